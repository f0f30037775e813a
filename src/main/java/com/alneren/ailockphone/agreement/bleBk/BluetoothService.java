/*
 * Holds at most one BLE scan and one GATT connection. Every GATT event is reposted to mHandler,
 * and each one first checks that its gatt is still mGatt. A connection goes from connectGatt to an
 * MTU request and then to service discovery, and only after mServicesReady is set will read and
 * write reach the device. operate stores the caller's callback in mPending and arms a timeout.
 * finishOperation is the single exit, reached from the device's reply, the timeout or
 * closeConnect, and it clears mPending so the callback fires once. lost and closeConnect share the
 * teardown and differ only in which Callback method, if any, follows.
 */
package com.alneren.ailockphone.agreement.bleBk;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.clj.fastble.data.ScanResult;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import blecallback.BleOperationCallback;
import logging.LogUtil;

/**
 * The Bluetooth LE link to a BK7258 lock while it is given its Wi-Fi settings: scans for devices,
 * connects to one, and reads and writes its characteristics, on Android's GATT API. A bound
 * service; the Callback and the operations' results come on the main thread. One read or write
 * is outstanding at a time.
 */
@SuppressLint("MissingPermission")
public class BluetoothService extends Service {

    private static final String TAG = "BluetoothService";
    /**
     * Scan length in ms. When it ends, mScanTimeOut calls cancelScan, which reports
     * onScanComplete.
     */
    private static final long SCAN_TIME_OUT = 10000;
    /**
     * Time in ms that one read or write may wait for the device's reply before it fails with
     * TimeoutException.
     */
    private static final long OPERATE_TIME_OUT = 5000;
    /**
     * Asked for after connecting, so the Wi-Fi settings fit in one write.
     */
    private static final int MTU = 247;

    public interface Callback {
        void onStartScan();

        /**
         * Once per device and name in a scan.
         */
        void onScanning(ScanResult scanResult);

        void onScanComplete();

        void onConnecting();

        /**
         * The connection could not be made, or was lost before its services were found.
         */
        void onConnectFail();

        void onServicesDiscovered();

        /**
         * A connection whose services were found was lost. Not called after closeConnect().
         */
        void onDisConnected();
    }

    public class BluetoothBinder extends Binder {
        public BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    private interface GattCall {
        boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    private final IBinder mBinder = new BluetoothBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the address/name keys already reported in the current scan. scanDevice clears it each
     * time.
     */
    private final Set<String> mFound = new HashSet<>();
    private final Runnable mScanTimeOut = this::cancelScan;
    /**
     * A null exception would mean success, so the timeout always passes a TimeoutException. It
     * does nothing when the operation has already finished.
     */
    private final Runnable mOperateTimeOut = () -> finishOperation(null, new TimeoutException());
    private Callback mCallback;
    /**
     * The scanner of the running scan; null when none runs.
     */
    private BluetoothLeScanner mScanner;
    private BluetoothGatt mGatt;
    /**
     * mDiscovering is true while discoverServices is in flight, and mServicesReady becomes true
     * when discovery succeeds. closeConnect resets both, and together they stop the MTU and
     * connection events from starting discovery twice.
     */
    private boolean mDiscovering;
    private boolean mServicesReady;
    /**
     * The callback of the single read or write in flight, or null when nothing is waiting.
     */
    private BleOperationCallback mPending;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        cancelScan();
        closeConnect();
        mCallback = null;
        // Returning false tells Android not to call onRebind when a client binds again.
        return false;
    }

    @Override
    public void onDestroy() {
        cancelScan();
        closeConnect();
        // Drops pending timeouts and any reposted GATT events, which would otherwise run after the
        // service is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setScanCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Scans for SCAN_TIME_OUT unless cancelled; a scan already running goes on.
     */
    public void scanDevice() {
        if (mScanner != null) {
            return;
        }
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A disabled adapter is treated like a missing one: no scan starts, and the code falls
        // through to onScanComplete right after onStartScan.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        mFound.clear();
        if (mCallback != null) {
            mCallback.onStartScan();
        }
        try {
            if (scanner != null) {
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                // mScanner is set before startScan and cleared again in the catch if startScan
                // throws, so a failed start leaves no scan marked as running.
                mScanner = scanner;
                scanner.startScan(null, settings, mScanCallback);
                mHandler.postDelayed(mScanTimeOut, SCAN_TIME_OUT);
                return;
            }
        } catch (SecurityException | IllegalStateException e) {
            LogUtil.error(TAG, "startScan: " + e.getMessage());
            mScanner = null;
        }
        // Reached when there is no scanner or startScan threw, so the Callback still gets
        // onScanComplete after onStartScan.
        if (mCallback != null) {
            mCallback.onScanComplete();
        }
    }

    public void cancelScan() {
        // With no scan running it returns at once, so onScanComplete is reported only once per
        // scan, however often cancelScan is called.
        if (mScanner == null) {
            return;
        }
        mHandler.removeCallbacks(mScanTimeOut);
        try {
            mScanner.stopScan(mScanCallback);
        } catch (SecurityException | IllegalStateException e) {
            LogUtil.error(TAG, "stopScan: " + e.getMessage());
        }
        mScanner = null;
        if (mCallback != null) {
            mCallback.onScanComplete();
        }
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            // Results that still arrive after cancelScan or a scan failure are ignored.
            if (mScanner == null) {
                return;
            }
            BluetoothDevice device = result.getDevice();
            ScanRecord record = result.getScanRecord();
            // A device's name may only come with a later advertisement, so it is reported again
            // then.
            String name = record == null ? null : record.getDeviceName();
            // Set.add returns false for a key already seen, so each address/name pair is reported
            // once per scan. A device with no name yet is keyed with the text null.
            if (!mFound.add(device.getAddress() + "/" + name) || mCallback == null) {
                return;
            }
            // The reported ScanResult gets the raw advertising bytes, or null when the platform
            // gave no record.
            mCallback.onScanning(new ScanResult(device, result.getRssi(),
                    record == null ? null : record.getBytes(), result.getTimestampNanos()));
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtil.error(TAG, "scan failed: " + errorCode);
            mHandler.removeCallbacks(mScanTimeOut);
            mScanner = null;
            if (mCallback != null) {
                mCallback.onScanComplete();
            }
        }
    };

    /**
     * Stops the scan, drops any earlier connection and connects to the device found.
     */
    public void connectDevice(ScanResult scanResult) {
        // The scan is stopped before connecting, and the old connection is closed (which also
        // fails any waiting operation) before mGatt is replaced.
        cancelScan();
        closeConnect();
        if (mCallback != null) {
            mCallback.onConnecting();
        }
        try {
            // autoConnect false asks for a direct connection, and TRANSPORT_LE keeps a dual-mode
            // device on LE. A null scanResult leaves mGatt null, which leads to onConnectFail.
            mGatt = scanResult == null ? null
                    : scanResult.getDevice().connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            LogUtil.error(TAG, "connectGatt: " + e.getMessage());
        }
        // mGatt is still null from closeConnect when connectGatt threw, so this check covers that
        // case too.
        if (mGatt == null && mCallback != null) {
            mCallback.onConnectFail();
        }
    }

    /**
     * Drops the connection without calling back; an operation still waiting fails.
     */
    public void closeConnect() {
        BluetoothGatt gatt = mGatt;
        // mGatt is cleared before disconnecting, so any event of the old gatt still queued on the
        // handler fails the gatt == mGatt check and is dropped.
        mGatt = null;
        mDiscovering = false;
        mServicesReady = false;
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException e) {
                LogUtil.error(TAG, "close: " + e.getMessage());
            }
        }
        // Fails a waiting read or write with OtherException, and does nothing when none is
        // pending.
        finishOperation(null, new OtherException("connection closed"));
    }

    public String getName() {
        try {
            return mGatt == null ? null : mGatt.getDevice().getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() {
        return mGatt == null ? null : mGatt.getDevice().getAddress();
    }

    /**
     * Writes the UTF-8 bytes of the text in one write.
     */
    public void writeStr(String serviceUuid, String writeUuid, String text, BleOperationCallback callback)
            throws UnsupportedEncodingException {
        // The charset name makes getBytes declare UnsupportedEncodingException, which passes to
        // the caller. The whole text goes in one write, so with an MTU of 247 it may be up to 244
        // bytes (247 less the 3-byte ATT header), but only 20 if the link stayed at the default
        // 23.
        byte[] data = text.getBytes("UTF-8");
        operate(serviceUuid, writeUuid, callback, (gatt, characteristic) -> {
            int properties = characteristic.getProperties();
            // Write without response is chosen only when the characteristic lacks plain write but
            // offers it. With both flags or with neither, the default write with response is used.
            boolean noResponse = (properties & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0
                    && (properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;
            characteristic.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);
            return gatt.writeCharacteristic(characteristic);
        });
    }

    /**
     * On success the characteristic holds the value read.
     */
    public void read(String serviceUuid, String readUuid, BleOperationCallback callback) {
        // The device's answer arrives in onCharacteristicRead, which puts the value on the
        // characteristic before onSuccess receives it.
        operate(serviceUuid, readUuid, callback, BluetoothGatt::readCharacteristic);
    }

    private void operate(String serviceUuid, String characteristicUuid, BleOperationCallback callback, GattCall call) {
        BleException error;
        // The checks run in this order: services not ready, then another operation waiting, then
        // the characteristic missing. Each failure goes to onFailure through a post, never
        // directly. Once services are ready, a malformed UUID string throws
        // IllegalArgumentException to the caller.
        BluetoothGattService service = mServicesReady ? mGatt.getService(UUID.fromString(serviceUuid)) : null;
        BluetoothGattCharacteristic characteristic = service == null ? null
                : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (!mServicesReady) {
            error = new OtherException("not connected");
        } else if (mPending != null) {
            error = new OtherException("another operation is waiting for the device");
        } else if (characteristic == null) {
            error = new OtherException("no characteristic " + characteristicUuid + " in service " + serviceUuid);
        } else {
            // Stored before call.start, so a reply reaching finishOperation finds the callback. It
            // is cleared again below if the start is refused.
            mPending = callback;
            boolean started;
            try {
                started = call.start(mGatt, characteristic);
            } catch (SecurityException e) {
                started = false;
            }
            if (started) {
                mHandler.postDelayed(mOperateTimeOut, OPERATE_TIME_OUT);
                // Runs at once, before the device replies, and its argument tells whether a scan
                // is still running.
                callback.onProgress(mScanner != null);
                return;
            }
            mPending = null;
            error = new OtherException("the device refused the operation");
        }
        BleException failure = error;
        // Posted rather than called directly, so a failure, like a reply, reaches the callback
        // only after operate has returned.
        mHandler.post(() -> callback.onFailure(failure));
    }

    private void finishOperation(BluetoothGattCharacteristic characteristic, BleException exception) {
        BleOperationCallback callback = mPending;
        if (callback == null) {
            return;
        }
        // mPending is cleared and the timeout removed before the callback runs. The callback can
        // therefore start a new operation, and a late reply or timeout finds nothing to finish.
        mPending = null;
        mHandler.removeCallbacks(mOperateTimeOut);
        if (exception == null) {
            callback.onSuccess(characteristic);
        } else {
            callback.onFailure(exception);
        }
    }

    private void discoverServices(BluetoothGatt gatt) {
        mDiscovering = true;
        // A false return means the request was not sent, and it is handled like a lost link.
        if (!gatt.discoverServices()) {
            lost(gatt);
        }
    }

    /**
     * The connection failed or ended on the device's side.
     */
    private void lost(BluetoothGatt gatt) {
        // Read before closeConnect resets it: a ready link then gets onDisConnected, and one still
        // being set up gets onConnectFail.
        boolean wasReady = mServicesReady;
        closeConnect();
        if (mCallback == null) {
            return;
        }
        if (wasReady) {
            mCallback.onDisConnected();
        } else {
            mCallback.onConnectFail();
        }
    }

    // Each event is handled on the main thread; events of a connection that was closed since are
    // dropped.
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mHandler.post(() -> {
                if (gatt != mGatt) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    // The MTU is requested first, and discovery then starts from onMtuChanged, or
                    // right here if the request cannot be sent. The flags keep a repeated
                    // connected event from starting it again.
                    if (!mDiscovering && !mServicesReady && !gatt.requestMtu(MTU)) {
                        discoverServices(gatt);
                    }
                } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                    LogUtil.debug(TAG, "connection state " + newState + ", status " + status);
                    lost(gatt);
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            mHandler.post(() -> {
                // Discovery starts whatever the MTU status, so a refused MTU still gives a usable
                // link at the default size.
                if (gatt == mGatt && !mDiscovering && !mServicesReady) {
                    discoverServices(gatt);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mHandler.post(() -> {
                // A result that no discovery of this gatt asked for is ignored, such as one
                // arriving after closeConnect.
                if (gatt != mGatt || !mDiscovering) {
                    return;
                }
                mDiscovering = false;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    lost(gatt);
                    return;
                }
                mServicesReady = true;
                if (mCallback != null) {
                    mCallback.onServicesDiscovered();
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mHandler.post(() -> operationDone(gatt, characteristic, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            mHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // The value arrives as a parameter here, so it is stored on the
                    // characteristic, where onSuccess callers read it as they do with the older
                    // callback.
                    characteristic.setValue(value);
                }
                operationDone(gatt, characteristic, status);
            });
        }

        /**
         * Before Android 13 the value comes in the characteristic.
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mHandler.post(() -> operationDone(gatt, characteristic, status));
        }

        private void operationDone(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A reply for an earlier gatt is dropped. A non-success status becomes a GattException
            // that carries it.
            if (gatt == mGatt) {
                finishOperation(characteristic, status == BluetoothGatt.GATT_SUCCESS ? null : new GattException(status));
            }
        }
    };
}
