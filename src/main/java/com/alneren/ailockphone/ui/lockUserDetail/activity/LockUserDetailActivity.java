/*
 * Shows one lock user's details (nickname, unlock type, authority and time limit) and lets the
 * user rename them, delete them, make them permanent or edit their time limit. A launcher passes
 * the lock id, the session key bytes and a list item through the intent, and initView reads them.
 * For non-admin users, initView asks the presenter for the lock-side record; the presenter answers
 * through the contract callbacks, which store it in mBleReadUserInfoAck and render it with
 * showLockUserDetail. Deletion takes two calls: a lock command first, then a JSON request whose
 * reply closes the screen. Edited time limits come back from LockUserEffectivenessActivity through
 * onActivityResult, which rebuilds the stored record and redraws it.
 */
package com.alneren.ailockphone.ui.lockUserDetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotLockKey;
import com.velralio.iot.common.protocol.IotSimple;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.AddLockUserPa;
import com.alneren.ailockphone.api.bean.DelLockUserKeyPa;
import com.alneren.ailockphone.api.bean.LockUserListItemInfo;
import com.alneren.ailockphone.databinding.ActivityLockUserDetailBinding;
import com.alneren.ailockphone.ui.lockUserDetail.contract.LockUserDetailContract;
import com.alneren.ailockphone.ui.lockUserDetail.model.LockUserDetailModel;
import com.alneren.ailockphone.ui.lockUserDetail.presenter.LockUserDetailPresenter;
import com.alneren.ailockphone.ui.lockUserEffectiveness.activity.LockUserEffectivenessActivity;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;

import toast.ToastUtil;

import app.util.DateTimeUtils;
import app.util.HexUtils;
import app.util.PrefsHelper;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockUserDetailActivity extends BaseActivity<LockUserDetailPresenter, LockUserDetailModel, ActivityLockUserDetailBinding> implements LockUserDetailContract.View {
    /**
     * Log tag passed to LogUtil.debug when a delete acknowledgement arrives.
     */
    private static final String TAG = LockUserDetailActivity.class.getCanonicalName();

    /**
     * Intent extra keys written by both launchers and read back in initView.
     */
    private static final String EXTRAS_NAME_LOCK_ID = "EXTRAS_NAME_LOCK_ID";
    private static final String EXTRAS_NAME_LOCK_SSKEY = "EXTRAS_NAME_LOCK_SSKEY";
    private static final String EXTRAS_NAME_LOCK_USER_INFO = "EXTRAS_NAME_LOCK_USER_INFO";

    /**
     * Lock id and session key read from the intent in initView and passed unchanged to every
     * presenter call.
     */
    private String mLockBodyId;
    private byte[] mLockSSKey;

    /**
     * User sequence and unlock type copied from the list item; both go into the lock commands and
     * into the JSON bodies for renaming and deleting.
     */
    private int mUserSequen;
    private int mLockUserRegtype;
    private IotLockKey.LockUsertype mUserAuthorityType;//用户权限类型
    //是否永久有效
    private boolean mIsForever;
    /**
     * Lock-side user record. It stays null until getLockUserDetailSuccess runs, and an admin user
     * never requests it, so setForever and modeEffectiveness check for null before reading it.
     */
    private IotLockKey.ReadUserInfoAck mBleReadUserInfoAck;

    /**
     * Request code for the time-limit screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_CODE_LOCK_USER_EFFECTIVENESS = 1001;
    /**
     * Keys of the int extras that onActivityResult reads from the returned bundle.
     */
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND";

    /**
     * Left empty: this screen shows and hides progress through startProgressDialog and
     * stopProgressDialog.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Launches the screen without asking for a result, so the closing flag set by
     * closeShowViewEvent goes unread.
     */
    public static void startAction(Context context, String lockId, byte[] lockSSKey, LockUserListItemInfo lockUserListItem) {
        Intent intent = new Intent(context, LockUserDetailActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockId);
        intent.putExtra(EXTRAS_NAME_LOCK_SSKEY, lockSSKey);
        intent.putExtra(EXTRAS_NAME_LOCK_USER_INFO, lockUserListItem);
        context.startActivity(intent);
    }

    /**
     * Launches for a result, so the caller receives RESULT_OK with the int extra
     * RESULT_CODE_LOCK_DETAIL_USER_DIS (1 after a lost link, 2 after a deletion).
     */
    public static void startActionForResult(Activity mActivity, String lockId, byte[] lockSSKey, LockUserListItemInfo lockUserListItem, int requestCode) {
        Intent intent = new Intent(mActivity, LockUserDetailActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockId);
        intent.putExtra(EXTRAS_NAME_LOCK_SSKEY, lockSSKey);
        intent.putExtra(EXTRAS_NAME_LOCK_USER_INFO, lockUserListItem);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the time-limit screen is handled; a cancel leaves the shown
        // limits as they are.
        if (requestCode == REQUEST_CODE_LOCK_USER_EFFECTIVENESS && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int dayTimeStart = bundle.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART);
                int dayTimeEnd = bundle.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND);
                int weekDays = bundle.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS);
                int timeStart = bundle.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART);
                int timeEnd = bundle.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND);
                // The protobuf message is immutable, so a new one is built. Lock id, user type,
                // sequence and registration type come from the old record, and the five time
                // fields come from the returned bundle.
                mBleReadUserInfoAck = IotLockKey.ReadUserInfoAck.newBuilder()
                        .setLockId(mBleReadUserInfoAck.getLockId())
                        .setUsertype(mBleReadUserInfoAck.getUsertype())
                        .setUsersequen(mBleReadUserInfoAck.getUsersequen())
                        .setRegtype(mBleReadUserInfoAck.getRegtype())
                        .setTimelimitRule(weekDays)
                        .setTimelmtbgnUtc(dayTimeStart)
                        .setTimelmtendUtc(dayTimeEnd)
                        .setTimelmtbgnUtcHM(timeStart)
                        .setTimelmtendUtcHM(timeEnd)
                        .build();
                // Redraws from the rebuilt record, so the screen shows the edited limits without
                // another read from the lock.
                showLockUserDetail();
            }
        }
    }

    @Override
    protected ActivityLockUserDetailBinding getViewBinding() {
        return ActivityLockUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        // The left icon closes the screen without setting a result.
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setIvRightVisibility(true);
        mBinding.ntb.setIvRightImageResource(R.mipmap.btn_delete);
        // Delete button, the first of the two deletion steps: the presenter sends the delete
        // command, and delLockUserSuccess then sends the JSON request.
        mBinding.ntb.setOnIvRightClickListener(v -> {
            startProgressDialog("Waiting", false);
            // The session id comes from preferences and defaults to 1 when none is stored; every
            // lock call on this screen reads the same key.
            int mCurrentSesionID = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.delLockUser(
                    mLockBodyId,
                    String.valueOf(OtherUtil.getLoginUserId(this)),
                    mLockSSKey,
                    mUserAuthorityType,
                    mUserSequen,
                    mCurrentSesionID);
        });

        // Listeners are attached before the intent is checked; if the checks below fail, the
        // screen closes before they can be used.
        setOnClickListener();

        Intent intent = getIntent();
        mLockBodyId = intent.getStringExtra(EXTRAS_NAME_LOCK_ID);
        mLockSSKey = intent.getByteArrayExtra(EXTRAS_NAME_LOCK_SSKEY);
        LockUserListItemInfo lockUserListItem = (LockUserListItemInfo) intent.getSerializableExtra(EXTRAS_NAME_LOCK_USER_INFO);
        // Without a list item there is nothing to show, so the screen shows an error and closes.
        if (lockUserListItem == null) {
            ToastUtil.showError("用户详情为空");
            finish();
            return;
        }
        String keyName = lockUserListItem.getKeyName();
        mUserSequen = lockUserListItem.getLockUserSequen();
        // forNumber returns null for a number the generated enum doesn't define. The screen closes
        // in that case, so later uses of mUserAuthorityType never see null.
        mUserAuthorityType = IotLockKey.LockUsertype.forNumber(lockUserListItem.getLockUserType());
        if (mUserAuthorityType == null) {
            ToastUtil.showError("用户类型未知(" + lockUserListItem.getLockUserType() + ")");
            finish();
            return;
        }
        mLockUserRegtype = lockUserListItem.getUnlockType();

        mBinding.ntb.setTitleText("锁用户详情");

        mBinding.tvLockerNickName.setText(keyName);

        //显示类型
        mBinding.tvUserType.setText(Operation.Response.LockUserRegtype.regtypeMsg(mLockUserRegtype));

        int authorityType = lockUserListItem.getLockUserType();
        // Authority text comes from the raw type number; the enum above is used only for the lock
        // commands and the JSON bodies.
        String tmpAuthorityString = Operation.Response.LockUserAuthorityType.authorityMsg(authorityType);
        mBinding.tvAuthority.setText(tmpAuthorityString);

        // 判断如果是管理员，屏蔽掉时效和按时间登入规则
        if (1 == lockUserListItem.getLockUserType()) {
            mBinding.autoRlEffectiveness.setVisibility(View.GONE);
            mBinding.autoRlEffectivenessDay.setVisibility(View.GONE);
            mBinding.autoRlEffectivenessRepeat.setVisibility(View.GONE);
        } else {
            // The progress dialog opened here is closed by getLockUserDetailSuccess,
            // getLockUserDetailError, or one of the Bluetooth failure callbacks.
            startProgressDialog("Waiting", false);
            int mCurrentSessionId = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.getLockUserDetail(
                    mLockSSKey,
                    mLockBodyId,
                    String.valueOf(OtherUtil.getLoginUserId(this)),
                    mUserSequen,
                    mUserAuthorityType,
                    mCurrentSessionId);
        }
    }

    private void setOnClickListener() {
        mBinding.btToSetForever.setOnClickListener(this::setForever);
        mBinding.btToSet.setOnClickListener(this::modeEffectiveness);
        mBinding.btEdit.setOnClickListener(v -> {
            // The nickname dialog opens with the current label, trimmed.
            InputDialog.show("提示", "编辑昵称", getString(R.string.confirm), getString(R.string.cancel))
                    .setInputText(mBinding.tvLockerNickName.getText().toString().trim())
                    .setOkButton((dialog, v1, keyName) -> {
                        // The label changes before the server replies; editLockUserNickNameRes
                        // only shows the reply message and never restores the old name.
                        mBinding.tvLockerNickName.setText(keyName);
                        //提交编辑昵称
                        AddLockUserPa addLockUserPa = new AddLockUserPa();
                        addLockUserPa.lockBodyId = mLockBodyId;
                        addLockUserPa.keyName = keyName;
                        addLockUserPa.lockUserSequen = mUserSequen;
                        // Safe to dereference, because initView closes the screen when the type is
                        // unknown.
                        addLockUserPa.lockUserType = mUserAuthorityType.getNumber();
                        addLockUserPa.unlockType = mLockUserRegtype;
                        Gson gson = new Gson();
                        String json = gson.toJson(addLockUserPa);
                        // The Gson JSON is wrapped as an OkHttp request body with a JSON media
                        // type before it goes to the presenter.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), json);
                        mPresenter.editLockUserNickName(requestBody);
                        return false;
                    }).setCancelable(true);
        });
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model before any presenter call is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void setLockUserEffectivenessSuccess(int result) {
        stopProgressDialog();
        ToastUtil.show("时效设置成功");
    }

    @Override
    public void setLockUserEffectivenessError(String error) {
        stopProgressDialog();
        TipDialog.show(error + " 请稍后重试！").setCancelable(true);
    }

    @Override
    public void delLockUserSuccess(IotSimple.StrCommandAck strCommandAck) {
        LogUtil.debug(TAG, "delLockUserSuccess", strCommandAck);

        DelLockUserKeyPa delLockUserKeyPa = new DelLockUserKeyPa();
        delLockUserKeyPa.lockBodyId = mLockBodyId;
        delLockUserKeyPa.lockUserSequen = mUserSequen;
        delLockUserKeyPa.lockUserType = mUserAuthorityType.getNumber();
        delLockUserKeyPa.unlockType = mLockUserRegtype;
        Gson gson = new Gson();
        String json = gson.toJson(delLockUserKeyPa);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), json);
        // This overload takes the JSON body, unlike the lock-command overload called from the
        // delete button.
        mPresenter.delLockUser(requestBody);
    }

    @Override
    public void delLockUserError(String msg) {
        stopProgressDialog();
        ToastUtil.show("锁体用户删除失败: " + msg);
    }

    @Override
    public void delLockUserRes(BaseEntity.BaseResBean baseResBean) {
        stopProgressDialog();
        closeShowViewEvent(2);
    }

    @Override
    public void getLockUserDetailError(String msg) {
        stopProgressDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void getLockUserDetailSuccess(IotLockKey.ReadUserInfoAck bleReadUserInfo) {
        stopProgressDialog();
        mBleReadUserInfoAck = bleReadUserInfo;
        showLockUserDetail();
    }

    @Override
    public void editLockUserNickNameRes(BaseEntity.BaseResBean baseResBean) {
        // Shows the server message; the label already holds the new name.
        ToastUtil.show(baseResBean.codeMsg());
    }

    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean baseResBean) {
        // Successful sends are ignored here; only failures close the progress dialog.
        if (!baseResBean.success) {
            stopProgressDialog();
            // Command 20 failing is treated as a lost link: confirming the dialog closes with flag
            // 1. Any other command only shows a toast.
            if (baseResBean.currentCmd == 20) {
                MessageDialog.show("提示", baseResBean.message + " 蓝牙信号丢失，即将返回首页重连！", getString(R.string.i_know))
                        .setOkButton((baseDialog, v) -> {
                            baseDialog.dismiss();
                            closeShowViewEvent(1);
                            return false;
                        }).setCancelable(false);
            } else {
                ToastUtil.show(baseResBean.message + " 请稍后再试！");
            }
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes) {
        stopProgressDialog();
        TipDialog.show(bleReceiveDataCheckRes.msg).setCancelable(true);
    }

    @Override
    public void bleStateChanged(int state) {
        // Every state change closes the progress dialog, but only a disconnect prompts the user
        // and closes the screen with flag 1.
        stopProgressDialog();
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            MessageDialog.show("提示", "蓝牙信号丢失，即将返回首页重连！", getString(R.string.i_know))
                    .setOkButton((baseDialog, v) -> {
                        baseDialog.dismiss();
                        closeShowViewEvent(1);
                        return false;
                    }).setCancelable(false);
        }
    }

    @Override
    public void forbidden(String s) {
        // 禁止登入, 跳转到登入页
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    //显示已经设置的用户时效状态， 以及其的时间范围
    private void showLockUserDetail() {
        mIsForever = Operation.Response.UserTimLmt.isForever(mBleReadUserInfoAck.getTimelimitRule());

        if (!mIsForever) {
            mBinding.tvEffectiveness.setText("时效");
            mBinding.btToSet.setText("修改时效");
            mBinding.btToSetForever.setVisibility(View.VISIBLE);

            //显示星期信息
            String bm = Operation.Response.UserTimLmt.timelimitRule(mBleReadUserInfoAck.getTimelimitRule());
            String weekStr = "";
            // Index 7 maps to 一 and index 1 to 日, so days are listed Monday first. Example: digits
            // 1 at index 7 and index 1 only give "一", then "一、日".
            for (int i = 7; i >= 1; i--) {
                boolean val = Integer.parseInt(bm.substring(i, i + 1)) == 1;
                String day = getWeekday(i, val);
                // The separator is added only after the first text, so no leading 、 appears. Empty
                // days add nothing.
                if (HexUtils.isEmpty(weekStr)) {
                    weekStr += day;
                } else {
                    weekStr += HexUtils.isEmpty(day) ? "" : "、" + day;
                }
            }
            mBinding.tvWeek.setText(weekStr);
            mBinding.autoRlEffectivenessDay.setVisibility(View.VISIBLE);
            mBinding.autoRlEffectivenessRepeat.setVisibility(View.VISIBLE);
            // Start and end dates are formatted from second counts with the date pattern; the
            // daily window below uses the time pattern.
            mBinding.tvDayStart.setText(Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfoAck.getTimelmtbgnUtc(), DateTimeUtils.dateFormat));
            mBinding.tvDayEnd.setText(Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfoAck.getTimelmtendUtc(), DateTimeUtils.dateFormat));

            String time1 = Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfoAck.getTimelmtbgnUtcHM(), DateTimeUtils.timeFormat);
            String time2 = Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfoAck.getTimelmtendUtcHM(), DateTimeUtils.timeFormat);
            // Shown as start-end, for example "08:00-18:00" if the time pattern gives hours and
            // minutes.
            mBinding.tvTime.setText(String.format("%s-%s", time1, time2));
        } else {
            showLockShareUserDetailForForever();
        }
    }

    /**
     * Empties every time-limit field, so no values from an earlier limited record stay visible
     * after switching to forever.
     */
    private void showLockShareUserDetailForForever() {//显示永久状态
        mBinding.tvEffectiveness.setText("永久");
        mBinding.btToSet.setText("设置时效");
        mBinding.btToSetForever.setVisibility(View.GONE);
        mBinding.autoRlEffectivenessDay.setVisibility(View.GONE);
        mBinding.autoRlEffectivenessRepeat.setVisibility(View.GONE);
        mBinding.tvWeek.setText("");
        mBinding.tvDayStart.setText("");
        mBinding.tvDayEnd.setText("");
        mBinding.tvTime.setText("");
    }

    /**
     * The identity fields are sent from the lock record, not from the intent values, so the action
     * waits until a detail read has succeeded.
     */
    private void setForever(View v) {//设置永久
        if (mBleReadUserInfoAck == null) {
            ToastUtil.showError("用户详情为空");
            return;
        }
        int mCurrentSessionId = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        mPresenter.setLockUserForever(mLockSSKey,
                mBleReadUserInfoAck.getLockId(),
                String.valueOf(OtherUtil.getLoginUserId(this)),
                mBleReadUserInfoAck.getUsersequen(),
                mBleReadUserInfoAck.getUsertype(),
                mCurrentSessionId);
    }

    /**
     * Builds the starting values for the time-limit editor from the current record.
     */
    private void modeEffectiveness(View v) {//修改时效
        if (mBleReadUserInfoAck == null) {
            ToastUtil.showError("用户详情为空");
            return;
        }
        LockUserEffectivenessActivity.BleReadUserInfo info = new LockUserEffectivenessActivity.BleReadUserInfo();
        info.setLock_id(mBleReadUserInfoAck.getLockId());
        info.setUserType(mBleReadUserInfoAck.getUsertype());
        info.setUsersequen(mBleReadUserInfoAck.getUsersequen());
        if (mIsForever) {
            // Eight 1 digits make 255, so every day is enabled when a permanent user first gets a
            // limit.
            info.setTimelimit_rule(HexUtils.binaryToInt("11111111"));// 开启永久的时候也要默认天天复用
            // Milliseconds are divided by 1000 to get the second counts used by the record; the
            // daily window and the date range both start as today.
            info.setTimelmtbgn_utcHM((int) (DateTimeUtils.startOfDay(DateTimeUtils.now()).getTime() / 1000));
            info.setTimelmtend_utcHM((int) (DateTimeUtils.endOfDay(DateTimeUtils.now()).getTime() / 1000));
            info.setTimelmtbgn_utc((int) (DateTimeUtils.startOfDay(DateTimeUtils.now()).getTime() / 1000));// 值为当天00:00:00
            info.setTimelmtend_utc((int) (DateTimeUtils.endOfDay(DateTimeUtils.now()).getTime() / 1000));// 值为当天23:59:59
        } else {
            info.setTimelimit_rule(mBleReadUserInfoAck.getTimelimitRule());
            info.setTimelmtbgn_utcHM(mBleReadUserInfoAck.getTimelmtbgnUtcHM());
            info.setTimelmtend_utcHM(mBleReadUserInfoAck.getTimelmtendUtcHM());
            info.setTimelmtbgn_utc(mBleReadUserInfoAck.getTimelmtbgnUtc());
            info.setTimelmtend_utc(mBleReadUserInfoAck.getTimelmtendUtc());
        }
        showLockUserEffectivenessActivity(mLockSSKey, info);
    }

    private void closeShowViewEvent(int result) {
        // The launching intent is reused as the result, so its original extras go back along with
        // the flag.
        Intent resultIntent = getIntent();
        Bundle bundle = new Bundle();
        // 1 means the Bluetooth link was lost and 2 means the user was deleted.
        bundle.putInt("RESULT_CODE_LOCK_DETAIL_USER_DIS", result);
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Maps an index from 1 to 7 to a weekday character, from 日 up to 一. It returns an empty string
     * when the day is off or the index is outside 1–7.
     */
    private String getWeekday(int id, boolean val) {
        String day = "";
        switch (id) {
            case 1:
                day = val ? "日" : "";
                break;
            case 2:
                day = val ? "六" : "";
                break;
            case 3:
                day = val ? "五" : "";
                break;
            case 4:
                day = val ? "四" : "";
                break;
            case 5:
                day = val ? "三" : "";
                break;
            case 6:
                day = val ? "二" : "";
                break;
            case 7:
                day = val ? "一" : "";
                break;
            default:
                break;
        }
        return day;
    }

    /**
     * The key and the starting values go as literal extra keys; the edited result returns to
     * onActivityResult under REQUEST_CODE_LOCK_USER_EFFECTIVENESS.
     */
    private void showLockUserEffectivenessActivity(byte[] lock_sskey, LockUserEffectivenessActivity.BleReadUserInfo bleReadUserInfo) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("EXTRAS_NAME_LOCK_SSKEY", lock_sskey);
        bundle.putSerializable("EXTRAS_NAME_LOCK_BLE_READ_USER_INFO", bleReadUserInfo);
        startActivityForResult(LockUserEffectivenessActivity.class, bundle, REQUEST_CODE_LOCK_USER_EFFECTIVENESS);
    }

}
