/*
 * Drives the second step of adding a lock or changing its Wi-Fi: it scans for nearby BLE devices,
 * connects to the one the user picks, and writes the Wi-Fi and server settings to it. After the
 * write, it polls a read characteristic on a countdown until the lock answers or the retries run
 * out. In add mode, the reply's key and hardware and software data is sent to the presenter to
 * register the lock. After a successful registration, or in Wi-Fi-only mode after the lock
 * acknowledges, the lock is told to reboot and the screen finishes with RESULT_OK. Scanning and
 * connecting go through a bound BluetoothService, whose callback object moves the screen from
 * scanning to connected to configured, while mReadCount and readTimer hold the polling state
 * across callbacks.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.clj.fastble.data.ScanResult;
import com.clj.fastble.exception.BleException;
import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotOta;
import com.google.protobuf.InvalidProtocolBufferException;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.bleBk.BluetoothService;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenInfo;
import com.alneren.ailockphone.databinding.ActivityLockAddStepTwoBinding;
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog;
import com.alneren.ailockphone.ui.lockAddWifiV3.contract.LockAddV3StepTwoContract;
import com.alneren.ailockphone.ui.lockAddWifiV3.model.LockAddV3StepTwoModel;
import com.alneren.ailockphone.ui.lockAddWifiV3.presenter.LockAddV3StepTwoPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import app.permission.PermissionBuilder;

import logging.LogUtil;

import blecallback.BleOperationCallback;

import toast.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import app.util.CountdownHelper;
import app.util.HexUtils;

import widget.ConnectingDialog;
import widget.RequestReasonDialog;
import statusbar.StatusBarUtil;

public class LockAddV3StepTwoActivity extends BaseActivity<LockAddV3StepTwoPresenter, LockAddV3StepTwoModel, ActivityLockAddStepTwoBinding> implements LockAddV3StepTwoContract.View {

    private static final String TAG = LockAddV3StepTwoActivity.class.getName();
    /**
     * GATT service holding both the write and read characteristics used by setWifiPwd, reBoot and
     * readCharacteristic.
     */
    private static final String UUID_SERVICE = "0000fa00-0000-1000-8000-00805f9b34fb";
    private static final String UUID_WRITE = "0000ea02-0000-1000-8000-00805f9b34fb";
    private static final String UUID_READ = "0000ea05-0000-1000-8000-00805f9b34fb";
    private static final String EXTRAS_NAME_ADD_TYPE = "EXTRAS_NAME_ADD_TYPE";
    private static final String EXTRAS_NAME_ADD_LOCK_TYPE = "EXTRAS_NAME_ADD_LOCK_TYPE";
    private static final String EXTRAS_TARGET_SSID = "EXTRAS_TARGET_SSID";
    private static final String EXTRAS_TARGET_PWD = "EXTRAS_TARGET_PWD";
    private static final String EXTRAS_DEVICE_TOKEN_INFO = "EXTRAS_DEVICE_TOKEN_INFO";
    /**
     * Opens the system "enable Bluetooth" screen from startScanLeDevice; its result callback ends
     * the activity if the adapter is still off afterwards.
     */
    ActivityResultLauncher<Intent> bluetoothEnableResultLauncher;
    private WiseBluetoothLe mWiseBluetoothLe;
    private BluetoothService mBluetoothService;
    /**
     * Name and MAC of the connected device, filled in onServicesDiscovered and cleared by bleError
     * or by cancelling the add dialog; toAddLock falls back to the lock id when they are empty.
     */
    private String mScanDeviceName;
    private String mScanDeviceAddress;
    /**
     * Nickname and address typed into the add dialog, sent with the registration request.
     */
    private String mNickName;
    private String mAddress;
    /**
     * Drives read polling: each time it finishes, mReadCount goes up and another read is issued.
     */
    private CountdownHelper readTimer;
    /**
     * 是否为添加门锁
     */
    private boolean isAddLock = false;
    /**
     * 锁设备型号
     */
    private int mDeviceType = Operation.DeviceType.Y_BK7258_B1.getType();
    private String mTargetSsid = "";
    private String mTargetPwd = "";
    /**
     * Only scan results whose device name contains this text are listed by ScanResultAdapter.
     */
    private static final String BLE_NAME_PREFIX = "YLBLE";
    private DeviceTokenInfo mTokenInfo;
    private ScanResultAdapter mResultAdapter;
    /**
     * Tracks whether a scan is running so the title bar buttons know whether to stop or start; set
     * by the scan and connection callbacks.
     */
    private boolean mScanning = true;
    /**
     * Number of countdown ticks since the last write succeeded; reset to zero on a good read, a
     * final failure or a cancel.
     */
    private int mReadCount = 0;
    private ConnectingDialog mConnectingBleDialog;
    private TwoEditConfirmDialog addDialog;
    /**
     * Last valid lock reply, kept so a failed registration can be retried from the addLockRes
     * dialog without reading the lock again.
     */
    IotOta.SPQueryKeyHwSwAck mAck;

    /**
     * Starts the screen without expecting a result; isAddType picks between adding a lock and only
     * resetting its Wi-Fi, and tokenInfo supplies the server values written to the lock.
     */
    public static void startAction(Context context, boolean isAddType, int lockType, String targetSsid, String targetPwd, DeviceTokenInfo tokenInfo) {
        Intent intent = new Intent(context, LockAddV3StepTwoActivity.class);
        intent.putExtra(EXTRAS_NAME_ADD_TYPE, isAddType);
        intent.putExtra(EXTRAS_NAME_ADD_LOCK_TYPE, lockType);
        intent.putExtra(EXTRAS_TARGET_SSID, targetSsid);
        intent.putExtra(EXTRAS_TARGET_PWD, targetPwd);
        intent.putExtra(EXTRAS_DEVICE_TOKEN_INFO, tokenInfo);
        context.startActivity(intent);
    }

    /**
     * Same extras as startAction, but the caller gets RESULT_OK back through onActivityResult when
     * closeShowViewEvent finishes this screen.
     */
    public static void startActionForResult(Activity activity, boolean isAddType, int lockType, String targetSsid, String targetPwd, DeviceTokenInfo tokenInfo, int requestCode) {
        Intent intent = new Intent(activity, LockAddV3StepTwoActivity.class);
        intent.putExtra(EXTRAS_NAME_ADD_TYPE, isAddType);
        intent.putExtra(EXTRAS_NAME_ADD_LOCK_TYPE, lockType);
        intent.putExtra(EXTRAS_TARGET_SSID, targetSsid);
        intent.putExtra(EXTRAS_TARGET_PWD, targetPwd);
        intent.putExtra(EXTRAS_DEVICE_TOKEN_INFO, tokenInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        isAddLock = intent.getBooleanExtra(EXTRAS_NAME_ADD_TYPE, false);
        // Falls back to the same default lock type as the field initializer when the extra is
        // absent.
        mDeviceType = intent.getIntExtra(EXTRAS_NAME_ADD_LOCK_TYPE, Operation.DeviceType.Y_BK7258_B1.getType());
        mTargetSsid = intent.getStringExtra(EXTRAS_TARGET_SSID);
        mTargetPwd = intent.getStringExtra(EXTRAS_TARGET_PWD);
        // mTokenInfo is read later by setWifiPwd for the server IP and ports.
        mTokenInfo = (DeviceTokenInfo) intent.getSerializableExtra(EXTRAS_DEVICE_TOKEN_INFO);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> finish());
        if (isAddLock) {
            mBinding.ntb.setTitleText(getString(R.string.locker_add_top_title));
        } else {
            mBinding.ntb.setTitleText(getString(R.string.locker_wifi_setting_title));
        }
        mBinding.ntb.setIvRight0Visibility(true);
        mBinding.ntb.setTvRightVisibility(true);
        mBinding.ntb.setTvRight("停止");
        mBinding.ntb.setIvRight0ImageResource(R.mipmap.ble);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        // The Bluetooth icon and the text button on the title bar both toggle scanning, based on
        // mScanning.
        mBinding.ntb.setOnIvRight0ClickListener(view -> {
            if (mScanning) {
                scanLeDevice(false);
            } else {
                startScanLeDevice();
            }
        });
        mBinding.ntb.setOnTvRightClickListener(view -> {
            if (mScanning) {
                scanLeDevice(false);
            } else {
                startScanLeDevice();
            }
        });
        // 初始化蓝牙
        mWiseBluetoothLe = WiseBluetoothLe.getInstance(mContext);
        // If BLE is unavailable or the local adapter cannot be reached, the activity ends here,
        // before the list adapter, launcher and timer below are created.
        if (mWiseBluetoothLe == null || !mWiseBluetoothLe.isBleSupported() || !mWiseBluetoothLe.connectLocalDevice()) {
            ToastUtil.showNotice("不支持BLE，功能无法使用");
            finish();
            return;
        }
        mResultAdapter = new ScanResultAdapter(this);
        mBinding.listView.setAdapter(mResultAdapter);
        mBinding.listView.setOnItemClickListener((parent, arg1, position, arg3) -> {
            // permissions() may only start an asynchronous request, so the check below can still
            // fail on this tap, and the user has to pick the device again after granting.
            permissions();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showNotice("未授权，功能无法使用");
                    return;
                }
            }

            if (mBluetoothService != null) {
                // 连接前停止扫描
                mBluetoothService.cancelScan();
                // 调用BluetoothService连接设备
                mBluetoothService.connectDevice(mResultAdapter.getItem(position));
                mResultAdapter.clear();
                mResultAdapter.notifyDataSetChanged();
            }
        });
        bluetoothEnableResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // The result code is not used; the adapter state is checked directly
                            // to decide whether to carry on.
                            if (mWiseBluetoothLe != null && !mWiseBluetoothLe.isOpened()) {
                                ToastUtil.showNotice("蓝牙启用失败,无法继续操作");
                                finish();
                            } else {
                                ToastUtil.showNotice("蓝牙启用成功，可以继续操作");
                            }
                        });
        // Ticks of this countdown drive the retries: ticks 1 to 9 issue a read that restarts the
        // timer, and tick 10 issues a read with allowRetry false, whose failure ends polling.
        readTimer = new CountdownHelper(1000);
        readTimer.setFinishListener(() -> {
            mReadCount += 1;
            readCharacteristic(mReadCount < 10, false);
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer first keeps a pending tick from reading through a service that is
        // about to be unbound.
        if (readTimer != null) {
            readTimer.cancel();
            readTimer = null;
        }
        // Unbinds only when the service connected; before onServiceConnected there is nothing to
        // release.
        if (mBluetoothService != null) {
            unbindService();
        }
        toDismissConnectingBleDialog();
        toDismissAddDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning is paused while the screen is hidden and restarted in onResume.
        scanLeDevice(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs when the user comes back from the enable-Bluetooth or settings screens, so
        // scanning resumes without extra handling.
        startScanLeDevice();
    }

    private void closeShowViewEvent() {
        // Hands the launching intent back as the result data, so the caller gets RESULT_OK with
        // its own extras.
        setResult(Activity.RESULT_OK, this.getIntent());
        finish();
    }

    @Override
    protected ActivityLockAddStepTwoBinding getViewBinding() {
        return ActivityLockAddStepTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading(String loadingMsg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {

    }

    @Override
    public void forbidden(String msg) {
        // A forbidden response clears the whole activity stack and sends the user to login.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void addLockRes(BaseEntity.BaseResBean res) {
        LogUtil.debug(TAG, "addLockRes", res);
        toDismissConnectingBleDialog();
        // On success the lock is told to reboot, and reBoot then closes this screen; on failure
        // the user may retry with the cached mAck.
        if (res.success()) {
            reBoot();
        } else {
            MessageDialog.show("提示", res.codeMsg() + ",重试添加？", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, v) -> {
                MessageDialog dialog = (MessageDialog) baseDialog;
                dialog.dismiss();
                toAddLock(mAck);
                return false;
            }).setCancelButton((baseDialog, v) -> {
                MessageDialog dialog = (MessageDialog) baseDialog;
                dialog.dismiss();
                return false;
            }).setCancelable(true);
        }
    }

    private void toAddLock(IotOta.SPQueryKeyHwSwAck ack) {
        if (ack == null) {
            ToastUtil.showMessage("设备信息为空");
            return;
        }
        AddEWifiLockPa obj = new AddEWifiLockPa();
        obj.lockDeviceId = ack.getLockId();
        // When the scanned MAC or name was cleared, the lock id from the reply is used for btMac
        // and sn instead.
        obj.btMac = HexUtils.isEmpty(mScanDeviceAddress) ? obj.lockDeviceId : mScanDeviceAddress;
        obj.lockCommunication = Operation.CommunicationType.Y_TCP.getType();
        obj.lockDeviceType = mDeviceType;
        obj.sn = HexUtils.isEmpty(mScanDeviceName) ? obj.lockDeviceId : mScanDeviceName;
        // The device key bytes from the lock are sent as a hex string in the pin field.
        obj.pin = HexUtils.bytesToHex(ack.getDevicekey().toByteArray());
        obj.lockName = mNickName;
        obj.addressInfo = mAddress;
        obj.frontHw = ack.getFrontHw();
        obj.rearHw = ack.getRearHw();
        obj.lockcaseHw = ack.getLockcaseHw();
        obj.frontSw = ack.getFrontSw();
        obj.rearSw = ack.getRearSw();
        obj.lockcaseSw = ack.getLockcaseSw();
        mPresenter.addLock(obj);
    }

    /**
     * Starting a scan binds the service on first use, and the scan then begins in
     * onServiceConnected; later calls scan directly, and stopping is a no-op until the service is
     * bound.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) { // 开始扫描设备
            if (mBluetoothService == null) {
                bindService(); // 绑定BluetoothService
            } else {
                mBluetoothService.scanDevice();
            }
        } else {
            if (mBluetoothService != null) {
                mBluetoothService.cancelScan(); // 停止扫描
            }
        }
    }

    /**
     * Receives scan and connection events from BluetoothService and turns them into list, title
     * bar and dialog updates.
     */
    private final BluetoothService.Callback callback = new BluetoothService.Callback() {
        @Override
        public void onScanning(ScanResult scanResult) {
            // Each reported result is handed to the adapter, which keeps only named devices
            // matching BLE_NAME_PREFIX.
            mResultAdapter.addResult(scanResult); // 添加扫描结果到列表
            mResultAdapter.notifyDataSetChanged();
        }

        @Override
        public void onStartScan() {
            mResultAdapter.clear();
            mResultAdapter.notifyDataSetChanged();
            mScanning = true;
            mBinding.ntb.setTvRight("停止");
            mBinding.progressBarScanning.setVisibility(View.VISIBLE);
        }

        @Override
        public void onScanComplete() {
            mScanning = false;
            mBinding.ntb.setTvRight("开始");
            mBinding.progressBarScanning.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onConnecting() {
            // This dialog stays up through writing and polling, until a result, an error or the
            // user's cancel dismisses it.
            toShowConnectingBleDialog("需要点时间，正在配置中...");
        }

        @Override
        public void onConnectFail() {
            mScanning = false;
            mBinding.ntb.setTvRight("开始");
            mBinding.progressBarScanning.setVisibility(View.INVISIBLE);
            if (mBluetoothService != null) {
                // The failed connection is closed before bleError restarts scanning.
                mBluetoothService.closeConnect();
            }
            bleError("连接失败,请稍后重试");
        }

        @Override
        public void onServicesDiscovered() {
            // The connected device's name and MAC are saved here for toAddLock; in add mode the
            // user must first fill in the add dialog, whose confirm button then calls setWifiPwd.
            mScanDeviceName = mBluetoothService.getName();
            mScanDeviceAddress = mBluetoothService.getMac();
            if (isAddLock) {
                toShowAddDialog();
            } else {
                setWifiPwd();
            }
        }

        @Override
        public void onDisConnected() {
            mResultAdapter.clear();
            mResultAdapter.notifyDataSetChanged();
            mScanning = false;
            mBinding.ntb.setTvRight("开始");
            mBinding.progressBarScanning.setVisibility(View.INVISIBLE);
            // Any disconnect, including one during polling, ends in bleError, which cancels the
            // timer and rescans.
            bleError("连接断开");
        }
    };

    /**
     * Shared reset after a BLE problem: it stops polling, forgets the device, starts a new scan
     * and tells the user why.
     */
    private void bleError(String msg) {
        if (readTimer != null) {
            readTimer.cancel();
        }
        mScanDeviceName = null;
        mScanDeviceAddress = null;
        startScanLeDevice();
        toDismissConnectingBleDialog();
        MessageDialog.show("提示", msg, getString(R.string.i_know)).setCancelable(true);
    }

    /**
     * Writes the Wi-Fi and server settings to the lock, then starts polling for its reply.
     * Callbacks are moved to the UI thread because they touch dialogs and the timer.
     */
    private void setWifiPwd() {
        if (mBluetoothService == null) {
            return;
        }
        // 写特征值：ssid、密码、服务器IP、端口、TCP端口，以\r分隔
        String pinStr = mTargetSsid + '\r' + mTargetPwd + '\r' + mTokenInfo.getServerIP() + '\r' + mTokenInfo.getServerPort() + '\r' + mTokenInfo.getServerTcpPort();
        try {
            mBluetoothService.writeStr(UUID_SERVICE, UUID_WRITE, pinStr, new BleOperationCallback() {
                @Override
                public void onProgress(boolean isScanning) {

                }

                @Override
                public void onFailure(BleException exception) {
                    LogUtil.debug(TAG, "write onFailure:" + exception.toString());
                    runOnUiThread(() -> onWriteFailure(exception));
                }

                @Override
                public void onSuccess(BluetoothGattCharacteristic data) {
                    // 写入内容含WiFi密码，不记录到日志
                    LogUtil.debug(TAG, "write onSuccess");
                    runOnUiThread(() -> onWriteSuccess());
                }

                private void onWriteSuccess() {
                    // Polling begins only after the write is confirmed; the read issued right
                    // after also restarts the timer.
                    readTimer.start();
                    readCharacteristic(true, false);
                }

                private void onWriteFailure(BleException exception) {
                    // A write failure dismisses the progress dialog but leaves the connection
                    // open, and does not rescan.
                    toDismissConnectingBleDialog();
                    ToastUtil.showMessage("write onFailure:" + exception);
                }
            });
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "write UnsupportedEncodingException:" + e.getMessage());
            toDismissConnectingBleDialog();
            ToastUtil.showMessage("write UnsupportedEncodingException:" + e.getMessage());
        }

    }

    /**
     * Sends the text "reboot" to the lock. The screen closes with RESULT_OK whether the write
     * succeeds, fails or cannot be encoded, and at once when no service is bound.
     */
    private void reBoot() {
        if (mBluetoothService == null) {
            closeShowViewEvent();
            return;
        }
        try {
            mBluetoothService.writeStr(UUID_SERVICE, UUID_WRITE, "reboot", new BleOperationCallback() {
                @Override
                public void onProgress(boolean isScanning) {

                }

                @Override
                public void onFailure(BleException exception) {
                    LogUtil.debug(TAG, "write onFailure:" + exception.toString());
                    runOnUiThread(() -> closeAfterFailure());
                }

                @Override
                public void onSuccess(BluetoothGattCharacteristic data) {
                    LogUtil.debug(TAG, "write onSuccess:" + String.valueOf(HexUtils.bytesToString(data.getValue())));
                    runOnUiThread(() -> closeAfterSuccess());
                }

                private void closeAfterSuccess() {
                    closeShowViewEvent();
                }

                private void closeAfterFailure() {
                    closeShowViewEvent();
                }
            });
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "write UnsupportedEncodingException:" + e.getMessage());
            closeShowViewEvent();
        }

    }

    /**
     * One read of the reply characteristic. With allowRetry true it restarts readTimer and ignores
     * a failed read, leaving the next tick to try again; with allowRetry false, a failure ends
     * polling through handleFailure.
     */
    private void readCharacteristic(boolean allowRetry, boolean debug) {
        if (allowRetry) {
            if (readTimer != null) {
                readTimer.start();
            }
        }
        // Reads go through mBluetoothService, so they rely on the service still being bound while
        // polling runs.
        mBluetoothService.read(UUID_SERVICE, UUID_READ, new BleOperationCallback() {
            @Override
            public void onProgress(boolean isScanning) {

            }

            @Override
            public void onFailure(BleException exception) {
                LogUtil.debug(TAG, "read onFailure:" + exception.toString());
                runOnUiThread(() -> handleReadError(allowRetry, exception));
            }

            @Override
            public void onSuccess(BluetoothGattCharacteristic data) {
                LogUtil.debug(TAG, "read onSuccess:" + String.valueOf(HexUtils.bytesToString(data.getValue())));
                runOnUiThread(() -> handleReadSuccess(data));
            }

            private void handleReadSuccess(BluetoothGattCharacteristic data) {
                logAndShowSuccess(data);
            }

            private void handleReadError(boolean allowRetry, BleException exception) {
                // Only the last attempt's failure is reported; earlier failures are left to the
                // timer.
                if (!allowRetry) {
                    handleFailure(exception);
                }
            }
        });
    }

    /**
     * Ends polling after the final read fails: resets the counter, closes the progress dialog and
     * shows the error.
     */
    private void handleFailure(BleException exception) {
        mReadCount = 0;
        toDismissConnectingBleDialog();
        ToastUtil.showMessage("onFailure:" + exception.toString());
    }

    /**
     * Handles a reply read. It stops polling, then decodes the frame and, in add mode, the lock's
     * key and version data inside it.
     */
    private void logAndShowSuccess(BluetoothGattCharacteristic data) {
        if (readTimer != null) {
            readTimer.cancel();
        }
        mReadCount = 0;
        // The frame is decoded with the arguments exactly as given; any error in decoding is
        // carried in receiveData rather than thrown.
        Operation.Response.ReceiveData receiveData = Operation.Response.readReceiveData(96, new byte[0], null, data.getValue());
        if (receiveData.getException() == null) {
            IotAck.AckErrCode errCode = receiveData.getAckErrCode();
            if (errCode == IotAck.AckErrCode.ACK_SUCCESS) {
                // Wi-Fi-only mode needs nothing from the payload; an acknowledged write goes
                // straight to reboot.
                if (!isAddLock) {
                    reBoot();
                    return;
                }
                byte[] result = receiveData.getData();
                try {
                    IotOta.SPQueryKeyHwSwAck inData = IotOta.SPQueryKeyHwSwAck.parseFrom(result);
                    deviceSetResult(inData);
                } catch (InvalidProtocolBufferException ex) {
                    toDismissConnectingBleDialog();
                    LogUtil.debug(TAG, ex.getMessage());
                    ToastUtil.showMessage("InvalidProtocolBufferException");
                }
            } else {
                // A non-success ack, a bad frame or an unparsable payload each dismiss the dialog
                // and show a toast, but keep the connection and do not rescan.
                toDismissConnectingBleDialog();
                ToastUtil.showMessage(Operation.Response.Ack.getAckMsg(errCode));
            }
        } else {
            LogUtil.debug(TAG, receiveData.getException().getMessage());
            toDismissConnectingBleDialog();
            ToastUtil.showMessage("Exception" + receiveData.getException().getMessage());
        }
    }

    //设置后回调固件相关信息
    private void deviceSetResult(IotOta.SPQueryKeyHwSwAck inData) {
        IotAck.AckErrCode errCode = inData.getCommandResult();
        // The reply counts only when its command result is 0 and it carries a lock id; otherwise
        // the versions and ack message are shown, and bleError resets and rescans.
        if (errCode.getNumber() != 0 || HexUtils.isEmpty(inData.getLockId())) {
            bleError("FrontHw:" + inData.getFrontHw() + ",RearHw:" + inData.getRearHw() + ",LockCaseHw:" + inData.getLockcaseHw() + ", ack:" + Operation.Response.Ack.getAckMsg(errCode));
            return;
        }
        mAck = inData;
        toAddLock(inData);
    }

    //android 12动态权限
    private void permissions() {
        // Below Android 12 nothing is requested here; only BLUETOOTH_CONNECT is asked for, and
        // only while it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //Android12动态授权
            List<String> permissions = new ArrayList<>();
            permissions.add(android.Manifest.permission.BLUETOOTH_CONNECT);
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // This explanation dialog is shown while the system request runs and is dismissed
                // when the request completes.
                RequestReasonDialog requestDialog = new RequestReasonDialog(this, "蓝牙权限使用说明", "为实现添加设备功能");
                requestDialog.show();
                PermissionBuilder.newMediator(this).permissions(permissions).onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "为实现添加设备功能,需要您允许蓝牙权限", getString(R.string.allow), getString(R.string.prohibit));
                }).request((allGranted, grantedList, deniedList) -> {
                    requestDialog.dismiss();
                    if (!allGranted) {
                        // On denial the user can open this app's system settings page, which is
                        // built from the package name.
                        MessageDialog.show("提示", "暂无蓝牙权限，无法添加设备，是否前往打开", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, v) -> {
                            MessageDialog dialog = (MessageDialog) baseDialog;
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                            return false;
                        }).setCancelButton((baseDialog, v) -> {
                            MessageDialog dialog = (MessageDialog) baseDialog;
                            dialog.dismiss();
                            ToastUtil.showNotice("您拒绝了权限，无法添加设备");
                            return false;
                        }).setCancelable(true);
                    }
                });
            }
        }
    }

    private void bindService() {
        // 绑定BluetoothService
        Intent bindIntent = new Intent(this, BluetoothService.class);
        // BIND_AUTO_CREATE creates the service if needed; scanning starts only once
        // onServiceConnected delivers the binder.
        bindService(bindIntent, mFhrSCon, BIND_AUTO_CREATE);
    }

    // BluetoothService生命周期管理
    private final ServiceConnection mFhrSCon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to BluetoothService's own binder type to reach the service
            // instance, which then reports to this screen's callback.
            mBluetoothService = ((BluetoothService.BluetoothBinder) service).getService();
            mBluetoothService.setScanCallback(callback); // 设置回调接口
            mBluetoothService.scanDevice(); // 开始扫描
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes scanLeDevice bind again on the next start.
            mBluetoothService = null;
        }
    };

    private void unbindService() {
        unbindService(mFhrSCon);
    }

    /**
     * Entry point for every scan start. If Bluetooth is off it asks the user to enable it and does
     * not scan yet; onResume after the system screen returns starts the scan.
     */
    private void startScanLeDevice() {
        permissions();
        if (mWiseBluetoothLe != null && !mWiseBluetoothLe.isOpened()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothEnableResultLauncher.launch(enableBtIntent);
        } else {
            scanLeDevice(true);
        }
    }


    /**
     * List adapter for matching scan results, backed by a plain list that the callbacks fill and
     * clear on the activity's side.
     */
    private static class ScanResultAdapter extends BaseAdapter {

        private final List<ScanResult> scanResultList;
        private final Context context;

        ScanResultAdapter(Context context) {
            this.scanResultList = new ArrayList<>();
            this.context = context;
        }

        static class ViewHolder2 {
            TextView nameView;
            TextView macView;
            TextView rssiView;
        }

        /**
         * Results with an empty name are skipped; every matching result is added in arrival order.
         */
        @SuppressLint("MissingPermission")
        void addResult(ScanResult res) {
            String deviceName = res.getDevice().getName();
            if (HexUtils.isEmpty(deviceName)) {
                return;
            }
            if (deviceName.contains(BLE_NAME_PREFIX)) {
                scanResultList.add(res);
            }
        }

        void clear() {
            scanResultList.clear();
        }

        @SuppressLint("MissingPermission")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // Recycled rows reuse the holder stored in their tag, so the three views are looked up
            // only when a row is first inflated.
            if (convertView != null) {
                holder = (ViewHolder2) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.adapter_fastble_scan_result, null);

                holder = new ViewHolder2();
                convertView.setTag(holder);
                holder.nameView = convertView.findViewById(R.id.txt_name);
                holder.macView = convertView.findViewById(R.id.txt_mac);
                holder.rssiView = convertView.findViewById(R.id.txt_rssi);
            }

            ScanResult scanResult = scanResultList.get(position);
            final BluetoothDevice device = scanResult.getDevice();
            final String name = device.getName();
            final String mac = device.getAddress();
            final int rssi = scanResult.getRssi();

            holder.nameView.setText(name);
            holder.macView.setText(mac);
            holder.rssiView.setText(String.valueOf(rssi));
            return convertView;
        }

        @Override
        public int getCount() {
            return scanResultList.size();
        }

        @Override
        public ScanResult getItem(int position) {
            if (position > scanResultList.size())
                return null;
            return scanResultList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click handler uses the position, not the id.
            return 0;
        }
    }

    /**
     * Cancels the dialog only if it is showing, and always drops the reference so the next show
     * builds a new one.
     */
    private void toDismissConnectingBleDialog() {
        if (mConnectingBleDialog != null) {
            if (mConnectingBleDialog.isShowing()) {
                mConnectingBleDialog.cancel();
            }
            mConnectingBleDialog = null;
        }
    }

    private void toShowConnectingBleDialog(String msg) {
        // Any earlier dialog is closed first, so at most one connecting dialog is tracked.
        toDismissConnectingBleDialog();
        mConnectingBleDialog = new ConnectingDialog(this) {
            @Override
            public void onLeftButtonClick() {
                // Cancelling mid-setup stops polling, resets the count, drops the connection and
                // returns to scanning.
                if (readTimer != null) {
                    readTimer.cancel();
                }
                mReadCount = 0;
                if (mBluetoothService != null) {
                    mBluetoothService.closeConnect();
                }
                startScanLeDevice();
                dismiss();
            }
        };
        mConnectingBleDialog.setLeftText(getString(R.string.cancel));
        mConnectingBleDialog.setMessage(msg);
        mConnectingBleDialog.show();
    }

    private void toDismissAddDialog() {
        if (addDialog != null) {
            if (addDialog.isShowing()) {
                addDialog.cancel();
            }
            addDialog = null;
        }
    }

    private void toShowAddDialog() {
        // Any earlier add dialog is closed first; the connecting dialog from onConnecting stays
        // open behind this one.
        toDismissAddDialog();
        addDialog = new TwoEditConfirmDialog(this) {
            @Override
            public void onLeftButtonClick() {
                // Backing out of the add dialog forgets the device and rescans; the connection
                // itself is not closed here.
                mScanDeviceName = null;
                mScanDeviceAddress = null;
                startScanLeDevice();
                toDismissConnectingBleDialog();
                dismiss();
            }
        };
        addDialog.setOnRightButtonClickListener((nickName, address) -> {
            // A blank nickname is replaced by a default label; the address is kept as entered.
            mNickName = HexUtils.isBlank(nickName) ? "锁体昵称" : nickName;
            mAddress = address;
            setWifiPwd();
        });
        // Cleared before showing, so a confirm with values from an earlier attempt never reaches
        // toAddLock.
        mNickName = "";
        mAddress = "";
        addDialog.show();
    }
}
