/*
 * A checked exception that carries only the server's failure message.
 */
package com.alraren.common.baserx;

/**
 * A failure the server reported, with its message for the user.
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }
}
