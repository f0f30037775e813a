/*
 * Stand-in for a BK7258 Wi-Fi lock in its set-up mode, which can't be had here: over BLE it takes
 * the home Wi-Fi and the platform's address as one text (SSID, password, server IP, port, TCP port,
 * separated by '\r'), joins that Wi-Fi if it is in its reach with that password, and keeps its
 * answer for the app to read: a frame of the lock protocol of
 * com.alneren.ailockphone.agreement.Operation (command 96) carrying SPQueryKeyHwSwAck (its id,
 * device key and versions). The text "reboot" restarts it. It is plain Java; the tests join it to
 * Android's Bluetooth (Robolectric's shadows) as a GATT peer.
 */
package locksim;

import com.alneren.ailockphone.agreement.Operation;
import com.google.protobuf.ByteString;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotOta;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BkLock {

    static final int CMD_WIFI_SET = 96;

    /** Its BLE name. */
    public final String name;
    public final String address;
    public final String lockId;
    public final byte[] key;
    /** The Wi-Fi networks in its reach: SSID to password. */
    public final Map<String, String> networks = new HashMap<>();
    public int frontHw = 1, rearHw = 1, lockcaseHw = 1, frontSw = 1, rearSw = 1, lockcaseSw = 1;

    /** What the app gave it. */
    public String ssid;
    public String password;
    public String serverIp;
    public String serverPort;
    public String serverTcpPort;
    public boolean joined;
    public boolean rebooted;

    private byte[] answer;

    public BkLock(String name, String address, String lockId, byte[] key) {
        this.name = name;
        this.address = address;
        this.lockId = lockId;
        this.key = key;
    }

    /**
     * Takes one write of the app.
     */
    public synchronized void write(byte[] value) {
        String text = new String(value, StandardCharsets.UTF_8);
        if (text.equals("reboot")) {
            rebooted = true;
            return;
        }
        String[] parts = text.split("\r", -1);
        if (parts.length != 5) {
            answer = Operation.Request.frame(CMD_WIFI_SET | 0x8000, Operation.MessageFormat.Spi.SPI_DEFAULT,
                    (byte) IotAck.AckErrCode.ACK_PARAERR.getNumber(), 0, new byte[0]);
            return;
        }
        ssid = parts[0];
        password = parts[1];
        serverIp = parts[2];
        serverPort = parts[3];
        serverTcpPort = parts[4];
        joined = password.equals(networks.get(ssid));
        IotOta.SPQueryKeyHwSwAck.Builder ack = IotOta.SPQueryKeyHwSwAck.newBuilder()
                .setFrontHw(frontHw).setRearHw(rearHw).setLockcaseHw(lockcaseHw)
                .setFrontSw(frontSw).setRearSw(rearSw).setLockcaseSw(lockcaseSw);
        if (joined) {
            ack.setLockId(lockId).setDevicekey(ByteString.copyFrom(key)).setCommandResult(IotAck.AckErrCode.ACK_SUCCESS);
        } else {
            ack.setCommandResult(IotAck.AckErrCode.ACK_FAIL);
        }
        answer = Operation.Request.frame(CMD_WIFI_SET | 0x8000, Operation.MessageFormat.Spi.SPI_DEFAULT,
                (byte) IotAck.AckErrCode.ACK_SUCCESS.getNumber(), 0, ack.build().toByteArray());
    }

    /**
     * Its answer to the last settings; null until it was given any.
     */
    public synchronized byte[] read() {
        return answer;
    }
}
