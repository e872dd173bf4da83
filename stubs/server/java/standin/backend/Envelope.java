/*
 * Stand-in for the shop's backend (runs and tests): the answer envelopes. The current version
 * reads {"code":200,"message":"...","data":...} and an error as {"code":<non-200>,"message":"..."};
 * the older version (net.selrozo BeanCallback) reads {"code":200,"datas":...} and an error as
 * {"code":<non-200>,"datas":{"error":"..."}}.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public final class Envelope {
    private Envelope() {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An answer sent as given, for envelopes other than the current one. */
    public record Raw(String json) {
    }

    static String ok(Object data) {
        JsonObject o = Json.obj("code", 200, "message", "success");
        o.add("data", Json.el(data));
        return GSON.toJson(o);
    }

    static String error(int code, String message) {
        return GSON.toJson(Json.obj("code", code, "message", message));
    }

    /** Wraps a handler so that it answers in the older version's envelope, {"code":200,"datas":...}. */
    public static Handler old(Handler h) {
        return call -> {
            try {
                Object data = h.handle(call);
                JsonObject o = Json.obj("code", 200);
                o.add("datas", Json.el(data));
                return new Raw(GSON.toJson(o));
            } catch (ApiError e) {
                return new Raw(GSON.toJson(Json.obj("code", e.code, "datas", Json.obj("error", e.getMessage()))));
            }
        };
    }
}
