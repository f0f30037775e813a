/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the account's locks (list,
 * BLE and Wi-Fi add, rename, delete, the can-add check), the Wi-Fi provisioning token and the
 * WeChat share token.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class LockApi {

    /**
     * The lockDeviceType of a BLE lock (Operation.DeviceType.Y_BLE_NB); the BLE add screen does
     * not send one.
     */
    static final int DEVICE_TYPE_BLE_NB = 1;
    /**
     * LockerDetailInfo.memberType of the owner (the app's admin) and of an account a lock is
     * shared with.
     */
    static final int MEMBER_OWNER = 1;
    static final int MEMBER_SHARED = 2;

    private final CloudState state;
    private final CloudServer server;

    LockApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "lock/body/list", true, this::list);
        server.route("POST", "lock/body/add", true, this::addBleLock);
        server.route("POST", "wifi/body/add", true, this::addWifiLock);
        server.route("POST", "wifi/body/token", true, this::deviceToken);
        server.route("POST", "lock/body/update", true, this::update);
        server.route("POST", "lock/body/delete", true, this::delete);
        server.route("POST", "wifi/body/delete", true, this::delete);
        server.route("POST", "lock/checkValidity", true, this::checkValidity);
        server.route("POST", "wifi/body/wx/getShareToken", true, this::wxShareToken);
    }

    /**
     * GetLockListPa: pageNo (from 1), pageSize. Answers GetLockRes: the locks the account owns
     * or was given, in the order they were added.
     */
    private JsonObject list(Call call) {
        JsonArray data = new JsonArray();
        for (CloudState.Lock lock : Call.page(state.locksOf(call.account), call.longParam("pageNo", 1), call.longParam("pageSize", 0))) {
            data.add(lockItem(lock, call.account));
        }
        return Call.ok(data);
    }

    /**
     * AddLockPa: lockBodyId (the lock's BLE name), pin (its device key as hex), lockName,
     * addressInfo, btMac, sn and the hardware and software versions.
     */
    private JsonObject addBleLock(Call call) {
        return addLock(call, call.param("lockBodyId"), DEVICE_TYPE_BLE_NB, 0);
    }

    /**
     * AddEWifiLockPa: lockDeviceId, lockDeviceType, lockCommunication, pin, lockName,
     * addressInfo, btMac, sn, uuid and the versions (each may be missing).
     */
    private JsonObject addWifiLock(Call call) {
        int deviceType = call.intParam("lockDeviceType", 0);
        if (deviceType <= 0 || deviceType == DEVICE_TYPE_BLE_NB) {
            return Call.fail("设备类型错误");
        }
        return addLock(call, call.param("lockDeviceId"), deviceType, call.intParam("lockCommunication", 0));
    }

    /**
     * Binds the lock to the account. A lock bound to another account is refused; one the account
     * holds already is registered again with the new fields (a lock that was reset and paired
     * again has a new key).
     */
    private JsonObject addLock(Call call, String lockDeviceId, int deviceType, int communication) {
        if (Call.isBlank(lockDeviceId)) {
            return Call.fail("锁ID不能为空");
        }
        String pin = call.param("pin");
        if (Call.isBlank(pin)) {
            return Call.fail("锁密钥不能为空");
        }
        CloudState.Lock lock = state.lockByDeviceId(lockDeviceId);
        if (lock != null && lock.ownerId != call.account.id) {
            return Call.fail("该锁已被其他账号绑定");
        }
        if (lock == null) {
            lock = state.addLock(call.account.id, lockDeviceId);
        }
        String lockName = call.param("lockName");
        lock.lockName = Call.isBlank(lockName) ? lockDeviceId : lockName;
        lock.addressInfo = call.param("addressInfo");
        lock.lockDeviceType = deviceType;
        lock.lockCommunication = communication;
        lock.btMac = call.param("btMac");
        lock.sn = call.param("sn");
        lock.pin = pin;
        lock.uuid = call.param("uuid");
        lock.frontHw = call.intParam("frontHw", 0);
        lock.frontSw = call.intParam("frontSw", 0);
        lock.rearHw = call.intParam("rearHw", 0);
        lock.rearSw = call.intParam("rearSw", 0);
        lock.lockcaseHw = call.intParam("lockcaseHw", 0);
        lock.lockcaseSw = call.intParam("lockcaseSw", 0);
        return Call.ok();
    }

    /**
     * DeviceTokenPa: token (the login token; the header names the account). Answers
     * GetAddDeviceTokenRes: a new provisioning token for the account and the platform's address
     * (this server's) that the lock is given.
     */
    private JsonObject deviceToken(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("serverIP", "127.0.0.1");
        data.addProperty("serverPort", String.valueOf(server.port()));
        data.addProperty("token", state.newDeviceToken(call.account));
        data.addProperty("serverTcpPort", String.valueOf(server.port()));
        return Call.ok(data);
    }

    /**
     * EditLockPa / EditLockEWifiPa: lockBodyId (or lockId), lockName, addressInfo. Owner only.
     */
    private JsonObject update(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        if (lock.ownerId != call.account.id) {
            return Call.fail("只有管理员可以修改门锁");
        }
        String lockName = call.param("lockName");
        if (lockName != null) {
            if (lockName.isEmpty()) {
                return Call.fail("锁名称不能为空");
            }
            lock.lockName = lockName;
        }
        String addressInfo = call.param("addressInfo");
        if (addressInfo != null) {
            lock.addressInfo = addressInfo;
        }
        return Call.ok();
    }

    /**
     * DelLockPa / DelLockEWifiPa: lockBodyId (or lockId). The owner removes the lock with all it
     * holds; an account it is shared with removes only its share.
     */
    private JsonObject delete(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        if (lock.ownerId == call.account.id) {
            state.removeLock(lock);
        } else {
            state.shares.remove(state.share(lock.id, call.account.id));
        }
        return Call.ok();
    }

    /**
     * JudgeLockIsCanAddPa: userId, lockId (the lock's own id). Answers JudgeLockIsCanAddRes:
     * isCanAdd is true while no other account holds the lock.
     */
    private JsonObject checkValidity(Call call) {
        String lockDeviceId = call.param("lockId");
        if (Call.isBlank(lockDeviceId)) {
            return Call.fail("锁ID不能为空");
        }
        CloudState.Lock lock = state.lockByDeviceId(lockDeviceId);
        return Call.ok("isCanAdd", lock == null || lock.ownerId == call.account.id);
    }

    /**
     * Query lockId (the server's lock number). Answers GetWxShareTokenRes: data is a new token,
     * kept with the lock and the account.
     */
    private JsonObject wxShareToken(Call call) {
        CloudState.Lock lock = state.locks.get(call.longParam("lockId", -1));
        if (lock == null || !state.canSee(call.account, lock)) {
            return Call.fail("门锁不存在");
        }
        CloudState.WxShareToken token = new CloudState.WxShareToken();
        token.token = state.newToken();
        token.lockId = lock.id;
        token.accountId = call.account.id;
        token.createTime = System.currentTimeMillis();
        state.wxShareTokens.put(token.token, token);
        return Call.ok(token.token);
    }

    /**
     * LockerListItemInfo as the account sees the lock: memberType 1 for its owner, 2 for an
     * account it is shared with.
     */
    private static JsonObject lockItem(CloudState.Lock lock, CloudState.Account account) {
        JsonObject item = new JsonObject();
        item.addProperty("id", lock.id);
        item.addProperty("lockName", lock.lockName);
        item.addProperty("lockDeviceId", lock.lockDeviceId);
        item.addProperty("lockDeviceType", lock.lockDeviceType);
        item.addProperty("lockCommunication", lock.lockCommunication);
        item.addProperty("frontSw", lock.frontSw);
        item.addProperty("rearSw", lock.rearSw);
        item.addProperty("lockcaseSw", lock.lockcaseSw);
        item.addProperty("frontHw", lock.frontHw);
        item.addProperty("rearHw", lock.rearHw);
        item.addProperty("lockcaseHw", lock.lockcaseHw);
        item.addProperty("frontHwFunc", lock.frontHwFunc);
        item.addProperty("rearHwFunc", lock.rearHwFunc);
        item.addProperty("lockCaseHwFunc", lock.lockCaseHwFunc);
        item.addProperty("memberId", account.id);
        item.addProperty("memberType", lock.ownerId == account.id ? MEMBER_OWNER : MEMBER_SHARED);
        item.addProperty("btMac", lock.btMac);
        item.addProperty("pin", lock.pin);
        item.addProperty("addressInfo", lock.addressInfo);
        item.addProperty("isPlfHeartOpen", lock.isPlfHeartOpen);
        item.addProperty("isPushNormalOpen", lock.isPushNormalOpen);
        item.addProperty("isPushAbnormalOpen", lock.isPushAbnormalOpen);
        item.addProperty("isPlfHeartOpened", lock.isPlfHeartOpen == 1);
        item.addProperty("isPushNormalOpened", lock.isPushNormalOpen == 1);
        item.addProperty("isPushAbnormalOpened", lock.isPushAbnormalOpen == 1);
        return item;
    }
}
