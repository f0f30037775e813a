/*
 * Dispatches each decoded MiiMessage to the listener registered for its command code, on a worker
 * pool rather than the Netty I/O thread. Registration and dispatch share a concurrent map, and the
 * sharable mark lets one instance, map and pool serve several pipelines. Messages without a
 * listener are dropped.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiContextChannel;
import com.alneren.ailockphone.agreement.iot.netty.listener.MiiListener;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@ChannelHandler.Sharable
public class MiiListenerHandler extends SimpleChannelInboundHandler<MiiMessage> {
    private static final String TAG = MiiListenerHandler.class.getSimpleName();
    private final Map<Integer, MiiListener> listeners = new ConcurrentHashMap<>();
    /**
     * Threads beyond the 4 core ones start only once the 10000-slot queue is full. When it is full
     * and 8 threads are busy, CallerRunsPolicy runs the task on the calling I/O thread, which
     * stalls reads.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(
            4,
            8,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10000),
            new DefaultThreadFactory("Netty-work-pool"),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Replaces any listener for the code and returns the one it replaced, or null.
     */
    public MiiListener addListener(int cmd, MiiListener listener) {
        MiiListener oldListener = null;
        if (hasListener(cmd)) {
            oldListener = listeners.get(cmd);
        }
        listeners.put(cmd, listener);
        return oldListener;
    }

    public boolean hasListener(int cmd) {
        return listeners.get(cmd) != null;
    }


    public MiiListener removeListener(int cmd) {
        return listeners.remove(cmd);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, MiiMessage msg) {
            // Tasks run in parallel, so messages from one channel may reach listeners out of
            // order. The listener is looked up when the task runs, so one removed meanwhile gets
            // nothing.
            executorService.execute(() -> {
                MiiListener listener = listeners.get(msg.command());
                if (listener != null) {
                    // Expects addressIp in host:port form, split at the last colon so an IPv6 host
                    // is kept whole. A missing port would break the split and the parseInt.
                    String addressIp = msg.addressIp();
                    int sep = addressIp.lastIndexOf(':');
                    InetSocketAddress remoteAddress = new InetSocketAddress(addressIp.substring(0, sep), Integer.parseInt(addressIp.substring(sep + 1)));
                    listener.receive(new MiiContextChannel(remoteAddress, ctx), msg);
                }
            });
    }
}
