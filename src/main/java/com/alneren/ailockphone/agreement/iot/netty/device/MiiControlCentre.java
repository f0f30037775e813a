/*
 * Declares a registry of MiiChannel objects that are looked up and removed by a device-channel
 * string, added whole, and listed together.
 */
package com.alneren.ailockphone.agreement.iot.netty.device;

import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;

import java.util.List;

public interface MiiControlCentre {
    /**
     * 获取所有设备通道
     */
    List<MiiChannel> groups();

    /**
     * 获取设备通道
     */
    MiiChannel get(String deviceChannel);

    /**
     * 增加设备通道
     */
    boolean add(MiiChannel channel);

    /**
     * 删除设备通道
     */
    MiiChannel remove(String deviceChannel);
}
