/*
 * Part of the stand-in for the app's cloud API (see CloudServer): everything the server holds,
 * in memory.
 */
package cloudstub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's records. Not thread-safe by itself: the server locks this object around every
 * handler and every public method that touches it.
 */
class CloudState {

    static class Account {
        long id;
        String mobile;
        String userName;
        String password;
        String sosMobile;
        String headerUrl;
    }

    /**
     * The one organisation the server holds; field names are those of the app's OrgInfo bean, so
     * it is written out as it is.
     */
    static class Org {
        Long id = 1L;
        String orgCode = "elong001";
        String orgName = "Demo Org";
        String orgOwner = "Demo Owner";
        String orgAddress = "1 Example Road";
        String orgProfile = "Smart door locks";
        String orgCreditUrl = "";
        String siteUrl = "https://www.example.com";
        String cooperativePhone = "400-000-0001";
        String servicePhone = "400-000-0002";
        String remark = "";
    }

    /**
     * A lock bound to its owner's account. lockDeviceId is the lock's own id (its BLE name for a
     * BLE lock), which the app sends as "lockBodyId"; id is the server's number for it.
     */
    static class Lock {
        long id;
        long ownerId;
        String lockDeviceId;
        String lockName;
        String addressInfo;
        int lockDeviceType;
        int lockCommunication;
        String btMac;
        String sn;
        /**
         * The lock's device key as hex, which the app uses as the key of its BLE session.
         */
        String pin;
        String uuid;
        int frontHw;
        int frontSw;
        int rearHw;
        int rearSw;
        int lockcaseHw;
        int lockcaseSw;
        int frontHwFunc;
        int rearHwFunc;
        int lockCaseHwFunc;
        int isPlfHeartOpen;
        int isPushNormalOpen = 1;
        int isPushAbnormalOpen = 1;
        long createTime;
        /**
         * A Wi-Fi lock's link to the cloud and the status number it last reported.
         */
        boolean online = true;
        int status;
        /**
         * What a Wi-Fi lock reports in its status: battery (0-255) and tenths of a degree.
         */
        int batLevel = 222;
        int temperature = 235;
        /**
         * A Wi-Fi lock's settings beyond its function words: the light strip's colour (0xRRGGBB)
         * and the delay of timed locking in seconds; and the firmware version it runs.
         */
        int lampStripColor = 0xFFFFFF;
        int closeDelay = 10;
        int firmwareVersion = 1;
        /**
         * The open records a Wi-Fi lock holds and has not uploaded yet.
         */
        final List<Record> unuploaded = new ArrayList<>();
    }

    /**
     * A lock shared by its owner with another account.
     */
    static class Share {
        long id;
        long lockId;
        long memberId;
        String memberName;
        long createTime;
        /**
         * The share's validity as LockShareUserListItemInfo holds it: timelimitRule 0xff is
         * permanent (the app's UserTimLmt.isForever), the times are seconds since 1970.
         */
        int timelimitRule = 0xff;
        int timelmtBegin;
        int timelmtEnd;
        int timelmtRepStart;
        int timelmtRepEnd;
    }

    /**
     * The server's name for one user of a lock (a fingerprint, password or card user). The lock
     * itself holds the users; lockUserType, lockUserSequen and unlockType are its numbers for one.
     */
    static class LockKey {
        long id;
        long lockId;
        int lockUserType;
        int lockUserSequen;
        int unlockType;
        String keyName;
        int isCoerce;
        /**
         * A Wi-Fi lock user's validity as its lock keeps it (ReadUserInfoAck): rule 0xff is
         * permanent, the times are seconds since 1970.
         */
        int timelimitRule = 0xff;
        int timelmtBgn;
        int timelmtEnd;
        int timelmtBgnHM;
        int timelmtEndHM;
    }

    /**
     * One open record of a lock: read off the lock and uploaded (userName null, the user's key
     * name shows), or the app's own open (userName is the account's).
     */
    static class Record {
        long id;
        long lockId;
        long userSequen;
        int userType;
        int rowType;
        int openMethod;
        /**
         * Seconds since 1970.
         */
        long loginTime;
        String userName;
    }

    /**
     * An alert a Wi-Fi lock uploaded (LockAlertListItemInfo): its battery, temperature and work
     * status then, at utcTime (seconds since 1970).
     */
    static class Alert {
        long id;
        long lockId;
        int batlevel;
        int tempture;
        int workstatus;
        long utcTime;
    }

    /**
     * A banner of the lock tab (type 1) or the product tab (type 2); picFile is served under
     * /files/.
     */
    static class Banner {
        int type;
        String picFile;
        String linkToUrl;
    }

    /**
     * A token that lets a WeChat mini program see one lock on behalf of the account that asked.
     */
    static class WxShareToken {
        String token;
        long lockId;
        long accountId;
        long createTime;
    }

    static class AppVersion {
        int versionCode;
        String versionName;
        String description;
        String fileName;
    }

    private final SecureRandom random = new SecureRandom();
    private long nextAccountId = 1;
    private long nextId = 1;

    final Map<Long, Account> accounts = new HashMap<>();
    /**
     * token -> account id.
     */
    final Map<String, Long> tokens = new HashMap<>();
    /**
     * mobile -> last SMS code sent to it and not yet used.
     */
    final Map<String, String> smsCodes = new HashMap<>();
    final Org org = new Org();
    /**
     * The newest published app version; null until one is published.
     */
    AppVersion appVersion;
    /**
     * file name under /files/ -> its bytes.
     */
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> splashBanners = new ArrayList<>();
    /**
     * id -> lock, in the order they were added.
     */
    final Map<Long, Lock> locks = new LinkedHashMap<>();
    final List<Share> shares = new ArrayList<>();
    final List<LockKey> keys = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Alert> alerts = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    /**
     * Wi-Fi provisioning token -> the account that asked for it; one token per account.
     */
    final Map<String, Long> deviceTokens = new HashMap<>();
    final Map<String, WxShareToken> wxShareTokens = new HashMap<>();

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    boolean codeMatches(String mobile, String code) {
        return mobile != null && code != null && code.equals(smsCodes.get(mobile));
    }

    /**
     * A code is good for one successful call.
     */
    void useCode(String mobile) {
        smsCodes.remove(mobile);
    }

    Account accountByMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    Account addAccount(String mobile, String userName) {
        Account account = new Account();
        account.id = nextAccountId++;
        account.mobile = mobile;
        account.userName = userName;
        accounts.put(account.id, account);
        return account;
    }

    /**
     * Also unbinds the account's locks and ends the shares it was given.
     */
    void removeAccount(Account account) {
        accounts.remove(account.id);
        tokens.values().removeIf(id -> id == account.id);
        deviceTokens.values().removeIf(id -> id == account.id);
        for (Lock lock : new ArrayList<>(locks.values())) {
            if (lock.ownerId == account.id) {
                removeLock(lock);
            }
        }
        shares.removeIf(share -> share.memberId == account.id);
    }

    long newId() {
        return nextId++;
    }

    /**
     * A new random token of 32 hex digits.
     */
    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    Lock lockByDeviceId(String lockDeviceId) {
        if (lockDeviceId == null) {
            return null;
        }
        for (Lock lock : locks.values()) {
            if (lock.lockDeviceId.equals(lockDeviceId)) {
                return lock;
            }
        }
        return null;
    }

    Share share(long lockId, long memberId) {
        for (Share share : shares) {
            if (share.lockId == lockId && share.memberId == memberId) {
                return share;
            }
        }
        return null;
    }

    /**
     * The owner and the accounts the lock is shared with see it.
     */
    boolean canSee(Account account, Lock lock) {
        return lock.ownerId == account.id || share(lock.id, account.id) != null;
    }

    /**
     * The locks an account owns or was given, in the order they were added.
     */
    List<Lock> locksOf(Account account) {
        List<Lock> result = new ArrayList<>();
        for (Lock lock : locks.values()) {
            if (canSee(account, lock)) {
                result.add(lock);
            }
        }
        return result;
    }

    Lock addLock(long ownerId, String lockDeviceId) {
        Lock lock = new Lock();
        lock.id = newId();
        lock.ownerId = ownerId;
        lock.lockDeviceId = lockDeviceId;
        lock.createTime = System.currentTimeMillis();
        locks.put(lock.id, lock);
        return lock;
    }

    Share addShare(Lock lock, Account member) {
        Share share = new Share();
        share.id = newId();
        share.lockId = lock.id;
        share.memberId = member.id;
        share.memberName = member.userName;
        share.createTime = System.currentTimeMillis();
        shares.add(share);
        return share;
    }

    /**
     * Removes the lock with its shares, key names, records, alerts and share tokens.
     */
    void removeLock(Lock lock) {
        locks.remove(lock.id);
        shares.removeIf(share -> share.lockId == lock.id);
        keys.removeIf(key -> key.lockId == lock.id);
        records.removeIf(record -> record.lockId == lock.id);
        alerts.removeIf(alert -> alert.lockId == lock.id);
        wxShareTokens.values().removeIf(token -> token.lockId == lock.id);
    }

    /**
     * The lock a request names by lockBodyId, else by lockId, if the request's account sees it.
     */
    Lock lockOf(Call call) {
        String lockDeviceId = call.param("lockBodyId");
        Lock lock = Call.isBlank(lockDeviceId) ? locks.get(call.longParam("lockId", -1)) : lockByDeviceId(lockDeviceId);
        return lock != null && canSee(call.account, lock) ? lock : null;
    }

    LockKey key(long lockId, int lockUserType, int lockUserSequen, int unlockType) {
        for (LockKey key : keys) {
            if (key.lockId == lockId && key.lockUserType == lockUserType
                    && key.lockUserSequen == lockUserSequen && key.unlockType == unlockType) {
                return key;
            }
        }
        return null;
    }

    LockKey keyById(long lockId, long id) {
        for (LockKey key : keys) {
            if (key.lockId == lockId && key.id == id) {
                return key;
            }
        }
        return null;
    }

    /**
     * A new provisioning token for the account, replacing the one it had.
     */
    String newDeviceToken(Account account) {
        deviceTokens.values().removeIf(id -> id == account.id);
        String token = newToken();
        deviceTokens.put(token, account.id);
        return token;
    }

    String issueToken(Account account) {
        String token = newToken();
        tokens.put(token, account.id);
        return token;
    }

    /**
     * The account a token belongs to, or null for a missing or unknown token.
     */
    Account accountByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }
}
