/*
 * Moves data read from an InputStream through a producer that fills a one-slot queue and a
 * consumer that drains it and writes it. Both are created and started in the constructor, and the
 * frame count read from the producer is handed to the consumer. A countdown shared with the
 * consumer calls timeOutOrReWrite(true) when it finishes; that method schedules at most one
 * rewrite, and the next call marks the transfer stopped and interrupts this thread. onDestroy
 * cancels running tasks and the timer, sets the stop flags that rewrite tasks check, and destroys
 * both workers.
 */
package com.alneren.ailockphone.ble;

import android.os.AsyncTask;
import android.os.CountDownTimer;

import app.util.CountdownHelper;
import rx.RxManager;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class DataTransfer extends Thread {
	private static final String TAG = DataTransfer.class.getName();
	private static final long RESEND_TIME = 5000L;
	private static final int RESEND_MAX_COUNT = 2;
	private RxManager mRxManager;

	/**
	 * 设置发送进度的 EVENT
	 */
	private String mProgressEventTag;

	/**
	 * 设置传输结束之后所返回的结果
	 */
	private String mResponseEventTag;
	/**
	 * ReWriteTask skips its write once this is set; isStopResponse is set alongside it everywhere.
	 */
	private boolean isStop;
	private boolean isStopResponse;
	private boolean isWantStop;

	/**
	 * Number of frames the producer reports for the stream. It is read before the consumer is
	 * built.
	 */
	private int frameCount;
	private int reSendCount;

	private AsyncTask<Void, Void, Void> reWriteAsyncTaskForTimeOut;
	private AsyncTask<Void, Void, Void> reWriteAsyncTaskForNak;
	private AsyncTask<Void, Void, Boolean> reConnectPrinterAsyncTaskForTimeOut;

	private CountdownHelper mtc;

	private DataTransferProducerData dataTransferProducerData;
	private DataTransferConsumerData dataTransferConsumerData;

	/**
	 * Shared hand-off between producer and consumer. A capacity of 1 means at most one frame waits
	 * at a time.
	 */
	BlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>(1);

	public DataTransfer(RxManager rxManager,
			String progressEventTag,
			String responseEventTag,
						InputStream inputStream) {
		mRxManager = rxManager;
				   mProgressEventTag = progressEventTag;
				   mResponseEventTag = responseEventTag;

		isStop = false;
		isStopResponse = false;
		isWantStop = false;

		reSendCount = 0;

		// A countdown of RESEND_TIME shared with the consumer; when it finishes,
		// timeOutOrReWrite(true) runs.
		mtc = new CountdownHelper(
				RESEND_TIME);
		mtc.setFinishListener(() -> timeOutOrReWrite(true));

		// The producer must be created first because it supplies frameCount, which the consumer's
		// constructor takes.
		doDataTransferProducerData(inputStream);
		doDataTransferConsumerData();

		dataTransferProducerData.start();
		dataTransferConsumerData.start();

	}

	/**
	 * Only tasks still RUNNING are cancelled, with interruption. Finished or not-yet-started tasks
	 * are left alone.
	 */
	private void cancelAsyncTask() {
		if (null != reConnectPrinterAsyncTaskForTimeOut) {
			if (reConnectPrinterAsyncTaskForTimeOut.getStatus() == AsyncTask.Status.RUNNING) {
				reConnectPrinterAsyncTaskForTimeOut.cancel(true);
			}
		}
		if (null != reWriteAsyncTaskForNak) {
			if (reWriteAsyncTaskForNak.getStatus() == AsyncTask.Status.RUNNING) {
				reWriteAsyncTaskForNak.cancel(true);
			}
		}
		if (null != reWriteAsyncTaskForTimeOut) {
			if (reWriteAsyncTaskForTimeOut.getStatus() == AsyncTask.Status.RUNNING) {
				reWriteAsyncTaskForTimeOut.cancel(true);
			}
		}
	}

	private void doDataTransferConsumerData() {
		dataTransferConsumerData = new DataTransferConsumerData(mRxManager,mResponseEventTag,
				mtc, frameCount, queue);
	}

	private void doDataTransferProducerData(InputStream inputStream) {
		dataTransferProducerData = new DataTransferProducerData(inputStream,
				queue);
		frameCount = dataTransferProducerData.getFrameCount();
	}

	private void error(int eventCode) {
		if (isStop || isStopResponse) {
			return;
		}
		cancelAsyncTask();
		if(mtc != null){
			mtc.cancel();
		}

		mRxManager.sendError(mResponseEventTag, eventCode);

		isStop = true;
		isStopResponse = true;

		stopDoDataTransferConsumerData();
		stopDoDataTransferProducerData();
	}

	private boolean setSocketReadResponse() {
		return true;
	}

	private void setSocketReadResponseAndWriteCmd() {
		if (setSocketReadResponse()) {
			dataTransferConsumerData.writeData();
		} else {
			if (isStop) {
				return;
			}
			isStop = true;
			isStopResponse = true;
			synchronized (this) {
				if (this.isAlive()) {
					this.interrupt();
				}
			}
		}
	}

	/**
	 * Destroys the worker and drops the reference, so a second call does nothing.
	 */
	private void stopDoDataTransferConsumerData() {
		if (dataTransferConsumerData != null) {
			dataTransferConsumerData.onDestroy();
			dataTransferConsumerData = null;
		}
	}

	/**
	 * Destroys the worker and drops the reference, so repeated stop paths stay harmless.
	 */
	private void stopDoDataTransferProducerData() {
		if (dataTransferProducerData != null) {
			dataTransferProducerData.onDestroy();
			dataTransferProducerData = null;
		}
	}

	/**
	 * The first call (reSendCount 1), after a timeout or not, schedules a rewrite, and the second
	 * reaches RESEND_MAX_COUNT of 2 and stops.
	 */
	private void timeOutOrReWrite(boolean timeOut) {

		// reSendCount is reset only in the constructor, so the count spans the whole transfer
		// rather than one frame.
		reSendCount++;
		if (reSendCount >= RESEND_MAX_COUNT) {
			if (mtc != null) {
				mtc.cancel();
			}
			if (!isStop) {
				isStop = true;
				isStopResponse = true;
			}

			synchronized (this) {
				if (this.isAlive()) {
					this.interrupt();
				}
			}
		} else if (timeOut) {
			// Both branches run the same ReWriteTask on a fresh cached thread pool. They differ
			// only in which field keeps the task, so cancelAsyncTask can reach it later.
			reWriteAsyncTaskForTimeOut = new ReWriteTask().executeOnExecutor(
					Executors.newCachedThreadPool(), new Void[] {});
		} else {
			reWriteAsyncTaskForNak = new ReWriteTask().executeOnExecutor(
					Executors.newCachedThreadPool(), new Void[] {});
		}
	}

	/**
	 * Can run more than once. It sets both stop flags so a queued ReWriteTask skips its write,
	 * nulls the timer so later checks skip it, and interrupts this thread if it is alive.
	 */
	public void onDestroy() {
		cancelAsyncTask();

		isStop = true;
		isStopResponse = true;

		if (mtc != null) {
			mtc.cancel();
			mtc = null;
		}
		synchronized (this) {
			if (this.isAlive()) {
				this.interrupt();
			}
		}

		stopDoDataTransferConsumerData();
		stopDoDataTransferProducerData();
	}


	@Override
	public void run() {
		setSocketReadResponse();
	}

	public void setWantStop(boolean isWantStop) {
		this.isWantStop = isWantStop;
	}

	@Override
	public synchronized void start() {
		super.start();
	}

	/**
	 * Resends through the consumer's writeData unless the task was cancelled or the transfer is
	 * already stopped.
	 */
	private class ReWriteTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			if (isCancelled()) {
				return null;
			}
			if (!isStop) {
				dataTransferConsumerData.writeData();

			}

			return null;
		}
	}
}
