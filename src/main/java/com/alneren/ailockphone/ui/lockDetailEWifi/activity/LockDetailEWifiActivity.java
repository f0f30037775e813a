package com.alneren.ailockphone.ui.lockDetailEWifi.activity;

import a.h.a.a_2;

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

import butterknife.BindView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.commonutils.f;
import com.alraren.common.commonutils.j;
import com.alraren.common.commonutils.k;
import com.alraren.common.commonutils.n;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.common.commonwidget.e;
import com.alraren.common.commonwidget.g;
import com.alraren.common.commonwidget.h;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.ConnectVo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;
import com.alneren.ailockphone.api.bean.ewifi.EditLockEWifiPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiStatusRes;
import com.alneren.ailockphone.protocol.LockProtos;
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
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetStatusRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;
import com.zhy.autolayout.AutoRelativeLayout;

import java.net.InetSocketAddress;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 锁详情
 * E-WIFI 锁
 *
 */
public class LockDetailEWifiActivity extends BaseActivity<LockDetailEWifiPresenter, LockDetailEWifiModel> implements LockDetailEWifiContract.View {
    private static final String TAG = LockDetailEWifiActivity.class.getName();
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    public static final String REQUEST_CODE_SETTING_ALERT_ERROR_PUSH = "REQUEST_CODE_SETTING_ALERT_ERROR_PUSH";
    public static final int REQUEST_CODE_SETTING = 1001;

    @BindView(R.id.ntb) NormalTitleBar ntb;
    @BindView(R.id.autoRl_top) AutoRelativeLayout autoRl_top;
    @BindView(R.id.autoRl_menu) AutoRelativeLayout autoRl_menu;
    
    @BindView(R.id.bt_setting) Button bt_setting;
    @BindView(R.id.bt_share) Button bt_share;
    @BindView(R.id.bt_temporary_pwd) Button bt_temporary_pwd;
    
    @BindView(R.id.iv_temperature) ImageView iv_temperature;
    @BindView(R.id.tv_temperature) TextView tv_temperature;
    @BindView(R.id.tv_nbrssi) TextView tv_nbrssi;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.progress_bar_update) ProgressBar progress_bar_update;
    @BindView(R.id.iv_syn_connect) ImageView iv_syn_connect;
    @BindView(R.id.tv_syn_connect) TextView tv_syn_connect;
    
    @BindView(R.id.tv_openRecord) TextView tv_openRecord;
    @BindView(R.id.tv_userCnt) TextView tv_userCnt;
    
    @BindView(R.id.autoRl_heartBeat) AutoRelativeLayout autoRl_heartBeat;
    @BindView(R.id.cb_heartBeat) CheckBox cb_heartBeat;
    
    //开锁记录
    @BindView(R.id.autoRl_record) AutoRelativeLayout autoRl_record;
    //用户管理
    @BindView(R.id.autoRl_users) AutoRelativeLayout autoRl_users;
    //外部告警
    @BindView(R.id.autoRl_alert) AutoRelativeLayout autoRl_alert;

    @BindView(R.id.autoRl_share) AutoRelativeLayout autoRl_share;

    private e confirmDialog;//单按钮dialog
    private TwoEditConfirmDialog addDialog;//修改锁昵称/备注名dialog
    private g normalDialog;//通用提醒dialog

    private LockerListItemInfo mLockDetailInfo;
    private Long mLockId;                           //锁的id
    private String mLockBodyId;                     //锁体id
    private byte[] mLockKey;                        //锁识别key
    private String mLockNickName;                   //锁的昵称
    private String mLockAddress;                    //锁的备注名

    //方法分支
    private int eventType = 0;

    //平台服务器地址
    protected final String ADD_SERVER_IP = "203.0.113.10";
    protected final int ADD_SERVER_PORT = 8888;

    private f mtcStatusGetResult;   //获取一次状态
    private f mtcStatusHeart;       //心跳
    private int mtcStatusHeartFinishCnt;//心跳次数

    private String mNewLockAddress;    //锁的备注名  修改用
    private String mNewLockNickName;    //锁的昵称  修改用
    private int mFrontHw;               //前端功能配置

    /**
     * 17 means a status push is expected. -1 means none is expected.
     */
    private int settingCmdCode = -1;//请求发送之后所携带的标识
    private DeviceStatusInfo mUploadLockStatus;     //最新的一次状态
    /**
     * Query type passed to getLockStatusEWifi: 1 is the first admin query, 2 is the plain and
     * heartbeat query, and 4 is the query sent before opening a page. Responses are sorted by the
     * value held when they arrive.
     */
    private int statusGeType = 2;

    public static void startAction(Context context, LockerListItemInfo lockDetailInfo) {
        Intent intent = new Intent(context, LockDetailEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo);
        context.startActivity(intent);
    }

    public static void startActionForResult(Activity activity, LockerListItemInfo lockDetailInfo, int requestCode) {
        Intent intent = new Intent(activity, LockDetailEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {return R.layout.activity_lock_detail;}

    @Override
    public void initPresenter() {mPresenter.setVM(this, mModel);}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        h.e(this, true);//白底黑字

        autoRl_top.setVisibility(View.VISIBLE);
        XGPushHelper.lockDetailEWifiContextInit(this);

        bt_temporary_pwd.setOnClickListener(this);
        bt_share.setOnClickListener(this);
        bt_setting.setOnClickListener(this);
        
        autoRl_users.setOnClickListener(this);
        autoRl_record.setOnClickListener(this);
        autoRl_alert.setOnClickListener(this);

        autoRl_share.setOnClickListener(this);
        tv_syn_connect.setOnClickListener(this);

        // Assumes the extra is always present. Both start methods put it under
        // EXTRAS_LOCK_DETAIL_INFO.
        mLockDetailInfo = (LockerListItemInfo)(getIntent().getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO));
        if(!mLockDetailInfo.isAdmin()) {
            autoRl_menu.setVisibility(View.GONE);
            bt_temporary_pwd.setVisibility(View.GONE);
            bt_share.setVisibility(View.GONE);
            bt_setting.setVisibility(View.GONE);
        }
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
        cb_heartBeat.setOnClickListener(this);
        cb_heartBeat.setOnCheckedChangeListener((buttonView, isOpenedHeartBeatPlf) -> {
            setPlfHeartOpen(isOpenedHeartBeatPlf);
        });

        //锁数据
        mLockId = mLockDetailInfo.getId();
        mLockBodyId = mLockDetailInfo.getLockDeviceId();
        mLockKey = mLockDetailInfo.getLockKey();
        mLockNickName = mLockDetailInfo.getLockName();
        mLockAddress = mLockDetailInfo.getAddressInfo();
        mFrontHw = mLockDetailInfo.getValidFrontHw();

        ntb.setIvLeftVisibility(true);
        ntb.setOnIvLeftClickListener(v -> finish());
        ntb.setTitleText(mLockNickName);
        ntb.setOnTvTitleClickListener(v -> { toShowEditLockDialog(); });
        ntb.setIvRight0Visibility(mLockDetailInfo.isAdmin());
        ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        ntb.setIvRight0ImageResource(R.mipmap.btn_delete);
        ntb.setOnIvRight0ClickListener(v -> {toShowNormalDialog("一旦删除，锁体所有信息将不存在！");});

        Operation.Response.LockSysFunc.FrontHw frontHw4Dev = Operation.Response.LockSysFunc.getFrontHw(mFrontHw);
        bt_temporary_pwd.setVisibility(mLockDetailInfo.isAdmin() && frontHw4Dev.isPwd ? View.VISIBLE : View.GONE);

        // Heartbeat period is 10 seconds and the status-push wait is 5 seconds, both given in
        // milliseconds.
        mtcStatusHeart = new f(10 * 1000);
        mtcStatusHeart.a(() -> {mtcStatusHeartFinish();});
        mtcStatusHeartFinishCnt = 0;
        mtcStatusGetResult = new f(5 * 1000);
        mtcStatusGetResult.a(() -> {mtcStatusGetResultFinish(true);});

        tv_nbrssi.setText("未知");
        // Admins send one query and wait for a push. Non-admins send a plain query and start the
        // repeating heartbeat.
        if(mLockDetailInfo.isAdmin()) {
            //获取状态
            setStartForServer(17);
            statusGeType = 1;
            mPresenter.getLockStatusEWifi(mLockId, statusGeType);
        } else {
            //普通用户---直接获取状态
            setStartForServer(-1);
            statusGeType = 2;
            mPresenter.getLockStatusEWifi(mLockId, statusGeType);

            //启动任务---心跳
            mtcStatusHeart.start();
        }

        tv_openRecord.setVisibility(View.GONE);
        tv_syn_connect.setText("未连");
        iv_syn_connect.setVisibility(View.GONE);
        tv_syn_connect.setVisibility(View.GONE);
    }

    /**
     * 记录平台心跳开关
     */
    private void setPlfHeartOpen(boolean isOpened) {
        mLockDetailInfo.setIsPlfHeartOpen(isOpened ? 1 : 0);
    }

    /**
     * 显示进度并记录请求标识
     */
    private void setStartForServer(int cmdCode) {
        startProgressDialog();
        settingCmdCode = cmdCode;
    }

    /**
     * 根据在线状态/管理员身份 控制显示效果
    */
    private void show() {
        tv_temperature.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        iv_temperature.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        tv_nbrssi.setText(mLockDetailInfo.isConnected() ? "在线" : "离线");
        tv_message.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        progress_bar_update.setVisibility( mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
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
        settingCmdCode = -1;
        statusGeType = 2;
        mPresenter.getLockStatusEWifi(mLockId, statusGeType);
        mtcStatusHeart.start();
    }

    /**
     * 返回锁状态  对应线程跑完了
     *
     */
    private void mtcStatusGetResultFinish(boolean isSuccess) {
        // isSuccess is true only when the 5 second wait ends with no push. eventType 0 means no
        // click is waiting, so there is nothing to open and the progress dialog stays as it is.
        if(isSuccess && eventType != 0) {
            stopProgressDialog();
            event();
        }
        mtcStatusGetResult.cancel();
        eventType = 0;
        settingCmdCode = -1;
        //ui控制线程一定要在这！
        mRxManager.d("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * 点击事项
     */
    private void event() {
        if(1 == eventType) {
            // Status may still be null when the 5 second wait ran out with no push and no earlier
            // reply.
            if(null == mUploadLockStatus) {
                showLongToast("状态暂时未知，请稍后再试！");
            } else {
                LockUserListEWifiActivity.startAction(this, mLockDetailInfo, mUploadLockStatus);
            }
        } else if(2 == eventType) {
            if(null == mUploadLockStatus) {
                showLongToast("状态暂时未知，请稍后再试！");
            } else {
                //设置前端功能
                mLockDetailInfo.setFrontHwFunc(mUploadLockStatus.getSysFunc());
                mLockDetailInfo.setRearHwFunc(mUploadLockStatus.getRearHwFunc());
                mLockDetailInfo.setLockCaseHwFunc(mUploadLockStatus.getCaseHwFunc());

                LockSettingEWifiActivity.startActionForResult(this, mLockDetailInfo, REQUEST_CODE_SETTING);
            }
        }
    }

    /**
     * 更新界面显示
     */
    private void toUpdateStatus(DeviceStatusInfo deviceStatusInfo) {
        a_2.b(TAG, "toUpdateStatus ACK_SUCCESS ? ", LockProtos.AckErrCode.ACK_SUCCESS.getNumber() == deviceStatusInfo.getCommandResultValue());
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
        n.n(res.msg);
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
        n.n(res.msg);
        if(res.success()) {
            finish();
        }
    }

    @Override
    public void bellTestRes(BaseEntity.BaseResBean res) {
        a_2.b(TAG, "bellTestRes", res);
    }

    @Override
    public void setPlfHeartBeatRes(BaseEntity.BaseResBean res) {
        n.l(res.msg);
        if(!res.success()) {
            // On failure the box goes back to the opposite of the recorded flag. The change
            // listener then runs setPlfHeartOpen with that value again.
            cb_heartBeat.setChecked(!mLockDetailInfo.isPlfHeartOpened);
        }
    }

    @Override
    public void getLockStatusEWifiRes(GetLockEWifiStatusRes res) {
        if(!res.success()) {
            stopProgressDialog();
            // 4 is the type used by button clicks and by the return from settings. A failure there
            // only shows a message and leaves the online flag unchanged.
            if(4 == statusGeType) {
                showShortToast(res.msg);
            } else {
                mLockDetailInfo.setConnected(false);
                show();
                // For code 1403 the "离线" text set by show() is kept. Any other failure code shows
                // "未知" instead.
                if (1403 != res.code){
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
                if(null != res.data) {
                    toUpdateStatus(res.data);
                    show();

                    // 17 is set by the admin query in initView. Types 1 and 2 show the returned
                    // data at once, and only 17 then waits for a push before the progress dialog
                    // closes.
                    if(17 == settingCmdCode) {
                        //需要等待状态推送时启动计时
                        mtcStatusGetResult.start();
                    } else {
                        stopProgressDialog();
                    }
                } else {
                    //无状态数据，按离线处理
                    mLockDetailInfo.setConnected(false);
                    show();
                    stopProgressDialog();
                }
            }
        }
    }

    /**
     * 服务器推送设备信息
     *
     */
    @Override
    public void toUpdateDeviceStatusInfo(CmdCodeGetStatusRes status) {
        a_2.b(TAG, "toUpdateDeviceStatusInfo statusGeType == " + statusGeType, "CommandResult == " + status.getCommandResult());

        // Order matters: event() reads eventType before mtcStatusGetResultFinish(false) resets it
        // to 0, and passing false keeps event() from running a second time there.
        stopProgressDialog();
        //事件分支
        event();
        //恢复默认
        mtcStatusGetResultFinish(false);
        //更新界面内容
        toUpdateStatus(status.getStatus());
    }

    /**
     * 停止心跳计时，需要时重新启动
     *
     */
    @Override
    public void toStartHeartBeat(boolean isToStart) {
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
                    if(mLockDetailInfo.isAdmin()) {
                        setStartForServer(17);
                        statusGeType = 4;
                        eventType = 0;
                        mPresenter.getLockStatusEWifi(mLockId, statusGeType);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // data is read without a null check when the result is RESULT_CANCELED.
                    Bundle extras = data.getExtras();
                    if (null != extras) {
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
    private void toShowConfirmDialog(String message, @Nullable e.a_2 listener) {
        // Any earlier dialog is closed first, so at most one confirm dialog is held.
        toDismissConfirmDialog();

        confirmDialog = new e(this);
        confirmDialog.d(getString(R.string.i_know));
        if(null != listener) {
            confirmDialog.f(listener);
        }
        //顺序  先回调后显示
        confirmDialog.e(message);
        confirmDialog.show();
    }

    //取消掉居中文字提示的dialog
    private void toDismissConfirmDialog() {
        if(null != confirmDialog) {
            if(confirmDialog.isShowing()) {
                confirmDialog.cancel();
            }
            confirmDialog = null;
        }
    }

    //修改锁昵称Dialog
    private void toShowEditLockDialog() {
        toDismissEditLockDialog();

        addDialog = new TwoEditConfirmDialog(this, mLockNickName, mLockAddress) {
            @Override
            public void onLeftButtonClick() {dismiss();}
        };
        addDialog.setOnRightButtonClickListener((nck, address) -> {
            // An empty nickname is rejected here and the dialog stays open. An empty address is
            // allowed.
            if(k.o(nck)) {
                n.n("昵称还是得有一个~");
                return;
            }

           mNewLockNickName = nck;
           mNewLockAddress = address;

            //修改锁和相关用户锁的昵称
            EditLockEWifiPa lockParames = new EditLockEWifiPa();
            lockParames.lockId = mLockId;
            lockParames.lockBodyId = mLockBodyId;
            lockParames.lockName = nck;
            lockParames.addressInfo = address;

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

        normalDialog = new g(this) {
            @Override public void onLeftButtonClick() {dismiss();}

            @Override
            public void onRightButtonClick() {
                // Deleting uses the lock body id. The page closes only in delLockRes when the
                // server reports success.
                mPresenter.delLock(mLockBodyId);

                dismiss();
            }
        };
        normalDialog.c(getString(R.string.cancel));
        normalDialog.e(getString(R.string.confirm));
        normalDialog.d(message);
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
        switch (v.getId()){
            case R.id.bt_share:
                LockShareActivity.startAction(this, mLockDetailInfo.getLockDeviceId());
                break;

            case R.id.bt_setting:
                //<editor-fold desc="先获取状态，用于设置页面的内容显示">
                setStartForServer(17);
                statusGeType = 4;
                eventType = 2;
                mPresenter.getLockStatusEWifi(mLockId, statusGeType);
                //</editor-fold>
                break;

            case R.id.autoRl_users:
                //获取状态
                setStartForServer(17);
                statusGeType = 4;
                eventType = 1;
                mPresenter.getLockStatusEWifi(mLockId, statusGeType);
                break;

            case R.id.autoRl_record:
                LockRecordEWifiActivity.startAction(this, mLockDetailInfo);
                break;
            case R.id.autoRl_alert:
                LockAlertEWifiActivity.startAction(this, mLockDetailInfo);
                break;
            case R.id.autoRl_share:
                LockShareUserListActivity.startAction(this, mLockBodyId, mLockNickName);
                break;

            case R.id.bt_temporary_pwd:
                // Any crypto failure while building the password shows "设备已离线！", and closing that
                // dialog ends the activity.
                try {
                    String manyPwd = Operation.createPwd(mLockKey);
                    OtherUtil.copyValue(this, manyPwd);
                    toShowConfirmDialog("临时密码 " + manyPwd + " 已复制");
                } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException |
                        IllegalBlockSizeException | NoSuchAlgorithmException |
                        InvalidAlgorithmParameterException ex) {
                    e errorDialog = new e(this, "设备已离线！", false);
                    errorDialog.f(() -> finish());
                    errorDialog.show();
                }
                break;

            case R.id.cb_heartBeat:
                // The click listener runs after the check-change listener has already updated
                // isPlfHeartOpened, so the new value is the one sent.
                mPresenter.setPlfHeartBeat(mLockId, mLockDetailInfo.isPlfHeartOpened);
                break;

            //连接人脸识别终端
            case R.id.tv_syn_connect:
                toConnectFace();
                break;

            default:
                break;
        }
    }


    /**
     * 连接人脸终端
    */
    private void toConnectFace() {
        Long mUid = OtherUtil.getLoginUseInfo(this).id;
        if(null == mUid) {
            LoginActivity.startAction(this);
            finish();
        } else {
            //获取sessionId
            int sessionId = j.b(this,
                    "SP_KEY_APP_TO_PLATFORM_SERVER_SESSION_ID", 1);
            j.f(this,
                    "SP_KEY_APP_TO_PLATFORM_SERVER_SESSION_ID", sessionId + 1);

            //发起socket并发送数据
            InetSocketAddress platformServer = new InetSocketAddress(ADD_SERVER_IP, ADD_SERVER_PORT);

            String lockDeviceId = mLockDetailInfo.getLockDeviceId();
            mPresenter.connectFace(lockDeviceId, String.valueOf(mUid), platformServer, sessionId, mLockDetailInfo.getLockKey());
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
            //获取sessionId
            int sessionId = j.b(this,
                    "SP_KEY_APP_TO_PLATFORM_SERVER_SESSION_ID", 1);
            j.f(this,
                    "SP_KEY_APP_TO_PLATFORM_SERVER_SESSION_ID", sessionId + 1);

            //发起socket并发送数据
            InetSocketAddress platformServer = new InetSocketAddress(ADD_SERVER_IP, ADD_SERVER_PORT);

            mPresenter.udpQueryStatus(mLockBodyId, String.valueOf(mUid), platformServer, sessionId);
        }
    }

    @Override
    public void connectFaceRes(ConnectVo vo) {
        a_2.b(TAG, "connectFaceRes", vo.getStateCode());
        stopProgressDialog();
        tv_syn_connect.setText("未连");
        // The text is reset to "未连" first, so every code except success leaves it showing not
        // connected.
        if(vo.getStateCode() == UDPBaseRes.StateCode.STATE_CODE_SUCCESS.getCode()) {
            //连接成功
            tv_syn_connect.setText("已连");
        }
    }

    @Override
    public void udpCmdControlRes(UDPBaseRes base) {
        a_2.b(TAG, "udpCmdControlRes", base.getStateCode());
        int stateCode = base.getStateCode();
        if(stateCode == UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode()) {
            LockProtos.QueryStatusAck queryStatusAck = (LockProtos.QueryStatusAck)base.getAckData();
            GetLockEWifiStatusRes getLockEWifiStatusRes = new GetLockEWifiStatusRes();
            // 200 and 404 only set a success or failure code so that the UDP result can pass
            // through the same path as the server response.
            getLockEWifiStatusRes.code = 200;
            DeviceStatusInfo deviceStatusInfo = new DeviceStatusInfo();
            deviceStatusInfo.setBatLevel(queryStatusAck.getBatlevel());
            deviceStatusInfo.setTemperature(queryStatusAck.getTempture());
            deviceStatusInfo.setLockUtcTime(queryStatusAck.getLockUtctime());
            deviceStatusInfo.setWorkStatus(queryStatusAck.getWorkStatus());
            deviceStatusInfo.setSysFunc(queryStatusAck.getFrontHwFunc());
            deviceStatusInfo.setFingerCount(queryStatusAck.getFingerCount());
            deviceStatusInfo.setPasswordCount(queryStatusAck.getPasswordCount());
            deviceStatusInfo.setCardCount(queryStatusAck.getCardCount());
            deviceStatusInfo.setUnUploadLog(queryStatusAck.getUnuploadlog());
            deviceStatusInfo.setOpenCounts(queryStatusAck.getOpencounts());
            deviceStatusInfo.setFaceCount(queryStatusAck.getFaceCount());
            deviceStatusInfo.setRearHwFunc(queryStatusAck.getRearHwFunc());
            deviceStatusInfo.setCaseHwFunc(queryStatusAck.getLockCaseHwFunc());
            getLockEWifiStatusRes.data = deviceStatusInfo;
            //调用E-wifi锁的获取状态回调
            getLockStatusEWifiRes(getLockEWifiStatusRes);
        } else if(stateCode == UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode() ||
                stateCode == UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode()) {
            GetLockEWifiStatusRes getLockEWifiStatusRes = new GetLockEWifiStatusRes();
            getLockEWifiStatusRes.code = 404;
            getLockStatusEWifiRes(getLockEWifiStatusRes);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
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
