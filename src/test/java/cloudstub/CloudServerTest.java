package cloudstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CloudServerTest {

    private static final String MOBILE = "13800000001";

    private CloudServer server;

    @Before
    public void setUp() {
        server = CloudServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInProfileAndCancel() throws IOException {
        assertEquals(200, code(call("GET", "sys/sms/send?mobile=" + MOBILE + "&orgCode=elong001", null, null)));
        String sms = server.lastSmsCode(MOBILE);
        assertEquals(6, sms.length());

        String wrong = sms.equals("000000") ? "111111" : "000000";
        assertNotEquals(200, code(call("POST", "member/loginRegister", null, loginBody(wrong))));

        JsonObject login = call("POST", "member/loginRegister", null, loginBody(sms));
        assertEquals(200, code(login));
        String token = login.getAsJsonObject("data").get("token").getAsString();
        assertFalse(token.isEmpty());

        JsonObject details = call("GET", "member/details", token, null);
        assertEquals(200, code(details));
        assertEquals(MOBILE, details.getAsJsonObject("data").get("mobile").getAsString());
        assertEquals(401, code(call("GET", "member/details", null, null)));

        JsonObject sos = new JsonObject();
        sos.addProperty("sosMobile", "13900000002");
        assertEquals(200, code(call("POST", "member/update/sosMobile", token, sos)));
        details = call("GET", "member/details", token, null);
        assertEquals("13900000002", details.getAsJsonObject("data").get("sosMobile").getAsString());

        assertEquals(200, code(call("DELETE", "member/cancel", token, null)));
        assertEquals(401, code(call("GET", "member/details", token, null)));
    }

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
        return answer.get("code").getAsInt();
    }

    private JsonObject call(String method, String path, String token, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
