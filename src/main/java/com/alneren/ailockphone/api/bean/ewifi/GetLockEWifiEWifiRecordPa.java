/*
 * Adds pageNo and pageSize ints, both 0 by default, to the lock identifiers.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class GetLockEWifiEWifiRecordPa extends LockEWifiBasePa{
    public int pageNo;
    public int pageSize;
}
