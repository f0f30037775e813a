/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the users of a Wi-Fi lock as
 * the server holds them (the same records KeyApi keeps for a BLE lock's users).
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    }

    /**
     * GetLockEWifiEWifiUserListPa: lockId, unlockType, pageNo (from 1), pageSize. Answers
     * GetLockEWifiUserListRes: that page of the lock's users of this unlock type, by sequence.
     */
    private JsonObject list(Call call) {
        CloudState.Lock lock = state.locks.get(call.longParam("lockId", -1));
        if (lock == null || !state.canSee(call.account, lock)) {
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
