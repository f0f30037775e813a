/*
 * Plays a lock event recording in a VideoView, with the source chosen from the launch extras. When
 * there is no lock body id, the given path is played directly. Otherwise the presenter is asked
 * for a presigned GET URL, and playback starts only when getPresignedUrlRes receives a successful
 * result. Launches made through startActionNewTask may also show the doorbell popup window, and a
 * forbidden callback clears every activity and returns to login.
 */
package com.alneren.ailockphone.ui.lockInduction.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.MediaController;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.utils.DoorBellWindowsUtils;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedUrlPa;
import com.alneren.ailockphone.databinding.ActivityPlayVideoBinding;
import com.alneren.ailockphone.ui.lockInduction.contract.PlayVideoRecContract;
import com.alneren.ailockphone.ui.lockInduction.model.PlayVideoRecModel;
import com.alneren.ailockphone.ui.lockInduction.presenter.PlayVideoRecPresenter;
import com.alneren.ailockphone.ui.lockInduction.util.InductionEventTypeEnum;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import toast.ToastUtil;

import app.util.HexUtils;

import statusbar.StatusBarUtil;

public class PlayVideoRecActivity extends BaseActivity<PlayVideoRecPresenter, PlayVideoRecModel, ActivityPlayVideoBinding> implements PlayVideoRecContract.View {

    private static final String EXTRAS_EVENT_TYPE = "EXTRAS_EVENT_TYPE";
    private static final String EXTRAS_LOCK_BODY_ID = "EXTRAS_LOCK_BODY_ID";
    private static final String EXTRAS_REC_FILE_PATH = "EXTRAS_REC_FILE_PATH";
    private static final String EXTRAS_NEW_TASK = "EXTRAS_NEW_TASK";
    private static final String TAG = PlayVideoRecActivity.class.getSimpleName();


    /**
     * In-task launch with a lock body id, so playback goes through the presigned URL request; the
     * new-task extra is false, so no doorbell popup is shown.
     */
    public static void startAction(Context context, int eventType, String lockBodyId, String recFilePath) {
        Intent intent = new Intent(context, PlayVideoRecActivity.class);
        intent.putExtra(EXTRAS_EVENT_TYPE, eventType);
        intent.putExtra(EXTRAS_LOCK_BODY_ID, lockBodyId);
        intent.putExtra(EXTRAS_REC_FILE_PATH, recFilePath);
        intent.putExtra(EXTRAS_NEW_TASK, false);
        context.startActivity(intent);
    }


    /**
     * Needed when the caller is not an Activity context, since Android requires
     * FLAG_ACTIVITY_NEW_TASK there; the screen is also kept out of recents, and the true extra
     * makes initView try to show the doorbell popup.
     */
    public static void startActionNewTask(Context context, int eventType, String lockBodyId, String recFilePath) {
        Intent intent = new Intent(context, PlayVideoRecActivity.class);
        intent.putExtra(EXTRAS_EVENT_TYPE, eventType);
        intent.putExtra(EXTRAS_LOCK_BODY_ID, lockBodyId);
        intent.putExtra(EXTRAS_REC_FILE_PATH, recFilePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra(EXTRAS_NEW_TASK, true);
        context.startActivity(intent);
    }

    /**
     * Without a lock body id, initView treats recFilePath as a URI it can play directly, with no
     * presigned URL step.
     */
    public static void startAction(Context context, int eventType, String recFilePath) {
        Intent intent = new Intent(context, PlayVideoRecActivity.class);
        intent.putExtra(EXTRAS_EVENT_TYPE, eventType);
        intent.putExtra(EXTRAS_REC_FILE_PATH, recFilePath);
        intent.putExtra(EXTRAS_NEW_TASK, false);
        context.startActivity(intent);
    }


    @Override
    protected ActivityPlayVideoBinding getViewBinding() {
        return ActivityPlayVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        // Wires this view and the model into the presenter so it can later call back
        // getPresignedUrlRes or forbidden.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this,true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> {
            // Suspending releases the VideoView's player before the activity finishes.
            mBinding.videoView.suspend();
            finish();
        });

        Intent intent = getIntent();
        // A missing extra reads as 0; any event type with no enum description falls back to the
        // generic title below.
        int eventType = intent.getIntExtra(EXTRAS_EVENT_TYPE, 0);
        String title = InductionEventTypeEnum.getDescription(eventType);
        if (title == null) {
            title = "事件录像";
        }
        mBinding.ntb.setTitleText(title);

        String lockBodyId = intent.getStringExtra(EXTRAS_LOCK_BODY_ID);
        String recFilePath = intent.getStringExtra(EXTRAS_REC_FILE_PATH);
        boolean newTask = intent.getBooleanExtra(EXTRAS_NEW_TASK,false);

        // The lock body id decides the path: empty means play recFilePath as given, present means
        // fetch a presigned URL first.
        if (HexUtils.isEmpty(lockBodyId)) {
            // The path is parsed as-is, unlike the presigned URL, which is percent-encoded first;
            // no error listener is set on this path.
            mBinding.videoView.setVideoURI(Uri.parse(recFilePath));
            MediaController mediaController = new MediaController(this);
            mBinding.videoView.setMediaController(mediaController);
            mBinding.videoView.setFocusable(true);
            mBinding.videoView.start();

            // 视频播放完成后的监听
            mBinding.videoView.setOnCompletionListener(mp -> {
                ToastUtil.showInfo("该视频播放完毕！");
            });
        } else {
            // Asks for a URL to download (GET) the file named recFilePath for this lock; the
            // answer arrives asynchronously in getPresignedUrlRes.
            GetPresignedUrlPa params = new GetPresignedUrlPa();
            params.lockBodyId = lockBodyId;
            params.filename = recFilePath;
            params.method = "GET";
            mPresenter.getPresignedUrl(params);
        }

        // The popup is only for new-task launches; from Android M on it needs overlay permission
        // and is silently skipped without it, while older versions show it unconditionally.
        if(newTask){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(mContext)) {
                    DoorBellWindowsUtils.showPopupWindow(mContext);
                }
            }else{
                DoorBellWindowsUtils.showPopupWindow(mContext);
            }
        }
    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void forbidden(String msg) {
        // A forbidden response drops the whole activity stack before opening login, so back cannot
        // return to this screen.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(PlayVideoRecActivity.this);
    }


    // 获取预签名文件路径的回调
    @Override
    public void getPresignedUrlRes(GetPresignedObjectUrlRes res) {
        LogUtil.debug(TAG, "getPutPresignedUrlRes", res);
        if (res.success()) {
            // Encodes every character that is neither alphanumeric nor in the allowed set, e.g. a
            // space in "a b.mp4" becomes "a%20b.mp4"; '%' is allowed, so escapes already in the
            // URL are not encoded twice.
            Uri uri = Uri.parse(Uri.encode(res.data, "@#&=*+-_.,:!?()/~'%"));
            mBinding.videoView.setVideoURI(uri);

            MediaController mediaController = new MediaController(this);
            mBinding.videoView.setMediaController(mediaController);

            mBinding.videoView.setFocusable(true);

            mBinding.videoView.start();

            // 视频播放完成后的监听
            mBinding.videoView.setOnCompletionListener(mp -> {
                ToastUtil.showInfo("该视频播放完毕");
            });

            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls the completion listener.
            mBinding.videoView.setOnErrorListener((mp, what, extra) -> {
                LogUtil.error("VideoError", "Error: what=" + what + ", extra=" + extra);
                ToastUtil.showError("该视频无法播放" + "Error: what=" + what + ", extra=" + extra);
                return true; // 返回true表示您已经处理了错误
            });

        } else {
            // On failure only the server's message is shown and nothing is played.
            ToastUtil.showError(res.codeMsg());
        }
    }

}
