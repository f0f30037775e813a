/*
 * Base for most ewifi parameter classes here, holding lockBodyId and a boxed lockId; both may be
 * null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiBasePa {
    public String lockBodyId;
    public Long lockId;
}
