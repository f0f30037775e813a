/*
 * The constructor sets lockId and type; lockBodyId is left null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class GetLockEWifiStatusPa extends LockEWifiBasePa {
    public int type;

    public GetLockEWifiStatusPa(Long lockId, int type) {
        this.lockId = lockId;
        this.type = type;
    }
}
