/*
 * Adds beginPos and recordCount ints, both 0 unless set, to the lock identifiers.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class SynLockEWifiOpenRecordListPa extends LockEWifiBasePa {
    public int beginPos;
    public int recordCount;
}
