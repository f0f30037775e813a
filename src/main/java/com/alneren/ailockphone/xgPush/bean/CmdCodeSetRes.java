/*
 * Mutable holder for a command code and its integer result, both set by the constructor and
 * changeable later; the three result classes beside it each add one field.
 */
package com.alneren.ailockphone.xgPush.bean;

public class CmdCodeSetRes {

    private int cmdCode;
    private int commandResult;

    public CmdCodeSetRes(int cmdCode, int commandResult) {
        this.cmdCode = cmdCode;
        this.commandResult = commandResult;
    }

    public int getCmdCode() {
        return cmdCode;
    }

    public int getCommandResult() {
        return commandResult;
    }

    public void setCmdCode(int cmdCode) {
        this.cmdCode = cmdCode;
    }

    public void setCommandResult(int commandResult) {
        this.commandResult = commandResult;
    }
}
