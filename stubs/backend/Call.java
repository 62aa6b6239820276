// Stand-in for the app's REST backend (a stand-in for this machine): one incoming request as the
// handlers see it, with the app's response envelope (CommonResponse / CommonResponseCountable).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToLongFunction;

final class Call {
    /** A failed call: becomes an HTTP error status with the envelope as its body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object data;
        Fail(int status, String message, Object data) { super(message); this.status = status; this.data = data; }
    }

    /** A non-JSON answer (image bytes). */
    record Bytes(String contentType, byte[] bytes) {}

    static final int DEFAULT_SIZE = 20;

    final String method, path, baseUrl;
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;
    final ZoneId zone;
    final Store store;
    Store.User me;
    Store.Session session;
    List<String> params = List.of(); // the {name} segments of the matched route, in order
    private JsonElement json;

    Call(Store store, String method, String path, Map<String, String> query, Headers headers, byte[] body, String baseUrl) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.baseUrl = baseUrl;
        this.zone = zoneOf(headers.getFirst("Time-Zone"));
    }

    static ZoneId zoneOf(String id) {
        try {
            return id == null || id.isBlank() ? ZoneId.of("UTC") : ZoneId.of(id.trim());
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    static Fail fail(int status, String message) { return new Fail(status, message, null); }

    // ---- request ----

    JsonElement json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) throw fail(400, "request body is missing");
            try {
                json = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                json = new JsonPrimitive(text); // a bare string sent without JSON quotes
            }
        }
        return json;
    }

    JsonObject body() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw fail(400, "a JSON object is expected");
        return e.getAsJsonObject();
    }

    /** A body that is one number (Retrofit @Body Long), or an object holding one. */
    long bodyLong() {
        JsonElement e = json();
        if (e.isJsonObject() && e.getAsJsonObject().size() == 1) e = e.getAsJsonObject().entrySet().iterator().next().getValue();
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw fail(400, "a number is expected as the body");
        }
    }

    String need(JsonObject o, String k) {
        String v = Json.str(o, k);
        if (v == null) throw fail(400, "field '" + k + "' is required");
        return v;
    }

    long needLong(JsonObject o, String k) {
        Long v = Json.lng(o, k);
        if (v == null) throw fail(400, "field '" + k + "' is required");
        return v;
    }

    String q(String k) {
        String v = query.get(k);
        return v == null || v.isEmpty() ? null : v;
    }

    Long qLong(String k) {
        String v = q(k);
        try {
            return v == null ? null : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw fail(400, "query '" + k + "' must be a number");
        }
    }

    long qNeedLong(String k) {
        Long v = qLong(k);
        if (v == null) throw fail(400, "query '" + k + "' is required");
        return v;
    }

    int qInt(String k, int def) {
        Long v = qLong(k);
        return v == null ? def : (int) Math.max(0, Math.min(v, 1000));
    }

    Long headerLong(String k) {
        String v = headers.getFirst(k);
        try {
            return v == null || v.isBlank() ? null : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw fail(400, "header '" + k + "' must be a number");
        }
    }

    String now() { return Store.fmt(Instant.now(), zone); }

    String fmt(Instant t) { return Store.fmt(t, zone); }

    // ---- response ----

    JsonObject envelope(int code, String status, String message, Object data) {
        String first = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        return Json.obj("apiVersion", first.matches("v\\d+") ? first : "v1", "timestamp", now(),
                "endpoint", "/" + path, "httpStatus", status, "code", code, "message", message, "data", data);
    }

    JsonObject ok(Object data) { return envelope(200, "OK", "success", data); }

    /** Countable envelope over a page of an already filtered and ordered list. */
    <T> JsonObject page(List<T> all, int offset, int size, Function<T, ?> dto) {
        int from = Math.min(Math.max(offset, 0), all.size()), to = Math.min(from + size, all.size());
        List<?> part = all.subList(from, to).stream().map(dto).toList();
        JsonObject env = ok(part);
        env.addProperty("count", part.size());
        env.addProperty("totalCount", all.size());
        return env;
    }

    /** Page by page number (0-based) and size query parameters. */
    <T> JsonObject pageByNumber(List<T> all, Function<T, ?> dto) {
        int size = qInt("size", DEFAULT_SIZE);
        return page(all, qInt("page", 0) * size, size, dto);
    }

    /**
     * Page by a lastSeq cursor: with a positive lastSeq only items beyond it (below it when
     * descending) are listed. The list must already be in that order.
     */
    <T> JsonObject pageByCursor(List<T> all, Long lastSeq, int size, boolean descending, ToLongFunction<T> seq, Function<T, ?> dto) {
        List<T> after = lastSeq == null || lastSeq <= 0 ? all : all.stream()
                .filter(t -> descending ? seq.applyAsLong(t) < lastSeq : seq.applyAsLong(t) > lastSeq).toList();
        JsonObject env = page(after, 0, size, dto);
        env.addProperty("totalCount", all.size());
        return env;
    }
}
