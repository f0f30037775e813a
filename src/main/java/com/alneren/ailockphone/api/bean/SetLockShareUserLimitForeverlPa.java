/*
 * Lock, member and timelimitRule fields only, without the time bounds SetLockShareUserLimitPa has.
 */
package com.alneren.ailockphone.api.bean;

public class SetLockShareUserLimitForeverlPa {

    public String lockBodyId;
    public long memberId;
    public int timelimitRule;
}
