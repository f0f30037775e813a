/*
 * Adds a lock name and address text to the LockEWifiBasePa identifiers.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class EditLockEWifiPa extends LockEWifiBasePa{
    public String lockName;
    public String addressInfo;
}
