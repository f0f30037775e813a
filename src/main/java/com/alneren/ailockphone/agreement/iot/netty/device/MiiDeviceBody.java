/*
 * Extends MiiChannel with the peer's address, port and transport kind for a connected device.
 */
package com.alneren.ailockphone.agreement.iot.netty.device;

import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;

public interface MiiDeviceBody extends MiiChannel {
    /**
     * Values returned by communication(). The decoder tags TCP frames with Y_TCP.
     */
    int Y_UDP = 0;
    int Y_TCP = 1;


    /**
     * 获取设备通道名称
     */
    @Override
    String name();

    /**
     * 获取设备ip
     */
    String address();

    /**
     * 获取设备地址串
     */
    String addressIp();

    /**
     * 获取设备端口
     */
    int port();

    /**
     * 获取传输方式
     */
    int communication();
}
