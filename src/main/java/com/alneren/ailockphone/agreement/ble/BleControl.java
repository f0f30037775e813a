/*
 * Runs one control command through the shared BLE client on its own thread and reports the outcome
 * on an event bus. The constructor captures the payload, SPI byte, session id, command type and
 * timeout. run calls sendData, which pauses the heartbeat monitor, loads this command's context
 * into the client singleton, sends and waits for a reply, and then posts a BleBaseResBean on the
 * response tag. If there is no client, or if the send throws, it reports a disconnected state
 * through the read callback and posts no bean.
 */
package com.alneren.ailockphone.agreement.ble;

import androidx.annotation.NonNull;

import logging.LogUtil;

import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;

import rx.RxManager;

public class BleControl extends Thread {
    private static final String TAG = BleControl.class.getName();
    /**
     * With a count of one, the loop below sends exactly once. A higher count retries for as long
     * as sendAndWaitReceive returns null.
     */
    private static final int RESEND_MAX_COUNT = 1;

    private byte[] mControlData;
    private byte mSpi;
    private String mResponseEventTag;
    private BleClient.BleReadResponse mBleReadResponse;
    private int mCurrentSessionId;
    private int mSendCmdType; //命令
    private int mTimeOut; //超时时间

    private final RxManager mRxManager;

    public BleControl(@NonNull RxManager rxManager, @NonNull final String responseEventTag, @NonNull final BleClient.BleReadResponse bleReadResponse,
                      @NonNull final byte[] controlData, final byte spi, final int currentSessionId, final int sendCmdType, final int timeOut) {
        mRxManager = rxManager;
        mResponseEventTag = responseEventTag;
        mBleReadResponse = bleReadResponse;
        mControlData = controlData;
        mSpi = spi;
        mCurrentSessionId = currentSessionId;
        mSendCmdType = sendCmdType;
        mTimeOut = timeOut;
    }

    /**
     * 写数据
     */
    private void sendData() {
        // Pauses the heartbeat monitor while the command is in flight. It is switched back on when
        // the command finishes, whatever the outcome.
        mRxManager.post("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", false);
        try {
            byte[] result = new byte[0];
            BleClient bleClient = BleClient.instance();
            if (bleClient == null) {
                mBleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
                return;
            }
            // The client is a singleton shared by all senders, so these setters overwrite the
            // context of any earlier command. They must run before sendAndWaitReceive so the
            // client holds this command's callback, session, type and SPI while it works.
            bleClient.setBleReadResponse(mBleReadResponse);
            bleClient.setMCurrentSessionId(mCurrentSessionId);
            bleClient.setMSendCmdType(mSendCmdType);
            bleClient.setMSpi(mSpi);
            int i = 0;
            for (; i < RESEND_MAX_COUNT; i++) {
                result = bleClient.sendAndWaitReceive(mControlData, mTimeOut);
                if (null != result) break;
            }
            // i reaches RESEND_MAX_COUNT only when the loop ends without a break. With a count of
            // 1, a single null reply therefore produces the timeout error bean.
            if (null == result && i == RESEND_MAX_COUNT) {
                setSendDataError("SendControlData error. Wait Timeout!");
                return;
            }
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = true;
            bleBaseResBean.currentCmd = mSendCmdType;
            bleBaseResBean.currentSessionId = mCurrentSessionId;
            // The reply bytes are not put in the bean. It carries only the success flag, the
            // command type and the session id.
            mRxManager.post(mResponseEventTag, bleBaseResBean);
        } catch (Exception e) {
            LogUtil.logError(TAG, "writeCmd-> 控制指令 发送异常", e);
            mBleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
        } finally {
            // The finally block runs on every exit, including the early return for a missing
            // client, the timeout return and the catch. So the heartbeat monitor is re-enabled in
            // every case.
            mRxManager.post("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", true);
        }
    }

    private void setSendDataError(String msg) {
        BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
        bleBaseResBean.success = false;
        bleBaseResBean.message = msg;
        bleBaseResBean.currentCmd = mSendCmdType;
        bleBaseResBean.currentSessionId = mCurrentSessionId;
        mRxManager.post(mResponseEventTag, bleBaseResBean);
    }

    public void onDestroy() {
        LogUtil.log(TAG, "onDestroy");
    }

    @Override
    public void run() {
        sendData();
    }

    /**
     * Only delegates to Thread.start. As with any Thread, a second call on the same instance
     * throws IllegalThreadStateException.
     */
    @Override
    public synchronized void start() {
        super.start();
    }
}
