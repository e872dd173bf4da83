/*
 * Pulls values out of server JSON text with one shared Gson. find parses the text and walks the
 * keys, returning null for unparsable text, a non-object along the way, a missing key or a JSON
 * null. The public readers turn that null into their defaults. getBaseData uses them to read a
 * response's code and datas.
 */
package net.selrozo.b2b2c.android.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import net.selrozo.b2b2c.android.bean.BaseData;

/**
 * Reads the server's JSON. The keys given walk down nested objects, e.g.
 * toString(json, "datas", "error") reads {"datas":{"error":"..."}}. An empty key means the
 * whole text. A key that is missing gives null (beans), "" (strings) or 0 (numbers).
 */
public class JsonUtil {

    public static final Gson gson = new Gson();

    /**
     * 解析成对象
     */
    public static <T> T toBean(String json, Type type) {
        // This overload skips find, so malformed text throws Gson's JsonSyntaxException and null
        // text gives null.
        return gson.fromJson(json, type);
    }

    public static <T> T toBean(String json, String key, Type type) {
        JsonElement element = find(json, key);
        // The cast is unchecked and trusts the caller's type, e.g. a list type for an array under
        // "datas".
        return element == null ? null : (T) gson.fromJson(element, type);
    }

    public static <T> T toBean(String json, String key1, String key2, Type type) {
        JsonElement element = find(json, key1, key2);
        return element == null ? null : (T) gson.fromJson(element, type);
    }

    public static String toString(String json, String key) {
        return asString(find(json, key));
    }

    public static String toString(String json, String key1, String key2) {
        return asString(find(json, key1, key2));
    }

    public static int toInteger(String json, String key) {
        JsonElement element = find(json, key);
        // An object or array under the key gives 0, the same as a real 0.
        if (element == null || !element.isJsonPrimitive()) {
            return 0;
        }
        try {
            // A string primitive is parsed: "12" gives 12, while "abc" or a boolean throws
            // NumberFormatException and gives 0. A number such as 1.5 is truncated to 1.
            return element.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The response envelope: its code, and its datas as text.
     */
    public static BaseData getBaseData(String json) {
        BaseData baseData = new BaseData();
        baseData.setCode(toInteger(json, "code"));
        // When datas is an object or array it is kept as JSON text, so it can be parsed again with
        // toBean.
        baseData.setDatas(toString(json, "datas"));
        return baseData;
    }

    private static String asString(JsonElement element) {
        if (element == null) {
            return "";
        }
        // A string primitive gives its value without quotes, and objects and arrays give compact
        // JSON text, e.g. {"a":1}.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static JsonElement find(String json, String... keys) {
        if (json == null) {
            return null;
        }
        JsonElement element;
        try {
            element = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
        for (String key : keys) {
            // Null and empty keys are skipped, so toString(json, "") gives the whole parsed text.
            if (key == null || key.length() == 0) {
                continue;
            }
            // Stepping into a non-object, e.g. a "datas" that holds an array, ends the walk with
            // null.
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            element = object.get(key);
            // A JSON null counts as missing, so callers get their default rather than the text
            // null.
            if (element == null || element.isJsonNull()) {
                return null;
            }
        }
        return element;
    }
}
