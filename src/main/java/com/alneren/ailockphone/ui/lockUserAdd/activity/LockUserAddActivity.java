/*
 * Screen that enrolls a new user on a lock, then records that user on the server. It takes the
 * lock id, a key byte array and the registration type from the intent. It collects a password
 * (password registration only), a nickname and an admin/normal choice, and asks the presenter to
 * enroll the user over Bluetooth. When the lock acknowledges, the returned sequence, user type and
 * registration type go to the server with the nickname as JSON. The progress dialog stays up from
 * the add tap until an error or the final server reply, and the activity finishes with a boolean
 * extra telling the caller whether the add succeeded.
 */
package com.alneren.ailockphone.ui.lockUserAdd.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.AddLockUserPa;
import com.alneren.ailockphone.databinding.ActivityLockUserAddBinding;
import com.alneren.ailockphone.ui.lockUserAdd.contract.LockUserAddContract;
import com.alneren.ailockphone.ui.lockUserAdd.model.LockUserAddModel;
import com.alneren.ailockphone.ui.lockUserAdd.presenter.LockUserAddPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;

import toast.ToastUtil;

import app.util.HexUtils;
import app.util.PrefsHelper;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockUserAddActivity extends BaseActivity<LockUserAddPresenter, LockUserAddModel, ActivityLockUserAddBinding> implements LockUserAddContract.View {
    private static final String TAG = LockUserAddActivity.class.getName();
    private static final String EXTRAS_NAME_LOCK_ID = "EXTRAS_NAME_LOCK_ID";
    private static final String EXTRAS_NAME_LOCK_SSKEY = "EXTRAS_NAME_LOCK_SSKEY";
    private static final String EXTRAS_NAME_LOCK_ADD_TYPE = "EXTRAS_NAME_LOCK_ADD_TYPE";

    public static void startAction(Context ctx, String lockBodyId, byte[] lockSSKey, int addUserType) {
        Intent intent = new Intent(ctx, LockUserAddActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockBodyId);
        intent.putExtra(EXTRAS_NAME_LOCK_SSKEY, lockSSKey);
        intent.putExtra(EXTRAS_NAME_LOCK_ADD_TYPE, addUserType);
        ctx.startActivity(intent);
    }

    /**
     * Same extras as startAction; use this variant when the caller needs the
     * RESULT_CODE_LOCK_USER_ADD_OK flag that closeShowViewEvent returns.
     */
    public static void startActionForResult(Activity activity, String lockBodyId, byte[] lockSSKey, int addUserType, int requestCode) {
        Intent intent = new Intent(activity, LockUserAddActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockBodyId);
        intent.putExtra(EXTRAS_NAME_LOCK_SSKEY, lockSSKey);
        intent.putExtra(EXTRAS_NAME_LOCK_ADD_TYPE, addUserType);
        activity.startActivityForResult(intent, requestCode);
    }

    private String mLockBodyId;
    private byte[] mLockSSKey;
    private String mKeyName;
    /**
     * Both defaults apply until initView reads the intent or the user changes the authority radio
     * group.
     */
    private IotLockKey.LockUserRegtype mLockUserRegType = IotLockKey.LockUserRegtype.TYPE_PWD;
    private IotLockKey.LockUsertype mLockUserType = IotLockKey.LockUsertype.TYPE_NORMAL;

    @Override
    protected ActivityLockUserAddBinding getViewBinding() {
        return ActivityLockUserAddBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setBackGroundAlpha(0);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());// 点击返回而不是退出应用程序
        mBinding.ntb.setTitleText("添加用户");

        Intent intent = getIntent();
        mLockBodyId = intent.getStringExtra(EXTRAS_NAME_LOCK_ID);
        mLockSSKey = intent.getByteArrayExtra(EXTRAS_NAME_LOCK_SSKEY);
        // If the add-type extra is absent, number 1 is used.
        mLockUserRegType = IotLockKey.LockUserRegtype.forNumber(intent.getIntExtra(EXTRAS_NAME_LOCK_ADD_TYPE, 1));
        // The password row is made visible only for password registration.
        if ((mLockUserRegType == mLockUserRegType.TYPE_PWD)) {
            mBinding.autoRlUserPwd.setVisibility(View.VISIBLE);
        }

        // If the user never touches the group, the default TYPE_NORMAL is sent.
        mBinding.rgAuthority.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mBinding.rbAdmin.getId()) {
                mLockUserType = IotLockKey.LockUsertype.TYPE_ADMIN;// 管理员权限
            } else if (checkedId == mBinding.rbCommon.getId()) {
                mLockUserType = IotLockKey.LockUsertype.TYPE_NORMAL;// 非管理员权限
            }
        });
        mBinding.btAddUser.setOnClickListener(v -> toAdd());
    }

    /**
     * All three rules run without stopping early, so one input can raise several toasts. For
     * example, "12a" fails both the number parse and the length check, and "12345" parses but
     * fails length because 5 is under 6.
     */
    private boolean checkIsCanAdd(String keySSKey) {
        boolean okFlag = true;

        if (HexUtils.isBlank(keySSKey)) {
            okFlag = false;
            ToastUtil.show("密码不能为空");
        }

        try {
            // An empty string also throws here, so blank input shows both the empty and the digits
            // message.
            Long.parseLong(keySSKey);
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入6-10位的数字");
            okFlag = false;
        }

        // Allowed lengths are 6 to 10 inclusive, so "1234567890" passes and an 11-digit entry is
        // rejected.
        if (keySSKey.length() < 6 || keySSKey.length() > 10) {
            ToastUtil.show("密码长度6-10位");
            okFlag = false;
        }

        return okFlag;
    }

    // 开始添加
    private void toAdd() {
        final String keySSKey;
        if (mLockUserRegType.equals(IotLockKey.LockUserRegtype.TYPE_PWD)) {
            keySSKey = mBinding.etUserPwd.getText().toString().trim();
            if (!checkIsCanAdd(keySSKey)) {
                return;
            }
        } else {
            // Registration types other than password send an empty password to the presenter.
            keySSKey = "";
        }

        mKeyName = mBinding.etUserName.getText().toString().trim();
        if (HexUtils.isBlank(mKeyName)) {
            // A blank nickname is replaced with a fixed default before it is kept for the server
            // call.
            mKeyName = "KeyNickName";
        }

        startProgressDialog("Waiting", false);
        // The stored session id, or 1 if none is stored, becomes the message sequence for this
        // request.
        final int messageSequence = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);

        mPresenter.addLockUser(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), keySSKey, mLockSSKey, mLockUserType, mLockUserRegType, messageSequence);
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean responseResult) {
        // Only failed sends are handled here. After a successful send, the dialog stays up until
        // the lock's ack or an error arrives.
        if (!responseResult.success) {
            stopProgressDialog();
            ToastUtil.show("SendError: " + responseResult.message);
        }
    }

    @Override
    public void bleStateChanged(int state) {
        // Every state change clears the dialog, but only a disconnect also closes the screen with
        // a failed result.
        stopProgressDialog();
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            ToastUtil.show("蓝牙已断开");
            closeShowViewEvent(false);
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes responseResult) {
        stopProgressDialog();
        ToastUtil.show("CheckError: " + responseResult.msg);
    }

    @Override
    public void addLockUserError(String msg) {
        stopProgressDialog();
        ToastUtil.show("AddError: " + msg);
    }

    @Override
    public void addLockUserSuccess(IotLockKey.EnrollUserAck enrollUserAck) {
        // The server record is built from the lock's ack rather than the local choices, so the
        // stored type and sequence match what the lock actually enrolled. The dialog stays open
        // for this second request.
        AddLockUserPa addLockUserPa = new AddLockUserPa();
        addLockUserPa.lockBodyId = mLockBodyId;
        addLockUserPa.keyName = mKeyName;
        addLockUserPa.lockUserSequen = enrollUserAck.getUserseq();
        addLockUserPa.lockUserType = enrollUserAck.getUsertypeValue();
        addLockUserPa.unlockType = enrollUserAck.getRegtypeValue();

        mPresenter.addLockUser(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(addLockUserPa)));
    }

    @Override
    public void addLockUserRes(BaseEntity.BaseResBean baseResBean) {
        stopProgressDialog();
        // The server's code message is shown, then the screen closes with isAddOk true whatever
        // code was returned.
        ToastUtil.show(baseResBean.codeMsg());

        closeShowViewEvent(true);
    }

    @Override
    public void forbidden(String forbiddenMsg) {
        // Clears every activity on the stack and opens login.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    /**
     * Writes the flag into the launching intent and always sets RESULT_OK, so the caller must read
     * the boolean to learn whether the add succeeded.
     */
    private void closeShowViewEvent(final boolean isAddOk) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESULT_CODE_LOCK_USER_ADD_OK", isAddOk);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        LockUserAddActivity.this.finish();
    }
}
