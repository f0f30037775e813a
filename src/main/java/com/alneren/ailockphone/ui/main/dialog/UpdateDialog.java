/*
 * Downloads an APK from the given URL into the app's private files directory, shows its percentage
 * progress in a dialog, and then hands the file to the system package installer. The constructor
 * inflates the layout and starts the download at once through the DownloadManager singleton. The
 * listener forwards progress as messages to the dialog's Handler and posts toasts, optional cache
 * clearing and the install step to that same Handler. Finish, error and cancel each dismiss the
 * dialog.
 */
package com.alneren.ailockphone.ui.main.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alraren.common.base.BaseDialog2;
import com.alraren.common.baseapp.BaseApplication;
import com.alraren.common.baserx.ServerException;
import app.util.WifiHelper;
import toast.ToastUtil;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.DownloadManager;
import com.alneren.ailockphone.api.DownloadService;
import com.alneren.ailockphone.app.AppApplication;
import com.alneren.ailockphone.util.GlideCacheUtil;
import com.alneren.ailockphone.util.SDcardUtil;

import java.io.File;

public class UpdateDialog extends BaseDialog2 {

    private static final String TAG = UpdateDialog.class.getName();
    private TextView tvMessage;

    private ProgressBar progressBar;


    private static final int MSG_UPDATE_PROGRESS = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so view
     * updates run there, whatever thread delivers the download callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_PROGRESS) {
                // arg1 carries the 0–100 percentage: a value of 42 shows "42%" and sets the bar's
                // progress to 42.
                int progress = msg.arg1;
                tvMessage.setText(progress + "%");
                progressBar.setProgress(progress);

            }
        }
    };

    public UpdateDialog(Activity context, String url, boolean isCleanCache) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);

        tvMessage = v.findViewById(R.id.tv_message);

        progressBar = v.findViewById(R.id.progress_bar_update);

        // The user cannot close the dialog during the download; the listener callbacks below are
        // what dismiss it.
        setCancelable(false);
        setContentView(v);

        DownloadManager downloadManager = DownloadManager.getInstance();
        // The APK is saved as <filesDir>/<app_name>.apk. The same path is rebuilt in onFinish for
        // installation, so both expressions must stay identical.
        downloadManager.startDownload(url, getContext().getFilesDir().getAbsolutePath() + File.separator + getContext().getString(R.string.app_name) + ".apk", new DownloadService.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                // 进度为 0~100
                Message msg = new Message();
                msg.what = MSG_UPDATE_PROGRESS;
                msg.arg1 = progress;
                handler.sendMessage(msg);
            }

            @Override
            public void onProgressLength(int completed, int total) {
            }

            @Override
            public void onFinish() {
                // dismiss() below runs immediately, while this block runs later on the Handler.
                // The toast, the cache clearing and the install therefore happen after the dialog
                // is already dismissed.
                handler.post(() -> {
                    ToastUtil.show(BaseApplication.getAppContext().getString(R.string.apk_downloaded));
                    if (isCleanCache) {
                        //清除文件和图片缓存
                        SDcardUtil.clearFolder(SDcardUtil.getFilePath());
                        GlideCacheUtil.getInstance().clearImageAllCache();
                    }
                    installApk(new File(getContext().getFilesDir().getAbsolutePath() + File.separator + getContext().getString(R.string.app_name) + ".apk"));

                });

                dismiss();

            }

            @Override
            public void onError(Exception e) {
                String message;
                // The checks run in order: having no network wins first; otherwise a
                // ServerException shows its own message; anything else gets the generic
                // network-error text.
                if (!WifiHelper.getInstance(BaseApplication.getAppContext()).isNetworkAvailable()) {
                    message = BaseApplication.getAppContext().getString(R.string.no_net);
                } else if (e instanceof ServerException) {
                    message = e.getMessage();
                } else {
                    message = BaseApplication.getAppContext().getString(R.string.net_error);
                }
                handler.post(() -> {
                    ToastUtil.show(message);
                });


                dismiss();
            }

            @Override
            public void onCancel() {
                handler.post(() -> {
                    ToastUtil.show(BaseApplication.getAppContext().getString(R.string.apk_cancelled));
                });

                dismiss();

            }

        });
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    protected void installApk(File apkPath) {
        // Rebuilds an equivalent File from the argument's path string.
        File file = new File(String.valueOf(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N on, the file is exposed through a FileProvider content URI. The
        // read-permission flag is what lets the installer open that URI. The authority string must
        // match a FileProvider the app declares, or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // started from the application context, so a new task is required
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(AppApplication.getAppContext(), "com.alneren.ailockphone.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Before N, a plain file URI is passed directly.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        AppApplication.getAppContext().startActivity(intent);
    }
}
