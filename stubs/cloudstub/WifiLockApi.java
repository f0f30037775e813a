/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a Wi-Fi lock's online state,
 * its status and its push switches, by UDP (wifi/body/*) or TCP (nb/tcp/*).
 */
package cloudstub;

import com.google.gson.JsonObject;

class WifiLockApi {

    /**
     * The code the app reads as "the lock is offline".
     */
    static final int OFFLINE = 1403;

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
        server.route("POST", "wifi/body/setPushNormalOpen", true, this::pushNormalOpen);
        server.route("POST", "wifi/body/setPushAbnormalOpen", true, this::pushAbnormalOpen);
    }

    /**
     * LockEWifiBasePa: lockId. Answers GetOnlineStatusRes: data 1 online, 0 offline.
     */
    private JsonObject onlineStatus(Call call) {
        CloudState.Lock lock = lockOf(call);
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
        CloudState.Lock lock = lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        if (!lock.online) {
            return Call.answer(OFFLINE, "设备离线");
        }
        return Call.ok(lock.status);
    }

    /**
     * LockEWifiSetFlgPa: lockId, flg.
     */
    private JsonObject pushNormalOpen(Call call) {
        CloudState.Lock lock = lockOf(call);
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
        CloudState.Lock lock = lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        lock.isPushAbnormalOpen = "true".equals(call.param("flg")) ? 1 : 0;
        return Call.ok();
    }

    /**
     * The lock a request names by lockId, if the account sees it.
     */
    private CloudState.Lock lockOf(Call call) {
        CloudState.Lock lock = state.locks.get(call.longParam("lockId", -1));
        return lock != null && state.canSee(call.account, lock) ? lock : null;
    }
}
