/*
 * Holds a single lockBodyId string and no other field.
 */
package com.alneren.ailockphone.api.bean;

public class SaveAppLockRecordPa {
    public String lockBodyId;
}
