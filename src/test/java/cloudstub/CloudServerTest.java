/*
 * Drives an in-process CloudServer over real HTTP to check the cloud API the app calls: SMS
 * sign-in, profile changes and account cancel, locks, keys, unlock records and banner pictures.
 * setUp starts a fresh server for each test and tearDown stops it, so no user, lock or code
 * crosses tests. Every request goes through call, which asserts HTTP 200 and returns the JSON
 * body, so success or refusal is read from the body's code field. signIn gets a token by reading
 * the SMS code from the server object, and small helpers build the list and key bodies.
 */
package cloudstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class CloudServerTest {

    /**
     * Two accounts let tests check that one user cannot touch another's lock.
     */
    private static final String MOBILE = "13800000001";
    private static final String OTHER_MOBILE = "13800000002";
    /**
     * 32 hex digits; the lock list must hand it back unchanged.
     */
    private static final String PIN = "00112233445566778899AABBCCDDEEFF";

    private CloudServer server;

    @Before
    public void setUp() {
        // Port 0 leaves the port choice to start; tests reach the server only through baseUrl.
        server = CloudServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInProfileAndCancel() throws IOException {
        // The server keeps the code it sent, so the test reads it instead of a phone.
        assertEquals(200, code(call("GET", "sys/sms/send?mobile=" + MOBILE + "&orgCode=elong001", null, null)));
        String sms = server.lastSmsCode(MOBILE);
        assertEquals(6, sms.length());

        // A code that surely differs from the real one: 111111 if the real code is 000000, else
        // 000000.
        String wrong = sms.equals("000000") ? "111111" : "000000";
        // A wrong code is refused in the body's code while the HTTP status stays 200.
        assertNotEquals(200, code(call("POST", "member/loginRegister", null, loginBody(wrong))));

        JsonObject login = call("POST", "member/loginRegister", null, loginBody(sms));
        assertEquals(200, code(login));
        String token = login.getAsJsonObject("data").get("token").getAsString();
        assertFalse(token.isEmpty());

        JsonObject details = call("GET", "member/details", token, null);
        assertEquals(200, code(details));
        assertEquals(MOBILE, details.getAsJsonObject("data").get("mobile").getAsString());
        // Without the token header the body code is 401.
        assertEquals(401, code(call("GET", "member/details", null, null)));

        JsonObject sos = new JsonObject();
        sos.addProperty("sosMobile", "13900000002");
        // Shows that the update is stored, by reading it back through details.
        assertEquals(200, code(call("POST", "member/update/sosMobile", token, sos)));
        details = call("GET", "member/details", token, null);
        assertEquals("13900000002", details.getAsJsonObject("data").get("sosMobile").getAsString());

        assertEquals(200, code(call("DELETE", "member/cancel", token, null)));
        // After cancel the same token is no longer accepted.
        assertEquals(401, code(call("GET", "member/details", token, null)));
    }

    @Test
    public void locksAddListUpdateDelete() throws IOException {
        String owner = signIn(MOBILE);
        String other = signIn(OTHER_MOBILE);

        JsonObject ble = new JsonObject();
        ble.addProperty("lockBodyId", "BLE-LOCK-01");
        ble.addProperty("pin", PIN);
        ble.addProperty("lockName", "Front door");
        ble.addProperty("addressInfo", "Home");
        ble.addProperty("btMac", "AA:BB:CC:DD:EE:01");
        ble.addProperty("sn", "BLE-LOCK-01");
        ble.addProperty("frontHw", 31);
        assertEquals(200, code(call("POST", "lock/body/add", owner, ble)));
        // A second account cannot add a lock body id that is already owned.
        assertNotEquals(200, code(call("POST", "lock/body/add", other, ble)));
        JsonObject check = new JsonObject();
        check.addProperty("lockId", "BLE-LOCK-01");
        // checkValidity answers isCanAdd at the top level, not inside data; false while the lock
        // has an owner.
        assertFalse(call("POST", "lock/checkValidity", other, check).get("isCanAdd").getAsBoolean());

        JsonObject wifi = new JsonObject();
        wifi.addProperty("lockDeviceId", "WIFI-LOCK-01");
        wifi.addProperty("lockDeviceType", 3);
        wifi.addProperty("pin", PIN);
        wifi.addProperty("lockName", "Garage");
        assertEquals(200, code(call("POST", "wifi/body/add", owner, wifi)));

        // Both locks fit on page 1, listed in the order they were added, BLE first.
        JsonArray locks = lockList(owner, 1, 10);
        assertEquals(2, locks.size());
        JsonObject first = locks.get(0).getAsJsonObject();
        assertEquals("BLE-LOCK-01", first.get("lockDeviceId").getAsString());
        // A lock from lock/body/add is reported with the BLE/NB device type; memberType 1 marks
        // the owner.
        assertEquals(LockApi.DEVICE_TYPE_BLE_NB, first.get("lockDeviceType").getAsInt());
        assertEquals(1, first.get("memberType").getAsInt());
        assertEquals(PIN, first.get("pin").getAsString());
        assertEquals(31, first.get("frontHw").getAsInt());
        // Pages count from 1: page 2 of size 1 skips (2 − 1) × 1 = 1 lock and gives the WiFi lock.
        assertEquals("WIFI-LOCK-01", lockList(owner, 2, 1).get(0).getAsJsonObject().get("lockDeviceId").getAsString());

        JsonObject edit = new JsonObject();
        edit.addProperty("lockBodyId", "BLE-LOCK-01");
        edit.addProperty("lockName", "Back door");
        edit.addProperty("addressInfo", "Garden");
        assertEquals(200, code(call("POST", "lock/body/update", owner, edit)));
        // Another user's update is refused, and the name stays as the owner set it.
        assertNotEquals(200, code(call("POST", "lock/body/update", other, edit)));
        assertEquals("Back door", lockList(owner, 1, 10).get(0).getAsJsonObject().get("lockName").getAsString());

        // Shares through the server object directly; the other user then sees exactly that lock,
        // with memberType 2.
        server.shareLock("BLE-LOCK-01", server.userIdByMobile(OTHER_MOBILE));
        JsonArray shared = lockList(other, 1, 10);
        assertEquals(1, shared.size());
        assertEquals(2, shared.get(0).getAsJsonObject().get("memberType").getAsInt());

        // id is the server's numeric lock id, not the lock body id.
        long lockId = first.get("id").getAsLong();
        // lockId goes in the query string; data holds the share token as a string.
        JsonObject wx = call("POST", "wifi/body/wx/getShareToken?lockId=" + lockId, owner, null);
        assertFalse(wx.get("data").getAsString().isEmpty());
        JsonObject tokenBody = new JsonObject();
        tokenBody.addProperty("token", owner);
        JsonObject deviceToken = call("POST", "wifi/body/token", owner, tokenBody).getAsJsonObject("data");
        assertEquals("127.0.0.1", deviceToken.get("serverIP").getAsString());
        // The device token answer gives the loopback address and a 32-character token.
        assertEquals(32, deviceToken.get("token").getAsString().length());

        JsonObject delete = new JsonObject();
        delete.addProperty("lockBodyId", "BLE-LOCK-01");
        // The wifi delete path also removes a BLE lock, drops it from the shared user's list and
        // frees its body id for adding again.
        assertEquals(200, code(call("POST", "wifi/body/delete", owner, delete)));
        assertEquals(1, lockList(owner, 1, 10).size());
        assertEquals(0, lockList(other, 1, 10).size());
        assertTrue(call("POST", "lock/checkValidity", other, check).get("isCanAdd").getAsBoolean());
    }

    @Test
    public void keysSaveListDelete() throws IOException {
        String owner = signIn(MOBILE);
        // Seeds the lock straight into the server, owned by MOBILE, so the test need not go
        // through lock/body/add.
        server.addLock(server.userIdByMobile(MOBILE), "BLE-LOCK-02", "Door", LockApi.DEVICE_TYPE_BLE_NB, 0, "AA:BB:CC:DD:EE:02", PIN);

        assertEquals(200, code(call("POST", "lock/key/save", owner, key("BLE-LOCK-02", 2, 3, 0, "Alice"))));
        // Saving the same type, sequence and unlock type again renames the key instead of adding a
        // second one.
        assertEquals(200, code(call("POST", "lock/key/save", owner, key("BLE-LOCK-02", 2, 3, 0, "Alice F"))));

        JsonObject list = new JsonObject();
        list.addProperty("lockBodyId", "BLE-LOCK-02");
        JsonArray asked = new JsonArray();
        // Asked slots carry no lock id or name; the lock comes from lockBodyId at the top of the
        // request.
        asked.add(key(null, 2, 3, 0, null));
        asked.add(key(null, 2, 4, 0, null));
        list.add("lockKeyVoList", asked);
        JsonArray users = call("POST", "lock/key/list", owner, list).getAsJsonArray("data");
        // One answer per asked slot, in the asked order.
        assertEquals(2, users.size());
        assertEquals("Alice F", users.get(0).getAsJsonObject().get("keyName").getAsString());
        assertFalse(users.get(0).getAsJsonObject().get("id").isJsonNull());
        // Slot 4 was never saved: it still comes back, with an empty name and its sequence.
        assertEquals("", users.get(1).getAsJsonObject().get("keyName").getAsString());
        assertEquals(4, users.get(1).getAsJsonObject().get("lockUserSequen").getAsInt());

        assertEquals(200, code(call("POST", "lock/key/delete", owner, key("BLE-LOCK-02", 2, 3, 0, null))));
        // Deleting an already deleted key is refused.
        assertNotEquals(200, code(call("POST", "lock/key/delete", owner, key("BLE-LOCK-02", 2, 3, 0, null))));
        users = call("POST", "lock/key/list", owner, list).getAsJsonArray("data");
        // After delete, slot 3 is still listed, now with an empty name.
        assertEquals("", users.get(0).getAsJsonObject().get("keyName").getAsString());
    }

    @Test
    public void recordsSyncList() throws IOException {
        String owner = signIn(MOBILE);
        server.addLock(server.userIdByMobile(MOBILE), "BLE-LOCK-03", "Door", LockApi.DEVICE_TYPE_BLE_NB, 0, "AA:BB:CC:DD:EE:03", PIN);
        assertEquals(200, code(call("POST", "lock/key/save", owner, key("BLE-LOCK-03", 2, 5, 1, "Bob"))));

        JsonArray records = new JsonArray();
        // Eleven records, i from 0 to 10 inclusive, with loginTime 1700000000 to 1700000010.
        for (int i = 0; i <= 10; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("userSequen", 5);
            record.addProperty("userType", 2);
            record.addProperty("rowType", 0);
            record.addProperty("openMethod", 1);
            record.addProperty("loginTime", 1700000000L + i);
            records.add(record);
        }
        // A twelfth record copies the first exactly; the counts below show the sync stores it only
        // once.
        records.add(records.get(0).deepCopy());
        JsonObject sync = new JsonObject();
        sync.addProperty("lockBodyId", "BLE-LOCK-03");
        sync.add("records", records);
        assertEquals(200, code(call("POST", "lock/log/unlock/sync", owner, sync)));

        JsonArray page1 = recordList(owner, "BLE-LOCK-03", 1);
        // Newest first: page 1 holds times ending 010 down to 001, page 2 only 000; 10 + 1 = 11,
        // so the duplicate was dropped.
        assertEquals(10, page1.size());
        assertEquals(1700000010L, page1.get(0).getAsJsonObject().get("loginTime").getAsLong());
        // userName comes from the key saved for sequence 5.
        assertEquals("Bob", page1.get(0).getAsJsonObject().get("userName").getAsString());
        JsonArray page2 = recordList(owner, "BLE-LOCK-03", 2);
        assertEquals(1, page2.size());
        assertEquals(1700000000L, page2.get(0).getAsJsonObject().get("loginTime").getAsLong());

        JsonObject save = new JsonObject();
        save.addProperty("lockBodyId", "BLE-LOCK-03");
        // A save with only the lock id records an app-over-BLE unlock by the caller, named by the
        // caller's mobile.
        assertEquals(200, code(call("POST", "lock/log/unlock/save", owner, save)));
        JsonObject newest = recordList(owner, "BLE-LOCK-03", 1).get(0).getAsJsonObject();
        assertEquals(RecordApi.OPEN_APP_BLE, newest.get("openMethod").getAsInt());
        assertEquals(MOBILE, newest.get("userName").getAsString());
    }

    @Test
    public void bannersServeTheirPictures() throws IOException {
        String token = signIn(MOBILE);
        // Type 1 banners for the org; the test expects two.
        JsonArray banners = call("GET", "product/advertise/getList?type=1&orgCode=elong001", token, null).getAsJsonArray("data");
        assertEquals(2, banners.size());
        // picUrl must be fetchable as given and served as a PNG 320 pixels wide.
        HttpURLConnection connection = (HttpURLConnection) new URL(banners.get(0).getAsJsonObject().get("picUrl").getAsString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("image/png", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            // ImageIO.read returns null when no reader accepts the bytes, which assertNotNull
            // catches.
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(in.readAllBytes()));
            assertNotNull(image);
            assertEquals(320, image.getWidth());
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Full sign-in for any mobile: request a code, read it from the server, post it, and return
     * the session token.
     */
    private String signIn(String mobile) throws IOException {
        assertEquals(200, code(call("GET", "sys/sms/send?mobile=" + mobile + "&orgCode=elong001", null, null)));
        JsonObject body = loginBody(server.lastSmsCode(mobile));
        // loginBody always fills MOBILE, so the mobile is overwritten here for the second account.
        body.addProperty("mobile", mobile);
        JsonObject login = call("POST", "member/loginRegister", null, body);
        assertEquals(200, code(login));
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Asserts success and returns data; pages count from 1.
     */
    private JsonArray lockList(String token, int pageNo, int pageSize) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", pageNo);
        body.addProperty("pageSize", pageSize);
        JsonObject answer = call("POST", "lock/body/list", token, body);
        assertEquals(200, code(answer));
        return answer.getAsJsonArray("data");
    }

    private JsonArray recordList(String token, String lockBodyId, int pageNo) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("lockBodyId", lockBodyId);
        body.addProperty("pageNo", pageNo);
        // Fixed page size 10, so the eleven records in recordsSyncList fill one page plus one.
        body.addProperty("pageSize", 10);
        JsonObject answer = call("POST", "lock/log/unlock/list", token, body);
        assertEquals(200, code(answer));
        return answer.getAsJsonArray("data");
    }

    /**
     * An AddLockUserPa / DelLockUserKeyPa / lockKeyVoList item; null fields are left out.
     */
    private static JsonObject key(String lockBodyId, int lockUserType, int lockUserSequen, int unlockType, String keyName) {
        JsonObject key = new JsonObject();
        // Key list items leave out lockBodyId and keyName; save and delete bodies carry
        // lockBodyId.
        if (lockBodyId != null) {
            key.addProperty("lockBodyId", lockBodyId);
        }
        key.addProperty("lockUserType", lockUserType);
        key.addProperty("lockUserSequen", lockUserSequen);
        key.addProperty("unlockType", unlockType);
        if (keyName != null) {
            key.addProperty("keyName", keyName);
        }
        return key;
    }

    /**
     * Always built for MOBILE; only the code varies between calls.
     */
    private static JsonObject loginBody(String code) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", MOBILE);
        body.addProperty("code", code);
        body.addProperty("orgCode", "elong001");
        body.addProperty("sourceType", 4);
        body.addProperty("deviceCode", "test");
        return body;
    }

    private static int code(JsonObject answer) {
        // The body's code tells the outcome: 200 success, 401 no valid token, any other value a
        // refusal.
        return answer.get("code").getAsInt();
    }

    private JsonObject call(String method, String path, String token, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            // The session token travels in a header named token.
            connection.setRequestProperty("token", token);
        }
        if (body != null) {
            // Output is turned on only when there is a body, since HttpURLConnection sends a GET
            // with output enabled as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any HTTP status but 200 fails the test before the body is read; refusals must come back
        // as 200 with another code in the body.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            // Disconnects after reading, even if parsing throws.
            connection.disconnect();
        }
    }
}
