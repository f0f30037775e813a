/*
 * Sends one heartbeat frame on its own thread through the shared BleClient, without waiting for a
 * reply. Success or failure is posted on the response event tag as a BleBaseResBean with the
 * command type and session id. The next session id is saved to preferences only on success. A
 * missing client or any exception is reported through the read callback as a disconnected state.
 */
package com.alneren.ailockphone.ble;

import androidx.annotation.NonNull;

import app.util.PrefsHelper;
import com.alraren.common.baseapp.BaseApplication;
import rx.RxManager;
import com.alneren.ailockphone.ble.wise.WiseBluetoothLe;

public class BleHeartBeatControl extends Thread {
	private static final String TAG = BleHeartBeatControl.class.getName();

	private int mCurrentSessionId;
	private int mSendCmdType;
	private String mResponseEventTag;
	private RxManager mRxManager;

	private BleClient.BleReadResponse mBleReadResponse;

	private byte[] mControlData;
	private byte mSpi;
	/**
	 * A limit of 1, so the loop below makes one send attempt.
	 */
	private static final int RESEND_MAX_COUNT = 1;

	public BleHeartBeatControl(@NonNull RxManager rxManager,
							   @NonNull String responseEventTag,
							   @NonNull BleClient.BleReadResponse bleReadResponse,
							   @NonNull byte[] controlData,
							   byte spi,
							   int currentSessionId,
							   int sendType) {
		mRxManager = rxManager;
		mResponseEventTag = responseEventTag;
		mBleReadResponse = bleReadResponse;
		mControlData = controlData;
		mSpi = spi;
		mCurrentSessionId = currentSessionId;
		mSendCmdType = sendType;
	}

	private void sendData() {

		try {
			BleClient bleClient = BleClient.instance();
			if (null == bleClient) {
				mBleReadResponse
						.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
				return;
			}

			int resendCount = 0;
			boolean isSendSuccess = false;

			while (resendCount < RESEND_MAX_COUNT) {
				// sendHeartBeatData reports whether the write succeeded. A false result counts as
				// one failed attempt.
				if (bleClient.sendHeartBeatData(mControlData)) {
					isSendSuccess = true;
					break;
				}
				resendCount++;

			}
			if (!isSendSuccess && resendCount == RESEND_MAX_COUNT) {
				setSendDataError("SendQueryStatusData error. Resend count is "
						+ RESEND_MAX_COUNT);
				return;
			}

			BleConfig.BleBaseResBean configura = new BleConfig.BleBaseResBean();
			configura.success = true;
			configura.currentCmd = mSendCmdType;
			configura.currentSessionId =  mCurrentSessionId;
			mRxManager.post(mResponseEventTag, configura);

			// Saved only after a successful send, as the current id plus one, so session 7 stores
			// 8. A failed send returns earlier and leaves the stored id unchanged.
			PrefsHelper.putInt(BaseApplication.getAppContext(), "SP_KEY_APP_TO_LOCK_SESSION_ID",
					(mCurrentSessionId + 1));

		} catch (Exception e) {
			mBleReadResponse
					.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
		}
	}

	private void setSendDataError(String message) {
		BleConfig.BleBaseResBean configura = new BleConfig.BleBaseResBean();
		configura.success = false;
		configura.message = message;
		configura.currentCmd = mSendCmdType;
		configura.currentSessionId =  mCurrentSessionId;
		mRxManager.post(mResponseEventTag, configura);
	}

    public void onDestroy() {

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
