/*
 * Reuses the LockEWifiSetIntPa constructor; delayTime is not set there and stays 0 until assigned.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiSetDblIntPa extends LockEWifiSetIntPa {
    public int delayTime;

    public LockEWifiSetDblIntPa(Long lockId, int type) {
        super(lockId, type);
    }
}
