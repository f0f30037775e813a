/*
 * Adds keyName to the lockUserId from LockEWifiUserBasePa, not to LockEWifiBasePa.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class EditLockEWifiUserPa extends LockEWifiUserBasePa {
    public String keyName;
}
