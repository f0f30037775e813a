/*
 * Base for EditLockEWifiUserPa, SetLockEWifiUserCoercePa and SetLockEWifiEWifiEffectivenessPa,
 * holding one boxed lockUserId that may be null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiUserBasePa {
    public Long lockUserId;
}
