/*
 * Stand-in for a BLE smart lock, which can't be had here: it answers the app's frames from its
 * own state (key, session, battery, users, records, settings), in the lock protocol of
 * com.alneren.ailockphone.agreement.Operation. It is plain Java; the tests and the start join it
 * to Android's Bluetooth (Robolectric's shadows) as a GATT peer.
 */
package locksim;

import com.alneren.ailockphone.agreement.Operation;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotAuthen;
import com.velralio.iot.common.protocol.IotSimple;
import com.velralio.iot.common.protocol.LockProtos;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BleLock {

    public final String lockId;
    public final String address;
    public final byte[] key;

    public int battery = 222;
    public int temperature = 24;
    public int fingerCount;
    public int passwordCount;
    public int cardCount;
    public int unuploadedLogs;
    /** Times the door was opened. */
    public int openCount;
    public String nbServerIp = "";
    public String nbServerPort = "";

    private String linkUserId;
    private int appRandom;
    private int lockRandom;
    private byte[] sessionKey;
    private boolean linked;

    public BleLock(String lockId, String address, byte[] key) {
        this.lockId = lockId;
        this.address = address;
        this.key = key;
    }

    public boolean isLinked() {
        return linked;
    }

    /**
     * Answers one request frame; null when the frame is not for this lock's protocol.
     */
    public synchronized byte[] handle(byte[] frame) {
        if (!Operation.Response.crcCheck(frame)) {
            return null;
        }
        int cmd = ((frame[9] & 0xff) << 8) | (frame[10] & 0xff);
        int session = Operation.Response.getSessionId(frame);
        byte[] body = Arrays.copyOfRange(frame, Operation.HEAD_LENGTH, frame.length);
        try {
            if (Operation.Response.getSpi(frame) == Operation.MessageFormat.Spi.SPI_TEMPORARY_SESSION_KEY_AES128_ECB) {
                if (sessionKey == null) {
                    return answer(cmd, session, IotAck.AckErrCode.ACK_NEEDENCYPT, null);
                }
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sessionKey, 16), "AES"));
                body = cipher.doFinal(body);
            }
            MessageLite result = command(cmd, body);
            return answer(cmd, session, result == null ? IotAck.AckErrCode.ACK_CMDERR : IotAck.AckErrCode.ACK_SUCCESS, result);
        } catch (InvalidProtocolBufferException e) {
            return answer(cmd, session, IotAck.AckErrCode.ACK_PARAERR, null);
        } catch (Exception e) {
            return answer(cmd, session, IotAck.AckErrCode.ACK_SPIERR, null);
        }
    }

    private byte[] answer(int cmd, int session, IotAck.AckErrCode code, MessageLite body) {
        return Operation.Request.frame(cmd | 0x8000, Operation.MessageFormat.Spi.SPI_DEFAULT, (byte) code.getNumber(),
                session, body == null ? new byte[0] : body.toByteArray());
    }

    private IotAck.AckErrCode linkedUser(String userId) {
        return linked && userId.equals(linkUserId) ? IotAck.AckErrCode.ACK_SUCCESS : IotAck.AckErrCode.ACK_AUTHERR;
    }

    /**
     * The lock's part of each command: its answer body, null for a command it doesn't know.
     */
    protected MessageLite command(int cmd, byte[] body) throws Exception {
        switch (cmd) {
            case 1: { // link request: prove the key, send the lock's random
                IotAuthen.Ble_LinkReq req = IotAuthen.Ble_LinkReq.parseFrom(body);
                IotAuthen.Ble_LinkReq_Ack.Builder ack = IotAuthen.Ble_LinkReq_Ack.newBuilder().setLockId(lockId);
                if (!lockId.equals(req.getLockId())) {
                    return ack.setCommandResult(IotAck.AckErrCode.ACK_IDERR).build();
                }
                linked = false;
                linkUserId = req.getUserId();
                appRandom = req.getRandom();
                lockRandom = new SecureRandom().nextInt();
                return ack.setCommandResult(IotAck.AckErrCode.ACK_SUCCESS).setRandom(lockRandom)
                        .setAuthData(ByteString.copyFrom(mac(linkUserId, appRandom))).build();
            }
            case 3: { // link finish: check the app's proof, derive the session key
                IotAuthen.Ble_LinkFinish req = IotAuthen.Ble_LinkFinish.parseFrom(body);
                boolean ok = req.getUserId().equals(linkUserId)
                        && Arrays.equals(req.getAuthData().toByteArray(), mac(linkUserId, lockRandom));
                linked = ok;
                sessionKey = ok ? Operation.Connect.getSSkey(key, Operation.intToByteArray(appRandom),
                        Operation.intToByteArray(lockRandom)) : null;
                return IotAuthen.Ble_LinkFinish_Ack.newBuilder().setLockId(lockId)
                        .setCommandResult(ok ? IotAck.AckErrCode.ACK_SUCCESS : IotAck.AckErrCode.ACK_MAC2ERR).build();
            }
            case 17: { // status
                IotSimple.DoubleStrCommand req = IotSimple.DoubleStrCommand.parseFrom(body);
                return LockProtos.QueryStatusAck.newBuilder().setLockId(lockId)
                        .setCommandResult(linkedUser(req.getStrVal2())).setBatlevel(battery).setTempture(temperature)
                        .setFingerCount(fingerCount).setPasswordCount(passwordCount).setCardCount(cardCount)
                        .setUnuploadlog(unuploadedLogs).build();
            }
            case 34: { // open the door
                IotSimple.DoubleStrCommand req = IotSimple.DoubleStrCommand.parseFrom(body);
                IotAck.AckErrCode code = linkedUser(req.getStrVal2());
                if (code == IotAck.AckErrCode.ACK_SUCCESS) {
                    openCount++;
                }
                return IotSimple.StrCommandAck.newBuilder().setStrVal(lockId).setAckCode(code).build();
            }
            case 41: { // heartbeat
                IotSimple.DoubleStrCommand req = IotSimple.DoubleStrCommand.parseFrom(body);
                return IotSimple.StrCommandAck.newBuilder().setStrVal(lockId).setAckCode(linkedUser(req.getStrVal2())).build();
            }
            case 45: { // NB server address
                LockProtos.BleNBServSet req = LockProtos.BleNBServSet.parseFrom(body);
                IotAck.AckErrCode code = linkedUser(req.getUserId());
                if (code == IotAck.AckErrCode.ACK_SUCCESS) {
                    nbServerIp = req.getServerIP().toString(StandardCharsets.UTF_8);
                    nbServerPort = req.getServerPort().toString(StandardCharsets.UTF_8);
                }
                return IotSimple.StrCommandAck.newBuilder().setStrVal(lockId).setAckCode(code).build();
            }
            default:
                return null;
        }
    }

    private byte[] mac(String userId, int random) throws Exception {
        return Operation.Connect.getMac(userId.getBytes(StandardCharsets.UTF_8), lockId.getBytes(StandardCharsets.UTF_8),
                key, Operation.intToByteArray(random));
    }
}
