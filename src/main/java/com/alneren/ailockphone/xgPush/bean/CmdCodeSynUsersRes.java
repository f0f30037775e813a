/*
 * Command result that also carries an int ackUserCount, which stays 0 after construction until
 * setAckUserCount assigns it.
 */
package com.alneren.ailockphone.xgPush.bean;

public class CmdCodeSynUsersRes extends CmdCodeSetRes {

    private int ackUserCount;

    public CmdCodeSynUsersRes(int cmdCode, int commandResult) {
        super(cmdCode, commandResult);
    }

    public int getAckUserCount() {
        return ackUserCount;
    }

    public void setAckUserCount(int ackUserCount) {
        this.ackUserCount = ackUserCount;
    }
}
