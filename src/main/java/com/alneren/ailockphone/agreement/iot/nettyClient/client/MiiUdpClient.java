/*
 * Runs a UDP client for the IoT access protocol. start binds a local port through
 * MiiUdpClientConnect, and this class, acting as the channel initializer, builds each new
 * channel's pipeline: bind handler, idle heartbeat, encoder, decoder, listener dispatch and
 * exception handler. Listeners are registered per command code into the one MiiListenerHandler
 * that sits near the end of every pipeline. After a successful bind, registerGroup sends cmd0034
 * with the lock body id and user id stored by start, and idle events send cmd0038. start blocks
 * until the channel closes, then calls stop and shuts both event loop groups down.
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
import com.alneren.ailockphone.agreement.iot.netty.handle.MiiListenerHandler;
import com.alneren.ailockphone.agreement.iot.netty.handle.udp.MiiExceptionUdpHandler;
import com.alneren.ailockphone.agreement.iot.netty.handle.udp.MiiMessageUdpDecoder;
import com.alneren.ailockphone.agreement.iot.netty.handle.udp.MiiMessageUdpEncoder;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.connect.MiiUdpClientConnect;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.ClientMessageSender;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.MiiClientMessageSender;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdActiveUpListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdControlListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdGetListener;
import com.alneren.ailockphone.agreement.iot.nettyClient.listener.YilCmdSetListener;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;
import rx.RxManager;

/**
 * 物联网接入协议 UDP 客户端
 */
public class MiiUdpClient extends ChannelInitializer<NioDatagramChannel> implements YilCmdData {

    private final static String TAG = MiiUdpClient.class.getSimpleName();

    /**
     * 空闲超时时间 1分钟
     */
    private static int IDLE_TIMEOUT = 60 * 1000;
    /**
     * netty工作线程数
     */
    private final int nThread;
    /**
     * 消息发送工具
     */
    private final ClientMessageSender sender;
    /**
     * 编解码管理工具
     */
    private final MiiDataFactory dataFactory;
    /**
     * 服务端事件监听处理器
     */
    private final MiiListenerHandler handler;
    /**
     * netty异步建立连接工具
     */
    private MiiUdpClientConnect udpBind;
    /**
     * Created in each start call with nThread threads and shut down when start returns.
     */
    private EventLoopGroup workerGroup;
    /**
     * Server address, set by start and cleared by stop; initChannel builds the pipeline only while
     * it is set.
     */
    private InetSocketAddress address;
    /**
     * Replaced on each initChannel call; it wraps the server address and the datagram channel and
     * is the target passed to every sender command.
     */
    private MiiDeviceChannel miiChannel;
    /**
     * The bound channel, set once the bind in start has completed; it is null before start and
     * after stop.
     */
    private Channel channel;

    /**
     * 锁身编码
     */
    private String lockBodyId;
    /**
     * 用户id
     */
    private String userId;


    /**
     * Passes 0 worker threads, which lets Netty pick its default thread count, and a 60000 ms idle
     * timeout.
     */
    public MiiUdpClient() {
        this(0, IDLE_TIMEOUT);
    }

    /**
     * 添加响应给客户端控制指令
     */
    public void addControlUpListener() {
        // Each command code in the static list gets its own new listener instance; the get and set
        // variants below follow the same pattern.
        for (Integer cmd : YilCmdControlData.controlCmdList) {
            this.addListener(cmd, new YilCmdControlListener());
        }
    }

    /**
     * 添加响应给客户端获取指令
     */
    public void addGetUpListener() {
        for (Integer cmd : YilCmdGetData.getCmdList) {
            this.addListener(cmd, new YilCmdGetListener());
        }
    }

    /**
     * 添加客户端监听器
     * @param cmd 指令码
     * @param handler 响应处理器
     * @return MiiListener
     */
    public MiiListener addListener(int cmd, MiiListener handler) {
        // Delegates to the client's single MiiListenerHandler, the same instance initChannel adds
        // to every channel pipeline.
        return this.handler.addListener(cmd, handler);
    }

    /**
     * 添加响应给客户端设置指令
     */
    public void addSetUpListener() {
        for (Integer cmd : YilCmdSetData.setCmdList) {
            this.addListener(cmd, new YilCmdSetListener());
        }
    }

    /**
     * 添加响应服务器 终端主动上报
     */
    public void addSvUpListener(RxManager rxManager) {
        // All listeners created here share the one rxManager passed in.
        for (Integer cmd : YilCmdServerActiveUpData.svActiveUpCmdList) {
            this.addListener(cmd, new YilCmdActiveUpListener(rxManager));
        }
    }

    public MiiDeviceChannel getMiiDeviceChannel() {
        return miiChannel;
    }

    /**
     * 判断连接是否打开
     * @return true-已打开
     */
    public boolean isOpen() {
        // The null check covers both the time before start has bound a channel and the time after
        // stop has cleared it.
        return null != channel && channel.isOpen();
    }

    /**
     * 服务开启初始化
     */
    public void registerGroup() {
        // miiChannel is set only in initChannel, so this must run after the channel has been
        // initialized; start calls it from afterBindSuccess, when that holds.
        sender().cmd0034(miiChannel, lockBodyId, userId);
    }

    /**
     * 移除服务端事件监听器
     * @param cmd 指令码
     * @return MiiListener
     */
    public MiiListener removeListener(int cmd) {
        return handler.removeListener(cmd);
    }

    /**
     * 消息发送入口工具类
     * @return ClientMessageSender
     */
    public ClientMessageSender sender() {
        return sender;
    }

    /**
     * 启动client工具
     * @param descName  本地绑定端口(亦作客户端标识)
     * @param lockBodyId 锁身编码
     * @param userId 用户id
     * @param host 服务ip地址
     * @param port 服务端口号
     * @param timeout  超时时间
     */
    public void start(final int descName, String lockBodyId, String userId, String host, int port, int timeout) {
        // These fields must be set before the bind below: initChannel runs while the channel
        // registers and reads address, and the callbacks read lockBodyId and userId.
        this.lockBodyId = lockBodyId;
        this.userId = userId;
        address = new InetSocketAddress(host, port);
        // boss drives the datagram channel itself; workerGroup only runs the listener handler
        // added in initChannel.
        NioEventLoopGroup boss = new NioEventLoopGroup();
        workerGroup = new NioEventLoopGroup(nThread);
        try {
            Bootstrap boot = new Bootstrap();
            // This instance is the channel initializer, so every channel the bootstrap creates,
            // including those made by bind retries, gets its pipeline from initChannel.
            boot.group(boss)
                    .channel(NioDatagramChannel.class)
                    .option(ChannelOption.SO_BROADCAST, true)
                    .option(ChannelOption.SO_REUSEADDR, true)
                    .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                    .handler(new LoggingHandler(LogLevel.INFO))
                    .handler(this);
            // udpBind must exist before bind is called, because initChannel adds it to the
            // pipeline; it shares dataFactory with the decoder added there.
            udpBind = new MiiUdpClientConnect(boot, timeout,this.dataFactory){
                // Called from the bind future's listener once a bind succeeds, including after a
                // retry; it logs and then sends the registration command through registerGroup.
                @Override
                public void afterBindSuccess() {
                    LogUtil.info(TAG, "Netty-UDP通讯 服务器[{}:{}],客户端{} 通道激活 绑定成功.", host, port, descName);
                    /**服务开启初始化*/
                    registerGroup();
                }

                @Override
                public void afterActiveSuccess() {
                    LogUtil.info(TAG, "Netty-UDP通讯 服务器[{}:{}],客户端{} 通道已建立连接并准备好进行数据交互.", host, port, descName);
                }

                // Called once the bind has been retried ten times without success.
                @Override
                public void afterFail(int code, String msg) {
                    LogUtil.error(TAG, "Netty-TCP通讯 服务器[{}:{}],客户端重连失败{}", host, port, code);
                }
            };
            // sync waits for the first bind attempt and rethrows its failure, which the catch
            // below logs; on success the bound channel is kept for isOpen and stop.
            channel = udpBind.bind(descName, host, port)
                    .sync()
                    .channel();
            // Blocks the calling thread until the channel is closed, for example by stop from
            // another thread, so start does not return while the client runs.
            channel.closeFuture().sync();
        } catch (Exception e) {
            LogUtil.error(TAG, "Netty-UDP通讯 服务器[{}:{}],客户端{} 绑定异常.", host, port, descName, e.getMessage());
        } finally {
            LogUtil.error(TAG, "Netty-UDP通讯 服务器[{}:{}],客户端{} shutdownGracefully.", host, port, descName);
            // Runs on every exit path, whether the channel closed normally or bind threw; stop
            // clears channel and address before both groups are shut down.
            stop();
            boss.shutdownGracefully();
            workerGroup.shutdownGracefully();
        }
    }

    /**
     * 停止服务
     */
    public void stop() {
        LogUtil.info(TAG, "Netty-UDP通讯 停止服务 ->> ");
        // Closing fires channelInactive, which udpBind handles by leaving the pipeline and
        // deregistering the channel.
        if (isOpen()) {
            channel.close();
        }
        // With address cleared, a channel initialized after this gets no handlers until start sets
        // a new address.
        channel = null;
        address = null;
    }

    /**
     * Each client owns its own sender, listener handler and data factory; the same dataFactory
     * later goes to both the bind handler and the decoder.
     */
    public MiiUdpClient(int nThread, int timeout) {
        this.nThread = nThread;
        this.IDLE_TIMEOUT = timeout;
        this.sender = new MiiClientMessageSender();
        this.handler = new MiiListenerHandler();
        this.dataFactory = new MiiClientDataFactory();
    }

    @Override
    protected void initChannel(NioDatagramChannel channel) {
        ChannelPipeline pipline = channel.pipeline();
        // When address is unset the pipeline is left empty.
        if (!JudgeEmptyUtils.isEmpty(this.address)) {
            // A new device channel is built for each initialized channel and replaces the field,
            // so later sends go through the newest channel.
            miiChannel = new MiiDeviceChannel(address, 0, channel);
            String name = miiChannel.name();
            LogUtil.info(TAG, "Netty-UDP通讯 初始设备通道信息Name:{} addressIp:{}", name, miiChannel.addressIp());
            // Order matters: udpBind first sees activation and inactivation, then come idle
            // detection, the heartbeat, the encoder, the decoder, the listener handler and, last,
            // the exception handler.
            pipline.addLast(udpBind);
            // Reader and writer timeouts are 0, which disables them; only the all-idle timer runs,
            // so with the default 60000 ms an event fires after 60 s without any read or write.
            pipline.addLast(new IdleStateHandler(0, 0, IDLE_TIMEOUT, TimeUnit.MILLISECONDS));
            pipline.addLast(new ChannelInboundHandlerAdapter() {
                @Override
                public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
                    // Any idle event, whatever its state, sends cmd0038 with the lock body id;
                    // other user events pass on down the pipeline.
                    if (evt instanceof IdleStateEvent) {
                        sender().cmd0038(miiChannel, lockBodyId);
                    } else {
                        super.userEventTriggered(ctx, evt);
                    }
                }
            });
            pipline.addLast(new MiiMessageUdpEncoder());
            pipline.addLast(new MiiMessageUdpDecoder(this.dataFactory));
            // Added with workerGroup so listener callbacks run on those threads instead of on the
            // datagram channel's own loop.
            pipline.addLast(this.workerGroup, this.handler);
            pipline.addLast(new MiiExceptionUdpHandler());
        }
    }

}
