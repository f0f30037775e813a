/*
 * Holds one UdpClientInfo reference behind a plain getter and setter.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

public class UdpBaseVo {
    private UdpClientInfo clientInfo;

    public UdpClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(UdpClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}
