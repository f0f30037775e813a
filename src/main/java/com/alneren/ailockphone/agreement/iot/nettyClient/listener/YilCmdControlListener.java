/*
 * Handles control-type messages by command code: for 34, 35 and 36 it casts the payload to the
 * data type for that command, and leaves any other command untouched.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.listener;

import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrUserData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.control.YilCmd0023Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.control.YilCmdControlData;
import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;

/**
 * yil 控制类消息体指令 监听器
 */
public class YilCmdControlListener implements MiiListener, YilCmdControlData {
    private static final String TAG = "YilCmdControlListener";

    @Override
    public void receive(MiiChannel channel, MiiMessage message) {
        // 35 is hex 0023, matching the YilCmd0023Data cast below; in each branch a payload of
        // another type throws ClassCastException.
        if (message.command() == 34) {
            YilCmdDblStrData data = (YilCmdDblStrData) message.data();
        } else if (message.command() == 35) {
            YilCmd0023Data data = (YilCmd0023Data) message.data();
        } else if (message.command() == 36) {
            YilCmdDblStrUserData data = (YilCmdDblStrUserData) message.data();
        }
    }

}
