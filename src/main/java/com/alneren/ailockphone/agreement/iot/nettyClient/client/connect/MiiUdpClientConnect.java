/*
 * Binds a local UDP port through the given Bootstrap and retries failed binds after TIMEOUT ms on
 * the failed channel's event loop. It gives up with afterFail once the count for the server
 * address passes ten. bind stores the server host, server port and local port as bootstrap
 * attributes, and each created channel carries them into channelActive and channelInactive.
 * Because the class extends MiiMessageUdpDecoder and is Sharable, one instance serves as a
 * pipeline handler for every channel a retry creates. Subclasses supply the active, bind and
 * failure callbacks.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.client.connect;

import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiDataFactory;
import com.alneren.ailockphone.agreement.iot.common.utils.JudgeEmptyUtils;
import com.alneren.ailockphone.agreement.iot.common.utils.SocketAddressUtil;
import com.alneren.ailockphone.agreement.iot.netty.handle.udp.MiiMessageUdpDecoder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.EventLoop;
import io.netty.util.Attribute;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;

/**
 * Netty UDP 客户端绑定处理器,绑定失败时定时重试
 */
@ChannelHandler.Sharable
public abstract class MiiUdpClientConnect extends MiiMessageUdpDecoder {

    private static final String TAG = MiiUdpClientConnect.class.getSimpleName();

    /**
     * These three keys are copied onto every channel the bootstrap creates: the server host and
     * port, plus the local port passed to bind.
     */
    private final static AttributeKey<String> SERVER_ADDRESS_HOST_ATTR = AttributeKey.newInstance("SERVER_ADDRESS_HOST_ATTR");
    private final static AttributeKey<Integer> SERVER_ADDRESS_PORT_ATTR = AttributeKey.newInstance("SERVER_ADDRESS_PORT_ATTR");
    private final static AttributeKey<Integer> SERVER_IN_PORT_ATTR = AttributeKey.newInstance("SERVER_IN_PORT_ATTR");
    /**
     * 绑定失败后重试间隔(单位ms)
     */
    private static int TIMEOUT = 5 * 1000;
    /**
     * netty异步建立连接工具
     */
    private final Bootstrap boot;
    /**
     * 客户端UDP绑定次数map
     */
    private final Map<String, Integer> retriesMap = new HashMap<String, Integer>();

    /**
     * @param boot     建立连接工具
     * @param timeout  超时时间
     * @param dataFactory 编解码管理工具
     */
    public MiiUdpClientConnect(Bootstrap boot, int timeout, MiiDataFactory dataFactory) {
        // The data factory goes to the decoder superclass.
        super(dataFactory);
        this.boot = boot;
        this.TIMEOUT = timeout;
    }

    /**
     * 异步绑定本地UDP端口
     *
     * @param descName   本地绑定端口(亦作客户端标识)
     * @param addr 服务地址
     * @param port 服务端口
     * @return 绑定结果
     */
    public ChannelFuture bind(int descName, String addr, int port) {
        // This constructor resolves the host name right away; the address only builds the retry
        // key, because the bind itself targets a local port.
        InetSocketAddress address = new InetSocketAddress(addr, port);
        // Counts are keyed by server address, not by local port, so binds of different local ports
        // for the same server share one count.
        String addressString = SocketAddressUtil.addressToString(address);
        boot.attr(SERVER_ADDRESS_HOST_ATTR, addr);
        boot.attr(SERVER_ADDRESS_PORT_ATTR, port);
        boot.attr(SERVER_IN_PORT_ATTR, descName);
        // Binds local port descName on the wildcard address; the server address plays no part in
        // the bind.
        ChannelFuture future = this.boot.bind(descName);
        LogUtil.info(TAG, "Netty-UDP通讯 bind port:{}", descName);
        future.addListener((ChannelFutureListener) cf -> {
            // On failure a retry is scheduled on the failed channel's event loop; calling bind
            // again creates a new channel whose pipeline is built afresh.
            if (!cf.isSuccess()) {
                final EventLoop loop = cf.channel().eventLoop();
                loop.schedule(() -> {
                    Integer retries = retriesMap.get(addressString);
                    // No count yet means this is the first retry, so counting starts at 1.
                    if (JudgeEmptyUtils.isEmpty(retries)) {
                        retries = 1;
                    } else {
                        retries++;
                    }
                    retriesMap.put(addressString, retries);
                    LogUtil.info(TAG, "Netty-UDP通讯 bind port:{} 失败 重试 retries = ", descName, retries);
                    // Counts are kept per server address and reset by a successful bind; the 11th
                    // consecutive retry reports failure.
                    if (retries > 10) {
                        afterFail(1, "Netty-UDP通讯,多次重连服务器后还是连接失败" );
                        return;
                    }
                    bind(descName, addr, port);
                }, TIMEOUT, TimeUnit.MILLISECONDS);
            } else {
                // A success clears the count for this server address before afterBindSuccess runs.
                retriesMap.remove(addressString);
                afterBindSuccess();
            }
        });
        // Only the first attempt's future is returned; retries complete their own futures, which
        // the caller never sees.
        return future;
    }

    /**
     * channel激活
     */
    public abstract void afterActiveSuccess();

    /**
     * 绑定成功后回调
     */
    public abstract void afterBindSuccess();

    /**
     * 建立连接失败超过重试上限时回调
     * @param code 错误码
     * @param msg 错误信息
     */
    public abstract void afterFail(int code, String msg);

    /**
     * 客户端channel激活后处理
     *
     * @param ctx channel上下文
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        String channelId = ctx.channel().id().asLongText();
        Attribute<String> hostAttr = ctx.channel().attr(SERVER_ADDRESS_HOST_ATTR);
        Attribute<Integer> portAttr = ctx.channel().attr(SERVER_ADDRESS_PORT_ATTR);
        Attribute<Integer> inPortAttr = ctx.channel().attr(SERVER_IN_PORT_ATTR);

        String host = hostAttr.get();
        Integer port = portAttr.get();
        Integer inPort = inPortAttr.get();

        // Activation is passed on before afterActiveSuccess runs, so later handlers see the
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
        String channelId = ctx.channel().id().asLongText();
        Attribute<String> hostAttr = ctx.channel().attr(SERVER_ADDRESS_HOST_ATTR);
        Attribute<Integer> portAttr = ctx.channel().attr(SERVER_ADDRESS_PORT_ATTR);
        Attribute<Integer> inPortAttr = ctx.channel().attr(SERVER_IN_PORT_ATTR);

        String host = hostAttr.get();
        Integer port = portAttr.get();
        Integer inPort = inPortAttr.get();

        // The event is passed on and logged with the stored server and local ports; then this
        // handler leaves only this channel's pipeline, and the channel is deregistered and closed.
        ctx.fireChannelInactive();
        LogUtil.info(TAG, "Netty-UDP通讯 服务器[{}:{}],客户端{} 通道非活动 已失去连接或关闭",host,port,inPort);
        ctx.pipeline().remove(ctx.handler());
        ctx.deregister();
        ctx.close();
    }


}
