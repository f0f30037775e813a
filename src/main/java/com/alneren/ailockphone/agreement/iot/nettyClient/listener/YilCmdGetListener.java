/*
 * Handles get-type messages; only command 17 is recognised, and its payload is cast to
 * YilCmdDblStrData.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.listener;

import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.YilCmdGetData;
import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;

/**
 * yil 获取类消息体指令 监听器
 */
public class YilCmdGetListener implements MiiListener, YilCmdGetData {
    private static final String TAG = "YilCmdGetListener";

    @Override
    public void receive(MiiChannel channel, MiiMessage message) {
        // 17 is hex 0011; any other command passes through without touching the payload.
        if (message.command() == 17) {
            YilCmdDblStrData data = (YilCmdDblStrData) message.data();
        }
    }

}
