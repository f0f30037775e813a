/*
 * Holds the outcome of one protocol request in public mutable fields: a success flag, a numeric
 * code, a text message, and the session id and command it belongs to.
 */
package com.alneren.ailockphone.agreement.entity;

import java.io.Serializable;

/**
 * 返回结果
 *
 */
public class AgreementBaseResBean implements Serializable {

    public boolean success;

    public int code;

    public String message;
    /**
     * 当前session id
     */
    public int currentSessionId;

    public int currentCmd;

    /**
     * Returns the stored message only when success is true. Any failed result gives the fixed
     * fallback text, even if message was filled in.
     */
    public String message() {
        if (success) {
            return message;
        } else {
            return "Failed to get information";
        }
    }

    public enum AgreementBaseResBeanCode {

        CODE_DISCONNECT(-1),
        // 请求结果成功
        CODE_SUCCESS(0),
        // 发送数据，创建报文失败
        CODE_CREATE_SEND_DATA_FAIL(1);

        public int value;

        AgreementBaseResBeanCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return "Res [success=" + success + ", code=" + code + ", message=" + message + "]";
    }
}
