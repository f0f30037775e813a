/*
 * Adds an int utcTime to the lock identifiers inherited from LockEWifiBasePa.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class BellOpenLockEWifiPa extends LockEWifiBasePa {
    public int utcTime;//同意畅开时间戳
}
