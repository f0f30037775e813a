/*
 * Bundles a result type, a WifiConfigV2Ack reply from the protocol library, and a message.
 */
package com.alneren.ailockphone.agreement.entity;

import com.velralio.iot.common.protocol.IotConfig;

public class WifiSetV2Res {

    public int resultType;

    public IotConfig.WifiConfigV2Ack mWifiServerSetRes;

    public String msg;
}
