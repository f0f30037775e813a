package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.lock.YilCmdLockActiveUpData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.server.YilCmdServerActiveUpData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.control.YilCmdControlData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.YilCmdGetData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.set.YilCmdSetData;

/**
 * 汇总各类指令数据体接口
 */
public interface YilCmdData extends YilCmdLockActiveUpData, YilCmdServerActiveUpData,
    YilCmdGetData, YilCmdSetData, YilCmdControlData {
}
