/*
 * Adds boxed Long image timestamp start and end bounds; either may be null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class GetLockInducEventLogListPa extends LockEWifiBasePa{
    public Long imgTimeStampStart;
    public Long imgTimeStampEnd;
}
