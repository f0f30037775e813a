/*
 * Plain data holder with lockBodyId, memberId and lockName strings, all null until filled.
 */
package com.alneren.ailockphone.api.bean;

public class RabbitMqRes {

    /**
     * lockBodyId
     */
    public String lockBodyId;

    /**
     * memberId
     */
    public String memberId;

    /**
     * lockName
     */
    public String lockName;


}
