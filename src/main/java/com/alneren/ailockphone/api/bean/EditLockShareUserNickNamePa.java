/*
 * Holds the request fields for renaming a shared lock user: lock id, member id and new nickname.
 */
package com.alneren.ailockphone.api.bean;

public class EditLockShareUserNickNamePa {

    /**
     * 锁硬件id
     */

    public String lockBodyId;

    /**
     * 会员id
     */

    public long memberId;

    /**
     * 昵称
     */

    public String memberName;

}
