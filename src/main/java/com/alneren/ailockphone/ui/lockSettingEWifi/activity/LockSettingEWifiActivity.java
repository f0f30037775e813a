/*
 * Shows one lock's hardware and firmware details and lets the user change its settings: check
 * boxes, radio-group modes, strip colour, close mode, keyboard mode and OTA upgrade. Each change
 * follows one path. setStartForServer shows a progress dialog and stores a command code, then a
 * presenter call runs. The matching *Res callback either rolls back on a server failure or starts
 * a 10-second timeout, and the device acknowledgement later arrives in wifiUdpCmdControlRes or
 * toUpdateDeviceVersion. The stored settingCmdCode is the shared state that tells
 * setUdpResOrTimeout which control to roll back after a failed ack or a timeout, so only one
 * command should be pending at a time.
 */
package com.alneren.ailockphone.ui.lockSettingEWifi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import logging.LogUtil;

import com.quavaren.colorpicker.ColorPickerDialog;
import com.quavaren.colorpicker.model.ColorShape;
import com.quavaren.colorpicker.util.ColorUtil;
import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.api.bean.LockerDetailInfo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.databinding.ActivityLockSettingBinding;
import com.alneren.ailockphone.ui.lockSettingEWifi.contract.LockSettingEWifiContract;
import com.alneren.ailockphone.ui.lockSettingEWifi.model.LockSettingEWifiModel;
import com.alneren.ailockphone.ui.lockSettingEWifi.presenter.LockSettingEWifiPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetVersionRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import res.AppColors;
import toast.ToastUtil;

import app.util.ByteUtils;
import app.util.CountdownHelper;
import app.util.HexUtils;
import app.util.PrefsHelper;

import statusbar.StatusBarUtil;

/**
 * Screen for one lock, passed in as an intent extra. The boolean mCb* fields mirror the check
 * boxes and are what gets sent. The int mode fields hold the radio choice that the matching
 * confirm button sends.
 */
public class LockSettingEWifiActivity extends BaseActivity<LockSettingEWifiPresenter, LockSettingEWifiModel, ActivityLockSettingBinding>
        implements LockSettingEWifiContract.View {

    /**
     * Log tag passed to LogUtil.log by the result callbacks.
     */
    private static final String TAG = LockSettingEWifiActivity.class.getName();

    /**
     * Intent extra keys shared by startAction and startActionForResult and read back in initView;
     * both sides must use the same strings.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    private static final String EXTRAS_LOCK_COMMUNICATION = "EXTRAS_LOCK_COMMUNICATION";

    /**
     * Communication type passed to every device-bound presenter call; initView reads it from the
     * intent and falls back to Y_UDP when the extra is absent.
     */
    private int mCommunication;
    /* 门锁id */
    private Long mLockId;

    /**
     * Runs for 10 seconds after a server call succeeds and before the device acks; if it finishes
     * first, mtcFinish treats the command as timed out.
     */
    private CountdownHelper timeoutTimer;
    /**
     * Code of the command waiting for a device ack, set by setStartForServer. -1 means none is
     * pending. Every failure, timeout and ack path resets it to -1.
     */
    private int settingCmdCode = -1;
    /**
     * Becomes true once any device ack reports success, and then decides RESULT_OK in
     * closeShowViewEvent.
     */
    private boolean isSetSuccess = false;

    /**
     * True only for device type Y_WIFI_3. It picks the OTA check platform in toUpdateDeviceVersion
     * and, together with the B1 flag, decides whether the OTA and lock-case rows are shown.
     */
    private boolean mIsBk7258;
    /**
     * True for any of three device types (Y_BK7258_B1, Y_X2600_B1_4_5, Y_X2600_B1_5_0). It gates
     * the radar mode, strip colour and operation light rows.
     */
    private boolean mIsBk7258_B1;

    // hidden
    private int mClickCount;
    /**
     * 6-second window for the five title-bar taps; when it finishes, its listener resets
     * mClickCount to 0.
     */
    private CountdownHelper mFuncSetAdminMtc;

    /* check box */
    private boolean mCbSlideFunc;
    private boolean mCbAlertPush;       // 报警推送
    private boolean mCbAlertErrorPush;  // 异常开锁报警推送开关
    private boolean mCbBln;             // 提示灯
    private boolean mCbVoice;           // 静音模式
    private boolean mCbProximity;       // 前板接近检测
    private boolean mCbOpenRecordPush;  // 开门记录推送
    private boolean mCbEn;              // 语言设置
    private boolean mCbRemote;          // 远程开锁功能
    private boolean mCbAutoLock;        // 自动上锁
    private boolean mCbOpResLightOpenOn;// 操作响应灯
    private boolean mCbFireOpen;        // 逾时开锁
    private boolean mCbRadar;           // 雷达
    private boolean mCbRearProximity;   // 后板接近传感器
    private boolean mCbBoltDir;         // 锁舌开门方向

    /* 开门方式 */
    private int mOpenMode;
    /* slide mode */
    private boolean mSlideMode;

    /**
     * The four int fields stay 0 unless initView's switches or a radio listener set them, so a
     * confirm pressed with nothing chosen sends 0.
     */
    private int mLockLampStripMode;     // 灯带模式
    private int mLockKeyBoardPutMode;   // 键盘感应模式
    private int mLockKeyBoard2PutMode;  // 键盘2感应模式
    private int mLockKeyBoardType;      // 键盘类型

    /* close mode */
    private int mLockCloseMode;         // 上锁模式
    /* radar mode */
    private int mLockRadarMode;         // 雷达模式
    /* Bolt type */
    private int mLockBoltType;          // 锁舌类型

    /* OTA url */
    private String mOtaUrl;

    /**
     * Returns to the caller with RESULT_OK when any command was acked successfully. Otherwise it
     * returns RESULT_CANCELED with REQUEST_CODE_SETTING_ALERT_ERROR_PUSH set to 1 or 0 from
     * mCbAlertErrorPush, the one setting changed through the server only. Both the back arrow and
     * the back key end here.
     */
    private void closeShowViewEvent() {
        Intent intent = getIntent();

        Bundle bundle = new Bundle();
        // In the success branch this attaches an empty bundle; only the cancelled branch fills it
        // and puts it again.
        intent.putExtras(bundle);
        if (isSetSuccess) {
            setResult(RESULT_OK, intent);
        } else {
            bundle.putInt("REQUEST_CODE_SETTING_ALERT_ERROR_PUSH", mCbAlertErrorPush ? 1 : 0);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    /**
     * Plain launch: no result reaches the caller, so closeShowViewEvent's result is dropped.
     */
    public static void startAction(final Context context, int communication, final LockerListItemInfo lockDetailInfo) {
        Intent starter = new Intent(context, LockSettingEWifiActivity.class);
        starter.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo);
        starter.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        context.startActivity(starter);
    }

    /**
     * Launch whose result reaches the caller's onActivityResult under requestCode, with the
     * success flag and alert-error state set in closeShowViewEvent.
     */
    public static void startActionForResult(final Activity activity, final int communication, final LockerListItemInfo lockDetailInfo, int requestCode) {
        Intent starter = new Intent(activity, LockSettingEWifiActivity.class);
        starter.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo);
        starter.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole screen from the lock detail extra. It fills the hardware/function text,
     * sets every control to the lock's reported state, then attaches the listeners. Initial states
     * are set before the listeners are attached, so setup sends nothing to the lock.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        // Registers this screen with XGPushHelper; onDestroy unregisters it by passing null.
        XGPushHelper.lockSettingEWifiContextInit(this);
        mBinding.ntb.setTitleText(getString(R.string.locker_setting_top_title));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(view -> closeShowViewEvent());
        /* 门锁信息 */
        Intent intent = getIntent();
        // Without the lock detail there is no lock id, so the screen shows a toast and closes
        // before touching any control.
        LockerDetailInfo mLockDetailInfo = (LockerListItemInfo) intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        if (mLockDetailInfo == null) {
            ToastUtil.showMessage("锁体信息未知");
            finish();
            return;
        }
        mLockId = mLockDetailInfo.getId();
        // Y_UDP is used when the caller gave no communication extra.
        mCommunication = intent.getIntExtra(EXTRAS_LOCK_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());
        int deviceType = mLockDetailInfo.getLockDeviceType();
        mIsBk7258 = Operation.DeviceType.Y_WIFI_3.getType() == deviceType;
        // Any one of the three listed types sets the B1 flag.
        mIsBk7258_B1 = Operation.DeviceType.Y_BK7258_B1.getType() == deviceType || Operation.DeviceType.Y_X2600_B1_4_5.getType() == deviceType || Operation.DeviceType.Y_X2600_B1_5_0.getType() == deviceType;

        /* 门锁功能设置 */
        int mCbh11 = mLockDetailInfo.getFrontHwFunc();          // 前板功能设置
        int mRegWorkMode = mLockDetailInfo.getLockCaseHwFunc(); // 锁体功能设置
        int mTailWorkMode = mLockDetailInfo.getRearHwFunc();    // 后板功能设置
        // The front, lock-case and rear function values are each shown as text built by
        // getStrSySFunc with 0x1f as its second argument.
        String mHeadLevel = Operation.Response.LockSysFunc.getStrSySFunc(mCbh11, 0x1f);
        String mRega1Fw = Operation.Response.LockSysFunc.getStrSySFunc(mRegWorkMode, 0x1f);
        String mTailFun = Operation.Response.LockSysFunc.getStrSySFunc(mTailWorkMode, 0x1f);
        mBinding.tvFrontFunc.setText(mHeadLevel);
        mBinding.tvCaseFunc.setText(mRega1Fw);
        mBinding.tvRearFunc.setText(mTailFun);
        /* 硬件版本信息 */
        int mFrontHw = mLockDetailInfo.getFrontHw();            // 前板硬件信息
        String mFrontHwInfo = Operation.Response.LockSysFunc.getStrSySFunc(mFrontHw, 0x1f);
        // The raw front hardware value is split into a version part and a function part. The
        // function part is formatted with 0x10 instead of 0x1f.
        int mFrontHwVe = Operation.Response.LockSysFunc.frontHwVersionInt(mLockDetailInfo.getFrontHw());
        int mFrontHwFn = Operation.Response.LockSysFunc.frontHwFunctionInt(mLockDetailInfo.getFrontHw());
        String mFrontHwFu = Operation.Response.LockSysFunc.getStrSySFunc(mFrontHwFn, 0x10);
        // Shows the raw value in decimal followed by its bytes as spaced hex.
        mBinding.tvFrontHw.setText(mFrontHw + " Hex: " + HexUtils.bytesToSpacedHex(ByteUtils.intToBytes(mFrontHw)));
        mBinding.tvFrontHw2.setText(mFrontHwInfo);
        mBinding.tvFrontHwVersion.setText("V:" + mFrontHwVe + " Func:" + mFrontHwFn);
        mBinding.tvFrontHwFunc.setText(mFrontHwFu);

        int mLockRearHw = mLockDetailInfo.getRearHw();          // 后板硬件信息
        String mLockRearHwInfo = Operation.Response.LockSysFunc.getStrSySFunc(mLockRearHw, 0x1f);
        int mLockRearHwVe = Operation.Response.LockSysFunc.rearHwVersionInt(mLockDetailInfo.getRearHw());
        int mLockRearHwFn = Operation.Response.LockSysFunc.rearHwFunctionInt(mLockDetailInfo.getRearHw());
        String mLockRearHwFu = Operation.Response.LockSysFunc.getStrSySFunc(mLockRearHwFn, 0x10);
        // Rear board row, built the same way as the front row but with the rear helpers.
        mBinding.tvRearHw.setText(String.format("%d Hex: %s", mLockRearHw, HexUtils.bytesToSpacedHex(ByteUtils.intToBytes(mLockRearHw))));
        mBinding.tvRearHw2.setText(mLockRearHwInfo);
        mBinding.tvRearHwVersion.setText(String.format("V:%d Func:%d", mLockRearHwVe, mLockRearHwFn));
        mBinding.tvRearHwFunc.setText(mLockRearHwFu);

        int mLockCaseHw = mLockDetailInfo.getLockcaseHw();      // 锁体硬件信息
        String mLockcaseHwInfo = Operation.Response.LockSysFunc.getStrSySFunc(mLockCaseHw, 0x1f);
        int mLockCaseHwVe = Operation.Response.LockSysFunc.lockCaseHwVersionInt(mLockDetailInfo.getLockcaseHw());
        int mLockCaseHwFn = Operation.Response.LockSysFunc.lockCaseHwFunctionInt(mLockDetailInfo.getLockcaseHw());
        String mLockCaseHwFu = Operation.Response.LockSysFunc.getStrSySFunc(mLockCaseHwFn, 0x10);
        // Lock-case row, built the same way with the lock-case helpers.
        mBinding.tvLockCaseHw.setText(String.format("%d Hex: %s", mLockCaseHw, HexUtils.bytesToSpacedHex(ByteUtils.intToBytes(mLockCaseHw))));
        mBinding.tvLockCaseHw2.setText(mLockcaseHwInfo);
        mBinding.tvLockCaseHwVersion.setText(String.format("V:%d Func:%d", mLockCaseHwVe, mLockCaseHwFn));
        mBinding.tvLockCaseHwFunc.setText(mLockCaseHwFu);
        // SW
        mBinding.tvFrontSw.setText(String.valueOf(mLockDetailInfo.getFrontSw()));
        mBinding.tvRearSw.setText(String.valueOf(mLockDetailInfo.getRearSw()));
        mBinding.tvLockCaseSw.setText(String.valueOf(mLockDetailInfo.getLockcaseSw()));

        /*----------------------------------------------------------------------------------------*/
        Operation.Response.LockSysFunc.FrontHwFunc frontHwFunc = Operation.Response.LockSysFunc.getFrontHwFunc(mCbh11);
        Operation.Response.LockSysFunc.FrontHw frontHw = Operation.Response.LockSysFunc.getFrontHw(mFrontHw);
        // 雷达开关
        mBinding.cbRadar.setChecked(frontHwFunc.isRadar);
        mBinding.autoRlRadar.setVisibility(frontHw.isRadar ? View.VISIBLE : View.GONE);
        mBinding.viewRadar.setVisibility(frontHw.isRadar ? View.VISIBLE : View.GONE);
        // CompoundButton toggles and runs the checked-change listener before the click listener
        // runs, so mCbRadar already holds the new state when it is sent. The same order holds for
        // every check box below.
        mBinding.cbRadar.setOnClickListener(view -> {
            setStartForServer(65);
            mPresenter.setFrontRadar(mCommunication, mLockId, mCbRadar);
        });
        // Listener that keeps mCbRadar in step. A rollback that calls setChecked only fires this
        // listener, not the click listener, so nothing is resent.
        mBinding.cbRadar.setOnCheckedChangeListener((compoundButton, b) -> setRadar(b));
        // bk7258_b1支持切换雷达模式
        boolean isFrontHwRadarAndBk7258B1 = frontHwFunc.isRadar && mIsBk7258_B1;
        mBinding.autoRlRadarMode.setVisibility(isFrontHwRadarAndBk7258B1 ? View.VISIBLE : View.GONE);
        mBinding.viewRadarMode.setVisibility(isFrontHwRadarAndBk7258B1 ? View.VISIBLE : View.GONE);
        // Sends whichever mode 1–5 was last chosen across the two radio groups. Code 104 has no
        // rollback case, so a failed ack leaves the selection as it is.
        mBinding.btRadarModeConfirm.setOnClickListener(view -> {
            setStartForServer(104);
            mPresenter.setFrontRadarMode(mCommunication, mLockId, mLockRadarMode);
        });
        // Modes 1–2 live in rgRadarMode1 and 3–5 in rgRadarMode2. Checking one button and clearing
        // the other group makes the two groups act as one five-way choice. Any other value leaves
        // both groups empty and mLockRadarMode at 0.
        switch (frontHwFunc.radarMode) {
            case 1:
                mBinding.rbRadarMode1.setChecked(true);
                mLockRadarMode = 0x01;
                mBinding.rgRadarMode2.clearCheck();
                break;
            case 2:
                mBinding.rbRadarMode2.setChecked(true);
                mLockRadarMode = 0x02;
                mBinding.rgRadarMode2.clearCheck();
                break;
            case 3:
                mBinding.rbRadarMode3.setChecked(true);
                mLockRadarMode = 0x03;
                mBinding.rgRadarMode1.clearCheck();
                break;
            case 4:
                mBinding.rbRadarMode4.setChecked(true);
                mLockRadarMode = 0x04;
                mBinding.rgRadarMode1.clearCheck();
                break;
            case 5:
                mBinding.rbRadarMode5.setChecked(true);
                mLockRadarMode = 0x05;
                mBinding.rgRadarMode1.clearCheck();
                break;
            default:
                mBinding.rgRadarMode1.clearCheck();
                mBinding.rgRadarMode2.clearCheck();
                break;
        }
        // clearCheck on a group reports id -1 to its own listener, which matches no branch, so
        // clearing never overwrites mLockRadarMode. The isChecked guard keeps the field tied to a
        // button that is really checked.
        mBinding.rgRadarMode1.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_radar_mode1) {
                if (mBinding.rbRadarMode1.isChecked()) {
                    mBinding.rgRadarMode2.clearCheck();
                    mLockRadarMode = 0x01;
                }
            } else if (i == R.id.rb_radar_mode2) {
                if (mBinding.rbRadarMode2.isChecked()) {
                    mBinding.rgRadarMode2.clearCheck();
                    mLockRadarMode = 0x02;
                }
            }
        });
        // Mirror of the group above for modes 3–5: picking one clears rgRadarMode1.
        mBinding.rgRadarMode2.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_radar_mode3) {
                if (mBinding.rbRadarMode3.isChecked()) {
                    mBinding.rgRadarMode1.clearCheck();
                    mLockRadarMode = 0x03;
                }
            } else if (i == R.id.rb_radar_mode4) {
                if (mBinding.rbRadarMode4.isChecked()) {
                    mBinding.rgRadarMode1.clearCheck();
                    mLockRadarMode = 0x04;
                }
            } else if (i == R.id.rb_radar_mode5) {
                if (mBinding.rbRadarMode5.isChecked()) {
                    mBinding.rgRadarMode1.clearCheck();
                    mLockRadarMode = 0x05;
                }
            }
        });
        // 前板接近检测
        mBinding.cbProximity.setChecked(frontHwFunc.isProximityDetection);
        // Front proximity row is always hidden here, though its listeners are still attached.
        mBinding.autoRlProximity.setVisibility(View.GONE);
        mBinding.cbProximity.setOnClickListener(view -> {
            setStartForServer(40);
            mPresenter.setFrontProxi(mCommunication, mLockId, mCbProximity);
        });
        mBinding.cbProximity.setOnCheckedChangeListener((compoundButton, b) -> setFrontProxi(b));
        // 语言
        mBinding.cbEn.setChecked(frontHwFunc.isEnglish);
        // Asks before sending; the message wording follows mCbEn, which already holds the toggled
        // state.
        mBinding.cbEn.setOnClickListener(view -> {
            MessageDialog.show("提示",
                    mCbEn ? "语言设置为英文？" : "语言设置为中文？",
                    getString(R.string.confirm),
                    getString(R.string.cancel))
                    .setOkButton((baseDialog, v) -> {
                        baseDialog.dismiss();
                        setStartForServer(43);
                        // The dialog closes before the progress dialog starts, and only the OK
                        // path sends code 43.
                        mPresenter.setLang(mCommunication, mLockId, mCbEn);
                        return false;
                    })
                    .setCancelButton((baseDialog, v) -> {
                        baseDialog.dismiss();
                        // Cancel flips the box back, and the checked-change listener restores
                        // mCbEn, so the lock is never asked to change.
                        mBinding.cbEn.setChecked(!mCbEn);
                        return false;
                    }).setCancelable(true);
        });
        mBinding.cbEn.setOnCheckedChangeListener((compoundButton, b) -> setLang(b));
        // 开门记录推送针对安卓门锁隐藏
        boolean isAndroidLock = Operation.DeviceType.Y_ANDROID_1.getType() == mLockDetailInfo.getLockDeviceType();
        mBinding.autoRlOpenRecord.setVisibility(isAndroidLock ? View.GONE : View.VISIBLE);
        // 开门记录推送
        mBinding.cbOpenRecordPush.setChecked(frontHwFunc.isNBInformationPush);
        mBinding.cbOpenRecordPush.setOnClickListener(view -> {
            setStartForServer(42);
            mPresenter.setPush(mCommunication, mLockId, mCbOpenRecordPush);
        });
        mBinding.cbOpenRecordPush.setOnCheckedChangeListener((compoundButton, b) -> setNbPush(b));
        // 报警推送
        mBinding.autoRlAlert.setVisibility(View.GONE);
        mBinding.viewAlertForceOn.setVisibility(View.GONE);
        mBinding.cbAlertPush.setChecked(frontHwFunc.isAlertPush);
        mBinding.cbAlertPush.setOnClickListener(view -> {
            setStartForServer(47);
            mPresenter.setAlert(mCommunication, mLockId, mCbAlertPush);
        });
        mBinding.cbAlertPush.setOnCheckedChangeListener((compoundButton, b) -> setAlert(b));
        // 异常开锁报警推送
        mBinding.autoRlAlertError.setVisibility(View.GONE);
        // Unlike the other boxes, this one starts from the lock detail flag rather than the front
        // function bits.
        mCbAlertErrorPush = mLockDetailInfo.isPushAbnormalOpened;
        mBinding.cbAlertErrorPush.setChecked(mCbAlertErrorPush);
        // Goes only to the server: there is no command code, progress dialog or timeout, and
        // setPushAbnormalOpenRes handles the whole result.
        mBinding.cbAlertErrorPush.setOnClickListener(view -> {
            mPresenter.setPushAbnormalOpen(mLockId, mCbAlertErrorPush);
        });
        mBinding.cbAlertErrorPush.setOnCheckedChangeListener((compoundButton, b) -> setAlertError(b));
        // BLN
        mBinding.cbBln.setChecked(frontHwFunc.isBlnOn);
        mBinding.autoRlBln.setVisibility(View.VISIBLE);
        mBinding.cbBln.setOnClickListener(view -> {
            setStartForServer(32);
            mPresenter.setBln(mCommunication, mLockId, mCbBln);
        });
        mBinding.cbBln.setOnCheckedChangeListener((compoundButton, b) -> setBln(b));
        // 灯带颜色
        mBinding.autoRlBlnColor.setVisibility(mIsBk7258_B1 ? View.VISIBLE : View.GONE);
        mBinding.btBlnColor.setOnClickListener(view -> {
            new ColorPickerDialog
                    .Builder(LockSettingEWifiActivity.this)
                    .setTitle("灯带颜色")
                    .setColorShape(ColorShape.SQAURE)
                    .setColorListener((color, hex) -> {
                        // The picker's hex string loses its first character and the rest is parsed
                        // as base 16; for example "#FF8800" gives 16746496. That int is what gets
                        // sent with code 69.
                        LogUtil.log(TAG, "Handle Color Selection", color, hex, Integer.parseInt(hex.substring(1), 16), ColorUtil.parseColor(hex));
                        setStartForServer(69);
                        // Code 69 has no rollback case, so nothing on screen changes after a
                        // failed colour ack.
                        mPresenter.setLampStripColor(mCommunication, mLockId, Integer.parseInt(hex.substring(1), 16));
                    }).show();
        });
        // Quiet
        mBinding.cbVoice.setChecked(frontHwFunc.isQuietMode);
        mBinding.cbVoice.setOnClickListener(view -> {
            setStartForServer(38);
            mPresenter.setVoice(mCommunication, mLockId, mCbVoice);
        });
        mBinding.cbVoice.setOnCheckedChangeListener((compoundButton, b) -> setVoice(b));
        // remote open
        mBinding.cbRemote.setChecked(frontHwFunc.isRemote);
        mBinding.cbRemote.setOnClickListener(view -> {
            setStartForServer(44);
            mPresenter.setRmtOpen(mCommunication, mLockId, mCbRemote);
        });
        mBinding.cbRemote.setOnCheckedChangeListener((compoundButton, b) -> setRmtOpen(b));
        // Timeout opening function
        mBinding.cbFire.setChecked(frontHwFunc.isBlnFireOpenOn);
        mBinding.cbFire.setOnClickListener(view -> {
            setStartForServer(30);
            mPresenter.setOTOpenFuncSet(mCommunication, mLockId, mCbFireOpen);
        });
        mBinding.cbFire.setOnCheckedChangeListener((compoundButton, b) -> setFireOpen(b));
        // operation response light
        mBinding.viewOperationResLight.setVisibility(isFrontHwRadarAndBk7258B1 ? View.VISIBLE : View.GONE);
        mBinding.autoRlOperationResLight.setVisibility(isFrontHwRadarAndBk7258B1 ? View.VISIBLE : View.GONE);
        mBinding.cbOpResLight.setChecked(frontHwFunc.isOpResLightOpenOn);
        mBinding.cbOpResLight.setOnClickListener(view -> {
            setStartForServer(29);
            mPresenter.setOperationResLightFunc(mCommunication, mLockId, mCbOpResLightOpenOn);
        });
        mBinding.cbOpResLight.setOnCheckedChangeListener((compoundButton, b) -> setOperationResLight(b));
        // opened mode
        mOpenMode = 0;
        setOpenModel(mFrontHw, frontHw);
        // Values 0 and 4 belong to rgMode and 1 and 5 to rgModePwd; each case checks its button
        // and clears the other group. An unknown value checks nothing and keeps 0.
        switch (frontHwFunc.openModeType) {
            case 0:
                mBinding.rbModeAnything.setChecked(true);
                mBinding.rgModePwd.clearCheck();
                break;
            case 4:
                mBinding.rbModeFpFp.setChecked(true);
                mOpenMode = 0X04;
                mBinding.rgModePwd.clearCheck();
                break;
            case 1:
                mBinding.rbModeFpPwd.setChecked(true);
                mOpenMode = 0X01;
                mBinding.rgMode.clearCheck();
                break;
            case 5:
                mBinding.rbModePwdPwd.setChecked(true);
                mOpenMode = 0X05;
                mBinding.rgMode.clearCheck();
                break;
            default:
                break;
        }
        // Sends the current mOpenMode with code 39. That code has no rollback case, so a failed
        // ack leaves the radio selection in place.
        mBinding.btModeConfirm.setOnClickListener(view -> {
            setStartForServer(39);
            mPresenter.setOpenMode(mCommunication, mLockId, mOpenMode);
        });
        // Like the radar groups: the id -1 from a clear matches no branch, so only a real pick of
        // 0 or 4 writes mOpenMode.
        mBinding.rgMode.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_mode_anything) {
                if (mBinding.rbModeAnything.isChecked()) {
                    mBinding.rgModePwd.clearCheck();
                    mOpenMode = 0X00;
                }
            } else if (i == R.id.rb_mode_fp_fp) {
                if (mBinding.rbModeFpFp.isChecked()) {
                    mBinding.rgModePwd.clearCheck();
                    mOpenMode = 0X04;
                }
            }
        });
        // Picks 1 or 5 and clears rgMode so only one open mode appears selected.
        mBinding.rgModePwd.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_mode_fp_pwd) {
                if (mBinding.rbModeFpPwd.isChecked()) {
                    mBinding.rgMode.clearCheck();
                    mOpenMode = 0X01;
                }
            } else if (i == R.id.rb_mode_pwd_pwd) {
                if (mBinding.rbModePwdPwd.isChecked()) {
                    mBinding.rgMode.clearCheck();
                    mOpenMode = 0X05;
                }
            }
        });
        /*----------------------------------------------------------------------------------------*/
        Operation.Response.LockSysFunc.RearHwFunc rearHwFunc = Operation.Response.LockSysFunc.getRearHwFunc(mTailWorkMode);
        Operation.Response.LockSysFunc.getRearHw(mLockRearHw);
        // Rear board Proximity
        mBinding.cbRearProximity.setChecked(rearHwFunc.isProximityDetection);
        mBinding.autoRlRearProximity.setVisibility(isAndroidLock ? View.VISIBLE : View.GONE);
        mBinding.autoRlRearSet.setVisibility(isAndroidLock ? View.VISIBLE : View.GONE);
        // Sends the rear proximity state with code 71, which setUdpResOrTimeout can roll back.
        mBinding.cbRearProximity.setOnClickListener(view -> {
            setStartForServer(71);
            mPresenter.setRearProxi(mCommunication, mLockId, mCbRearProximity);
        });
        mBinding.cbRearProximity.setOnCheckedChangeListener((compoundButton, b) -> setRearProxi(b));
        /*----------------------------------------------------------------------------------------*/
        Operation.Response.LockSysFunc.LockCaseHwFunc lockCaseHwFunc = Operation.Response.LockSysFunc.getLockCaseHwFunc(mRegWorkMode);
        boolean isLinuxLock = Operation.DeviceType.Y_LINUX_1.getType() == mLockDetailInfo.getLockDeviceType();
        mBinding.autoRlCaseSet.setVisibility(isLinuxLock || mIsBk7258 || mIsBk7258_B1 ? View.VISIBLE : View.GONE);
        // Automatic locking when lockMode is 0
        mBinding.cbAutoLock.setChecked(0 == lockCaseHwFunc.lockMode);
        // Checked means lockMode 0, so sending true asks for automatic locking.
        mBinding.cbAutoLock.setOnClickListener(view -> {
            setStartForServer(46);
            mPresenter.setAutoLock(mCommunication, mLockId, mCbAutoLock);
        });
        mBinding.cbAutoLock.setOnCheckedChangeListener((compoundButton, b) -> setAutoLock(b));
        /*----------------------------------------------------------------------------------------*/
        // Bolt Direction
        mBinding.cbBoltDir.setChecked(rearHwFunc.lockDirection == 0x01);
        mBinding.cbBoltDir.setOnClickListener(view -> {
            // Same confirm pattern as the language box: OK sends code 101, and cancel flips the
            // box and mirror back.
            MessageDialog.show("提示",
                    mCbBoltDir ? "开门方式设置为右开？" : "开门方式设置为左开？",
                    getString(R.string.confirm),
                    getString(R.string.cancel))
                    .setOkButton((baseDialog, v) -> {
                        baseDialog.dismiss();
                        setStartForServer(101);
                        mPresenter.setBoltDir(mCommunication, mLockId, mCbBoltDir);
                        return false;
                    })
                    .setCancelButton((baseDialog, v) -> {
                        baseDialog.dismiss();
                        mBinding.cbBoltDir.setChecked(!mCbBoltDir);
                        return false;
                    }).setCancelable(true);
        });
        mBinding.cbBoltDir.setOnCheckedChangeListener((compoundButton, b) -> setBoltDir(b));
        // close mode
        mLockCloseMode = 0;
        switch (rearHwFunc.lockCloseMode) {
            case 0:
                mBinding.rbCloseModeAuto.setChecked(true);
                break;
            case 1:
                mBinding.rbCloseModeTiming.setChecked(true);
                mLockCloseMode = 1;
                break;
            case 2:
                mBinding.rbCloseModeManual.setChecked(true);
                mLockCloseMode = 2;
                break;
            default:
                break;
        }
        // Timing mode (1) asks for a delay first. The other modes send right away with a fixed
        // 0x0A (10) as the time value.
        mBinding.btCloseModeConfirm.setOnClickListener(view -> {
            if (mLockCloseMode == 1) {
                InputDialog.show("上锁时间设置",
                        getString(R.string.locker_setting_auto_lock_delay),
                        getString(R.string.confirm),
                        getString(R.string.cancel))
                        .setInputText("300")
                        .setOkButton((baseDialog, v, inputStr) -> {
                            // The delay must parse as an int from 10 to 300 inclusive. For example
                            // "300" is sent, while "5", "abc" or blank only show a hint and send
                            // nothing.
                            if (HexUtils.isBlank(inputStr)) {
                                ToastUtil.showHint("上锁时间不能为空");
                            } else {
                                try {
                                    int time = Integer.parseInt(inputStr);
                                    if (10 <= time && time <= 300) {
                                        // The command code is set only once the input is valid, so
                                        // a rejected entry leaves no command pending.
                                        setStartForServer(103);
                                        mPresenter.setCloseMode(mCommunication, mLockId, mLockCloseMode, time);
                                    } else {
                                        ToastUtil.showHint("请输入(10~300)的有效数字");
                                    }
                                } catch (NumberFormatException e) {
                                    ToastUtil.showHint("请输入(10~300)的有效数字");
                                }
                            }
                            return false;
                        }).setCancelable(true);
            } else {
                setStartForServer(103);
                mPresenter.setCloseMode(mCommunication, mLockId, mLockCloseMode, 0x0A);
            }
        });
        // Auto (0) and manual (2) sit in rgCloseMode1 and timing (1) in rgCloseMode2. Each pick
        // clears the other group.
        mBinding.rgCloseMode1.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_close_mode_auto) {
                if (mBinding.rbCloseModeAuto.isChecked()) {
                    mBinding.rgCloseMode2.clearCheck();
                    mLockCloseMode = 0;
                }
            } else if (i == R.id.rb_close_mode_manual) {
                if (mBinding.rbCloseModeManual.isChecked()) {
                    mBinding.rgCloseMode2.clearCheck();
                    mLockCloseMode = 2;
                }
            }
        });
        mBinding.rgCloseMode2.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_close_mode_timing) {
                if (mBinding.rbCloseModeTiming.isChecked()) {
                    mBinding.rgCloseMode1.clearCheck();
                    mLockCloseMode = 1;
                }
            }
        });
        /*----------------------------------------------------------------------------------------*/
        // ota version
        mOtaUrl = "";
        mBinding.autoRlOtaVersion.setVisibility(mIsBk7258 || mIsBk7258_B1 ? View.VISIBLE : View.GONE);
        mBinding.tvOtaVersion.setText("-");
        // Each version query clears the stored URL and hides the upgrade button. The button only
        // comes back through getVersionRes after a fresh device version and cloud check.
        mBinding.btOtaVersionGet.setOnClickListener(view -> {
            mOtaUrl = "";
            mBinding.btOtaVersionUp.setVisibility(View.GONE);
            setStartForServer(14);
            mPresenter.getOtaVersion(mCommunication, mLockId);
        });
        mBinding.btOtaVersionUp.setVisibility(View.GONE);
        // Sends the URL last stored by getVersionRes. A successful ack (code 15) hides the button
        // again.
        mBinding.btOtaVersionUp.setOnClickListener(view -> {
            setStartForServer(15);
            mPresenter.upOtaVersion(mCommunication, mLockId, mOtaUrl);
        });
        // init timer
        timeoutTimer = new CountdownHelper(10 * 1000);
        timeoutTimer.setFinishListener(() -> mtcFinish());
        // Reset so a fresh screen reports RESULT_CANCELED until a device ack succeeds.
        isSetSuccess = false;
        // hidden
        boolean isHidden = PrefsHelper.readBoolean("SP_KEY_SYSTEM_SETTING_ADMIN_HIDDEN_FLG", true);
        mBinding.autoRlHidden.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        mClickCount = 0;
        mFuncSetAdminMtc = new CountdownHelper(6 * 1000);
        mFuncSetAdminMtc.setFinishListener(() -> mClickCount = 0);
        // 标题栏连续点击5次弹出管理员验证
        mBinding.ntb.setOnClickListener(view -> {
            // Once the admin row is unhidden, taps are ignored.
            if (!PrefsHelper.readBoolean("SP_KEY_SYSTEM_SETTING_ADMIN_HIDDEN_FLG", true)) {
                return;
            }
            if (mClickCount == 0) {
                mFuncSetAdminMtc.start();
            }
            mClickCount++;
            if (mClickCount == 5) {
                InputDialog.show("提示",
                        "请输入管理员验证码",
                        getString(R.string.confirm),
                        getString(R.string.cancel))
                        .setOkButton((baseDialog, v, inputStr) -> {
                            // The entered code is compared with a fixed string. On a match the tap
                            // window is ended and cancelled, the flag is stored as false and the
                            // row is shown. Either way the dialog closes.
                            if ("ADMIN_VERIFY_CODE".equals(inputStr)) {
                                mFuncSetAdminMtc.onFinish();
                                mFuncSetAdminMtc.cancel();
                                PrefsHelper.writeBoolean("SP_KEY_SYSTEM_SETTING_ADMIN_HIDDEN_FLG", false);
                                mBinding.autoRlHidden.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showMessage("验证码错误");
                            }
                            baseDialog.dismiss();
                            return false;
                        }).setCancelable(true);
            }
        });
        // Hides the admin row again and stores the flag so it stays hidden next time.
        mBinding.btHidden.setOnClickListener(view -> {
            PrefsHelper.writeBoolean("SP_KEY_SYSTEM_SETTING_ADMIN_HIDDEN_FLG", true);
            mBinding.autoRlHidden.setVisibility(View.GONE);
        });
        /*----------------------------------------------------------------------------------------*/
        // 键盘设置
        mBinding.btKeyBoardConfirm.setOnClickListener(view -> {
            setStartForServer(105);
            mLockKeyBoardType = 0;
            mPresenter.setFrontBoardMode(mCommunication, mLockId, 0, mLockKeyBoardPutMode);
        });
        mBinding.btKeyBoard2Confirm.setOnClickListener(view -> {
            setStartForServer(105);
            mLockKeyBoardType = 1;
            mPresenter.setFrontBoardMode(mCommunication, mLockId, 1, mLockKeyBoard2PutMode);
        });
        // Only the current keyboard type is highlighted and has its put mode restored; the other
        // keyboard's group and field stay at their defaults.
        int mKey = frontHwFunc.keyBoardType;
        int mKeyPut = frontHwFunc.keyBoardPutMode;
        switch (mKey) {
            case 0:
                mBinding.tvKeyBoardTitle.setTextColor(getResources().getColor(AppColors.green));
                mBinding.tvKeyBoard2Title.setTextColor(getResources().getColor(R.color.back));
                break;
            case 1:
                mBinding.tvKeyBoardTitle.setTextColor(getResources().getColor(R.color.back));
                mBinding.tvKeyBoard2Title.setTextColor(getResources().getColor(AppColors.green));
                break;
            default:
                mBinding.tvKeyBoardTitle.setTextColor(getResources().getColor(R.color.back));
                mBinding.tvKeyBoard2Title.setTextColor(getResources().getColor(R.color.back));
                break;
        }
        // Put modes 0–2 check the matching button. Mode 0 leaves the field at its default 0, and
        // unknown values clear the group.
        if (mKey == 0) {
            switch (mKeyPut) {
                case 0:
                    mBinding.rbKeyBoardPut0.setChecked(true);
                    break;
                case 1:
                    mBinding.rbKeyBoardPut1.setChecked(true);
                    mLockKeyBoardPutMode = 1;
                    break;
                case 2:
                    mBinding.rbKeyBoardPut2.setChecked(true);
                    mLockKeyBoardPutMode = 2;
                    break;
                default:
                    mBinding.rgKeyBoardPut.clearCheck();
            }
        } else if (mKey == 1) {
            switch (mKeyPut) {
                case 0:
                    mBinding.rbKeyBoard2Put0.setChecked(true);
                    break;
                case 1:
                    mBinding.rbKeyBoard2Put1.setChecked(true);
                    mLockKeyBoard2PutMode = 1;
                    break;
                case 2:
                    mBinding.rbKeyBoard2Put2.setChecked(true);
                    mLockKeyBoard2PutMode = 2;
                    break;
                default:
                    mBinding.rgKeyBoard2Put.clearCheck();
            }
        } else {
            mBinding.rgKeyBoardPut.clearCheck();
            mBinding.rgKeyBoard2Put.clearCheck();
        }
        // Single groups here, so the listener only stores the picked mode; the isChecked guard
        // ignores the -1 from clearCheck.
        mBinding.rgKeyBoardPut.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_keyBoardPut0) {
                if (mBinding.rbKeyBoardPut0.isChecked()) {
                    mLockKeyBoardPutMode = 0;
                }
            } else if (i == R.id.rb_keyBoardPut1) {
                if (mBinding.rbKeyBoardPut1.isChecked()) {
                    mLockKeyBoardPutMode = 1;
                }
            } else if (i == R.id.rb_keyBoardPut2) {
                if (mBinding.rbKeyBoardPut2.isChecked()) {
                    mLockKeyBoardPutMode = 2;
                }
            }
        });
        mBinding.rgKeyBoard2Put.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_keyBoard2Put0) {
                if (mBinding.rbKeyBoard2Put0.isChecked()) {
                    mLockKeyBoard2PutMode = 0;
                }
            } else if (i == R.id.rb_keyBoard2Put1) {
                if (mBinding.rbKeyBoard2Put1.isChecked()) {
                    mLockKeyBoard2PutMode = 1;
                }
            } else if (i == R.id.rb_keyBoard2Put2) {
                if (mBinding.rbKeyBoard2Put2.isChecked()) {
                    mLockKeyBoard2PutMode = 2;
                }
            }
        });
        /*----------------------------------------------------------------------------------------*/
        mBinding.btLampStripModeConfirm.setOnClickListener(view -> {
            setStartForServer(41);
            mPresenter.setLampStripMode(mCommunication, mLockId, mLockLampStripMode);
        });
        // Strip mode 0 or 1 is restored; other values clear the group and keep 0.
        int mModel = frontHwFunc.lampStripMode;
        switch (mModel) {
            case 0:
                mBinding.rbLampStripMode0.setChecked(true);
                break;
            case 1:
                mBinding.rbLampStripMode1.setChecked(true);
                mLockLampStripMode = 1;
                break;
            default:
                mBinding.rgLampStripMode.clearCheck();
        }
        mBinding.rgLampStripMode.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_lampStripMode0) {
                if (mBinding.rbLampStripMode0.isChecked()) {
                    mLockLampStripMode = 0;
                }
            } else if (i == R.id.rb_lampStripMode1) {
                if (mBinding.rbLampStripMode1.isChecked()) {
                    mLockLampStripMode = 1;
                }
            }
        });
    }

    /**
     * Timeout path for a pending command. It stops the spinner, rolls back the control named by
     * settingCmdCode, warns that the result is unknown and clears the pending code. It ends with
     * the same heartbeat-monitor post as both ack handlers.
     */
    private void mtcFinish() {
        this.timeoutTimer.cancel();
        // setUdpResOrTimeout must run before settingCmdCode is reset, because it uses that code to
        // pick what to undo.
        stopProgressDialog();
        setUdpResOrTimeout();
        ToastUtil.showMessage("超时！结果未知...");
        settingCmdCode = -1;
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * Hands the view and model to the presenter so the contract callbacks below can be delivered.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Shared server-result step for the check-box commands. On failure it stops the spinner, shows
     * the server message, clears the pending code and flips the box to the opposite of the value
     * sent; the checked-change listener then restores the mirror field. On success it only starts
     * the timeout and waits for the device ack.
     */
    private void setResForServer(CheckBox cb, boolean mCb, BaseEntity.BaseResBean baseRes) {
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
            // A null box skips the rollback.
            if (cb != null) {
                cb.setChecked(!mCb);
            }
        } else {
            timeoutTimer.start();
        }
    }

    /**
     * Must run before the presenter call, so that the code is already set when a result, ack or
     * timeout arrives. A second command started while one is pending replaces the code and the
     * earlier command can no longer be rolled back.
     */
    private void setStartForServer(int code) {
        startProgressDialog();
        settingCmdCode = code;
    }

    /**
     * The server response marked the account as disabled, so every activity is closed and the
     * login screen opens.
     */
    @Override
    public void forbidden(String msg) {
        // res 中返回禁用信息，强制下线
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    /**
     * The check-box result callbacks all pass their box and the value that was sent to
     * setResForServer.
     */
    @Override
    public void setProxiRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbProximity, mCbProximity, baseRes);
    }

    @Override
    public void setRearProxiRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbRearProximity, mCbRearProximity, baseRes);
    }

    @Override
    public void setAlertRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbAlertPush, mCbAlertPush, baseRes);
    }

    @Override
    public void setPushRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbOpenRecordPush, mCbOpenRecordPush,
                baseRes);
    }

    /**
     * Server-only setting: the message is always shown. On failure both the mirror and the box are
     * flipped back, and no timer or command code is involved.
     */
    @Override
    public void setPushAbnormalOpenRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setPushAbnormalOpenRes", baseRes.codeMsg());
        ToastUtil.showMessage(baseRes.codeMsg());
        if (!baseRes.success()) {
            mCbAlertErrorPush = !mCbAlertErrorPush;
            mBinding.cbAlertErrorPush.setChecked(mCbAlertErrorPush);
        }
    }

    @Override
    public void setBlnRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbBln, mCbBln, baseRes);
    }

    /**
     * The colour, radar mode, open mode, close mode, strip mode, keyboard and OTA results repeat
     * the same failure/success split as setResForServer, but have no box to flip.
     */
    @Override
    public void setLampStripColorRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setLampStripColorRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    public void setRadarModeRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setRadarModeRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    public void setVoiceRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbVoice, mCbVoice, baseRes);
    }

    @Override
    public void setLangRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbEn, mCbEn, baseRes);
    }

    @Override
    public void setRmtOpenRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbRemote, mCbRemote, baseRes);
    }

    @Override
    public void setOTOpenFuncSetRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbFire, mCbFireOpen, baseRes);
    }

    @Override
    public void setOperationResLightFuncRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbOpResLight, mCbOpResLightOpenOn, baseRes);
    }

    /**
     * Device ack for a set command. It cancels the timeout and shows the ack's message when the
     * result code maps to a known AckErrCode. Any code other than ACK_SUCCESS rolls back through
     * setUdpResOrTimeout. Success marks the screen as changed and refreshes rows that depend on
     * the new state.
     */
    @Override
    public void wifiUdpCmdControlRes(CmdCodeSetRes res) {
        this.timeoutTimer.cancel();
        stopProgressDialog();
        // forNumber returns null for an unknown code, so no toast is shown, but the rollback check
        // below still runs.
        IotAck.AckErrCode ackErrCode = IotAck.AckErrCode.forNumber(res.getCommandResult());
        if (null != ackErrCode) {
            ToastUtil.showMessage(Operation.Response.Ack.getAckMsg(ackErrCode));
        }
        if (res.getCommandResult() != IotAck.AckErrCode.ACK_SUCCESS.getNumber()) {
            setUdpResOrTimeout();
        } else {
            isSetSuccess = true;
            switch (settingCmdCode) {
                case 31:
                    mBinding.autoRlBln.setVisibility(mCbSlideFunc ? View.GONE : View.VISIBLE);
                    break;
                case 47:
                    // After an alert push change succeeds, the alert-error row follows the new
                    // alert state.
                    mBinding.autoRlAlertError.setVisibility(mCbAlertPush ? View.VISIBLE : View.GONE);
                    break;
                case 15:
                    mBinding.btOtaVersionUp.setVisibility(View.GONE);
                    break;
                case 65:
                    // After a radar toggle succeeds, the radar mode rows reappear only when the
                    // radar is now on and the device is B1; for example, radar off on a B1 device
                    // hides them.
                    mBinding.autoRlRadarMode.setVisibility(mCbRadar && mIsBk7258_B1 ? View.VISIBLE : View.GONE);
                    mBinding.viewRadarMode.setVisibility(mCbRadar && mIsBk7258_B1 ? View.VISIBLE : View.GONE);
                    break;
                default:
                    break;
            }
        }
        // Cleared on both branches, so a late ack or timeout cannot act on a finished command.
        settingCmdCode = -1;
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * Device ack for the OTA version query (code 14). On success it shows the device's version and
     * asks the presenter to check the cloud. The platform is the B1 one unless mIsBk7258 is set;
     * the answer comes back in getVersionRes.
     */
    @Override
    public void toUpdateDeviceVersion(CmdCodeGetVersionRes res) {
        this.timeoutTimer.cancel();
        stopProgressDialog();
        IotAck.AckErrCode ackErrCode = IotAck.AckErrCode.forNumber(res.getCommandResult());
        if (null != ackErrCode) {
            ToastUtil.showMessage(Operation.Response.Ack.getAckMsg(ackErrCode));
        }
        if (res.getCommandResult() != IotAck.AckErrCode.ACK_SUCCESS.getNumber()) {
            // On a failed query, code 14 resets the version text to "-".
            setUdpResOrTimeout();
        } else {
            int localVersion = res.getAckVersion();
            mBinding.tvOtaVersion.setText(String.valueOf(localVersion));
            int platform = AppConstant.APP_VERSION_CHECK_DEVICE_BK7258B1_PLATFORM;
            if (mIsBk7258) {
                platform = AppConstant.APP_VERSION_CHECK_DEVICE_BK7258_PLATFORM;
            }
            // 读取到版本号之后去云端查固件版本
            mPresenter.deviceCheckVersion(localVersion, platform);
        }
        settingCmdCode = -1;
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * Undoes the visible change for the pending command. Each box code sets its box to the
     * opposite of its mirror, which is the state that was sent, and the listener updates the
     * mirror back. Code 14 resets the version text. Radio commands such as 39, 103, 104 or 105,
     * and an idle -1, change nothing.
     */
    private void setUdpResOrTimeout() {
        switch (settingCmdCode) {
            case 29:
                mBinding.cbOpResLight.setChecked(!mCbOpResLightOpenOn);
                break;
            case 30:
                mBinding.cbFire.setChecked(!mCbFireOpen);
                break;
            case 32:
                mBinding.cbBln.setChecked(!mCbBln);
                break;
            case 38:
                mBinding.cbVoice.setChecked(!mCbVoice);
                break;
            case 40:
                mBinding.cbProximity.setChecked(!mCbProximity);
                break;
            case 42:
                mBinding.cbOpenRecordPush.setChecked(!mCbOpenRecordPush);
                break;
            case 43:
                mBinding.cbEn.setChecked(!mCbEn);
                break;
            case 44:
                mBinding.cbRemote.setChecked(!mCbRemote);
                break;
            case 46:
                mBinding.cbAutoLock.setChecked(!mCbAutoLock);
                break;
            case 47:
                mBinding.cbAlertPush.setChecked(!mCbAlertPush);
                break;
            case 65:
                mBinding.cbRadar.setChecked(!mCbRadar);
                break;
            case 71:
                mBinding.cbRearProximity.setChecked(!mCbRearProximity);
                break;
            case 101:
                mBinding.cbBoltDir.setChecked(!mCbBoltDir);
                break;
            case 14:
                mBinding.tvOtaVersion.setText("-");
                break;
        }
    }


    /**
     * Shows the open-mode choice only when the front hardware has no unlock method or at least two
     * of fingerprint, IC card and password. With exactly one there is nothing to combine, so the
     * row is hidden. For example fingerprint plus password (no card) shows the
     * fingerprint+password button and hides password+password.
     */
    private void setOpenModel(int mFrontHw, Operation.Response.LockSysFunc.FrontHw frontHw) {
        if ((frontHw.isFingerprint && !frontHw.isICCard && !frontHw.isPwd)
                || (!frontHw.isFingerprint && frontHw.isICCard && !frontHw.isPwd)
                || (!frontHw.isFingerprint && !frontHw.isICCard && frontHw.isPwd)) {
            mBinding.autoRlMode.setVisibility(View.GONE);
        } else {
            mBinding.autoRlMode.setVisibility(View.VISIBLE);
            // Fingerprint plus card without password: the whole password-combination group is
            // hidden.
            if (frontHw.isFingerprint && frontHw.isICCard && !frontHw.isPwd) {
                mBinding.rgModePwd.setVisibility(View.GONE);
            } else if (frontHw.isFingerprint && !frontHw.isICCard) {
                mBinding.rgModePwd.setVisibility(View.VISIBLE);
                mBinding.rbModeFpPwd.setVisibility(View.VISIBLE);
                mBinding.rbModePwdPwd.setVisibility(View.GONE);
                // 前板硬件为0x11时，指纹+指纹选项隐藏
                if (mFrontHw == 0X11) {
                    mBinding.rbModeFpFp.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.rbModeFpFp.setVisibility(View.VISIBLE);
                }
            } else if (!frontHw.isFingerprint && frontHw.isICCard) {
                mBinding.rbModeFpFp.setVisibility(View.GONE);
                mBinding.rgModePwd.setVisibility(View.VISIBLE);
                mBinding.rbModeFpPwd.setVisibility(View.GONE);
                // 前板硬件为0x11时，密码+密码选项隐藏
                if (mFrontHw == 0X11) {
                    mBinding.rbModePwdPwd.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.rbModePwdPwd.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.rgModePwd.setVisibility(View.VISIBLE);
                mBinding.rbModeFpPwd.setVisibility(View.VISIBLE);
                // 前板硬件为0x11时，指纹+指纹选项隐藏，密码+密码选项隐藏
                if (mFrontHw == 0X11) {
                    mBinding.rbModeFpFp.setVisibility(View.INVISIBLE);
                    mBinding.rbModePwdPwd.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.rbModeFpFp.setVisibility(View.VISIBLE);
                    mBinding.rbModePwdPwd.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setOpenModeRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setOpenModeRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    public void setBoltDirRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbBoltDir, mCbBoltDir, baseRes);
    }

    @Override
    public void setCloseModeRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setCloseModeRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    public void setAutoLockRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbAutoLock, mCbAutoLock, baseRes);
    }

    @Override
    public void getOtaVersionRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "getOtaVersionRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
            mBinding.tvOtaVersion.setText("-");
        } else {
            timeoutTimer.start();
        }
    }

    /**
     * Cloud answer to the firmware check. The message is always shown. The URL is stored only when
     * the call succeeded and isUpdate is 1; success is checked first, so getData is not read on
     * failure. The upgrade button follows the same condition.
     */
    @Override
    public void getVersionRes(GetVersionRes getVersionRes) {
        LogUtil.log(TAG, "getVersionRes", getVersionRes.codeMsg());
        ToastUtil.showMessage(getVersionRes.codeMsg());
        boolean hasUpdate = getVersionRes.success() && getVersionRes.getData().getIsUpdate() == 1;
        if (hasUpdate) {
            mOtaUrl = getVersionRes.getData().getNewVersionInfo().getApkUrl();
        }
        mBinding.btOtaVersionUp.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void upOtaVersionRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "upOtaVersionRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    public void setFrontRadarRes(BaseEntity.BaseResBean baseRes) {
        setResForServer(mBinding.cbRadar, mCbRadar, baseRes);
    }

    @Override
    public void setLampStripModeRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setLampStripModeRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    public void setFrontBoardModeRes(BaseEntity.BaseResBean baseRes) {
        LogUtil.log(TAG, "setFrontBoardModeRes", baseRes.success());
        if (!baseRes.success()) {
            stopProgressDialog();
            ToastUtil.showMessage(baseRes.codeMsg());
            settingCmdCode = -1;
        } else {
            timeoutTimer.start();
        }
    }

    /**
     * Back goes through the same result-setting path as the title bar's back arrow.
     */
    @Override
    public void onBackPressed() {
        closeShowViewEvent();
    }

    /**
     * Cancels both timers so neither fires after the screen is gone. The nulls let the checks here
     * skip an already-cleared timer, and XGPushHelper drops its reference to this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (mFuncSetAdminMtc != null) {
            mFuncSetAdminMtc.cancel();
            mFuncSetAdminMtc = null;
        }
        XGPushHelper.lockSettingEWifiContextInit(null);
    }

    /**
     * These setters are called by the check boxes' checked-change listeners, so each mirror field
     * follows the box on every user toggle and every programmatic setChecked rollback.
     */
    private void setAlert(boolean z) {
        mCbAlertPush = z;
    }

    private void setAlertError(boolean z) {
        mCbAlertErrorPush = z;
    }

    private void setAutoLock(boolean z) {
        mCbAutoLock = z;
    }

    private void setBln(boolean z) {
        mCbBln = z;
    }

    private void setBoltDir(boolean z) {
        mCbBoltDir = z;
    }

    /**
     * The slide flag has no listener calling this setter, so mCbSlideFunc keeps its default false
     * in the code 31 branch of wifiUdpCmdControlRes.
     */
    private void setCbSlideFunc(boolean cbSlideFunc) {
        mCbSlideFunc = cbSlideFunc;
    }

    private void setFireOpen(boolean fireOpen) {
        mCbFireOpen = fireOpen;
    }

    private void setFrontProxi(boolean frontProxi) {
        mCbProximity = frontProxi;
    }

    private void setLang(boolean english) {
        mCbEn = english;
    }

    private void setNbPush(boolean nbPush) {
        mCbOpenRecordPush = nbPush;
    }

    private void setOperationResLight(boolean operationResLight) {
        mCbOpResLightOpenOn = operationResLight;
    }

    private void setRadar(boolean radar) {
        mCbRadar = radar;
    }

    private void setRearProxi(boolean isMc) {
        mCbRearProximity = isMc;
    }

    private void setRmtOpen(boolean rmtOpen) {
        mCbRemote = rmtOpen;
    }

    private void setVoice(boolean voice) {
        mCbVoice = voice;
    }

    /**
     * Supplies the inflated layout binding that BaseActivity exposes as mBinding.
     */
    @Override
    protected ActivityLockSettingBinding getViewBinding() {
        return ActivityLockSettingBinding.inflate(getLayoutInflater());
    }
}
