/*
 * Holds a command payload tied to a session, plus fields that subclasses fill after decoding the
 * bytes: the lock body id, the decoded command object, an optional acknowledgement error code and
 * a user id. Until a setter runs, cmdData, ackErrCode and userId are null, and lockBodyId keeps
 * its fixed default string.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import com.alneren.ailockphone.agreement.iot.common.data.MiiByteArrayData;

public class YilLockBodyData extends MiiByteArrayData implements YilLockBody {
    public Integer ackErrCode;

    private String lockBodyId = "Acme";
    private Object cmdData = null;

    private String userId;

    public YilLockBodyData(int sessionId, byte[] data) {
        super(sessionId, data);
    }

    @Override
    public Integer ackErrCode() {
        return ackErrCode;
    }

    @Override
    public Object cmdData() {
        return cmdData;
    }

    /**
     * Reports the device as whatever the superclass's sessionId() returns.
     */
    public int device() {
        return sessionId();
    }

    @Override
    public String lockBodyId() {
        return lockBodyId;
    }

    public void setAckErrCode(Integer ackErrCode) {
        this.ackErrCode = ackErrCode;
    }

    public void setCmdData(Object cmdData) {
        this.cmdData = cmdData;
    }

    public void setLockBodyId(String lockBodyId) {
        this.lockBodyId = lockBodyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String userId() {
        return userId;
    }
}
