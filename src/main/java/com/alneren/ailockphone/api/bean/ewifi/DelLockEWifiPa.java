/*
 * Adds nothing to LockEWifiBasePa, so only lockBodyId and lockId are carried.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class DelLockEWifiPa extends LockEWifiBasePa{

}
