/*
 * Handles set-type messages by casting the payload to YilLockBodyData and comparing the command
 * code against each entry of setCmdList from YilCmdSetData.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.listener;

import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.set.YilCmdSetData;
import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;

/**
 * yil 设置类消息体指令 监听器
 */
public class YilCmdSetListener implements MiiListener, YilCmdSetData {
    private static final String TAG = "YilCmdSetListener";

    @Override
    public void receive(MiiChannel channel, MiiMessage message) {
        // The cast runs for every message before any command check, so a payload of another type
        // throws ClassCastException.
        YilLockBodyData data = (YilLockBodyData) message.data();
        for (Integer integer : setCmdList) {
            if (message.command() == integer) {

            }
        }
    }

}
