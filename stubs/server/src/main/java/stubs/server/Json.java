/*
 * Stands in for the library server: small JSON helpers over Gson for building replies that leave
 * out null fields and for reading request bodies with the field types the app's models send.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.*;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {}

    /** A JsonObject builder whose put skips null values, so optional fields are left out. */
    static final class Obj {
        final JsonObject o = new JsonObject();

        Obj put(String key, Object value) {
            if (value != null) o.add(key, of(value));
            return this;
        }
    }

    static Obj obj() {
        return new Obj();
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Obj b) return b.o;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(of(x));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> { if (x != null) o.add(String.valueOf(k), of(x)); });
            return o;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static JsonObject parseObject(byte[] body) {
        if (body == null || body.length == 0) throw new LibraryServer.HttpError(400, "A JSON body is required");
        try {
            JsonElement e = JsonParser.parseString(new String(body, java.nio.charset.StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new LibraryServer.HttpError(400, "The body must be a JSON object");
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException ex) {
            throw new LibraryServer.HttpError(400, "Malformed JSON: " + ex.getMessage());
        }
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive()) throw bad(k, "a string");
        return e.getAsString();
    }

    static String reqStr(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) throw new LibraryServer.HttpError(400, "Field '" + k + "' is required");
        return s;
    }

    static Integer integer(JsonObject o, String k) {
        Double d = dbl(o, k);
        if (d != null && d != Math.rint(d)) throw bad(k, "an integer");
        return d == null ? null : d.intValue();
    }

    static Long lng(JsonObject o, String k) {
        Double d = dbl(o, k);
        if (d != null && d != Math.rint(d)) throw bad(k, "an integer");
        return d == null ? null : d.longValue();
    }

    static Double dbl(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw bad(k, "a number");
        return e.getAsDouble();
    }

    static Boolean bool(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) throw bad(k, "a boolean");
        return e.getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String k) {
        if (!has(o, k)) return null;
        if (!o.get(k).isJsonArray()) throw bad(k, "an array of integers");
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(k)) {
            if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw bad(k, "an array of integers");
            out.add(e.getAsInt());
        }
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement v = o.get(k);
        List<String> out = new ArrayList<>();
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (!e.isJsonNull()) out.add(e.getAsString());
        } else {
            out.add(v.getAsString());
        }
        return out;
    }

    static JsonObject object(JsonObject o, String k) {
        if (!has(o, k)) return null;
        if (!o.get(k).isJsonObject()) throw bad(k, "an object");
        return o.getAsJsonObject(k);
    }

    private static LibraryServer.HttpError bad(String k, String what) {
        return new LibraryServer.HttpError(400, "Field '" + k + "' must be " + what);
    }
}
