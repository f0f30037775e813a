/*
 * Forwards messages the lock sends on its own initiative to the Rx event bus. For each received
 * message it looks up the command code in the rxBusEventList map from YilCmdServerActiveUpData. On
 * a match it posts the message's command data under that event name through the RxManager given at
 * construction. Commands with no entry are dropped without any post.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.listener;

import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.server.YilCmdServerActiveUpData;
import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;

import java.util.Map;

import rx.RxManager;

/**
 * yil 主动上行消息体指令 监听器
 */
public class YilCmdActiveUpListener implements MiiListener, YilCmdServerActiveUpData {
    private static final String TAG = "YilCmdActiveUpListener";

    private final RxManager mRxManager;

    public YilCmdActiveUpListener(RxManager manager) {
        mRxManager = manager;
    }

    @Override
    public void receive(MiiChannel channel, MiiMessage message) {
        // The payload is cast before the lookup, so every message reaching this listener must
        // carry YilLockBodyData; otherwise a ClassCastException is thrown, even for unmapped
        // commands.
        Object cmdResult = ((YilLockBodyData) message.data()).cmdData();

        for (Map.Entry<Integer, String> entry : rxBusEventList.entrySet()) {
            Integer key = entry.getKey();
            String rxBusEvent = entry.getValue();
            if (message.command() == key) {
                mRxManager.post(rxBusEvent, cmdResult);
                // Stops at the first match, so one message posts at most one event.
                break;
            }
        }
    }

}
