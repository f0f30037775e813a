/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the users of a Wi-Fi lock as
 * the server holds them (the same records KeyApi keeps for a BLE lock's users). Enrolling, reading,
 * deleting, the validity and the sync are commands for the lock: the cloud accepts them, and the
 * lock's answer follows by push (WifiLockApi.lockAnswers).
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;

import java.util.Base64;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class WifiKeyApi {

    private final CloudState state;
    private final CloudServer server;

    WifiKeyApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "wifi/key/list", true, this::list);
        server.route("POST", "wifi/key/add", true, this::add);
        server.route("POST", "nb/tcp/enrollUser", true, this::add);
        server.route("POST", "wifi/key/query", true, this::query);
        server.route("POST", "nb/tcp/readUserInfo", true, this::query);
        server.route("POST", "wifi/key/delete", true, this::delete);
        server.route("POST", "nb/tcp/delUser", true, this::delete);
        server.route("POST", "wifi/key/setUserTimLmt", true, this::timeLimit);
        server.route("POST", "nb/tcp/setUserTimLmt", true, this::timeLimit);
        server.route("POST", "wifi/key/synch", true, this::synch);
        server.route("POST", "nb/tcp/synUserList", true, this::synch);
        server.route("POST", "wifi/key/edit", true, this::edit);
        server.route("POST", "wifi/key/coerce", true, this::coerce);
    }

    /**
     * AddLockEWifiEWifiUserPa: lockId, keyName, keyPwd, lockUserType, regType. The lock enrols the
     * user under its next free number of that kind (command 35).
     */
    private JsonObject add(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        CloudState.LockKey key = new CloudState.LockKey();
        key.id = state.newId();
        key.lockId = lock.id;
        key.lockUserType = call.intParam("lockUserType", 0);
        key.unlockType = call.intParam("regType", 0);
        key.keyName = call.param("keyName");
        for (CloudState.LockKey held : state.keys) {
            if (held.lockId == lock.id && held.unlockType == key.unlockType) {
                key.lockUserSequen = Math.max(key.lockUserSequen, held.lockUserSequen + 1);
            }
        }
        state.keys.add(key);
        WifiLockApi.lockAnswers(call, 35, IotAck.AckErrCode.ACK_SUCCESS_VALUE, new JsonObject());
        return Call.ok();
    }

    /**
     * LockEWifiUserBasePa: lockUserId. The lock reads the user (command 20): its ReadUserInfoAck.
     */
    private JsonObject query(Call call) {
        CloudState.LockKey key = keyOf(call);
        if (key == null) {
            return Call.fail("用户不存在");
        }
        IotLockKey.ReadUserInfoAck ack = IotLockKey.ReadUserInfoAck.newBuilder()
                .setLockId(state.locks.get(key.lockId).lockDeviceId).setCommandResult(IotAck.AckErrCode.ACK_SUCCESS)
                .setUsertypeValue(key.lockUserType).setUsersequen(key.lockUserSequen).setRegtypeValue(key.unlockType)
                .setTimelimitRule(key.timelimitRule).setTimelmtbgnUtc(key.timelmtBgn).setTimelmtendUtc(key.timelmtEnd)
                .setTimelmtbgnUtcHM(key.timelmtBgnHM).setTimelmtendUtcHM(key.timelmtEndHM).build();
        JsonObject answer = new JsonObject();
        answer.addProperty("userInfo", Base64.getEncoder().encodeToString(ack.toByteArray()));
        WifiLockApi.lockAnswers(call, 20, IotAck.AckErrCode.ACK_SUCCESS_VALUE, answer);
        return Call.ok();
    }

    /**
     * LockEWifiUserBasePa: lockUserId. The lock deletes the user (command 36), the server its name.
     */
    private JsonObject delete(Call call) {
        CloudState.LockKey key = keyOf(call);
        if (key == null) {
            return Call.fail("用户不存在");
        }
        state.keys.remove(key);
        WifiLockApi.lockAnswers(call, 36, IotAck.AckErrCode.ACK_SUCCESS_VALUE, new JsonObject());
        return Call.ok();
    }

    /**
     * SetLockEWifiEWifiEffectivenessPa: lockUserId, timeLimitRule, timeLmtBgnUtc, timeLmtEndUtc,
     * timeLmtBgnUtcHM, timeLmtEndUtcHM (command 33). Like the BLE lock, the lock keeps rule 0 as
     * 0xff, permanent.
     */
    private JsonObject timeLimit(Call call) {
        CloudState.LockKey key = keyOf(call);
        if (key == null) {
            return Call.fail("用户不存在");
        }
        int rule = call.intParam("timeLimitRule", 0);
        key.timelimitRule = rule == 0 ? 0xff : rule;
        key.timelmtBgn = call.intParam("timeLmtBgnUtc", 0);
        key.timelmtEnd = call.intParam("timeLmtEndUtc", 0);
        key.timelmtBgnHM = call.intParam("timeLmtBgnUtcHM", 0);
        key.timelmtEndHM = call.intParam("timeLmtEndUtcHM", 0);
        WifiLockApi.lockAnswers(call, 33, IotAck.AckErrCode.ACK_SUCCESS_VALUE, new JsonObject());
        return Call.ok();
    }

    /**
     * SynchLockEWifiEWifiUserListPa: lockId, regType, beginPos, recordCount. The lock uploads that
     * page of its users of this kind (command 22); its answer counts them.
     */
    private JsonObject synch(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        int count = 0;
        for (CloudState.LockKey key : state.keys) {
            count += key.lockId == lock.id && key.unlockType == call.intParam("regType", 0) ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ackUserCount", Math.max(0, Math.min(call.intParam("recordCount", 0),
                count - call.intParam("beginPos", 0))));
        WifiLockApi.lockAnswers(call, 22, IotAck.AckErrCode.ACK_SUCCESS_VALUE, answer);
        return Call.ok();
    }

    /**
     * EditLockEWifiUserPa: lockUserId, keyName.
     */
    private JsonObject edit(Call call) {
        CloudState.LockKey key = keyOf(call);
        if (key == null) {
            return Call.fail("用户不存在");
        }
        key.keyName = call.param("keyName");
        return Call.ok();
    }

    /**
     * SetLockEWifiUserCoercePa: lockUserId, coerce (1 a duress user).
     */
    private JsonObject coerce(Call call) {
        CloudState.LockKey key = keyOf(call);
        if (key == null) {
            return Call.fail("用户不存在");
        }
        key.isCoerce = call.intParam("coerce", 0);
        return Call.ok();
    }

    /**
     * The user a request names by lockUserId, on a lock the account sees.
     */
    private CloudState.LockKey keyOf(Call call) {
        long id = call.longParam("lockUserId", -1);
        for (CloudState.LockKey key : state.keys) {
            if (key.id == id && state.canSee(call.account, state.locks.get(key.lockId))) {
                return key;
            }
        }
        return null;
    }

    /**
     * GetLockEWifiEWifiUserListPa: lockId, unlockType, pageNo (from 1), pageSize. Answers
     * GetLockEWifiUserListRes: that page of the lock's users of this unlock type, by sequence.
     */
    private JsonObject list(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        int unlockType = call.intParam("unlockType", 0);
        List<CloudState.LockKey> held = new ArrayList<>();
        for (CloudState.LockKey key : state.keys) {
            if (key.lockId == lock.id && key.unlockType == unlockType) {
                held.add(key);
            }
        }
        held.sort(Comparator.comparingInt(key -> key.lockUserSequen));
        JsonArray data = new JsonArray();
        for (CloudState.LockKey key : Call.page(held, call.longParam("pageNo", 1), call.longParam("pageSize", 0))) {
            data.add(KeyApi.keyItem(key, key.lockUserType, key.lockUserSequen, key.unlockType));
        }
        return Call.ok(data);
    }
}
