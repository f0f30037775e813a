/*
 * Splits an input stream into frames of at most 128 data bytes and puts each into the one-slot
 * queue shared with the consumer. The constructor fixes the frame count from available().
 * createData gives every frame but the last a full 128-byte data field, and the last carries the
 * remainder. produceDataFrame wraps the data with a header, a 1-based frame index and a two-byte
 * checksum. The run loop keeps producing until onDestroy sets isStop, which also clears the buffer
 * and stream so a frame in progress fails with an IOException.
 */
package com.alneren.ailockphone.agreement.ble;

import com.alneren.ailockphone.agreement.Operation;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

/**
 * 生产者，负责生产数据帧
 */
public class DataTransferProducerData extends Thread {

    private final static String TAG =DataTransferProducerData.class.getName();

    private BlockingQueue<byte[]> mProducerQueue;

    private byte[] data; // 存储读取到的一包数据域数据
    private InputStream mFis;
    private int length; // 输入流data.bin的数据域长度（byte数）
    private int frameCount; // 输入流data.bin的数据帧总数
    private int producerCurrentCount;
    private volatile boolean isStop;

    public DataTransferProducerData(InputStream is, BlockingQueue<byte[]> queue) {
        mFis = is;
        mProducerQueue = queue;
        try {
            // available() is taken as the full data length; if it throws, length and frameCount
            // keep their default 0.
            length = is.available();
            // For example, 300 bytes give 300/128+1 = 3 frames; an exact multiple such as 256 also
            // gives 3, the last with an empty data field.
            frameCount = (int) (length / 128 + 1); // 向下取整再加1
            isStop = false;
            producerCurrentCount = 0;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 从InputStream创建data.bin数据帧 date域 数据
     */
    private void createData() {
        // This is the last frame's data size: 300 bytes give 300 % 128 = 44 bytes in frame 3.
        int m = length % 128;
        // A fresh 128-byte buffer is made for each frame; produceDataFrame reads into it and
        // copies only the length it needs.
        data = new byte[128];
        byte[] frame;
        try {
            if (producerCurrentCount == (frameCount - 1)) {
                frame = produceDataFrame(m, producerCurrentCount);
            } else {
                frame = produceDataFrame(128, producerCurrentCount);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException nothing is queued and the count is not advanced, so the next run pass
            // retries the same index until onDestroy sets isStop.
            return;
        }
        try {
            // The count is advanced before put, so if put blocks and is interrupted by onDestroy,
            // that index counts as produced although the frame was never queued.
            producerCurrentCount++;
            mProducerQueue.put(frame);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /*
     * 帧头2字节 + 包长度2字节 + 状态码4字节 + 帧类型1字节 + 帧Index4字节 + 数据域n字节 + 校验码2字节
     * 其中 0xAA 0xBB为帧头，0x03为帧类型，帧Index为nIndex+1，
     * 校验码为从包长度起到数据域末尾各字节无符号值之和，存放在数据域之后
     */
    private byte[] produceDataFrame(int length, int nIndex) throws IOException {
        byte[] frame;
        int index = 9; // 帧Index起始位
        // 13 header bytes, then data, then 2 checksum bytes: 143 bytes for a full 128-byte field.
        frame = new byte[13 + length + 2];
        int nResult = 0;
        byte[] sData = null;
        byte[] buf = data;
        InputStream fis = mFis;
        // onDestroy nulls data and mFis, so a frame started after it fails here instead of
        // reading.
        if (buf == null || fis == null) {
            throw new IOException("Producer stopped");
        }
        /**
         * 读取一包数据域数据
         */
        fis.read(buf);
        /**
         * 填充数据头字节，13Byte 头信息， 由2字节起始码，2字节长度，9字节参数，128*n字节数据，2字节校验码构成。
         */
        // 前2个字节设置为帧头码AABB
        frame[0] = (byte) 0xaa;
        frame[1] = (byte) 0xbb;
        /*
         * 然后2个字节数据长度（数据域长度+11），先高位后低位
         */
        nResult = length + 11;
        // The value counts the bytes after this field: 4 status/reserved, 1 type, 4 index, the
        // data and 2 checksum, so 128 + 11 = 139 gives bytes 0x00 and 0x8B.
        frame[2] = (byte) (nResult / 256);
        frame[3] = (byte) (nResult % 256);
        //2字节状态
        frame[4] = 0x00;
        frame[5] = 0x00;
        //2字节预留
        frame[6] = 0x00;
        frame[7] = 0x00;
        /**
         * frame[8]为帧类型，3为文件块
         */
        frame[8] = 0x03;
        /**
         * 4 byte 帧index
         */
        sData = Operation.intToByteArray(nIndex + 1);
        frame[index++] = sData[0];
        frame[index++] = sData[1];
        frame[index++] = sData[2];
        frame[index++] = sData[3];
        // Only length bytes are copied from the 128-byte buffer, so the last frame drops the
        // unused tail.
        System.arraycopy(buf, 0, frame, index, length);
        nResult = 0;
        // The loop starts at the length field and stops before the two checksum slots, adding each
        // byte as an unsigned value.
        for (int i = 2; i < (frame.length - 2); i++) {
            nResult += Byte.toUnsignedInt(frame[i]);
        }
        // The sum is stored high byte first, then low byte.
        frame[frame.length - 2] = (byte) (nResult / 256 % 256);
        frame[frame.length - 1] = (byte) (nResult % 256);
        return frame;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void onDestroy() {
        // isStop is volatile, so the run loop on the producer thread sees the change.
        isStop = true;
        synchronized (this) {
            if (this.isAlive()) {
                // The interrupt breaks a put that is blocked waiting for the consumer.
                interrupt();
            }
        }
        data = null;
        mFis = null;
    }

    @Override
    public void run() {
        while (!isStop) {
            createData();
        }
    }

    @Override
    public synchronized void start() {
        super.start();
    }

}
