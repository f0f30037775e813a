/*
 * Takes frames one at a time from the queue shared with the producer and, for each one, calls
 * writeData to start the shared timeout countdown and compute progress. After each write the
 * thread waits on its own monitor. It advances only when another thread notifies it, and an
 * interrupt ends it. The loop also ends when isStop is set, or when currentCount, advanced only
 * through setCurrentCount, equals the frame count.
 */
package com.alneren.ailockphone.agreement.ble;

import rx.RxManager;

import app.util.CountdownHelper;

import java.util.concurrent.BlockingQueue;

/**
 * 消费者，负责取 DataTransferProducerData 中的数据帧进行发送
 */
public class DataTransferConsumerData extends Thread {

    private static final String TAG = DataTransferConsumerData.class.getName();

    private BlockingQueue<byte[]> mConsumerQueue;
    // data.bin分给的数据帧总数
    private int mFrameCount;
    // 已经发送过的数据帧数量
    private int currentCount;

    private CountdownHelper mtc;
    // 标示本次数据传输是否整体结束（=发送完或要求数据已发送完、否定应答重发达到最大次数、超时重发次数达到最大次数、子线程产生异常、中断数据传输）
    private boolean isStop;
    private byte[] frame;
    private int progress;

    private RxManager mRxManager;
    private String mResponseEventTag;

    public DataTransferConsumerData(RxManager rxManager, String responseEventTag, CountdownHelper timeOutTimer, int frameCount, BlockingQueue<byte[]> queue) {
        mRxManager = rxManager;
        mResponseEventTag = responseEventTag;
        mtc = timeOutTimer;
        mFrameCount = frameCount;
        mConsumerQueue = queue;
        currentCount = 0;
        isStop = false;

    }

    public byte[] getFrame() {
        return frame;
    }

    public int getProgress() {
        return progress;
    }

    public void onDestroy() {
        isStop = true;
        // Clearing frame makes getFrame return null after destroy.
        frame = null;
        synchronized (this) {
            if (this.isAlive()) {
                interrupt();
            }
        }
    }

    @Override
    public void run() {
        System.currentTimeMillis();
        while (!isStop && (currentCount != mFrameCount)) {
            try {
                // take blocks until the producer puts a frame; an interrupt from onDestroy ends
                // the thread here.
                frame = mConsumerQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            writeData();
            synchronized (this) {
                try {
                    // Blocks until notify is called on this object; an interrupt from onDestroy or
                    // from writeData's failure path ends the thread instead of continuing.
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Both the loop's end condition and the progress value read this count.
     */
    public void setCurrentCount() {
        currentCount = currentCount + 1;
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    /*
     * 启动超时计时并更新发送进度
     */
    public void writeData() {
        try {
            // Starts the countdown shared with DataTransfer; when it finishes, DataTransfer
            // resends or stops the transfer.
            mtc.start();
            // Progress is scaled so that the last frame, index mFrameCount-1, gives 100; e.g. 5
            // frames and currentCount 2 gives 2*100/4 = 50. A single frame is its own last frame
            // and gives 100.
            progress = mFrameCount > 1 ? currentCount * 100 / (mFrameCount - 1) : 100;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the consumer stops itself: isStop ends the loop, and interrupt breaks a
            // pending take or wait even when writeData runs on a resend task's thread.
            if (mtc != null) {
                mtc.cancel();
            }
            if (!isStop) {
                isStop = true;
            }
            synchronized (this) {
                if (this.isAlive()) {
                    interrupt();
                }
            }
        }
    }

}
