/*
 * Lets the user add someone to a Wi-Fi lock, reading lock id, communication type and registration
 * type from Intent extras. The user picks admin or normal rights, a name and, for password
 * registration, a 6–10 digit password. toAdd validates input, shows a progress dialog and asks the
 * presenter to send the command. addEWifiUserRes then starts a 60-second countdown while waiting
 * for wifiUdpCmdControlRes. Either the answer or the timeout ends the dialog and posts the
 * heartbeat-monitor event. Only ACK_SUCCESS returns RESULT_OK and closes the screen.
 */
package com.alneren.ailockphone.ui.lockUserAddEWifi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CountdownHelper;
import app.util.HexUtils;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.databinding.ActivityLockUserAddBinding;
import com.alneren.ailockphone.ui.lockUserAddEWifi.contract.LockUserAddEWifiContract;
import com.alneren.ailockphone.ui.lockUserAddEWifi.model.LockUserAddEWifiModel;
import com.alneren.ailockphone.ui.lockUserAddEWifi.presenter.LockUserAddEWifiPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

/**
 * 添加Wi-Fi锁用户
 * */
public class LockUserAddEWifiActivity extends BaseActivity<LockUserAddEWifiPresenter, LockUserAddEWifiModel, ActivityLockUserAddBinding> implements LockUserAddEWifiContract.View {
    //日志打印
    private static final String TAG = LockUserAddEWifiActivity.class.getCanonicalName();

    @Override
    protected ActivityLockUserAddBinding getViewBinding() {
        return ActivityLockUserAddBinding.inflate(getLayoutInflater());
    }

    /**
     * 锁ID参数
     */
    private static final String EXTRAS_NAME_LOCK_ID = "EXTRAS_NAME_LOCK_ID";
    private static final String EXTRAS_LOCK_COMMUNICATION = "EXTRAS_LOCK_COMMUNICATION";
    /**
     * 锁用户注册类型
     */
    private static final String EXTRAS_NAME_LOCK_ADD_TYPE = "EXTRAS_NAME_LOCK_ADD_TYPE";

    /**
     * Fallback nickname used whenever the name field is blank; toAdd overwrites it on each
     * attempt.
     */
    private String mKeyName = "KeyNickName";
    private Long mLockId;
    private int mCommunication;

    /**
     * Defaults: the registration type is replaced from the Intent in initView, and the user type
     * stays normal until the radio group reports a selection.
     */
    private IotLockKey.LockUserRegtype mLockUserRegType = IotLockKey.LockUserRegtype.TYPE_PWD;
    private IotLockKey.LockUsertype mLockUserType = IotLockKey.LockUsertype.TYPE_NORMAL;
    private CountdownHelper countDownTimer;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setBackGroundAlpha(0);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setTitleText("添加用户");

        Intent mIntent = getIntent();
        // A missing lock id extra yields 0, and a missing communication extra falls back to the
        // Y_UDP type.
        mLockId = mIntent.getLongExtra(EXTRAS_NAME_LOCK_ID, 0);
        mCommunication = mIntent.getIntExtra(EXTRAS_LOCK_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());

        // The registration type arrives as its protobuf number and defaults to 1 when absent; only
        // TYPE_PWD reveals the password row.
        int rIntExtra = mIntent.getIntExtra(EXTRAS_NAME_LOCK_ADD_TYPE, 1);
        mLockUserRegType = IotLockKey.LockUserRegtype.forNumber(rIntExtra);

        if (mLockUserRegType == IotLockKey.LockUserRegtype.TYPE_PWD) {
            mBinding.autoRlUserPwd.setVisibility(View.VISIBLE);
        }

        mBinding.rgAuthority.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mBinding.rbAdmin.getId()) {
                mLockUserType = IotLockKey.LockUsertype.TYPE_ADMIN;
            } else if (checkedId == mBinding.rbCommon.getId()) {
                mLockUserType = IotLockKey.LockUsertype.TYPE_NORMAL;
            }
        });

        mBinding.btAddUser.setOnClickListener(v -> toAdd());

        // The 60000 ms countdown is created here but only started once addEWifiUserRes reports the
        // command was accepted.
        countDownTimer = new CountdownHelper(60000);
        countDownTimer.setFinishListener(this::mtcFinish);

        // Hands this activity to the push helper; onDestroy passes null to undo it.
        XGPushHelper.lockUserAddEWifiContextInit(this);
    }

    /**
     * 操作等待超时提示
     */
    private void mtcFinish() {
        // Reached when the 60-second wait ends with no command result. It posts the same
        // heartbeat-monitor event as wifiUdpCmdControlRes, so that event goes out whether the lock
        // answers or not.
        countDownTimer.cancel();
        stopProgressDialog();
        ToastUtil.show("Timeout");
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * Both launchers put the same three extras; startActionForResult is needed when the caller
     * wants the RESULT_OK and need-update flag set on success.
     */
    public static void startAction(Context context,
                                   int communication,
                                   Long lockId,
                                   int lockUserRegType) {
        Intent intent = new Intent(context, LockUserAddEWifiActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockId);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        intent.putExtra(EXTRAS_NAME_LOCK_ADD_TYPE, lockUserRegType);
        context.startActivity(intent);
    }

    public static void startActionForResult(Activity activity,
                                            int communication,
                                            Long lockId,
                                            int lockUserRegType,
                                            int requestCode) {
        Intent intent = new Intent(activity, LockUserAddEWifiActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockId);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        intent.putExtra(EXTRAS_NAME_LOCK_ADD_TYPE, lockUserRegType);
        activity.startActivityForResult(intent, requestCode);
    }

    private void toAdd() {
        // Stays empty for non-password registration types, which skip the password checks
        // entirely.
        String userPwd = "";
        if (mLockUserRegType.equals(IotLockKey.LockUserRegtype.TYPE_PWD)) {
            userPwd = mBinding.etUserPwd.getText().toString().trim();
            //检查是否能达到添加要求
            if (!checkIsCanAdd(userPwd)) {
                return;
            }
        }

        mKeyName = mBinding.etUserName.getText().toString().trim();
        // A blank trimmed name falls back to the default nickname, so the presenter never receives
        // an empty name.
        if (HexUtils.isBlank(mKeyName)) {
            mKeyName = "KeyNickName";
        }

        // The dialog stays up until addEWifiUserRes reports failure, wifiUdpCmdControlRes arrives,
        // or the countdown ends.
        startProgressDialog();
        mPresenter.addEWifiUserKey(mCommunication,
                mLockId,
                mKeyName,
                userPwd,
                mLockUserType,
                mLockUserRegType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 检查是否能添加
     *
     * @return true可以添加
     */
    private boolean checkIsCanAdd(String keyPwd) {
        // All three checks run without stopping early, so one input can raise several toasts.
        // Example: "12a45" fails both the numeric parse and the length check (5 < 6), while
        // "1234567" passes. Ten digits always fit in a long, so input that passes the length check
        // cannot overflow the parse.
        boolean isStandard = true;
        if (HexUtils.isEmpty(keyPwd)) {
            ToastUtil.show("密码不能为空");
            isStandard = false;
        }

        try {
            Long.parseLong(keyPwd);
        } catch (NumberFormatException ex) {
            ToastUtil.show("请输入6-10位的数字");
            isStandard = false;
        }

        if (keyPwd.length() < 6 || keyPwd.length() > 10) {
            ToastUtil.show("密码长度6-10位");
            isStandard = false;
        }

        return isStandard;
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void forbidden(String msg) {
        // Clears the whole activity stack before opening login, so back navigation cannot return
        // here.
        ActivityStackManager.getInstance().finishAllActivity();
        //跳转到登录页
        LoginRegisterActivity.startAction(LockUserAddEWifiActivity.this);
    }

    public void addEWifiUserRes(BaseEntity.BaseResBean res) {
        // The timer is cancelled first so each result starts the 60-second wait afresh. On failure
        // the dialog closes and the server message is shown. On success the dialog stays up while
        // waiting for the lock's answer.
        countDownTimer.cancel();
        if (!res.success()) {
            stopProgressDialog();
            ToastUtil.show(res.codeMsg());
        } else {
            //启动超时计时
            countDownTimer.start();
        }
    }

    private void closeShowViewEvent(boolean needUpdate) {
        // Reuses the launching Intent as the result and adds RESULT_CODE_LOCK_USER_NEED_UPDATE,
        // telling the caller whether to refresh.
        Intent mIntent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESULT_CODE_LOCK_USER_NEED_UPDATE", needUpdate);
        mIntent.putExtras(bundle);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and drops the countdown, then clears the activity handed to the push helper in
        // initView, so neither a timeout nor a push result is delivered to this screen after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        XGPushHelper.lockUserAddEWifiContextInit(null);
    }

    /**
     * 推送返回信息
     *
     * @param serializable 响应参数
     */
    public void wifiUdpCmdControlRes(CmdCodeSetRes serializable) {
        countDownTimer.cancel();
        stopProgressDialog();
        // The command result number is mapped with forNumber. An unknown number gives null, which
        // means no toast and the screen stays open, though the wait and dialog have already ended.
        IotAck.AckErrCode ackErrCode = IotAck.AckErrCode.forNumber(serializable.getCommandResult());
        if (ackErrCode != null) {
            ToastUtil.show(Operation.Response.Ack.getAckMsg(ackErrCode));
            // Any recognised code shows its message, but only ACK_SUCCESS closes the screen with
            // need-update set to true.
            if (ackErrCode == IotAck.AckErrCode.ACK_SUCCESS) {
                closeShowViewEvent(true);
            }
        }
        ///唤醒详情页面心跳监听
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }
}
