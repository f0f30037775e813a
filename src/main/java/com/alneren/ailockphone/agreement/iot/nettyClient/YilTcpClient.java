/*
 * Keeps one shared TCP link to a lock server for an owner and lock body. connect stores the
 * target, then starts miiClient on a background thread the first time, restarts it when it was
 * started but is not open, or only re-registers its group when it is open. An AtomicBoolean
 * records whether connect has started the link since the last disConnect, and that flag chooses
 * which of those three paths runs.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient;

import com.alneren.ailockphone.agreement.iot.nettyClient.client.MiiTcpClient;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.HexUtils;

public class YilTcpClient {

    private final static String TAG = "YilTcpClient";

    private static YilTcpClient tcpClient;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static YilTcpClient getClient(){
        if (tcpClient == null){
            tcpClient = new YilTcpClient();
        }
        return tcpClient;
    }

    private String ownerId;
    private String lockBodyId;
    /**
     * Set by the first accepted connect and cleared by disConnect.
     */
    private final AtomicBoolean isStart = new AtomicBoolean(false);

    private String serverIp = "203.0.113.10";
    private int serverPort = 31007;

    private final int reconnectTime = 5000;

    private final MiiTcpClient miiClient;

    private YilTcpClient(){
        miiClient = new MiiTcpClient(4,10000);
        miiClient.addControlUpListener();
        miiClient.addGetUpListener();
        miiClient.addSetUpListener();
    }

    public void connect(String ownerId,String lockBodyId, String serverIp,int serverPort){
        // An empty lock body id or server ip returns early, leaving every field and the link
        // unchanged.
        if (HexUtils.isEmpty(lockBodyId) || HexUtils.isEmpty(serverIp)) {
            return;
        }
        this.ownerId = ownerId;
        this.lockBodyId = lockBodyId;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        if (isStart.compareAndSet(false,true)){
            // The task reads the fields when it runs, so it uses whatever the most recent connect
            // stored.
            Executors.newSingleThreadScheduledExecutor().submit(() -> miiClient.connect(this.lockBodyId,
                    this.ownerId,
                    this.serverIp,
                    this.serverPort,
                    reconnectTime));
        }else {
            if (!miiClient.isOpen()) {
                Executors.newSingleThreadScheduledExecutor().submit(() -> {
                    // Stop and connect run in order inside one task, so the new connect always
                    // follows the stop.
                    miiClient.stop();
                    miiClient.connect(this.lockBodyId,
                        this.ownerId,
                        this.serverIp,
                        this.serverPort,
                        reconnectTime);
                });
            }else {
                // Runs on the caller's thread, unlike the start and restart paths.
                miiClient.registerGroup();
            }
        }
    }

    public void disConnect(){
        // Only a started client is stopped, and clearing the flag makes the next connect take the
        // first-start path.
        if (isStart.compareAndSet(true,false)){
            Executors.newSingleThreadScheduledExecutor().submit(miiClient::stop);
        }
    }

    public MiiTcpClient getMiiClient() {
        return miiClient;
    }

    public boolean isOpened(){
        return miiClient.isOpen();
    }


}
