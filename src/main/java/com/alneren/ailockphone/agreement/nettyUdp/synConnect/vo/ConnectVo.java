/*
 * Holds connection-step parameters alongside the state code and message inherited from UDPBaseRes.
 * BleLinkReqAckHandler keeps one shared instance, fills it when sending the link request and reads
 * it back to check the acknowledgement.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo;

import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;

public class ConnectVo extends UDPBaseRes {
    private byte[] pin;
    /**
     * The app's challenge from the link request, fed into the expected MAC.
     */
    private int random1;
    private int random2;
    private int sendProVersion;

    public byte[] getPin() {
        return pin;
    }

    public void setPin(byte[] pin) {
        this.pin = pin;
    }

    public int getRandom1() {
        return random1;
    }

    public void setRandom1(int random1) {
        this.random1 = random1;
    }

    public int getRandom2() {
        return random2;
    }

    public void setRandom2(int random2) {
        this.random2 = random2;
    }

    public int getSendProVersion() {
        return sendProVersion;
    }

    public void setSendProVersion(int sendProVersion) {
        this.sendProVersion = sendProVersion;
    }
}
