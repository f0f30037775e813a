/*
 * The constructor sets lockId and type; with no no-argument constructor, subclasses must call this
 * one.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiSetIntPa extends LockEWifiBasePa {
    public int type;

    public LockEWifiSetIntPa(Long lockId, int type) {
        this.lockId = lockId;
        this.type = type;
    }
}
