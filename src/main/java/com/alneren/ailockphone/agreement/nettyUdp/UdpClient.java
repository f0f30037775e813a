/*
 * Runs the app-side UDP endpoint entirely as static state. start records the RxManager, resets the
 * platform fields, schedules two self-repeating tasks on one shared wheel timer and launches
 * UdpService on a pooled thread. CONTEXT_MAP holds known peers by key: checkTasker drops entries
 * whose up time is over sixty seconds old and posts an offline event when the platform entry goes.
 * helloTimer sends a heartbeat to every entry each five seconds over UdpService's channel, and
 * stops for good once that channel is null or inactive.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import androidx.annotation.NonNull;

import com.velralio.ailock.protocol.LockProtos;

import rx.RxManager;

import io.netty.channel.Channel;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

/**
 * UDP server
 */
public class UdpClient {
    private static final String TAG = UdpClient.class.getName();
    /**
     * start runs server.start on this pool so the caller's thread is not held by it.
     */
    public static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * 记录了本地UDP服务中有效的客户端信息
     */
    public static Map<String, UdpClientInfo> CONTEXT_MAP = new ConcurrentHashMap<>();

    public static String platformClientKey;
    /**
     * Guards the offline event so it is posted only when the flag goes from true to false.
     */
    public static boolean isPlatformOnline = false;

    /**
     * One-second ticks on a two-slot wheel; HashedWheelTimer runs every task on its single worker
     * thread, so a slow heartbeat round delays the client check too.
     */
    public static final HashedWheelTimer timer = new HashedWheelTimer(Executors.defaultThreadFactory(), 1L, TimeUnit.SECONDS, 2);
    /**
     * With the five-second check, a silent peer is removed roughly 60 to 66 seconds after its last
     * up time.
     */
    public static final long CLIENT_VALID_THRESHOLD = 60000L;
    public static final long CHECK_LOCK_CLIENT_ONLINE_TIME_DELAY = 5L;

    /**
     * 定期移除超时未更新的客户端
     */
    public static TimerTask checkTasker = new TimerTask() {
        @Override
        public void run(Timeout timeout) {
            // Rescheduled before the scan, so an exception in the loop below cannot end the
            // five-second cycle.
            timer.newTimeout(this, CHECK_LOCK_CLIENT_ONLINE_TIME_DELAY, TimeUnit.SECONDS);

            long now = new Date().getTime();

            for (Map.Entry<String, UdpClientInfo> localClientInfo : CONTEXT_MAP.entrySet()) {
                UdpClientInfo clientInfo=localClientInfo.getValue();
                // Each entry must have a non-null up time. Example: an up time 61000 ms before now
                // gives 61000 > 60000, so it is removed; exactly 60000 is kept.
                if (now - clientInfo.getUpTime().getTime() > CLIENT_VALID_THRESHOLD) {
                    String key = localClientInfo.getKey();
                    // 移除锁客户端
                    AppLog.debug(TAG, "锁体客户端或服务器端 {} userId: {} 锁体Id: {} 离线 缓存 Remove ", key,clientInfo.getUserId(),clientInfo.getLockDeviceId());
                    // Removing during the loop is allowed because ConcurrentHashMap iterators are
                    // weakly consistent and never throw ConcurrentModificationException.
                    CONTEXT_MAP.remove(key);
                    // 判断是否是平台，移除平台时更新平台在线标志
                    if (key.equals(platformClientKey)) {
                        if (isPlatformOnline) {
                            AppLog.debug(TAG,"云服务器离线");
                            // Relies on start having set mRxManager before scheduling this task.
                            mRxManager.post("EVENT_PLATFORM_SERVICE_ONLINE_STATE_CHANGE", Boolean.FALSE);
                        }
                        isPlatformOnline = false;
                    }
                }


            }
        }
    };
    /**
     * Set by start before either task is scheduled; checkTasker publishes platform state through
     * it.
     */
    public static RxManager mRxManager;

    public static UdpService getInstance() {
        return UdpService.getInstance();
    }

    public static final long HELLO_TIMER_DELAY = 5L;
    /**
     * 每间隔一段时间向各个连接的锁体请求发送心跳
     */
    public static TimerTask helloTimer = new TimerTask() {
        @Override
        public void run(Timeout timeout) {
            Channel channel = getInstance().getChannel();
            // Returning without newTimeout ends the heartbeat chain; only another call to start
            // schedules it again.
            if (channel == null) {
                AppLog.debug(TAG, "定时发送APP心跳->Channel is null");
                return;
            } else if (!channel.isActive()) {
                AppLog.debug(TAG, "定时发送APP心跳->Channel is inactive");
                // This timeout has already fired, so cancel changes nothing; skipping the
                // reschedule is what stops the heartbeats.
                timeout.cancel();
                return;
            }
            // Rescheduled before sending, so the next round is set however long the sends take.
            timer.newTimeout(this, HELLO_TIMER_DELAY, TimeUnit.SECONDS);
            for (Map.Entry<String, UdpClientInfo> stringClientInfoEntry : CONTEXT_MAP.entrySet()) {
                UdpClientInfo clientInfo = stringClientInfoEntry.getValue();
                AppLog.debug(TAG, "定时发送APP心跳->Sender()：{}", clientInfo.getVoSenderKey());
                sendBleHeartBeat(channel, clientInfo);
            }
        }
    };

    /**
     * Builds a BleHeartBeat from the peer's lock and user ids and writes it to the peer's sender
     * through UdpClientCodec. Only the write is inside the try, so a write failure is logged and
     * the loop moves on, while an exception from building the message propagates to helloTimer.
     */
    private static void sendBleHeartBeat(@NonNull Channel channel, UdpClientInfo clientInfo) {
        LockProtos.BleHeartBeat bleHeartBeat =LockProtos.BleHeartBeat.newBuilder()
                .setLockId(clientInfo.getLockDeviceId())
                .setUserId(clientInfo.getUserId())
                .build();
        try {
            // 1: 请求类型, 41: 蓝牙心跳指令
            UdpWriteAndFlushPa pa = new UdpWriteAndFlushPa(1,
                    41,
                    bleHeartBeat.toByteArray());
            UdpClientCodec.writeAndFlush(channel,clientInfo.getSender(),pa);
        } catch (Exception e) {
            AppLog.error(TAG,"心跳指令发送异常:",e.getMessage());
        }
    }


    /**
     * 启动UDP服务和客户端检测服务
     * @param rxManager
     * @param port
     */
    public static void start(RxManager rxManager,int port) {
        UdpService server = UdpService.getInstance();
        UdpClient.mRxManager=rxManager;
        // Resetting both platform fields means a restart begins with no platform recognised and no
        // online flag left over.
        platformClientKey = "";
        isPlatformOnline =false;
        // Each call starts a new chain of both tasks, so calling start twice runs each task twice
        // per period.
        timer.newTimeout(checkTasker, CHECK_LOCK_CLIENT_ONLINE_TIME_DELAY, TimeUnit.SECONDS);
        timer.newTimeout(helloTimer, HELLO_TIMER_DELAY, TimeUnit.SECONDS);
        cachedThreadPool.execute(() -> {
            AppLog.debug(TAG,"本地UDP服务启动成功，端口号为: {}",port);
            server.start(port);
        });
    }
}
