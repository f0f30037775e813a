/*
 * Stand-in for FastBle's GattException (com.clj.fastble), which no registry here serves: the GATT
 * answered an operation with a failure status.
 */
package com.clj.fastble.exception;

public class GattException extends BleException {

    public GattException(int gattStatus) {
        super(ERROR_CODE_GATT, "Gatt Exception Occurred! status " + gattStatus);
    }
}
