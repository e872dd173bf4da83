/*
 * Stand-in for the shop's backend (runs and tests): the older version's promotions (net.selrozo
 * ConstantUrl paths and its WAP pages): red-packet rain (a member opens the round's packet once;
 * a second open is refused), my prizes and claiming a gift prize, flash-sale schedules and goods
 * with start reminders, bargains (a member helps cut a bargain once), group buys, the turntable
 * and golden egg (one draw per member), try goods, applications and reports, the distributor's
 * goods, selection libraries, commissions and withdrawals, seller chats, VIP invitations and their
 * QR cards (VIP and shopkeeper). The {"code":200,"datas":...} envelope; WAP pages are small HTML
 * pages whose buttons call the app's NcApp bridge or these paths. Goods, members and shops come
 * from the shared store; the rest is kept per store in State, seeded from "oldPromotion" in
 * shop-data.json.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class OldPromotionApi {
    private OldPromotionApi() {
    }

    /** The older version's promotion data of one store (a reset store starts afresh from the seed). */
    static final class State {
        final JsonObject seed;
        /** memberNo + "|" + activeId -> the prize that member opened in that round. */
        final Map<String, JsonObject> rainJoins = new LinkedHashMap<>();
        /** Prizes won (red-packet rain, turntable, golden egg): {id, memberNo, activityId, prizeName, ...}. */
        final List<JsonObject> prizes = new ArrayList<>();
        /** memberNo + "|" + scheduleId + "|" + commonId of each flash-sale start reminder. */
        final Set<String> notices = new LinkedHashSet<>();
        /** Bargains opened: {openId, bargainId, memberNo, price, helpers[memberNo], addTime}. */
        final List<JsonObject> bargainOpens = new ArrayList<>();
        /** memberNo + "|" + draw type of each turntable / golden-egg draw. */
        final Set<String> draws = new LinkedHashSet<>();
        final List<JsonObject> trysApplies = new ArrayList<>();
        final List<JsonObject> trysReports = new ArrayList<>();
        /** Selection libraries: {repoId, memberNo, repoName, goods[commonId]}. */
        final List<JsonObject> repos = new ArrayList<>();
        /** memberNo -> the member's distributor data (state, account, balance, commissions, cashes, orders). */
        final Map<String, JsonObject> distributors = new LinkedHashMap<>();
        /** memberNo -> real-name application {authState, authRealName, idCartNumber, images}. */
        final Map<String, JsonObject> realNames = new LinkedHashMap<>();
        final List<JsonObject> chats = new ArrayList<>();
        /** memberNo + "|" + invited memberId of each invitation SMS sent. */
        final Set<String> inviteSms = new LinkedHashSet<>();
        int seq = 9000;

        State(Store store) {
            JsonObject s = Json.object(store.data, "oldPromotion");
            seed = s == null ? new JsonObject() : s;
            for (JsonObject o : Json.objs(seed, "trysApplies")) trysApplies.add(o.deepCopy());
            for (JsonObject o : Json.objs(seed, "trysReports")) trysReports.add(o.deepCopy());
            for (JsonObject o : Json.objs(seed, "chats")) chats.add(o.deepCopy());
            for (JsonObject o : Json.objs(seed, "distributors")) {
                JsonObject d = o.deepCopy();
                if (!d.has("cashes")) d.add("cashes", new JsonArray());
                distributors.put(Json.str(d, "memberNo"), d);
            }
        }

        int next() {
            return ++seq;
        }
    }

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static State state(Store store) {
        return STATES.computeIfAbsent(store, State::new);
    }

    // ---------------------------------------------------------------- registration

    static void register(Map<String, Handler> r) {
        // red-packet rain
        old(r, "/activity/packet/info", OldPromotionApi::rainInfo);
        old(r, "/activity/member/prize", OldPromotionApi::rainOpen);
        old(r, "/activity/member/gift", OldPromotionApi::myPrizes);
        old(r, "/activity/member/areaInfo", OldPromotionApi::claimPrize);
        old(r, "/activity/gift/list", c -> {
            List<JsonObject> list = Json.objs(rain(c), "collocations");
            return Json.obj("redPacketRainCollocationList", list, "pageEntity", pageEntity(list.size(), 1, 20));
        });
        // flash sale
        old(r, "/specialSale/time/list", c -> Json.obj("seckillScheduleList", Json.objs(seckill(c), "schedules")));
        old(r, "/specialSale/goods/list", OldPromotionApi::seckillGoods);
        r.putIfAbsent("/tmpl/seckill.html", OldPromotionApi::seckillPage);
        old(r, "/specialSale/notice/add", c -> notice(c, true));
        old(r, "/specialSale/notice/cancel", c -> notice(c, false));
        old(r, "/specialSale/goods/shareUrl", c -> {
            goods(c, c.q("commonId"));
            return Json.obj("shareGoodsUrl", c.base() + "tmpl/product_detail.html?commonId=" + num(c.q("commonId")));
        });
        // bargains (WAP pages and the paths their buttons call)
        r.put("/tmpl/bargain/bargain_list.html", OldPromotionApi::bargainListPage);
        r.put("/tmpl/bargain/bargain_goods.html", OldPromotionApi::bargainGoodsPage);
        r.put("/tmpl/bargain/bargain_share.html", OldPromotionApi::bargainSharePage);
        r.put("/tmpl/member/bargain/owner.html", OldPromotionApi::bargainOwnerPage);
        r.put("/tmpl/member/bargain/help.html", OldPromotionApi::bargainHelpPage);
        old(r, "/bargain/list", c -> Json.obj("bargainList", bargains(c)));
        old(r, "/member/bargain/open", OldPromotionApi::bargainOpen);
        old(r, "/bargain/open/info", c -> openView(c, open(c, c.q("openId"))));
        old(r, "/member/bargain/help", OldPromotionApi::bargainHelp);
        // group buys
        r.put("/tmpl/group/group_list.html", OldPromotionApi::groupListPage);
        r.put("/tmpl/group/group_detail.html", OldPromotionApi::groupDetailPage);
        // turntable and golden egg
        r.put("/tmpl/activity/rotary_draw/index.html", c -> drawPage(c, "rotary"));
        r.put("/tmpl/activity/gold_egg/info.html", c -> drawPage(c, "egg"));
        old(r, "/member/activity/draw", OldPromotionApi::draw);
        // try
        old(r, "/trys/list", OldPromotionApi::trysList);
        old(r, "/trys/detail", c -> Json.obj("trys", trysView(c, trys(c, c.q("trysId")))));
        old(r, "/member/trys/apply", OldPromotionApi::trysApply);
        old(r, "/trys/report/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rep : state(c.store).trysReports) list.add(reportView(c, rep));
            Collections.reverse(list);
            return Json.obj("reportList", list, "pageEntity", pageEntity(list.size(), 1, list.size()));
        });
        old(r, "/trys/report/detail", c -> {
            for (JsonObject rep : state(c.store).trysReports) {
                if (Json.str(rep, "reportId").equals(c.q("reportId"))) return Json.obj("report", reportView(c, rep));
            }
            throw ApiError.bad("试用报告不存在");
        });
        old(r, "/member/trys/list", OldPromotionApi::myTrys);
        old(r, "/member/trys/voucher/list", OldPromotionApi::myTrysVouchers);
        r.put("/tmpl/member/member_trys_report_add.html", OldPromotionApi::reportAddPage);
        old(r, "/member/trys/report/add", OldPromotionApi::reportAdd);
        // distributor (推广)
        old(r, "/member/distributor/goods/list", OldPromotionApi::distributorGoods);
        old(r, "/member/distributor/repo/list", c -> Json.obj("repoList", repos(c)));
        old(r, "/member/distributor/repo/add", OldPromotionApi::repoAdd);
        old(r, "/member/distributor/repo/goods/list", c -> {
            JsonObject repo = repo(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : Json.array(repo, "goods")) list.add(promotionGoods(c, goods(c, id.getAsString())));
            return Json.obj("goodsList", list);
        });
        old(r, "/member/distributor/repo/goods/add", OldPromotionApi::repoGoodsAdd);
        old(r, "/member/distributor/commission/info", c -> Json.obj("commission", commissionInfo(c)));
        old(r, "/member/distributor/commission/list", c -> Json.obj("commissionList", Json.objs(distributor(c), "commissions")));
        old(r, "/member/distributor/account/save", OldPromotionApi::accountSave);
        old(r, "/member/distributor/withdraw/list", c -> {
            List<JsonObject> list = Json.objs(distributor(c), "cashes");
            Collections.reverse(list);
            return Json.obj("cashList", list);
        });
        old(r, "/member/distributor/withdraw/info", c -> {
            for (JsonObject cash : Json.objs(distributor(c), "cashes")) {
                if (Json.str(cash, "cashId").equals(c.q("cashId"))) return Json.obj("cash", cash);
            }
            throw ApiError.bad("提现记录不存在");
        });
        old(r, "/member/distributor/withdraw/apply", OldPromotionApi::withdrawApply);
        old(r, "/member/distributor/promotion/orders", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Json.objs(distributor(c), "orders")) {
                if (c.q("state").isEmpty() || c.q("state").equals("all") || Json.str(o, "state").equals(c.q("state"))) list.add(o);
            }
            return Json.obj("ordersList", list);
        });
        oldIfAbsent(r, "/member/distributor/goods/add", c -> {
            JsonObject g = goods(c, c.q("commonId"));
            String no = c.memberOrNull() == null ? "" : Json.str(c.memberOrNull(), "memberNo");
            return Json.obj("distributionGoods", Json.obj("goodsName", Json.str(g, "goodsName"), "distributorGoodsId", Json.num(g, "commonId", 0),
                    "wapShareUrl", c.base() + "tmpl/product_detail.html?commonId=" + Json.num(g, "commonId", 0) + "&distributor=" + no));
        });
        oldIfAbsent(r, "/member/distributor/join/info", OldPromotionApi::joinInfo);
        oldIfAbsent(r, "/member/realName/auth/info", c -> {
            JsonObject auth = state(c.store).realNames.get(c.memberNo());
            return Json.obj("realNameAuth", auth);
        });
        oldIfAbsent(r, "/member/realName/auth/join/update", OldPromotionApi::realNameJoin);
        r.putIfAbsent("/tmpl/member/distribution/agreement.html", c -> page("推广员协议",
                "<p>推广员通过分享商品获得佣金，佣金在订单完成后结算到账户余额，可申请提现到本人的银行卡或支付宝。</p>"
                        + "<p>推广员不得虚假宣传，不得以任何方式刷单。</p>"));
        r.putIfAbsent("/tmpl/member/distribution/join_step.html", c -> page("推广员申请",
                "<p>申请成为推广员需先完成实名认证并设置提现账户，平台审核通过后即可推广商品。</p>"
                        + "<button onclick=\"NcApp.navigateToBack()\">返回</button>"));
        r.putIfAbsent("/tmpl/member/real_name_auth.html", c -> page("实名认证",
                "<p>请在App的推广员申请中上传身份证照片完成实名认证。</p><button onclick=\"NcApp.navigateToBack()\">返回</button>"));
        // seller chats
        old(r, "/member/chat/store/list", OldPromotionApi::chatStores);
        old(r, "/member/chat/message/list", OldPromotionApi::chatMessages);
        old(r, "/member/chat/message/send", OldPromotionApi::chatSend);
        // VIP gifts and invitations
        old(r, "/member/invite/vipBg", c -> Json.obj("vipGoodsImage", Json.str(vip(c), "vipGoodsImage"), "vipImage", Json.str(vip(c), "vipImage")));
        old(r, "/member/distributor/share/vipGoods", c -> inviteShare(c, "tmpl/vipApp.html"));
        old(r, "/member/get/invitation/url/message", c -> inviteShare(c, "tmpl/vipApp.html?invite=1"));
        old(r, "/member/invite/generateQr", c -> Json.obj("shareUrl", Json.str(inviteShare(c, "tmpl/vipApp.html?invite=1"), "url"),
                "avatar", Json.str(c.member(), "avatar"), "nickname", Json.str(c.member(), "nickName"),
                "inviteTotalCount", Json.str(vip(c), "inviteTotalCount")));
        old(r, "/member/distributor/share/invitevip/back", c -> Json.obj("avatar", Json.str(c.member(), "avatar"),
                "memberName", Json.str(c.member(), "nickName"), "slogan", Json.str(vip(c), "mainTitle"),
                "giftsPrice", Json.str(vip(c), "giftsPrice"), "qrShortUrl", Json.str(inviteShare(c, "tmpl/vipApp.html"), "url")));
        old(r, "/member/distributor/giftGoods", c -> {
            for (JsonElement id : Json.array(vip(c), "giftGoods")) {
                JsonObject g = c.store.goods(id.getAsString());
                if (g != null) return Json.obj("vipGoods", Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"),
                        "goodsImage", image(g), "goodsPrice", price(g)));
            }
            throw ApiError.bad("暂无开店礼包商品");
        });
        old(r, "/open/shop/giftGoodNew/list", OldPromotionApi::giftGoods);
        old(r, "/member/invite/list", OldPromotionApi::inviteList);
        old(r, "/member/invite/sendMessage", OldPromotionApi::inviteSend);
        r.put("/vip/html/setup-shop.html", c -> page("开店礼包", giftPageBody(c)));
        r.put("/vip/html/invite-vip.html", c -> page("邀请VIP",
                "<p>" + esc(Json.str(vip(c), "mainTitle")) + "</p><p>" + esc(Json.str(vip(c), "subTitle")) + "</p>"));
    }

    private static void old(Map<String, Handler> r, String path, Handler h) {
        r.put(path, Envelope.old(h));
    }

    /** A path another area may serve too: the first registration stays. */
    private static void oldIfAbsent(Map<String, Handler> r, String path, Handler h) {
        r.putIfAbsent(path, Envelope.old(h));
    }

    // ---------------------------------------------------------------- common

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject goods(Call c, String commonId) {
        JsonObject g = c.store.goods(String.valueOf(num(commonId)));
        if (g == null) throw ApiError.bad("商品不存在或已下架");
        return g;
    }

    private static String image(JsonObject g) {
        List<String> images = Json.strs(g, "images");
        return images.isEmpty() ? "" : images.get(0);
    }

    /** The goods' lowest SKU price. */
    private static BigDecimal price(JsonObject g) {
        BigDecimal min = null;
        for (JsonObject sku : Json.objs(g, "skus")) {
            BigDecimal p = Json.dec(Json.str(sku, "price"));
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    private static JsonObject pageEntity(int total, int pageNo, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int pages = Math.max(1, (total + size - 1) / size);
        return Json.obj("hasMore", pageNo < pages && total > 0, "totalPage", pages);
    }

    private static List<JsonObject> pageOf(List<JsonObject> all, int pageNo, int pageSize) {
        int from = Math.min((Math.max(pageNo, 1) - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A WAP page; its scripts reach the app as NcApp (BaseTencentX5Activity). */
    private static Blob page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px;color:#333}.item{padding:10px 0;border-bottom:1px solid #eee}"
                + "button{background:#e53935;color:#fff;border:0;padding:8px 16px;margin:6px 6px 6px 0}</style>"
                + "<script>function token(){return window.NcApp?NcApp.getMemberToken():''}"
                + "function call(path,done){fetch(path+(path.indexOf('?')>0?'&':'?')+'token='+encodeURIComponent(token()))"
                + ".then(function(r){return r.json()}).then(function(j){if(j.code==200){done(j.datas)}else{alert(j.datas.error)}})}</script>"
                + "</head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new Blob("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- red-packet rain

    private static JsonObject rain(Call c) {
        JsonObject rain = Json.object(state(c.store).seed, "redRain");
        if (rain == null) throw ApiError.bad("暂无红包雨活动");
        return rain;
    }

    private static JsonObject rainInfo(Call c) {
        JsonObject rain = rain(c);
        String pos = c.q("showPosition");
        boolean shown = pos.isEmpty() || pos.equals("all")
                || (pos.equals("home") && Json.num(rain, "showHome", 0) == 1)
                || (pos.equals("special") && Json.num(rain, "showSpecial", 0) == 1)
                || (pos.equals("tv") && Json.num(rain, "showTv", 0) == 1);
        if (!shown) throw ApiError.bad("暂无红包雨活动");
        JsonObject m = c.memberOrNull();
        int activeId = Json.num(rain, "activeId", 0);
        boolean joined = m != null && state(c.store).rainJoins.containsKey(Json.str(m, "memberNo") + "|" + activeId);
        return Json.obj("activeId", activeId, "activeName", Json.str(rain, "activeName"), "activeUrl", Json.str(rain, "activeUrl"),
                "activeDesc", Json.str(rain, "activeDesc"), "showHome", Json.num(rain, "showHome", 0),
                "showSpecial", Json.num(rain, "showSpecial", 0), "showTv", Json.num(rain, "showTv", 0), "haveJoined", joined ? 1 : 0,
                "activeBetweenTime", Json.num(rain, "activeBetweenTime", 0),
                "activeDistanceEndTime", Json.num(rain, "activeDistanceEndTime", 0));
    }

    /** Opens the round's red packet: one prize per member and round; a second open is refused. */
    private static JsonObject rainOpen(Call c) {
        JsonObject rain = rain(c);
        String no = c.memberNo();
        int activeId = Json.num(rain, "activeId", 0);
        if (num(c.q("activityId")) != activeId) throw ApiError.bad("红包雨活动不存在");
        State st = state(c.store);
        String key = no + "|" + activeId;
        if (st.rainJoins.containsKey(key)) throw ApiError.bad("您已领取过本场红包雨奖励");
        List<JsonObject> pool = Json.objs(rain, "prizes");
        if (pool.isEmpty()) throw ApiError.bad("奖品已发完");
        JsonObject prize = addPrize(c, no, String.valueOf(activeId), pool.get(st.rainJoins.size() % pool.size()));
        st.rainJoins.put(key, prize);
        return Json.obj("prizeDesc", Json.str(prize, "prizeName"));
    }

    private static JsonObject addPrize(Call c, String memberNo, String activityId, JsonObject prize) {
        int type = Json.num(prize, "prizeType", 1);
        JsonObject won = Json.obj("id", state(c.store).next(), "memberNo", memberNo, "activityId", activityId,
                "prizeName", Json.str(prize, "prizeName"), "prizeType", type, "getPrize", type == 3 ? 0 : 1,
                "price", Json.str(prize, "price"), "imageUrl", Json.str(prize, "imageUrl"), "createTime", Store.now(),
                "prizeExpireTime", "2099-12-31 23:59:59");
        state(c.store).prizes.add(won);
        return won;
    }

    private static JsonObject myPrizes(Call c) {
        String no = c.memberNo();
        String activityId = c.q("activityId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : state(c.store).prizes) {
            if (Json.str(p, "memberNo").equals(no) && (activityId.isEmpty() || activityId.equals("0") || Json.str(p, "activityId").equals(activityId))) {
                list.add(p);
            }
        }
        Collections.reverse(list);
        int pageNo = Math.max(1, num(c.q("pageNo")));
        int pageSize = num(c.q("pageSize")) > 0 ? num(c.q("pageSize")) : 10;
        return Json.obj("redPacketRainLuckilyDetailList", pageOf(list, pageNo, pageSize),
                "pageEntity", pageEntity(list.size(), pageNo, pageSize));
    }

    /** Claims a gift prize to an address; a claimed prize is refused. */
    private static JsonObject claimPrize(Call c) {
        String no = c.memberNo();
        for (JsonObject p : state(c.store).prizes) {
            if (Json.str(p, "id").equals(c.q("prizeDetailId")) && Json.str(p, "memberNo").equals(no)) {
                if (Json.num(p, "getPrize", 0) == 1) throw ApiError.bad("奖品已领取");
                if (c.q("receiveName").isBlank() || c.q("receivePhone").isBlank() || c.q("receiveAddress").isBlank()) {
                    throw ApiError.bad("请填写收货地址");
                }
                p.addProperty("getPrize", 1);
                p.add("receive", Json.obj("receiveName", c.q("receiveName"), "receivePhone", c.q("receivePhone"),
                        "receiveArea", c.q("receiveArea"), "receiveAddress", c.q("receiveAddress")));
                return Json.obj("success", "领取成功，奖品将寄到您的地址");
            }
        }
        throw ApiError.bad("奖品不存在");
    }

    // ---------------------------------------------------------------- flash sale

    private static JsonObject seckill(Call c) {
        JsonObject s = Json.object(state(c.store).seed, "seckill");
        return s == null ? new JsonObject() : s;
    }

    private static JsonObject seckillGoods(Call c) {
        String scheduleId = c.q("scheduleId");
        JsonObject schedule = null;
        for (JsonObject s : Json.objs(seckill(c), "schedules")) if (Json.str(s, "scheduleId").equals(scheduleId)) schedule = s;
        if (schedule == null) throw ApiError.bad("特卖场次不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sg : Json.objs(seckill(c), "goods")) {
            if (!Json.str(sg, "scheduleId").equals(scheduleId)) continue;
            JsonObject g = goods(c, Json.str(sg, "commonId"));
            list.add(Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"),
                    "imageSrc", image(g), "specImageName", image(g), "goodsPrice", Json.dec(Json.str(Json.objs(g, "skus").get(0), "price")),
                    "seckillGoodsPrice", Json.dec(Json.str(sg, "seckillGoodsPrice")), "commissionRate", Json.num(sg, "commissionRate", 0),
                    "goodsSaleNum", Json.num(sg, "goodsSaleNum", 0), "salesPercentage", Json.num(sg, "salesPercentage", 0),
                    "scheduleState", Json.num(schedule, "scheduleState", 0), "discountTitleList", Json.array(sg, "discountTitleList")));
        }
        // the first load asks for page 0, later ones for 1, 2, ...
        int pageNo = Math.max(1, num(c.q("page")));
        int pageSize = 10;
        return Json.obj("seckillGoodsCommonList", pageOf(list, pageNo, pageSize), "pageEntity", pageEntity(list.size(), pageNo, pageSize),
                "shareScheduleUrl", c.base() + "tmpl/seckill.html?scheduleId=" + scheduleId);
    }

    private static Blob seckillPage(Call c) {
        StringBuilder b = new StringBuilder();
        for (JsonObject s : Json.objs(seckill(c), "schedules")) {
            b.append("<h4>").append(esc(Json.str(s, "startTime"))).append(" ").append(esc(Json.str(s, "scheduleStateText"))).append("</h4>");
            for (JsonObject sg : Json.objs(seckill(c), "goods")) {
                if (!Json.str(sg, "scheduleId").equals(Json.str(s, "scheduleId"))) continue;
                b.append("<div class=\"item\">").append(esc(Json.str(goods(c, Json.str(sg, "commonId")), "goodsName")))
                        .append(" 秒杀价¥").append(Json.str(sg, "seckillGoodsPrice")).append("</div>");
            }
        }
        return page("限时秒杀", b.toString());
    }

    private static JsonObject notice(Call c, boolean add) {
        String no = c.memberNo();
        goods(c, c.q("commonId"));
        State st = state(c.store);
        if (add) {
            String key = no + "|" + c.q("scheduleId") + "|" + num(c.q("commonId"));
            if (!st.notices.add(key)) throw ApiError.bad("已设置开售提醒");
            return Json.obj("success", "设置成功，开售前将提醒您");
        }
        boolean removed = st.notices.removeIf(k -> k.startsWith(no + "|") && k.endsWith("|" + num(c.q("commonId"))));
        if (!removed) throw ApiError.bad("未设置开售提醒");
        return Json.obj("success", "已取消提醒");
    }

    // ---------------------------------------------------------------- bargains

    private static List<JsonObject> bargains(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : Json.objs(state(c.store).seed, "bargains")) {
            JsonObject g = goods(c, Json.str(b, "commonId"));
            list.add(Json.obj("bargainId", Json.num(b, "bargainId", 0), "commonId", Json.num(g, "commonId", 0), "goodsId", Json.str(b, "goodsId"),
                    "goodsName", Json.str(g, "goodsName"), "imageSrc", image(g), "startPrice", Json.str(b, "startPrice"),
                    "floorPrice", Json.str(b, "floorPrice"), "helpTimes", Json.num(b, "helpTimes", 1), "endTime", Json.str(b, "endTime")));
        }
        return list;
    }

    private static JsonObject bargain(Call c, String bargainId) {
        for (JsonObject b : bargains(c)) if (Json.str(b, "bargainId").equals(String.valueOf(num(bargainId)))) return b;
        throw ApiError.bad("砍价活动不存在");
    }

    private static JsonObject open(Call c, String openId) {
        for (JsonObject o : state(c.store).bargainOpens) if (Json.str(o, "openId").equals(String.valueOf(num(openId)))) return o;
        throw ApiError.bad("砍价不存在");
    }

    private static JsonObject openView(Call c, JsonObject open) {
        JsonObject b = bargain(c, Json.str(open, "bargainId"));
        List<String> helpers = new ArrayList<>();
        for (String no : Json.strs(open, "helpers")) {
            JsonObject m = c.store.member(no);
            helpers.add(m == null ? no : Json.str(m, "nickName"));
        }
        JsonObject owner = c.store.member(Json.str(open, "memberNo"));
        return Json.obj("openId", Json.num(open, "openId", 0), "bargainId", Json.num(b, "bargainId", 0), "goodsName", Json.str(b, "goodsName"),
                "goodsId", Json.str(b, "goodsId"), "ownerName", owner == null ? "" : Json.str(owner, "nickName"),
                "startPrice", Json.str(b, "startPrice"), "floorPrice", Json.str(b, "floorPrice"), "price", Json.str(open, "price"),
                "helpers", helpers, "helpTimes", Json.num(b, "helpTimes", 1), "addTime", Json.str(open, "addTime"));
    }

    /** A member starts a bargain of a goods (again returns the one already started). */
    private static JsonObject bargainOpen(Call c) {
        String no = c.memberNo();
        JsonObject b = bargain(c, c.q("bargainId"));
        State st = state(c.store);
        for (JsonObject o : st.bargainOpens) {
            if (Json.str(o, "memberNo").equals(no) && Json.str(o, "bargainId").equals(Json.str(b, "bargainId"))) return openView(c, o);
        }
        JsonObject o = Json.obj("openId", st.next(), "bargainId", Json.num(b, "bargainId", 0), "memberNo", no,
                "price", Json.str(b, "startPrice"), "helpers", new JsonArray(), "addTime", Store.now());
        st.bargainOpens.add(o);
        return openView(c, o);
    }

    /**
     * A member helps cut a bargain once: each help takes an equal share of the way from the start
     * price to the floor price; a second help by the same member, or one past the floor, is refused.
     */
    private static JsonObject bargainHelp(Call c) {
        String no = c.memberNo();
        JsonObject o = open(c, c.q("openId"));
        JsonObject b = bargain(c, Json.str(o, "bargainId"));
        JsonArray helpers = Json.array(o, "helpers");
        for (JsonElement h : helpers) if (h.getAsString().equals(no)) throw ApiError.bad("您已经帮TA砍过了");
        int times = Math.max(1, Json.num(b, "helpTimes", 1));
        if (helpers.size() >= times) throw ApiError.bad("已砍到底价");
        BigDecimal start = Json.dec(Json.str(b, "startPrice"));
        BigDecimal floor = Json.dec(Json.str(b, "floorPrice"));
        BigDecimal cut = start.subtract(floor).divide(BigDecimal.valueOf(times), 2, java.math.RoundingMode.DOWN);
        BigDecimal before = Json.dec(Json.str(o, "price"));
        BigDecimal now = helpers.size() + 1 == times ? floor : before.subtract(cut);
        helpers.add(no);
        o.add("helpers", helpers);
        o.addProperty("price", Json.money(now));
        return Json.obj("cutPrice", Json.money(before.subtract(now)), "open", openView(c, o));
    }

    private static Blob bargainListPage(Call c) {
        StringBuilder b = new StringBuilder();
        for (JsonObject x : bargains(c)) {
            b.append("<div class=\"item\" onclick=\"NcApp.navigateToBargainGoodsDetail(").append(Json.str(x, "bargainId")).append(")\">")
                    .append("<b>").append(esc(Json.str(x, "goodsName"))).append("</b><br>原价¥").append(Json.str(x, "startPrice"))
                    .append("，最低可砍至¥").append(Json.str(x, "floorPrice")).append("</div>");
        }
        return page("砍价活动", b.toString());
    }

    private static Blob bargainGoodsPage(Call c) {
        JsonObject x = bargain(c, c.q("bargainId"));
        String buyData = "[{&quot;goodsId&quot;:" + num(Json.str(x, "goodsId")) + ",&quot;buyNum&quot;:1}]";
        String body = "<p><b>" + esc(Json.str(x, "goodsName")) + "</b></p><p>原价¥" + Json.str(x, "startPrice") + "，邀请"
                + Json.str(x, "helpTimes") + "位好友帮砍即可砍至¥" + Json.str(x, "floorPrice") + "</p>"
                + "<button onclick=\"call('/member/bargain/open?bargainId=" + Json.str(x, "bargainId")
                + "',function(d){NcApp.navigateToBargainShare(d.openId)})\">发起砍价</button>"
                + "<button onclick=\"call('/member/bargain/open?bargainId=" + Json.str(x, "bargainId")
                + "',function(d){NcApp.navigateToCreateBargainBuyDataString(d.openId,'" + buyData + "')})\">立即购买</button>";
        return page("砍价商品", body);
    }

    private static Blob bargainSharePage(Call c) {
        JsonObject v = openView(c, open(c, c.q("openId")));
        StringBuilder helpers = new StringBuilder();
        for (String h : Json.strs(v, "helpers")) helpers.append("<div class=\"item\">").append(esc(h)).append(" 帮砍了一刀</div>");
        String body = "<p><b>" + esc(Json.str(v, "goodsName")) + "</b></p><p>" + esc(Json.str(v, "ownerName")) + "发起的砍价，当前价¥"
                + Json.str(v, "price") + "（底价¥" + Json.str(v, "floorPrice") + "）</p>"
                + "<button onclick=\"call('/member/bargain/help?openId=" + Json.str(v, "openId")
                + "',function(d){location.reload()})\">帮TA砍一刀</button>" + helpers;
        return page("帮砍一刀", body);
    }

    /** "My bargains" needs the member; the page gets the token from the app and loads itself again with it. */
    private static Blob bargainOwnerPage(Call c) {
        JsonObject m = c.memberOrNull();
        if (m == null) return page("我的砍价", "<script>if(token()){location.search+='&token='+token()}else{NcApp.navigateToLogin()}</script>");
        StringBuilder b = new StringBuilder();
        for (JsonObject o : state(c.store).bargainOpens) {
            if (!Json.str(o, "memberNo").equals(Json.str(m, "memberNo"))) continue;
            JsonObject v = openView(c, o);
            b.append("<div class=\"item\" onclick=\"NcApp.navigateToBargainShare(").append(Json.str(v, "openId")).append(")\">")
                    .append(esc(Json.str(v, "goodsName"))).append(" 当前价¥").append(Json.str(v, "price")).append("</div>");
        }
        return page("我的砍价", b.length() == 0 ? "<p>还没有发起砍价</p>" : b.toString());
    }

    private static Blob bargainHelpPage(Call c) {
        return page("砍价帮助", "<p>选择砍价商品发起砍价，把砍价页分享给好友，每位好友可帮砍一刀。</p>"
                + "<p>砍到满意的价格后点击立即购买，按砍后的价格下单。</p>");
    }

    // ---------------------------------------------------------------- group buys

    private static List<JsonObject> groups(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : Json.objs(state(c.store).seed, "groups")) {
            JsonObject g = goods(c, Json.str(x, "commonId"));
            list.add(Json.obj("goId", Json.num(x, "goId", 0), "commonId", Json.num(g, "commonId", 0), "goodsId", Json.str(x, "goodsId"),
                    "goodsName", Json.str(g, "goodsName"), "imageSrc", image(g), "goodsPrice", price(g),
                    "groupPrice", Json.str(x, "groupPrice"), "groupSize", Json.num(x, "groupSize", 2)));
        }
        return list;
    }

    private static Blob groupListPage(Call c) {
        StringBuilder b = new StringBuilder();
        for (JsonObject x : groups(c)) {
            b.append("<div class=\"item\" onclick=\"NcApp.navigateToGroupDetail(").append(Json.str(x, "commonId")).append(")\">")
                    .append("<b>").append(esc(Json.str(x, "goodsName"))).append("</b><br>").append(Json.str(x, "groupSize"))
                    .append("人团 ¥").append(Json.str(x, "groupPrice")).append("（单买¥").append(Json.str(x, "goodsPrice")).append("）</div>");
        }
        return page("拼团", b.toString());
    }

    private static Blob groupDetailPage(Call c) {
        for (JsonObject x : groups(c)) {
            if (!Json.str(x, "commonId").equals(String.valueOf(num(c.q("commonId"))))) continue;
            String buyData = "[{&quot;goodsId&quot;:" + num(Json.str(x, "goodsId")) + ",&quot;buyNum&quot;:1}]";
            return page("拼团商品", "<p><b>" + esc(Json.str(x, "goodsName")) + "</b></p><p>" + Json.str(x, "groupSize") + "人团 ¥"
                    + Json.str(x, "groupPrice") + "</p><button onclick=\"NcApp.navigateToGroupBuy(" + Json.str(x, "goId") + ",0,'"
                    + buyData + "')\">我要开团</button>");
        }
        throw ApiError.bad("拼团商品不存在");
    }

    // ---------------------------------------------------------------- turntable and golden egg

    private static JsonObject drawPool(Call c, String type) {
        JsonObject pool = Json.object(Json.object(state(c.store).seed, "draws"), type);
        if (pool == null) throw ApiError.bad("抽奖活动不存在");
        return pool;
    }

    private static Blob drawPage(Call c, String type) {
        JsonObject pool = drawPool(c, type);
        StringBuilder b = new StringBuilder("<p>奖品：");
        b.append(esc(String.join("、", Json.strs(pool, "prizes")))).append("</p><p id=\"r\"></p>");
        b.append("<button onclick=\"call('/member/activity/draw?type=").append(type)
                .append("',function(d){document.getElementById('r').innerText=d.prizeName})\">开始抽奖</button>");
        return page(Json.str(pool, "title"), b.toString());
    }

    /** One draw per member and activity; a won prize (not "谢谢参与") goes to the member's prizes. */
    private static JsonObject draw(Call c) {
        String no = c.memberNo();
        String type = c.q("type");
        JsonObject pool = drawPool(c, type);
        State st = state(c.store);
        if (!st.draws.add(no + "|" + type)) throw ApiError.bad("您已经抽过奖了");
        List<String> prizes = Json.strs(pool, "prizes");
        String prize = prizes.isEmpty() ? "谢谢参与" : prizes.get((st.draws.size() - 1) % prizes.size());
        if (!prize.equals("谢谢参与")) addPrize(c, no, type, Json.obj("prizeName", prize, "prizeType", 1, "price", ""));
        return Json.obj("prizeName", prize);
    }

    // ---------------------------------------------------------------- try

    private static JsonObject trys(Call c, String trysId) {
        for (JsonObject t : Json.objs(state(c.store).seed, "trys")) if (Json.str(t, "trysId").equals(String.valueOf(num(trysId)))) return t;
        throw ApiError.bad("试用活动不存在");
    }

    private static JsonObject trysView(Call c, JsonObject t) {
        JsonObject g = goods(c, Json.str(t, "commonId"));
        JsonObject m = c.memberOrNull();
        int applied = 0;
        int newApplies = 0;
        for (JsonObject a : state(c.store).trysApplies) {
            if (!Json.str(a, "trysId").equals(Json.str(t, "trysId"))) continue;
            if (a.has("addTime")) newApplies++;
            if (m != null && Json.str(a, "memberNo").equals(Json.str(m, "memberNo"))) applied = 1;
        }
        StringBuilder body = new StringBuilder();
        for (String img : Json.strs(g, "body")) body.append("<img src=\"").append(img).append("\" width=\"100%\">");
        return Json.obj("trysId", Json.num(t, "trysId", 0), "commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"),
                "imageSrc", image(g), "specName", Json.str(t, "specName"), "goodsPrice", Json.money(price(g)),
                "trysPrice", Json.str(t, "trysPrice"), "priceDesc", Json.str(t, "priceDesc"), "jingle", Json.str(g, "jingle"),
                "trysType", Json.num(t, "trysType", 1), "trysNum", Json.num(t, "trysNum", 0),
                "applyNum", Json.num(t, "applyNum", 0) + newApplies, "state", Json.num(t, "state", 0), "endTime", Json.str(t, "endTime"),
                "endSeconds", Json.num(t, "endSeconds", 0), "body", body.toString(), "isApplied", applied);
    }

    private static JsonObject trysList(Call c) {
        int type = num(c.q("type"));
        String state = c.q("state");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : Json.objs(state(c.store).seed, "trys")) {
            if (type > 0 && Json.num(t, "trysType", 0) != type) continue;
            int s = Json.num(t, "state", 0);
            if ((state.equals("进行中") && s != 1) || (state.equals("即将开始") && s != 0) || (state.equals("已结束") && s != 2)) continue;
            list.add(trysView(c, t));
        }
        if (c.q("sort").equals("申请最多")) list.sort(Comparator.comparingInt((JsonObject t) -> Json.num(t, "applyNum", 0)).reversed());
        if (c.q("sort").equals("最新")) list.sort(Comparator.comparingInt((JsonObject t) -> Json.num(t, "trysId", 0)).reversed());
        JsonArray sorts = new JsonArray();
        for (String n : new String[]{"默认", "最新", "申请最多"}) sorts.add(Json.obj("categoryName", n, "selected", n.equals(c.q("sort"))));
        JsonArray states = new JsonArray();
        for (String n : new String[]{"全部", "进行中", "即将开始", "已结束"}) states.add(Json.obj("categoryName", n, "selected", n.equals(state)));
        return Json.obj("trysList", list, "sortList", sorts, "stateList", states, "pageEntity", pageEntity(list.size(), 1, list.size()));
    }

    /** A member applies for a running try once; a second application, or one to a try not running, is refused. */
    private static JsonObject trysApply(Call c) {
        String no = c.memberNo();
        JsonObject t = trys(c, c.q("trysId"));
        if (Json.num(t, "state", 0) != 1) throw ApiError.bad(Json.num(t, "state", 0) == 0 ? "试用活动尚未开始" : "试用活动已结束");
        State st = state(c.store);
        for (JsonObject a : st.trysApplies) {
            if (Json.str(a, "trysId").equals(Json.str(t, "trysId")) && Json.str(a, "memberNo").equals(no)) throw ApiError.bad("您已申请过该试用");
        }
        st.trysApplies.add(Json.obj("applyId", st.next(), "trysId", Json.num(t, "trysId", 0), "memberNo", no, "state", 0,
                "hasReport", 0, "addTime", Store.now()));
        return Json.obj("success", "申请成功，请等待审核");
    }

    private static JsonObject myTrys(Call c) {
        String no = c.memberNo();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : state(c.store).trysApplies) {
            if (!Json.str(a, "memberNo").equals(no)) continue;
            JsonObject t = trys(c, Json.str(a, "trysId"));
            JsonObject g = goods(c, Json.str(t, "commonId"));
            int s = Json.num(a, "state", 0);
            String text = s == 0 ? "待审核" : s == 1 ? (Json.num(a, "hasReport", 0) == 1 ? "已提交试用报告" : "试用中") : "未通过";
            list.add(Json.obj("applyId", Json.num(a, "applyId", 0), "trysId", Json.num(t, "trysId", 0), "commonId", Json.num(g, "commonId", 0),
                    "goodsName", Json.str(g, "goodsName"), "state", s, "stateText", text, "hasReport", Json.num(a, "hasReport", 0)));
        }
        Collections.reverse(list);
        return Json.obj("trysApplyList", list, "pageEntity", pageEntity(list.size(), 1, list.size()));
    }

    /** The try vouchers of a member: one for each passed application of a voucher try (type 3). */
    private static JsonObject myTrysVouchers(Call c) {
        String no = c.memberNo();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : state(c.store).trysApplies) {
            if (!Json.str(a, "memberNo").equals(no) || Json.num(a, "state", 0) != 1) continue;
            JsonObject t = trys(c, Json.str(a, "trysId"));
            if (Json.num(t, "trysType", 0) != 3) continue;
            JsonObject g = goods(c, Json.str(t, "commonId"));
            list.add(Json.obj("applyId", Json.num(a, "applyId", 0), "trysId", Json.num(t, "trysId", 0), "commonId", Json.num(g, "commonId", 0),
                    "goodsName", Json.str(g, "goodsName"), "voucherPrice", Json.str(t, "trysPrice"), "stateText", "未使用",
                    "endTime", Json.str(t, "endTime")));
        }
        return Json.obj("trysVoucherList", list);
    }

    private static JsonObject reportView(Call c, JsonObject rep) {
        JsonObject t = trys(c, Json.str(rep, "trysId"));
        JsonObject g = goods(c, Json.str(t, "commonId"));
        return Json.obj("reportId", Json.num(rep, "reportId", 0), "trysId", Json.num(t, "trysId", 0), "commonId", Json.num(g, "commonId", 0),
                "goodsName", Json.str(g, "goodsName"), "memberName", Json.str(rep, "memberName"), "content", Json.str(rep, "content"),
                "addTime", Json.str(rep, "addTime"), "imageList", Json.array(rep, "imageList"));
    }

    private static Blob reportAddPage(Call c) {
        String applyId = String.valueOf(num(c.q("applyId")));
        return page("写试用报告", "<textarea id=\"t\" rows=\"6\" style=\"width:100%\" placeholder=\"说说试用感受\"></textarea>"
                + "<button onclick=\"call('/member/trys/report/add?applyId=" + applyId
                + "&content='+encodeURIComponent(document.getElementById('t').value),function(d){alert(d.success);NcApp.navigateToBack()})\">提交</button>");
    }

    /** A report of a passed application, once; an empty one is refused. */
    private static JsonObject reportAdd(Call c) {
        String no = c.memberNo();
        State st = state(c.store);
        for (JsonObject a : st.trysApplies) {
            if (!Json.str(a, "applyId").equals(c.q("applyId")) || !Json.str(a, "memberNo").equals(no)) continue;
            if (Json.num(a, "state", 0) != 1) throw ApiError.bad("试用申请未通过审核");
            if (Json.num(a, "hasReport", 0) == 1) throw ApiError.bad("您已提交过试用报告");
            if (c.q("content").isBlank()) throw ApiError.bad("请填写试用报告");
            a.addProperty("hasReport", 1);
            st.trysReports.add(Json.obj("reportId", st.next(), "trysId", Json.num(a, "trysId", 0), "memberName",
                    Json.str(c.member(), "nickName"), "content", c.q("content"), "addTime", Store.now(), "imageList", new JsonArray()));
            return Json.obj("success", "试用报告已提交");
        }
        throw ApiError.bad("试用申请不存在");
    }

    // ---------------------------------------------------------------- distributor

    private static JsonObject distributor(Call c) {
        String no = c.memberNo();
        JsonObject d = state(c.store).distributors.get(no);
        if (d == null) {
            d = Json.obj("memberNo", no, "state", 0, "trueName", "", "idCard", "", "payPwd", "", "balance", "0.00",
                    "account", new JsonObject(), "commissions", new JsonArray(), "orders", new JsonArray(), "cashes", new JsonArray(),
                    "invites", new JsonArray());
            state(c.store).distributors.put(no, d);
        }
        return d;
    }

    private static JsonObject commissionInfo(Call c) {
        JsonObject d = distributor(c);
        JsonObject a = Json.object(d, "account");
        return Json.obj("balance", Json.str(d, "balance"), "trueName", Json.str(d, "trueName"), "mobile", Json.str(c.member(), "mobile"),
                "idCard", Json.str(d, "idCard"), "accountType", Json.str(a, "accountType"), "accountName", Json.str(a, "accountName"),
                "accountNum", Json.str(a, "accountNum"), "bankName", Json.str(a, "bankName"));
    }

    private static JsonObject promotionGoods(Call c, JsonObject g) {
        return Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "goodsPrice", Json.money(price(g)),
                "commissionRate", 5 + Json.num(g, "commonId", 0) % 10, "goodsSaleNum", Json.num(g, "saleNum", 0));
    }

    private static JsonObject distributorGoods(Call c) {
        String keyword = c.q("keyword");
        String category = c.q("category");
        BigDecimal priceFrom = c.q("priceFrom").isBlank() ? null : Json.dec(c.q("priceFrom"));
        BigDecimal priceTo = c.q("priceTo").isBlank() ? null : Json.dec(c.q("priceTo"));
        int rateFrom = c.q("rateFrom").isBlank() ? 0 : num(c.q("rateFrom"));
        int rateTo = c.q("rateTo").isBlank() ? 100 : num(c.q("rateTo"));
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject top : Json.objs(c.store.data, "categories")) {
            for (JsonObject sub : Json.objs(top, "children")) names.put(Json.str(sub, "id"), Json.str(sub, "name"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : c.store.goods) {
            JsonObject v = promotionGoods(c, g);
            BigDecimal p = price(g);
            int rate = Json.num(v, "commissionRate", 0);
            if (!keyword.isEmpty() && !Json.str(g, "goodsName").contains(keyword)) continue;
            if (!category.isEmpty() && !category.equals(names.get(Json.str(g, "categoryId")))) continue;
            if ((priceFrom != null && p.compareTo(priceFrom) < 0) || (priceTo != null && p.compareTo(priceTo) > 0)) continue;
            if (rate < rateFrom || rate > rateTo) continue;
            list.add(v);
        }
        Comparator<JsonObject> by = null;
        if (c.q("sort").equals("sale")) by = Comparator.comparingInt(v -> Json.num(v, "goodsSaleNum", 0));
        if (c.q("sort").equals("price")) by = Comparator.comparing(v -> Json.dec(Json.str(v, "goodsPrice")));
        if (by != null) list.sort(c.q("order").equals("asc") ? by : by.reversed());
        return Json.obj("goodsList", list, "categoryList", new ArrayList<>(new LinkedHashSet<>(names.values())),
                "pageEntity", pageEntity(list.size(), 1, list.size()));
    }

    private static List<JsonObject> repos(Call c) {
        String no = c.memberNo();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject repo : state(c.store).repos) {
            if (Json.str(repo, "memberNo").equals(no)) {
                list.add(Json.obj("repoId", Json.num(repo, "repoId", 0), "repoName", Json.str(repo, "repoName"), "goodsCount", Json.array(repo, "goods").size()));
            }
        }
        return list;
    }

    private static JsonObject repo(Call c) {
        String no = c.memberNo();
        for (JsonObject repo : state(c.store).repos) {
            if (Json.str(repo, "repoId").equals(c.q("repoId")) && Json.str(repo, "memberNo").equals(no)) return repo;
        }
        throw ApiError.bad("选品库不存在");
    }

    private static JsonObject repoAdd(Call c) {
        String no = c.memberNo();
        String name = c.q("repoName").trim();
        if (name.isEmpty()) throw ApiError.bad("请输入选品库名称");
        State st = state(c.store);
        for (JsonObject repo : st.repos) {
            if (Json.str(repo, "memberNo").equals(no) && Json.str(repo, "repoName").equals(name)) throw ApiError.bad("已有同名的选品库");
        }
        JsonObject repo = Json.obj("repoId", st.next(), "memberNo", no, "repoName", name, "goods", new JsonArray());
        st.repos.add(repo);
        return Json.obj("repoId", Json.num(repo, "repoId", 0));
    }

    private static JsonObject repoGoodsAdd(Call c) {
        JsonObject repo = repo(c);
        JsonArray ids = Json.array(repo, "goods");
        int added = 0;
        for (String id : c.q("commonIds").split(",")) {
            if (id.isBlank()) continue;
            JsonObject g = goods(c, id);
            String commonId = Json.str(g, "commonId");
            boolean has = false;
            for (JsonElement e : ids) has |= e.getAsString().equals(commonId);
            if (!has) {
                ids.add(commonId);
                added++;
            }
        }
        if (added == 0) throw ApiError.bad("商品已在选品库中");
        repo.add("goods", ids);
        return Json.obj("added", added);
    }

    private static JsonObject accountSave(Call c) {
        JsonObject d = distributor(c);
        String type = c.q("accountType");
        if (!type.equals("bank") && !type.equals("alipay")) throw ApiError.bad("请选择收款方式");
        if (c.q("accountName").isBlank() || c.q("accountNum").isBlank() || (type.equals("bank") && c.q("bankName").isBlank())) {
            throw ApiError.bad("请填写完整的收款账户");
        }
        d.add("account", Json.obj("accountType", type, "accountName", c.q("accountName").trim(), "accountNum", c.q("accountNum").trim(),
                "bankName", type.equals("bank") ? c.q("bankName").trim() : ""));
        return Json.obj("success", "保存成功");
    }

    /** A withdrawal of at most the balance, to the saved account, with the pay password; it is deducted at once. */
    private static JsonObject withdrawApply(Call c) {
        JsonObject d = distributor(c);
        JsonObject a = Json.object(d, "account");
        if (a == null || Json.str(a, "accountType").isEmpty()) throw ApiError.bad("请先设置提现账户");
        BigDecimal amount = Json.dec(c.q("amount"));
        BigDecimal balance = Json.dec(Json.str(d, "balance"));
        if (amount.signum() <= 0) throw ApiError.bad("请输入提现金额");
        if (amount.compareTo(balance) > 0) throw ApiError.bad("提现金额不能大于可提现佣金");
        if (Json.str(d, "payPwd").isEmpty() || !Json.str(d, "payPwd").equals(c.q("payPwd"))) throw ApiError.bad("支付密码错误");
        State st = state(c.store);
        int id = st.next();
        JsonObject cash = Json.obj("cashId", id, "cashSn", "TX" + id, "amount", Json.money(amount), "addTime", Store.now(),
                "accountType", Json.str(a, "accountType"), "accountName", Json.str(a, "accountName"), "accountNum", Json.str(a, "accountNum"),
                "bankName", Json.str(a, "bankName"), "stateText", "审核中", "payTime", "");
        JsonArray cashes = Json.array(d, "cashes");
        cashes.add(cash);
        d.add("cashes", cashes);
        d.addProperty("balance", Json.money(balance.subtract(amount)));
        return Json.obj("cashId", id);
    }

    private static JsonObject joinInfo(Call c) {
        JsonObject d = distributor(c);
        JsonObject auth = state(c.store).realNames.get(c.memberNo());
        int s = Json.num(d, "state", 0);
        JsonObject join = s == 0 ? null : Json.obj("state", s, "joininMessage", s == 20 ? "资料不完整，请重新提交" : "");
        JsonObject m = c.member();
        return Json.obj("distributorJoin", join, "memberRealNameAuth", Json.obj("memberName", Json.str(m, "nickName"),
                "authRealNameEncrypt", auth == null ? Json.str(d, "trueName") : Json.str(auth, "authRealName"),
                "idCartNumberEncrypt", auth == null ? Json.str(d, "idCard") : Json.str(auth, "idCartNumber")));
    }

    /** A real-name application: name, ID number and the three uploaded pictures; it waits for the platform's audit. */
    private static JsonObject realNameJoin(Call c) {
        String no = c.memberNo();
        for (String k : new String[]{"authRealName", "idCartNumber", "idCartFrontImage", "idCartBackImage", "idCartHandImage"}) {
            if (c.q(k).isBlank()) throw ApiError.bad("请填写完整的实名信息并上传身份证照片");
        }
        state(c.store).realNames.put(no, Json.obj("authState", 10, "authMessage", "", "authRealName", c.q("authRealName"),
                "idCartNumber", c.q("idCartNumber"), "idCartFrontImage", c.q("idCartFrontImage"),
                "idCartBackImage", c.q("idCartBackImage"), "idCartHandImage", c.q("idCartHandImage")));
        JsonObject d = distributor(c);
        if (Json.num(d, "state", 0) != 30) {
            d.addProperty("state", 10);
            d.addProperty("trueName", c.q("authRealName"));
            d.addProperty("idCard", c.q("idCartNumber"));
        }
        return Json.obj("success", "提交成功，请等待审核");
    }

    // ---------------------------------------------------------------- seller chats

    private static String storeName(Call c, String storeId) {
        JsonObject s = c.store.shop(String.valueOf(num(storeId)));
        if (s == null) throw ApiError.bad("店铺不存在");
        return Json.str(s, "shopName");
    }

    private static JsonObject chatStores(Call c) {
        String no = c.memberNo();
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : state(c.store).chats) if (Json.str(m, "memberNo").equals(no)) last.put(Json.str(m, "storeId"), m);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : last.entrySet()) {
            JsonObject m = e.getValue();
            list.add(Json.obj("storeId", num(e.getKey()), "storeName", storeName(c, e.getKey()),
                    "lastMessage", Json.str(m, "type").equals("image") ? "[图片]" : Json.str(m, "content"), "addTime", Json.str(m, "addTime")));
        }
        Collections.reverse(list);
        return Json.obj("storeList", list);
    }

    private static JsonObject chatMessages(Call c) {
        String no = c.memberNo();
        String storeId = String.valueOf(num(c.q("storeId")));
        String name = storeName(c, storeId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : state(c.store).chats) {
            if (Json.str(m, "memberNo").equals(no) && Json.str(m, "storeId").equals(storeId)) {
                JsonObject v = m.deepCopy();
                v.addProperty("storeName", name);
                list.add(v);
            }
        }
        return Json.obj("storeName", name, "messageList", list);
    }

    /** A member's message to a store; an empty one is refused. The store's staff answer from elsewhere. */
    private static JsonObject chatSend(Call c) {
        String no = c.memberNo();
        String storeId = String.valueOf(num(c.q("storeId")));
        storeName(c, storeId);
        String content = c.q("content").trim();
        if (content.isEmpty()) throw ApiError.bad("消息内容不能为空");
        String type = c.q("type").isEmpty() ? "text" : c.q("type");
        JsonObject m = Json.obj("storeId", num(storeId), "memberNo", no, "fromType", 0, "type", type, "content", content,
                "commonId", num(c.q("commonId")), "addTime", Store.now());
        state(c.store).chats.add(m);
        return Json.obj("message", m);
    }

    // ---------------------------------------------------------------- VIP gifts and invitations

    private static JsonObject vip(Call c) {
        JsonObject v = Json.object(state(c.store).seed, "vip");
        return v == null ? new JsonObject() : v;
    }

    private static JsonObject inviteShare(Call c, String page) {
        String no = c.memberNo();
        String url = c.base() + page + (page.contains("?") ? "&" : "?") + "inviter=" + no;
        return Json.obj("mainTitle", Json.str(vip(c), "mainTitle"), "subTitle", Json.str(vip(c), "subTitle"),
                "shareQRUrl", c.base() + "img/invite-qr-" + no + ".png", "url", url, "wapShareUrl", url);
    }

    private static JsonObject giftGoods(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : Json.array(vip(c), "giftGoods")) {
            JsonObject g = goods(c, id.getAsString());
            list.add(Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "goodsImageSrc", image(g),
                    "goodsPrice", price(g), "jingle", Json.str(g, "jingle"),
                    "shareUrl", c.base() + "tmpl/product_detail.html?commonId=" + Json.num(g, "commonId", 0)));
        }
        return Json.obj("giftGoodList", list, "OpenShareUrl", c.base() + "vip/html/setup-shop.html", "isShow", "1");
    }

    private static String giftPageBody(Call c) {
        StringBuilder b = new StringBuilder();
        for (JsonElement id : Json.array(vip(c), "giftGoods")) {
            JsonObject g = goods(c, id.getAsString());
            b.append("<div class=\"item\">").append(esc(Json.str(g, "goodsName"))).append(" ¥").append(Json.money(price(g))).append("</div>");
        }
        return b.toString();
    }

    private static JsonObject inviteList(Call c) {
        JsonObject m = c.member();
        String no = Json.str(m, "memberNo");
        JsonObject d = distributor(c);
        List<JsonObject> list = new ArrayList<>();
        int vips = 0;
        int superiors = 0;
        for (JsonObject i : Json.objs(d, "invites")) {
            JsonObject v = i.deepCopy();
            v.addProperty("messageSendType", state(c.store).inviteSms.contains(no + "|" + Json.str(i, "memberId")) ? "1" : "0");
            if (Json.num(i, "memberType", 0) == 1) vips++;
            if (Json.num(i, "isDistributor", 0) == 1) superiors++;
            list.add(v);
        }
        BigDecimal sales = BigDecimal.ZERO;
        for (JsonObject o : Json.objs(d, "orders")) if (!Json.str(o, "state").equals("canceled")) sales = sales.add(Json.dec(Json.str(o, "ordersAmount")));
        boolean allSent = !list.isEmpty();
        for (JsonObject v : list) allSent &= Json.str(v, "messageSendType").equals("1");
        return Json.obj("memberName", Json.str(m, "nickName"), "inviteCount", list.size(), "inviteTotalCount", list.size(),
                "inviteSales", sales, "list", list, "pageEntity", pageEntity(list.size(), 1, list.size()),
                "groupMessageSendType", allSent ? "1" : "0", "vipCount", vips, "superiorCount", superiors,
                "remainSuperiorCount", Math.max(0, 3 - superiors));
    }

    /** Sends the invitation SMS: sendType 1 to every invited member, otherwise to the one named by memberId; each once. */
    private static JsonObject inviteSend(Call c) {
        String no = c.memberNo();
        State st = state(c.store);
        int sent = 0;
        for (JsonObject i : Json.objs(distributor(c), "invites")) {
            String id = Json.str(i, "memberId");
            if (!c.q("sendType").equals("1") && !id.equals(c.q("memberId"))) continue;
            if (st.inviteSms.add(no + "|" + id)) sent++;
        }
        if (sent == 0) throw ApiError.bad("短信已发送过");
        return Json.obj("sent", sent);
    }
}
