/*
 * The constructor stores its type argument in flg; lockBodyId remains null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiSetFlgPa extends LockEWifiBasePa {
    public boolean flg;

    public LockEWifiSetFlgPa(Long lockId, boolean type) {
        this.lockId = lockId;
        this.flg = type;
    }
}
