/*
 * Sends a Wi-Fi provisioning request to the lock as one UDP datagram and then listens on the same
 * socket for the lock's acknowledgement. The request carries the SSID, password, server IP, server
 * port and token. Each stage is reported to RxManager under the mSetState key, mostly as a
 * WifiSetRes. run starts the first attempt, and a CountdownHelper restarts with every attempt.
 * When it expires, the timer bumps the session id and starts the next attempt on a new executor
 * thread, until RE_SEND_COUNT attempts have passed and SET_TIMEOUT is posted. The thread, the
 * timer callback and those executor threads share currentState, isStop, mSessionId and the socket.
 */
package com.alneren.ailockphone.agreement.wifi;

import android.content.Context;

import androidx.annotation.NonNull;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotConfig;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.entity.WifiSetRes;
import com.alneren.ailockphone.agreement.entity.WifiSetV2Res;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.concurrent.Executors;

import rx.RxManager;

import app.util.CountdownHelper;
import app.util.WifiHelper;

public class DeviceWifiSetService extends Thread {

    private final static String TAG = DeviceWifiSetService.class.getName();

    /**
     * Used both as the local port that init binds to and as the default destination port in send.
     */
    public static final int UDP_PORT = 8888;
    /**
     * Length of the per-attempt countdown given to CountdownHelper; if it runs out before a
     * successful reply, the request is resent.
     */
    public static final int POLLING_TIME = 5000;
    /**
     * The receive loop runs only while currentState is CONNECT_STATE_RECEIVED; success, failure,
     * timeout and stop all set it back to this value.
     */
    public static final int CONNECT_STATE_UNRECEIVED = 0;// 未接收
    public static final int CONNECT_STATE_RECEIVED = 1;// 接收中

    /**
     * Attempts use session ids 1 to 5, so at most five datagrams are sent before SET_TIMEOUT.
     */
    private static final int RE_SEND_COUNT = 5;// 重发次数

    private final Context mContext;
    private final RxManager mRxManager;
    private final String mSetState;
    private final String mSsId;
    private final String mPsw;
    private final ByteString mServerIP;
    private final ByteString mServerPort;
    private final String mToken;
    /**
     * Id of the current attempt: it goes into the request frame and is handed to the reply reader
     * in decode. It starts at 1 and only increases.
     */
    private int mSessionId;
    /**
     * The same command type is given to the request encoder and to the reply reader.
     */
    private final int mCmdType = 73;

    private CountdownHelper mtc;//接收倒计时
    private int currentState = CONNECT_STATE_UNRECEIVED;
    /**
     * Created lazily by init and reused for every attempt until stopReceive closes it and clears
     * it.
     */
    private DatagramSocket datagramSocket;
    /**
     * Cleared by run and set by stopReceive; checked by the resend task, init and the receive
     * loop.
     */
    private boolean isStop;


    public DeviceWifiSetService(Context context,
                                RxManager rxManager,
                                String mSetState,
                                @NonNull String mSsId,
                                @NonNull String mPsw,
                                @NonNull ByteString mServerIP,
                                @NonNull ByteString mServerPort,
                                @NonNull String mToken) {
        mContext = context;
        mRxManager = rxManager;
        this.mSetState = mSetState;
        this.mSsId = mSsId;
        this.mPsw = mPsw;
        this.mServerIP = mServerIP;
        this.mServerPort = mServerPort;
        this.mToken = mToken;
        mSessionId = 1;
//开始倒计时用于超时重新发送配网消息
        mtc = new CountdownHelper(POLLING_TIME);
        // When the timer expires, state is cleared first so the previous receive loop exits once
        // its current receive returns. For example, with mSessionId at 5 the increment makes it 6,
        // which is greater than 5, so SET_TIMEOUT is posted instead of a sixth send; at 1 to 4 it
        // becomes 2 to 5 and a resend starts.
        mtc.setFinishListener(() -> {
            currentState = CONNECT_STATE_UNRECEIVED;
            mSessionId++;
            if (mSessionId > RE_SEND_COUNT) {
                WifiSetRes mWifiServerSetRes = new WifiSetRes();
                mWifiServerSetRes.resultType = DeviceWifiSetState.SET_TIMEOUT.getValue();
                mRxManager.post(mSetState, mWifiServerSetRes);
            } else {
                LogUtil.debug(TAG, "Timeout resend.sessionId: ", mSessionId);
                // startWifiConfigSet blocks in receive, so the resend runs on a new executor
                // thread. isStop is rechecked there so that a resend queued just before onDestroy
                // does nothing.
                Executors.newSingleThreadExecutor().execute(() -> {
                    LogUtil.debug(TAG, "ExecutorService isStop?", isStop);
                    if (!isStop) {
                        startWifiConfigSet();
                    }
                });
            }
        });
    }

    /**
     * Builds the WifiConfigSet protobuf, serialises it and wraps it in a UDP frame with the
     * default SPI and padding and the given session id. Any exception is logged and null is
     * returned.
     */
    private byte[] createSendData(
            @NonNull String ssId,
            @NonNull String password,
            @NonNull ByteString serverIP,
            @NonNull ByteString serverPort,
            @NonNull String serverToken,
            final int sessionId) {
        IotConfig.WifiConfigSet.Builder wifiConfigSetBuilder = IotConfig.WifiConfigSet.newBuilder()
                .setSsid(ssId)
                .setPassword(password)
                .setServerIP(serverIP)
                .setServerPort(serverPort)
                .setToken(serverToken);
        byte[] msg;
        try {
            msg = Operation.Request.createSendDataForUdp(
                    mCmdType, wifiConfigSetBuilder.build().toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT, sessionId);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
            msg = null;
        }
        return msg;
    }

    /**
     * Reads the raw reply with the current command type and mSessionId. A reader exception is only
     * logged, and the receive loop keeps waiting.
     */
    private void decode(byte[] recLibData) {
        Operation.Response.ReceiveData mReceiveData = Operation.Response
                .readReceiveData(mCmdType, new byte[0], mSessionId, recLibData);
        if (mReceiveData.getException() != null) {
            LogUtil.error(TAG, "Exception Message: ", mReceiveData.getException().getMessage());
        } else {
            IotAck.AckErrCode ackErrCode = mReceiveData.getAckErrCode();
            byte[] attachmentPayload = mReceiveData.getData();
            // A non-zero ack code is only logged on early attempts, leaving the loop and the timer
            // running. From the last attempt (mSessionId >= 5) the loop is ended and a failure
            // message is posted.
            if (ackErrCode.getNumber() != 0) {
                LogUtil.debug(TAG, "AckErrCode: ", ackErrCode.getNumber());
                if (mSessionId >= RE_SEND_COUNT) {
                    currentState = CONNECT_STATE_UNRECEIVED;
                    WifiSetV2Res mWifiServerSetRes = new WifiSetV2Res();
                    mWifiServerSetRes.resultType = DeviceWifiSetV2Service.DeviceWifiSetState.SET_RECEIVE_FAILED.getValue();
                    mRxManager.post(mSetState, "AckErrCode: " + ackErrCode.getNumber());
                }
                return;
            }
            IotConfig.WifiConfigAck wifiReply;
            try {
                wifiReply = IotConfig.WifiConfigAck.parseFrom(attachmentPayload);
            } catch (InvalidProtocolBufferException e) {
                LogUtil.error(TAG, "InvalidProtocolBufferException: ", e.getMessage());
                return;
            }
            // Replies whose SSID or token differ from the request are dropped without posting
            // anything, and the loop waits for the next datagram.
            if (!mSsId.equals(wifiReply.getSsid())) {
                LogUtil.debug(TAG, "mSsId: ", mSsId, " getSsId: ", wifiReply.getSsid());
                return;
            }
            if (!mToken.equals(wifiReply.getToken())) {
                LogUtil.debug(TAG, "mToken: ", "***", " getServerToken: ", "***");
                return;
            }
            // Only command result 0 ends the attempt. The timer is cancelled so no resend follows,
            // the state is cleared so receive exits, and the parsed ack is posted with
            // SET_RECEIVE_SUCCEED. Any other result waits for the timer.
            if (wifiReply.getCommandResult().getNumber() == 0) {
                mtc.cancel();
                currentState = CONNECT_STATE_UNRECEIVED;
                WifiSetRes mWifiServerSetRes = new WifiSetRes();
                mWifiServerSetRes.resultType = DeviceWifiSetState.SET_RECEIVE_SUCCEED.getValue();
                mWifiServerSetRes.mWifiServerSetRes = wifiReply;
                mRxManager.post(mSetState, mWifiServerSetRes);
                LogUtil.debug(TAG, "配网成功 Device token == ", "***");
            }
        }
    }

    /**
     * Returns true at once if a socket already exists. Otherwise it creates an unbound socket so
     * address reuse can be enabled before binding, since the option only affects a later bind. It
     * then enables broadcast and binds UDP_PORT on all local addresses. The loop body runs at most
     * once: success sets isCreated and failure breaks, so false means stopped, not receiving, or a
     * SocketException.
     */
    private boolean init() {
        if (datagramSocket != null) {
            return true;
        } else {
            boolean isCreated = false;
            while (!isCreated && !isStop && currentState == CONNECT_STATE_RECEIVED) {
                try {
                    datagramSocket = new DatagramSocket(null);
                    datagramSocket.setBroadcast(true);
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.bind(new InetSocketAddress(UDP_PORT));
                    isCreated = true;
                } catch (SocketException e) {
                    LogUtil.error(TAG, "创建一个DatagramSocket实例", e.getMessage());
                    break;
                }
            }
            return isCreated;
        }
    }

    /**
     * Returns immediately when send has already cleared the state. Otherwise it reads datagrams
     * into a 1024-byte buffer, and DatagramSocket truncates anything longer. The loop condition is
     * checked only between packets, so the loop ends on stop, on a state change seen after a
     * packet, or on an IOException such as the one a close from stopReceive causes.
     */
    private void receive() {

        if (currentState == CONNECT_STATE_UNRECEIVED) {
            return;
        }

        byte[] data = new byte[1024];
        DatagramPacket packet = new DatagramPacket(data, data.length);

        while (!isStop && currentState == CONNECT_STATE_RECEIVED) {
            LogUtil.debug(TAG, "receive start");
            try {
                datagramSocket.receive(packet);
            } catch (IOException e) {
                LogUtil.error(TAG, "receive error-> ", e, "暂停接收");
                currentState = CONNECT_STATE_UNRECEIVED;
                break;
            }
            // The buffer is reused for every packet, so each datagram is copied into an array of
            // exact length before decoding.
            int len = packet.getLength();
            byte[] recLibData = new byte[len];
            System.arraycopy(data, 0, recLibData, 0, len);
            decode(recLibData);
        }
    }

    private void send() {
        WifiHelper wifiHelper = WifiHelper.getInstance(mContext);
        wifiHelper.getIpAddress();
        // the lock's hotspot address; the setting points it elsewhere (a stand-in lock)
        String[] hotspot = System.getProperty("ailock.lock.hotspot", "192.168.88.1:" + UDP_PORT).split(":");
        String ip = hotspot[0];
        int port = Integer.parseInt(hotspot[1]);
        try {
            InetAddress iAddress = InetAddress.getByName(ip);

            byte[] data = createSendData(mSsId, mPsw, mServerIP, mServerPort, mToken, mSessionId);
            DatagramPacket packet = new DatagramPacket(data, data.length, iAddress, port);
            LogUtil.debug(TAG, "send start: ip mSsId, mPsw, mIp, mPort, mToken, mSessionId ",
                    ip, mSsId, "***", mServerIP, mServerPort, "***", mSessionId);
            // SET_SEND_SUCCEED only means the datagram was handed to the socket; the lock's answer
            // arrives through receive and decode.
            datagramSocket.send(packet);

            // 配网信号发送
            WifiSetRes mWifiServerSetRes = new WifiSetRes();
            mWifiServerSetRes.resultType = DeviceWifiSetState.SET_SEND_SUCCEED.getValue();
            mRxManager.post(mSetState, mWifiServerSetRes);

        } catch (IOException e) {
            LogUtil.error(TAG, "send error-> ", e.getMessage(), "暂停接收");
            // Unknown hosts also arrive here, because UnknownHostException is an IOException.
            // Clearing the state makes receive return at once, while the timer still runs and
            // drives the retry or the timeout.
            currentState = CONNECT_STATE_UNRECEIVED;
            // 配网信号发送
            WifiSetRes mWifiServerSetRes = new WifiSetRes();
            mWifiServerSetRes.resultType = DeviceWifiSetState.SET_SEND_FAILED.getValue();
            mRxManager.post(mSetState, mWifiServerSetRes);
        }
    }

    private void sendAndReceive() {
        send();
        receive();
    }

    /**
     * The state is set before init because init's loop only runs while receiving. The timer starts
     * before init, so a failed init or send still ends in a resend or SET_TIMEOUT.
     */
    private void startWifiConfigSet() {
        currentState = CONNECT_STATE_RECEIVED;
        LogUtil.debug(TAG, "轮询倒计时 mtcPolling 接收倒计时 mtc start");
        mtc.start();
        if (init()) {
            LogUtil.debug(TAG, "初始化成功 发送接收 开始");
            sendAndReceive();
        }
    }

    @Override
    public void run() {
        isStop = false;
        startWifiConfigSet();
    }

    /**
     * Closing the socket makes a blocked receive throw, which ends the loop. It is also cleared so
     * a later init would create a new one.
     */
    private void stopReceive() {
        isStop = true;
        currentState = CONNECT_STATE_UNRECEIVED;

        if (datagramSocket != null) {
            datagramSocket.close();
            datagramSocket = null;
        }
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    /**
     * Stops receiving, then cancels and drops the timer so no further resend is scheduled, and
     * interrupts the thread if it is still running.
     */
    public void onDestroy() {
        stopReceive();
        if (mtc != null) {
            mtc.cancel();
            mtc = null;
        }
        if (isAlive()) {
            interrupt();
        }
    }

    /**
     * Stage codes posted as WifiSetRes.resultType; subscribers compare against these integers.
     */
    public enum DeviceWifiSetState {
        SET_SENDING(0),
        SET_SEND_SUCCEED(1),
        SET_SEND_FAILED(2),
        SET_RECEIVE_SUCCEED(3),
        SET_RECEIVE_FAILED(4),
        SET_TIMEOUT(5),
        SET_RECEIVE_CHECK_FAILED(6);

        public int value;

        DeviceWifiSetState(int value) {
            this.value = value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

}
