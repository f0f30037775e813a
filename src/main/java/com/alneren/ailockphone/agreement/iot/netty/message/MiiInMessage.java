/*
 * Validates and parses one received frame in its constructor, then exposes the fields read-only.
 * The frame is checked by CRC and by its declared body length before the command and session id
 * are read and the body is handed to the data factory. A frame that fails either check throws, and
 * no message is created.
 */
package com.alneren.ailockphone.agreement.iot.netty.message;

import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiDataFactory;
import com.alneren.ailockphone.agreement.iot.common.data.MiiData;
import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;

import java.util.Arrays;

/**
 * 收到的一条报文: a whole frame of the lock protocol (see Operation), parsed on construction.
 * The body goes to the data factory as it came, so a body encrypted under a session key reaches
 * it still encrypted.
 */
public class MiiInMessage implements MiiMessage {

    private final String addressIp;
    private final int communication;
    private final int command;
    private final MiiData data;
    private final byte[] bytes;

    /**
     * @param addressIp     where the frame came from (host:port on a channel)
     * @param communication transport, MiiDeviceBody.Y_UDP or Y_TCP
     * @param bytes         the frame
     * @param dataFactory   builds the data part from command, session id and body
     * @throws IllegalArgumentException when the bytes are no whole frame (SYN, CRC or length)
     */
    public MiiInMessage(String addressIp, int communication, byte[] bytes, MiiDataFactory dataFactory) {
        if (!Operation.Response.crcCheck(bytes)) {
            throw new IllegalArgumentException("not a frame: SYN or CRC mismatch");
        }
        int bodyLength = Operation.Response.getPacketLength(bytes);
        // The frame must be exactly the header plus the body. Extra or missing trailing bytes are
        // rejected, not trimmed.
        if (bodyLength != bytes.length - Operation.HEAD_LENGTH) {
            throw new IllegalArgumentException("frame length " + bytes.length + " does not match body length " + bodyLength);
        }
        byte[] cmd = Operation.Response.getCmd(bytes);
        this.addressIp = addressIp;
        this.communication = communication;
        // Combines the two command bytes big-endian, masking each to 0..255 so that sign extension
        // cannot leak in. For example, 0x01 and 0x02 give 258.
        this.command = ((cmd[0] & 0xFF) << 8) | (cmd[1] & 0xFF);
        this.bytes = bytes;
        // Passes a copy of the body, so the factory cannot alter the stored frame.
        this.data = dataFactory.buildData(command, Operation.Response.getSessionId(bytes),
                Arrays.copyOfRange(bytes, Operation.HEAD_LENGTH, bytes.length));
    }

    public String addressIp() {
        return addressIp;
    }

    public int communication() {
        return communication;
    }

    public int command() {
        return command;
    }

    public MiiData data() {
        return data;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] toBytes() {
        return bytes;
    }
}
