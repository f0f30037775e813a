/*
 * Shows one lock user's details for an E-WiFi lock and lets the user delete it, make it permanent,
 * change its validity window, toggle its coerce flag and rename it. Commands sent to the lock go
 * through two steps. First, setStartForServer records the pending command code and shows progress,
 * and the presenter calls the server. The server's reply then goes through setResForServer, which
 * either ends the command or starts a 60-second timer. After that, a push callback
 * (readUserInfoRes or wifiUdpCmdControlRes) or the timer's mtcFinish clears the progress and the
 * pending code. Renaming and coerce toggling finish on the server reply alone.
 */
package com.alneren.ailockphone.ui.lockUserDetailEWifi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CountdownHelper;
import app.util.DateTimeUtils;
import app.util.HexUtils;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.LockUserListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.EditLockEWifiUserPa;
import com.alneren.ailockphone.api.bean.ewifi.SetLockEWifiUserCoercePa;
import com.alneren.ailockphone.databinding.ActivityLockUserDetailBinding;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.contract.LockUserDetailEWifiContract;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.model.LockUserDetailEWifiModel;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.presenter.LockUserDetailEWifiPresenter;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.activity.LockUserEffectivenessEWifiActivity;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockUserDetailEWifiActivity extends BaseActivity<LockUserDetailEWifiPresenter, LockUserDetailEWifiModel, ActivityLockUserDetailBinding> implements LockUserDetailEWifiContract.View {
    private static final String TAG = LockUserDetailEWifiActivity.class.getName();
    /**
     * Intent extra keys shared by startAction, startActionForResult and initView. The two static
     * starters must keep using these same names.
     */
    private static final String EXTRAS_LOCK_COMMUNICATION = "EXTRAS_LOCK_COMMUNICATION";
    private static final String EXTRAS_NAME_LOCK_USER_INFO = "EXTRAS_NAME_LOCK_USER_INFO";
    /**
     * The request code for the validity editor, and the five extra keys that onActivityResult
     * reads back from that screen's result.
     */
    public static final int REQUEST_CODE_LOCK_USER_EFFECTIVENESS = 1001;
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND";

    private Long mLockUserId;
    /**
     * The user record as last reported by the lock, or as edited locally. It stays null until a
     * successful readUserInfoRes, and the validity button does nothing while it is null.
     */
    private IotLockKey.ReadUserInfoAck mUserInfoAck;
    /**
     * Derived from mUserInfoAck's time-limit rule in showLockUserDetail. It is false until the
     * first lock reply arrives.
     */
    private boolean mIsForever;
    private int mCommunication;
    /**
     * 1 means the user is marked as coerced. Any other value shows as not coerced, and the toggle
     * sends 1 for it.
     */
    private int mCoerce;
    // -1 means no command is pending
    private int settingCmdCode = -1;
    /**
     * Limits how long the screen waits for a push after the server accepted a command. It is
     * started only by setResForServer and stopped by every push handler.
     */
    private CountdownHelper timeoutTimer;

    /**
     * Plain launch with no result expected. A successful delete still calls setResult, but nobody
     * reads it in this case.
     */
    public static void startAction(Context context, int communication, LockUserListItemInfo mLockUserListItemInfo) {
        Intent intent = new Intent(context, LockUserDetailEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        intent.putExtra(EXTRAS_NAME_LOCK_USER_INFO, mLockUserListItemInfo);
        context.startActivity(intent);
    }

    /**
     * Launch for a result so the caller can read RESULT_CODE_LOCK_USER_NEED_UPDATE after a
     * successful delete.
     */
    public static void startActionForResult(Activity activity, int communication, LockUserListItemInfo mLockUserListItemInfo, int requestCode) {
        Intent intent = new Intent(activity, LockUserDetailEWifiActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_USER_INFO, mLockUserListItemInfo);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityLockUserDetailBinding getViewBinding() {
        return ActivityLockUserDetailBinding.inflate(getLayoutInflater());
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
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        // The delete handler reads mLockUserId only when clicked, so it is safe to register it
        // before the field is filled from the intent below.
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setIvRightVisibility(true);
        mBinding.ntb.setIvRightImageResource(R.mipmap.btn_delete);
        mBinding.ntb.setOnIvRightClickListener(v -> {
            setStartForServer(36);
            mPresenter.delLockUser(mLockUserId, mCommunication);
        });

        setOnClickListener();

        Intent intent = getIntent();
        LockUserListItemInfo mLockUserListItemInfo = (LockUserListItemInfo) intent.getSerializableExtra(EXTRAS_NAME_LOCK_USER_INFO);
        // Without the list item there is no id to query, so the screen closes right away instead
        // of sending requests with a null id.
        if (mLockUserListItemInfo == null) {
            ToastUtil.showWarning("用户详情为空");
            finish();
            return;
        }
        // If the caller omits the communication type, it falls back to Y_UDP.
        mCommunication = intent.getIntExtra(EXTRAS_LOCK_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());
        mLockUserId = mLockUserListItemInfo.getId();
        mCoerce = mLockUserListItemInfo.getIsCoerce();
        String keyName = mLockUserListItemInfo.getKeyName();
        IotLockKey.LockUsertype lockUsertype = IotLockKey.LockUsertype.forNumber(mLockUserListItemInfo.getLockUserType());
        // An unknown lock user type number makes forNumber return null. The screen then closes
        // instead of showing a partial record.
        if (lockUsertype == null) {
            ToastUtil.showWarning("用户类型未知(" + mLockUserListItemInfo.getLockUserType() + ")");
            finish();
            return;
        }

        mBinding.ntb.setTitleText("锁用户详情");
        mBinding.tvLockerNickName.setText(keyName);
        boolean isCoerce = mCoerce == 1;
        mBinding.tvCoerce.setText(isCoerce ? "是" : "否");
        mBinding.tvUserType.setText(Operation.Response.LockUserRegtype.regtypeMsg(mLockUserListItemInfo.getUnlockType()));
        mBinding.tvAuthority.setText(Operation.Response.LockUserAuthorityType.authorityMsg(mLockUserListItemInfo.getLockUserType()));
        // The timer is created here, before the first request, because setResForServer and the
        // push handlers call timeoutTimer.cancel() without a null check.
        timeoutTimer = new CountdownHelper(60000L);
        timeoutTimer.setFinishListener(this::mtcFinish);

        // Registers this activity as the target for push replies. It must happen before the
        // request below so a fast reply is not lost, and onDestroy clears it again.
        XGPushHelper.lockUserDetailEWifiContextInit(this);
        // the lock's copy of the user (its validity), answered by push (readUserInfoRes)
        setStartForServer(20);
        mPresenter.getLockUserDetail(mLockUserId, mCommunication);
    }

    private void setOnClickListener() {
        mBinding.btToSetForever.setOnClickListener(v -> {
            // Code 33 is recorded so the push handler knows a command is in flight. No success
            // branch in wifiUdpCmdControlRes reacts to it beyond clearing progress.
            setStartForServer(33);
            mPresenter.setLockUserForever(mLockUserId, mCommunication);
        });
        // The coerce toggle does not wait for a push. It sends the opposite of the current value
        // as JSON, and mCoerce flips only in setCoerceRes when the server reports success.
        mBinding.btToCoerce.setOnClickListener(v -> {
            SetLockEWifiUserCoercePa pa = new SetLockEWifiUserCoercePa();
            pa.lockUserId = mLockUserId;
            pa.coerce = (mCoerce == 1 ? 0 : 1);
            mPresenter.setCoerce(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
        });
        mBinding.btToSet.setOnClickListener(v -> {
            LockUserEffectivenessEWifiActivity.EWifiReadUserInfo ewifiReadUserInfo = new LockUserEffectivenessEWifiActivity.EWifiReadUserInfo();
            ewifiReadUserInfo.setLock_userid(mLockUserId);
            // Until the lock has answered there is no user type or sequence to edit, so the click
            // is ignored.
            if (mUserInfoAck == null) {
                return;
            }
            ewifiReadUserInfo.setUserType(mUserInfoAck.getUsertype());
            ewifiReadUserInfo.setUsersequen(mUserInfoAck.getUsersequen());
            // A permanent user has no stored window, so the editor opens with all bits of the rule
            // set and with today's start and end of day, in Unix seconds, for both the date range
            // and the daily hours.
            if (mIsForever) {
                ewifiReadUserInfo.setTimelimit_rule(HexUtils.binaryToInt("11111111"));
                ewifiReadUserInfo.setTimelmtbgn_utcHM((int) (DateTimeUtils.startOfDay(DateTimeUtils.now()).getTime() / 1000));
                ewifiReadUserInfo.setTimelmtend_utcHM((int) (DateTimeUtils.endOfDay(DateTimeUtils.now()).getTime() / 1000));

                ewifiReadUserInfo.setTimelmtbgn_utc((int) (DateTimeUtils.startOfDay(DateTimeUtils.now()).getTime() / 1000));
                ewifiReadUserInfo.setTimelmtend_utc((int) (DateTimeUtils.endOfDay(DateTimeUtils.now()).getTime() / 1000));
            } else {
                ewifiReadUserInfo.setTimelimit_rule(mUserInfoAck.getTimelimitRule());
                ewifiReadUserInfo.setTimelmtbgn_utcHM(mUserInfoAck.getTimelmtbgnUtcHM());
                ewifiReadUserInfo.setTimelmtend_utcHM(mUserInfoAck.getTimelmtendUtcHM());

                ewifiReadUserInfo.setTimelmtbgn_utc(mUserInfoAck.getTimelmtbgnUtc());
                ewifiReadUserInfo.setTimelmtend_utc(mUserInfoAck.getTimelmtendUtc());
            }
            showLockUserEffectivenessActivity(ewifiReadUserInfo);
        });
        // Opens an input dialog filled with the current nickname. An empty entry only shows a
        // warning and leaves the dialog open.
        mBinding.btEdit.setOnClickListener(v -> InputDialog.show("编辑昵称", "请输入昵称", getString(R.string.confirm), getString(R.string.cancel)).setInputText(mBinding.tvLockerNickName.getText().toString().trim()).setOkButton((baseDialog, given, keyName) -> {
            InputDialog dialog = (InputDialog) baseDialog;
            if (HexUtils.isEmpty(keyName)) {
                ToastUtil.showMessage("请先输入昵称");
            } else {
                EditLockEWifiUserPa pa = new EditLockEWifiUserPa();
                pa.lockUserId = mLockUserId;
                pa.keyName = keyName;
                mPresenter.editLockUserNickName(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
                dialog.dismiss();
                // The label changes as soon as the request is sent, before editLockUserNickNameRes
                // reports the outcome. A failed rename is shown only as a toast and the label is
                // not rolled back.
                mBinding.tvLockerNickName.setText(keyName);
            }
            return false;
        }).setCancelable(true));
    }


    /**
     * Redraws the validity section from mUserInfoAck, which must be non-null. It runs after a
     * successful lock read and after the validity editor returns.
     */
    private void showLockUserDetail() {
        mIsForever = Operation.Response.UserTimLmt.isForever(mUserInfoAck.getTimelimitRule());

        if (!mIsForever) {
            mBinding.tvEffectiveness.setText("时效");
            mBinding.btToSet.setText("修改时效");
            mBinding.btToSetForever.setVisibility(View.VISIBLE);

            // The rule is turned into a digit string that is read at indices 7 down to 1, so it
            // must be at least 8 characters long; index 0 is never read.
            String timelimitRule = Operation.Response.UserTimLmt.timelimitRule(mUserInfoAck.getTimelimitRule());

            String tempWeek = "";
            // Builds a list of enabled days joined by "、". For example, if only indices 7 and 1
            // hold '1', the result is "一、日". Disabled days give an empty string, so leading
            // disabled days leave tempWeek empty until the first enabled day, which is then added
            // without a separator.
            for (int i = 7; i >= 1; i--) {
                String week = timelimitRule.substring(i, i + 1);
                int w = Integer.parseInt(week);
                String weekday = getWeekday(i, w == 1);
                if (HexUtils.isEmpty(tempWeek)) {
                    tempWeek = "" + weekday;
                } else {
                    tempWeek += (HexUtils.isEmpty(weekday) ? "" : "、" + weekday);
                }
            }

            mBinding.tvWeek.setText(tempWeek);
            mBinding.autoRlEffectivenessDay.setVisibility(View.VISIBLE);
            mBinding.autoRlEffectivenessRepeat.setVisibility(View.VISIBLE);


            // The absolute date range and the daily time window are stored separately. The full
            // date-time format is used for the range and the time-only format for the HM pair.
            mBinding.tvDayStart.setText(Operation.Response.UserTimLmt.secToDateStr(mUserInfoAck.getTimelmtbgnUtc(), DateTimeUtils.dateTimeFormat));
            mBinding.tvDayEnd.setText(Operation.Response.UserTimLmt.secToDateStr(mUserInfoAck.getTimelmtendUtc(), DateTimeUtils.dateTimeFormat));

            mBinding.tvTime.setText(String.format("%s-%s", Operation.Response.UserTimLmt.secToDateStr(mUserInfoAck.getTimelmtbgnUtcHM(), DateTimeUtils.timeFormat), Operation.Response.UserTimLmt.secToDateStr(mUserInfoAck.getTimelmtendUtcHM(), DateTimeUtils.timeFormat)));
        } else {
            showLockShareUserDetailForForever();
        }
    }

    /**
     * Maps a rule index to a weekday character. Index 7 is 一 and index 1 is 日. An index outside
     * 1..7 or a disabled day gives an empty string.
     */
    private String getWeekday(int day, boolean enable) {
        String weekday = "";
        switch (day) {
            case 7:
                weekday = enable ? "一" : "";
                break;
            case 6:
                weekday = enable ? "二" : "";
                break;
            case 5:
                weekday = enable ? "三" : "";
                break;
            case 4:
                weekday = enable ? "四" : "";
                break;
            case 3:
                weekday = enable ? "五" : "";
                break;
            case 2:
                weekday = enable ? "六" : "";
                break;
            case 1:
                weekday = enable ? "日" : "";
                break;
        }
        return weekday;
    }

    /**
     * Permanent users hide the date, time and repeat rows and the make-permanent button. The texts
     * are cleared so nothing from an earlier time-limited state stays visible.
     */
    private void showLockShareUserDetailForForever() {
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

    private void showLockUserEffectivenessActivity(LockUserEffectivenessEWifiActivity.EWifiReadUserInfo mLockUserInfo) {
        Bundle bundle = new Bundle();
        // This key has to match the extra name that LockUserEffectivenessEWifiActivity reads.
        bundle.putSerializable("EXTRAS_NAME_LOCK_BLE_READ_USER_INFO", mLockUserInfo);
        startActivityForResult(LockUserEffectivenessEWifiActivity.class, bundle, REQUEST_CODE_LOCK_USER_EFFECTIVENESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or another request code leaves the current record unchanged.
        if (requestCode == REQUEST_CODE_LOCK_USER_EFFECTIVENESS && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                int dayTimeStart = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART);
                int dayTimeEnd = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND);
                int weekDays = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS);
                int timeStart = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART);
                int timeEnd = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND);
                // Rebuilds the record with the edited rule and times while keeping lock id, user
                // type, sequence and registration type from the previous record. This relies on
                // mUserInfoAck being set, which it always is because the editor is opened only
                // after that check. The command result is not carried over.
                mUserInfoAck = IotLockKey.ReadUserInfoAck.newBuilder()
                        .setLockId(mUserInfoAck.getLockId())
                        .setUsertype(mUserInfoAck.getUsertype())
                        .setUsersequen(mUserInfoAck.getUsersequen())
                        .setRegtype(mUserInfoAck.getRegtype())
                        .setTimelimitRule(weekDays)
                        .setTimelmtbgnUtc(dayTimeStart)
                        .setTimelmtendUtc(dayTimeEnd)
                        .setTimelmtbgnUtcHM(timeStart)
                        .setTimelmtendUtcHM(timeEnd)
                        .build();
                showLockUserDetail();
            }
        }
    }

    @Override
    public void getLockUserDetailRes(BaseEntity.BaseResBean mBaseResBean) {
        // The initial read request (code 20) only reaches the server here. The user data itself
        // arrives later through readUserInfoRes.
        setResForServer(mBaseResBean);
    }

    @Override
    public void delLockUserRes(BaseEntity.BaseResBean mBaseResBean) {
        LogUtil.log(TAG, "delLockUserRes", mBaseResBean);
        setResForServer(mBaseResBean);
    }

    @Override
    public void editLockUserNickNameRes(BaseEntity.BaseResBean mBaseResBean) {
        // The rename needs no push, so the server reply is the final outcome and only a toast is
        // shown.
        ToastUtil.showMessage(mBaseResBean.codeMsg());
    }

    @Override
    public void setCoerceRes(BaseEntity.BaseResBean mBaseResBean) {
        ToastUtil.showMessage(mBaseResBean.codeMsg());
        if (mBaseResBean.success()) {
            mCoerce = (mCoerce == 1 ? 0 : 1);
            boolean isCoerce = mCoerce == 1;
            mBinding.tvCoerce.setText(isCoerce ? "是" : "否");
        }
    }

    @Override
    public void setLockUserEffectivenessRes(BaseEntity.BaseResBean mBaseResBean) {
        setResForServer(mBaseResBean);
    }

    @Override
    public void readUserInfoRes(IotLockKey.ReadUserInfoAck mUserInfoAck) {
        timeoutTimer.cancel();
        stopProgressDialog();
        // An unknown result number makes errCode null. Then no message is shown and the record is
        // kept, but the pending state is still cleared below.
        IotAck.AckErrCode errCode = IotAck.AckErrCode.forNumber(mUserInfoAck.getCommandResult().getNumber());
        if (errCode != null) {
            ToastUtil.showMessage(Operation.Response.Ack.getAckMsg(errCode));
            if (errCode == IotAck.AckErrCode.ACK_SUCCESS) {
                this.mUserInfoAck = mUserInfoAck;
                showLockUserDetail();
            }
        }
        settingCmdCode = -1;
        // The heartbeat monitor is resumed after every lock read, whether it succeeded or not.
        // mtcFinish does the same on timeout.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", Boolean.TRUE);
    }

    @Override
    public void wifiUdpCmdControlRes(CmdCodeSetRes mCmdCodeSetRes) {
        timeoutTimer.cancel();
        stopProgressDialog();
        IotAck.AckErrCode errCode = IotAck.AckErrCode.forNumber(mCmdCodeSetRes.getCommandResult());
        if (errCode != null) {
            ToastUtil.showMessage(Operation.Response.Ack.getAckMsg(errCode));
            // Only a successful delete (code 36) closes the screen. Other commands just show the
            // lock's result message.
            if (settingCmdCode == 36) {
                if (errCode == IotAck.AckErrCode.ACK_SUCCESS) {
                    closeShowViewEvent();
                }
            }
        }
        settingCmdCode = -1;
    }

    /**
     * An authorisation failure clears the whole activity stack and sends the user to login.
     */
    @Override
    public void forbidden(String msg) {
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    /**
     * These are intentionally empty. Progress is shown through setStartForServer and
     * stopProgressDialog instead.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an early finish in initView, which happens before the timer is
        // created.
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        XGPushHelper.lockUserDetailEWifiContextInit(null);
    }

    /**
     * Must be called before the presenter request so that the push handler can match its reply to
     * this code.
     */
    private void setStartForServer(int value) {
        startProgressDialog();
        settingCmdCode = value;
    }

    /**
     * If the server rejects the command, no push will come, so the pending state ends here. If it
     * accepts, the 60-second wait for the lock's push reply starts.
     */
    private void setResForServer(BaseEntity.BaseResBean mBaseResBean) {
        timeoutTimer.cancel();
        if (!mBaseResBean.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(mBaseResBean.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    /**
     * Runs when no push arrives within 60 seconds of an accepted command. It resets the same state
     * that a push reply would reset.
     */
    private void mtcFinish() {
        timeoutTimer.cancel();
        stopProgressDialog();
        ToastUtil.showMessage("Timeout");
        settingCmdCode = -1;
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", Boolean.TRUE);
    }

    private void closeShowViewEvent() {
        // Reuses the launching intent as the result, so its original extras go back along with the
        // update flag that tells the caller to refresh its list.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESULT_CODE_LOCK_USER_NEED_UPDATE", true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

}
