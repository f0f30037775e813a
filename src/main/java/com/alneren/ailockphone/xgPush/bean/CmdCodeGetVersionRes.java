/*
 * Command result that also carries an int ackVersion, which stays 0 after construction until
 * setAckVersion assigns it.
 */
package com.alneren.ailockphone.xgPush.bean;

public class CmdCodeGetVersionRes extends CmdCodeSetRes {

    private int ackVersion;

    public CmdCodeGetVersionRes(int cmdCode, int commandResult) {
        super(cmdCode, commandResult);
    }

    public int getAckVersion() {
        return ackVersion;
    }

    public void setAckVersion(int ackVersion) {
        this.ackVersion = ackVersion;
    }
}
