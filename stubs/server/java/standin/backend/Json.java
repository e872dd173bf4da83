/*
 * Stand-in for the shop's backend (runs and tests): small JSON helpers over Gson's tree, used by
 * the stand-in's handlers to read requests and build answers.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** An object from key, value pairs; values go through {@link #el}. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static JsonArray arr(Object... items) {
        return arr(List.of(items));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof BigDecimal) return new JsonPrimitive(money((BigDecimal) v));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), el(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The member as a string; "" when absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int dflt) {
        String s = str(o, key);
        if (s.isEmpty()) return dflt;
        try {
            return new BigDecimal(s).intValue();
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s.equals("true") || s.equals("1");
    }

    static JsonObject object(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) {
            if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return out;
    }

    /** A money amount from a string such as "39.90"; zero when blank or not a number. */
    static BigDecimal dec(String s) {
        if (s == null || s.isBlank()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A page of a list: list, total, size, pageNum, pageSize, isFirstPage, isLastPage, hasNextPage. */
    static JsonObject page(List<?> all, int pageNum, int pageSize) {
        int num = Math.max(pageNum, 1);
        int size = pageSize > 0 ? pageSize : 10;
        int from = Math.min((num - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        return obj("list", arr(all.subList(from, to)), "total", all.size(), "size", to - from,
                "pageNum", num, "pageSize", size, "isFirstPage", num == 1, "isLastPage", num >= pages,
                "hasNextPage", num < pages);
    }

    /** The page with the rest of a PageHelper page (pages, rows, previous and next page numbers). */
    static JsonObject fullPage(List<?> all, int pageNum, int pageSize) {
        JsonObject p = page(all, pageNum, pageSize);
        int num = p.get("pageNum").getAsInt();
        int size = p.get("pageSize").getAsInt();
        int from = (num - 1) * size;
        int rows = p.get("size").getAsInt();
        int pages = (all.size() + size - 1) / size;
        List<Integer> nums = new ArrayList<>();
        // Every page number from 1 to pages goes into navigatepageNums, and navigateFirstPage and
        // navigateLastPage become 1 and pages. PageHelper's PageInfo works differently: with
        // navigatePages 8, it lists at most 8 numbers in a window around the current page, and it
        // sets those two fields to that window's ends.
        for (int i = 1; i <= pages; i++) nums.add(i);
        for (Object[] kv : new Object[][]{{"pages", pages}, {"startRow", rows > 0 ? from + 1 : 0}, {"endRow", from + rows},
                {"prePage", num > 1 ? num - 1 : 0}, {"nextPage", num < pages ? num + 1 : 0}, {"hasPreviousPage", num > 1},
                {"navigatePages", 8}, {"navigatepageNums", nums}, {"navigateFirstPage", pages > 0 ? 1 : 0},
                {"navigateLastPage", pages}}) {
            p.add((String) kv[0], el(kv[1]));
        }
        return p;
    }
}
