/*
 * Reads the lock's id, name, type, time and channel from the intent, then asks for its online
 * state; getLockOnlineStatusRes sets mOnline. The left button checks mOnline and the code setting
 * before openDoor starts a progress dialog and the request. nbOpenDoorRes and wifiUdpComControlRes
 * stop the dialog, clear MainActivity.isOpening and finish; bellOpenRes does that only on failure
 * and otherwise waits for the lock's answer.
 */
package com.alneren.ailockphone.ui.remoteDoorbell.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.databinding.ActivityOpenDoorBinding;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.remoteDoorbell.contract.OpenDoorContract;
import com.alneren.ailockphone.ui.remoteDoorbell.model.OpenDoorModel;
import com.alneren.ailockphone.ui.remoteDoorbell.presenter.OpenDoorPresenter;
import com.alneren.ailockphone.xgPush.service.DoorBellCallService;
import com.velralio.iot.common.protocol.IotAck;

import app.util.HexUtils;
import app.util.PrefsHelper;
import logging.LogUtil;
import toast.ToastUtil;

/**
 * Confirms a remote door open for the lock whose doorbell rang (the extras of IncomingCallActivity).
 * The lock's online state is asked first; the left button sends the request (after the remote-open
 * code of MySetting, when that is on) and the right one dismisses the screen.
 */
public class OpenDoorActivity extends BaseActivity<OpenDoorPresenter, OpenDoorModel, ActivityOpenDoorBinding> implements OpenDoorContract.View {
    private static final String TAG = OpenDoorActivity.class.getName();

    TextView tv_left_button;
    TextView tv_right_button;
    TextView tv_title;
    TextView tv_message;

    /**
     * These values come from the intent in initView and go into the open request unchanged.
     */
    String mLockBodyId;
    private int mLockType;
    private int mUtcTime;
    private int mCommunication;
    /**
     * False until a status reply reports the lock online, so an early tap only shows the offline
     * toast.
     */
    private boolean mOnline;

    @Override
    protected ActivityOpenDoorBinding getViewBinding() {
        return ActivityOpenDoorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tv_left_button = mBinding.tvLeftButton;
        tv_right_button = mBinding.tvRightButton;
        tv_title = mBinding.tvTitle;
        tv_message = mBinding.tvMessage;
        tv_left_button.setOnClickListener(this);
        tv_right_button.setOnClickListener(this);
        Intent intent = getIntent();
        mLockBodyId = intent.getStringExtra(IncomingCallActivity.EXTRAS_LOCK_BODY_ID);
        String lockNickName = intent.getStringExtra(IncomingCallActivity.EXTRAS_LOCK_NAME);
        // A missing type falls back to Y_BLE_NB, a missing channel to Y_UDP, and a missing time to
        // 0.
        mLockType = intent.getIntExtra(IncomingCallActivity.EXTRAS_LOCK_TYPE, Operation.DeviceType.Y_BLE_NB.getType());
        mUtcTime = intent.getIntExtra(IncomingCallActivity.EXTRAS_UTC_TIME, 0);
        mCommunication = intent.getIntExtra(IncomingCallActivity.EXTRAS_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());
        // A missing push time shows up as the text "null" ahead of the fixed message.
        mBinding.tvMessage2.setText(intent.getStringExtra(IncomingCallActivity.EXTRAS_PUSH_TIME) + " 有人按门铃");
        // From the call notification's action the call still rings.
        if (intent.getBooleanExtra(DoorBellCallService.ACTION_DECLINE, false)) {
            // Stopping DoorBellCallService here silences the ring once the screen opens from the
            // decline action.
            stopService(new Intent(this, DoorBellCallService.class));
        }
        // The title and message are replaced only when mLockBodyId is not blank. Otherwise the
        // layout's own text stays.
        if (HexUtils.isNotBlank(mLockBodyId)) {
            LogUtil.info(TAG, "后台推送开门");
            tv_title.setText("远程请求开门");
            tv_message.setText(lockNickName);
            // Without a lock id no status is requested, so mOnline stays false and the left button
            // can only report the lock offline.
            mPresenter.getLockOnlineStatus(mLockBodyId, mCommunication);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_left_button) {
            if (!mOnline) {
                ToastUtil.show("门锁不在线");
            } else if (PrefsHelper.getBoolean(this, AppConstant.SP_KEY_APP_REMOTE_OPEN_CODE_FLG, true)) {
                InputDialog.show("提示", "请输入远程开门验证码", getString(R.string.confirm), getString(R.string.cancel))
                        .setOkButton((baseDialog, v1, inputStr) -> {
                            // The input must match the stored code exactly, or a built-in default
                            // when none is stored. A wrong code only shows a toast and sends
                            // nothing.
                            if (inputStr.equals(PrefsHelper.getString(this, AppConstant.SP_KEY_APP_REMOTE_OPEN_CODE, "666666"))) {
                                openDoor();
                            } else {
                                ToastUtil.show("验证码错误");
                            }
                            return false;
                        }).setCancelable(true);
            } else {
                openDoor();
            }
        } else if (v == tv_right_button) {
            // Dismissing clears the shared opening flag, as the result callbacks also do.
            MainActivity.isOpening = false;
            finish();
        }
    }

    private void openDoor() {
        // The dialog stays up until the result (or the lock's answer) stops it.
        startProgressDialog("开门中...", true);
        mPresenter.toOpenDoor(mLockType, mUtcTime, mLockBodyId, mCommunication);
    }

    /**
     * These loading and error hooks do nothing. Progress is shown through startProgressDialog
     * instead.
     */
    public void showLoading(String title) {

    }

    public void stopLoading() {

    }

    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String alreadyForbidden) {
        // A forbidden reply sends the user to login and closes this screen.
        LoginActivity.startAction(this);
        finish();
    }

    @Override
    public void getLockOnlineStatusRes(GetOnlineStatusRes r) {
        // Online only when the call succeeded and data is 1. Any other value, including a failed
        // call, blocks the left button.
        mOnline = r.success() && 1 == r.data;
        // Three labels: online; offline when the call succeeded with other data, or failed with
        // code 1403; unknown for any other failure. For example, a failure with code 500 shows the
        // unknown label.
        mBinding.tvOnline.setText(mOnline ? "在线" : r.success() || 1403 == r.getCode() ? "离线" : "未知");
    }

    /**
     * The cloud took the open; the lock's own answer follows by push (wifiUdpComControlRes).
     */
    @Override
    public void bellOpenRes(BaseEntity.BaseResBean bellOpenRes) {
        if (!bellOpenRes.success()) {
            // A refused request goes through the NB result path, which stops the dialog, shows the
            // message and finishes.
            nbOpenDoorRes(bellOpenRes);
        }
    }

    @Override
    public void wifiUdpComControlRes(int r) {
        stopProgressDialog();
        MainActivity.isOpening = false;
        // forNumber gives null for a number outside the enum, and the toast below then shows a
        // plain failure text.
        IotAck.AckErrCode ackErrCode = IotAck.AckErrCode.forNumber(r);
        if (IotAck.AckErrCode.ACK_SUCCESS == ackErrCode) {
            ToastUtil.show("远程开门操作成功~");
        } else {
            ToastUtil.show(null == ackErrCode ? "操作失败" : Operation.Response.Ack.getAckMsg(ackErrCode));
        }
        finish();
    }

    @Override
    public void nbOpenDoorRes(BaseEntity.BaseResBean nbOpenRes) {
        stopProgressDialog();
        MainActivity.isOpening = false;
        if (nbOpenRes.success()){
            ToastUtil.show("远程开门操作成功~");
        }else {
            ToastUtil.show(nbOpenRes.getMsg());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
