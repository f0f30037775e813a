/*
 * Gives the app one shared handle on a bound DownloadService. init builds the instance once, which
 * starts and binds the service, and the connection callback stores the service reference when
 * binding completes. startDownload, stopDownload and stopDownloadAndDelete pass straight through
 * to that reference, so they need the connection to have arrived first. release stops every task,
 * unbinds, stops the service and clears the instance so that init can build a new one.
 */
package com.alneren.ailockphone.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DownloadManager {

    private static final String TAG = DownloadManager.class.getName();

    private DownloadService downloadService;
    private Intent downloadServiceIntent;
    private Context context;
    /**
     * Starting the service as well as binding it keeps it alive past unbind until release calls
     * stopService.
     */
    private DownloadManager(Context context) {
        this.context = context;
        downloadServiceIntent = new Intent(context, DownloadService.class);
        this.context.startService(downloadServiceIntent);
        this.context.bindService(downloadServiceIntent, downloadServiceConn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns null before init and after release.
     */
    public static DownloadManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only the first call creates the instance; later calls and their contexts are ignored until
     * release clears it.
     */
    public static void init (Context context) {
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new DownloadManager(context);
        }
    }

    public void release () {
        if (downloadService != null) {
            downloadService.stopAll();
        }
        context.unbindService(downloadServiceConn);
        if (downloadServiceIntent != null) {
            context.stopService(downloadServiceIntent);
        }
        InstanceHolder.instance = null;
    }

    /**
     * Returns the service's task id, or -1 when five tasks are already registered.
     */
    public int startDownload (String url, String localPath, DownloadService.OnProgressListener listener) {
        String ta = "startDownload: " + localPath;
        return downloadService.startDownload(url, localPath, listener);
    }

    public void stopDownload (int taskId) {

        downloadService.stopDownload(taskId);
    }

    public void stopDownloadAndDelete (int taskId) {

        downloadService.stopDownloadAndDelete(taskId);
    }

    private static class InstanceHolder {
        private static DownloadManager instance;
    }

    /**
     * Turns the binder into the service through MsgBinder; a disconnect leaves the stored
     * reference as it was.
     */
    private ServiceConnection downloadServiceConn = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service){
            //获取service
            downloadService=((DownloadService.MsgBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
}
