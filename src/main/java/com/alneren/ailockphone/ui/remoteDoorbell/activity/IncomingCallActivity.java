/*
 * Shows a full-screen incoming doorbell call that can appear over the lock screen. startAction
 * packs the lock details into intent extras, initView reads them back into fields and fills the
 * title, caller name and call text, and the two buttons decide the call. Both choices stop
 * DoorBellCallService and close this screen; accepting also forwards the same details to
 * OpenDoorActivity.
 */
package com.alneren.ailockphone.ui.remoteDoorbell.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.databinding.ActivityIncomingCallBinding;
import com.alneren.ailockphone.xgPush.service.DoorBellCallService;

import statusbar.StatusBarUtil;

public class IncomingCallActivity extends BaseActivity<BasePresenter, BaseModel, ActivityIncomingCallBinding> {
    /**
     * These keys are used both to read this activity's intent and to build the intent for
     * OpenDoorActivity, so renaming one changes both sides.
     */
    public static final String EXTRAS_LOCK_TYPE = "EXTRAS_LOCK_TYPE";
    public static final String EXTRAS_LOCK_BODY_ID = "EXTRAS_LOCK_BODY_ID";
    public static final String EXTRAS_LOCK_NAME = "EXTRAS_LOCK_NAME";
    public static final String EXTRAS_PUSH_TIME = "EXTRAS_PUSH_TIME";
    public static final String EXTRAS_UTC_TIME = "EXTRAS_UTC_TIME";
    public static final String EXTRAS_COMMUNICATION = "EXTRAS_COMMUNICATION";

    /**
     * Field defaults match the fallbacks passed to getIntExtra in initView, so a missing extra
     * yields the same value either way.
     */
    private int mLockType = Operation.DeviceType.Y_BLE_NB.getType();
    private String mLockBodyId;
    private int mUtcTime;
    private String mLockName;
    private String mPushTime;
    private int mCommunication = Operation.CommunicationType.Y_UDP.getType();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity; setFlags
     * replaces any flags already on the intent.
     */
    public static void startAction(Context context, int lockType, String lockBodyId,
                                   String lockName, String pushTime, int utcTime, int communication) {
        Intent intent = new Intent(context, IncomingCallActivity.class);
        intent.putExtra(EXTRAS_LOCK_TYPE, lockType);
        intent.putExtra(EXTRAS_LOCK_BODY_ID, lockBodyId);
        intent.putExtra(EXTRAS_LOCK_NAME, lockName);
        intent.putExtra(EXTRAS_PUSH_TIME, pushTime);
        intent.putExtra(EXTRAS_UTC_TIME, utcTime);
        intent.putExtra(EXTRAS_COMMUNICATION, communication);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActivityIncomingCallBinding getViewBinding() {
        return ActivityIncomingCallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mLockBodyId = getIntent().getStringExtra(EXTRAS_LOCK_BODY_ID);
        mLockType = getIntent().getIntExtra(EXTRAS_LOCK_TYPE, Operation.DeviceType.Y_BLE_NB.getType());
        // A missing UTC time reads as 0; it is stored only to be forwarded when the call is
        // accepted.
        mUtcTime = getIntent().getIntExtra(EXTRAS_UTC_TIME, 0);
        mCommunication = getIntent().getIntExtra(EXTRAS_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());
        mLockName = getIntent().getStringExtra(EXTRAS_LOCK_NAME);
        mPushTime = getIntent().getStringExtra(EXTRAS_PUSH_TIME);

        mBinding.ntb.setTitleText(mLockBodyId);
        mBinding.tvCallerName.setText(mLockName);
        // The push time and the fixed call text are joined with a newline, so a null push time
        // shows as the text "null".
        mBinding.tvCallType.setText(mPushTime + "\n" + "有人按门铃");

        mBinding.btnAccept.setOnClickListener(view -> acceptCall());
        mBinding.btnReject.setOnClickListener(view -> rejectCall());
    }

    // Back is ignored: the call has to be accepted or rejected.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window flags let the screen wake, stay on and show over the keyguard, so the call
        // is visible on a locked phone.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    private void acceptCall() {
        // DoorBellCallService is stopped first, then the six stored values are copied under the
        // same keys, and this screen finishes before OpenDoorActivity starts.
        Intent intentStop = new Intent(this, DoorBellCallService.class);
        stopService(intentStop);

        Intent intent = new Intent(this, OpenDoorActivity.class);
        intent.putExtra(EXTRAS_LOCK_TYPE, mLockType);
        intent.putExtra(EXTRAS_LOCK_BODY_ID, mLockBodyId);
        intent.putExtra(EXTRAS_LOCK_NAME, mLockName);
        intent.putExtra(EXTRAS_PUSH_TIME, mPushTime);
        intent.putExtra(EXTRAS_UTC_TIME, mUtcTime);
        intent.putExtra(EXTRAS_COMMUNICATION, mCommunication);
        this.finish();
        this.startActivity(intent);
    }

    private void rejectCall() {
        Intent intent = new Intent(this, DoorBellCallService.class);
        stopService(intent);
        this.finish();
    }
}
