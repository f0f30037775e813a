/*
 * Pairs a destination address with frame bytes; writeAndFlush builds one and encode turns it into
 * a datagram, dropping it if either field is null.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import java.net.InetSocketAddress;

public class UdpSendDataVo {
    private InetSocketAddress socketAddress;
    private byte[] sendData;

    public byte[] getSendData() {
        return sendData;
    }

    public InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    public void setSendData(byte[] sendData) {
        this.sendData = sendData;
    }

    public void setSocketAddress(InetSocketAddress socketAddress) {
        this.socketAddress = socketAddress;
    }
}
