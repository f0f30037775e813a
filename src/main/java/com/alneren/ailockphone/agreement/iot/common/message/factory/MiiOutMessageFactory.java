/*
 * Builds outgoing frames. The bytes factory turns the data items into a body, and
 * Operation.Request.createSendData wraps that body with the command, key, spi, padding and session
 * id. The result is an immutable OutMessage that carries the channel, the command, the body and
 * the finished frame.
 */
package com.alneren.ailockphone.agreement.iot.common.message.factory;

import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.data.MiiByteArrayData;
import com.alneren.ailockphone.agreement.iot.common.data.MiiData;
import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;

/**
 * 发送报文工厂: the body comes from the bytes factory, the frame from Operation.Request.
 */
public class MiiOutMessageFactory<E> implements MiiMessageFactory<E> {

    private final MiiBytesFactory<E> bytesFactory;

    public MiiOutMessageFactory(MiiBytesFactory<E> bytesFactory) {
        this.bytesFactory = bytesFactory;
    }

    @SafeVarargs
    @Override
    public final MiiMessage buildMessage(String deviceChannel, int command, int sessionId, byte[] sec,
                                         byte spi, byte padding, E... datas) {
        // data() keeps this body exactly as bytesFactory produced it, while toBytes() returns the
        // finished frame.
        byte[] body = bytesFactory.toBytes(datas);
        byte[] frame;
        try {
            frame = Operation.Request.createSendData(command, body, sec, spi, padding, sessionId);
        } catch (Exception e) {
            // Any framing failure is rethrown unchecked, with the command shown as four hex digits
            // (0x1A gives 001A). Only the original message is kept, not the exception as its
            // cause.
            throw new RuntimeException(String.format("指令[%04X]报文构造异常:%s", command, e.getMessage()));
        }
        return new OutMessage(deviceChannel, command, new MiiByteArrayData(sessionId, body), frame);
    }

    private static final class OutMessage implements MiiMessage {
        private final String addressIp;
        private final int command;
        private final MiiData data;
        private final byte[] bytes;

        OutMessage(String addressIp, int command, MiiData data, byte[] bytes) {
            this.addressIp = addressIp;
            this.command = command;
            this.data = data;
            this.bytes = bytes;
        }

        @Override
        public String addressIp() {
            return addressIp;
        }

        @Override
        public int command() {
            return command;
        }

        @Override
        public MiiData data() {
            return data;
        }

        @Override
        public byte[] toBytes() {
            // Returns the stored array itself, so a caller that changes it also changes this
            // message's frame.
            return bytes;
        }
    }
}
