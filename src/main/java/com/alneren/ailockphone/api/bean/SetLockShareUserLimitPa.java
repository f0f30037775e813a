/*
 * Adds four int time bounds to the lock, member and rule fields; each stays 0 unless set.
 */
package com.alneren.ailockphone.api.bean;

public class SetLockShareUserLimitPa {
    public String lockBodyId;
    public long memberId;
    public int timelimitRule;
    public int timelmtBegin;
    public int timelmtEnd;
    public int timelmtRepEnd;
    public int timelmtRepStart;
}
