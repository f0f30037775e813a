/*
 * Adds one int coerce value, 0 unless set, to lockUserId.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class SetLockEWifiUserCoercePa extends LockEWifiUserBasePa {
    public int coerce;
}
