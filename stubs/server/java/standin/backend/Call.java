/*
 * Stand-in for the shop's backend (runs and tests): one request as a handler sees it: its path,
 * query and form parameters, JSON body, uploaded file, the member its token names, and the store.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    public final String method;
    /** The raw path, e.g. /goodscenter/v2/page/getHomePage. */
    public final String path;
    /** For a prefix route (a path ending in "/*"), what follows the prefix; otherwise "". */
    public final String tail;
    public final String bodyText;
    public final byte[] bodyBytes;
    public final String contentType;
    public final Store store;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String headerToken;
    private JsonObject json;

    Call(String method, String path, String tail, String query, byte[] body, String contentType,
         String headerToken, Store store) {
        this.method = method;
        this.path = path;
        this.tail = tail;
        this.bodyBytes = body;
        this.contentType = contentType == null ? "" : contentType;
        this.bodyText = this.contentType.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8);
        this.headerToken = headerToken == null ? "" : headerToken;
        this.store = store;
        parseForm(query);
        if (this.contentType.startsWith("application/x-www-form-urlencoded")) parseForm(bodyText);
        for (String[] part : parts()) {
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part[0]);
            if (!part[0].contains("filename=") && name.find()) {
                params.put(name.group(1), new String(part[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A query (or form) parameter; "" when absent. */
    public String q(String name) {
        return params.getOrDefault(name, "");
    }

    /** The JSON body as an object; an empty object when the body is empty or not a JSON object. */
    public JsonObject body() {
        if (json == null) {
            json = new JsonObject();
            if (!bodyText.isBlank()) {
                try {
                    JsonElement e = JsonParser.parseString(bodyText);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: handlers see an empty object
                }
            }
        }
        return json;
    }

    public String s(String key) {
        return Json.str(body(), key);
    }

    /** A body member that must be given; a missing or blank one refuses the request. */
    public String need(String key) {
        String v = s(key);
        if (v.isBlank()) throw ApiError.bad("请求参数不完整");
        return v;
    }

    /** The token the request carries: the "token" header (as the app's TokenInterceptor sends it), else a "token" parameter. */
    public String token() {
        return !headerToken.isEmpty() ? headerToken : q("token");
    }

    /** The member the token names, or null when there is no valid token. */
    public JsonObject memberOrNull() {
        return store.memberByToken(token());
    }

    /** The member the token names; a missing or unknown token answers code 401. */
    public JsonObject member() {
        JsonObject m = memberOrNull();
        if (m == null) throw new ApiError(401, token().isEmpty() ? "请先登录" : "登录已过期，请重新登录");
        return m;
    }

    public String memberNo() {
        return Json.str(member(), "memberNo");
    }

    /** The first file part of a multipart body, or the whole body when it is not multipart. */
    public byte[] file() {
        if (contentType.indexOf("boundary=") < 0) return bodyBytes;
        java.util.List<String[]> parts = parts();
        for (String[] part : parts) {
            if (part[0].contains("filename=")) return part[1].getBytes(StandardCharsets.ISO_8859_1);
        }
        return parts.isEmpty() ? new byte[0] : parts.get(0)[1].getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The parts of a multipart body, each {head, content} (ISO-8859-1 text). */
    private java.util.List<String[]> parts() {
        java.util.List<String[]> parts = new java.util.ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(bodyBytes, StandardCharsets.ISO_8859_1);
        int start = raw.indexOf(boundary);
        while (start >= 0) {
            int head = raw.indexOf("\r\n\r\n", start);
            int end = head < 0 ? -1 : raw.indexOf("\r\n" + boundary, head + 4);
            if (end < 0) break;
            parts.add(new String[]{raw.substring(start, head), raw.substring(head + 4, end)});
            start = end + 2;
        }
        return parts;
    }

    /** The stand-in's own base URL, e.g. http://127.0.0.1:41234/. */
    public String base() {
        return store.base;
    }
}
