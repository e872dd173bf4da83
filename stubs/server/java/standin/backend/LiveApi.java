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
        r.put("/ordercenter/order/liveRoom/liveRoomDetail", c -> String.valueOf(J.num(room(c), "status", 0)));
        r.put(LIVE + "/getLiveGoodsList", LiveApi::goods);
        r.put(LIVE + "/getExitRecommendRoomList", LiveApi::recommend);
        r.put(LIVE + "/topic/subscribe", c -> {
            String memberNo = c.memberNo();
            String topic = c.need("topicId");
            c.store.subscriptions.add(memberNo + "|" + topic);
            return J.obj("errCode", "0", "errMsg", "");
        });
        r.put(LIVE + "/report", c -> {
            String memberNo = c.memberNo();
            room(c);
            c.store.reports.add(J.obj("memberNo", memberNo, "roomId", c.s("roomId"), "reason", c.s("reason"),
                    "description", c.s("description"), "time", Store.now()));
            return "举报成功";
        });
        r.put(LIVE + "/banDetail", c -> {
            JsonObject m = c.memberOrNull();
            JsonObject b = m == null ? null : c.store.bans.get(J.str(m, "memberNo"));
            return b != null ? b.deepCopy() : J.obj("banList", List.of(), "forbiddenList", List.of(), "kickOutList", List.of());
        });
        r.put("/ordercenter/order/v2/app/cnrtv/cnrTvGoodsVoList", c -> {
            JsonObject now = Tv.slot(c.store, 0);
            return J.arr(J.obj("bdBtime", J.str(now, "bdBtime"), "livingDate", J.str(now, "livingDate"),
                    "cnrTvGoodsList", now.get("cnrTvGoodsList")));
        });
        r.put("/ordercenter/order/v2/app/cnrtv/cnrNextTvGoodsVoList", c -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < 4; i++) {
                JsonObject s = Tv.slot(c.store, i);
                out.add(J.obj("bdBtime", J.str(s, "bdBtime"), "bdEtime", J.str(s, "bdEtime"),
                        "livingTime", J.str(s, "livingDate") + " " + J.str(s, "bdBtime") + "-" + J.str(s, "bdEtime"),
                        "isLive", i == 0 ? 1 : 0, "cnrTvGoodsList", s.get("cnrTvGoodsList")));
            }
            return out;
        });
    }

    static JsonObject room(Store st, String roomId) {
        for (JsonObject r : J.objs(st.data, "liveRooms")) if (J.str(r, "roomId").equals(roomId)) return r;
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
        boolean sub = m != null && c.store.subscribed(J.str(m, "memberNo"), J.str(r, "liveType"));
        JsonObject user = J.obj("sdkAppId", J.str(c.store.data.getAsJsonObject("im"), "sdkAppId"), "roomId", J.str(r, "chatroomId"),
                "userSign", m == null ? "" : "sig-" + J.str(m, "memberNo"), "userName", m == null ? "" : J.str(m, "nickName"),
                "userId", m == null ? "" : J.str(m, "userId"));
        return J.obj("roomId", J.str(r, "roomId"), "roomTitle", J.str(r, "roomTitle"), "roomDesc", J.str(r, "roomDesc"),
                "liveImage", J.str(r, "liveImage"), "chatroomId", J.str(r, "chatroomId"), "videoUrl", J.str(r, "replayUrl"),
                "pushUrl", "", "pullUrl", J.str(r, "pullUrl"), "pullUrl2", J.str(r, "pullUrl"), "pullRtmpUrl", "",
                "status", J.num(r, "status", 0), "liveType", J.str(r, "liveType"), "liveTypeName", J.str(r, "liveTypeName"),
                "topicImageUrl", J.str(r, "topicImageUrl"), "startTime", J.str(r, "startTime"), "openTime", J.str(r, "startTime"),
                "endTime", J.str(r, "endTime"), "memberId", "", "storeId", J.str(r, "storeId"),
                "storeName", J.str(r, "storeName"), "storeImage", J.str(r, "storeImage"), "watchNum", J.str(r, "watchNum"),
                "chatroomStatus", "1", "watchNumTrue", J.str(r, "watchNum"), "bkImage", J.str(r, "coverImage"),
                "isComment", "1", "isLikecomment", "1", "coverImageUrl1", J.str(r, "coverImage"),
                "coverImageUrl2", J.str(r, "coverImage"), "APPID", "", "userGroupVo", user,
                "nativeLiveId", J.str(r, "roomId"), "liveKind", "1", "isSubscribe", sub ? 1 : 0, "isPublish", "1",
                "notice", J.str(r, "notice"));
    }

    /** Item: a live room on the featured-live floor. */
    static JsonObject floorItem(JsonObject r) {
        String start = J.str(r, "startTime");
        String date = start.length() >= 10 ? start.substring(0, 10) : start;
        String hour = start.length() >= 16 ? start.substring(11, 16) : "";
        return J.obj("endDate", J.str(r, "endTime"), "img", J.str(r, "liveImage"), "invalidTime", "",
                "isPlayback", J.str(r, "replayUrl").isEmpty() ? 0 : 1, "link", "", "linkType", "live",
                "liveImage", J.str(r, "liveImage"), "liveKind", 1, "liveType", J.num(r, "liveType", 0),
                "liveTypeName", J.str(r, "liveTypeName"), "name", J.str(r, "roomTitle"), "nativeLiveId", J.num(r, "roomId", 0),
                "notice", J.str(r, "notice"), "roomDesc", J.str(r, "roomDesc"), "roomId", J.num(r, "roomId", 0),
                "roomTitle", J.str(r, "roomTitle"),
                "scheme", "zenronex://live/liveRoom?roomId=" + J.str(r, "roomId") + "&liveType=" + J.str(r, "liveType"),
                "selectValue", "", "startDate", date, "startHour", hour, "status", J.str(r, "status"), "width", 0, "height", 0,
                "topicImageUrl", J.str(r, "topicImageUrl"), "watchNum", J.num(r, "watchNum", 0),
                "liveRoomDetail", J.obj("coverImageUrl2", J.str(r, "coverImage"), "watchNum", J.str(r, "watchNum")),
                "bdBtime", "", "livingDate", "", "bdEtime", "", "livingTime", "", "isLive", J.num(r, "status", 0) == 1 ? 1 : 0,
                "cnrTvGoodsList", new JsonArray(), "dateValue", 0, "goodsCommonNum", J.a(r, "goods").size(),
                "goodsName", "", "goodsPrice", "");
    }

    static JsonObject goods(Call c) {
        JsonObject r = room(c);
        // the goods the room is explaining (live rooms only) comes first, flagged; every goods once
        String explaining = J.num(r, "status", 0) == 1 ? J.str(r, "explaining") : "";
        List<JsonObject> rows = new ArrayList<>();
        int pos = 0;
        for (String id : J.strs(r, "goods")) {
            JsonObject g = c.store.goods(id);
            if (g == null || !Views.onSale(g)) continue;
            JsonObject sku = Views.defaultSku(c.store, g);
            JsonObject specs = Views.specs(g);
            rows.add(id.equals(explaining) ? 0 : rows.size(), J.obj("id", J.str(r, "roomId") + "-" + id, "liveRoomId", J.str(r, "roomId"), "commonId", J.num(g, "commonId", 0),
                    "goodsImage", Views.image(g), "goodsName", J.str(g, "goodsName"), "activityPrice", J.str(sku, "activityPrice").isEmpty() ? null : J.str(sku, "activityPrice"),
                    "goodsPrice", J.str(sku, "price"), "goodsSource", 1, "activityType", "", "outsideGoodsSellPrice", "",
                    "ygGoodsPrice", "", "ygVipGoodsPrice", "", "isExplain", id.equals(explaining) ? "1" : "0",
                    "sort", pos + 1, "specJsonVos", specs.get("specJsonVos"), "goodsList", Views.skuList(c.store, g),
                    "goodsSpecValueJson", specs.get("goodsSpecValueJson"), "defaultGoodsId", J.str(sku, "goodsId"),
                    "position", pos, "crossBorder", 0));
            pos++;
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return J.obj("list", list);
    }

    static JsonObject recommend(Call c) {
        JsonObject here = room(c);
        JsonObject m = c.memberOrNull();
        JsonArray list = new JsonArray();
        for (JsonObject r : J.objs(c.store.data, "liveRooms")) {
            if (J.str(r, "roomId").equals(J.str(here, "roomId"))) continue;
            JsonObject i = floorItem(r);
            list.add(J.obj("roomId", J.num(r, "roomId", 0), "roomTitle", J.str(r, "roomTitle"), "roomDesc", J.str(r, "roomDesc"),
                    "liveImage", J.str(r, "liveImage"), "status", J.num(r, "status", 0), "liveType", J.num(r, "liveType", 0),
                    "liveTypeName", J.str(r, "liveTypeName"), "startDate", i.get("startDate"), "startHour", i.get("startHour"),
                    "endDate", J.str(r, "endTime"), "nativeLiveId", J.num(r, "roomId", 0), "liveKind", 1,
                    "isPlayback", i.get("isPlayback"), "notice", J.str(r, "notice")));
        }
        boolean sub = m != null && c.store.subscribed(J.str(m, "memberNo"), J.str(here, "liveType"));
        return J.obj("total", String.valueOf(list.size()), "list", list, "liveRoomDetail",
                J.obj("liveTypeName", J.str(here, "liveTypeName"), "topicImageUrl", J.str(here, "topicImageUrl"), "isSubscribe", sub ? 1 : 0));
    }

    /** The TV channel: programmes of "slotMinutes" each, in turn from midnight, each selling its goods. */
    static final class Tv {
        private Tv() {
        }

        /** The programme on now (ahead = 0) or the one ahead slots later. */
        static JsonObject slot(Store st, int ahead) {
            JsonObject tv = J.o(st.data, "tv");
            int minutes = J.num(tv, "slotMinutes", 60);
            List<JsonObject> programmes = J.objs(tv, "programmes");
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
            for (String id : J.strs(p, "commonIds")) {
                JsonObject g = st.goods(id);
                if (g != null) goods.add(Views.tvGoods(st, g, b, e));
            }
            return J.obj("title", J.str(p, "title"), "bdBtime", b, "bdEtime", e,
                    "livingDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(begin)),
                    "begin", begin, "end", end, "cnrTvGoodsList", goods);
        }

        /** The TV floor's data: the stream, the programme on now and its goods. */
        static void fill(Store st, JsonObject data) {
            JsonObject tv = J.o(st.data, "tv");
            JsonObject now = slot(st, 0);
            JsonObject item = J.obj("bdBtime", J.str(now, "bdBtime"), "bdEtime", J.str(now, "bdEtime"),
                    "livingDate", J.str(now, "livingDate"), "livingTime", J.str(now, "bdBtime") + "-" + J.str(now, "bdEtime"),
                    "isLive", 1, "name", J.str(now, "title"), "cnrTvGoodsList", now.get("cnrTvGoodsList"),
                    "goodsCommonNum", now.getAsJsonArray("cnrTvGoodsList").size());
            List<JsonObject> list = new ArrayList<>();
            list.add(item);
            data.add("list", J.arr(list));
            data.addProperty("m3u8FormatUrl", J.str(tv, "m3u8"));
            data.addProperty("flvFormatUrl", J.str(tv, "flv"));
            data.addProperty("bdBTime", now.get("begin").getAsLong());
            data.addProperty("bdETime", now.get("end").getAsLong());
            data.addProperty("currentTime", System.currentTimeMillis());
        }
    }
}
