/*
 * Stand-in for FastBle's TimeoutException (com.clj.fastble), which no registry here serves: the
 * device did not answer an operation in time.
 */
package com.clj.fastble.exception;

public class TimeoutException extends BleException {

    public TimeoutException() {
        super(ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!");
    }
}
