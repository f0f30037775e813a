/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a Wi-Fi lock's online state,
 * its status, the remote open and its push switches, by UDP (wifi/body/*) or TCP (nb/tcp/*).
 * The cloud relays a command to the lock and answers at once; the lock's own answer (played here
 * from the stored state) reaches the app a moment later as a push through the push stand-in
 * (XGPushManager).
 */
package cloudstub;

import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushManager;

class WifiLockApi {

    /**
     * The code the app reads as "the lock is offline".
     */
    static final int OFFLINE = 1403;

    /**
     * Why the cloud can't relay a command to this lock (it doesn't exist for the account, or it
     * is offline), or null when it can.
     */
    static JsonObject refusal(CloudState.Lock lock) {
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        return lock.online ? null : Call.answer(OFFLINE, "设备离线");
    }

    private final CloudState state;
    private final CloudServer server;

    WifiLockApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "wifi/body/getOnlineStatus", true, this::onlineStatus);
        server.route("POST", "nb/tcp/getOnlineStatus", true, this::onlineStatus);
        server.route("POST", "wifi/body/getLockStatusInfo", true, this::statusInfo);
        server.route("POST", "nb/tcp/getLockStatusInfo", true, this::statusInfo);
        server.route("POST", "wifi/body/openForLockAPP", true, this::open);
        server.route("POST", "nb/tcp/openForLockAPP", true, this::open);
        server.route("POST", "wifi/body/setPushNormalOpen", true, this::pushNormalOpen);
        server.route("POST", "wifi/body/setPushAbnormalOpen", true, this::pushAbnormalOpen);
    }

    /**
     * LockEWifiBasePa: lockId. Answers GetOnlineStatusRes: data 1 online, 0 offline.
     */
    private JsonObject onlineStatus(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        JsonObject answer = Call.ok(lock.online ? 1 : 0);
        answer.addProperty("onlineType", lock.lockCommunication);
        return answer;
    }

    /**
     * LockEWifiBasePa: lockId. Answers GetLockStatusInfoRes with the stored status, or code 1403
     * when the lock is offline.
     */
    private JsonObject statusInfo(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        JsonObject refusal = refusal(lock);
        if (refusal != null) {
            return refusal;
        }
        JsonObject status = new JsonObject();
        status.addProperty("lockBodyId", lock.lockDeviceId);
        status.addProperty("batLevel", lock.batLevel);
        status.addProperty("temperature", lock.temperature);
        status.addProperty("unUploadLog", lock.unuploaded.size());
        String[] counts = {"fingerCount", "passwordCount", "cardCount", "faceCount"};
        for (int unlockType = 0; unlockType < counts.length; unlockType++) {
            int count = 0;
            for (CloudState.LockKey key : state.keys) {
                count += key.lockId == lock.id && key.unlockType == unlockType ? 1 : 0;
            }
            status.addProperty(counts[unlockType], count);
        }
        status.addProperty("frontHwFunc", lock.frontHwFunc);
        status.addProperty("sysFunc", lock.frontHwFunc);
        status.addProperty("rearHwFunc", lock.rearHwFunc);
        status.addProperty("caseHwFunc", lock.lockCaseHwFunc);
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        lockAnswers(call, 17, 0, answer);
        return Call.ok(lock.status);
    }

    /**
     * LockEWifiBasePa: lockId. The cloud relays the open (or answers 1403 when the lock is
     * offline); the lock's answer (command 34) follows by push.
     */
    private JsonObject open(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        JsonObject refusal = refusal(lock);
        if (refusal != null) {
            return refusal;
        }
        lockAnswers(call, 34, 0, new JsonObject());
        return Call.ok();
    }

    /**
     * The lock's answer to command cmdCode (commandResult: its AckErrCode), pushed to the account
     * that sent the command, after the cloud's own reply.
     */
    static void lockAnswers(Call call, int cmdCode, int commandResult, JsonObject answer) {
        lockAnswers(call.account.id, cmdCode, commandResult, answer);
    }

    static void lockAnswers(long accountId, int cmdCode, int commandResult, JsonObject answer) {
        answer.addProperty("cmdCode", cmdCode);
        answer.addProperty("commandResult", commandResult);
        String account = String.valueOf(accountId);
        new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
            XGPushManager.push(account, "lock", answer.toString());
        }).start();
    }

    /**
     * LockEWifiSetFlgPa: lockId, flg.
     */
    private JsonObject pushNormalOpen(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        lock.isPushNormalOpen = "true".equals(call.param("flg")) ? 1 : 0;
        return Call.ok();
    }

    /**
     * LockEWifiSetFlgPa: lockId, flg.
     */
    private JsonObject pushAbnormalOpen(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        lock.isPushAbnormalOpen = "true".equals(call.param("flg")) ? 1 : 0;
        return Call.ok();
    }
}
