/*
 * Plain data holder pairing a lock user's id with its nickname.
 */
package com.alneren.ailockphone.api.bean;

public class LockUserDetailInfo {

    /**
     * nickName
     */
    public String nickName;
    /**
     * lockUserId
     */
    public String lockUserId;
}
