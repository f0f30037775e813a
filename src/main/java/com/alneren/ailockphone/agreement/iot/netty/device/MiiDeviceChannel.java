/*
 * Wraps a Netty Channel with its remote address and a transport code. It gives callers the host,
 * port and address string, and sends messages by writing them into the channel's pipeline. The
 * name is set once from the remote address, so two wrappers for one peer share a name.
 */
package com.alneren.ailockphone.agreement.iot.netty.device;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.common.utils.SocketAddressUtil;
import com.alneren.ailockphone.agreement.iot.netty.service.NameValueImpl;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

public class MiiDeviceChannel extends NameValueImpl implements MiiDeviceBody {
    private final Channel channel;
    private final InetSocketAddress socketAddress;
    private final int communication;

    public MiiDeviceChannel(InetSocketAddress remoteAddress, int communication, Channel channel) {
        this.channel = channel;
        this.communication = communication;
        this.socketAddress = remoteAddress;

        this.name(SocketAddressUtil.addressToString(remoteAddress));
    }

    public MiiDeviceChannel(int communication, Channel channel) {
        // The cast throws ClassCastException if the channel's remote address is not an
        // InetSocketAddress.
        this((InetSocketAddress) channel.remoteAddress(), communication, channel);
    }

    @Override
    public String address() {
        return socketAddress.getAddress().getHostAddress();
    }

    @Override
    public String addressIp() {
        return SocketAddressUtil.addressToString(socketAddress);
    }

    @Override
    public int communication() {
        return communication;
    }

    @Override
    public int port() {
        return socketAddress.getPort();
    }

    public InetSocketAddress remoteAddress() {
        return socketAddress;
    }

    @Override
    public void send(MiiMessage message) {
        // Returns without waiting for the write. The message passes through the pipeline's
        // outbound handlers before reaching the socket.
        channel.writeAndFlush(message);
    }

}
