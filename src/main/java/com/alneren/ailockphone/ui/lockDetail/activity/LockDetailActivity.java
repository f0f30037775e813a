/*
 * Shows one lock's details and runs a Bluetooth session with that lock through the presenter,
 * whose replies come back through the contract callbacks below. initView reads the lock from the
 * intent and sets visibility by admin and connected flags. When the lock is connected, it starts a
 * chain: getLockMac with an app random, then getLockSSKey with a MAC over the lock's random, then
 * local session-key derivation, then queryStatus to fill the screen. Buttons then unlock with that
 * session key or re-query status and route through toWhichActivity. A 30-second countdown sends
 * heartbeats, and errors or disconnects clear state and usually close the screen.
 */
package com.alneren.ailockphone.ui.lockDetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.commonutils.c_2;
import com.alraren.common.commonutils.k;
import toast.ToastUtil;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.common.commonwidget.e;
import com.alraren.common.commonwidget.g;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.DelLockPa;
import com.alneren.ailockphone.api.bean.EditLockPa;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.SaveAppLockRecordPa;
import com.alneren.ailockphone.protocol.LockProtos;
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog;
import com.alneren.ailockphone.ui.lockDetail.contract.LockDetailContract;
import com.alneren.ailockphone.ui.lockDetail.model.LockDetailModel;
import com.alneren.ailockphone.ui.lockDetail.presenter.LockDetailPresenter;
import com.alneren.ailockphone.ui.lockRecord.activity.LockRecordActivity;
import com.alneren.ailockphone.ui.lockSetting.activity.LockSettingActivity;
import com.alneren.ailockphone.ui.lockShare.activity.LockShareActivity;
import com.alneren.ailockphone.ui.lockShareUserList.activity.LockShareUserListActivity;
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.util.CountdownHelper;
import app.util.HexUtils;
import app.util.PrefsHelper;
import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the contract view, so each presenter request ends in one of the matching
 * Success/Error callbacks here; the presenter and model are paired in initPresenter.
 */
public class LockDetailActivity extends BaseActivity<LockDetailPresenter, LockDetailModel> implements
        LockDetailContract.View {

    private static final String TAG = LockDetailActivity.class.getName();

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    @BindView(R.id.iv_locker_logo)
    ImageView iv_locker_logo;

    @BindView(R.id.progress_bar_update)
    ProgressBar progress_bar_update;
    @BindView(R.id.bt_temporary_pwd)
    Button bt_temporary_pwd;
    @BindView(R.id.bt_share)
    Button bt_share;
    @BindView(R.id.bt_setting)
    Button bt_setting;
    @BindView(R.id.iv_temperature)
    ImageView iv_temperature;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.autoRl_my_cz)
    AutoRelativeLayout autoRl_my_cz;
    @BindView(R.id.autoRl_users)
    AutoRelativeLayout autoRl_users;
    @BindView(R.id.autoRl_record)
    AutoRelativeLayout autoRl_record;
    @BindView(R.id.autoRl_share)
    AutoRelativeLayout autoRl_share;
    @BindView(R.id.autoRl_top)
    AutoRelativeLayout autoRl_top;
    @BindView(R.id.autoRl_menu)
    AutoRelativeLayout autoRl_menu;
    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.tv_imeicode)
    TextView tv_imeicode;
    @BindView(R.id.tv_imsicode)
    TextView tv_imsicode;
    @BindView(R.id.tv_nbrssi)
    TextView tv_nbrssi;
    @BindView(R.id.tv_userCnt)
    TextView tv_userCnt;
    @BindView(R.id.tv_openRecord)
    TextView tv_openRecord;


    /**
     * Extra key written by both start helpers and read back in initView, so the three must stay in
     * step.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";

    /**
     * Long-term lock key from the list item. It feeds the MAC, the session-key derivation and the
     * temporary password.
     */
    private byte[] mLockKey;
    private String mLockBodyId;
    private String mLockAddress;
    private String mLockNickName;
    /**
     * Pending edit values; they are copied into mLockNickName/mLockAddress only when editLockRes
     * reports success.
     */
    private String mNewLockNickName;
    private String mNewLockAddress;


    private LockerListItemInfo mLockDetailInfo;
    /**
     * Front-hardware value decoded by Operation.Response.LockSysFunc.getFrontHw; its isPwd flag
     * decides whether the temporary-password button appears.
     */
    private int mFrontHw;


    /**
     * The info must be non-null, because initView dereferences it without a check.
     */
    public static void startAction(Context context, LockerListItemInfo info) {
        Intent intent = new Intent(context, LockDetailActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, info);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE_SETTING = 1001;

    /**
     * Same extra as startAction, but launched with a request code so the caller can receive a
     * result.
     */
    public static void startActionForResult(Activity activity, LockerListItemInfo info, int requestCode) {
        Intent intent = new Intent(activity, LockDetailActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, info);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Unsynced unlock-record count. It is set from each status reply, lowered by updateRecordCnt
     * and passed to the record screen.
     */
    private int mUnSyncRecordCnt;

    // Heartbeat tick: restarts the timer; in the background the BLE link is closed after a few ticks
    private void mtcFinish() {
        // Cancel-then-start re-arms the 30-second countdown on every expiry, which makes it a
        // repeating heartbeat timer.
        mtc.cancel();
        mtc.start();
        if (OtherUtil.isBackground(LockDetailActivity.this)) {
            // With mtcFinishCnt starting at 0, the first two background expiries only raise the
            // count (0→1, 1→2). The third expiry sees 2, cancels the timer it just restarted and
            // closes the Bluetooth client.
            if (mtcFinishCnt >= 2) {
                if (mtc != null) {
                    mtc.cancel();
                }
                BleClient client = BleClient.instance();
                if (client != null) {
                    client.close();
                }
            }

            mtcFinishCnt++;

            return;
        }
        // The session id comes from preferences, defaulting to 1. Every presenter call in this
        // class reads the same key.
        int sessionId = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        mPresenter.heartbeat(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), sessionId);
    }

    /**
     * Created only in initView when the lock is connected; it stays null otherwise.
     */
    private CountdownHelper mtc;

    private int mtcFinishCnt;


    @Override
    public void updateRecordCnt(int recordCnt) {
        mUnSyncRecordCnt -= recordCnt;
        mUnSyncRecordCnt = (mUnSyncRecordCnt < 0) ? 0 : mUnSyncRecordCnt;
        tv_openRecord.setText("未同步开锁记录:" + mUnSyncRecordCnt);

    }

    /**
     * Holds the delete confirmation built in toShowNormalDialog; its right button sends delLock.
     */
    private g normalDialog;

    private TwoEditConfirmDialog addDialog;

    /**
     * Message dialog reused by toShowConfirmDialog; a new one replaces any previous one.
     */
    private e confirmDialog;

    private void toShowConfirmDialog(String content) {
        toShowConfirmDialog(content, null);
    }

    /**
     * The dismiss helpers cancel only a showing dialog and then drop the reference, so the next
     * show builds a fresh instance. onDestroy calls all three.
     */
    private void toDismissConfirmDialog() {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.cancel();
            }
            confirmDialog = null;
        }
    }
    /**
     * Any earlier message is removed first, so at most one is kept. Error paths pass this::finish
     * as the listener, while plain messages pass none.
     */
    private void toShowConfirmDialog(String content, @Nullable e.a_2 listerner) {

        toDismissConfirmDialog();

        confirmDialog = new e(this);
        confirmDialog.d(getString(R.string.i_know));
        if (listerner != null) {
            confirmDialog.f(listerner);
        }
        confirmDialog.e(content);
        confirmDialog.show();
    }

    private void toDismissNormalDialog() {
        if (normalDialog != null) {
            if (normalDialog.isShowing()) {
                normalDialog.cancel();
            }
            normalDialog = null;
        }
    }

    private void toDismissEditLockDialog() {
        if (addDialog != null) {
            if (addDialog.isShowing()) {
                addDialog.cancel();
            }
            addDialog = null;
        }
    }


    /**
     * The confirm button asks the presenter to delete this lock by id. delLockRes handles the
     * reply and finishes the activity only on success.
     */
    private void toShowNormalDialog(String content) {
        toDismissNormalDialog();

        normalDialog = new g(this) {
            @Override
            public void onLeftButtonClick() {
                dismiss();
            }

            @Override
            public void onRightButtonClick() {
                DelLockPa pa = new DelLockPa();
                pa.lockBodyId = mLockBodyId;
                mPresenter.delLock(pa);
                dismiss();
            }
        };
        normalDialog.c(getString(R.string.cancel));
        normalDialog.e(getString(R.string.confirm));
        normalDialog.d(content);
        normalDialog.show();
    }

    /**
     * The dialog is prefilled with the current name and address. The typed values are stored as
     * pending and sent with editLock, and editLockRes decides whether they are kept.
     */
    private void toShowEditLockDialog() {
        toDismissEditLockDialog();

        addDialog = new TwoEditConfirmDialog(this, mLockNickName, mLockAddress) {
            @Override
            public void onLeftButtonClick() {
                dismiss();
            }
        };
        addDialog.setOnRightButtonClickListener(new TwoEditConfirmDialog.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick(String nickname, String addr) {

                // A blank nickname is rejected with a toast before any request is sent.
                if (HexUtils.isBlank(nickname)) {
                    ToastUtil.show("昵称还是得有一个~");
                    return;
                }
                mNewLockNickName = nickname;
                mNewLockAddress = addr;
                EditLockPa pa1 = new EditLockPa();
                pa1.lockBodyId = mLockBodyId;
                pa1.lockName = nickname;
                pa1.addressInfo = addr;
                mPresenter.editLock(pa1);
            }
        });
        // Pending values are cleared before showing, so only values entered in this dialog can be
        // committed.
        mNewLockNickName = "";
        mNewLockAddress = "";
        addDialog.show();
    }

    /**
     * mRandom1 is the app's random and mRandom2 is the lock's random; both feed the session-key
     * derivation. mSSKey is the derived key that openLock uses.
     */
    private byte[] mRandom1;
    private byte[] mRandom2;
    private byte[] mSSKey;

    private boolean isNbState = false;


    /**
     * toWhichActivity records which button started a status query, so getLockStatusSuccess knows
     * which screen to open. DEFAULT opens nothing.
     */
    private static final int TOWHICHACTIVITY_DEFAULT = 0;
    private static final int TOWHICHACTIVITY_USER = 1;
    private static final int TOWHICHACTIVITY_SETTING = 2;
    private int toWhichActivity;



    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the heartbeat, closes the shared BleClient instance and removes all three dialogs, so
     * none outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mtc != null) {
            mtc.cancel();
            mtc = null;
        }

        BleClient client = BleClient.instance();
        if (client != null) {
            client.close();
        }

        toDismissConfirmDialog();
        toDismissEditLockDialog();
        toDismissNormalDialog();
    }

    /**
     * On return from a child screen, the navigation target is reset so the next status reply does
     * not reopen that child. The cached status is also dropped.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        toWhichActivity = TOWHICHACTIVITY_DEFAULT;

        mBleQueryStatusAck = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Listeners are set first, then the lock is read from the intent, then admin and connected
     * visibility are applied. The handshake starts only at the end, and only for a connected lock.
     */
    @Override
    public void initView() {
        StatusBarUtil.setLightStatusBar(this, true);
        autoRl_top.setVisibility(View.VISIBLE);
        iv_locker_logo.setOnClickListener(this);
        bt_temporary_pwd.setOnClickListener(this);
        bt_share.setOnClickListener(this);
        bt_setting.setOnClickListener(this);
        autoRl_my_cz.setOnClickListener(this);
        autoRl_users.setOnClickListener(this);
        autoRl_record.setOnClickListener(this);
        autoRl_share.setOnClickListener(this);


        Intent intent = getIntent();
        mLockDetailInfo = (LockerListItemInfo) intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        toWhichActivity = TOWHICHACTIVITY_DEFAULT;
        mUnSyncRecordCnt = 0;

        // For non-admins these controls are hidden. Later lines recompute bt_temporary_pwd and
        // bt_setting, but both of those conditions also require admin, so the two buttons stay
        // hidden.
        if (!mLockDetailInfo.isAdmin()) {
            autoRl_menu.setVisibility(View.GONE);
            bt_temporary_pwd.setVisibility(View.GONE);
            bt_share.setVisibility(View.GONE);
            bt_setting.setVisibility(View.GONE);
        }

        mLockBodyId = mLockDetailInfo.getLockDeviceId();
        mLockKey = mLockDetailInfo.getLockKey();
        mLockNickName = mLockDetailInfo.getLockName();
        mLockAddress = mLockDetailInfo.getAddressInfo();
        mFrontHw = mLockDetailInfo.getValidFrontHw();


        ntb.setIvLeftVisibility(true);
        ntb.setOnIvLeftClickListener(view -> finish());

        ntb.setTitleText(mLockNickName);
        ntb.setOnTvTitleClickListener(view -> toShowEditLockDialog());

        ntb.setIvRight0Visibility(mLockDetailInfo.isAdmin());
        ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        ntb.setIvRight0ImageResource(R.mipmap.btn_delete);
        ntb.setOnIvRight0ClickListener(view -> {
            toShowNormalDialog("一旦删除，锁体所有信息将不存在！");
        });


        // The temporary-password button appears only when the user is admin and the decoded front
        // hardware reports isPwd.
        Operation.Response.LockSysFunc.FrontHw frontHw = Operation.Response.LockSysFunc.getFrontHw(mFrontHw);
        bt_temporary_pwd.setVisibility((mLockDetailInfo.isAdmin() && frontHw.isPwd) ? View.VISIBLE : View.GONE);


        // The logo is the unlock trigger in onClick, so it is enabled only for a connected lock.
        iv_locker_logo.setEnabled(mLockDetailInfo.isConnected());
        tv_temperature.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        iv_temperature.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        tv_nbrssi.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        tv_message.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        progress_bar_update.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);
        autoRl_users.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);

        bt_setting.setVisibility((mLockDetailInfo.isConnected()&& mLockDetailInfo.isAdmin()) ? View.VISIBLE : View.GONE);

        autoRl_my_cz.setVisibility(mLockDetailInfo.isConnected() ? View.VISIBLE : View.GONE);


        ///////////////////////////////服务 心跳
        if (!mLockDetailInfo.isConnected()) {
            // A disconnected lock gets no timer and no handshake, so mtc stays null.
            return;
        }

        // The countdown is 30 seconds and its tick listener does nothing. It is not started here;
        // it starts when command 41 succeeds or when toStartHeartBeat(true) is called.
        mtc = new CountdownHelper(30 * 1000);
        mtc.setTickListener(l -> {

        });
        mtc.setFinishListener(this::mtcFinish);

        mtcFinishCnt = 0;


        ///////////////////////////////服务 心跳

        int rand = Operation.Connect.getRandomInt();
        // The same random goes to the lock and, as bytes, into mRandom1 for the session-key
        // derivation in getLockSSKeySuccess.
        mRandom1 = Operation.intToByteArray(rand);
        int sessionId = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);

        // The progress dialog stays up across all handshake steps and is stopped by
        // getLockStatusSuccess or by an error callback.
        startProgressDialog("Waiting", false);
        mPresenter.getLockMac(mLockKey, mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), rand, Operation.Connect.ProtocolVersion.PROTOCOL_VERSION_DEFAULT.getValue(), sessionId);

    }


    /**
     * Second handshake step. The lock's random is kept as mRandom2, and a MAC over the user id,
     * lock id, lock key and that random goes back through getLockSSKey with ACK_SUCCESS.
     */
    @Override
    public void getLockMacSuccess(LockProtos.Ble_LinkReq_Ack ackInfo) {

        int Lock_Random1 = ackInfo.getRandom();


        // String.getBytes() encodes with the platform default charset, so the id bytes depend on
        // that charset.
        byte[] appId = String.valueOf(OtherUtil.getLoginUserId(this)).getBytes();
        byte[] lockId = mLockBodyId.getBytes();
        byte[] lockkey = mLockKey;
        mRandom2 = Operation.intToByteArray(Lock_Random1);
        byte[] random2 = mRandom2;

        try {
            byte[] mac = Operation.Connect.getMac(appId, lockId, lockkey, random2);

            int sessionId = PrefsHelper.getInt(LockDetailActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.getLockSSKey(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), LockProtos.AckErrCode.ACK_SUCCESS, ByteString.copyFrom(mac), c_2.c(), sessionId);

        } catch (NoSuchAlgorithmException e1) {

            toShowConfirmDialog(e1.getMessage() + "：蓝牙信号丢失，请重新连接！", this::finish);
        }

    }

    @Override
    public void getLockMacError(String errMsg) {
        stopProgressDialog();
        toShowConfirmDialog(errMsg + "：蓝牙信号丢失，请重新连接！", this::finish);
    }

    /**
     * Third step. The session key is derived locally from the lock key and both randoms, then
     * stored on mLockDetailInfo so child screens receive it. A status query follows.
     */
    @Override
    public void getLockSSKeySuccess(LockProtos.Ble_LinkFinish_Ack ackInfo) {
        try {
            mSSKey = Operation.Connect.getSSkey(mLockKey, mRandom1, mRandom2);
            mLockDetailInfo.setLockSSKey(mSSKey);
            int sessionId = PrefsHelper.getInt(LockDetailActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mPresenter.queryStatus(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), sessionId);
        } catch (NoSuchAlgorithmException e1) {
            stopProgressDialog();
            // A failed derivation marks the lock disconnected before the closing message is shown.
            mLockDetailInfo.setConnected(false);

            e dialog1 = new e(this, e1.getMessage() + "蓝牙信号丢失，请重新连接！", false);
            dialog1.f(this::finish);
            dialog1.show();

        }
    }

    @Override
    public void getLockSSKeyError(String errMsg) {
        stopProgressDialog();
        mLockDetailInfo.setConnected(false);
        toShowConfirmDialog(errMsg + "：蓝牙信号丢失，请重新连接！", this::finish);
    }

    private LockProtos.QueryStatusAck mBleQueryStatusAck;

    /**
     * Caches the reply and fills the battery, temperature, signal, IMEI/IMSI, user-count and
     * record views. Integer division drops the fraction of the temperature: 235 shows as 23℃, and
     * -15 shows as -1℃.
     */
    @Override
    public void getLockStatusSuccess(LockProtos.QueryStatusAck bleQueryStatusAck) {
        mBleQueryStatusAck = bleQueryStatusAck;

        int batLevel = Operation.getBatLevelPercentage(mBleQueryStatusAck.getBatlevel());
        tv_message.setText(String.format(getResources().getString(R.string.quantity_of_electricity), String.valueOf(batLevel)));
        progress_bar_update.setProgress(batLevel);
        int temperature = bleQueryStatusAck.getTempture();
        int nbRssi = bleQueryStatusAck.getNbrssi();
        byte[] imei = bleQueryStatusAck.getImeicode().toByteArray();
        byte[] imsi = bleQueryStatusAck.getImsicode().toByteArray();
        tv_temperature.setText(temperature / 10 + "℃");
        tv_nbrssi.setText("NB-RSSI:" + nbRssi);
        tv_imeicode.setText("NB-IMEI:" +k.e(imei));
        tv_imsicode.setText("NB-IMSI:" +k.e(imsi));

        int fingerCnt = bleQueryStatusAck.getFingerCount();
        int pwdCnt = bleQueryStatusAck.getPasswordCount();
        int cardCnt = bleQueryStatusAck.getCardCount();
        tv_userCnt.setText("用户数 "+"指纹:"+fingerCnt+" 密码:"+pwdCnt+" 卡:"+cardCnt);

        // The count from the lock replaces any value lowered earlier by updateRecordCnt.
        mUnSyncRecordCnt = bleQueryStatusAck.getUnuploadlog();
        tv_openRecord.setText("未同步开锁记录:"+mUnSyncRecordCnt);

        // If the lock was marked disconnected, this reply only marks it connected again. Otherwise
        // the target chosen by a button is opened.
        if (!mLockDetailInfo.isConnected()) {
            mLockDetailInfo.setConnected(true);
        } else {
            switch (toWhichActivity) {
                case TOWHICHACTIVITY_DEFAULT:
                    break;
                case TOWHICHACTIVITY_USER: {
                    LockUserActivity.startAction(LockDetailActivity.this, mLockDetailInfo);
                }
                break;
                case TOWHICHACTIVITY_SETTING: {
                    // The settings screen needs the hardware function fields from this latest
                    // reply, so they are copied into the info before launch.
                    mLockDetailInfo.setFrontHwFunc(mBleQueryStatusAck.getFrontHwFunc());
                    mLockDetailInfo.setRearHwFunc(mBleQueryStatusAck.getRearHwFunc());
                    mLockDetailInfo.setLockCaseHwFunc(mBleQueryStatusAck.getLockCaseHwFunc());
                    LockSettingActivity.startAction(LockDetailActivity.this, mLockDetailInfo);
                }
                break;
            }
        }
        // The progress dialog is stopped only after the navigation decision.
        stopProgressDialog();



    }

    @Override
    public void getLockStatusError(String errMsg) {
        stopProgressDialog();
        toShowConfirmDialog(errMsg + ": 状态未同步成功，待会再试试看~");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlocking uses mSSKey from the handshake. The outcome arrives in openLockSuccess or
            // openLockError.
            case R.id.iv_locker_logo://开锁
                startProgressDialog("Waiting", false);
                int sessionId = PrefsHelper.getInt(LockDetailActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
                mPresenter.openLock(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), mSSKey, sessionId);
                break;
            case R.id.bt_temporary_pwd://临时密码
                // The temporary password is computed locally from mLockKey without a Bluetooth
                // exchange. It is handed to OtherUtil.copyValue and shown in a message.
                try {
                    String pwd = Operation.createPwd(mLockKey);
                    OtherUtil.copyValue(this, pwd);
                    toShowConfirmDialog("临时密码 " + pwd + " 已复制");

                } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException | IllegalBlockSizeException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e1) {
                    e dialog1 = new e(this, "蓝牙信号丢失，请重新连接！", false);
                    dialog1.f(this::finish);
                    dialog1.show();
                }
                break;
            case R.id.bt_share://分享
                LockShareActivity.startAction(this, mLockDetailInfo.getLockDeviceId());
                break;
            case R.id.bt_setting://设置
                // Settings and users both re-query status first; getLockStatusSuccess then opens
                // the screen recorded in toWhichActivity.
                toWhichActivity = TOWHICHACTIVITY_SETTING;
                startProgressDialog("Waiting", false);
                sessionId = PrefsHelper.getInt(LockDetailActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
                mPresenter.queryStatus(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), sessionId);
                break;
            case R.id.autoRl_record://记录
                // The record screen receives the current unsynced count.
                LockRecordActivity.startAction(this,mLockDetailInfo,mUnSyncRecordCnt);
                break;

            case R.id.autoRl_share:

                LockShareUserListActivity.startAction(LockDetailActivity.this, mLockBodyId, mLockNickName);
                break;

            case R.id.autoRl_users: {
                toWhichActivity = TOWHICHACTIVITY_USER;
                startProgressDialog("Waiting", false);
                sessionId = PrefsHelper.getInt(LockDetailActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
                mPresenter.queryStatus(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), sessionId);
            }
            break;

            default:
                break;
        }
    }


    /**
     * After a successful unlock, the record is posted to the server as a JSON body. The progress
     * dialog stays until saveRecordRes.
     */
    @Override
    public void openLockSuccess() {


        SaveAppLockRecordPa pa = new SaveAppLockRecordPa();
        pa.lockBodyId = mLockBodyId;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().q(pa));
        mPresenter.saveRecord(body);

    }

    @Override
    public void openLockError(String errMsg) {
        stopProgressDialog();
        // An unlock failure marks the lock disconnected and closes the screen after the message.
        mLockDetailInfo.setConnected(false);
        toShowConfirmDialog(errMsg + "：蓝牙信号丢失，请重新连接！", this::finish);

    }

    /**
     * For a failed send, command codes 1 and 2 clear the cached status and session key, mark the
     * lock disconnected and close. Any other command only shows a toast. A successful command 41
     * starts the heartbeat timer.
     */
    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean) {
        if (!bleBaseResBean.success) {
            stopProgressDialog();

            switch (bleBaseResBean.currentCmd) {
                case 1:
                case 2:
                    break;
                default:
                    ToastUtil.show(bleBaseResBean.message);
                    return;
            }


            mBleQueryStatusAck = null;
            mLockDetailInfo.setLockSSKey(null);
            mLockDetailInfo.setConnected(false);

            toShowConfirmDialog(bleBaseResBean.message + ": 蓝牙信号丢失，请重新连接！", this::finish);
        } else {
            switch (bleBaseResBean.currentCmd) {
                case 41:
                    mtc.start();
                    break;
            }
        }
    }

    /**
     * Only the disconnected state is handled; it clears the same state as a fatal send failure.
     * Other values are ignored.
     */
    @Override
    public void bleStateChanged(int value) {

        if (value == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            stopProgressDialog();
            mBleQueryStatusAck = null;
            mLockDetailInfo.setLockSSKey(null);
            mLockDetailInfo.setConnected(false);

            toShowConfirmDialog("蓝牙信号丢失，请重新连接！", this::finish);
        }
    }

    /**
     * Check errors for command types 1 and 3 mark the lock disconnected and close the screen.
     * Other types only show the message.
     */
    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes) {
        stopProgressDialog();
        switch (bleReceiveDataCheckRes.cmdType) {
            case 1:
            case 3:
                mLockDetailInfo.setConnected(false);

                toShowConfirmDialog("CheckError: " + bleReceiveDataCheckRes.msg, this::finish);
                break;
            default:
                toShowConfirmDialog("CheckError: "+bleReceiveDataCheckRes.msg);
                break;
        }
    }

    /**
     * Ends the unlock flow. The response fields are not read; the success message follows the save
     * call's return.
     */
    @Override
    public void saveRecordRes(BaseEntity.BaseResBean res) {
        stopProgressDialog();
        toShowConfirmDialog("开锁：操作成功");
    }

    @Override
    public void showErrorTip(String msg) {
    }

    /**
     * The user is sent to login and this screen is closed.
     */
    @Override
    public void forbidden(String desc) {

        LoginActivity.startAction(this);
        finish();
    }


    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void setBleNBServerSuccess(LockProtos.BleNBServSetAck bleNBServSetAck) {
        isNbState = true;

    }

    /**
     * Closes with a message when the lock is not connected. Otherwise the timer is always
     * cancelled and restarted only when isStart is true, so false leaves heartbeats paused.
     */
    @Override
    public void toStartHeartBeat(boolean isStart) {

        if (!mLockDetailInfo.isConnected()) {
            toShowConfirmDialog("蓝牙信号丢失，请重新连接！", this::finish);
            return;
        }
        mtc.cancel();
        if (isStart) {
            mtc.start();
        }
    }

    /**
     * The server message is shown in every case; the screen closes only on success.
     */
    @Override
    public void delLockRes(BaseEntity.BaseResBean baseResBean) {
        ToastUtil.show(baseResBean.msg);
        if (baseResBean.success()) {
            finish();
        }
    }

    /**
     * On success the pending name and address become current and the title is updated. On failure
     * the pending values are cleared and the old ones stay.
     */
    @Override
    public void editLockRes(BaseEntity.BaseResBean baseResBean) {
        ToastUtil.show(baseResBean.msg);

        if (baseResBean.success()) {
            mLockNickName = mNewLockNickName;
            mLockAddress = mNewLockAddress;

            ntb.setTitleText(mLockNickName);
        } else {
            mNewLockNickName = "";
            mNewLockAddress = "";
        }
    }
}
