/*
 * Plain data holder for a lock's shared user: lockId, nickName, usersequen and a time-limit rule.
 * The rule's begin and end values are each kept as ints, in both a Utc and a UtcHM form.
 */
package com.alneren.ailockphone.api.bean;

public class LockShareUserDetailInfo {

    /**
     * timelimitRule
     */
    public int timelimitRule;
    /**
     * timelmtendUtc
     */
    public int timelmtendUtc;
    /**
     * lockId
     */
    public String lockId;
    /**
     * usersequen
     */
    public int usersequen;
    /**
     * timelmtendUtcHM
     */
    public int timelmtendUtcHM;
    /**
     * timelmtbgnUtcHM
     */
    public int timelmtbgnUtcHM;
    /**
     * nickName
     */
    public String nickName;
    /**
     * timelmtbgnUtc
     */
    public int timelmtbgnUtc;
}
