/*
 * Connects to one BLE device address on a dedicated thread, using the fff0-service characteristics
 * declared here, and publishes every connection state on an event tag. run creates a callback that
 * forwards states and failures to the bus. It then obtains the BleClient singleton with the
 * address, send length limit and config flag, calls connect, and reports connected or disconnected
 * accordingly. onDestroy closes the client and nulls the field, and the callback tests that field
 * so that events stop once teardown has happened.
 */
package com.alneren.ailockphone.agreement.ble;

import androidx.annotation.NonNull;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotAck;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.ble.wise.WiseCharacteristic;

import rx.RxManager;

public class ConnectBle extends Thread {
    /**
     * Commands are written to fff2 and replies are read from fff1, both under the fff0 service.
     */
    private final WiseCharacteristic BLE_DATA_SEND_SERVICE = new WiseCharacteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    private final WiseCharacteristic BLE_DATA_RECEIVE_SERVICE = new WiseCharacteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb");

    private final WiseCharacteristic BLE_CONFIG_SEND_SERVICE = new WiseCharacteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb");
    /**
     * Refers to the same characteristic as BLE_CONFIG_SEND_SERVICE (fff3 under fff0). Only this
     * receive entry is passed to BleClient.instance.
     */
    private final WiseCharacteristic BLE_CONFIG_RECEIVE_SERVICE = new WiseCharacteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb");

    private static final String TAG = ConnectBle.class.getName();

    private final RxManager mRxManager;
    private final String mEventTag;
    private final WiseBluetoothLe mWiseBluetoothLe;
    private String mBleAddress;
    private final int mSendDataLenMax;
    private final boolean mIsConfig;

    private BleClient mClient;

    public ConnectBle(@NonNull RxManager rxManager, @NonNull final String eventTag, WiseBluetoothLe wiseBluetoothLe, @NonNull final String bleAddress, final int sendDataLenMax, final boolean isConfig) {
        this.mRxManager = rxManager;
        this.mEventTag = eventTag;
        this.mWiseBluetoothLe = wiseBluetoothLe;
        this.mBleAddress = bleAddress;
        this.mSendDataLenMax = sendDataLenMax;
        this.mIsConfig = isConfig;
    }

    /**
     * After this call, the null mClient causes the callback to discard any later state or failure.
     * The address is blanked as well.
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
                mRxManager.post(mEventTag, WiseBluetoothLe.BleState.WISE_BLE_CONNECTING_FAILURE.getValue());
            }
        };

        // A null result means no state event is posted at all. mClient stays null, so the callback
        // stays silent.
        BleClient client = BleClient.instance(mWiseBluetoothLe, BLE_DATA_SEND_SERVICE, BLE_CONFIG_RECEIVE_SERVICE, BLE_DATA_RECEIVE_SERVICE,
                mBleAddress, mSendDataLenMax, mIsConfig, bleReadResponse);
        // Assigned before connect, so callbacks fired while connecting are not mistaken for a
        // destroyed connection.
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
