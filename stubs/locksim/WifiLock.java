/*
 * Stand-in for a Wi-Fi smart lock in its set-up mode, which can't be had here: it serves its
 * hotspot's UDP port (on this machine's loopback) and answers the app's provisioning frames, V1
 * (command 73, WifiConfigSet) and V2 (command 75, WifiConfigV2Set), in the lock protocol of
 * com.alneren.ailockphone.agreement.Operation. Given the home Wi-Fi, a V1 lock goes on to reach
 * the cloud with the app's token and its hardware: onJoined gets them.
 */
package locksim;

import com.alneren.ailockphone.agreement.Operation;
import com.google.protobuf.ByteString;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotConfig;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public class WifiLock {

    public final String lockId;
    public final byte[] key;
    /** The home Wi-Fi the app gave it. */
    public String ssid;
    public String password;
    /** Its front, rear and lock case hardware, as its V2 answer and its V1 join report them. */
    public final int frontHw = 1, rearHw = 1, lockcaseHw = 1;
    public Joined onJoined = (token, frontHw, rearHw, lockcaseHw) -> { };

    /** A V1 lock reaching the cloud with the app's token and its hardware. */
    public interface Joined {
        void joined(String token, int frontHw, int rearHw, int lockcaseHw);
    }

    private final DatagramSocket socket;

    /**
     * Opens the hotspot's port; the app reaches it at "127.0.0.1:" + port().
     */
    public WifiLock(String lockId, byte[] key) throws Exception {
        this.lockId = lockId;
        this.key = key;
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(this::serve, "wifi-lock-" + lockId);
        serving.setDaemon(true);
        serving.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                byte[] answer = handle(Arrays.copyOf(packet.getData(), packet.getLength()));
                if (answer != null) {
                    socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    private byte[] handle(byte[] frame) throws Exception {
        if (!Operation.Response.crcCheck(frame)) {
            return null;
        }
        int cmd = ((frame[9] & 0xff) << 8) | (frame[10] & 0xff);
        int session = Operation.Response.getSessionId(frame);
        byte[] body = Arrays.copyOfRange(frame, Operation.HEAD_LENGTH, frame.length);
        if (cmd == 73) {
            IotConfig.WifiConfigSet set = IotConfig.WifiConfigSet.parseFrom(body);
            ssid = set.getSsid();
            password = set.getPassword();
            byte[] answer = answer(cmd, session, IotConfig.WifiConfigAck.newBuilder().setSsid(ssid)
                    .setToken(set.getToken()).setCommandResult(IotAck.AckErrCode.ACK_SUCCESS).build().toByteArray());
            onJoined.joined(set.getToken(), frontHw, rearHw, lockcaseHw);
            return answer;
        }
        if (cmd == 75) {
            IotConfig.WifiConfigV2Set set = IotConfig.WifiConfigV2Set.parseFrom(body);
            ssid = set.getSsid();
            password = set.getPassword();
            return answer(cmd, session, IotConfig.WifiConfigV2Ack.newBuilder().setCommandResult(IotAck.AckErrCode.ACK_SUCCESS)
                    .setLockId(lockId).setDevicekey(ByteString.copyFrom(key)).setFrontHw(frontHw).setRearHw(rearHw).setLockcaseHw(lockcaseHw)
                    .setFrontSw(1).setRearSw(1).setLockcaseSw(1).build().toByteArray());
        }
        return answer(cmd, session, IotAck.AckErrCode.ACK_CMDERR, new byte[0]);
    }

    private static byte[] answer(int cmd, int session, byte[] body) {
        return answer(cmd, session, IotAck.AckErrCode.ACK_SUCCESS, body);
    }

    private static byte[] answer(int cmd, int session, IotAck.AckErrCode code, byte[] body) {
        return Operation.Request.frame(cmd | 0x8000, Operation.MessageFormat.Spi.SPI_DEFAULT,
                (byte) code.getNumber(), session, body);
    }
}
