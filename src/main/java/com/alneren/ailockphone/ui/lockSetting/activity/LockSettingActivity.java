/*
 * A settings screen for one lock, opened through startAction with a LockerListItemInfo extra.
 * initView decodes that record's packed function and hardware integers through LockSysFunc. It
 * shows them as text and hex, and uses them to decide which switches and open-mode choices are
 * visible and where each starts. Each switch keeps a boolean field in step through its
 * checked-change listener, and its click listener sends that field to the presenter with a session
 * number read from preferences. The presenter answers through the success/error callbacks and
 * mWiseBluetoothLeSendDataResult, which close the progress dialog and, on failure, flip the switch
 * back.
 */
package com.alneren.ailockphone.ui.lockSetting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.ByteUtils;
import app.util.HexUtils;
import app.util.PrefsHelper;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotSimple;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation.Response.LockSysFunc;
import com.alneren.ailockphone.agreement.Operation.Response.LockSysFunc.FrontHw;
import com.alneren.ailockphone.agreement.Operation.Response.LockSysFunc.FrontHwFunc;
import com.alneren.ailockphone.agreement.Operation.Response.LockSysFunc.LockCaseHwFunc;
import com.alneren.ailockphone.agreement.Operation.Response.LockSysFunc.RearHw;
import com.alneren.ailockphone.agreement.Operation.Response.LockSysFunc.RearHwFunc;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.databinding.ActivityLockSettingBinding;
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog;
import com.alneren.ailockphone.ui.lockSetting.contract.LockSettingContract;
import com.alneren.ailockphone.ui.lockSetting.model.LockSettingModel;
import com.alneren.ailockphone.ui.lockSetting.presenter.LockSettingPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;

import logging.LogUtil;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

/**
 * View half of the lock-setting MVP trio: it only builds UI state and forwards user choices to
 * LockSettingPresenter, which reports back through the LockSettingContract.View methods below.
 */
public class LockSettingActivity extends BaseActivity<LockSettingPresenter, LockSettingModel, ActivityLockSettingBinding>
        implements LockSettingContract.View {

    private static final String TAG = LockSettingActivity.class.getCanonicalName();

    /**
     * Intent extra key shared by startAction, which writes the Serializable lock record, and
     * initView, which reads it back; both must use the same key or initView sees null and closes.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    /**
     * Lock device id from the intent record; passed as the first argument of every presenter
     * command, so it must be set in initView before any click listener can fire.
     */
    private String mLockBodyId;     // 锁体ID
    /**
     * Open mode chosen in the two radio groups: 0, 1, 4 or 5, matching the cases in initView's
     * switch; sent as-is by the confirm button.
     */
    private int mOpenMode;          //开锁模式

    //开关状态
    private boolean mCbRadar;   //雷达
    /**
     * The mCb fields mirror their checkboxes: each one is written only by its
     * OnCheckedChangeListener, and click and failure handlers read it as the switch's latest
     * state.
     */
    private boolean mCbProximity;   //红外
    private boolean mCbEn;      //语言
    private boolean mCbStranger;    //陌生人保护
    private boolean mCbOpenRecordPush;  //开门记录推送
    private boolean mCbNbAlertPush;     //异常推送
    private boolean mCbFireOpen;    //火灾自动开锁
    private boolean mCbBln;    //呼吸灯
    private boolean mCbVoice;   //语音
    private boolean mCbRemote; //远程开锁
    private boolean mCbSlideFunc; //侧滑开关
    private boolean mCbAutoLock;    //自动上锁
    private boolean mCbRearProximity;   //后-红外
    private boolean mSlideMode; //侧滑模式
    /**
     * Kept so toDismissNbServerSetDialog can cancel the previous instance before a new one is
     * built; null when no dialog is held.
     */
    private TwoEditConfirmDialog nBServerSetDialog; // NB后台地址设置弹窗

    /**
     * 关闭展示控件
     */
    private void closeShowViewEvent() {
        // Back arrow in the title bar ends the screen; nothing is saved, since every change has
        // already been sent when its switch was clicked.
        finish();
    }

    /**
     * These one-line setters are the only writers of the switch fields; they run from the
     * checked-change listeners, so any setChecked call, including the rollbacks in the error
     * handlers, also updates the field.
     */
    private void setRadar(boolean isChecked) {
        mCbRadar = isChecked;
    }

    private void setFrontProxi(boolean isChecked) {
        mCbProximity = isChecked;
    }

    private void setLang(boolean isChecked) {
        mCbEn = isChecked;
    }

    private void setNbPush(boolean isChecked) {
        mCbOpenRecordPush = isChecked;
    }

    private void setAlert(boolean isChecked) {
        mCbNbAlertPush = isChecked;
    }

    private void setFireOpen(boolean isChecked) {
        mCbFireOpen = isChecked;
    }

    private void setBln(boolean isChecked) {
        mCbBln = isChecked;
    }

    private void setVoice(boolean isChecked) {
        mCbVoice = isChecked;
    }

    private void setRmtOpen(boolean isChecked) {
        mCbRemote = isChecked;
    }

    private void setCbSlideFunc(boolean isChecked) {
        mCbSlideFunc = isChecked;
    }

    private void setAutoLock(boolean isChecked) {
        mCbAutoLock = isChecked;
    }

    private void setRearProxi(boolean isChecked) {
        mCbRearProximity = isChecked;
    }


    @Override
    protected ActivityLockSettingBinding getViewBinding() {
        // Inflates the generated binding that the base class stores in mBinding, which every view
        // lookup in this class goes through.
        return ActivityLockSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void startAction(Context activity, LockerListItemInfo lockerListItemInfo) {
        // The lock record goes into the intent as an extra; initView needs it, and if it is
        // missing it shows a toast and closes the screen.
        Intent intent = new Intent(activity, LockSettingActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockerListItemInfo);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the presenter's command calls in
        // initView and the callbacks below depend on this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Light status bar mode, then the title bar with a back arrow wired to closeShowViewEvent.
        StatusBarUtil.setLightMode(this, true);
        //初始界面
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getString(R.string.locker_setting_top_title));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(view -> closeShowViewEvent());
        //解析详情

        LockerListItemInfo lockerListItemInfo = (LockerListItemInfo) getIntent().getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        // Without the record there is no lock id or function data to decode, so the screen shows a
        // toast and finishes before any listener is attached.
        if (lockerListItemInfo == null) {
            ToastUtil.showMessage("用户详情为空");
            finish();
            return;
        }
        //拿到该锁ID
        mLockBodyId = lockerListItemInfo.getLockDeviceId();

        //子模块 功能集合 int 本地解析[前锁体 后轮 锁舌]
        int frontHwFunc = lockerListItemInfo.getFrontHwFunc();// 前锁体
        int lockCaseHwFunc = lockerListItemInfo.getLockCaseHwFunc();// 锁舌
        int rearHwFunc = lockerListItemInfo.getRearHwFunc();// 后轮

        //本地解析
        String frontFunc = LockSysFunc.getStrSySFunc(frontHwFunc, 16);
        // The function sets of the front body, lock case and rear module are decoded to text with
        // the same width argument, 16, and shown as read-only diagnostics.
        String lockCaseHwFuncStr = LockSysFunc.getStrSySFunc(lockCaseHwFunc, 16);
        String rearHwFuncStr = LockSysFunc.getStrSySFunc(rearHwFunc, 16);
        //子模块 功能集合 int 本地解析[前锁体 后轮 锁舌]
        mBinding.tvFrontFunc.setText(frontFunc);
        mBinding.tvCaseFunc.setText(lockCaseHwFuncStr);
        mBinding.tvRearFunc.setText(rearHwFuncStr);

        //子模块 硬件信息 int
        int frontHw = lockerListItemInfo.getFrontHw();
        // Hardware words are decoded with width argument 31, not the 16 used for function sets,
        // and then split into separate version and function numbers by the per-module helpers.
        String frontHwStr = LockSysFunc.getStrSySFunc(frontHw, 31);
        //探测 转化后的功能版本及描述
        int frontHwVersionInt = LockSysFunc.frontHwVersionInt(lockerListItemInfo.getFrontHw());
        //探测 转化后的功能集合及描述
        int frontHwFunctionInt = LockSysFunc.frontHwFunctionInt(lockerListItemInfo.getFrontHw());
        String frontHwFunctionPair = LockSysFunc.getStrSySFunc(frontHwFunctionInt, 16);

        // Each hardware word is shown twice, as its decimal value and as the spaced hex of the
        // bytes that ByteUtils.intToBytes produces from it, next to the decoded text and the
        // version/function pair.
        mBinding.tvFrontHw.setText(String.format("%d Hex: %s", frontHw, HexUtils.bytesToSpacedHex(ByteUtils.intToBytes(frontHw))));
        mBinding.tvFrontHw2.setText(frontHwStr);
        mBinding.tvFrontHwVersion.setText(String.format("V:%d Func:%d", frontHwVersionInt, frontHwFunctionInt));
        mBinding.tvFrontHwFunc.setText(frontHwFunctionPair);

        //子模块 硬件信息 int
        int rearHw = lockerListItemInfo.getRearHw();
        String rearHwStr = LockSysFunc.getStrSySFunc(rearHw, 31);
        //探测 转化后的功能版本及描述
        int rearHwVersionInt = LockSysFunc.rearHwVersionInt(lockerListItemInfo.getRearHw());
        //探测 转化后的功能集合及描述
        int rearHwFunctionInt = LockSysFunc.rearHwFunctionInt(lockerListItemInfo.getRearHw());
        String rearHwFunctionPair = LockSysFunc.getStrSySFunc(rearHwFunctionInt, 16);

        // Rear module: same decode-and-display pattern as the front block, with the rear-specific
        // version and function helpers.
        mBinding.tvRearHw.setText(String.format("%d Hex: %s", rearHw, HexUtils.bytesToSpacedHex(ByteUtils.intToBytes(rearHw))));
        mBinding.tvRearHw2.setText(rearHwStr);
        mBinding.tvRearHwVersion.setText(String.format("V:%d Func:%d", rearHwVersionInt, rearHwFunctionInt));
        mBinding.tvRearHwFunc.setText(rearHwFunctionPair);

        //子模块 硬件信息 int
        int lockcaseHw = lockerListItemInfo.getLockcaseHw();
        String lockCaseHwStr = LockSysFunc.getStrSySFunc(lockcaseHw, 31);
        //探测 转化后的功能版本及描述
        int lockCaseHwVersionInt = LockSysFunc.lockCaseHwVersionInt(lockerListItemInfo.getLockcaseHw());
        //探测 转化后的功能集合及描述
        int lockCaseHwFunctionInt = LockSysFunc.lockCaseHwFunctionInt(lockerListItemInfo.getLockcaseHw());
        String lockCaseHwFunctionPair = LockSysFunc.getStrSySFunc(lockCaseHwFunctionInt, 16);

        // Lock case module: same pattern again, using the lockcase getters and helpers.
        mBinding.tvLockCaseHw.setText(String.format("%d Hex: %s", lockcaseHw, HexUtils.bytesToSpacedHex(ByteUtils.intToBytes(lockcaseHw))));
        mBinding.tvLockCaseHw2.setText(lockCaseHwStr);
        mBinding.tvLockCaseHwVersion.setText(String.format("V:%d Func:%d", lockCaseHwVersionInt, lockCaseHwFunctionInt));
        mBinding.tvLockCaseHwFunc.setText(lockCaseHwFunctionPair);

        //子模块软件版本号
        mBinding.tvFrontSw.setText(String.valueOf(lockerListItemInfo.getFrontSw()));
        mBinding.tvRearSw.setText(String.valueOf(lockerListItemInfo.getRearSw()));
        mBinding.tvLockCaseSw.setText(String.valueOf(lockerListItemInfo.getLockcaseSw()));

        //根据功能属性动态刷新界面
        //系统模块
        FrontHwFunc frontHWFunc = LockSysFunc.getFrontHwFunc(frontHwFunc);
        //硬件功能
        FrontHw frontHWSW = LockSysFunc.getFrontHw(frontHw);

        //雷达开关有->配置开关可见
        mBinding.cbRadar.setChecked(frontHWFunc.isRadar);
        // The checked state comes from the function set, but whether the row is shown at all comes
        // from the hardware word, so a lock without the radar part never shows this switch.
        mBinding.autoRlRadar.setVisibility(frontHWSW.isRadar?View.VISIBLE: View.GONE);

        // On a click the CompoundButton has already toggled, so the checked-change listener has
        // already stored the new state in mCbRadar, and that new state is what gets sent.
        mBinding.cbRadar.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            // Session number read from preferences, default 1 when the key was never written;
            // every command in this screen reads it fresh at click time instead of caching it.
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setFrontRadar(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbRadar, localSeq);
        });
        // Registered after the initial setChecked, so filling the switch from the lock data does
        // not go through setRadar.
        mBinding.cbRadar.setOnCheckedChangeListener((buttonView, isChecked) -> setRadar(isChecked));

        //红外开关有->配置开关可见
        mBinding.cbProximity.setChecked(frontHWFunc.isProximityDetection);
        // Front infrared switch: same pattern as radar, with visibility taken from the hardware
        // infrared flag.
        mBinding.autoRlProximity.setVisibility(frontHWSW.isInfrared?View.VISIBLE: View.GONE);

        mBinding.cbProximity.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setFrontProxi(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbProximity, localSeq);
        });
        mBinding.cbProximity.setOnCheckedChangeListener((buttonView, isChecked) -> setFrontProxi(isChecked));


        //语言可见 常有
        mBinding.cbEn.setChecked(frontHWFunc.isEnglish);
        // Language is the only switch that asks first. The prompt names the language mCbEn now
        // holds, because the box has already toggled: checked asks for English, unchecked for
        // Chinese.
        mBinding.cbEn.setOnClickListener(view -> {
            //发送设置指令
            MessageDialog.show("提示", mCbEn ? "语言设置为" +
                    "英文？" : "语言设置为中文？", getString(R.string.confirm), getString(R.string.cancel))
                    .setOkButton((baseDialog, v) -> {
                        // Confirm closes the dialog and only then starts the progress dialog and
                        // sends the language command.
                        MessageDialog messageDialog = (MessageDialog) baseDialog;
                        messageDialog.dismiss();
                        startProgressDialog("Waiting", false);
                        int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
                        mPresenter.setBleLang(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbEn, localSeq);
                        return false;
                    }).setCancelButton((baseDialog, v) -> {
                        MessageDialog messageDialog = (MessageDialog) baseDialog;
                        messageDialog.dismiss();
                        // Cancel flips the box back; the checked-change listener then puts mCbEn
                        // back to its earlier value, so no command is sent and the field and box
                        // stay matched.
                        mBinding.cbEn.setChecked(!mCbEn);
                        return false;
                    })
                    .setCancelable(true);

        });
        mBinding.cbEn.setOnCheckedChangeListener((buttonView, isChecked) -> setLang(isChecked));

        //开关记录推送可见 常有
        mBinding.cbOpenRecordPush.setChecked(frontHWFunc.isNBInformationPush);
        // Open-record push, alert push, breathing light and voice below all repeat the radar
        // pattern with no hardware check; each row keeps the visibility set in its layout.
        mBinding.cbOpenRecordPush.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setBleNbPush(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbOpenRecordPush, localSeq);
        });
        mBinding.cbOpenRecordPush.setOnCheckedChangeListener((buttonView, isChecked) -> setNbPush(isChecked));

        //异常信息推送可见 常有
        mBinding.cbAlertPush.setChecked(frontHWFunc.isAlertPush);
        mBinding.cbAlertPush.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setBleAlert(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbNbAlertPush, localSeq);
        });
        mBinding.cbAlertPush.setOnCheckedChangeListener((buttonView, isChecked) -> setAlert(isChecked));

        //呼吸灯控制可见 常有
        mBinding.cbBln.setChecked(frontHWFunc.isBlnOn);
        // The breathing light row is made visible here; setSlideFuncSuccess is the only other
        // place that changes this row's visibility.
        mBinding.autoRlBln.setVisibility(View.VISIBLE);
        mBinding.cbBln.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setStripFunc(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbBln, localSeq);
        });
        mBinding.cbBln.setOnCheckedChangeListener((buttonView, isChecked) -> setBln(isChecked));

        //声音可见 常有
        mBinding.cbVoice.setChecked(frontHWFunc.isQuietMode);
        // The voice switch starts from the isQuietMode flag, and the click sends mCbVoice to
        // setVoice unchanged.
        mBinding.cbVoice.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setVoice(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbVoice, localSeq);
        });
        mBinding.cbVoice.setOnCheckedChangeListener((buttonView, isChecked) -> setVoice(isChecked));

        //隐藏远程开锁相关控件
        mBinding.viewYc.setVisibility(View.GONE);
        // The remote-open row and its divider are hidden, but the switch below is still filled and
        // wired, so its listeners stay in place though the user cannot reach it.
        mBinding.autoRlRemote.setVisibility(View.GONE);
        //远程开锁
        mBinding.cbRemote.setChecked(frontHWFunc.isRemote);
        mBinding.cbRemote.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setBleRmtOpen(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbRemote, localSeq);
        });
        mBinding.cbRemote.setOnCheckedChangeListener((buttonView, isChecked) -> setRmtOpen(isChecked));

        //火灾模块
        mBinding.cbFire.setChecked(frontHWFunc.isBlnFireOpenOn);
        // Fire auto-open switch: filled from isBlnFireOpenOn and sent through setBleFireOpen.
        mBinding.cbFire.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setBleFireOpen(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbFireOpen, localSeq);
        });
        mBinding.cbFire.setOnCheckedChangeListener((buttonView, isChecked) -> setFireOpen(isChecked));


        //开锁模式 数据初始化
        mOpenMode = 0;
        //开锁模式选项 可见度
        setOpenModel(frontHWSW);
        //解析模式
        int openModeType = frontHWFunc.openModeType;
        // Starts the two radio groups from the stored mode. Modes 0 and 4 live in rgMode and modes
        // 1 and 5 in rgModePwd, so each case clears the other group. Any other value leaves
        // mOpenMode at 0 with no radio checked. The group listeners are attached only afterwards,
        // so mOpenMode is set here directly.
        switch (openModeType) {
            case 0:
                //任意模式
                mBinding.rbModeAnything.setChecked(true);
                mBinding.rgModePwd.clearCheck();
                break;
            case 1:
                //指纹+密码
                mBinding.rbModeFpPwd.setChecked(true);
                mOpenMode = 1;
                mBinding.rgMode.clearCheck();
                break;
            case 4:
                //双指纹模式
                mBinding.rbModeFpFp.setChecked(true);
                mOpenMode = 4;
                mBinding.rgModePwd.clearCheck();
                break;
            case 5:
                //双密码模式
                mBinding.rbModePwdPwd.setChecked(true);
                mOpenMode = 5;
                mBinding.rgMode.clearCheck();
                break;
            default:
        }
        // The open mode is sent only from the confirm button, not when a radio is picked, so
        // switching radios only changes mOpenMode locally.
        mBinding.btModeConfirm.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setBleOpenMode(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mOpenMode, localSeq);
        });

        //模式选择按钮
        mBinding.rgMode.setOnCheckedChangeListener((group, checkedId) -> {
            // Two RadioGroups act as one choice: picking in one clears the other. That clear fires
            // the other group's listener with id -1, which matches no branch, so mOpenMode keeps
            // the value just set. Example: tapping fp_fp sets 4, clears rgModePwd, and its
            // listener then does nothing.
            if (checkedId == R.id.rb_mode_anything) {
                if (mBinding.rbModeAnything.isChecked()) {
                    mBinding.rgModePwd.clearCheck();
                    mOpenMode = 0;
                }
                return;
            }
            if (checkedId == R.id.rb_mode_fp_fp) {
                if (mBinding.rbModeFpFp.isChecked()) {
                    mBinding.rgModePwd.clearCheck();
                    mOpenMode = 4;
                }
                return;
            }
        });

        //模式选择按钮
        mBinding.rgModePwd.setOnCheckedChangeListener((group, checkedId) -> {
            // Mirror of the rgMode listener: fp_pwd sets 1 and pwd_pwd sets 5, each clearing
            // rgMode first.
            if (checkedId == R.id.rb_mode_fp_pwd) {
                if (mBinding.rbModeFpPwd.isChecked()) {
                    mBinding.rgMode.clearCheck();
                    mOpenMode = 1;
                }
                return;
            }
            if (checkedId == R.id.rb_mode_pwd_pwd) {
                if (mBinding.rbModePwdPwd.isChecked()) {
                    mBinding.rgMode.clearCheck();
                    mOpenMode = 5;
                }
            }
        });

        //解析锁舌属性 可见度
        LockCaseHwFunc lockCaseHWFunc = LockSysFunc.getLockCaseHwFunc(lockCaseHwFunc);

        // Auto-lock is shown as on when the lock-case lockMode is 0; any other lockMode value
        // shows it as off.
        mBinding.cbAutoLock.setChecked(lockCaseHWFunc.lockMode == 0);
        mBinding.cbAutoLock.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setAutoLock(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mCbAutoLock, localSeq);
        });
        mBinding.cbAutoLock.setOnCheckedChangeListener((buttonView, isChecked) -> setAutoLock(isChecked));

        //隐藏锁舌OTA信息
        mBinding.autoRlCaseSet.setVisibility(View.GONE);
        // The lock-case settings row and the OTA version row are always hidden on this screen.
        mBinding.autoRlOtaVersion.setVisibility(View.GONE);

        //后模块
        RearHwFunc rearHWFunc = LockSysFunc.getRearHwFunc(rearHwFunc);
        //红外开关可见性
        RearHw rearSW = LockSysFunc.getRearHw(rearHw);
        mBinding.cbRearProximity.setChecked(rearHWFunc.isProximityDetection);
        // Rear infrared visibility comes from the rear hardware word, and its checked state from
        // the rear function set.
        mBinding.autoRlRearProximity.setVisibility(rearSW.isInfrared ? View.VISIBLE : View.GONE);

        mBinding.cbRearProximity.setOnClickListener(view -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            // Unlike the other commands, this one takes no user id.
            mPresenter.setRearProxi(mLockBodyId, mCbRearProximity, localSeq);
        });
        mBinding.cbRearProximity.setOnCheckedChangeListener((buttonView, isChecked) -> setRearProxi(isChecked));

        // NB后台地址设置
        mBinding.btNbServer.setOnClickListener(v -> toShowNbServerSetDialog());
    }

    /**
     * 展示NB服务器设置弹窗
     */
    private void toShowNbServerSetDialog() {
        // Cancels and drops any previous dialog first, so repeated taps on the button never leave
        // two NB server dialogs open.
        toDismissNbServerSetDialog();
        //初始化弹窗
        nBServerSetDialog = new TwoEditConfirmDialog(this) {
            @Override
            public void onLeftButtonClick() {
                dismiss();
            }
        };
        // The right button passes both text fields as ip and port straight to the presenter; this
        // class does not check or convert them.
        nBServerSetDialog.setOnRightButtonClickListener((ip, port) -> {
            //发送设置指令
            startProgressDialog("Waiting", false);
            int localSeq = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.setBleNBServer(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), ip, port, localSeq);
        });
        nBServerSetDialog.setEtOneHint("IP");
        nBServerSetDialog.setEtTwoHint("Port");
        nBServerSetDialog.show();
    }

    /**
     * 隐藏NB服务器设置弹窗
     */
    private void toDismissNbServerSetDialog() {
        // Null-safe: does nothing when no dialog was ever created, and always clears the reference
        // when one exists.
        if (nBServerSetDialog != null) {
            if (nBServerSetDialog.isShowing()) {
                nBServerSetDialog.cancel();
            }
            nBServerSetDialog = null;
        }
    }


    /**
     * Shows the open-mode row only when at least two of fingerprint, card and password are
     * present, or when all three are absent.
     */
    private void setOpenModel(FrontHw frontHWSW) {
        // The first three branches each match exactly one present method, and the row is hidden
        // because there is nothing to choose between. Example: fingerprint only gives true, false,
        // false, so the first branch hides it.
        if (frontHWSW.isFingerprint && !frontHWSW.isICCard && !frontHWSW.isPwd) {
            //只有指纹 隐藏
            mBinding.autoRlMode.setVisibility(View.GONE);
        } else if (!frontHWSW.isFingerprint && frontHWSW.isICCard && !frontHWSW.isPwd) {
            //只有刷卡 隐藏
            mBinding.autoRlMode.setVisibility(View.GONE);
        } else if (!frontHWSW.isFingerprint && !frontHWSW.isICCard && frontHWSW.isPwd) {
            //只有密码 隐藏
            mBinding.autoRlMode.setVisibility(View.GONE);
        } else {
            //其他情况刷新
            mBinding.autoRlMode.setVisibility(View.VISIBLE);

            // Fingerprint plus card without password: the whole password group is hidden, so only
            // the rgMode choices remain.
            if (frontHWSW.isFingerprint && frontHWSW.isICCard && !frontHWSW.isPwd) {
                //有刷卡和指纹 无密码
                mBinding.rgModePwd.setVisibility(View.GONE);
                return;
            }
            // Fingerprint without card can only reach here with password present, so fp_pwd is
            // offered and pwd_pwd is hidden.
            if (frontHWSW.isFingerprint && !frontHWSW.isICCard) {
                //有指纹 无刷卡
                mBinding.rbModeFpFp.setVisibility(View.VISIBLE);
                mBinding.rgModePwd.setVisibility(View.VISIBLE);
                mBinding.rbModeFpPwd.setVisibility(View.VISIBLE);
                mBinding.rbModePwdPwd.setVisibility(View.GONE);
                return;
            }
            // Card without fingerprint likewise implies password: the fingerprint choices are
            // hidden and pwd_pwd is offered.
            if (!frontHWSW.isFingerprint && frontHWSW.isICCard) {
                //有刷卡 无指纹
                mBinding.rbModeFpFp.setVisibility(View.GONE);
                mBinding.rgModePwd.setVisibility(View.VISIBLE);
                mBinding.rbModeFpPwd.setVisibility(View.GONE);
                mBinding.rbModePwdPwd.setVisibility(View.VISIBLE);
                return;
            }
            //其余情况 全部可见
            mBinding.rbModeFpFp.setVisibility(View.VISIBLE);
            // Reached when all three are present or all three are absent. Example: all false fails
            // every earlier test, so every choice is shown.
            mBinding.rgModePwd.setVisibility(View.VISIBLE);
            mBinding.rbModeFpPwd.setVisibility(View.VISIBLE);
            mBinding.rbModePwdPwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any received reply that fails its check ends the loading and shows the result's message in a
     * dialog, without rolling back any switch.
     */
    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes) {
        //停止loading弹窗
        stopProgressDialog();
        //弹出提示
        MessageDialog
                .show("提示"
                        , bleReceiveDataCheckRes.msg
                        , getString(R.string.i_know)).setCancelable(true);
    }

    /**
     * Closes every activity on the stack and opens login, so the user cannot return to this screen
     * with the back button.
     */
    @Override
    public void forbidden(String message) {
        //退出登陆
        ActivityStackManager.getInstance().finishAllActivities();
        //去到登陆界面
        LoginRegisterActivity.startAction(this);
    }

    /**
     * Empty: this screen uses startProgressDialog and stopProgressDialog from the base class
     * instead of these contract hooks.
     */
    @Override
    public void showLoading(String loadingMessage) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void bleStateChanged(int state) {
        // Only the disconnected state is reported, as a toast; other states are ignored, and a
        // pending progress dialog is not closed here.
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            //蓝牙断开
            ToastUtil.showShort("蓝牙已断开");
        }
    }

    /**
     * 命令发送结果返回
     *
     * @param bleBaseResBean
     */
    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean) {
        //发送失败
        if (!bleBaseResBean.success) {
            //假如失败了 对开关重置到之前成功状态
            switch (bleBaseResBean.currentCmd) {
                // Send failure: the command code picks the switch to flip back. Flipping it fires
                // its change listener, which puts the field back to its pre-click value. Codes
                // without a case, such as open mode or NB server, skip the rollback but still get
                // the toast below.
                case 65:
                    //雷达开关
                    mBinding.cbRadar.setChecked(!mCbRadar);
                    break;
                case 40:
                    //红外开关
                    mBinding.cbProximity.setChecked(!mCbProximity);
                    break;
                case 43:
                    //语言设置
                    mBinding.cbEn.setChecked(!mCbEn);
                    break;
                case 42:
                    //开门记录推送
                    mBinding.cbOpenRecordPush.setChecked(!mCbOpenRecordPush);
                    break;
                case 47:
                    //异常推送
                    mBinding.cbAlertPush.setChecked(!mCbNbAlertPush);
                    break;
                case 30:
                    //火灾自动开锁
                    mBinding.cbFire.setChecked(!mCbFireOpen);
                    break;
                case 32:
                    //呼吸灯
                    mBinding.cbBln.setChecked(!mCbBln);
                    break;
                case 38:
                    //语音
                    mBinding.cbVoice.setChecked(!mCbVoice);
                    break;
                case 44:
                    //远程开锁
                    mBinding.cbRemote.setChecked(!mCbRemote);
                    break;
                case 46:
                    //自动上锁
                    mBinding.cbAutoLock.setChecked(!mCbAutoLock);
                    break;
                case 71:
                    //后-红外
                    mBinding.cbRearProximity.setChecked(!mCbRearProximity);
                    break;
            }

            // Runs for every failed send whether or not a case matched; a successful send does
            // nothing here and leaves the dialog open for the matching success callback.
            stopProgressDialog();
            ToastUtil.showShort(bleBaseResBean.message);
        }

    }


    /**
     * 设置雷达成功
     *
     * @param commandAck
     */
    @Override
    public void setFrontRadarSuccess(IotSimple.StrCommandAck commandAck) {
        // Success only ends the loading and shows a toast: the switch and field already hold the
        // new state from the click.
        stopProgressDialog();
        ToastUtil.showShort("雷达检测功能设置 成功");
    }

    /**
     * 设置雷达失败
     *
     * @param failMsg
     */
    @Override
    public void setFrontRadarError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbRadar.setChecked(!mCbRadar);
        // Presenter-side failure: the same rollback as in mWiseBluetoothLeSendDataResult, flipping
        // the switch so the listener puts mCbRadar back.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置红外检测成功
     *
     * @param commandAck
     */
    @Override
    public void setFrontProxiSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("红外检测功能设置 成功");
    }

    /**
     * 设置红外检测失败
     *
     * @param failMsg
     */
    @Override
    public void setFrontProxiError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbProximity.setChecked(!mCbProximity);
        // Same rollback pattern for front infrared.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置语言成功
     *
     * @param commandAck
     */
    @Override
    public void setBleLangSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("语言设置 成功");
    }

    /**
     * 设置语言失败
     *
     * @param failMsg
     */
    @Override
    public void setBleLangError(String failMsg) {
        // Language failures are also logged under TAG before the box is flipped back.
        LogUtil.error(TAG, failMsg);
        //失败->交换ui操作
        mBinding.cbEn.setChecked(!mCbEn);
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置开门记录推送成功
     *
     * @param commandAck
     */
    @Override
    public void setBleNbpushSuccess(IotSimple.StrCommandAck commandAck) {

        stopProgressDialog();
        ToastUtil.showShort("nb推送功能设置 成功");
    }

    /**
     * 设置开门记录推送失败
     *
     * @param failMsg
     */
    @Override
    public void setBleNbpushError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbOpenRecordPush.setChecked(!mCbOpenRecordPush);
        // Same rollback pattern for open-record push.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置异常推送成功
     *
     * @param commandAck
     */
    @Override
    public void setBleAlertSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("异常信息推送功能 设置成功");
    }

    /**
     * 设置异常推送失败
     *
     * @param failMsg
     */
    @Override
    public void setBleAlertError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbAlertPush.setChecked(!mCbNbAlertPush);
        // Same rollback pattern for alert push.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 火灾自动开锁设置成功
     *
     * @param commandAck
     */
    @Override
    public void setBleFireOpenSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("火灾自动开锁功能 设置成功");
    }

    /**
     * 火灾自动开锁设置失败
     *
     * @param failMsg
     */
    @Override
    public void setBleFireOpenError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbFire.setChecked(!mCbFireOpen);
        // Same rollback pattern for fire auto-open.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置呼吸灯成功
     *
     * @param commandAck
     */
    @Override
    public void setBleBlnSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("呼吸灯功能 设置成功");
    }

    /**
     * 设置呼吸灯失败
     *
     * @param failMsg
     */
    @Override
    public void setBleBlnError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbBln.setChecked(!mCbBln);
        // Same rollback pattern for the breathing light.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置语音成功
     *
     * @param commandAck
     */
    @Override
    public void setVoiceSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("语音设置 成功");
    }

    /**
     * 设置语音失败
     *
     * @param failMsg
     */
    @Override
    public void setVoiceError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbVoice.setChecked(!mCbVoice);
        // Same rollback pattern for voice.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 强制打开呼吸灯设置成功
     *
     * @param commandAck
     */
    @Override
    public void setSlideFuncSuccess(IotSimple.StrCommandAck commandAck) {
        // After success the breathing light row follows mCbSlideFunc: hidden when it is true,
        // shown otherwise.
        stopProgressDialog();
        ToastUtil.showShort("强制打开呼吸灯 设置成功");
        //判断是否可以设置功能
        if (mCbSlideFunc) {
            //不可见
            mBinding.autoRlBln.setVisibility(View.GONE);
        } else {
            //可见
            mBinding.autoRlBln.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 强制打开呼吸灯设置失败
     *
     * @param failMsg
     */
    @Override
    public void setSlideFuncError(String failMsg) {
        // No switch is flipped back here; only the dialog and toast are handled.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 远程开锁设置成功
     *
     * @param commandAck
     */
    @Override
    public void setBleRmtOpenSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("远程开锁功能 设置成功");
    }

    /**
     * 远程开锁设置失败
     *
     * @param failMsg
     */
    @Override
    public void setBleRmtOpenError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbRemote.setChecked(!mCbRemote);
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置开锁模式成功
     *
     * @param commandAck
     */
    @Override
    public void setBleOpenModeSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("开锁模式设置 成功");
    }

    /**
     * 设置开锁模式失败
     *
     * @param failMsg
     */
    @Override
    public void setBleOpenModeError(String failMsg) {
        // The radio selection and mOpenMode are not rolled back on failure, so the screen keeps
        // showing the mode the user picked.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 设置后-红外功能成功
     *
     * @param commandAck
     */
    @Override
    public void setRearProxiSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("后-红外检测功能设置 成功");
    }

    /**
     * 设置后-红外功能失败
     *
     * @param failMsg
     */
    @Override
    public void setRearProxiError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbRearProximity.setChecked(!mCbRearProximity);
        // Same rollback pattern for rear infrared.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    /**
     * 自动上锁功能设置成功
     *
     * @param commandAck
     */
    @Override
    public void setBleAutoLockSuccess(IotSimple.StrCommandAck commandAck) {
        stopProgressDialog();
        ToastUtil.showShort("自动上锁功能 设置成功");
    }

    /**
     * 自动上锁功能设置失败
     *
     * @param failMsg
     */
    @Override
    public void setBleAutoLockError(String failMsg) {
        //失败->交换ui操作
        mBinding.cbAutoLock.setChecked(!mCbAutoLock);
        // Same rollback pattern for auto-lock.
        stopProgressDialog();
        ToastUtil.showShort(failMsg);
    }

    @Override
    public void setBleNBServerSuccess(IotSimple.StrCommandAck commandAck) {
        //停止loading弹窗
        stopProgressDialog();
        // The NB server dialog is not closed here; it stays until the user dismisses it or
        // toShowNbServerSetDialog replaces it.
        ToastUtil.showShort("NB后台地址 设置成功");
    }

    @Override
    public void setBleNBServerError(String failMsg) {
        //停止loading弹窗
        stopProgressDialog();
        // Failure only ends the loading and shows the message; the IP and port entered stay in the
        // dialog.
        ToastUtil.showShort(failMsg);
    }

    @Override
    protected void onDestroy() {
        // Only calls the base class; nBServerSetDialog is not cancelled here.
        super.onDestroy();
    }

}
