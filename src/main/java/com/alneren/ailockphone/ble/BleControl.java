/*
 * Runs one control command on its own thread. It pauses the lock-detail heartbeat monitor through
 * the event bus and sets the shared BleClient's session id, command type and SPI for this command.
 * It then sends the data and waits up to the given timeout for a reply. The outcome is posted on
 * the response event tag as a BleBaseResBean carrying the command type and session id. A missing
 * client or an exception is reported through the read callback as a disconnected state instead.
 */
package com.alneren.ailockphone.ble;

import androidx.annotation.NonNull;

import rx.RxManager;
import com.alneren.ailockphone.ble.wise.WiseBluetoothLe;

public class BleControl extends Thread {
	private static final String TAG = BleControl.class.getName();
	private int mCurrentSessionId;
	private int mSendCmdType;
	private int mTimeOut;
	private String mResponseEventTag;
	private RxManager mRxManager;

	private BleClient.BleReadResponse mBleReadResponse;

	private byte[] mControlData;
	private byte mSpi;
	/**
	 * With a limit of 1 the loop below makes a single attempt. Raising the limit adds retries, and
	 * each retry waits the full timeout.
	 */
	private static final int RESEND_MAX_COUNT = 1;

	public BleControl(@NonNull RxManager rxManager,
					  @NonNull String responseEventTag,
					  @NonNull BleClient.BleReadResponse bleReadResponse,
					  @NonNull byte[] controlData,
					  byte spi,
					  int currentSessionId,
					  int sendType,
					  int timeOut) {
		mRxManager = rxManager;
		mResponseEventTag = responseEventTag;
		mBleReadResponse = bleReadResponse;
		mControlData = controlData;
		mSpi = spi;
		mCurrentSessionId = currentSessionId;
		mSendCmdType = sendType;
		mTimeOut = timeOut;
	}

	private void sendData() {

		// The heartbeat monitor is switched off before sending. It is turned back on after
		// success, timeout or exception.
		mRxManager.post("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", false);

		try {

			int resendCount = 0;
			byte[] data = new byte[0];

			BleClient bleClient = BleClient.instance();
			// Without a client, the failure goes to the callback as disconnected and no result
			// bean is posted.
			if (null == bleClient) {
				mBleReadResponse
						.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
				return;
			}
			// These setters store per-command values on the singleton, so they must run before
			// sendAndWaitReceive.
			bleClient.setBleReadResponse(mBleReadResponse);
			bleClient.setMCurrentSessionId(mCurrentSessionId);
			bleClient.setMSendCmdType(mSendCmdType);
			bleClient.setMSpi(mSpi);

			while (resendCount < RESEND_MAX_COUNT) {
				data = bleClient.sendAndWaitReceive(mControlData, mTimeOut);
				// A null reply means the wait ended without data. With one attempt, a null reply
				// leaves resendCount at 1 and the error branch below fires.
				if (null != data) {
					break;
				}
				resendCount++;

			}
			if (null == data && resendCount == RESEND_MAX_COUNT) {
				setSendDataError("SendControlData error. Wait Timeout!");
				mRxManager.post("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", true);
				return;
			}


			// The success bean carries no message, so only success, the command and the session id
			// identify it.
			BleConfig.BleBaseResBean configura = new BleConfig.BleBaseResBean();
			configura.success = true;
			configura.currentCmd = mSendCmdType;
			configura.currentSessionId = mCurrentSessionId;
			mRxManager.post(mResponseEventTag, configura);

			mRxManager.post("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", true);
		} catch (Exception e) {
			mBleReadResponse
					.OnWiseBluetoothState(WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue());
			mRxManager.post("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", true);
		}
	}

	private void setSendDataError(String message) {
		BleConfig.BleBaseResBean configura = new BleConfig.BleBaseResBean();
		configura.success = false;
		configura.message = message;
		configura.currentCmd = mSendCmdType;
		configura.currentSessionId = mCurrentSessionId;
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
