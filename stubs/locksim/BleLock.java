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
import com.velralio.iot.common.protocol.IotLockKey;
import com.velralio.iot.common.protocol.IotOta;
import com.velralio.iot.common.protocol.IotSimple;
import com.velralio.iot.common.protocol.IotUnlock;
import com.velralio.iot.common.protocol.LockProtos;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BleLock {

    public final String lockId;
    public final String address;
    public final byte[] key;

    public int battery = 222;
    public int temperature = 245;
    /** The module words the app reads its settings from (Operation.Response.LockSysFunc). */
    public int frontHwFunc;
    public int rearHwFunc;
    public int lockCaseHwFunc;
    public final List<User> users = new ArrayList<>();
    /** Open records not yet read by the app. */
    public final List<IotLockKey.RecordType> records = new ArrayList<>();
    /** Times the door was opened. */
    public int openCount;
    public String nbServerIp = "";
    public String nbServerPort = "";
    /** Module versions, read when the lock is added. */
    public int frontHw = 1, rearHw = 1, lockcaseHw = 1, frontSw = 1, rearSw = 1, lockcaseSw = 1;

    private String linkUserId;
    private int appRandom;
    private int lockRandom;
    private byte[] sessionKey;
    private boolean linked;

    /**
     * A user enrolled on the lock, with its validity (rule 0xFF: always).
     */
    public static class User {
        public IotLockKey.LockUsertype usertype;
        public IotLockKey.LockUserRegtype regtype;
        public int sequence;
        public String password;
        public int rule = 0xff;
        public int begin;
        public int end;
        public int beginHM;
        public int endHM;
    }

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
            case 9: { // get the device key (adding the lock)
                IotSimple.DoubleStrCommand req = IotSimple.DoubleStrCommand.parseFrom(body);
                return LockProtos.BleGetKeyAck.newBuilder().setLockId(lockId).setCommandResult(lockId.equals(req.getStrVal1())
                        ? IotAck.AckErrCode.ACK_SUCCESS : IotAck.AckErrCode.ACK_IDERR).setDevicekey(ByteString.copyFrom(key)).build();
            }
            case 16: { // hardware and software versions
                return IotOta.GetHwSwVerAck.newBuilder().setLockId(lockId).setCommandResult(IotAck.AckErrCode.ACK_SUCCESS)
                        .setFrontHw(frontHw).setRearHw(rearHw).setLockcaseHw(lockcaseHw)
                        .setFrontSw(frontSw).setRearSw(rearSw).setLockcaseSw(lockcaseSw).build();
            }
            case 17: { // status
                IotSimple.DoubleStrCommand req = IotSimple.DoubleStrCommand.parseFrom(body);
                return LockProtos.QueryStatusAck.newBuilder().setLockId(lockId)
                        .setCommandResult(linkedUser(req.getStrVal2())).setBatlevel(battery).setTempture(temperature)
                        .setFingerCount(count(IotLockKey.LockUserRegtype.TYPE_FINGERPRINT))
                        .setPasswordCount(count(IotLockKey.LockUserRegtype.TYPE_PWD))
                        .setCardCount(count(IotLockKey.LockUserRegtype.TYPE_IC_CARD))
                        .setUnuploadlog(records.size()).setFrontHwFunc(frontHwFunc).setRearHwFunc(rearHwFunc)
                        .setLockCaseHwFunc(lockCaseHwFunc).build();
            }
            case 34: { // open the door
                IotSimple.DoubleStrCommand req = IotSimple.DoubleStrCommand.parseFrom(body);
                IotAck.AckErrCode code = linkedUser(req.getStrVal2());
                if (code == IotAck.AckErrCode.ACK_SUCCESS) {
                    openCount++;
                    records.add(IotLockKey.RecordType.newBuilder().setUsersequen(0)
                            .setLogintime((int) (System.currentTimeMillis() / 1000))
                            .setOpenmethod(IotUnlock.LockUnlockType.UnlockType_APP_Ble).build());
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
            case 22: { // users of a kind
                IotLockKey.ReadUserList req = IotLockKey.ReadUserList.parseFrom(body);
                IotLockKey.ReadUserListAck.Builder ack = IotLockKey.ReadUserListAck.newBuilder().setLockId(lockId)
                        .setCommandResult(linkedUser(req.getUserId()));
                for (User user : users) {
                    if (user.regtype == req.getRegtype()) {
                        ack.addUserinfo(IotLockKey.UserListType.newBuilder().setUsertype(user.usertype)
                                .setUsersequen(user.sequence));
                    }
                }
                return ack.build();
            }
            case 35: { // enrol a user
                IotLockKey.EnrollUser req = IotLockKey.EnrollUser.parseFrom(body);
                User user = new User();
                user.usertype = req.getUsertype();
                user.regtype = req.getRegtype();
                user.password = req.getPassword();
                user.sequence = users.isEmpty() ? 1 : users.get(users.size() - 1).sequence + 1;
                IotAck.AckErrCode code = linkedUser(req.getUserId());
                if (code == IotAck.AckErrCode.ACK_SUCCESS) {
                    users.add(user);
                }
                return IotLockKey.EnrollUserAck.newBuilder().setLockId(lockId).setCommandResult(code)
                        .setUserseq(user.sequence).setUsertype(user.usertype).setRegtype(user.regtype).build();
            }
            case 20: { // one user's details
                IotLockKey.DblStrUserCommand req = IotLockKey.DblStrUserCommand.parseFrom(body);
                User user = user(req.getUsersequen());
                IotLockKey.ReadUserInfoAck.Builder ack = IotLockKey.ReadUserInfoAck.newBuilder().setLockId(lockId)
                        .setUsersequen(req.getUsersequen()).setUsertype(req.getUsertype());
                if (user == null) {
                    return ack.setCommandResult(IotAck.AckErrCode.ACK_HASNOUSER).build();
                }
                return ack.setCommandResult(linkedUser(req.getUserId())).setRegtype(user.regtype)
                        .setTimelimitRule(user.rule).setTimelmtbgnUtc(user.begin).setTimelmtendUtc(user.end)
                        .setTimelmtbgnUtcHM(user.beginHM).setTimelmtendUtcHM(user.endHM).build();
            }
            case 36: { // delete a user
                IotLockKey.DblStrUserCommand req = IotLockKey.DblStrUserCommand.parseFrom(body);
                User user = user(req.getUsersequen());
                IotAck.AckErrCode code = user == null ? IotAck.AckErrCode.ACK_HASNOUSER : linkedUser(req.getUserId());
                if (code == IotAck.AckErrCode.ACK_SUCCESS) {
                    users.remove(user);
                }
                return IotSimple.StrCommandAck.newBuilder().setStrVal(lockId).setAckCode(code).build();
            }
            case 33: { // a user's validity
                IotLockKey.SetUserTimLmt req = IotLockKey.SetUserTimLmt.parseFrom(body);
                User user = user(req.getUsersequen());
                IotAck.AckErrCode code = user == null ? IotAck.AckErrCode.ACK_HASNOUSER : linkedUser(req.getUserId());
                if (code == IotAck.AckErrCode.ACK_SUCCESS) {
                    // a rule with no day set means no limit: the lock keeps it as always
                    user.rule = req.getTimelimitRule() == 0 ? 0xff : req.getTimelimitRule();
                    user.begin = req.getTimelmtbgnUtctime();
                    user.end = req.getTimelmtendUtctime();
                    user.beginHM = req.getTimerptbgnUtcHM();
                    user.endHM = req.getTimerptendUtcHM();
                }
                return IotSimple.StrCommandAck.newBuilder().setStrVal(lockId).setAckCode(code).build();
            }
            case 21: { // open records from a position
                IotLockKey.ReadRecord req = IotLockKey.ReadRecord.parseFrom(body);
                IotLockKey.ReadRecordAck.Builder ack = IotLockKey.ReadRecordAck.newBuilder().setLockId(lockId)
                        .setCommandResult(linkedUser(req.getUserId()));
                int from = Math.min(req.getBeginpos(), records.size());
                int to = Math.min(records.size(), from + req.getRecordcount());
                ack.addAllOpenrecord(records.subList(from, to));
                return ack.build();
            }
            default:
                return setting(cmd, body);
        }
    }

    private int count(IotLockKey.LockUserRegtype regtype) {
        int n = 0;
        for (User user : users) {
            if (user.regtype == regtype) {
                n++;
            }
        }
        return n;
    }

    private User user(int sequence) {
        for (User user : users) {
            if (user.sequence == sequence) {
                return user;
            }
        }
        return null;
    }

    /**
     * Settings: the command's value goes into its place in a module word; the answer echoes the
     * lock id with the result.
     */
    private MessageLite setting(int cmd, byte[] body) throws Exception {
        String userId;
        int value;
        switch (cmd) {
            case 39: {
                IotSimple.DoubleStrUint32Command req = IotSimple.DoubleStrUint32Command.parseFrom(body);
                userId = req.getStrVal2();
                value = req.getUint32Val();
                break;
            }
            case 71: {
                IotSimple.StrBoolCommand req = IotSimple.StrBoolCommand.parseFrom(body);
                userId = linkUserId;
                value = req.getBoolVal() ? 1 : 0;
                break;
            }
            case 30: case 31: case 32: case 38: case 40: case 42: case 43: case 44: case 46: case 47: case 65: {
                IotSimple.DoubleStrBoolCommand req = IotSimple.DoubleStrBoolCommand.parseFrom(body);
                userId = req.getStrVal2();
                value = req.getBoolVal() ? 1 : 0;
                break;
            }
            default:
                return null;
        }
        IotAck.AckErrCode code = linkedUser(userId);
        if (code == IotAck.AckErrCode.ACK_SUCCESS) {
            switch (cmd) {
                case 38: frontHwFunc = put(frontHwFunc, 0, 1, value); break;
                case 32: frontHwFunc = put(frontHwFunc, 1, 1, value); break;
                case 43: frontHwFunc = put(frontHwFunc, 2, 1, value); break;
                case 47: frontHwFunc = put(frontHwFunc, 3, 1, value); break;
                case 42: frontHwFunc = put(frontHwFunc, 4, 1, value); break;
                case 40: frontHwFunc = put(frontHwFunc, 5, 1, value); break;
                case 65: frontHwFunc = put(frontHwFunc, 6, 1, value); break;
                case 44: frontHwFunc = put(frontHwFunc, 7, 1, value); break;
                case 30: frontHwFunc = put(frontHwFunc, 8, 1, value); break;
                case 39: frontHwFunc = put(frontHwFunc, 10, 2, value); break;
                case 71: rearHwFunc = put(rearHwFunc, 0, 1, value); break;
                case 46: lockCaseHwFunc = put(lockCaseHwFunc, 0, 2, 1 - value); break; // lock mode 0: auto lock
                default: break; // 31: the slide cover has no place in the words
            }
        }
        return IotSimple.StrCommandAck.newBuilder().setStrVal(lockId).setAckCode(code).build();
    }

    private static int put(int word, int from, int count, int value) {
        int mask = ((1 << count) - 1) << from;
        return (word & ~mask) | ((value << from) & mask);
    }

    private byte[] mac(String userId, int random) throws Exception {
        return Operation.Connect.getMac(userId.getBytes(StandardCharsets.UTF_8), lockId.getBytes(StandardCharsets.UTF_8),
                key, Operation.intToByteArray(random));
    }
}
