/*
 * Sends one heartbeat packet through the shared BLE client on a separate thread and posts the
 * result on an event bus. Unlike a control command, it waits for no reply: sendHeartBeatData only
 * reports whether the write succeeded. On success the next session id is stored in shared
 * preferences for later exchanges. A failed send posts an error bean, while a missing client or an
 * exception reports a disconnected state through the read callback.
 */
package com.alneren.ailockphone.agreement.ble;

import androidx.annotation.NonNull;

import logging.LogUtil;

import com.alraren.common.baseapp.BaseApplication;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;

import rx.RxManager;

import app.util.PrefsHelper;

public class BleHeartBeatControl extends Thread {
    private static final String TAG = BleHeartBeatControl.class.getName();
    private static final int RESEND_MAX_COUNT = 1;

    private byte[] mControlData;
    private byte mSpi;
    private String mResponseEventTag;
    private BleClient.BleReadResponse mBleReadResponse;
    private int mCurrentSessionId;
    private int mSendCmdType; //命令

    private RxManager mRxManager;

    public BleHeartBeatControl(@NonNull RxManager rxManager, @NonNull final String responseEventTag, @NonNull final BleClient.BleReadResponse bleReadResponse,
                               @NonNull final byte[] controlData, final byte spi, final int currentSessionId, final int sendCmdType) {
        mRxManager = rxManager;
        mResponseEventTag = responseEventTag;
        mBleReadResponse = bleReadResponse;
        mControlData = controlData;
        mSpi = spi;
        mCurrentSessionId = currentSessionId;
        mSendCmdType = sendCmdType;
    }

    /**
     * 写数据
     */
    private void sendData() {
        try {
            // Starts false, so if no attempt succeeds the error branch below is taken.
            boolean result = false;
            // No client setters are called here. The singleton keeps whatever callback, session,
            // command type and SPI the last command set.
            BleClient bleClient = BleClient.instance();
            if (bleClient == null) {
                mBleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
                return;
            }
            int i = 0;
            for (; i < RESEND_MAX_COUNT; i++) {
                result = bleClient.sendHeartBeatData(mControlData);
                if (result) break;
            }
            if (!result && i == RESEND_MAX_COUNT) {
                // With the current constant, the message ends "Resend count is 1".
                setSendDataError("SendQueryStatusData error. Resend count is " + RESEND_MAX_COUNT);
                return;
            }
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = true;
            bleBaseResBean.currentCmd = mSendCmdType;
            bleBaseResBean.currentSessionId = mCurrentSessionId;
            mRxManager.post(mResponseEventTag, bleBaseResBean);
            // Stored only after the success bean is posted. For example, session id 7 stores 8. A
            // failed send or an exception leaves the stored id unchanged.
            PrefsHelper.putInt(BaseApplication.getAppContext(), "SP_KEY_APP_TO_LOCK_SESSION_ID", mCurrentSessionId + 1);
        } catch (Exception e) {
            LogUtil.logError(TAG, "writeCmd-> 控制指令 发送异常", e);
            mBleReadResponse.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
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

    @Override
    public synchronized void start() {
        super.start();
    }
}
