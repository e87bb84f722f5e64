package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the shop's HTTP API (see ShopServer): builders for the API's JSON
 * conventions, {"status": "success" | an error status, "status_message": text, ...}.
 */
final class Json {
    static final String SUCCESS = "success";
    static final String FAILED = "failed";
    static final String MISSING_DATA = "missing_data";
    static final String INVALID_DATA = "notValid";
    static final String EMAIL_TAKEN = "emailTaken";
    static final String SHOULD_RATE = "should_rate_last_order";

    private Json() {
    }

    /** An object from key/value pairs; values may be String, Number, Boolean, JsonElement or null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], value(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray array(List<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(value(v));
        return a;
    }

    static JsonObject ok(String message, Object... keysAndValues) {
        JsonObject o = error(SUCCESS, message);
        for (Map.Entry<String, JsonElement> e : obj(keysAndValues).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject error(String status, String message) {
        return obj("status", status, "status_message", message);
    }

    static JsonObject failed(String message) {
        return error(FAILED, message);
    }

    /** Amounts are kept to two decimals. */
    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
