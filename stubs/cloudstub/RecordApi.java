/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the open records of a BLE lock,
 * uploaded by the app after it reads them off the lock or after it opened the lock itself.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class RecordApi {

    /**
     * IotUnlock.LockUnlockType.UnlockType_APP_Ble: the lock was opened by the app over BLE.
     */
    static final int OPEN_APP_BLE = 9;
    /**
     * Record.userType of the app's own opens: 1 for the lock's owner (admin), 2 for an account it
     * is shared with.
     */
    static final int USER_ADMIN = 1;
    static final int USER_MEMBER = 2;

    private final CloudState state;
    private final CloudServer server;

    RecordApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "lock/log/unlock/sync", true, this::sync);
        server.route("POST", "lock/log/unlock/list", true, this::list);
        server.route("POST", "wifi/log/openList", true, this::list);
        server.route("POST", "lock/log/unlock/save", true, this::save);
    }

    /**
     * SyncLockRecordPa: lockBodyId and records (LockRecordListItemInfo: userSequen, userType,
     * rowType, openMethod, loginTime in seconds). A record the server holds already (same user,
     * method and time) is kept once.
     */
    private JsonObject sync(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        JsonArray uploaded = call.array("records");
        if (uploaded == null) {
            return Call.fail("记录不能为空");
        }
        List<CloudState.Record> received = new ArrayList<>();
        for (JsonElement element : uploaded) {
            if (!element.isJsonObject()) {
                return Call.fail("请求格式错误");
            }
            JsonObject item = element.getAsJsonObject();
            CloudState.Record record = new CloudState.Record();
            record.lockId = lock.id;
            record.userSequen = Call.number(item, "userSequen", 0);
            record.userType = (int) Call.number(item, "userType", 0);
            record.rowType = (int) Call.number(item, "rowType", 0);
            record.openMethod = (int) Call.number(item, "openMethod", 0);
            record.loginTime = Call.number(item, "loginTime", 0);
            received.add(record);
        }
        for (CloudState.Record record : received) {
            if (!held(record)) {
                record.id = state.newId();
                state.records.add(record);
            }
        }
        return Call.ok();
    }

    /**
     * GetLockRecordPa: lockBodyId, pageNo (from 1), pageSize. Answers GetLockRecordRes, newest
     * first: lockBodyId, userSequen, userName, userType, rowType, openMethod, loginTime. The name
     * of a record read off the lock is the name the server holds for that user.
     */
    private JsonObject list(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        List<CloudState.Record> all = new ArrayList<>();
        for (CloudState.Record record : state.records) {
            if (record.lockId == lock.id) {
                all.add(record);
            }
        }
        all.sort(Comparator.comparingLong((CloudState.Record record) -> record.loginTime)
                .thenComparingLong(record -> record.id).reversed());
        JsonArray data = new JsonArray();
        for (CloudState.Record record : Call.page(all, call.longParam("pageNo", 1), call.longParam("pageSize", 0))) {
            JsonObject item = new JsonObject();
            item.addProperty("lockBodyId", lock.lockDeviceId);
            item.addProperty("userSequen", record.userSequen);
            item.addProperty("userName", record.userName != null ? record.userName : keyName(record));
            item.addProperty("userType", record.userType);
            item.addProperty("rowType", record.rowType);
            item.addProperty("openMethod", record.openMethod);
            item.addProperty("loginTime", record.loginTime);
            data.add(item);
        }
        return Call.ok(data);
    }

    /**
     * SaveAppLockRecordPa: lockBodyId. Records that the signed-in account opened the lock from
     * the app over BLE, now.
     */
    private JsonObject save(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        CloudState.Record record = new CloudState.Record();
        record.id = state.newId();
        record.lockId = lock.id;
        record.userType = lock.ownerId == call.account.id ? USER_ADMIN : USER_MEMBER;
        record.openMethod = OPEN_APP_BLE;
        record.loginTime = System.currentTimeMillis() / 1000;
        record.userName = call.account.userName;
        state.records.add(record);
        return Call.ok();
    }

    private boolean held(CloudState.Record record) {
        for (CloudState.Record other : state.records) {
            if (other.lockId == record.lockId && other.userName == null && other.userSequen == record.userSequen
                    && other.userType == record.userType && other.openMethod == record.openMethod
                    && other.loginTime == record.loginTime && other.rowType == record.rowType) {
                return true;
            }
        }
        return false;
    }

    /**
     * The name of the user who opened: the key of that user with the same unlock type as the
     * opening (fingerprint 0, password 1 and card 2 are numbered alike), else any of its keys;
     * "" when the server holds none.
     */
    private String keyName(CloudState.Record record) {
        String any = "";
        for (CloudState.LockKey key : state.keys) {
            if (key.lockId == record.lockId && key.lockUserSequen == record.userSequen
                    && key.lockUserType == record.userType && !key.keyName.isEmpty()) {
                if (key.unlockType == record.openMethod) {
                    return key.keyName;
                }
                if (any.isEmpty()) {
                    any = key.keyName;
                }
            }
        }
        return any;
    }
}
