/*
 * Drives a single Bluetooth LE link through WiseBluetoothLe. It connects with retries, subscribes
 * to the receive characteristics, and sends command, status and heartbeat packets over the send
 * characteristic. Replies from the receive characteristic reach readReceiveData through one of two
 * hooks: the manager-data hook that sendAndWaitReceive installs, or the callback hook that
 * sendData installs. readReceiveData decodes them with the current command type, key and session
 * id, and passes the outcome to the BleReadResponse listener. One shared client lives in a static
 * field; the argument-taking instance method creates it and close clears it. The stop flag, set by
 * closeBle, makes connect attempts and incoming data bail out until reconnect clears it.
 */
package com.alneren.ailockphone.agreement.ble;

import logging.LogUtil;

import com.alraren.common.baseapp.BaseApplication;
import com.velralio.iot.common.protocol.IotAck;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.ble.wise.WiseCharacteristic;

import app.util.PrefsHelper;
import app.util.HexUtils;

public class BleClient {

    private static final String TAG = BleClient.class.getName();
    final private boolean mIsConfig;
    final private String mBleAddress;
    final private WiseBluetoothLe mWiseBluetoothLe;
    final private WiseCharacteristic mSendWiseCharacteristic;
    final private WiseCharacteristic mReceiveWiseCharacteristic;
    final private WiseCharacteristic mConfigReceiveWiseCharacteristic;
    /**
     * Applied to the link only after notifications have been opened successfully in connect.
     */
    final private int mSendDataLenMax;
    /**
     * Both flags mark a send in progress. Each send method polls the other flag before it starts,
     * and either flag can also be set from outside through its setter.
     */
    private boolean mIsControlling;
    private boolean mIsHeartBeat;

    private BleReadResponse mBleReadResponse;
    /**
     * Volatile so that a stop set on one thread is seen by a connect loop or a receive path
     * running on another.
     */
    private volatile boolean stop;
    private byte mSpi = Operation.MessageFormat.Spi.SPI_DEFAULT;
    /**
     * Session id used to decode replies. readReceiveData saves this value plus one to preferences
     * but never changes the field itself.
     */
    private int mCurrentSessionId;
    private int mSendCmdType;
    /**
     * Key passed to the reply decoder; it stays empty until setMSSKsy is called.
     */
    private byte[] mSSKsy = {};
    private byte mPadding = Operation.MessageFormat.PADDING_DEFAULT;
    /**
     * Hook installed by sendAndWaitReceive. Outgoing bytes pass through unchanged; incoming bytes
     * are logged and decoded, then handed back unchanged.
     */
    private WiseBluetoothLe.OnWiseBluetoothManagerData mOnWiseBluetoothManagerData = new WiseBluetoothLe.OnWiseBluetoothManagerData() {
        @Override
        public byte[] OnPreSend(WiseCharacteristic wiseCharacteristic, byte[] bytes) {

            return bytes;
        }

        @Override
        public byte[] OnPreReceive(WiseCharacteristic wiseCharacteristic, byte[] bytes) {
            LogUtil.logTagged(BleClient.TAG, "OnPreReceive 返回字节数据 receiveData-> ", HexUtils.bytesToSpacedHex(bytes));
            readReceiveData(wiseCharacteristic, bytes);
            return bytes;
        }
    };

    /**
     * Hook installed by sendData. Unlike the per-connect callback in connect, it forwards only the
     * disconnected state to the listener.
     */
    private WiseBluetoothLe.OnWiseBluetoothCallBack bleCallBack = new WiseBluetoothLe.OnWiseBluetoothCallBack() {
        @Override
        public void OnReceiveData(WiseCharacteristic wiseCharacteristic, byte[] data) {
            LogUtil.logTagged(BleClient.TAG, "bleCallBack 返回字节数据 receiveData-> ", HexUtils.bytesToSpacedHex(data));
            readReceiveData(wiseCharacteristic, data);
        }

        @Override
        public void OnWiseBluetoothState(int i) {
            if (i == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
                if (mBleReadResponse != null) {
                    mBleReadResponse.OnWiseBluetoothState(i);
                }
            }

        }

    };

    public BleClient(WiseBluetoothLe wiseBluetoothLe, WiseCharacteristic sendWiseCharacteristic, WiseCharacteristic configReceiveWiseCharacteristic, WiseCharacteristic receiveWiseCharacteristic, String bleAddress, int sendDataLenMax, boolean isConfig, BleReadResponse bleReadResponse) {
        this.mWiseBluetoothLe = wiseBluetoothLe;
        this.mSendWiseCharacteristic = sendWiseCharacteristic;
        this.mReceiveWiseCharacteristic = receiveWiseCharacteristic;
        this.mConfigReceiveWiseCharacteristic = configReceiveWiseCharacteristic;
        this.mBleAddress = bleAddress;
        this.mSendDataLenMax = sendDataLenMax;
        this.mIsConfig = isConfig;
        this.mBleReadResponse = bleReadResponse;
        this.stop = false;
        this.mIsControlling = false;
        this.mIsHeartBeat = false;
    }

    private static BleClient instance;

    /**
     * The arguments are used only when no instance exists. Later calls return the existing client
     * and ignore them until close resets the field.
     */
    public synchronized static BleClient instance(WiseBluetoothLe wiseBluetoothLe, WiseCharacteristic sendWiseCharacteristic, WiseCharacteristic configReceiveWiseCharacteristic, WiseCharacteristic receiveWiseCharacteristic, String bleAddress, int sendDataLenMax, boolean isConfig, BleReadResponse bleReadResponse) {
        if (instance == null) {
            instance = new BleClient(wiseBluetoothLe, sendWiseCharacteristic, configReceiveWiseCharacteristic, receiveWiseCharacteristic, bleAddress, sendDataLenMax, isConfig, bleReadResponse);
        }
        return instance;
    }

    public static BleClient instance() {
        return instance;
    }

    /**
     * Setting stop first makes a running connect loop and the receive path bail out before the
     * link is dropped.
     */
    private void closeBle() {
        setStop(true);
        if (mWiseBluetoothLe != null) {
            mWiseBluetoothLe.disconnectDevice();
        }
    }

    public boolean reconnect() {
        LogUtil.log("重新连接");
        closeBle();
        // The stop flag set by closeBle is cleared here so the following connect can run.
        setStop(false);
        return connect(mBleAddress, mSendDataLenMax, mIsConfig);
    }

    public boolean connect() {
        LogUtil.log("连接");
        return connect(mBleAddress, mSendDataLenMax, mIsConfig);
    }

    /**
     * Calls connectDevice up to three times, disconnecting and pausing 200 ms after each failure.
     * A success on the second try leaves count at 1 and breaks out of the loop. Three failures
     * leave count at 3, which returns false. Interrupted sleeps are ignored.
     */
    private boolean connect(String addressInfo, int sendDataLenMax, boolean isConfig) {
        LogUtil.logTagged(BleClient.TAG, "initialize..., addressInfo:{}", new String[]{addressInfo});
        int count;
        boolean isSuccess;
        for (count = 0; count < 3; count++) {
            if (stop) {
                return false;
            }
            // This callback forwards every state change to the listener, not only disconnects.
            isSuccess = mWiseBluetoothLe.connectDevice(addressInfo, new WiseBluetoothLe.OnWiseBluetoothCallBack() {
                @Override
                public void OnReceiveData(WiseCharacteristic wiseCharacteristic, byte[] bytes) {
                }

                @Override
                public void OnWiseBluetoothState(int i) {
                    if (mBleReadResponse != null) {
                        mBleReadResponse.OnWiseBluetoothState(i);
                    }
                }
            });
            if (isSuccess) {
                break;
            } else {
                mWiseBluetoothLe.disconnectDevice();
            }
            try {
                Thread.sleep(200L);
            } catch (Exception e) {
            }
        }
        // A stop set during the last attempt wins even if that attempt connected.
        if (stop) {
            return false;
        }
        if (count == 3) {
            return false;
        }
        try {
            Thread.sleep(200L);
        } catch (Exception e) {
        }

        // For config devices the config characteristic is subscribed first. Any notify failure
        // here or below drops the link and returns false.
        if (isConfig) {
            isSuccess = mWiseBluetoothLe.openNotify(mConfigReceiveWiseCharacteristic);
            if (!isSuccess) {
                mWiseBluetoothLe.disconnectDevice();
                return false;
            }
            try {
                Thread.sleep(200L);
            } catch (Exception e) {
            }
        }

        isSuccess = mWiseBluetoothLe.openNotify(mReceiveWiseCharacteristic);
        if (isSuccess) {
            mWiseBluetoothLe.setSendDataLenMax(sendDataLenMax);
            return true;
        } else {
            mWiseBluetoothLe.disconnectDevice();
        }

        return false;
    }

    public interface BleReadResponse {
        void onResponse(IotAck.AckErrCode iotAck, byte[] data);

        void onFailure(Exception e);

        void OnWiseBluetoothState(int i);

    }

    /**
     * Data from any other characteristic, including the config one, is ignored, and so is
     * everything after stop is set. The next session id is written whether decoding succeeds or
     * fails. With mCurrentSessionId 5, preferences get 6 while the field stays 5.
     */
    private void readReceiveData(WiseCharacteristic wiseCharacteristic, byte[] receiveData) {
        if (wiseCharacteristic.equals(mReceiveWiseCharacteristic)) {
            if (stop) {
                return;
            }

            Operation.Response.ReceiveData receiveData1 = Operation.Response.readReceiveData(mSendCmdType, mSSKsy, mCurrentSessionId, receiveData);
            // store the next session id
            PrefsHelper.putInt(BaseApplication.getAppContext(), "SP_KEY_APP_TO_LOCK_SESSION_ID", (mCurrentSessionId + 1));
            // A non-null exception from the decoder goes to onFailure; otherwise the ack code and
            // payload go to onResponse.
            if (receiveData1.getException() == null) {
                IotAck.AckErrCode ackErrCode = receiveData1.getAckErrCode();
                byte[] data = receiveData1.getData();
                if (mBleReadResponse != null) {
                    mBleReadResponse.onResponse(ackErrCode, data);
                }
            } else {
                if (mBleReadResponse != null) {
                    mBleReadResponse.onFailure(receiveData1.getException());
                }
            }
        }
    }

    /**
     * Synchronous round trip. When disconnected it closes the link, which sets stop, and throws.
     * Otherwise it waits out any heartbeat, clears the callback and installs the manager-data
     * hook, so the reply is both returned and decoded through readReceiveData. It returns whatever
     * sendReceive yields within timeMillis.
     */
    public synchronized byte[] sendAndWaitReceive(byte[] data, int timeMillis) throws Exception {
        if (!isConnect()) {
            closeBle();
            throw new Exception("WiseBluetoothLe is disconnected");
        }
        LogUtil.logTagged(TAG, "发送CMD  data.length: " + data.length, " 字节数据：" + HexUtils.bytesToSpacedHex(data));
        while (mIsHeartBeat) {
            Thread.sleep(200L);
        }
        mWiseBluetoothLe.setMBleCallBack(null);  //移除handler
        mWiseBluetoothLe.setManagerData(getMOnWiseBluetoothManagerData());
        mIsControlling = true;
        byte[] ledScanData = mWiseBluetoothLe.sendReceive(mSendWiseCharacteristic, mReceiveWiseCharacteristic, data, timeMillis);
        mIsControlling = false;
        return ledScanData;
    }

    /**
     * Replies to this send arrive later through bleCallBack, so that callback is installed and the
     * manager-data hook removed before sending. The return value is that of the underlying
     * sendData.
     */
    public synchronized boolean sendData(byte[] data) throws Exception {
        if (!isConnect()) {
            closeBle();
            throw new Exception("WiseBluetoothLe is disconnected");
        }
        LogUtil.logTagged(TAG, "发送 读取锁状态 data.length: " + data.length, " 字节数据：" + HexUtils.bytesToSpacedHex(data));
        while (mIsHeartBeat) {
            Thread.sleep(10L);
        }
        mWiseBluetoothLe.setMBleCallBack(getBleCallBack());
        mWiseBluetoothLe.setManagerData(null);  //移除handler
        mIsControlling = true;
        boolean isSend = mWiseBluetoothLe.sendData(mSendWiseCharacteristic, data);
        mIsControlling = false;
        return isSend;
    }


    /**
     * The heartbeat waits for any control send to finish and leaves both receive hooks as they
     * are, so its reply follows whichever hook the last command installed.
     */
    public synchronized boolean sendHeartBeatData(byte[] data) throws Exception {
        if (!isConnect()) {
            closeBle();
            throw new Exception("WiseBluetoothLe is disconnected");
        }
        LogUtil.logTagged(TAG, "发送 心跳 data.length: " + data.length, " 字节数据：" + HexUtils.bytesToSpacedHex(data));
        while (mIsControlling) {
            Thread.sleep(200L);
        }
        mIsHeartBeat = true;
        boolean isSend = mWiseBluetoothLe.sendData(mSendWiseCharacteristic, data);
        mIsHeartBeat = false;
        return isSend;
    }

    /**
     * False when no WiseBluetoothLe was supplied; otherwise the underlying link state.
     */
    public boolean isConnect() {
        LogUtil.log("WiseBluetoothLe Is :"+(mWiseBluetoothLe==null?"Null":"Not Null"));
        if (mWiseBluetoothLe != null) {
            return mWiseBluetoothLe.isConnect();
        }
        return false;
    }

    /**
     * Clears the shared instance so the next instance call with arguments builds a new client;
     * stop stays set on this object.
     */
    public void close() {
        closeBle();
        instance = null;
    }

    public void setMSpi(byte spi) {
        this.mSpi = spi;
    }

    public void setMCurrentSessionId(int currentSessionId) {
        this.mCurrentSessionId = currentSessionId;
    }

    public int getMCurrentSessionId() {
        return mCurrentSessionId;
    }

    public byte getMSpi() {
        return mSpi;
    }

    public void setMSendCmdType(int sendCmdType) {
        this.mSendCmdType = sendCmdType;
    }

    public void setBleReadResponse(BleReadResponse bleReadResponse) {
        this.mBleReadResponse = bleReadResponse;
    }

    public int getMSendCmdType() {
        return mSendCmdType;
    }

    /**
     * Apart from the constructor, reconnect is the only place in this class that clears stop.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void setmIsControlling(boolean mIsControlling) {
        this.mIsControlling = mIsControlling;
    }

    public void setmIsHeartBeat(boolean mIsHeartBeat) {
        this.mIsHeartBeat = mIsHeartBeat;
    }

    public void setMSSKsy(byte[] mSSKsy) {
        this.mSSKsy = mSSKsy;
    }

    public byte[] getMSSKsy() {
        return mSSKsy;
    }

    public boolean ismIsControlling() {
        return mIsControlling;
    }

    public boolean ismIsHeartBeat() {
        return mIsHeartBeat;
    }

    public void setMPadding(byte padding) {
        this.mPadding = padding;
    }

    public byte getMPadding() {
        return mPadding;
    }

    public WiseBluetoothLe.OnWiseBluetoothManagerData getMOnWiseBluetoothManagerData() {
        return mOnWiseBluetoothManagerData;
    }

    public WiseBluetoothLe.OnWiseBluetoothCallBack getBleCallBack() {
        return bleCallBack;
    }
}
