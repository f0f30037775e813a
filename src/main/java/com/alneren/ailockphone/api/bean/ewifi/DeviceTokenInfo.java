/*
 * Serializable holder for a server IP, HTTP and TCP port strings and a token, each behind a plain
 * getter and setter; GetAddDeviceTokenRes carries one as its data.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import java.io.Serializable;

public class DeviceTokenInfo implements Serializable {
    private String serverIP;//服务器IP地址
    private String serverPort;//服务器HTTP端口
    // token（JWT）
    private String token;
    // 服务器tcp端口
    private String serverTcpPort;

    public String getServerIP() {
        return serverIP;
    }

    /**
     * Ports are kept as strings, so a caller needing a number must parse them and deal with null
     * or non-numeric text itself.
     */
    public String getServerPort() {
        return serverPort;
    }

    public String getServerTcpPort() {
        return serverTcpPort;
    }

    public String getToken() {
        return token;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public void setServerTcpPort(String serverTcpPort) {
        this.serverTcpPort = serverTcpPort;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
