/*
 * Drives one BLE link to a lock: it connects with retries, sends command frames and validates each
 * reply frame before handing it to a BleReadResponse listener. Replies reach readReceiveData by
 * two routes. sendData installs bleCallBack, so replies arrive asynchronously, while
 * sendAndWaitReceive installs mOnWiseBluetoothManagerData, which checks each incoming frame and
 * passes it back unchanged. Reply checking compares against mCurrentSessionId, mSendCmdType and
 * mSSKsy, so callers set these before sending. The mIsControlling and mIsHeartBeat flags keep
 * heartbeat sends and command sends from overlapping.
 */
package com.alneren.ailockphone.ble;

import app.util.PrefsHelper;
import com.alraren.common.baseapp.BaseApplication;
import com.alneren.ailockphone.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.ble.wise.WiseCharacteristic;
import com.alneren.ailockphone.protocol.LockProtos;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * BLE客户端
 */
public class BleClient {
    private static final String TAG = BleClient.class.getName();

    private WiseBluetoothLe mWiseBluetoothLe;

    /**
     * Stored so connect() and reconnect() can repeat link setup with the same address, packet size
     * limit and config-notify choice.
     */
    private String mBleAddress;

    private int mSendDataLenMax;

    private boolean mIsConfig;

    /**
     * Listener for parsed replies, failures and link state. It may be null, in which case results
     * are dropped.
     */
    private BleReadResponse mBleReadResponse;

    /**
     * Set by closeBle and cleared by reconnect. It is volatile because the connect retry loop and
     * readReceiveData both check it; once true, they give up or ignore incoming data.
     */
    private volatile boolean stop;

    /**
     * True while a command send is running; sendHeartBeatData polls it and waits until it is
     * false.
     */
    private boolean mIsControlling;

    /**
     * True while a heartbeat is being sent; both command send methods poll it and wait until it
     * clears.
     */
    private boolean mIsHeartBeat;

    /**
     * Only notifications from this characteristic are parsed as replies; all others are ignored.
     */
    private WiseCharacteristic mReceiveWiseCharacteristic = BleConfig.Ble_Data_Receive_Service;

    /**
     * Session id of the outstanding command. A reply is accepted only when its header carries this
     * same positive value.
     */
    private int mCurrentSessionId;

    /**
     * Selects, through Operation.Response.getResponseCmd, the command code a reply must carry.
     */
    private int mSendCmdType;

    /**
     * Only stored and exposed through accessors; the reply parser takes the SPI from each reply
     * header instead.
     */
    private byte mSpi = Operation.MessageFormat.Spi.SPI_DEFAULT;

    private byte mPadding = Operation.MessageFormat.PADDING_DEFAULT;

    /**
     * Key passed to userDataDecrypt for reply payloads. It starts empty until setMSSKsy supplies
     * one.
     */
    private byte[] mSSKsy = new byte[0];

    /**
     * Shared instance handed out by the instance methods. close() clears it, so the next
     * instance(...) call builds a new client.
     */
    private static BleClient instance = null;

    /**
     * Stores the link parameters without connecting. connect() or reconnect() must run first,
     * since every send method throws when the link is down.
     */
    public BleClient(WiseBluetoothLe wiseBluetoothLe,
            String bleAddress,
            int sendDataLenMax,
            boolean isConfig,
            BleReadResponse bleReadResponse) {
        this.mWiseBluetoothLe = wiseBluetoothLe;
        this.mBleAddress = bleAddress;
        this.mSendDataLenMax = sendDataLenMax;
        this.mIsConfig = isConfig;
        this.mBleReadResponse = bleReadResponse;
        this.stop = false;
        this.mIsControlling = false;
        this.mIsHeartBeat = false;
    }

    /**
     * Builds the shared client only on the first call. Later calls ignore their arguments and
     * return the existing one until close() clears it.
     */
    public static synchronized BleClient instance(WiseBluetoothLe wiseBluetoothLe,
            String bleAddress,
            int sendDataLenMax,
            boolean isConfig,
            BleReadResponse bleReadResponse) {
        if (instance == null) {
            instance = new BleClient(wiseBluetoothLe,
                    bleAddress,
                    sendDataLenMax,
                    isConfig,
                    bleReadResponse);
        }

        return instance;
    }

    /**
     * Returns null if no client was built yet or close() has run.
     */
    public static BleClient instance() {
        return instance;
    }

    /**
     * 关闭蓝牙
     */
    private void closeBle() {
        // Raises stop before disconnecting, so a running connect retry loop or reply parse gives
        // up instead of continuing on a dying link.
        this.setStop(true);
        if (this.mWiseBluetoothLe != null) {
            this.mWiseBluetoothLe.disconnectDevice();
        }
    }

    /**
     * 连接蓝牙，最多尝试3次
     */
    private boolean connect(String bleAddress, int sendDataLenMax,
            boolean openConfigNotify) {
        // i outlives the loop and stays below 3 only when an attempt broke out on success, so i ==
        // 3 below means all three attempts failed. Each failed attempt disconnects and waits 200
        // ms before the next try.
        int i = 0;
        for (; i < 3; i++) {
            if (this.stop) {
                return false;
            }
            // This connect-time callback ignores data and only forwards link state, so replies are
            // not parsed until a send method installs its own handler.
            if (this.mWiseBluetoothLe.connectDevice(bleAddress,
                    new WiseBluetoothLe.OnWiseBluetoothCallBack() {

                        @Override
                        public void OnReceiveData(WiseCharacteristic wiseCharacteristic,
                                byte[] value) {

                        }

                        @Override
                        public void OnWiseBluetoothState(int state) {
                            if (mBleReadResponse != null) {
                                mBleReadResponse.OnWiseBluetoothState(state);
                            }
                        }
                    })) {
                break;
            }
            this.mWiseBluetoothLe.disconnectDevice();
            try {
                Thread.sleep(200, 0);
            } catch (Exception e) {
            }
        }


        // closeBle on another thread may have raised stop during the last attempt; that counts as
        // failure even if the link came up.
        if (this.stop) {
            return false;
        }

        if (i == 3) {
            return false;
        }

        try {
            Thread.sleep(200, 0);
        } catch (Exception e) {
        }


        // The config notification is enabled only when requested, and failing to enable it tears
        // the link down. The data notification must succeed for connect to return true, and only
        // then is the send size limit applied.
        if (openConfigNotify) {
            if (!this.mWiseBluetoothLe.openNotify(BleConfig.Ble_Config_Receive_Service)) {
                this.mWiseBluetoothLe.disconnectDevice();
                return false;
            }
            try {
                Thread.sleep(200, 0);
            } catch (Exception e) {
            }

        }

        if (this.mWiseBluetoothLe.openNotify(BleConfig.Ble_Data_Receive_Service)) {
            this.mWiseBluetoothLe.setSendDataLenMax(sendDataLenMax);
            return true;
        }
        this.mWiseBluetoothLe.disconnectDevice();
        return false;
    }

    /**
     * hander接受数据
     */
    private void readReceiveData(final WiseCharacteristic characteristic,
            byte[] value) {


        // Checks run in a fixed order, and the first failure picks errCode: sync, session id,
        // payload length, command code, then CRC. On any failure the listener gets the raw frame
        // undecrypted; only a fully valid frame is decrypted.
        if (characteristic.equals(mReceiveWiseCharacteristic) && !this.stop) {


            int valueLength = value.length;
            byte[] cbytes;
            LockProtos.AckErrCode errCode;

            try {

                if (!Operation.Response.checkSyn(value)) {
                    errCode = LockProtos.AckErrCode.ACK_SYNCERR;
                } else {

                    // The first 14 bytes form the header that holds session id, length, command
                    // and SPI; everything after it is the payload.
                    cbytes = Arrays.copyOfRange(value, 0, 14);

                    int respSessionId = Operation.Response.getSessionId(cbytes);
                    // Example: with mCurrentSessionId 5, a reply carrying 5 passes, while 4, 6 or
                    // 0 give ACK_SEQERR.
                    if (respSessionId <= 0 || this.mCurrentSessionId != respSessionId) {
                        errCode = LockProtos.AckErrCode.ACK_SEQERR;
                    } else {
                        int respDataLen = Operation.Response.getPacketLength(cbytes);
                        byte[] backContent = Arrays.copyOfRange(value, 14, valueLength);

                        // The header length must equal the bytes actually received after the
                        // header. A 30-byte frame has a 16-byte payload, so the header must say
                        // 16; a zero length is rejected as well.
                        if (respDataLen <= 0 || respDataLen != backContent.length) {
                            errCode = LockProtos.AckErrCode.ACK_LENERR;
                        } else {
                            byte[] cmd = Operation.Response.getCmd(cbytes);

                            // Arrays.toString turns both byte arrays into text, so they compare by
                            // content rather than by reference.
                            if (Arrays.toString(Operation.Response.getResponseCmd(mSendCmdType))
                                    .equals(Arrays.toString(cmd))) {

                                if (Operation.Response.crcCheck(value)) {

                                    Operation.MessageFormat.Spi.EncryptionType encryptionType;

                                    byte respSpi = Operation.Response.getSpi(cbytes);
                                    Operation.MessageFormat.Spi.isAlsoHave(respSpi);
                                    // Maps the reply's SPI encryption code to an EncryptionType;
                                    // codes outside 0 to 5 fall back to DEFAULT.
                                    switch (Operation.MessageFormat.Spi.getEncryptionType(respSpi)) {
                                        case 0:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.DEFAULT;
                                            break;
                                        case 1:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.AES128_ECB;
                                            break;
                                        case 2:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.AES128_CBC;
                                            break;
                                        case 3:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.AES128_CRT;
                                            break;
                                        case 4:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.MD5;
                                            break;
                                        case 5:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.SHA256;
                                            break;
                                        default:
                                            encryptionType = Operation.MessageFormat.Spi.EncryptionType.DEFAULT;
                                            break;
                                    }

                                    // errCode is set before decrypting. If decryption throws, the
                                    // catch below calls onFailure and this code is never
                                    // delivered.
                                    errCode = LockProtos.AckErrCode.ACK_SUCCESS;
                                    value = Operation.userDataDecrypt(backContent,
                                            this.mSSKsy,
                                            encryptionType);


                                } else {
                                    errCode = LockProtos.AckErrCode.ACK_CRCERR;
                                }


                            } else {
                                errCode = LockProtos.AckErrCode.ACK_CMDERR;
                            }

                        }

                    }

                }


                // Current id plus one is saved to preferences on every outcome, errors included;
                // for example, after session 5 the stored value becomes 6.
                PrefsHelper.putInt(BaseApplication.getAppContext(),
                        "SP_KEY_APP_TO_LOCK_SESSION_ID",
                        this.mCurrentSessionId + 1);
                if (mBleReadResponse != null) {
                    mBleReadResponse.onResponse(errCode, value);
                }

            } catch (NoSuchAlgorithmException
                    | InvalidKeyException
                    | InvalidAlgorithmParameterException
                    | NoSuchPaddingException
                    | BadPaddingException
                    | IllegalBlockSizeException e) {
                // Crypto failures advance the stored session id the same way the normal path does.
                PrefsHelper.putInt(BaseApplication.getAppContext(),
                        "SP_KEY_APP_TO_LOCK_SESSION_ID",
                        this.mCurrentSessionId + 1);
                if (mBleReadResponse != null) {
                    mBleReadResponse.onFailure(e);
                }
            }


        }
    }


    /**
     * Stops the link and clears the shared instance; this object stays stopped, and later
     * instance(...) calls build a fresh client.
     */
    public void close() {
        this.closeBle();
        this.instance = null;
    }

    public WiseBluetoothLe.OnWiseBluetoothCallBack getBleCallBack() {
        return bleCallBack;
    }

    public WiseBluetoothLe.OnWiseBluetoothManagerData getMOnWiseBluetoothManagerData() {
        return mOnWiseBluetoothManagerData;
    }

    public byte getMPadding() {
        return mPadding;
    }

    public byte[] getMSSKsy() {
        return mSSKsy;
    }

    public int getMSendCmdType() {
        return mSendCmdType;
    }

    public byte getMSpi() {
        return mSpi;
    }

    public int getmCurrentSessionId() {
        return mCurrentSessionId;
    }

    /**
     * Also false when there is no transport object, not only when the link is down.
     */
    public boolean isConnect() {
        if (this.mWiseBluetoothLe != null) {
            return this.mWiseBluetoothLe.isConnect();
        }
        return false;
    }

    public boolean ismIsControlling() {
        return mIsControlling;
    }

    public boolean ismIsHeartBeat() {
        return mIsHeartBeat;
    }

    /**
     * Drops the link, then clears the stop flag that closeBle raised, so the following connect is
     * not aborted at once.
     */
    public boolean reconnect() {
        this.closeBle();
        this.setStop(false);
        return this.connect(this.mBleAddress,
                this.mSendDataLenMax, this.mIsConfig);
    }

    /**
     * Blocking request: it closes the link and throws if disconnected, then polls every 200 ms
     * until no heartbeat is running. bleCallBack is detached and the pre-receive hook installed,
     * so a reply is parsed exactly once while the transport's result is returned to the caller.
     */
    public synchronized byte[] sendAndWaitReceive(byte[] cmdValue, int timeout) throws Exception {
        if (!this.isConnect()) {
            this.closeBle();
            throw new Exception("WiseBluetoothLe is disconnected");
        }

        while (this.mIsHeartBeat) {
            Thread.sleep(200, 0);
        }

        this.mWiseBluetoothLe.setMBleCallBack(null);
        this.mWiseBluetoothLe.setManagerData(this.getMOnWiseBluetoothManagerData());
        this.mIsControlling = true;
        byte[] backvalue = this.mWiseBluetoothLe.sendReceive(
                BleConfig.Ble_Data_Send_Service,
                BleConfig.Ble_Data_Receive_Service,
                cmdValue, timeout);
        this.mIsControlling = false;
        return backvalue;
    }

    /**
     * Asynchronous send: it installs bleCallBack so the reply later reaches readReceiveData, and
     * removes the pre-receive hook so the reply is not parsed twice. The return value only reports
     * whether the write succeeded.
     */
    public synchronized boolean sendData(byte[] cmdValue) throws Exception {
        if (!this.isConnect()) {
            this.closeBle();
            throw new Exception("WiseBluetoothLe is disconnected");
        }


        // Polls every 10 ms, a shorter wait than sendAndWaitReceive uses.
        while (this.mIsHeartBeat) {
            Thread.sleep(10);
        }


        this.mWiseBluetoothLe.setMBleCallBack(this.getBleCallBack());
        this.mWiseBluetoothLe.setManagerData(null);
        this.mIsControlling = true;
        boolean backvalue = this.mWiseBluetoothLe.sendData(BleConfig.Ble_Data_Send_Service, cmdValue);
        this.mIsControlling = false;
        return backvalue;
    }

    /**
     * Waits until no command send is running, then sends without touching the installed handlers,
     * so any reply follows whichever route the last command set up.
     */
    public synchronized boolean sendHeartBeatData(byte[] cmdValue) throws Exception {
        if (!this.isConnect()) {
            this.closeBle();
            throw new Exception("WiseBluetoothLe is disconnected");
        }

        while (this.mIsControlling) {
            Thread.sleep(200, 0);
        }
        this.mIsHeartBeat = true;
        boolean backvalue = this.mWiseBluetoothLe.sendData(BleConfig.Ble_Data_Send_Service, cmdValue);
        this.mIsHeartBeat = false;

        return backvalue;
    }

    /**
     * Callbacks read this field when each event fires, so a new listener applies to later events.
     */
    public void setBleReadResponse(BleReadResponse bleReadResponse) {
        this.mBleReadResponse = bleReadResponse;
    }

    /**
     * Must equal the session id in the next reply's header for readReceiveData to accept that
     * reply.
     */
    public void setMCurrentSessionId(int mCurrentSessionId) {
        this.mCurrentSessionId = mCurrentSessionId;
    }

    public void setMPadding(byte mPadding) {
        this.mPadding = mPadding;
    }

    public void setMSSKsy(byte[] mSSKsy) {
        this.mSSKsy = mSSKsy;
    }

    public void setMSendCmdType(int mSendCmdType) {
        this.mSendCmdType = mSendCmdType;
    }

    public void setMSpi(byte mSpi) {
        this.mSpi = mSpi;
    }

    /**
     * Once raised, connect returns false at its next check and readReceiveData ignores incoming
     * frames.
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

    public boolean connect() {
        return this.connect(mBleAddress, mSendDataLenMax, mIsConfig);
    }

    /**
     * onResponse gets an AckErrCode with the decrypted payload on ACK_SUCCESS or the raw frame on
     * any error. onFailure covers decryption exceptions, and OnWiseBluetoothState relays link
     * state.
     */
    public interface BleReadResponse {

        void onResponse(LockProtos.AckErrCode errCode, byte[] respContent);

        void onFailure(Exception e);

        void OnWiseBluetoothState(int state);
    }

    /**
     * Handler installed by sendData: it parses every notification but forwards only the
     * disconnected state, unlike the connect-time callback, which forwards every state.
     */
    private WiseBluetoothLe.OnWiseBluetoothCallBack bleCallBack =
            new WiseBluetoothLe.OnWiseBluetoothCallBack() {

                @Override
                public void OnReceiveData(WiseCharacteristic wiseCharacteristic,
                        byte[] value) {
                    readReceiveData(wiseCharacteristic, value);
                }

                @Override
                public void OnWiseBluetoothState(int state) {
                    if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
                        if (mBleReadResponse != null) {
                            mBleReadResponse.OnWiseBluetoothState(state);
                        }
                    }
                }
            };

    /**
     * Hook installed by sendAndWaitReceive: it parses each incoming frame for the listener and
     * returns it unchanged. Outgoing data passes through untouched.
     */
    private WiseBluetoothLe.OnWiseBluetoothManagerData mOnWiseBluetoothManagerData =
            new WiseBluetoothLe.OnWiseBluetoothManagerData() {
                @Override
                public byte[] OnPreReceive(WiseCharacteristic characteristic, byte[] value) {

                    readReceiveData(characteristic, value);

                    return value;
                }

                @Override
                public byte[] OnPreSend(WiseCharacteristic characteristic, byte[] writeValue) {


                    return writeValue;
                }

            };
}
