/*
 * Request parameter that sets a lock id, a field inherited from its base class, and an integer
 * type.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiSetTypePa extends LockEWifiBasePa {


    public int type;

    public LockEWifiSetTypePa(Long lockId, int type) {
        this.lockId = lockId;
        this.type = type;
    }
}
