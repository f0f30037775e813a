/*
 * Extends LockEWifiBasePa with user type, registration type, key name and key password.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class AddLockEWifiEWifiUserPa extends LockEWifiBasePa{
    public int lockUserType;
    public int regType;
    public String keyName;
    public String keyPwd;
}
