/*
 * Adds a Bluetooth LE lock by scanning for nearby devices, listing those whose names start with
 * "YL" and connecting to the one the user taps. It then runs a chain of presenter requests that
 * ends with registering the lock. The callbacks run in a fixed order: connection result, add
 * dialog, lock key, link MAC, session key, hardware and software versions, then addLock.
 * mScanDeviceName, mScanDeviceAddress, mLockKey, mNickName and mAddress carry data between those
 * steps, so each step relies on the earlier ones having set them. Every failure goes through
 * bleError, which drops the connection and resumes scanning, while a Timer posts a list-refresh
 * event every two seconds during scanning.
 */
package com.alneren.ailockphone.ui.lockAdd.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotAuthen;
import com.velralio.iot.common.protocol.IotOta;
import com.velralio.iot.common.protocol.LockProtos;
import com.google.protobuf.ByteString;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.permissionx.guolindev.request.ExplainScope;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.ble.wise.scan.BleParamsOptions;
import com.alneren.ailockphone.agreement.ble.wise.scan.BluetoothScanManager;
import com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat.ScanCallbackCompat;
import com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat.ScanResultCompat;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.AddLockPa;
import com.alneren.ailockphone.databinding.ActivityLockAddBinding;
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog;
import com.alneren.ailockphone.ui.lockAdd.contract.LockAddContract;
import com.alneren.ailockphone.ui.lockAdd.model.LockAddModel;
import com.alneren.ailockphone.ui.lockAdd.presenter.LockAddPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import toast.ToastUtil;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.PrefsHelper;
import app.util.HexUtils;

import app.util.DateTimeUtils;
import widget.ConnectingDialog;
import widget.RequestReasonDialog;
import statusbar.StatusBarUtil;

import logging.LogUtil;
import app.permission.PermissionBuilder;

public class LockAddActivity extends BaseActivity<LockAddPresenter, LockAddModel, ActivityLockAddBinding> implements LockAddContract.View {

    /**
     * Passed to BleConfig.getScanResult for every scan result; any result it turns into null is
     * dropped.
     */
    private static final boolean SCAN_FILTER = true;
    private static final String TAG = LockAddActivity.class.getName();
    private WiseBluetoothLe mWiseBluetoothLe;//低功耗蓝牙
    private BluetoothScanManager mScanManager;//扫描

    private static final String EXTRAS_LOGIN_MEMBER_ID = "EXTRAS_LOGIN_MEMBER_ID";   //用户id

    private Long mLoginMemberId; //登录用户id
    private ConnectingDialog mConnectingBleDialog; //连接蓝牙对话框
    private TwoEditConfirmDialog addDialog;  //添加确认dialog

    /**
     * Starts true. scanLeDevice keeps it in step with the scanner, and both title-bar buttons read
     * it to decide whether a tap stops or starts scanning.
     */
    private boolean mScanning = true; //扫描中
    private BleConfig.LeDeviceListAdapter mLeDeviceListAdapter; //设备适配器

    private String mNickName;   //锁别名
    private String mAddress;    //地址

    private String mScanDeviceName; //扫描的锁蓝牙名
    private String mScanDeviceAddress;  //扫描的锁蓝牙MAC值
    /**
     * Device key bytes from the lock-key ack. They are the key input when the link MAC is
     * computed, and they are later stored hex-encoded as the lock's pin.
     */
    private byte[] mLockKey;    //锁返回的密钥
    private ConnectBle mConnectingBle;  //连接蓝牙工具
    /**
     * startTimer recreates it after stopTimer cancels it, because a cancelled java.util.Timer
     * cannot schedule tasks again.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Set while a Bluetooth permission request is open, so the many callers of permissionsCheck,
     * including every scan result, start at most one request at a time.
     */
    private boolean mPermissionRequesting; //权限申请中
    /**
     * Handles the return from the system Bluetooth-enable screen that startScanLeDevice launches.
     */
    ActivityResultLauncher<Intent> bluetoothEnableResultLauncher;

    public static void startAction(Context context, Long loginMemberId) {
        Intent intent = new Intent(context, LockAddActivity.class);
        intent.putExtra(EXTRAS_LOGIN_MEMBER_ID, loginMemberId);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as startAction, but the caller receives a result under requestCode when
     * this activity finishes.
     */
    public static void startActionForResult(Activity context, Long loginMemberId, int requestCode) {
        Intent intent = new Intent(context, LockAddActivity.class);
        intent.putExtra(EXTRAS_LOGIN_MEMBER_ID, loginMemberId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityLockAddBinding getViewBinding() {
        return ActivityLockAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setTitleText(getString(R.string.locker_add_top_title));
        mBinding.ntb.setIvRight0Visibility(true);
        mBinding.ntb.setTvRightVisibility(true);
        mBinding.ntb.setTvRight("停止");
        mBinding.ntb.setIvRight0ImageResource(R.mipmap.ble);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);

        //ntb蓝牙
        mBinding.ntb.setOnIvRight0ClickListener(v -> {
            // The Bluetooth icon and the text button both toggle scanning from mScanning, so they
            // always act alike.
            if (mScanning) {
                scanLeDevice(false);
            } else {
                startScanLeDevice();
            }
        });
        //ntb停止
        mBinding.ntb.setOnTvRightClickListener(v -> {
            if (mScanning) {
                scanLeDevice(false);
            } else {
                startScanLeDevice();
            }
        });

        // A missing extra yields 0, which later reaches the presenter as the user id string "0".
        mLoginMemberId = getIntent().getLongExtra(EXTRAS_LOGIN_MEMBER_ID, 0);

        mWiseBluetoothLe = WiseBluetoothLe.getInstance(mContext);
        // Without a usable adapter nothing here can work, so the activity closes before the list
        // and scanner are set up.
        if (mWiseBluetoothLe == null
                || !mWiseBluetoothLe.isBleSupported()
                || !mWiseBluetoothLe.connectLocalDevice()) {
            ToastUtil.show("不支持BLE，功能无法使用");
            finish();
            return;
        }

        //设备适配器绑定listView
        mLeDeviceListAdapter = new BleConfig.LeDeviceListAdapter(this);
        mBinding.listView.setAdapter(mLeDeviceListAdapter);
        //设置获取连接信息
        mBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // This may start a permission request, but on Android 12 and later the click is still
            // refused until BLUETOOTH_CONNECT is granted.
            permissionsCheck();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("未授权，功能无法使用");
                return;
            }
            BleConfig.HJBleScanDevice device = mLeDeviceListAdapter.getScanDeviceInfo(position);
            // Sets the payload size limit on the chosen device before it is handed to connectBle.
            device.sendDataLenMax = 128;
            toShowConnectingBleDialog("需要点时间，正在配置中...");
            mScanDeviceName = device.device.getName();
            mScanDeviceAddress = device.device.getAddress();
            // Scanning stops before connecting; the name and address saved above identify the lock
            // for the whole add chain.
            scanLeDevice(false);
            // The returned ConnectBle is kept so that cancel, abort, error and onDestroy can tear
            // the connection down; the outcome arrives later in bleConnectResult.
            mConnectingBle = mPresenter.connectBle(mWiseBluetoothLe, device.device.getAddress(), device.sendDataLenMax, device.isConfig);
        });

        //设置扫描
        mScanManager = BluetoothScanManager.getInstance(this);
        mScanManager.setScanOverListener(() -> {
            if (mScanManager.isPauseScanning()) {
                LogUtil.log(TAG, "ScanManager isPauseScanning");
            }
        });

        //设置监听
        mScanManager.setScanCallbackCompat(scanCallback);
        //设置扫描周期
        BleParamsOptions options = new BleParamsOptions.Builder()
                .setBackgroundScanPeriod(10000)
                .setForegroundBetweenScanPeriod(300)
                .build();
        // Applied through a static call after the builder sets a 10000 background scan period and
        // a 300 gap between foreground scans.
        BluetoothScanManager.setBleParamsOptions(options);

        // Activity result launchers must be registered before the activity is started, so this is
        // done up front rather than at the moment Bluetooth is found to be off.
        bluetoothEnableResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Success is judged by the adapter state, not the result code. If Bluetooth is
                    // still off the activity closes; otherwise the list is cleared and scanning
                    // restarts, as in startScanLeDevice.
                    if (mWiseBluetoothLe != null && !mWiseBluetoothLe.isOpened()) {
                        ToastUtil.show("蓝牙启用失败,无法继续操作");
                        finish();
                    } else {
                        mLeDeviceListAdapter.clear();
                        mLeDeviceListAdapter.notifyDataSetChanged();
                        scanLeDevice(true);
                        stopTimer();
                        startTimer();
                    }
                });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning and the refresh timer run only while the activity is in the foreground;
        // onResume starts them again.
        scanLeDevice(false);
        mLeDeviceListAdapter.clear();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScanLeDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connection if a device was ever tapped, then closes either dialog that may
        // still be showing.
        if (mConnectingBle != null) {
            mConnectingBle.onDestroy();
        }
        toDismissConnectingBleDialog();
        toDismissAddDialog();
    }

    /**
     * 停止/开始扫描
     */
    private void scanLeDevice(final boolean enable) {
        // Keeps mScanning, the text button label and the progress bar in step with the scanner;
        // true starts a scan at once, false stops the cycle scan.
        if (enable) {
            mScanning = true;
            mScanManager.startScanNow();//开始扫描
            mBinding.ntb.setTvRight("停止");
            mBinding.progressBarScanning.setVisibility(View.VISIBLE);
        } else {
            mScanning = false;
            mScanManager.stopCycleScan();//停止扫描
            mBinding.ntb.setTvRight("开始");
            mBinding.progressBarScanning.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 开始扫描
     */
    private void startScanLeDevice() {
        // Runs before the Bluetooth check, so on Android 12 and later a permission request may
        // appear while scanning still goes ahead.
        permissionsCheck();
        // 确保蓝牙在设备上可用，如果没有打开蓝牙，请打开
        if (mWiseBluetoothLe != null && !mWiseBluetoothLe.isOpened()) {
            // Scanning is deferred here; the launcher callback restarts it once the user returns
            // from the enable screen.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothEnableResultLauncher.launch(enableBtIntent);
            return;
        }

        // Clearing first means each new scan rebuilds the list from fresh results.
        mLeDeviceListAdapter.clear();
        mLeDeviceListAdapter.notifyDataSetChanged();
        scanLeDevice(true);

        // Stopping first is required: startTimer schedules without checking, and a TimerTask that
        // was already scheduled cannot be scheduled again.
        stopTimer();
        startTimer();
    }

    //开始计时器，每隔2秒对设备进行刷新
    private void startTimer() {
        // Callers run stopTimer first, so timer and task are normally both null here and get
        // recreated.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Posted from the Timer's background thread; 1 is the value that
                    // mLeDeviceListAdapterNotifyDataSetChanged checks before sorting.
                    mRxManager.post("EVENT_LOCK_DEVICE_LIST_ADAPTER_NOTIFY_DATA_SET_CHANGED", 1);
                }
            };
        }
        if (timer != null) {
            // First run after 1000 ms, then every 2000 ms until stopTimer cancels it.
            timer.schedule(timerTask, 1000, 2000);
        }
    }

    //停止计时器
    private void stopTimer() {
        // Both are nulled after cancel so startTimer builds new ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 扫描监听
     */
    ScanCallbackCompat scanCallback = new ScanCallbackCompat() {
        /**
         * 设备发现的回调。
         *
         * @param result 设备信息
         */
        @Override
        public void onScanResult(int callbackType, ScanResultCompat result) {
            super.onScanResult(callbackType, result);
            // Checked on every result; mPermissionRequesting keeps this from opening more than one
            // request.
            permissionsCheck();
            // On Android 12 and later, reading the device name needs BLUETOOTH_CONNECT, so
            // scanning stops here instead of failing on every result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                scanLeDevice(false);
                ToastUtil.show("未授权，功能无法使用");
                return;
            }
            BleConfig.HJBleScanDevice device = BleConfig.getScanResult(SCAN_FILTER, result);
            if (device == null) {
                return;
            }
            String deviceName = device.device.getName();
            // Lists only names of at least three characters that begin with "YL". For example,
            // "YL01" is added, while "YL" alone or "AB123" is skipped.
            if (!HexUtils.isEmpty(deviceName) && 3 <= deviceName.length() && deviceName.startsWith("YL")) {
                mLeDeviceListAdapter.addDevice(device);
                // Adds the device and redraws at once; sorting is left to the periodic refresh.
                mLeDeviceListAdapter.notifyDataSetChanged();
            }
        }

        /**
         * 当一批结果可用时调用回调
         */
        @Override
        public void onBatchScanResults(List results) {
            super.onBatchScanResults(results);
        }

        /**
         * 扫描失败的回调。
         */
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Any failure ends scanning and switches the text button to start.
            scanLeDevice(false);
            // Code 6 gets the location-service-off message, code 5 the missing-location-permission
            // message, and any other code a generic one.
            if (errorCode == 6) {
                Toast.makeText(LockAddActivity.this, "定位服务已关闭，请先打开定位服务", Toast.LENGTH_LONG).show();
            } else if (errorCode == 5) {
                Toast.makeText(LockAddActivity.this, "你没有定位服务权限", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(LockAddActivity.this, "未知错误", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * 添加dialog
     */
    private void toShowAddDialog() {
        // Only one add dialog exists at a time; any older one is cancelled first.
        toDismissAddDialog();
        addDialog = new TwoEditConfirmDialog(this) {
            @Override
            public void onLeftButtonClick() {
                // The left button aborts the add: it drops the connection, forgets the chosen
                // device and resumes scanning.
                if (mConnectingBle != null) {
                    mConnectingBle.onDestroy();
                }
                mScanDeviceName = null;
                mScanDeviceAddress = null;
                startScanLeDevice();
                toDismissConnectingBleDialog();
                dismiss();
            }
        };
        addDialog.setOnRightButtonClickListener((rightEditString, leftEditString) -> {
            // A blank nickname falls back to a fixed default name; the address text is kept
            // exactly as entered.
            mNickName = HexUtils.isBlank(rightEditString) ? "锁体昵称" : rightEditString;
            mAddress = leftEditString;
            // The session id comes from preferences with 1 as the default; each later step reads
            // it the same way.
            int sessionId = PrefsHelper.getInt(LockAddActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            // Starts the key exchange; the result comes back in getLockKeySuccess or
            // getLockKeyError.
            mPresenter.getLockKey(mScanDeviceName, String.valueOf(mLoginMemberId), sessionId);
        });

        // Cleared when the dialog opens so values from an earlier attempt are not reused.
        mNickName = "";
        mAddress = "";
        addDialog.show();
    }

    //配置中dialog
    private void toShowConnectingBleDialog(String msg) {
        toDismissConnectingBleDialog();
        mConnectingBleDialog = new ConnectingDialog(this) {
            @Override
            public void onCancelClick() {
                // Cancelling the progress dialog drops the connection and goes back to scanning.
                if (mConnectingBle != null) {
                    mConnectingBle.onDestroy();
                }
                startScanLeDevice();
                dismiss();
            }
        };
        mConnectingBleDialog.setCancelText(getString(R.string.cancel));
        mConnectingBleDialog.setMessage(msg);
        mConnectingBleDialog.show();
    }

    //dismiss配置中dialog
    private void toDismissConnectingBleDialog() {
        // Cancels the dialog only if it is showing and always drops the reference, so calling this
        // twice is harmless.
        if (mConnectingBleDialog != null) {
            if (mConnectingBleDialog.isShowing()) {
                mConnectingBleDialog.cancel();
            }
            mConnectingBleDialog = null;
        }
    }

    private void toDismissAddDialog() {
        if (addDialog != null) {
            if (addDialog.isShowing()) {
                addDialog.cancel();
            }
            addDialog = null;
        }
    }

    /**
     * 权限申请
     */
    private void permissionsCheck() {
        //蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            // Requests only on Android 12 and later, only when BLUETOOTH_CONNECT is missing, and
            // only when no request is already open.
            if (!mPermissionRequesting && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                mPermissionRequesting = true;
                // The explanation dialog stays up until the request result arrives and closes it.
                RequestReasonDialog requestReasonDialog = new RequestReasonDialog(this, "蓝牙权限使用说明", "为实现添加设备功能");
                requestReasonDialog.show();
                PermissionBuilder.newMediator(this).permissions(permissions).onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "为实现添加设备功能,需要您允许蓝牙权限", getString(R.string.allow), getString(R.string.prohibit));
                }).request((isAllGranted, grantedList, deniedList) -> {
                    // Reset before anything else so a later call can ask again after a denial.
                    mPermissionRequesting = false;
                    requestReasonDialog.dismiss();
                    // On denial, the user may open the app's system settings page to grant the
                    // permission by hand.
                    if (!isAllGranted) {
                        MessageDialog.show("提示", "暂无蓝牙权限，无法添加设备，是否前往打开", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, baseView) -> {
                            MessageDialog messageDialog = (MessageDialog) baseDialog;
                            messageDialog.dismiss();
                            //跳转权限
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                            return false;
                        }).setCancelButton((baseDialog, baseView) -> {
                            MessageDialog messageDialog = (MessageDialog) baseDialog;
                            messageDialog.dismiss();
                            ToastUtil.show("您拒绝了权限，无法添加设备");
                            return false;
                        }).setCancelable(true);
                    }
                });
            }
        }
    }

    @Override
    public void mLeDeviceListAdapterNotifyDataSetChanged(int data) {
        // Ignores any other value; 1 is the value the refresh timer posts.
        if (data == 1) {
            mLeDeviceListAdapter.sort();
            mLeDeviceListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes) {
        // Reports data-check failures with the message prefixed by a request to put the lock in
        // configuration mode.
        bleError("请确认锁已处于配置模式: " + bleReceiveDataCheckRes.msg);
    }

    /**
     * 蓝牙连接状态发生改变
     */
    @Override
    public void bleStateChanged(int bleState) {
        // A disconnect sends the screen back to scanning.
        if (bleState == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            startScanLeDevice();
        }
    }

    @Override
    public void bleConnectResult(int bleState) {
        // Only a connected state continues; the add dialog then collects the nickname and address.
        if (bleState == WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue()) {
            toShowAddDialog();
        } else {
            bleError("蓝牙连接失败");
        }
    }

    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean) {
        // Only failures are handled; a successful send waits for its own presenter callback.
        if (!bleBaseResBean.success) {
            bleError(bleBaseResBean.message);
        }
    }

    private void bleError(String msg) {
        // Shared failure path for every step: it drops the connection, forgets the chosen device,
        // resumes scanning, closes the progress dialog and shows msg.
        if (mConnectingBle != null) {
            mConnectingBle.onDestroy();
        }
        mScanDeviceName = null;
        mScanDeviceAddress = null;
        startScanLeDevice();
        toDismissConnectingBleDialog();
        MessageDialog.show("提示", msg, getString(R.string.i_know)).setCancelable(true);
    }

    @Override
    public void getLockKeyError(String msg) {
        bleError(msg);
    }

    @Override
    public void getLockKeySuccess(LockProtos.BleGetKeyAck bleGetKeyAck) {
        mLockKey = bleGetKeyAck.getDevicekey().toByteArray();
        // A fresh random number for the link request, sent with the key, device name, user id and
        // default protocol version.
        int random = Operation.Connect.getRandomInt();
        int sessionId = PrefsHelper.getInt(LockAddActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        mPresenter.getLockMac(mLockKey, mScanDeviceName,
                String.valueOf(mLoginMemberId), random,
                Operation.Connect.ProtocolVersion.PROTOCOL_VERSION_DEFAULT.getValue(), sessionId);
    }

    @Override
    public void getLockMacError(String msg) {
        bleError(msg);
    }

    @Override
    public void getLockMacSuccess(IotAuthen.Ble_LinkReq_Ack bleLinkReqAck) {
        int random = bleLinkReqAck.getRandom();
        // The user id is the decimal text of mLoginMemberId, so 42 gives the bytes of "42"; the
        // device id is the bytes of the scanned name.
        byte[] userId = String.valueOf(mLoginMemberId).getBytes();
        byte[] devId = mScanDeviceName.getBytes();
        try {
            // Combines both ids, the key from getLockKeySuccess and the random number the lock
            // returned, so mLockKey must already be set.
            byte[] mac = Operation.Connect.getMac(userId, devId, mLockKey, Operation.intToByteArray(random));
            int sessionId = PrefsHelper.getInt(LockAddActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            // Sends the MAC with a success code and the current time in seconds.
            mPresenter.getLockSSKey(mScanDeviceName, String.valueOf(mLoginMemberId), IotAck.AckErrCode.ACK_SUCCESS, ByteString.copyFrom(mac), DateTimeUtils.nowSeconds(), sessionId);
        } catch (NoSuchAlgorithmException e) {
            bleError(e.getMessage());
        }
    }

    @Override
    public void getLockSSKeyError(String msg) {
        bleError(msg);
    }

    @Override
    public void getLockSSKeySuccess(IotAuthen.Ble_LinkFinish_Ack bleLinkFinishAck) {
        int sessionId = PrefsHelper.getInt(LockAddActivity.this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        // With the session key done, the version query is the last lock step before registration.
        mPresenter.getHwSwVer(mScanDeviceName, String.valueOf(mLoginMemberId), sessionId);
    }

    @Override
    public void getHwSwVerSuccess(IotOta.GetHwSwVerAck hwSwVerAck) {
        // Builds the registration request from data gathered across the chain: the scanned address
        // and name, the hex lock key, the dialog inputs and the six version fields.
        AddLockPa pa = new AddLockPa();
        pa.btMac = mScanDeviceAddress;
        pa.lockBodyId = mScanDeviceName;
        // The scanned name serves as both the lock body id and the serial number.
        pa.sn = mScanDeviceName;
        pa.pin = HexUtils.bytesToHex(mLockKey);
        pa.lockName = mNickName;
        pa.addressInfo = mAddress;
        pa.frontHw = hwSwVerAck.getFrontHw();
        pa.rearHw = hwSwVerAck.getRearHw();
        pa.lockcaseHw = hwSwVerAck.getLockcaseHw();
        pa.frontSw = hwSwVerAck.getFrontSw();
        pa.rearSw = hwSwVerAck.getRearSw();
        pa.lockcaseSw = hwSwVerAck.getLockcaseSw();
        mPresenter.addLock(pa);
    }

    @Override
    public void getHwSwVerError(String msg) {
        bleError(msg);
    }

    @Override
    public void addLockRes(BaseEntity.BaseResBean response) {
        LogUtil.log(TAG, "addLockRes", response);
        // Only success closes the screen; a failed registration resets to scanning like any other
        // error.
        if (response.success()) {
            toDismissConnectingBleDialog();
            finish();
        } else {
            bleError(response.codeMsg());
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String msg) {
        // A forbidden response clears the whole activity stack and opens the login screen.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }
}
