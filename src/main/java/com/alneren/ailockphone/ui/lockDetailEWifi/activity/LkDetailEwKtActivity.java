/*
 * Shows one E-WIFI lock. It reads the lock from the intent extra, shows or hides entries by admin
 * rights and device type, and queries status through the presenter. Replies come back through the
 * View callbacks, while the full status arrives as a server push to toUpdateDeviceStatusInfo. Two
 * timers share the fields settingCmdCode, statusGeType and eventType with these callbacks: a
 * repeating 10 second heartbeat re-queries status, and a 5 second wait limits how long a click
 * waits for a push. Pages that need status, the user list and settings, open from event() only
 * after that push or wait.
 */
package com.alneren.ailockphone.ui.lockDetailEWifi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;
import com.alneren.ailockphone.api.bean.ewifi.EditLockEWifiPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockStatusInfoRes;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.databinding.ActivityLockDetailBinding;
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog;
import com.alneren.ailockphone.ui.lockAlertEWifi.activity.LockAlertEWifiActivity;
import com.alneren.ailockphone.ui.lockDetailEWifi.contract.LockDetailEWifiContract;
import com.alneren.ailockphone.ui.lockDetailEWifi.model.LockDetailEWifiModel;
import com.alneren.ailockphone.ui.lockDetailEWifi.presenter.LockDetailEWifiPresenter;
import com.alneren.ailockphone.ui.lockRecordEWifi.activity.LockRecordEWifiActivity;
import com.alneren.ailockphone.ui.lockSettingEWifi.activity.LockSettingEWifiActivity;
import com.alneren.ailockphone.ui.lockShare.activity.LockShareActivity;
import com.alneren.ailockphone.ui.lockShareUserList.activity.LockShareUserListActivity;
import com.alneren.ailockphone.ui.lockUserListEWifi.activity.LockUserListEWifiActivity;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.ui.main.dialog.AddDeviceDialog;
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetStatusRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.velralio.iot.common.protocol.IotAck;
import com.zhy.autolayout.AutoRelativeLayout;

import app.util.CountdownHelper;
import app.util.HexUtils;
import logging.LogUtil;
import statusbar.StatusBarUtil;
import toast.ToastUtil;

/**
 * 锁详情
 * E-WIFI 锁
 *
 */
public class LkDetailEwKtActivity extends BaseActivity<LockDetailEWifiPresenter, LockDetailEWifiModel, ActivityLockDetailBinding> implements LockDetailEWifiContract.View {
    private static final String TAG = LkDetailEwKtActivity.class.getName();
    /**
     * Key of the serialized LockerListItemInfo that both start methods put in the intent and
     * initView reads back.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    /**
     * Extra key under which a settings page returning RESULT_CANCELED passes the abnormal-push
     * flag, read as an int in onActivityResult.
     */
    public static final String REQUEST_CODE_SETTING_ALERT_ERROR_PUSH = "REQUEST_CODE_SETTING_ALERT_ERROR_PUSH";
    /**
     * Request code for LockSettingEWifiActivity; its result leads to a status refresh or a flag
     * update in onActivityResult.
     */
    public static final int REQUEST_CODE_SETTING = 1001;

    /**
     * View references filled from mBinding at the start of initView; they are null before that.
     */
    NormalTitleBar ntb;
    AutoRelativeLayout autoRl_top;
    AutoRelativeLayout autoRl_menu;
    
    Button bt_setting;
    Button bt_share;
    Button bt_temporary_pwd;
    
    ImageView iv_temperature;
    TextView tv_temperature;
    TextView tv_nbrssi;
    TextView tv_message;
    ProgressBar progress_bar_update;
    
    TextView tv_openRecord;
    TextView tv_userCnt;
    
    AutoRelativeLayout autoRl_heartBeat;
    CheckBox cb_heartBeat;
    
    //开锁记录
    AutoRelativeLayout autoRl_record;
    //用户管理
    AutoRelativeLayout autoRl_users;
    //外部告警
    AutoRelativeLayout autoRl_alert;

    AutoRelativeLayout autoRl_share;

    private MessageDialog confirmDialog;//单按钮dialog
    private TwoEditConfirmDialog addDialog;//修改锁昵称/备注名dialog
    private AddDeviceDialog normalDialog;//通用提醒dialog

    /**
     * The lock being shown. Its connected, heartbeat and push flags are updated in place as
     * replies and pushes arrive, and this object is what child pages receive.
     */
    private LockerListItemInfo mLockDetailInfo;
    private Long mLockId;                           //锁的id
    private String mLockBodyId;                     //锁体id
    /**
     * Key used to build the temporary password in onClick.
     */
    private byte[] mLockKey;                        //锁识别key
    private String mLockNickName;                   //锁的昵称
    private String mLockAddress;                    //锁的备注名
    private int mCommunication;                     //锁的通信方式 (Operation.CommunicationType)

    //方法分支
    private int eventType = 0;

    /**
     * Both timers are created in initView, and onDestroy cancels them and drops the references.
     */
    private CountdownHelper mtcStatusGetResult;   //获取一次状态
    private CountdownHelper mtcStatusHeart;       //心跳
    private int mtcStatusHeartFinishCnt;//心跳次数

    /**
     * Pending edits, filled when the edit dialog's confirm button is pressed and copied into
     * mLockNickName and mLockAddress only after a successful editLockRes.
     */
    private String mNewLockAddress;    //锁的备注名  修改用
    private String mNewLockNickName;    //锁的昵称  修改用
    /**
     * Front hardware bits, decoded in initView to decide whether the temporary password button
     * shows.
     */
    private int mFrontHw;               //前端功能配置

    /**
     * 17 means a status push is expected. -1 means none is expected.
     */
    private int settingCmdCode = -1;//请求发送之后所携带的标识
    /**
     * Set by toUpdateStatus and null until the first status push, which is why event() and the
     * record entry check it.
     */
    private DeviceStatusInfo mUploadLockStatus;     //最新的一次状态
    /**
     * Kind of the pending getLockStatusInfo query: 1 is the first admin query, 2 is the plain and
     * heartbeat query, and 4 is the query sent before opening a page. Responses are sorted by the
     * value held when they arrive.
     */
    private int statusGeType = 2;

    /**
     * Starts the screen with the lock serialized into the intent; initView needs this extra.
     */
    public static void startAction(Context context, LockerListItemInfo lockDetailInfo) {
        Intent intent = new Intent(context, LkDetailEwKtActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo);
        context.startActivity(intent);
    }

    /**
     * Same as startAction, but the caller gets a result under requestCode.
     */
    public static void startActionForResult(Activity activity, LockerListItemInfo lockDetailInfo, int requestCode) {
        Intent intent = new Intent(activity, LkDetailEwKtActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityLockDetailBinding getViewBinding() {return ActivityLockDetailBinding.inflate(getLayoutInflater());}

    @Override
    public void initPresenter() {mPresenter.setVM(this, mModel);}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Views are copied out of the generated binding once, here, before anything else in
        // initView uses them.
        ntb = mBinding.ntb; autoRl_top = mBinding.autoRlTop; autoRl_menu = mBinding.autoRlMenu;
        bt_setting = mBinding.btSetting; bt_share = mBinding.btShare; bt_temporary_pwd = mBinding.btTemporaryPwd;
        iv_temperature = mBinding.ivTemperature; tv_temperature = mBinding.tvTemperature; tv_nbrssi = mBinding.tvNbrssi;
        tv_message = mBinding.tvMessage; progress_bar_update = mBinding.progressBarUpdate;
        tv_openRecord = mBinding.tvOpenRecord; tv_userCnt = mBinding.tvUserCnt;
        autoRl_heartBeat = mBinding.autoRlHeartBeat; cb_heartBeat = mBinding.cbHeartBeat;
        autoRl_record = mBinding.autoRlRecord; autoRl_users = mBinding.autoRlUsers;
        autoRl_alert = mBinding.autoRlAlert; autoRl_share = mBinding.autoRlShare;
        StatusBarUtil.setLightStatusBar(this, true);//白底黑字

        autoRl_top.setVisibility(View.VISIBLE);
        // Registers this activity as the push helper's context; onDestroy sets it back to null.
        XGPushHelper.lockDetailEWifiContextInit(this);

        // These clicks go to onClick below, which dispatches them by view id.
        bt_temporary_pwd.setOnClickListener(this);
        bt_share.setOnClickListener(this);
        bt_setting.setOnClickListener(this);
        
        autoRl_users.setOnClickListener(this);
        autoRl_record.setOnClickListener(this);
        autoRl_alert.setOnClickListener(this);

        autoRl_share.setOnClickListener(this);
        mBinding.autoRlInduction.setOnClickListener(this);
        // The lock picture opens the door, as on the BLE detail sharing this layout.
        mBinding.ivLockerLogo.setOnClickListener(v -> {startProgressDialog(); mPresenter.openLockApp(mLockId, mCommunication);});

        // Assumes the extra is always present. Both start methods put it under
        // EXTRAS_LOCK_DETAIL_INFO.
        mLockDetailInfo = (LockerListItemInfo)(getIntent().getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO));
        // Non-admins lose the menu and all three buttons. The password button is decided again
        // further down, and that check still requires admin.
        if(!mLockDetailInfo.isAdmin()) {
            autoRl_menu.setVisibility(View.GONE);
            bt_temporary_pwd.setVisibility(View.GONE);
            bt_share.setVisibility(View.GONE);
            bt_setting.setVisibility(View.GONE);
        }
        // The users entry starts hidden for everyone; show() reveals it once the lock is online
        // and the user is an admin.
        autoRl_users.setVisibility(View.GONE);
        // Record and alert entries appear only for admins of a Y_WIFI_1 device. show() later
        // changes their visibility by connection state.
        boolean isWifi1 = mLockDetailInfo.isAdmin() && Operation.DeviceType.Y_WIFI_1.getType() == mLockDetailInfo.getLockDeviceType();
        autoRl_record.setVisibility(isWifi1 ? View.VISIBLE : View.GONE);
        autoRl_alert.setVisibility(isWifi1 ? View.VISIBLE : View.GONE);

        autoRl_heartBeat.setVisibility(View.GONE);
        // The checked state comes from isPlfHeartOpened. The change listener is added afterwards,
        // so this first set does not call setPlfHeartOpen.
        cb_heartBeat.setChecked(mLockDetailInfo.isPlfHeartOpened ? true : false);
        // A click toggles the box, which fires the change listener first, and onClick then sends
        // the value.
        cb_heartBeat.setOnClickListener(this);
        cb_heartBeat.setOnCheckedChangeListener((buttonView, isOpenedHeartBeatPlf) -> {
            setPlfHeartOpen(isOpenedHeartBeatPlf);
        });
        // Each push switch sends its new checked state straight to the presenter, and on failure
        // the matching Res callback restores the recorded flag.
        mBinding.cbPno.setChecked(mLockDetailInfo.isPushNormalOpened);
        mBinding.cbPno.setOnClickListener(v -> mPresenter.setPushNormalOpen(mLockId, mBinding.cbPno.isChecked()));
        mBinding.cbPushAo.setChecked(mLockDetailInfo.isPushAbnormalOpened);
        mBinding.cbPushAo.setOnClickListener(v -> mPresenter.setPushAbnormalOpen(mLockId, mBinding.cbPushAo.isChecked()));

        //锁数据
        mLockId = mLockDetailInfo.getId();
        // These copies are made after the listeners above are set, but those listeners read
        // mLockId only when clicked, and by then it is filled.
        mLockBodyId = mLockDetailInfo.getLockDeviceId();
        // Kept as a byte array for Operation.createPwd; any failure there is caught in onClick.
        mLockKey = mLockDetailInfo.getLockKey();
        mLockNickName = mLockDetailInfo.getLockName();
        mLockAddress = mLockDetailInfo.getAddressInfo();
        // Passed along with every presenter call that reaches the lock.
        mCommunication = mLockDetailInfo.getLockCommunication();
        mFrontHw = mLockDetailInfo.getValidFrontHw();

        ntb.setIvLeftVisibility(true);
        ntb.setOnIvLeftClickListener(v -> finish());
        ntb.setTitleText(mLockNickName);
        // Tapping the title opens the edit dialog for the nickname and the address.
        ntb.setOnTvTitleClickListener(v -> { toShowEditLockDialog(); });
        ntb.setIvRight0Visibility(mLockDetailInfo.isAdmin());
        ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        ntb.setIvRight0ImageResource(R.mipmap.btn_delete);
        // The delete icon shows only for admins and asks for confirmation before delLock is sent.
        ntb.setOnIvRight0ClickListener(v -> {toShowNormalDialog("一旦删除，锁体所有信息将不存在！");});

        // Decodes the front hardware bits; the password button needs both admin rights and the
        // isPwd capability.
        Operation.Response.LockSysFunc.FrontHw frontHw4Dev = Operation.Response.LockSysFunc.getFrontHw(mFrontHw);
        bt_temporary_pwd.setVisibility(mLockDetailInfo.isAdmin() && frontHw4Dev.isPwd ? View.VISIBLE : View.GONE);

        // Heartbeat period is 10 seconds and the status-push wait is 5 seconds, both given in
        // milliseconds.
        mtcStatusHeart = new CountdownHelper(10 * 1000);
        mtcStatusHeart.setFinishListener(() -> {mtcStatusHeartFinish();});
        mtcStatusHeartFinishCnt = 0;
        mtcStatusGetResult = new CountdownHelper(5 * 1000);
        // Passing true marks a timeout, which closes the progress dialog and runs event(); a push
        // passes false instead.
        mtcStatusGetResult.setFinishListener(() -> {mtcStatusGetResultFinish(true);});
        // Settings (and this screen itself) pause and resume the heartbeat through this event.
        mRxManager.<Boolean>on("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", this::toStartHeartBeat);

        // Shown until an online-status reply or a failed status reply replaces it through show().
        tv_nbrssi.setText("未知");
        // Admins send one query and wait for a push. Non-admins send a plain query and start the
        // repeating heartbeat.
        if(mLockDetailInfo.isAdmin()) {
            //获取状态
            setStartForServer(17);
            // setStartForServer has opened the progress dialog, which closes on the push or when
            // the 5 second wait runs out.
            statusGeType = 1;
            mPresenter.getLockStatusInfo(mLockId, mCommunication);
        } else {
            //普通用户---直接获取状态
            setStartForServer(-1);
            // Because settingCmdCode is -1, a successful reply to this query closes the progress
            // dialog at once.
            statusGeType = 2;
            mPresenter.getLockStatusInfo(mLockId, mCommunication);

            //启动任务---心跳
            mtcStatusHeart.start();
        }

        tv_openRecord.setVisibility(View.GONE);
    }

    /**
     * 记录平台心跳开关
     */
    private void setPlfHeartOpen(boolean isOpened) {
        // Stores the flag on the lock object as 1 or 0.
        mLockDetailInfo.setIsPlfHeartOpen(isOpened ? 1 : 0);
    }

    /**
     * 显示进度并记录请求标识
     */
    private void setStartForServer(int cmdCode) {
        // Every caller follows this with a status query, whose reply, push or timeout closes the
        // progress dialog.
        startProgressDialog();
        settingCmdCode = cmdCode;
    }

    /**
     * 根据在线状态/管理员身份 控制显示效果
    */
    private void show() {
        // Every view that depends on being online follows isConnected, which toUpdateStatus sets
        // true and the status and online callbacks set from their replies.
        tv_temperature.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        iv_temperature.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        tv_nbrssi.setText(mLockDetailInfo.isConnected() ? "在线" : "离线");
        tv_message.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        progress_bar_update.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        // Settings, users and records need the lock online and the user an admin, so non-admins
        // keep them hidden in any state.
        bt_setting.setVisibility( mLockDetailInfo.isConnected() && mLockDetailInfo.isAdmin() ? View.VISIBLE : View.GONE);
        autoRl_users.setVisibility( mLockDetailInfo.isConnected() && mLockDetailInfo.isAdmin() ? View.VISIBLE : View.GONE);
        autoRl_record.setVisibility( mLockDetailInfo.isConnected() && mLockDetailInfo.isAdmin() ? View.VISIBLE : View.GONE);
    }

    /**
     * 心跳对应线程跑完了
     *
     */
    private void mtcStatusHeartFinish() {
        // Cancels and restarts after each query, so a query is sent about every 10 seconds for as
        // long as the timer is left running.
        mtcStatusHeart.cancel();
        // Resets to a plain query: -1 lets a successful reply close the progress dialog at once,
        // and 2 sends failures to the offline display.
        settingCmdCode = -1;
        statusGeType = 2;
        mPresenter.getLockStatusInfo(mLockId, mCommunication);
        mtcStatusHeart.start();
    }

    /**
     * 返回锁状态  对应线程跑完了
     *
     */
    private void mtcStatusGetResultFinish(boolean isSuccess) {
        // isSuccess is true only when the 5 second wait ends with no push. The progress dialog
        // closes then, and eventType 0 means no click is waiting, so event() opens nothing.
        if(isSuccess) {
            stopProgressDialog();
            event();
        }
        // Runs on both paths, so a push also stops any pending wait and clears the click and push
        // flags.
        mtcStatusGetResult.cancel();
        eventType = 0;
        // After these resets, posting true to the monitor event reaches toStartHeartBeat through
        // the subscription made in initView and restarts the heartbeat.
        settingCmdCode = -1;
        //ui控制线程一定要在这！
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * 点击事项
     */
    private void event() {
        // eventType 1 opens the user list and 2 the settings page, each only when a status is
        // known; 0 opens nothing.
        if(1 == eventType) {
            // Status may still be null when the 5 second wait ran out with no push and no earlier
            // reply.
            if(null == mUploadLockStatus) {
                ToastUtil.showLong("状态暂时未知，请稍后再试！");
            } else {
                LockUserListEWifiActivity.startAction(this, mCommunication, mLockDetailInfo, mUploadLockStatus);
            }
        } else if(2 == eventType) {
            if(null == mUploadLockStatus) {
                ToastUtil.showLong("状态暂时未知，请稍后再试！");
            } else {
                //设置前端功能
                mLockDetailInfo.setFrontHwFunc(mUploadLockStatus.getSysFunc());
                mLockDetailInfo.setRearHwFunc(mUploadLockStatus.getRearHwFunc());
                mLockDetailInfo.setLockCaseHwFunc(mUploadLockStatus.getCaseHwFunc());

                // Started for a result, so that onActivityResult can refresh status when settings
                // return.
                LockSettingEWifiActivity.startActionForResult(this, mCommunication, mLockDetailInfo, REQUEST_CODE_SETTING);
            }
        }
    }

    /**
     * 更新界面显示
     */
    private void toUpdateStatus(DeviceStatusInfo deviceStatusInfo) {
        // Only logs whether the command succeeded; the status is applied either way.
        LogUtil.debug(TAG, "toUpdateStatus ACK_SUCCESS ? ", IotAck.AckErrCode.ACK_SUCCESS.getNumber() == deviceStatusInfo.getCommandResultValue());
        mUploadLockStatus = deviceStatusInfo;

        // The raw battery level is turned into a percentage, and that one value feeds both the
        // text and the progress bar.
        int bateryLevel = Operation.getBatLevelPercentage(deviceStatusInfo.getBatLevel());
        tv_message.setText(String.format(getResources().getString(R.string.quantity_of_electricity), String.valueOf(bateryLevel)));
        progress_bar_update.setProgress(bateryLevel);

        int temperature = deviceStatusInfo.getTemperature();
        // The value divides as an int, so for example 235 shows "23℃" and the decimal part is
        // dropped.
        tv_temperature.setText("" + temperature / 10 + "℃");

        int fprCount = deviceStatusInfo.getFingerCount();
        int pwdCount = deviceStatusInfo.getPasswordCount();
        int cdCount = deviceStatusInfo.getCardCount();
        int faceCount = deviceStatusInfo.getFaceCount();
        tv_userCnt.setText("用户数 指纹:" + fprCount + " 密码:" + pwdCount + " 卡:" +  cdCount + " 脸:" + faceCount);

        // Any status that reaches here, by reply or by push, marks the lock as connected.
        mLockDetailInfo.setConnected(true);
    }

    @Override
    public void editLockRes(BaseEntity.BaseResBean res) {
        // The server message is toasted whether or not the edit succeeded.
        ToastUtil.show(res.getMsg());
        if(res.success()) {
            // Applied only when the server accepts the edit. On failure the pending values are
            // cleared, so a later edit cannot reuse them.
            mLockNickName = mNewLockNickName;
            mLockAddress = mNewLockAddress;
            ntb.setTitleText(mLockNickName);
        } else {
            mNewLockAddress = "";
            mNewLockNickName = "";
        }
    }

    @Override
    public void delLockRes(BaseEntity.BaseResBean res) {
        ToastUtil.show(res.getMsg());
        if(res.success()) {
            finish();
        }
    }

    /**
     * Logs the response and changes nothing on screen.
     */
    public void bellTestRes(BaseEntity.BaseResBean res) {
        LogUtil.debug(TAG, "bellTestRes", res);
    }

    @Override
    public void setPlfHeartBeatRes(BaseEntity.BaseResBean res) {
        // Shows a long toast for both outcomes; only a failure touches the checkbox.
        ToastUtil.showLong(res.getMsg());
        if(!res.success()) {
            // On failure the box goes back to the opposite of the recorded flag. The change
            // listener then runs setPlfHeartOpen with that value again.
            cb_heartBeat.setChecked(!mLockDetailInfo.isPlfHeartOpened);
        }
    }

    @Override
    public void setPushNormalOpenRes(BaseEntity.BaseResBean res) {
        ToastUtil.showLong(res.getMsg());
        if(!res.success()) {
            // As for the heartbeat: on failure the switch shows the recorded flag again.
            mBinding.cbPno.setChecked(mLockDetailInfo.isPushNormalOpened);
        }
    }

    @Override
    public void setPushAbnormalOpenRes(BaseEntity.BaseResBean res) {
        ToastUtil.showLong(res.getMsg());
        if(!res.success()) {
            mBinding.cbPushAo.setChecked(mLockDetailInfo.isPushAbnormalOpened);
        }
    }

    @Override
    public void openLockRes(BaseEntity.BaseResBean res) {
        // The cloud took the open; the lock's own answer follows by push (wifiUdpComControlRes).
        if (!res.success()) {
            // On success the progress dialog stays open until wifiUdpComControlRes arrives.
            stopProgressDialog();
            toShowConfirmDialog("开锁：" + res.codeMsg());
        }
    }

    /**
     * Result of a direct Wi-Fi open, pushed back with its message id.
     */
    @Override
    public void wifiUdpComControlRes(int msgID) {
        LogUtil.debug(TAG, "wifiUdpComControlRes", msgID);
        // Any result closes the progress dialog that the logo tap opened.
        stopProgressDialog();
        // forNumber returns null for a number it does not know, which shows as a plain failure;
        // any other known code shows its mapped text.
        IotAck.AckErrCode ackErrCode = IotAck.AckErrCode.forNumber(msgID);
        toShowConfirmDialog("开锁：" + (IotAck.AckErrCode.ACK_SUCCESS == ackErrCode ? "操作成功"
                : null == ackErrCode ? "操作失败" : Operation.Response.Ack.getAckMsg(ackErrCode)));
    }

    @Override
    public void getLockStatusInfoRes(GetLockStatusInfoRes res) {
        // On success with type 4, eventType stays as the click set it, so the push or the timeout
        // later runs event() for that click.
        if(!res.success()) {
            // Any failure ends the wait here, and no push timer is started.
            stopProgressDialog();
            // 4 is the type used by button clicks and by the return from settings. A failure there
            // only shows a message and leaves the online flag unchanged.
            if(4 == statusGeType) {
                ToastUtil.showShort(res.getMsg());
            } else {
                // Types 1 and 2 treat a failed query as offline and redraw through show().
                mLockDetailInfo.setConnected(false);
                show();
                // For code 1403 the "离线" text set by show() is kept. Any other failure code shows
                // "未知" instead.
                if (1403 != res.getCode()){
                    tv_nbrssi.setText("未知");
                }
            }
        } else {
            // With type 4 the reply carries no status to show. The status arrives as a push, and
            // the timer limits the wait to 5 seconds.
            if(4 == statusGeType) {
                //等待状态推送，超时后结束
                mtcStatusGetResult.start();
            } else {   //目前action就只有1  2点
                // The status itself comes as a push (toUpdateDeviceStatusInfo); the online
                // state is asked for separately.
                mPresenter.getLockOnlineStatus(mLockId, mCommunication);

                // 17 is set by the admin query in initView. Only 17 then waits for a push before
                // the progress dialog closes.
                if(17 == settingCmdCode) {
                    //需要等待状态推送时启动计时
                    mtcStatusGetResult.start();
                } else {
                    // Heartbeat and non-admin queries end here; the dialog closes once the query
                    // is accepted.
                    stopProgressDialog();
                }
            }
        }
    }

    @Override
    public void getLockOnlineStatusRes(GetOnlineStatusRes res) {
        // data 1 means online. As with a failed status reply, a failure shows "未知" unless the
        // code is 1403, which keeps the "离线" set by show().
        mLockDetailInfo.setConnected(res.success() && 1 == res.data);
        // show() redraws every online-dependent view from the flag just set.
        show();
        if(!res.success() && 1403 != res.getCode()) {
            tv_nbrssi.setText("未知");
        }
    }

    /**
     * 服务器推送设备信息
     *
     */
    @Override
    public void toUpdateDeviceStatusInfo(CmdCodeGetStatusRes status) {
        LogUtil.debug(TAG, "toUpdateDeviceStatusInfo statusGeType == " + statusGeType, "CommandResult == " + status.getCommandResult());

        // Order matters: event() reads eventType before mtcStatusGetResultFinish(false) resets it
        // to 0, and passing false keeps event() from running a second time there.
        //更新界面内容
        toUpdateStatus(status.getStatus());
        // Closes the dialog that setStartForServer opened, whichever query it belonged to.
        stopProgressDialog();
        //事件分支
        event();
        //恢复默认
        mtcStatusGetResultFinish(false);
    }

    /**
     * 停止心跳计时，需要时重新启动
     *
     */
    public void toStartHeartBeat(boolean isToStart) {
        // Cancelling before start means a restart begins a full 10 second period again, and false
        // simply leaves the heartbeat paused.
        mtcStatusHeart.cancel();
        if(isToStart) {
            mtcStatusHeart.start();
        }
    }

    /**
     * 返回异常
     */
    @Override
    public void forbidden(String msg) {
        // The message is ignored. The user is sent to login and this page closes.
        LoginActivity.startAction(this);
        finish();
    }

    /**
     * These View hooks do nothing on this screen, which uses startProgressDialog and
     * stopProgressDialog instead.
     */
    @Override
    public void showErrorTip(String msg) {}

    @Override
    public void showLoading(String title) {}

    @Override
    public void stopLoading() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                // eventType 0 means this query only refreshes the screen and opens no page.
                if (resultCode == RESULT_OK) {//更新锁状态
                    // Only admins refresh after settings; the settings button is hidden for
                    // non-admins in any case.
                    if(mLockDetailInfo.isAdmin()) {
                        setStartForServer(17);
                        statusGeType = 4;
                        eventType = 0;
                        mPresenter.getLockStatusInfo(mLockId, mCommunication);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // data is read without a null check when the result is RESULT_CANCELED.
                    Bundle extras = data.getExtras();
                    if (null != extras) {
                        // getInt returns 0 when the key is absent.
                        int isPushAbnormalOpen = extras.getInt(REQUEST_CODE_SETTING_ALERT_ERROR_PUSH);
                        mLockDetailInfo.setIsPushAbnormalOpen(isPushAbnormalOpen);
                    }
                }
                break;
            default:
                break;
        }
    }

    //居中的一段文字
    private void toShowConfirmDialog(String message) {
        toShowConfirmDialog(message, null);
    }

    //居中的一段文字  按钮回调接口
    private void toShowConfirmDialog(String message, @Nullable DialogLifecycleCallback<MessageDialog> listener) {
        // Any earlier dialog is closed first, so at most one confirm dialog is held.
        toDismissConfirmDialog();

        // A new dialog is built each time, and the field keeps it so that toDismissConfirmDialog
        // and onDestroy can close it.
        confirmDialog = MessageDialog.build();
        confirmDialog.setOkButton(getString(R.string.i_know));
        if(null != listener) {
            confirmDialog.setDialogLifecycleCallback(listener);
        }
        //顺序  先回调后显示
        confirmDialog.setMessage(message);
        confirmDialog.show();
    }

    //取消掉居中文字提示的dialog
    private void toDismissConfirmDialog() {
        if(null != confirmDialog) {
            // Dismissed only while showing, and the reference is dropped either way.
            if(confirmDialog.isShow()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
    }

    //修改锁昵称Dialog
    private void toShowEditLockDialog() {
        toDismissEditLockDialog();

        // Prefilled with the current nickname and address; the left button just closes it.
        addDialog = new TwoEditConfirmDialog(this, mLockNickName, mLockAddress) {
            @Override
            public void onLeftButtonClick() {dismiss();}
        };
        addDialog.setOnRightButtonClickListener((nck, address) -> {
            // An empty nickname is rejected here and the dialog stays open. An empty address is
            // allowed.
            if(HexUtils.isEmpty(nck)) {
                // Returning here leaves the pending values as the empty strings set when the
                // dialog opened.
                ToastUtil.show("昵称还是得有一个~");
                return;
            }

           // Kept as pending values until editLockRes reports the outcome.
           mNewLockNickName = nck;
           mNewLockAddress = address;

            //修改锁和相关用户锁的昵称
            EditLockEWifiPa lockParames = new EditLockEWifiPa();
            lockParames.lockId = mLockId;
            // Both ids go to the server together with the new name and address.
            lockParames.lockBodyId = mLockBodyId;
            lockParames.lockName = nck;
            lockParames.addressInfo = address;

            // The dialog stays open after sending, because this listener does not dismiss it.
            mPresenter.editLock(lockParames);
        });

        //为防止多次修改失败，使得记录上次修改值，这里置空
        mNewLockNickName = "";
        mNewLockAddress = "";
        addDialog.show();
    }

    //关闭修改锁昵称Dialog
    private void toDismissEditLockDialog() {
        if(null != addDialog) {
            if(addDialog.isShowing()) {
                addDialog.cancel();
            }
            addDialog = null;
        }
    }

    //通用提醒Dialog
    private void toShowNormalDialog(String message) {
        toDismissNormalDialog();

        normalDialog = new AddDeviceDialog(this, getString(R.string.cancel), "", getString(R.string.confirm)) {
            @Override public void onLeftButtonClick() {dismiss();}

            @Override
            public void onRightButtonClick() {
                // Deleting uses the lock body id. The page closes only in delLockRes when the
                // server reports success.
                mPresenter.delLock(mLockBodyId);

                // Closes right after sending, without waiting for the server's reply.
                dismiss();
            }
        };
        // In this class only the delete warning from the title bar uses this dialog.
        normalDialog.setMessage(message);
        normalDialog.show();
    }

    //取消掉通用提醒Dialog
    private void toDismissNormalDialog() {
        if(null != normalDialog) {
            if(normalDialog.isShowing()) {
                normalDialog.cancel();
            }
            normalDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // R.id values are not compile-time constants here, so the ids are compared in turn.
        int id = v.getId();
        if (id == R.id.bt_share) {
                // Share passes the item's lock device id, the same value held in mLockBodyId.
                LockShareActivity.startAction(this, mLockDetailInfo.getLockDeviceId());

        } else if (id == R.id.bt_setting) {
                //<editor-fold desc="先获取状态，用于设置页面的内容显示">
                setStartForServer(17);
                // eventType 2 makes event() open settings after the push, or after the 5 second
                // wait with the last known status.
                statusGeType = 4;
                eventType = 2;
                mPresenter.getLockStatusInfo(mLockId, mCommunication);
                //</editor-fold>

        } else if (id == R.id.autoRl_users) {
                //获取状态
                setStartForServer(17);
                statusGeType = 4;
                // Same flow as settings, except that event() opens the user list.
                eventType = 1;
                mPresenter.getLockStatusInfo(mLockId, mCommunication);

        } else if (id == R.id.autoRl_record) {
                // Opens at once without a query, passing the un-uploaded log count from the last
                // status, or 0 if there is none yet.
                LockRecordEWifiActivity.startAction(this, mLockDetailInfo, null == mUploadLockStatus ? 0 : mUploadLockStatus.getUnUploadLog());
        } else if (id == R.id.autoRl_alert) {
                LockAlertEWifiActivity.startAction(this, mLockDetailInfo);
        } else if (id == R.id.autoRl_induction) { com.alneren.ailockphone.ui.lockInduction.activity.LockInductionActivity.startAction(this, mLockId);
        } else if (id == R.id.autoRl_share) {
                // Shares by lock body id and nickname.
                LockShareUserListActivity.startAction(this, mLockBodyId, mLockNickName);

        } else if (id == R.id.bt_temporary_pwd) {
                // Any crypto failure while building the password shows "设备已离线！", and closing that
                // dialog ends the activity.
                try {
                    // The password is built locally from the stored key, then passed to
                    // OtherUtil.copyValue and shown in a dialog.
                    String manyPwd = Operation.createPwd(mLockKey);
                    OtherUtil.copyValue(this, manyPwd);
                    toShowConfirmDialog("临时密码 " + manyPwd + " 已复制");
                } catch (Exception ex) {
                    MessageDialog errorDialog = MessageDialog.build().setMessage("设备已离线！");
                    // The dialog cannot be cancelled, so pressing its button is the only way out.
                    errorDialog.setOkButton(getString(R.string.i_know)).setCancelable(false);
                    errorDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                        @Override public void onDismiss(MessageDialog dialog) {finish();}
                    });
                    errorDialog.show();
                }

        } else if (id == R.id.cb_heartBeat) {
                // The click listener runs after the check-change listener has already updated
                // isPlfHeartOpened, so the new value is the one sent.
                mPresenter.setPlfHeartBeat(mLockId, mLockDetailInfo.isPlfHeartOpened);
        }
    }


    /**
     * 查询锁的状态
     */
    private void toUdpQueryStatus() {
        Long mUid = OtherUtil.getLoginUseInfo(this).id;
        if(null == mUid) {
            LoginActivity.startAction(this);
            finish();
        } else {
            mPresenter.getLockStatusInfo(mLockId, mCommunication);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The null checks below cover a destroy that comes before initView created the timers.
        // After that, both timers, the push helper's context and all three dialogs are released.
        super.onDestroy();
        //毁灭/取消计时器
        if(null != mtcStatusHeart) {
            mtcStatusHeart.cancel();
            mtcStatusHeart = null;
        }
        //毁灭/取消计时器
        if(null != mtcStatusGetResult) {
            mtcStatusGetResult.cancel();
            mtcStatusGetResult = null;
        }

        //初始化
        XGPushHelper.lockDetailEWifiContextInit(null);

        //取消掉居中文字提示的dialog
        toDismissConfirmDialog();
        //修改锁昵称Dialog
        toDismissEditLockDialog();
        //通用提醒Dialog
        toDismissNormalDialog();
    }
}
