/*
 * Holds what is known about one received datagram: decode sets sender, session id, command code
 * and receive time, and decodeBody adds the lock device id from the parsed body. clientKey and
 * userId are not set by the decoder. setSender also derives voSenderKey, which has no setter of
 * its own.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.Date;

public class UdpClientInfo implements Serializable {
    private InetSocketAddress sender;
    private String voSenderKey;
    private String clientKey; //netty客户端标识
    private String userId; //用户id
    private String lockDeviceId;  //门锁设备环ID
    private int upCmdCode;
    private int upSessionId;
    private Date upTime;

    public String getClientKey() {
        return clientKey;
    }

    public String getLockDeviceId() {
        return lockDeviceId;
    }

    public InetSocketAddress getSender() {
        return sender;
    }

    public int getUpCmdCode() {
        return upCmdCode;
    }

    public int getUpSessionId() {
        return upSessionId;
    }

    public Date getUpTime() {
        return upTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoSenderKey() {
        return voSenderKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setLockDeviceId(String lockDeviceId) {
        this.lockDeviceId = lockDeviceId;
    }

    public void setSender(InetSocketAddress sender) {
        this.sender = sender;
        // voSenderKey is host name plus port; a sender on port 6000 whose host name is lock-a
        // gives lock-a:6000. getHostName may do a reverse name lookup, and a null sender throws
        // here.
        this.voSenderKey = sender.getHostName() + ":" + sender.getPort();
    }

    public void setUpCmdCode(int upCmdCode) {
        this.upCmdCode = upCmdCode;
    }

    public void setUpSessionId(int upSessionId) {
        this.upSessionId = upSessionId;
    }

    public void setUpTime(Date upTime) {
        this.upTime = upTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
