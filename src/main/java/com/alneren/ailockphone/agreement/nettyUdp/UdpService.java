/*
 * Runs the app's UDP endpoint on one Netty datagram channel, built once as a process-wide
 * singleton. The private constructor sets up the bootstrap and pipeline, start binds the port and
 * blocks until the channel closes, and shutdown closes it from another thread. Results reach the
 * app through an optional RxManager and event tag, registered with setRxManager and cleared with
 * deleteRxManager.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import com.alneren.ailockphone.agreement.nettyUdp.activeUp.UploadLockStatusHandler;
import com.alneren.ailockphone.agreement.nettyUdp.doorbell.RmtOpenDoorHandler;
import com.alneren.ailockphone.agreement.nettyUdp.doorbell.RmtOpenReqHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.AlertPushSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.AutoLockSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.DelUserHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.EnrollUserHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.IrProxiSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.LangSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.LogPushSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.MuteSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.OTOpenFuncSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.OpenModeSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.QueryStatusHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.RadarFuncSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.ReadUserInfoHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.ReadUserListHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.RmtOpenSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.SetUserTimLmtHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.SlideFuncSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.StripFuncSetHandler;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.AppToLockSynAckHandler;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.AppToServiceSynAckHandler;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.BleLinkFinishAckHandler;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.BleLinkReqAckHandler;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.LockHeartBeatHandler;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.LockToAppSynHandler;

import rx.RxManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import logging.AppLog;

public class UdpService {
	private static final String TAG = UdpService.class.getName();
	private final Bootstrap bootstrap = new Bootstrap();
	private final NioEventLoopGroup workerGroup = new NioEventLoopGroup();
	/**
	 * Volatile so the unlocked first check in getInstance sees a fully built object published by
	 * another thread.
	 */
	private static volatile UdpService instance;
	// 连接
	private static Channel channel;
	private RxManager mRxManager;
	private String mEventTag;
	
	public void deleteRxManager() {
		this.mRxManager = null;
		this.mEventTag = null;
	}
	public Channel getChannel() {
		return channel;
	}

	/**
	 * Does nothing when no manager is registered, so results posted before setRxManager or after
	 * deleteRxManager are dropped.
	 */
	public void rxManagerPostEvent(UDPBaseRes udpBaseRes) {
		if (null != this.mRxManager) {
			this.mRxManager.post(this.mEventTag, udpBaseRes);
		}
	}
	
	/**
	 * Runs for the datagram channel created by bind and gives it fresh handler instances. The
	 * codec comes first so later handlers receive decoded objects; handlers built on
	 * SimpleChannelInboundHandler, such as UploadLockStatusHandler, take only their own message
	 * type and pass anything else to the next handler.
	 */
	private static class PipelineInitializer extends ChannelInitializer<Channel> {
		@Override
		protected void initChannel(Channel ch) {
			ChannelPipeline pipeline = ch.pipeline();
			pipeline.addLast("ClientCodec", new UdpClientCodec());

			pipeline.addLast(new AppToServiceSynAckHandler());
			pipeline.addLast(new LockToAppSynHandler());
			pipeline.addLast(new AppToLockSynAckHandler());
			pipeline.addLast(new BleLinkReqAckHandler());
			pipeline.addLast(new BleLinkFinishAckHandler());
			pipeline.addLast(new UploadLockStatusHandler());
			pipeline.addLast(new LockHeartBeatHandler());
			
			pipeline.addLast(new AlertPushSetHandler());
			pipeline.addLast(new AutoLockSetHandler());
			pipeline.addLast(new DelUserHandler());
			
			pipeline.addLast(new EnrollUserHandler());
			pipeline.addLast(new IrProxiSetHandler());
			pipeline.addLast(new LangSetHandler());
			
			pipeline.addLast(new LogPushSetHandler());
			pipeline.addLast(new MuteSetHandler());
			
			pipeline.addLast(new OpenModeSetHandler());
			pipeline.addLast(new OTOpenFuncSetHandler());
			
			pipeline.addLast(new QueryStatusHandler());
			
			pipeline.addLast(new RadarFuncSetHandler());
			pipeline.addLast(new ReadUserInfoHandler());
			pipeline.addLast(new ReadUserListHandler());
			pipeline.addLast(new RmtOpenSetHandler());
			
			pipeline.addLast(new SetUserTimLmtHandler());
			pipeline.addLast(new SlideFuncSetHandler());
			pipeline.addLast(new StripFuncSetHandler());
			
			pipeline.addLast(new RmtOpenDoorHandler());
			pipeline.addLast(new RmtOpenReqHandler());
			
		}
	}

	/**
	 * SO_BROADCAST lets the channel send to broadcast addresses; all setup is done here, so start
	 * only has to bind.
	 */
	private UdpService() {
		bootstrap.group(workerGroup).channel(NioDatagramChannel.class).option(ChannelOption.SO_BROADCAST, true)
				.handler(new PipelineInitializer());
	}

	/**
	 * Double-checked locking: the fast path skips the lock once the instance exists, and the
	 * second null check inside the lock stops two threads that both saw null from each building a
	 * service.
	 */
	public static UdpService getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (UdpService.class) {
			if (instance == null) {
				instance = new UdpService();
			}
		}
		return instance;
	}

	public void setRxManager(RxManager rxManager, String eventTag) {
		this.mRxManager = rxManager;
		this.mEventTag = eventTag;
	}

	public void shutdown() {
		try {
			AppLog.info(TAG, "开始停止netty");
			// Needs start to have bound the channel first; otherwise channel is null and the
			// exception ends in the catch below.
			channel.close();
			workerGroup.shutdownGracefully().sync();
		} catch (Exception e) {
			AppLog.info(TAG, "停止netty失败! Message==" + e.getMessage(), e);
		}
	}

	public void start(int port) {
		try {
			// sync on bind waits until the port is bound, then closeFuture().sync() blocks this
			// thread until the channel closes, for example through shutdown, so start belongs on a
			// background thread.
			channel = bootstrap.bind(port).sync().channel();
			channel.closeFuture().sync();
		} catch (InterruptedException e) {
			AppLog.error(TAG, "客户端服务出错", e.getMessage());
			UDPBaseRes res = new UDPBaseRes();
			res.setStateCode(UDPBaseRes.StateCode.STATE_CODE_FAIL.getCode());
			res.setMessage("客户端服务出错 " + e.getMessage());
			rxManagerPostEvent(res);
		} finally {
			// Runs on every exit path, so once start returns the worker group is shutting down and
			// leaves no event loop for a later bind.
			workerGroup.shutdownGracefully();
		}

	}
}
