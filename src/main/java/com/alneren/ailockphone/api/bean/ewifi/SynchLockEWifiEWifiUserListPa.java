/*
 * Adds regType, beginPos and recordCount ints, all 0 unless set, to the lock identifiers.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class SynchLockEWifiEWifiUserListPa extends LockEWifiBasePa {
    public int regType;
    public int beginPos;
    public int recordCount;
}
