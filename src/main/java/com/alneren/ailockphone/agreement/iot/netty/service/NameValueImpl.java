/*
 * A mutable name holder whose name stays null until the setter is called.
 */
package com.alneren.ailockphone.agreement.iot.netty.service;

/**
 * Holds a name, read by name() and set by name(String).
 */
public class NameValueImpl {
    private String name;

    public String name() {
        return name;
    }

    public void name(String name) {
        this.name = name;
    }
}
