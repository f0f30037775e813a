/*
 * Serializable result record for one UDP send/acknowledge exchange. It carries the sent message's
 * session id and command type, a key as bytes, an int state code, a text message, untyped ack
 * data, lock and user ids, an ack command result and a time in milliseconds. The nested StateCode
 * enum pairs named outcomes with the ints 0 to 5. The stateCode field is a plain int, so callers
 * store getCode() themselves and nothing checks the value against the enum.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import java.io.Serializable;

public class UDPBaseRes implements Serializable {
    public  enum StateCode {
        STATE_CODE_SUCCESS(0),
        STATE_CODE_ERROR(1),
        STATE_CODE_FAIL(2),
        STATE_CODE_SEND_FAIL(3),
        STATE_CODE_RECEIVE_SUCCESS(4),
        STATE_CODE_RECEIVE_ACK_FAIL(5);

        public int code;
        StateCode(int code){this.code = code;}

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
    /**
     *  发送信息 sessionId
     */
    private int sendSessionId;
    private int sendCmdType;
    /**
     * The setter and getter pass the same array reference with no copy, so a caller that changes
     * the array after setSsKey changes what getSsKey returns.
     */
    private byte[] ssKey;
    /**
     * Holds a StateCode code as a raw int; the default 0 equals STATE_CODE_SUCCESS, so a result
     * whose state was never set reads as success.
     */
    private int stateCode;
    private String message;
    /**
     * Untyped, so readers must cast to whatever the producer stored; Java serialization of this
     * object fails if the stored value is not Serializable.
     */
    private Object ackData;
    private String lockId;
    private String userId;
    private int ackCommandResult;
    private long timeMillis;



    public int getAckCommandResult() {
        return ackCommandResult;
    }


    public Object getAckData() {
        return ackData;
    }


    public String getLockId() {
        return lockId;
    }


    public String getMessage() {
        return message;
    }


    public int getSendCmdType() {
        return sendCmdType;
    }


    public int getSendSessionId() {
        return sendSessionId;
    }


    public byte[] getSsKey() {
        return ssKey;
    }


    public int getStateCode() {
        return stateCode;
    }


    public long getTimeMillis() {
        return timeMillis;
    }


    public String getUserId() {
        return userId;
    }


    public void setAckCommandResult(int ackCommandResult) {
        this.ackCommandResult = ackCommandResult;
    }


    public void setAckData(Object ackData) {
        this.ackData = ackData;
    }


    public void setLockId(String lockId) {
        this.lockId = lockId;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setSendCmdType(int sendCmdType) {
        this.sendCmdType = sendCmdType;
    }


    public void setSendSessionId(int sendSessionId) {
        this.sendSessionId = sendSessionId;
    }


    public void setSsKey(byte[] ssKey) {
        this.ssKey = ssKey;
    }


    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }


    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints only the session id, state code and message; the key bytes, ack data, ids and
        // time never reach log output through this method.
        return "Res [sendSessionId=" + sendSessionId + ", stateCode=" + stateCode + ", message=" + message + "]";
    }

}
