/*
 * Runs the screen that copies a lock's user list over Wi-Fi, one page of ten at a time. A button
 * asks the presenter to send a sync request. The server reply only accepts the request, and a
 * 10-second countdown then waits for the lock's own answer, which arrives as an event in
 * wifiUdpCmdControlRes. If the lock returns a full page, the screen stays open and offers a
 * continue button for the next page. A short page ends the sync and returns RESULT_OK to the
 * caller with an update flag. Each round that ends posts true on the heart-beat monitor event,
 * matching the false the presenter posts before every request.
 */
package com.alneren.ailockphone.ui.lockUserEWifiSynActivity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.CountdownHelper;
import statusbar.StatusBarUtil;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.databinding.ActivityLockUserSynchBinding;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.contract.LockUserEWifiSynContract;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.model.LockUserEWifiSynModel;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.presenter.LockUserEWifiSynPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSynUsersRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;

public class LockUserEWifiSynActivity extends BaseActivity<LockUserEWifiSynPresenter, LockUserEWifiSynModel, ActivityLockUserSynchBinding>
        implements LockUserEWifiSynContract.View {
    private static final String TAG = LockUserEWifiSynActivity.class.getCanonicalName();

    private static final String EXTRAS_NAME_LOCK_ID = "EXTRAS_NAME_LOCK_ID";
    private static final String EXTRAS_LOCK_COMMUNICATION = "EXTRAS_LOCK_COMMUNICATION";
    private static final String EXTRAS_NAME_LOCK_SYNCH_TYPE = "EXTRAS_NAME_LOCK_SYNCH_TYPE";
    private static final String EXTRAS_NAME_LOCK_SYNCH_TOTAL = "EXTRAS_NAME_LOCK_SYNCH_TOTAL";
    /**
     * Countdown started only after the server accepts a request; if no lock reply cancels it
     * within 10 seconds, mtcFinish reports a timeout.
     */
    private CountdownHelper mtc;

    private Long mLockId;
    /**
     * Used both as the recordCount sent with each request and as the threshold that decides
     * whether another page remains.
     */
    private final int mPageCount = 10;
    /**
     * mPage counts pages received in full, mTotalUser sums users over all pages, and mSynUser
     * holds the count from the latest reply.
     */
    private int mPage = 0, mTotalUser = 0, mSynUser = 0;
    /**
     * Set when the latest reply held fewer than mPageCount users, meaning no further page is
     * requested.
     */
    boolean mNoMore = false;
    /**
     * Defaults only; initView overwrites both from the launching intent.
     */
    private int mCommunication = Operation.CommunicationType.Y_UDP.getType();
    private int mLockUserRegType = IotLockKey.LockUserRegtype.TYPE_PWD.getNumber();


    /**
     * 访问被拒绝时，关闭所有页面并跳转登录
     */
    @Override
    public void forbidden(String msg) {
        // All screens are closed before opening login, so back navigation cannot return to a
        // screen that needs the rejected session.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //状态栏亮色的模式
        StatusBarUtil.setLightMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setBackGroundAlpha(0f);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener((view) -> {
            finish();
        });
        mBinding.ntb.setTitleText("同步用户");

        Intent intent = getIntent();
        // A missing lock id becomes 0, and a missing sync type becomes 1.
        mLockId = intent.getLongExtra(EXTRAS_NAME_LOCK_ID, 0);
        mCommunication = intent.getIntExtra(EXTRAS_LOCK_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());
        mLockUserRegType = intent.getIntExtra(EXTRAS_NAME_LOCK_SYNCH_TYPE, 1);
        intent.getIntExtra(EXTRAS_NAME_LOCK_SYNCH_TOTAL, 0);

        // Counters start from zero so the first request asks for records from position 0.
        mPage = 0;
        mSynUser = 0;
        mTotalUser = 0;
        int totalUser = 0;
        mBinding.tvTotalCount.setText(String.valueOf(totalUser));
        mBinding.tvSynchCount.setText(String.valueOf(mSynUser));

        setOnClickListener();

        //初始化
        mtc = new CountdownHelper(1000 * 10);
        mtc.setFinishListener(this::mtcFinish);
        // Registers this screen with the push helper so lock replies can reach it; onDestroy
        // clears it by passing null.
        XGPushHelper.lockUserSynchEWifiContextInit(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from firing mtcFinish after the screen is gone.
        if (mtc != null) {
            mtc.cancel();
            mtc = null;
        }
        XGPushHelper.lockUserSynchEWifiContextInit(null);
    }

    /**
     * 设置点击事件
     */
    private void setOnClickListener() {
        mBinding.btSynUser.setOnClickListener(view -> refresh());
        mBinding.btContinueSynUser.setOnClickListener(view -> nextContinue());
    }

    /**
     * 重新同步
     */
    private void refresh() {
        startProgressDialog("Waiting", false);
        // Always requests the first page of mPageCount records.
        int beginPos = 0;
        mPresenter.synUserList(mLockId, mCommunication, mLockUserRegType, beginPos, mPageCount);
    }

    /**
     * 下一页操作
     */
    private void nextContinue() {
        startProgressDialog("Waiting", false);
        // The offset skips the pages already received; for example, after two full pages mPage is
        // 2, so beginPos is 2 × 10 = 20.
        int beginPos = mPage * mPageCount;
        mPresenter.synUserList(mLockId, mCommunication, mLockUserRegType, beginPos, mPageCount);
    }

    /**
     * 启动当前Activity
     */
    public static void startActionForResult(Activity activity, int communicationType, Long lockId, int regType, int totalUser, int requestCode) {
        Intent intent = new Intent(activity, LockUserEWifiSynActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockId);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communicationType);
        intent.putExtra(EXTRAS_NAME_LOCK_SYNCH_TYPE, regType);
        intent.putExtra(EXTRAS_NAME_LOCK_SYNCH_TOTAL, totalUser);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭界面事件
     */
    private void closeShowViewEvent(boolean mLockUserNeedUpdate) {
        // Reuses the launching intent as the result, so the caller gets its own extras back plus
        // the update flag.
        Intent closeIntent = getIntent();
        Bundle closeBundle = new Bundle();
        closeBundle.putBoolean("RESULT_CODE_LOCK_USER_NEED_UPDATE", mLockUserNeedUpdate);
        closeIntent.putExtras(closeBundle);
        setResult(RESULT_OK, closeIntent);
        finish();
    }


    /**
     * Runs when 10 seconds pass with no lock reply: it hides the progress dialog, shows a timeout
     * toast and resumes the heart-beat monitor.
     */
    private void mtcFinish() {
        mtc.cancel();
        stopProgressDialog();
        ToastUtil.show("Timeout");
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    @Override
    protected ActivityLockUserSynchBinding getViewBinding() {
        return ActivityLockUserSynchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 同步用户回调
     */
    @Override
    public void synchLockUserListRes(BaseEntity.BaseResBean baseResBean) {
        LogUtil.log(TAG, "synchLockUserListRes", baseResBean);
        // The countdown is cancelled first so a failure leaves no timer running.
        mtc.cancel();
        if (!baseResBean.success()) {
            stopProgressDialog();
            ToastUtil.show(baseResBean.codeMsg());
            return;
        }
        // The progress dialog stays up while the countdown waits for the lock's reply.
        mtc.start();
    }

    /**
     * 回调返回
     */
    @Override
    public void wifiUdpCmdControlRes(CmdCodeSynUsersRes cmdCodeSynUsersRes) {
        // The lock's reply ends the wait, so the timeout is cancelled and the dialog hidden.
        mtc.cancel();
        stopProgressDialog();
        IotAck.AckErrCode ackErrCode = IotAck.AckErrCode.forNumber(cmdCodeSynUsersRes.getCommandResult());
        // A null code skips every UI update; only the heart-beat event below is posted.
        if (ackErrCode != null) {
            if (ackErrCode == IotAck.AckErrCode.ACK_SUCCESS) {
                mSynUser = cmdCodeSynUsersRes.getAckUserCount();
                // A reply of 10 users keeps paging, while 7 ends it; a final page of exactly 10
                // needs one more request that returns fewer.
                mNoMore = !(cmdCodeSynUsersRes.getAckUserCount() >= mPageCount);
                if (mNoMore) {
                    ToastUtil.show("已全部同步");
                    closeShowViewEvent(true);
                } else {
                    mBinding.btSynUser.setVisibility(View.GONE);
                    mBinding.btContinueSynUser.setVisibility(View.VISIBLE);
                    mPage++;
                }
                // The totals are still written after closeShowViewEvent, because finish only
                // schedules the close.
                mTotalUser += mSynUser;
                mBinding.tvTotalCount.setText(String.valueOf(mTotalUser));
                mBinding.tvSynchCount.setText(String.valueOf(mSynUser));
            } else {
                //common error
                ToastUtil.show(Operation.Response.Ack.getAckMsg(ackErrCode));
            }

        }
        // Posted on every reply, success or not, to resume the monitor the presenter paused.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);

    }


}
