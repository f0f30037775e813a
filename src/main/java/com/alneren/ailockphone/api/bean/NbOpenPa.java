/*
 * Request parameters holding a lockBodyId and a memberId, both as strings.
 */
package com.alneren.ailockphone.api.bean;

public class NbOpenPa {

    /**
     * lockBodyId
     */
    public String lockBodyId;
    /**
     * memberId
     */
    public String memberId;
}
