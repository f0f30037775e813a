/*
 * Cuts the TCP stream into whole length-prefixed frames.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.nio.ByteOrder;

public class MiiBasedFrameDecoder extends LengthFieldBasedFrameDecoder {
    /**
     * 最大帧长 142, 长度字段偏移 6, 长度字段 2 字节, 长度调整 6, 不剥离字节, 快速失败
     */
    public MiiBasedFrameDecoder() {
        // Frame size is the length value plus 14 (offset 6, field 2, adjustment 6), so value 10
        // yields 24 bytes. Values above 128 exceed 142.
        super(ByteOrder.BIG_ENDIAN, 142, 6,
                2, 6, 0, true);
    }
}
