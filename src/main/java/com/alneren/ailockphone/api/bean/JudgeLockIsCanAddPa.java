/*
 * Request parameters pairing a userId with a lockId for a can-add check on that lock.
 */
package com.alneren.ailockphone.api.bean;

public class JudgeLockIsCanAddPa {

    /**
     * userId
     */
    public String userId;
    /**
     * lockId
     */
    public String lockId;
}
