/*
 * Keeps one shared UDP link to a lock server for a group, owner and lock body. connect stores the
 * target, then starts miiClient on a background thread the first time, restarts it when it was
 * started but is not open, or only re-registers its group when it is open. An AtomicBoolean
 * records whether connect has started the link since the last disConnect, and that flag chooses
 * which of those three paths runs.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient;

import com.alneren.ailockphone.agreement.iot.nettyClient.client.MiiUdpClient;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.HexUtils;

public class YilUdpClient {

    private final static String TAG = "YilUdpClient";

    private static YilUdpClient udpClient;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static YilUdpClient getClient(){
        if (udpClient == null){
            udpClient = new YilUdpClient();
        }
        return udpClient;
    }

    private String ownerId;
    private String lockBodyId;


    /**
     * Set by the first accepted connect and cleared by disConnect.
     */
    private AtomicBoolean isStart = new AtomicBoolean(false);

    private String serverIp = "203.0.113.10";
    private int serverPort = 31008;

    private final int reconnectTime = 5000;

    private final MiiUdpClient miiClient;

    private YilUdpClient(){
        miiClient = new MiiUdpClient(4,10000);
        miiClient.addControlUpListener();
        miiClient.addGetUpListener();
        miiClient.addSetUpListener();
    }

    public void connect(int groupId,String ownerId,String lockBodyId, String serverIp,int serverPort){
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
            // groupId is captured from this call, but the other values are read from the fields
            // when the task runs.
            Executors.newSingleThreadScheduledExecutor().submit(() -> miiClient.start(groupId,
                    this.lockBodyId,
                    this.ownerId,
                    this.serverIp,
                    this.serverPort,
                    reconnectTime));
        }else {
            if (!miiClient.isOpen()) {
                Executors.newSingleThreadScheduledExecutor().submit(() -> {
                    // Stop and start run in order inside one task, so the new start always follows
                    // the stop.
                    miiClient.stop();
                    miiClient.start(groupId,
                            this.lockBodyId,
                            this.ownerId,
                            this.serverIp,
                            this.serverPort,
                            reconnectTime);
                });
            }else {
                // groupId is not passed here, so a new groupId reaches miiClient only through the
                // start or restart path.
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

    public MiiUdpClient getMiiClient() {
        return miiClient;
    }

    public boolean isOpened(){
        return miiClient.isOpen();
    }


}
