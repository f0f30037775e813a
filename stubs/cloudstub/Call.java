/*
 * Part of the stand-in for the app's cloud API (see CloudServer): one API request and the
 * helpers that build its answer.
 */
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to /api/<path>: its query parameters, its JSON body (an empty object when there is
 * none), the token header and, on endpoints that need it, the signed-in account.
 */
class Call {

    static final int OK = 200;
    static final int EXPIRED = 401;
    static final int FAILED = 500;

    /**
     * Nulls are written out, so every field of a bean shows in the answer.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final String path;
    final String token;
    final JsonObject body;
    final Map<String, String> query;
    /**
     * Set by the server before the handler runs on endpoints that need a signed-in account.
     */
    CloudState.Account account;

    private Call(String path, String token, JsonObject body, Map<String, String> query) {
        this.path = path;
        this.token = token;
        this.body = body;
        this.query = query;
    }

    /**
     * Returns null when the body is not a JSON object.
     */
    static Call parse(String path, String token, String rawQuery, String bodyText) {
        JsonObject body = new JsonObject();
        if (bodyText != null && !bodyText.trim().isEmpty()) {
            try {
                JsonElement element = JsonParser.parseString(bodyText);
                if (!element.isJsonObject()) {
                    return null;
                }
                body = element.getAsJsonObject();
            } catch (JsonParseException e) {
                return null;
            }
        }
        return new Call(path, token, body, parseQuery(rawQuery));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * A body field, or else a query parameter, as a trimmed string; null when neither is there.
     */
    String param(String name) {
        JsonElement value = body.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString().trim() : value.toString();
        }
        String fromQuery = query.get(name);
        return fromQuery == null ? null : fromQuery.trim();
    }

    /**
     * A number parameter (see param); the fallback when it is missing or not a whole number.
     */
    long longParam(String name, long fallback) {
        return number(param(name), fallback);
    }

    /**
     * A whole number field of a JSON object (an item of a body array, for example).
     */
    static long number(JsonObject object, String name, long fallback) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? fallback : number(value.getAsString(), fallback);
    }

    /**
     * A string field of a JSON object, or null.
     */
    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static long number(String value, long fallback) {
        if (isBlank(value)) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(value.trim());
                return d == Math.rint(d) ? (long) d : fallback;
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    /**
     * A body field that holds a JSON array; null when it is missing or not an array.
     */
    JsonArray array(String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : null;
    }

    /**
     * Page pageNo (from 1) of pageSize items; pageSize 0 or less means all of them.
     */
    static <T> List<T> page(List<T> all, long pageNo, long pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        long from = (Math.max(pageNo, 1) - 1) * pageSize;
        if (from >= all.size()) {
            return all.subList(0, 0);
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + pageSize));
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * {"code":200,"msg":"成功"}: the BaseResBean answer.
     */
    static JsonObject ok() {
        return answer(OK, "成功");
    }

    /**
     * A success with the bean's "data" field.
     */
    static JsonObject ok(Object data) {
        return ok("data", data);
    }

    /**
     * A success whose payload sits in another field than "data" (GetBannerForSplashRes uses
     * "bannerList", for example).
     */
    static JsonObject ok(String field, Object value) {
        JsonObject answer = ok();
        answer.add(field, GSON.toJsonTree(value));
        return answer;
    }

    static JsonObject fail(String msg) {
        return answer(FAILED, msg);
    }

    static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }
}
