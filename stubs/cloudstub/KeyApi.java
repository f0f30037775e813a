/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the names the server keeps for
 * the users of a BLE lock (fingerprint, password and card users). The lock holds the users; the
 * app reads them off the lock and asks the server for their names.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class KeyApi {

    private final CloudState state;
    private final CloudServer server;

    KeyApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "lock/key/list", true, this::list);
        server.route("POST", "lock/key/save", true, this::save);
        server.route("POST", "lock/key/delete", true, this::delete);
    }

    /**
     * GetLockUserListPa: lockBodyId and lockKeyVoList, the users read off the lock (lockUserType,
     * lockUserSequen, unlockType). Answers GetLockUserListRes: those users in the same order, each
     * with the id, keyName ("" when it has none) and isCoerce the server holds for it. Without
     * lockKeyVoList, all the users the server holds names for.
     */
    private JsonObject list(Call call) {
        CloudState.Lock lock = state.lockByDeviceId(call.param("lockBodyId"));
        if (lock == null || !state.canSee(call.account, lock)) {
            return Call.fail("门锁不存在");
        }
        JsonArray data = new JsonArray();
        JsonArray asked = call.array("lockKeyVoList");
        if (asked == null) {
            List<CloudState.LockKey> held = new ArrayList<>();
            for (CloudState.LockKey key : state.keys) {
                if (key.lockId == lock.id) {
                    held.add(key);
                }
            }
            held.sort(Comparator.comparingInt((CloudState.LockKey key) -> key.unlockType)
                    .thenComparingInt(key -> key.lockUserSequen));
            for (CloudState.LockKey key : held) {
                data.add(keyItem(key, key.lockUserType, key.lockUserSequen, key.unlockType));
            }
        } else {
            for (JsonElement element : asked) {
                if (!element.isJsonObject()) {
                    return Call.fail("请求格式错误");
                }
                JsonObject user = element.getAsJsonObject();
                int lockUserType = (int) Call.number(user, "lockUserType", 0);
                int lockUserSequen = (int) Call.number(user, "lockUserSequen", 0);
                int unlockType = (int) Call.number(user, "unlockType", 0);
                data.add(keyItem(state.key(lock.id, lockUserType, lockUserSequen, unlockType),
                        lockUserType, lockUserSequen, unlockType));
            }
        }
        return Call.ok(data);
    }

    /**
     * AddLockUserPa: id (optional), lockBodyId, lockUserType, lockUserSequen, unlockType, keyName.
     * Names a user that was enrolled on the lock, or renames it. Owner only.
     */
    private JsonObject save(Call call) {
        CloudState.Lock lock = ownLock(call);
        if (lock == null) {
            return Call.fail("门锁不存在或无权限");
        }
        int lockUserType = call.intParam("lockUserType", 0);
        int lockUserSequen = call.intParam("lockUserSequen", 0);
        int unlockType = call.intParam("unlockType", 0);
        long id = call.longParam("id", -1);
        CloudState.LockKey key = id >= 0 ? state.keyById(lock.id, id) : null;
        if (key == null) {
            key = state.key(lock.id, lockUserType, lockUserSequen, unlockType);
        }
        if (key == null) {
            key = new CloudState.LockKey();
            key.id = state.newId();
            key.lockId = lock.id;
            state.keys.add(key);
        }
        key.lockUserType = lockUserType;
        key.lockUserSequen = lockUserSequen;
        key.unlockType = unlockType;
        String keyName = call.param("keyName");
        key.keyName = keyName == null ? "" : keyName;
        return Call.ok();
    }

    /**
     * DelLockUserKeyPa: id (optional), lockBodyId, lockUserType, lockUserSequen, unlockType.
     * Drops the name of a user that was deleted from the lock. Owner only.
     */
    private JsonObject delete(Call call) {
        CloudState.Lock lock = ownLock(call);
        if (lock == null) {
            return Call.fail("门锁不存在或无权限");
        }
        long id = call.longParam("id", -1);
        CloudState.LockKey key = id >= 0 ? state.keyById(lock.id, id) : null;
        if (key == null) {
            key = state.key(lock.id, call.intParam("lockUserType", 0), call.intParam("lockUserSequen", 0),
                    call.intParam("unlockType", 0));
        }
        if (key == null) {
            return Call.fail("用户不存在");
        }
        state.keys.remove(key);
        return Call.ok();
    }

    /**
     * The lock named by lockBodyId if the account owns it.
     */
    private CloudState.Lock ownLock(Call call) {
        CloudState.Lock lock = state.lockByDeviceId(call.param("lockBodyId"));
        return lock != null && lock.ownerId == call.account.id ? lock : null;
    }

    /**
     * LockUserListItemInfo for one user of the lock; key is the server's record of it, or null.
     */
    static JsonObject keyItem(CloudState.LockKey key, int lockUserType, int lockUserSequen, int unlockType) {
        JsonObject item = new JsonObject();
        if (key == null) {
            item.add("id", JsonNull.INSTANCE);
        } else {
            item.addProperty("id", key.id);
        }
        item.addProperty("lockUserType", lockUserType);
        item.addProperty("lockUserSequen", lockUserSequen);
        item.addProperty("keyName", key == null ? "" : key.keyName);
        item.addProperty("isCoerce", key == null ? 0 : key.isCoerce);
        item.addProperty("unlockType", unlockType);
        return item;
    }
}
