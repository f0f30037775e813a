/*
 * Pairs a command type with a message for a received-data check result.
 */
package com.alneren.ailockphone.agreement.entity;

public class BleReceiveDataCheckRes {

    public int cmdType;

    public String msg;
}
