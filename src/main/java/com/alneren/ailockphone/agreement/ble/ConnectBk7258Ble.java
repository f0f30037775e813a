/*
 * Opens a BLE connection to one device address on its own thread, using the characteristic pairs
 * declared here, and posts each connection state on an event tag. run builds a callback that
 * forwards states and failures to the bus. It then obtains the BleClient singleton with the
 * address, maximum send length and config flag, calls connect, and reports connected or
 * disconnected. onDestroy closes the client and clears the field, and the callback checks that
 * field so nothing is posted after teardown.
 */
package com.alneren.ailockphone.agreement.ble;

import androidx.annotation.NonNull;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotAck;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.ble.wise.WiseCharacteristic;

import rx.RxManager;

public class ConnectBk7258Ble extends Thread {
    /**
     * Both data characteristics sit under the same service, with one used for writing and one for
     * reading.
     */
    private final WiseCharacteristic BLE_DATA_SEND_SERVICE = new WiseCharacteristic("00001801-0000-1000-8000-00805f9b34fb", "00002b29-0000-1000-8000-00805f9b34fb"); //写入
    private final WiseCharacteristic BLE_DATA_RECEIVE_SERVICE = new WiseCharacteristic("00001801-0000-1000-8000-00805f9b34fb", "00002b2a-0000-1000-8000-00805f9b34fb"); //读取

    private final WiseCharacteristic BLE_CONFIG_SEND_SERVICE = new WiseCharacteristic("00001800-0000-1000-8000-00805f9b34fb", "0000ea05-0000-1000-8000-00805f9b34fb");
    /**
     * Passed to BleClient.instance as its third argument, between the data send and data receive
     * characteristics.
     */
    private final WiseCharacteristic BLE_CONFIG_RECEIVE_SERVICE = new WiseCharacteristic("00001800-0000-1000-8000-00805f9b34fb", "0000ea06-0000-1000-8000-00805f9b34fb");

    private static final String TAG = ConnectBk7258Ble.class.getName();

    private final RxManager mRxManager;
    private final String mEventTag;
    private final WiseBluetoothLe mWiseBluetoothLe;
    private String mBleAddress;
    private final int mSendDataLenMax;
    private final boolean mIsConfig;

    private BleClient mClient;

    public ConnectBk7258Ble(@NonNull RxManager rxManager, @NonNull final String eventTag, WiseBluetoothLe wiseBluetoothLe, @NonNull final String bleAddress, final int sendDataLenMax, final boolean isConfig) {
        this.mRxManager = rxManager;
        this.mEventTag = eventTag;
        this.mWiseBluetoothLe = wiseBluetoothLe;
        this.mBleAddress = bleAddress;
        this.mSendDataLenMax = sendDataLenMax;
        this.mIsConfig = isConfig;
    }

    /**
     * Clearing mClient makes the callback drop any state or failure that arrives after this call.
     */
    public void onDestroy() {
        if (null != mClient) {
            mClient.close();
            mClient = null;
        }
        mBleAddress = "";
    }

    @Override
    public void run() {
        final BleClient.BleReadResponse bleReadResponse = new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int BleState) {
                if (mClient == null) { // 为null时说明已调用onDestroy关闭连接
                    return;
                }
                mRxManager.post(mEventTag, BleState);
            }

            @Override
            public void onResponse(IotAck.AckErrCode ackErrCode, byte[] data) {

            }

            @Override
            public void onFailure(Exception e) {
                LogUtil.log(TAG, "connect ble fail: " + e.getMessage());
                if (mClient == null) { // 为null时说明已调用onDestroy关闭连接
                    return;
                }
                // A failure is reported as the connecting-failure state, which is distinct from
                // the disconnected state that a false connect produces.
                mRxManager.post(mEventTag, WiseBluetoothLe.BleState.WISE_BLE_CONNECTING_FAILURE.getValue());
            }
        };

        // If this returns null, nothing is posted and the thread ends. mClient stays null, so
        // later callbacks are dropped.
        BleClient client = BleClient.instance(mWiseBluetoothLe, BLE_DATA_SEND_SERVICE, BLE_CONFIG_RECEIVE_SERVICE, BLE_DATA_RECEIVE_SERVICE,
                mBleAddress, mSendDataLenMax, mIsConfig, bleReadResponse);
        // Set before connect, so any callback fired during the connection attempt passes the null
        // check and is posted.
        mClient = client;

        if (null != client) {
            if (client.connect()) {
                bleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue());
            } else {
                bleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
            }
        }
    }

    @Override
    public synchronized void start() {
        super.start();
    }
}
