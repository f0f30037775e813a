/*
 * Response to a status query: it extends the base command result with a DeviceStatusInfo, which
 * stays null until setStatus assigns it.
 */
package com.alneren.ailockphone.xgPush.bean;

import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;

public class CmdCodeGetStatusRes extends CmdCodeSetRes {

    private DeviceStatusInfo status;

    public CmdCodeGetStatusRes(int cmdCode, int commandResult) {
        super(cmdCode, commandResult);
    }

    public DeviceStatusInfo getStatus() {
        return status;
    }

    public void setStatus(DeviceStatusInfo status) {
        this.status = status;
    }
}
