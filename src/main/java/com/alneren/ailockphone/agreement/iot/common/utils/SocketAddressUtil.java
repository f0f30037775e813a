/*
 * Produces the text that the UDP decoder stores as a message's address and that the encoder parses
 * back into a recipient.
 */
package com.alneren.ailockphone.agreement.iot.common.utils;

import java.net.InetSocketAddress;

/**
 * A socket address as the host:port string that names a device channel.
 */
public class SocketAddressUtil {

    /**
     * The IP when the address is resolved, else the host name as given, then ":" and the port.
     */
    public static String addressToString(InetSocketAddress address) {
        String host = address.getAddress() != null ? address.getAddress().getHostAddress() : address.getHostString();
        // An IPv6 host has colons of its own, so the encoder splits this text at its last colon.
        return host + ":" + address.getPort();
    }
}
