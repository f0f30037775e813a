/*
 * Holds the lock share request fields: lock id, member id, mobile number and code.
 */
package com.alneren.ailockphone.api.bean;

public class LockSharePa {
    /**
     * lockBodyId :
     * memberId :
     * mobile :
     * code :
     */

    public String lockBodyId;
    public Long memberId;
    public String mobile;
    public String code;
}
