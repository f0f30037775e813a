/*
 * Byte-payload data for read commands that adds nothing beyond MiiByteArrayData.
 */
package com.alneren.ailockphone.agreement.iot.common.data;

/**
 * 读取指令类的用户数据
 */
public class MiiInData extends MiiByteArrayData {
    public MiiInData(int sessionId, byte[] userData) {
        super(sessionId, userData);
    }
}
