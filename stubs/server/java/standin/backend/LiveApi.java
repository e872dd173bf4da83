/*
 * Stand-in for the shop's backend (runs and tests): live rooms (detail, goods, recommendations on
 * leaving, topic subscription, reports, the member's bans) and the TV shopping channel's schedule
 * (ordercenter/order/v2/liveRoom/..., .../app/cnrtv/...). Video and chat themselves are other
 * services; the rooms name where their streams would be.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class LiveApi {
    private LiveApi() {
    }

    static final String LIVE = "/ordercenter/order/v2/liveRoom";

    static void register(Map<String, Handler> r) {
        r.put(LIVE + "/liveRoomDetail", LiveApi::detail);
        r.put("/ordercenter/order/liveRoom/liveRoomDetail", c -> String.valueOf(Json.num(room(c), "status", 0)));
        r.put(LIVE + "/getLiveGoodsList", LiveApi::goods);
        r.put(LIVE + "/getExitRecommendRoomList", LiveApi::recommend);
        r.put(LIVE + "/topic/subscribe", c -> {
            String memberNo = c.memberNo();
            String topic = c.need("topicId");
            c.store.subscriptions.add(memberNo + "|" + topic);
            return Json.obj("errCode", "0", "errMsg", "");
        });
        r.put(LIVE + "/report", c -> {
            String memberNo = c.memberNo();
            room(c);
            c.store.reports.add(Json.obj("memberNo", memberNo, "roomId", c.s("roomId"), "reason", c.s("reason"),
                    "description", c.s("description"), "time", Store.now()));
            return "举报成功";
        });
        r.put(LIVE + "/banDetail", c -> {
            JsonObject m = c.memberOrNull();
            JsonObject b = m == null ? null : c.store.bans.get(Json.str(m, "memberNo"));
            return b != null ? b.deepCopy() : Json.obj("banList", List.of(), "forbiddenList", List.of(), "kickOutList", List.of());
        });
        r.put("/ordercenter/order/v2/app/cnrtv/cnrTvGoodsVoList", c -> {
            JsonObject now = Tv.slot(c.store, 0);
            return Json.arr(Json.obj("bdBtime", Json.str(now, "bdBtime"), "livingDate", Json.str(now, "livingDate"),
                    "cnrTvGoodsList", now.get("cnrTvGoodsList")));
        });
        r.put("/ordercenter/order/v2/app/cnrtv/cnrNextTvGoodsVoList", c -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < 4; i++) {
                JsonObject s = Tv.slot(c.store, i);
                out.add(Json.obj("bdBtime", Json.str(s, "bdBtime"), "bdEtime", Json.str(s, "bdEtime"),
                        "livingTime", Json.str(s, "livingDate") + " " + Json.str(s, "bdBtime") + "-" + Json.str(s, "bdEtime"),
                        "isLive", i == 0 ? 1 : 0, "cnrTvGoodsList", s.get("cnrTvGoodsList")));
            }
            return out;
        });
    }

    static JsonObject room(Store st, String roomId) {
        for (JsonObject r : Json.objs(st.data, "liveRooms")) if (Json.str(r, "roomId").equals(roomId)) return r;
        return null;
    }

    static JsonObject room(Call c) {
        JsonObject r = room(c.store, c.need("roomId"));
        if (r == null) throw ApiError.bad("直播间不存在");
        return r;
    }

    /** LiveRoomDetailRes; the chat group's user is the member asking (none for a visitor). */
    static JsonObject detail(Call c) {
        JsonObject r = room(c);
        JsonObject m = c.memberOrNull();
        boolean sub = m != null && c.store.subscribed(Json.str(m, "memberNo"), Json.str(r, "liveType"));
        JsonObject user = Json.obj("sdkAppId", Json.str(c.store.data.getAsJsonObject("im"), "sdkAppId"), "roomId", Json.str(r, "chatroomId"),
                "userSign", m == null ? "" : "sig-" + Json.str(m, "memberNo"), "userName", m == null ? "" : Json.str(m, "nickName"),
                "userId", m == null ? "" : Json.str(m, "userId"));
        return Json.obj("roomId", Json.str(r, "roomId"), "roomTitle", Json.str(r, "roomTitle"), "roomDesc", Json.str(r, "roomDesc"),
                "liveImage", Json.str(r, "liveImage"), "chatroomId", Json.str(r, "chatroomId"), "videoUrl", Json.str(r, "replayUrl"),
                "pushUrl", "", "pullUrl", Json.str(r, "pullUrl"), "pullUrl2", Json.str(r, "pullUrl"), "pullRtmpUrl", "",
                "status", Json.num(r, "status", 0), "liveType", Json.str(r, "liveType"), "liveTypeName", Json.str(r, "liveTypeName"),
                "topicImageUrl", Json.str(r, "topicImageUrl"), "startTime", Json.str(r, "startTime"), "openTime", Json.str(r, "startTime"),
                "endTime", Json.str(r, "endTime"), "memberId", "", "storeId", Json.str(r, "storeId"),
                "storeName", Json.str(r, "storeName"), "storeImage", Json.str(r, "storeImage"), "watchNum", Json.str(r, "watchNum"),
                "chatroomStatus", "1", "watchNumTrue", Json.str(r, "watchNum"), "bkImage", Json.str(r, "coverImage"),
                "isComment", "1", "isLikecomment", "1", "coverImageUrl1", Json.str(r, "coverImage"),
                "coverImageUrl2", Json.str(r, "coverImage"), "APPID", "", "userGroupVo", user,
                "nativeLiveId", Json.str(r, "roomId"), "liveKind", "1", "isSubscribe", sub ? 1 : 0, "isPublish", "1",
                "notice", Json.str(r, "notice"));
    }

    /** Item: a live room on the featured-live floor. */
    static JsonObject floorItem(JsonObject r) {
        String start = Json.str(r, "startTime");
        String date = start.length() >= 10 ? start.substring(0, 10) : start;
        String hour = start.length() >= 16 ? start.substring(11, 16) : "";
        return Json.obj("endDate", Json.str(r, "endTime"), "img", Json.str(r, "liveImage"), "invalidTime", "",
                "isPlayback", Json.str(r, "replayUrl").isEmpty() ? 0 : 1, "link", "", "linkType", "live",
                "liveImage", Json.str(r, "liveImage"), "liveKind", 1, "liveType", Json.num(r, "liveType", 0),
                "liveTypeName", Json.str(r, "liveTypeName"), "name", Json.str(r, "roomTitle"), "nativeLiveId", Json.num(r, "roomId", 0),
                "notice", Json.str(r, "notice"), "roomDesc", Json.str(r, "roomDesc"), "roomId", Json.num(r, "roomId", 0),
                "roomTitle", Json.str(r, "roomTitle"),
                "scheme", "zenronex://live/liveRoom?roomId=" + Json.str(r, "roomId") + "&liveType=" + Json.str(r, "liveType"),
                "selectValue", "", "startDate", date, "startHour", hour, "status", Json.str(r, "status"), "width", 0, "height", 0,
                "topicImageUrl", Json.str(r, "topicImageUrl"), "watchNum", Json.num(r, "watchNum", 0),
                "liveRoomDetail", Json.obj("coverImageUrl2", Json.str(r, "coverImage"), "watchNum", Json.str(r, "watchNum")),
                "bdBtime", "", "livingDate", "", "bdEtime", "", "livingTime", "", "isLive", Json.num(r, "status", 0) == 1 ? 1 : 0,
                "cnrTvGoodsList", new JsonArray(), "dateValue", 0, "goodsCommonNum", Json.array(r, "goods").size(),
                "goodsName", "", "goodsPrice", "");
    }

    static JsonObject goods(Call c) {
        JsonObject r = room(c);
        // the goods the room is explaining (live rooms only) comes first, flagged; every goods once
        String explaining = Json.num(r, "status", 0) == 1 ? Json.str(r, "explaining") : "";
        List<JsonObject> rows = new ArrayList<>();
        int pos = 0;
        for (String id : Json.strs(r, "goods")) {
            JsonObject g = c.store.goods(id);
            if (g == null || !Views.onSale(g)) continue;
            JsonObject sku = Views.defaultSku(c.store, g);
            JsonObject specs = Views.specs(g);
            rows.add(id.equals(explaining) ? 0 : rows.size(), Json.obj("id", Json.str(r, "roomId") + "-" + id, "liveRoomId", Json.str(r, "roomId"), "commonId", Json.num(g, "commonId", 0),
                    "goodsImage", Views.image(g), "goodsName", Json.str(g, "goodsName"), "activityPrice", Json.str(sku, "activityPrice").isEmpty() ? null : Json.str(sku, "activityPrice"),
                    "goodsPrice", Json.str(sku, "price"), "goodsSource", 1, "activityType", "", "outsideGoodsSellPrice", "",
                    "ygGoodsPrice", "", "ygVipGoodsPrice", "", "isExplain", id.equals(explaining) ? "1" : "0",
                    "sort", pos + 1, "specJsonVos", specs.get("specJsonVos"), "goodsList", Views.skuList(c.store, g),
                    "goodsSpecValueJson", specs.get("goodsSpecValueJson"), "defaultGoodsId", Json.str(sku, "goodsId"),
                    "position", pos, "crossBorder", 0));
            pos++;
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return Json.obj("list", list);
    }

    static JsonObject recommend(Call c) {
        JsonObject here = room(c);
        JsonObject m = c.memberOrNull();
        JsonArray list = new JsonArray();
        for (JsonObject r : Json.objs(c.store.data, "liveRooms")) {
            if (Json.str(r, "roomId").equals(Json.str(here, "roomId"))) continue;
            JsonObject i = floorItem(r);
            list.add(Json.obj("roomId", Json.num(r, "roomId", 0), "roomTitle", Json.str(r, "roomTitle"), "roomDesc", Json.str(r, "roomDesc"),
                    "liveImage", Json.str(r, "liveImage"), "status", Json.num(r, "status", 0), "liveType", Json.num(r, "liveType", 0),
                    "liveTypeName", Json.str(r, "liveTypeName"), "startDate", i.get("startDate"), "startHour", i.get("startHour"),
                    "endDate", Json.str(r, "endTime"), "nativeLiveId", Json.num(r, "roomId", 0), "liveKind", 1,
                    "isPlayback", i.get("isPlayback"), "notice", Json.str(r, "notice")));
        }
        boolean sub = m != null && c.store.subscribed(Json.str(m, "memberNo"), Json.str(here, "liveType"));
        return Json.obj("total", String.valueOf(list.size()), "list", list, "liveRoomDetail",
                Json.obj("liveTypeName", Json.str(here, "liveTypeName"), "topicImageUrl", Json.str(here, "topicImageUrl"), "isSubscribe", sub ? 1 : 0));
    }

    /** The TV channel: programmes of "slotMinutes" each, in turn from midnight, each selling its goods. */
    static final class Tv {
        private Tv() {
        }

        /** The programme on now (ahead = 0) or the one ahead slots later. */
        static JsonObject slot(Store st, int ahead) {
            JsonObject tv = Json.object(st.data, "tv");
            int minutes = Json.num(tv, "slotMinutes", 60);
            List<JsonObject> programmes = Json.objs(tv, "programmes");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            int minuteOfDay = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
            int index = minuteOfDay / minutes + ahead;
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            long begin = cal.getTimeInMillis() + (long) index * minutes * 60_000L;
            long end = begin + minutes * 60_000L;
            SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
            String b = hm.format(new Date(begin));
            String e = hm.format(new Date(end));
            JsonObject p = programmes.isEmpty() ? new JsonObject() : programmes.get(index % programmes.size());
            JsonArray goods = new JsonArray();
            for (String id : Json.strs(p, "commonIds")) {
                JsonObject g = st.goods(id);
                if (g != null) goods.add(Views.tvGoods(st, g, b, e));
            }
            return Json.obj("title", Json.str(p, "title"), "bdBtime", b, "bdEtime", e,
                    "livingDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(begin)),
                    "begin", begin, "end", end, "cnrTvGoodsList", goods);
        }

        /** The TV floor's data: the stream, the programme on now and its goods. */
        static void fill(Store st, JsonObject data) {
            JsonObject tv = Json.object(st.data, "tv");
            JsonObject now = slot(st, 0);
            JsonObject item = Json.obj("bdBtime", Json.str(now, "bdBtime"), "bdEtime", Json.str(now, "bdEtime"),
                    "livingDate", Json.str(now, "livingDate"), "livingTime", Json.str(now, "bdBtime") + "-" + Json.str(now, "bdEtime"),
                    "isLive", 1, "name", Json.str(now, "title"), "cnrTvGoodsList", now.get("cnrTvGoodsList"),
                    "goodsCommonNum", now.getAsJsonArray("cnrTvGoodsList").size());
            List<JsonObject> list = new ArrayList<>();
            list.add(item);
            data.add("list", Json.arr(list));
            data.addProperty("m3u8FormatUrl", Json.str(tv, "m3u8"));
            data.addProperty("flvFormatUrl", Json.str(tv, "flv"));
            data.addProperty("bdBTime", now.get("begin").getAsLong());
            data.addProperty("bdETime", now.get("end").getAsLong());
            data.addProperty("currentTime", System.currentTimeMillis());
        }
    }
}
