/*
 * Unchecked exception for failed HTTP results, carrying either a caller's own message or one
 * looked up from a numeric result code.
 */
package com.alneren.ailockphone.api.download.exception;

public class HttpTimeException extends RuntimeException {

    public static final int NO_DATA = 2;

    public HttpTimeException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }


    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Only NO_DATA (2) maps to "no data"; every other code, including 0 or a negative value, maps
     * to "error".
     */
    private static String getApiExceptionMessage(int resultCode) {
        String message;
        switch (resultCode) {
            case NO_DATA:
                message = "no data";
                break;

            default:
                message = "error";
        }
        return message;
    }

}
