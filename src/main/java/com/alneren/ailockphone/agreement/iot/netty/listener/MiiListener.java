package com.alneren.ailockphone.agreement.iot.netty.listener;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;

/**
 * 指令监听器: MiiListenerHandler hands it each message of the commands it is added for.
 */
public interface MiiListener {

    /**
     * @param channel the channel the message came in on, to answer on
     * @param message the message
     */
    void receive(MiiChannel channel, MiiMessage message);
}
