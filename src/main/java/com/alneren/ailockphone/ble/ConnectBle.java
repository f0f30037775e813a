/*
 * Connects on its own thread. run builds a callback, gets a BleClient for the given address, send
 * length and config flag, calls connect and posts the resulting BleState value on the event tag.
 * Every post goes through the callback, which drops it while mClient is null. That covers the time
 * before instance() returns and the time after onDestroy closes the client.
 */
package com.alneren.ailockphone.ble;

import rx.RxManager;
import com.alneren.ailockphone.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.protocol.LockProtos;

public class ConnectBle extends Thread {

    private static final String TAG = ConnectBle.class.getName();
    private RxManager mRxManager;

    private String mEventTag;

    private BleClient mClient;
    private WiseBluetoothLe mWiseBluetoothLe;
    private String mBleAddress;
    private int mSendDataLenMax;
    private boolean mIsConfig;
    public ConnectBle(RxManager rxManager, String eventTag, WiseBluetoothLe wiseBluetoothLe
    , String bleAddress, int sendDataLenMax,boolean isConfig) {
        mRxManager = rxManager;
        mEventTag = eventTag;
        mWiseBluetoothLe = wiseBluetoothLe;
        mBleAddress = bleAddress;
        mSendDataLenMax = sendDataLenMax;
        mIsConfig = isConfig;
    }

    /**
     * Closes the client and nulls it, which also silences the callback, and clears the address.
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
        BleClient.BleReadResponse bleReadResponse = new BleClient.BleReadResponse() {
            @Override
            public void onFailure(Exception error) {
                if (null == mClient) {
                    return;
                }
                mRxManager.post(
                        mEventTag,
                        WiseBluetoothLe.BleState.WISE_BLE_CONNECTING_FAILURE.getValue());
            }

            // Data replies are ignored here, because this thread only reports connection state.
            @Override
            public void onResponse(LockProtos.AckErrCode ackErrCode, byte[] dataDecode256) {
            }

            @Override
            public void OnWiseBluetoothState(int bluetoothState) {
                if (null == mClient) {
                    return;
                }
                mRxManager.post(mEventTag, bluetoothState);
            }
        };

        mClient = BleClient.instance(
                mWiseBluetoothLe,
                mBleAddress,
                mSendDataLenMax,
                mIsConfig,
                bleReadResponse);
        // If no client is returned, run ends without posting any state.
        if (null == mClient) {
            return;
        }
        // connect() blocks this thread. Its boolean is mapped to CONNECTED or DISCONNECTED and
        // sent through the callback, so the mClient check still applies.
        boolean isConnected = mClient.connect();

        if (isConnected) {
            bleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue());
        } else {
            bleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
        }
    }

    @Override
    public synchronized void start() {
        super.start();
    }
}
