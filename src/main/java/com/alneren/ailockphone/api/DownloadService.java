/*
 * Runs up to five HTTP downloads at once, each on its own DownloadTask thread registered in thMap
 * under a small integer id. startDownload picks a free id, stores the task and starts it. The stop
 * calls only set flags that the task's read loop checks between chunks. Each task reports through
 * OnProgressListener and finally removes itself from the map, holding the service's lock, the same
 * lock the public methods hold. Clients reach the instance through the MsgBinder returned by
 * onBind.
 */
package com.alneren.ailockphone.api;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.common.lib.utils.FileUtil;
import logging.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getName();

    /**
     * Caps both the number of live tasks and the id range, since ids are taken modulo this value.
     */
    private static final int MAX_NUM = 5;

    private int idCount = 0;

    private Map<Integer, DownloadTask> thMap = new HashMap<>();

    /**
     * Ids cycle 1, 2, 3, 4, 0, 1 and so on: with idCount at 4, (4 + 1) % 5 gives 0.
     */
    private synchronized int generateId () {
        idCount = (idCount + 1) % MAX_NUM;
        return idCount;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed; the intent itself is not used.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MsgBinder();
    }

    public class MsgBinder extends Binder {
        public DownloadService getService(){
            return DownloadService.this;
        }
    }

    public interface OnProgressListener {
        void onProgress(int progress);

        void onProgressLength(int length, int total);

        void onFinish();

        void onCancel();

        void onError(Exception e);
    }

    /**
     * While fewer than five tasks are stored, at least one of the five ids is free, so the search
     * loop ends. The task is put in the map before start so that its own removal at the end of run
     * finds it.
     */
    public synchronized int startDownload (String url, String localPath, OnProgressListener listener) {
        if (thMap.size() < MAX_NUM) {
            int taskId = generateId();
            while (thMap.containsKey(taskId)) {
                taskId = generateId();
            }
            thMap.put(taskId, new DownloadTask(taskId, url, localPath, listener));
            thMap.get(taskId).start();
            return taskId;
        }

        return -1;
    }

    /**
     * Each task stops at its next chunk and, being cancelled, deletes its partial file.
     */
    public synchronized void stopAll () {
        for (DownloadTask task : thMap.values()) {
            task.cancel();
        }
    }

    /**
     * Unknown ids are ignored. A stop leaves the partial file in place, while
     * stopDownloadAndDelete below also has it deleted.
     */
    public synchronized void stopDownload (int taskId) {
        if (thMap.containsKey(taskId)) {
            thMap.get(taskId).requestStop();
        }
    }

    public synchronized void stopDownloadAndDelete (int taskId) {
        if (thMap.containsKey(taskId)) {
            thMap.get(taskId).cancel();
        }
    }

    class DownloadTask extends Thread {
        private int taskId;
        private String url;
        private String localPath;
        private OnProgressListener listener;

        /**
         * running is the read loop's condition; cancelled additionally makes run delete the file
         * afterwards.
         */
        private boolean running = true;
        private boolean cancelled = false;
        private long lastNotifyTime;
        private long currentTime;

        private int progress = 0;

        public DownloadTask (int taskId, String url, String localPath, OnProgressListener listener) {
            this.taskId = taskId;
            this.url = url;
            this.localPath = localPath;
            this.listener = listener;
        }

        public void requestStop () {
            running = false;
        }

        public void cancel () {
            running = false;
            cancelled = true;
        }

        @Override
        public void run () {
            LogUtil.info(TAG, "start download: url=" + url + ", local path=" + localPath);
            // Any existing file at localPath is removed first, so the download never appends to
            // old data.
            if (FileUtil.isFileExists(localPath)) {
                FileUtil.deleteFile(localPath);
            }
            try {
                URL downloadUrl = new URL(url);
                URLConnection conn = downloadUrl.openConnection();
                conn.connect();
                InputStream stream = conn.getInputStream();
                if (stream == null) {
                    throw new Exception("stream is null");
                }
                File file;
                file = new File(localPath);
                FileOutputStream fs = new FileOutputStream(file);
                // An unknown length (-1) or zero length is thrown as an error and reaches onError.
                int totalSize = conn.getContentLength();
                LogUtil.debug(TAG, "update download total" + totalSize);
                if (totalSize <= 0) {
                    throw new FileNotFoundException("There are exceptions to the downloaded files");
                }
                lastNotifyTime = System.currentTimeMillis();
                progress = 0;
                // Reads in 100 KB chunks.
                byte buf[] = new byte[1024 * 100];
                int numread = 0;
                int downLoadSize = 0;
                do {
                    currentTime = System.currentTimeMillis();
                    numread = stream.read(buf);
                    downLoadSize += numread;
                    // The long multiply keeps downLoadSize * 100 from overflowing an int on files
                    // over about 21 MB; for example, 51200 of 102400 bytes gives 50.
                    progress = (int) (downLoadSize * 100L / totalSize);
                    //notify progress UI
                    if ((currentTime - lastNotifyTime) > 100) {
                        lastNotifyTime = currentTime;
                        if (listener != null) {
                            listener.onProgress(progress);
                            listener.onProgressLength(downLoadSize, totalSize);
                        }
                    }
                    if (numread <= 0) {
                        break;
                    }
                    fs.write(buf, 0, numread);
                } while (running);
                stream.close();
                fs.close();
                if (listener != null) {
                    // running still true means the loop ended at end of stream; otherwise a stop
                    // or cancel ended it.
                    if (running) {
                        listener.onFinish();
                    } else {
                        listener.onCancel();
                    }
                }
            } catch (Exception e) {
                LogUtil.debug(TAG, "download 异常： " + e);
                if (listener != null) {
                    listener.onError(e);
                }
            }

            // Deletes the file only for a cancel, and does so even when the download ended in an
            // error.
            if (cancelled && FileUtil.isFileExists(localPath)) {
                FileUtil.deleteFile(localPath);
            }

            // Locks on the service so that removal cannot interleave with startDownload's size
            // check and id search.
            synchronized (DownloadService.this) {
                if (thMap.containsKey(taskId)) {
                    thMap.remove(taskId);
                }
            }
        }
    }


}
