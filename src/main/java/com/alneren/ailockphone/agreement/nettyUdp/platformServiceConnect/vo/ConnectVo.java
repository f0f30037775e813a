/*
 * Carries connection data on top of the UDPBaseRes response fields: a protocol version number, a
 * pin byte array and two int values, each set and read through plain accessors with no checks or
 * conversion.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo;

import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;

public class ConnectVo extends UDPBaseRes {


    /**
     * sendProVersion  SendProVersion
     */
    private int  sendProVersion ;

    private byte[] pin;

    private int random1;

    private int random2;

    public byte[] getPin() {
        return pin;
    }

    public int getRandom1() {
        return random1;
    }

    public int getRandom2() {
        return random2;
    }

    public int getSendProVersion() {
        return sendProVersion;
    }

    /**
     * Stores the caller's array reference itself, so later writes to that array show through
     * getPin.
     */
    public void setPin(byte[] pin) {
        this.pin = pin;
    }

    public void setRandom1(int random1) {
        this.random1 = random1;
    }

    public void setRandom2(int random2) {
        this.random2 = random2;
    }

    public void setSendProVersion(int sendProVersion) {
        this.sendProVersion = sendProVersion;
    }
}
