/*
 * Stand-in for FastBle's OtherException (com.clj.fastble), which no registry here serves: an
 * operation that could not be started (no connection, no such characteristic, GATT busy).
 */
package com.clj.fastble.exception;

public class OtherException extends BleException {

    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
