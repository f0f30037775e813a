/*
 * Paging fields plus an unlockType int, all defaulting to 0, over the lock identifiers.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class GetLockEWifiEWifiUserListPa extends LockEWifiBasePa{
    public int pageNo;
    public int pageSize;
    public int unlockType;
}
