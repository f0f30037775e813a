/*
 * Request parameters that identify a lock by lockId for a shared-user detail request.
 */
package com.alneren.ailockphone.api.bean;

public class GetLockShareUserDetailPa {

    /**
     * lockId
     */
    public String lockId;
}
