/*
 * Carries the fields for one outgoing packet: session id, command type, user data, and the key,
 * SPI and reserved byte used when the packet is built. The no-argument constructor sets an empty
 * key and the default SPI and padding. The three-argument constructor calls it first, so those
 * defaults hold unless a setter changes them.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import com.alneren.ailockphone.agreement.Operation;

public class UdpWriteAndFlushPa {
    private int sessionId;
    private int cmdType;
    private byte[] userDataArray;
    private byte[] ssKey;
    private byte spi;
    private byte rfu;

    public UdpWriteAndFlushPa(){
        this.setSsKey(new byte[]{});
        this.setSpi( Operation.MessageFormat.Spi.SPI_DEFAULT);
        this.setRfu( Operation.MessageFormat.PADDING_DEFAULT);
    }

    public int getCmdType() {
        return cmdType;
    }

    public byte getRfu() {
        return rfu;
    }

    public int getSessionId() {
        return sessionId;
    }

    public byte getSpi() {
        return spi;
    }

    public byte[] getSsKey() {
        return ssKey;
    }

    public byte[] getUserDataArray() {
        return userDataArray;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public void setRfu(byte rfu) {
        this.rfu = rfu;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setSpi(byte spi) {
        this.spi = spi;
    }

    public void setSsKey(byte[] ssKey) {
        this.ssKey = ssKey;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show up here.
     */
    public void setUserDataArray(byte[] userDataArray) {
        this.userDataArray = userDataArray;
    }

    public UdpWriteAndFlushPa(
            int sessionId,
            int cmdType,
            byte[] userDataArray){
        this();
        this.setSessionId(sessionId);
        this.setCmdType(cmdType);
        this.setUserDataArray(userDataArray);
    }
}
