/*
 * Opens a TCP connection through the given Bootstrap and, when an attempt fails, schedules another
 * after TIMEOUT ms on the failed channel's event loop. Attempts are counted per address string in
 * retriesMap. A success clears the count and calls afterConnectSuccess, while too many failures
 * call afterFail instead. connect stores the server host and port as bootstrap attributes so that
 * each created channel carries them into the channel callbacks. Subclasses supply the three
 * callbacks, and the instance is Sharable, so one handler can sit in the pipeline of every channel
 * a retry creates.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.client.connect;

import com.alneren.ailockphone.agreement.iot.common.utils.JudgeEmptyUtils;
import com.alneren.ailockphone.agreement.iot.common.utils.SocketAddressUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.EventLoop;
import io.netty.util.Attribute;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;

/**
 * Netty TCP 客户端连接处理器,连接失败时定时重试
 */
@ChannelHandler.Sharable
public abstract class MiiTcpClientConnect extends ChannelInboundHandlerAdapter {

    private static final String TAG = MiiTcpClientConnect.class.getSimpleName();

    /**
     * Bootstrap attributes copied onto each channel the bootstrap creates; they hold the server
     * host and port from the latest connect call.
     */
    private final static AttributeKey<String> TCP_SERVER_ADDRESS_HOST_ATTR = AttributeKey.newInstance("TCP_SERVER_ADDRESS_HOST_ATTR");
    private final static AttributeKey<Integer> TCP_SERVER_ADDRESS_PORT_ATTR = AttributeKey.newInstance("TCP_SERVER_ADDRESS_PORT_ATTR");
    /**
     * 连接失败后重试间隔(单位ms)
     */
    private static int TIMEOUT = 5 * 1000;
    /**
     * netty异步建立连接工具
     */
    private final Bootstrap boot;
    /**
     * 客户端TCP连接次数map
     */
    private final Map<String, Integer> retriesMap = new HashMap<>();

    /**
     * netty异步建立连接
     *
     * @param boot    netty异步建立连接工具
     * @param timeout 超时时间(单位ms)
     */
    public MiiTcpClientConnect(Bootstrap boot, int timeout) {
        this.boot = boot;
        this.TIMEOUT = timeout;
    }

    /**
     * 客户端channel激活后处理
     *
     * @param ctx channel上下文
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        final String clientChannelId = ctx.channel().id().asLongText();
        Attribute<String> hostAttr = ctx.channel().attr(TCP_SERVER_ADDRESS_HOST_ATTR);
        Attribute<Integer> portAttr = ctx.channel().attr(TCP_SERVER_ADDRESS_PORT_ATTR);
        String host = hostAttr.get();
        Integer port = portAttr.get();
        // The activation is passed on before afterActiveSuccess runs, so later handlers see the
        // channel as active first.
        ctx.fireChannelActive();
        afterActiveSuccess();
    }

    /**
     * 客户端连接失效
     *
     * @param ctx channel上下文
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        final String clientChannelId = ctx.channel().id().asLongText();
        Attribute<String> hostAttr = ctx.channel().attr(TCP_SERVER_ADDRESS_HOST_ATTR);
        Attribute<Integer> portAttr = ctx.channel().attr(TCP_SERVER_ADDRESS_PORT_ATTR);
        String host = hostAttr.get();
        Integer port = portAttr.get();
        ctx.fireChannelInactive();
        LogUtil.info(TAG, "Netty-TCP通讯 服务器[{}:{}],客户端{} 通道非活动 已失去连接或关闭",host,port,clientChannelId);
        // After passing the event on, the handler removes itself from this channel's pipeline
        // only, then deregisters and closes the channel.
        ctx.pipeline().remove(ctx.handler());
        ctx.deregister();
        ctx.close();
    }

    /**
     * 异步建立TCP连接
     *
     * @param addr 服务地址
     * @param port 服务端口
     * @return 连接结果
     */
    public ChannelFuture connect(String addr, int port) {
        // Left unresolved, so no name lookup happens here; the bootstrap resolves it when it
        // connects.
        InetSocketAddress address = InetSocketAddress.createUnresolved(addr, port);
        // This string is the retry key, so every connect to the same host and port shares one
        // count.
        String addressString = SocketAddressUtil.addressToString(address);
        // Set on the shared bootstrap, so a later connect to another address changes these values
        // for channels created afterwards.
        boot.attr(TCP_SERVER_ADDRESS_HOST_ATTR, addr);
        boot.attr(TCP_SERVER_ADDRESS_PORT_ATTR, port);
        ChannelFuture future = this.boot.connect(address);
        LogUtil.info(TAG, "Netty-TCP通讯 connect host:{}-port:{}", addr, port);
        // On failure the retry calls connect again, which creates a new channel and a new future
        // each time.
        future.addListener((ChannelFutureListener) channelFuture -> {
            if (!channelFuture.isSuccess()) {
                final EventLoop loop = channelFuture.channel().eventLoop();
                loop.schedule(() -> {
                    // A missing count means this is the first retry, so counting starts at 1.
                    Integer retries = retriesMap.get(addressString);
                    if (JudgeEmptyUtils.isEmpty(retries)) {
                        retries = 1;
                    } else {
                        retries++;
                    }
                    retriesMap.put(addressString, retries);
                    LogUtil.info(TAG, "Netty-TCP通讯 connect host:{}-port:{} 失败 重试 retries = ", addr, port, retries);
                    // The count is reset on success: for one address, the 11th consecutive
                    // scheduled retry reports failure. With a 5000 ms interval that is about 55 s
                    // after the first failure.
                    if (retries > 10) {
                        afterFail(1, "Netty-TCP通讯,多次重连服务器后还是连接失败" );
                        return;
                    }
                    connect(addr, port);
                }, TIMEOUT, TimeUnit.MILLISECONDS);
            } else {
                // Removing the key resets the count, so a later series of failures starts again at
                // 1.
                retriesMap.remove(addressString);
                afterConnectSuccess();
            }
        });
        // Only the first attempt's future is returned; retries complete their own futures, which
        // the caller never receives.
        return future;
    }

    /**
     * 连接成功后回调
     */
    public abstract void afterConnectSuccess();

    /**
     * channel激活
     */
    public abstract void afterActiveSuccess();

    /**
     * 建立连接失败超过重试上限时回调
     * @param code 错误码
     * @param msg 错误信息
     */
    public abstract void afterFail(int code, String msg);
}
