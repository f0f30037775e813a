/*
 * The constructor sets lockId, ip and port as given, with no checks; port is a string and
 * lockBodyId stays null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiSetServerPa extends LockEWifiBasePa {
    public String ip;
    public String port;

    public LockEWifiSetServerPa(Long lockId, String ip, String port) {
        this.lockId = lockId;
        this.ip = ip;
        this.port = port;
    }
}
