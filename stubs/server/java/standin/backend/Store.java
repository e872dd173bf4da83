/*
 * Stand-in for the shop's backend (runs and tests): its in-memory store, seeded from
 * /shop-data.json on the class path ("{base}" in the data becomes the stand-in's base URL). The
 * handlers read and write it; a test may read it, or set what only the shop's staff or a payment
 * service would set (markPaid, markDelivered, setLatestVersion, bans, explain).
 */
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    final String base;
    /** The data file as loaded; the handlers read its fixed parts (home page, regions, ...). */
    final JsonObject data;

    final List<JsonObject> members;
    final List<JsonObject> addresses;
    final List<JsonObject> goods;
    final List<JsonObject> orders;
    final List<JsonObject> refunds;
    final List<JsonObject> evaluations;
    final List<JsonObject> questions;
    final List<JsonObject> memberCoupons;
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> realNames = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** goodsId -> units still free to reserve. */
    final Map<String, Integer> stock = new HashMap<>();
    /** transaction id -> {memberNo, commonId, goodsId, count}. */
    final Map<String, JsonObject> occupancies = new LinkedHashMap<>();
    /** preUseId -> the settlement it was computed for (chosen coupon). */
    final Map<String, JsonObject> settlements = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** memberNo + "|" + topic id of each live topic subscribed. */
    final Set<String> subscriptions = new LinkedHashSet<>();
    /** share key -> scene. */
    final Map<String, String> shareScenes = new LinkedHashMap<>();
    /** memberNo -> {banList, forbiddenList, kickOutList} set by a test (the shop's moderators). */
    final Map<String, JsonObject> bans = new HashMap<>();
    /** The newest app version offered; null = none newer than the installed one. */
    JsonObject latestVersion;

    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/shop-data.json")) {
            if (in == null) throw new IllegalStateException("/shop-data.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        members = Json.objs(data, "members");
        addresses = Json.objs(data, "addresses");
        goods = Json.objs(data, "goods");
        orders = Json.objs(data, "orders");
        refunds = Json.objs(data, "refunds");
        evaluations = Json.objs(data, "evaluations");
        questions = Json.objs(data, "questions");
        memberCoupons = Json.objs(data, "memberCoupons");
        for (JsonObject g : goods) {
            for (JsonObject sku : Json.objs(g, "skus")) stock.put(Json.str(sku, "goodsId"), Json.num(sku, "stock", 0));
        }
    }

    // ---- ids and time

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String newToken() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    static String now() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis()));
    }

    // ---- members

    JsonObject memberByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String no = tokens.get(token);
        return no == null ? null : member(no);
    }

    public JsonObject member(String memberNo) {
        for (JsonObject m : members) if (Json.str(m, "memberNo").equals(memberNo)) return m;
        return null;
    }

    public JsonObject memberByPhone(String phone) {
        for (JsonObject m : members) if (Json.str(m, "mobile").equals(phone)) return m;
        return null;
    }

    /** Logs a member in: a new token naming them. */
    String login(JsonObject member) {
        String token = newToken();
        tokens.put(token, Json.str(member, "memberNo"));
        return token;
    }

    /** A member registered on the first login of a phone number. */
    JsonObject register(String phone) {
        int n = 10001 + members.size();
        JsonObject m = Json.obj("memberNo", "M" + n, "userId", String.valueOf(n), "mobile", phone,
                "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "avatar", base + "img/avatar-" + n + ".png", "isVip", 0, "isReal", 0, "createTime", now(),
                "shoppingMoney", "0.00", "prepay", "0.00");
        members.add(m);
        return m;
    }

    // ---- goods

    public JsonObject goods(String commonId) {
        for (JsonObject g : goods) if (Json.str(g, "commonId").equals(commonId)) return g;
        return null;
    }

    /** The SKU with this goodsId, or null. */
    JsonObject sku(String goodsId) {
        JsonObject g = goodsOfSku(goodsId);
        if (g == null) return null;
        for (JsonObject s : Json.objs(g, "skus")) if (Json.str(s, "goodsId").equals(goodsId)) return s;
        return null;
    }

    JsonObject goodsOfSku(String goodsId) {
        for (JsonObject g : goods) {
            for (JsonObject s : Json.objs(g, "skus")) if (Json.str(s, "goodsId").equals(goodsId)) return g;
        }
        return null;
    }

    /** Units of a SKU still free to reserve. */
    public int stock(String goodsId) {
        return stock.getOrDefault(goodsId, 0);
    }

    JsonObject shop(String shopId) {
        for (JsonObject s : Json.objs(data, "shops")) if (Json.str(s, "shopId").equals(shopId)) return s;
        return null;
    }

    /** The price a SKU sells at: its activity price when it has one, else its price. */
    static BigDecimal salePrice(JsonObject sku) {
        String a = Json.str(sku, "activityPrice");
        return a.isEmpty() ? Json.dec(Json.str(sku, "price")) : Json.dec(a);
    }

    /** Units of a goods that a member bought in orders not cancelled. */
    int purchased(String memberNo, String commonId) {
        int n = 0;
        for (JsonObject o : orders) {
            if (!Json.str(o, "memberNo").equals(memberNo) || Json.str(o, "appOrderStatus").equals("06")) continue;
            for (JsonObject l : Json.objs(o, "lines")) if (Json.str(l, "commonId").equals(commonId)) n += Json.num(l, "count", 0);
        }
        return n;
    }

    // ---- addresses and regions

    List<JsonObject> addressesOf(String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addresses) if (Json.str(a, "memberNo").equals(memberNo)) out.add(a);
        return out;
    }

    JsonObject defaultAddress(String memberNo) {
        List<JsonObject> mine = addressesOf(memberNo);
        for (JsonObject a : mine) if (Json.str(a, "defaultFlag").equals("1")) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The region (province, city or county) with this code, or null. */
    JsonObject region(String code) {
        for (JsonObject p : Json.objs(data, "regions")) {
            if (Json.str(p, "code").equals(code)) return p;
            for (JsonObject c : Json.objs(p, "children")) {
                if (Json.str(c, "code").equals(code)) return c;
                for (JsonObject d : Json.objs(c, "children")) if (Json.str(d, "code").equals(code)) return d;
            }
        }
        return null;
    }

    // ---- orders

    public JsonObject order(String orderId) {
        for (JsonObject o : orders) if (Json.str(o, "orderId").equals(orderId)) return o;
        return null;
    }

    /** The orders of a member, newest first. */
    public List<JsonObject> ordersOf(String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (Json.str(orders.get(i), "memberNo").equals(memberNo)) out.add(orders.get(i));
        }
        return out;
    }

    /** What a payment service reports when an order is paid: to pay -> to ship. Only a test calls it. */
    public void markPaid(String orderId, String paymentWay) {
        JsonObject o = order(orderId);
        if (o == null || !Json.str(o, "appOrderStatus").equals("01")) throw new IllegalStateException("order " + orderId + " is not to pay");
        o.addProperty("appOrderStatus", "03");
        o.addProperty("payTime", now());
        o.addProperty("paymentWay", paymentWay);
        o.addProperty("payMethod", "02");
        o.addProperty("paidAmount", Json.str(o, "payable"));
    }

    /** What the shop's staff do when a parcel arrives: shipped -> received, after-sale open. Only a test calls it. */
    public void markDelivered(String orderId) {
        JsonObject o = order(orderId);
        if (o == null) throw new IllegalStateException("no order " + orderId);
        o.addProperty("appOrderStatus", "05");
        o.addProperty("afterSaleStatus", "0");
    }

    public JsonObject refund(String refundId) {
        for (JsonObject r : refunds) if (Json.str(r, "refundId").equals(refundId)) return r;
        return null;
    }

    // ---- what tests set

    /** Offers a newer app version (mandatory or not); null withdraws it. */
    public void setLatestVersion(String version, boolean mandatory, String content) {
        if (version == null) {
            latestVersion = null;
            return;
        }
        JsonObject v = Json.object(data, "version").deepCopy();
        v.addProperty("versionId", Json.num(v, "versionId", 1) + 1);
        v.addProperty("version", version);
        v.addProperty("isUpdate", 1);
        v.addProperty("mandatoryUpdate", mandatory ? 1 : 0);
        v.addProperty("versionUrl", base + "download/app-" + version + ".apk");
        v.addProperty("content", content == null ? "" : content);
        latestVersion = v;
    }

    /** Bans a member from live topics, or kicks them out of live rooms (room ids), as the shop's moderators do. */
    public void setBans(String memberNo, List<Integer> bannedTopics, List<Integer> kickedOutRooms) {
        bans.put(memberNo, Json.obj("banList", bannedTopics, "forbiddenList", List.of(), "kickOutList", kickedOutRooms));
    }

    /** What a live room's host does: puts one of its goods in explanation ("" ends it). */
    public void explain(String roomId, String commonId) {
        LiveApi.room(this, roomId).addProperty("explaining", commonId);
    }

    public List<JsonObject> reports() {
        return List.copyOf(reports);
    }

    public boolean subscribed(String memberNo, String topicId) {
        return subscriptions.contains(memberNo + "|" + topicId);
    }
}
