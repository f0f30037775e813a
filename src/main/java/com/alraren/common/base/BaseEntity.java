/*
 * Holds the code and message that every server response carries and judges them. Success is only
 * code 200 and forbidden only 401, and codeMsg adds the code to the message on failure.
 */
package com.alraren.common.base;

import java.io.Serializable;

/**
 * Common response holder; every response bean extends the nested BaseResBean.
 */
public class BaseEntity {

/**
 * Serializable, so a response or any subclass of it can go into an Intent extra or a Bundle.
 */
public static class BaseResBean implements Serializable {

    private int code;
    private String msg;



    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    @Override
    public String toString() {
        // Prints code between quotes as if it were a string, e.g. code='200'.
        return "BaseResBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Only code 200 counts as success; 401 is what forbidden() checks.
     */
    public boolean success() {
        return 200 == this.code;
    }

    public boolean forbidden() {
        return 401 == this.code;
    }

    /**
     * On failure the code is appended, e.g. msg "error" with code 500 gives "error(500)".
     */
    public String codeMsg() {
        if (success()) {
            return this.msg;
        }
        return this.msg + "(" + this.code + ")";
    }
}
}
