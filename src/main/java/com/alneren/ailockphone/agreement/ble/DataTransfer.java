/*
 * Coordinates one frame transfer around a one-slot queue: the constructor builds a producer thread
 * that cuts the input stream into frames and a consumer thread that takes them, then starts both.
 * A 5000 CountdownHelper is shared with the consumer, which starts it on each writeData call. When
 * it finishes, timeOutOrReWrite either resends through the consumer's writeData or, once the
 * resend count reaches the maximum, marks the transfer stopped. The isStop and isStopResponse
 * flags gate error reporting and resends. onDestroy cancels the resend tasks and the timer, then
 * tears down both worker threads.
 */
package com.alneren.ailockphone.agreement.ble;

import android.os.AsyncTask;

import rx.RxManager;

import app.util.CountdownHelper;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import logging.LogUtil;

/**
 * 负责数据传输的中央调度类。主要与 DataTransferConsumerData
 * 和 DataTransferProducerData 交互；数据传输中的超时和重发在此完成
 */
public class DataTransfer extends Thread {

    private static final String TAG = DataTransfer.class.getName();
    // 重发间隔 作为CountTimer的计时
    private static final long RESEND_TIME = 5000;
    // 最大重发次数
    private static final int RESEND_MAX_COUNT = 2;

    // data.bin分给的数据帧总数
    private int frameCount;
    // 实际重发次数
    private int reSendCount;

    private RxManager mRxManager;
    private CountdownHelper mtc;

    // 标示本次数据传输是否整体结束（=发送完或要求数据已发送完、否定应答重发达到最大次数、超时重发次数达到最大次数、子线程产生异常、中断数据传输）
    private boolean isStop;
    // 标示本次数据传输是否继续做应答的读取
    private boolean isStopResponse;
    // 运行中要求停止的标识
    private boolean isWantStop;
    // 重发Async任务
    private AsyncTask<Void, Void, Void> reWriteAsyncTaskForNak;
    private AsyncTask<Void, Void, Boolean> reConnectPrinterAsyncTaskForTimeOut;
    private AsyncTask<Void, Void, Void> reWriteAsyncTaskForTimeOut;
    // Producer任务
    private DataTransferProducerData dataTransferProducerData;
    // Consumer任务
    private DataTransferConsumerData dataTransferConsumerData;
    /**
     * Capacity 1 makes the producer's put block until the consumer has taken the previous frame,
     * so at most one prepared frame waits at a time.
     */
    BlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>(1);
    private String mResponseEventTag;
    private String mProgressEventTag;

    public DataTransfer(RxManager mRxManager, String progressEventTag, String responseEventTag, InputStream is) {
        this.mRxManager = mRxManager;
        mProgressEventTag = progressEventTag;
        mResponseEventTag = responseEventTag;
        // 假定读取应答未结束之前，本次数据帧传输未结束（默认值）
        isStop = false;
        isStopResponse = false;
        isWantStop = false;
        reSendCount = 0;
        mtc = new CountdownHelper(RESEND_TIME);
        // Each finished countdown is handled as a timeout, so it both counts toward the resend
        // limit and triggers a resend.
        mtc.setFinishListener(() -> timeOutOrReWrite(true));
        // The producer must be built first, because doDataTransferConsumerData passes frameCount,
        // which is only set once the producer has read the stream length.
        doDataTransferProducerData(is);
        doDataTransferConsumerData();
        dataTransferProducerData.start();
        dataTransferConsumerData.start();
    }

    /**
     * 取消正在运行的重发任务
     */
    private void cancelAsyncTask() {
        // Only tasks in RUNNING state are cancelled; a task still PENDING is left alone.
        if (reConnectPrinterAsyncTaskForTimeOut != null && reConnectPrinterAsyncTaskForTimeOut.getStatus() == AsyncTask.Status.RUNNING) {
            reConnectPrinterAsyncTaskForTimeOut.cancel(true);
        }
        if (reWriteAsyncTaskForNak != null && reWriteAsyncTaskForNak.getStatus() == AsyncTask.Status.RUNNING) {
            reWriteAsyncTaskForNak.cancel(true);
        }
        if (reWriteAsyncTaskForTimeOut != null && reWriteAsyncTaskForTimeOut.getStatus() == AsyncTask.Status.RUNNING) {
            reWriteAsyncTaskForTimeOut.cancel(true);
        }
    }

    private void doDataTransferConsumerData() {
        dataTransferConsumerData = new DataTransferConsumerData(mRxManager, mResponseEventTag, mtc, frameCount, queue);
    }

    private void doDataTransferProducerData(InputStream is) {
        dataTransferProducerData = new DataTransferProducerData(is, queue);
        frameCount = dataTransferProducerData.getFrameCount();
    }

    /**
     * 停止本数据帧的数据传输，发送出错事件
     *
     * @param eventCode
     */
    private void error(int eventCode) {
        // Nothing resets these flags to false after the constructor, so once a stop or error is
        // recorded, later calls return here and the error event is sent at most once per transfer.
        if (isStop || isStopResponse) {
            return;
        }
        // 停止重发任务
        cancelAsyncTask();
        if (mtc != null) {
            // 停止超时重发CountTimer
            mtc.cancel();
        }
        // 发送数据传输出错事件，更新页面显示
        mRxManager.sendError(mResponseEventTag, eventCode);
        isStop = true;
        isStopResponse = true;
        // The flags are set before the workers are destroyed, so a resend task checking isStop
        // skips its write.
        stopDoDataTransferConsumerData();
        stopDoDataTransferProducerData();
    }

    private boolean setSocketReadResponse() {
        return true;
    }

    // 正常流程：继续发送数据帧
    private void setSocketReadResponseAndWriteCmd() {
        // setSocketReadResponse returns true, so this calls the consumer's writeData, restarting
        // the timeout countdown and updating progress.
        if (setSocketReadResponse()) {
            dataTransferConsumerData.writeData();
        } else {
            LogUtil.log(TAG, "setSocketReadResponseAndWriteCmd-> \u6253\u5370\u673a\u5df2\u5931\u53bb\u8fde\u63a5");
            if (isStop) {
                return;
            }
            // 设置停止标志
            isStop = true;
            isStopResponse = true;
            synchronized (this) {
                if (this.isAlive()) {
                    interrupt();
                }
            }
        }
    }

    private void stopDoDataTransferConsumerData() {
        if (dataTransferConsumerData != null) {
            dataTransferConsumerData.onDestroy();
            dataTransferConsumerData = null;
        }
    }

    private void stopDoDataTransferProducerData() {
        if (dataTransferProducerData != null) {
            dataTransferProducerData.onDestroy();
            dataTransferProducerData = null;
        }
    }

    //重发
    private void timeOutOrReWrite(boolean isTimeOut) {
        // With RESEND_MAX_COUNT 2, the first call (count 1) schedules one resend and the second
        // call (count 2) stops the transfer; the count covers the whole transfer, not a single
        // frame.
        reSendCount++;
        LogUtil.log(TAG, "\u91cd\u53d1\u6b21\u6570-> ", reSendCount);
        if (reSendCount >= RESEND_MAX_COUNT) {
            if (mtc != null) {
                mtc.cancel();
            }
            // 停止本包数据帧重发
            if (!isStop) {
                isStop = true;
                isStopResponse = true;
            }
            // Interrupts this coordinator thread only; the producer and consumer threads are not
            // stopped on this path.
            synchronized (this) {
                if (this.isAlive()) {
                    interrupt();
                }
            }
        } else if (isTimeOut) {
            LogUtil.log(TAG, "\u91cd\u53d1 \u8d85\u65f6");
            LogUtil.log(TAG, "\u8d85\u65f6 \u91cd\u53d1 \u6253\u5370\u673a\u5df2\u5931\u53bb\u8fde\u63a5");
            // The timeout branch runs the same task class as the NAK branch but stores it in its
            // own field so cancelAsyncTask can cancel it; each call submits to a newly created
            // cached thread pool.
            reWriteAsyncTaskForTimeOut = new ReWriteAsyncTaskForNak().executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            LogUtil.log(TAG, "\u91cd\u53d1 Nak");
            reWriteAsyncTaskForNak = new ReWriteAsyncTaskForNak().executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    public void onDestroy() {
        // Resend tasks and the timer are stopped before the workers are destroyed, so no resend or
        // countdown fires against a consumer being torn down.
        cancelAsyncTask();
        isStop = true;
        isStopResponse = true;
        if (mtc != null) {
            mtc.cancel();
            mtc = null;
        }
        synchronized (this) {
            if (this.isAlive()) {
                interrupt();
            }
        }
        stopDoDataTransferConsumerData();
        stopDoDataTransferProducerData();
    }

    @Override
    public void run() {
        // This thread does no transfer work itself: setSocketReadResponse just returns true, and
        // the interrupts issued elsewhere only matter while it is alive.
        setSocketReadResponse();
    }

    public void setWantStop(boolean isWantStop) {
        this.isWantStop = isWantStop;
    }

    // 重发Async任务
    private class ReWriteAsyncTaskForNak extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            // A cancel(true) from cancelAsyncTask that lands before the background step skips the
            // write entirely.
            if (isCancelled()) {
                return null;
            } else {
                LogUtil.log(TAG, "ReWriteAsyncTaskForNak doInBackground isStop? >> " + isStop);
                // Once the transfer is stopped, no resend is written even if the task was already
                // running.
                if (!isStop) {
                    dataTransferConsumerData.writeData();
                }
                return null;
            }
        }

    }

    @Override
    public synchronized void start() {
        super.start();
    }

}
