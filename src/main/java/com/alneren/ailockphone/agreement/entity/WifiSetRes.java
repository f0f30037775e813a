/*
 * Bundles a result type, a WifiConfigAck reply from the protocol library, and a message.
 */
package com.alneren.ailockphone.agreement.entity;

import com.velralio.iot.common.protocol.IotConfig;

public class WifiSetRes {

    public int resultType;

    public IotConfig.WifiConfigAck mWifiServerSetRes;

    public String msg;
}
