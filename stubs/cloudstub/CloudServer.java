/*
 * Stand-in for the app's cloud API, which cannot be reached here: a small HTTP server on a
 * loopback port that serves the ApiService endpoints from in-memory state. Answers are JSON as
 * the app's beans read them ("code" 200 = success, 401 = login expired, others = failure, plus
 * "msg" and the bean's fields), always with HTTP status 200. SMS codes are printed on the console
 * instead of being sent.
 */
package cloudstub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints are registered with route(method, path, signedIn, handler) by the *Api classes of
 * this package; a new group of endpoints is one more such class registered in the constructor.
 */
public class CloudServer {

    private static final String API_PREFIX = "/api/";
    private static final String FILES_PREFIX = "/files/";

    private static CloudServer shared;

    private static class Route {
        final boolean signedIn;
        final Handler handler;

        Route(boolean signedIn, Handler handler) {
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final CloudState state = new CloudState();
    /**
     * "METHOD path" (path relative to /api/) -> route.
     */
    private final Map<String, Route> routes = new HashMap<>();
    private final InductionApi induction = new InductionApi(state, this);

    private CloudServer(HttpServer http) {
        this.http = http;
        new MemberApi(state, this).register();
        new SysApi(state, this).register();
        new LockApi(state, this).register();
        new KeyApi(state, this).register();
        new WifiKeyApi(state, this).register();
        new RecordApi(state, this).register();
        new ShareApi(state, this).register();
        new WifiLockApi(state, this).register();
        new WifiSettingApi(state, this).register();
        new WifiRecordApi(state, this).register();
        induction.register();
        new DoorbellApi(state, this).register();
        new BannerApi(state, this).register();
        JsonObject catalogue = Catalogue.load();
        new ProductApi(state, this, catalogue).register();
        new ShopApi(state, this, catalogue).register();
        new HelpApi(state, this, catalogue).register();
        http.createContext("/", this::serve);
    }

    /**
     * Binds 127.0.0.1:port (0 = any free port) and starts serving.
     */
    public static CloudServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            CloudServer server = new CloudServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /**
     * One server per JVM, started on the first call on a free port; the system property
     * ailock.server.host is set to its base URL so the app's Api, loaded afterwards, uses it.
     * Started from a daemon thread so that its dispatcher thread (which inherits that) does not
     * keep the JVM alive.
     */
    public static synchronized CloudServer shared() {
        if (shared == null) {
            CloudServer[] started = new CloudServer[1];
            Thread starter = new Thread(() -> started[0] = start(0), "cloudstub-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            if (started[0] == null) {
                throw new IllegalStateException("cloud stand-in did not start");
            }
            shared = started[0];
            System.setProperty("ailock.server.host", shared.baseUrl());
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * http://127.0.0.1:port/api, the value for ailock.server.host.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last SMS code sent to a mobile and not used yet, or null.
     */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    /**
     * Holds a new app version; the version check answers it (as newer when versionCode is above
     * the app's) and its apk is served at GET /files/app-<versionName>.apk. A version with a lower
     * code than the one held is kept as a file only.
     */
    public void publishAppVersion(int versionCode, String versionName, String description, byte[] apk) {
        String name = versionName == null ? String.valueOf(versionCode) : versionName.replaceAll("[^A-Za-z0-9._-]", "_");
        CloudState.AppVersion version = new CloudState.AppVersion();
        version.versionCode = versionCode;
        version.versionName = versionName;
        version.description = description;
        version.fileName = "app-" + name + ".apk";
        synchronized (state) {
            state.files.put(version.fileName, apk.clone());
            if (state.appVersion == null || versionCode >= state.appVersion.versionCode) {
                state.appVersion = version;
            }
        }
    }

    /**
     * Drops the held app version, so that the version check answers that there is none newer; its
     * apk stays served.
     */
    public void withdrawAppVersion() {
        synchronized (state) {
            state.appVersion = null;
        }
    }

    /**
     * The id of the account with this mobile (LoginResData.id), or null.
     */
    public Long userIdByMobile(String mobile) {
        synchronized (state) {
            CloudState.Account account = state.accountByMobile(mobile);
            return account == null ? null : account.id;
        }
    }

    /**
     * How many WeChat share tokens the server has issued for this lock (its own id).
     */
    public long wxShareTokenCount(String lockBodyId) {
        synchronized (state) {
            long lockId = state.lockByDeviceId(lockBodyId).id;
            return state.wxShareTokens.values().stream().filter(token -> token.lockId == lockId).count();
        }
    }

    /**
     * Binds a lock to an account as its add screens would, for a test that needs one without
     * pairing it: lockBodyId is the lock's own id (a BLE lock's name), lockDeviceType and
     * lockCommunication the numbers of Operation.DeviceType and CommunicationType, pin the lock's
     * device key as hex. Returns the lock's server id (LockerListItemInfo.id).
     */
    public long addLock(long ownerUserId, String lockBodyId, String lockName, int lockDeviceType,
                        int lockCommunication, String btMac, String pin) {
        synchronized (state) {
            if (!state.accounts.containsKey(ownerUserId)) {
                throw new IllegalArgumentException("no account " + ownerUserId);
            }
            if (state.lockByDeviceId(lockBodyId) != null) {
                throw new IllegalArgumentException("lock " + lockBodyId + " is bound already");
            }
            CloudState.Lock lock = state.addLock(ownerUserId, lockBodyId);
            lock.lockName = lockName;
            lock.lockDeviceType = lockDeviceType;
            lock.lockCommunication = lockCommunication;
            lock.btMac = btMac;
            lock.sn = lockBodyId;
            lock.pin = pin;
            return lock.id;
        }
    }

    /**
     * A Wi-Fi lock given the home Wi-Fi reaches the cloud with the app's provisioning token
     * (WifiConfigServerCheck): it is bound to the account that asked for the token, which gets
     * the lock's "added" answer by push (command 73), and keeps the hardware the lock reports.
     * False for an unknown token.
     */
    public boolean wifiLockJoins(String token, String lockBodyId, int lockDeviceType, String pin,
                                 int frontHw, int rearHw, int lockcaseHw) {
        Long owner;
        synchronized (state) {
            owner = state.deviceTokens.get(token);
        }
        if (owner == null) {
            return false;
        }
        long id = addLock(owner, lockBodyId, lockBodyId, lockDeviceType, 0, null, pin);
        synchronized (state) {
            CloudState.Lock lock = state.locks.get(id);
            lock.frontHw = frontHw;
            lock.rearHw = rearHw;
            lock.lockcaseHw = lockcaseHw;
        }
        WifiLockApi.lockAnswers(owner, 73, 0, new JsonObject());
        return true;
    }

    /**
     * Shares a lock with another account (as lock/member/share does): the lock then shows in
     * that account's list as a member's lock (memberType 2).
     */
    public void shareLock(String lockBodyId, long memberUserId) {
        synchronized (state) {
            CloudState.Lock lock = state.lockByDeviceId(lockBodyId);
            CloudState.Account member = state.accounts.get(memberUserId);
            if (lock == null || member == null || lock.ownerId == memberUserId) {
                throw new IllegalArgumentException("cannot share " + lockBodyId + " with " + memberUserId);
            }
            if (state.share(lock.id, memberUserId) == null) {
                state.addShare(lock, member);
            }
        }
    }

    /**
     * Takes a Wi-Fi lock on or off line, as its link to the cloud would.
     */
    public void setLockOnline(long lockId, boolean online) {
        synchronized (state) {
            state.locks.get(lockId).online = online;
        }
    }

    /**
     * A Wi-Fi lock is opened (a user of it by type and sequence, with a LockUnlockType, at
     * loginTime, seconds since 1970): the lock holds the record until the app asks it to upload.
     */
    public void lockOpened(long lockId, int userType, long userSequen, int openMethod, long loginTime) {
        synchronized (state) {
            CloudState.Record record = new CloudState.Record();
            record.id = state.newId();
            record.lockId = lockId;
            record.userSequen = userSequen;
            record.userType = userType;
            record.openMethod = openMethod;
            record.loginTime = loginTime;
            state.locks.get(lockId).unuploaded.add(record);
        }
    }

    /**
     * A Wi-Fi lock uploads an alert: its work status (LockAlertListItemInfo.workstatus) at
     * utcTime, seconds since 1970.
     */
    public void lockAlerts(long lockId, int workstatus, long utcTime) {
        synchronized (state) {
            CloudState.Lock lock = state.locks.get(lockId);
            CloudState.Alert alert = new CloudState.Alert();
            alert.id = state.newId();
            alert.lockId = lockId;
            alert.batlevel = lock.batLevel;
            alert.tempture = lock.temperature;
            alert.workstatus = workstatus;
            alert.utcTime = utcTime;
            state.alerts.add(alert);
        }
    }

    /**
     * A Wi-Fi lock's camera uploads an induction event (an InductionEventTypeEnum code) at
     * timeMillis with its recording, a picture for a capture (1) else a clip, which the cloud's
     * storage keeps (InductionApi). Returns the recording's file name.
     */
    public String lockRecords(long lockId, int inducType, long timeMillis) {
        synchronized (state) {
            return induction.lockRecords(lockId, inducType, timeMillis);
        }
    }

    /**
     * The absolute URL of a file served under /files/.
     */
    String fileUrl(String fileName) {
        return "http://127.0.0.1:" + port() + FILES_PREFIX + fileName;
    }

    void route(String method, String path, boolean signedIn, Handler handler) {
        routes.put(method + " " + path, new Route(signedIn, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(FILES_PREFIX) && "GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path.substring(FILES_PREFIX.length()));
            } else {
                writeJson(exchange, answer(exchange, path));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith(API_PREFIX)) {
            return Call.answer(404, "接口不存在");
        }
        String name = path.substring(API_PREFIX.length());
        Route route = routes.get(exchange.getRequestMethod() + " " + name);
        if (route == null) {
            return Call.answer(404, "接口不存在");
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Call call = Call.parse(name, token(exchange), exchange.getRequestURI().getRawQuery(), body);
        if (call == null) {
            return Call.answer(400, "请求格式错误");
        }
        synchronized (state) {
            if (route.signedIn) {
                call.account = state.accountByToken(call.token);
                if (call.account == null) {
                    return Call.answer(Call.EXPIRED, "登录已过期");
                }
            }
            return route.handler.handle(call);
        }
    }

    /**
     * The app adds its header with addHeader, so a request may carry more than one "token"; the
     * first non-empty one counts.
     */
    private static String token(HttpExchange exchange) {
        List<String> values = exchange.getRequestHeaders().get("token");
        if (values != null) {
            for (String value : values) {
                if (!Call.isBlank(value)) {
                    return value.trim();
                }
            }
        }
        return null;
    }

    private void serveFile(HttpExchange exchange, String fileName) throws IOException {
        byte[] bytes;
        synchronized (state) {
            bytes = state.files.get(fileName);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(fileName));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String fileName) {
        if (fileName.endsWith(".png")) {
            return "image/png";
        }
        if (fileName.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (fileName.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (fileName.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static void writeJson(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] bytes = Call.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Starts the server on the port given (default 8089) and prints its base URL.
     */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        CloudServer server = start(port);
        System.out.println(server.baseUrl());
    }
}
