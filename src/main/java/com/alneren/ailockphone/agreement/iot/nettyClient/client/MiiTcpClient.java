/*
 * Builds a Netty TCP client that connects to one server, sends a group registration once
 * connected, sends cmd0038 after a period with no traffic, and routes decoded messages to
 * listeners keyed by command code. The object is both the channel initializer and the holder of
 * channel state. connect fills address and creates the bootstrap and connect handler; initChannel
 * reads address and connectHandler to build the pipeline and miiChannel; registerGroup and the
 * idle hook then send through miiChannel. connect blocks for the life of the channel and, on exit,
 * always calls stop and shuts down both event loop groups.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.client;

import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiDataFactory;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.server.YilCmdServerActiveUpData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.control.YilCmdControlData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.YilCmdGetData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.set.YilCmdSetData;
import com.alneren.ailockphone.agreement.iot.common.utils.JudgeEmptyUtils;
import com.alneren.ailockphone.agreement.iot.netty.data.factory.MiiClientDataFactory;
import com.alneren.ailockphone.agreement.iot.netty.device.MiiDeviceChannel;
import com.alneren.ailockphone.agreement.iot.netty.handle.MiiBasedFrameDecoder;
import com.alneren.ailockphone.agreement.iot.netty.handle.MiiExceptionHandler;
import com.alneren.ailockphone.agreement.iot.netty.handle.MiiListenerHandler;
import com.alneren.ailockphone.agreement.iot.netty.handle.MiiMessageDecoder;
import com.alneren.ailockphone.agreement.iot.netty.handle.MiiMessageEncoder;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.connect.MiiTcpClientConnect;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.ClientMessageSender;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.MiiClientMessageSender;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdActiveUpListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdControlListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdGetListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdSetListener;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;
import rx.RxManager;

public class MiiTcpClient extends ChannelInitializer<SocketChannel> implements YilCmdData {

    private static final String TAG = MiiTcpClient.class.getName();

    /**
     * Static, so each constructor call replaces it for every instance. It is the all-idle limit in
     * milliseconds used whenever a pipeline is built; for example, 10000 means 10 s without reads
     * or writes.
     */
    private static int IDLE_TIMEOUT = 50000;

    /** netty 信息*/
    private EventLoopGroup workerGroup;
    private InetSocketAddress address;
    private Channel channel;
    private MiiTcpClientConnect connectHandler;

    private final int nThread;
    private final ClientMessageSender sender;
    private final MiiListenerHandler handler;
    private final MiiDataFactory dataFactory;

    /** 通道 信息*/
    private MiiDeviceChannel miiChannel;

    /** 客户端 信息*/
    private String lockBodyId;
    private String userId;

    public MiiTcpClient() {
        this(0,IDLE_TIMEOUT);
    }
    /**
     * nThread sizes workerGroup, where the listener handler runs; in Netty, 0 lets
     * NioEventLoopGroup pick its default thread count.
     */
    public MiiTcpClient(int nThread,int idleTimeOut) {
        this.nThread = nThread;
        IDLE_TIMEOUT = idleTimeOut;
        this.sender = new MiiClientMessageSender();
        this.handler = new MiiListenerHandler();
        this.dataFactory = new MiiClientDataFactory();
    }

    public void addControlUpListener(){
        for (int controlCmd: YilCmdControlData.controlCmdList) {
            addListener(controlCmd,new YilCmdControlListener());
        }
    }

    public void addGetUpListener(){
        for (int getCmd: YilCmdGetData.getCmdList) {
            addListener(getCmd,new YilCmdGetListener());
        }
    }

    public void addSetUpListener(){
        for (int setCmd: YilCmdSetData.setCmdList) {
            addListener(setCmd,new YilCmdSetListener());
        }
    }

    /**
     * Each YilCmdActiveUpListener created here receives the given rxManager.
     */
    public void addSvUpListener(RxManager rxManager){
        for (int svActiveUpCmd: YilCmdServerActiveUpData.svActiveUpCmdList) {
            addListener(svActiveUpCmd,new YilCmdActiveUpListener(rxManager));
        }
    }

    /** 连接服务器 */
    public void connect(String lockBodyId,String userId,String ip,int port,int reconnectTime) {
        this.lockBodyId = lockBodyId;
        this.userId = userId;
        address = new InetSocketAddress(ip, port);
        // bossGroup drives the socket itself; workerGroup is kept in a field because initChannel
        // later hands it the listener handler.
        EventLoopGroup bossGroup = new NioEventLoopGroup();
        workerGroup = new NioEventLoopGroup(nThread);
        try {
            Bootstrap b = new Bootstrap();
            b.group(bossGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.SO_REUSEADDR, true) // 地址可重用
                    .option(ChannelOption.SO_KEEPALIVE, true) // 长连接
                    .option(ChannelOption.TCP_NODELAY, true) // 关闭Nagle算法，减小网络延迟，提高实时性
                    .handler(this);
            // The anonymous subclass hooks into connection events: a successful connect
            // immediately sends the group registration, and each failed attempt logs its running
            // failure count.
            connectHandler = new MiiTcpClientConnect(b,reconnectTime){

                @Override
                public void afterConnectSuccess()  {
                    LogUtil.info(TAG,
                            "Netty-TCP通讯 服务器[{}:{}],客户端 通道激活 连接成功.", ip,port);
                    registerGroup();
                }

                @Override
                public void afterFail(int countFail, String exMsg)  {
                    LogUtil.error(TAG,
                            "Netty-TCP通讯 服务器[{}:{}],客户端重连失败{}", ip,port,countFail);
                }

                @Override
                public void afterActiveSuccess() {
                    LogUtil.info(TAG,
                            "Netty-TCP通讯 服务器[{}:{}] 客户端 通道已建立连接并准备好进行数据交互.", ip,port);
                }
            };
            // sync waits for the connect attempt, and closeFuture().sync() then parks this thread
            // until the channel closes, so the method returns only after disconnection or an
            // exception.
            ChannelFuture cf = connectHandler.connect(ip,port).sync();
            channel = cf.channel();
            cf.channel().closeFuture().sync();
        } catch (Exception e) {
            LogUtil.error(TAG,
                    "Netty-TCP通讯 服务器[{}:{}],客户端 连接异常.", ip,port,e.getMessage());
        } finally {
            LogUtil.error(TAG,
                    "Netty-TCP通讯 服务器[{}:{}],客户端 shutdownGracefully.", ip,port);
            // stop runs first, so isOpen reports false and address is null before the groups shut
            // down; with address null, any later initChannel would leave the pipeline empty.
            stop();
            bossGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
        }
    }

    public MiiListener addListener(int code,MiiListener listener){
        return handler.addListener(code,listener);
    }

    public MiiListener removeListener(int code){
        return handler.removeListener(code);
    }

    /** 消息发送器 */
    public ClientMessageSender sender() {
        return sender;
    }

    @Override
    protected void initChannel(SocketChannel channel)  {
        ChannelPipeline pipeline = channel.pipeline();
        // Without an address from connect there is nothing to build the device channel from, so
        // the pipeline is left with no handlers.
        if (JudgeEmptyUtils.isEmpty(address)) {
            return;
        }
        // A new MiiDeviceChannel is made for every channel initialised, replacing the one used by
        // registerGroup and the idle hook.
        miiChannel = new MiiDeviceChannel(address,1,channel);
        LogUtil.info(
                "Netty-TCP通讯 设备通道信息 初始 Name:{} addressIp:{}", miiChannel.name(),miiChannel.addressIp());
        // connectHandler goes first so it sees channel events before the codec handlers do.
        pipeline.addLast(connectHandler);
        // 超时判断  客户端超过 IDLE_TIMEOUT 时间没有读和写，给服务端发送心跳数据
        pipeline.addLast(new IdleStateHandler(0, 0, IDLE_TIMEOUT, TimeUnit.MILLISECONDS));
        // Reacts to the IdleStateEvent raised by the handler above; any other user event is passed
        // on unchanged down the pipeline.
        pipeline.addLast(new ChannelInboundHandlerAdapter() {
            @Override
            public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception
            {
                if (evt instanceof IdleStateEvent) {
                    sender().cmd0038(miiChannel,lockBodyId);
                } else {
                    super.userEventTriggered(ctx, evt);
                }
            }
        });
        // Inbound bytes go through MiiBasedFrameDecoder before MiiMessageDecoder, which is given
        // dataFactory. Outbound writes from later handlers travel toward the head and so pass
        // through MiiMessageEncoder.
        pipeline.addLast(new MiiMessageEncoder()); //加入消息编码器
        pipeline.addLast(new MiiBasedFrameDecoder());
        pipeline.addLast(new MiiMessageDecoder(dataFactory)); //加入消息解码器
        pipeline.addLast(workerGroup, handler); //需要用workerGroup提供的EventExecutorGroup来处理handler里的业务逻辑
        // Added last so it sees any exception no earlier handler consumed.
        pipeline.addLast(new MiiExceptionHandler());

    }

    public MiiDeviceChannel getMiiDeviceChannel(){
        return this.miiChannel;
    }

    /** 通道是否打开 */
    public boolean isOpen() {
        // False both before the first connect and after stop, since stop sets channel to null.
        return channel != null && channel.isOpen();
    }
    /** 关闭 */
    public void stop() {
        if (isOpen()) {
            channel.close();
        }
        // Because of the isOpen guard above, a repeated call, such as the one in connect's finally
        // block after an earlier stop, only clears the fields and logs.
        channel = null;
        address = null;
        LogUtil.info(TAG, "Netty-TCP通讯 停止服务->> ");
    }

    /** 注册组 */
    public void registerGroup(){
        // Sends cmd0034 with the lock body id and user id stored by the most recent connect.
        sender().cmd0034(miiChannel,lockBodyId,userId);
    }

}
