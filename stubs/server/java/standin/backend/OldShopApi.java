/*
 * Stand-in for the shop's backend (runs and tests): the older version's goods, cart, buying,
 * orders, after-sales, stores and chain-store pages, the home's tabs and welcome ad (the activity
 * pages), install counts, share short links and bought goods (net.selrozo ConstantUrl paths), in its
 * {"code":200,"datas":...} envelope. Goods, members, addresses, shops, coupons and refund reasons
 * come from the shared store; the older version's own things (cart lines, orders, refunds,
 * complaints, favourites, pay slips) are kept per store in State, seeded from "oldShop" in
 * shop-data.json. Amounts are computed from the goods' prices, the shops' free-freight limits and
 * the member's coupons. A pay slip stays unpaid unless the member's balance covers it: only that
 * or a test marks it paid (markPaid).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Answers the older app's shop paths from per-store data held in memory and seeded from the shared
 * store. Where a real backend would take payment, this stub asks no payment service. An online pay
 * slip stays unpaid until the member's balance covers it in payRequest or markPaid is called. A
 * cash-on-delivery slip is written as paid when step2 creates it.
 */
public final class OldShopApi {
    private OldShopApi() {
    }

    /** The older version's own data of one store (a reset store starts afresh from the seed). */
    static final class State {
        final JsonObject seed;
        /** memberNo -> cart lines {cartId, goodsId, buyNum}. */
        final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
        final List<JsonObject> orders;
        final List<JsonObject> refunds = new ArrayList<>();
        final List<JsonObject> complains = new ArrayList<>();
        final List<JsonObject> evaluations = new ArrayList<>();
        /** payId -> {payId, memberNo, ordersIds, payAmount, payState}. */
        final Map<Integer, JsonObject> pays = new LinkedHashMap<>();
        /** memberNo -> favourite commonIds / storeIds / received voucher templateIds. */
        final Map<String, List<Integer>> favoriteGoods = new LinkedHashMap<>();
        final Map<String, List<Integer>> favoriteStores = new LinkedHashMap<>();
        final Map<String, List<Integer>> vouchers = new LinkedHashMap<>();
        /** memberNo -> voucher templateIds used on an order. */
        final Map<String, List<Integer>> usedVouchers = new LinkedHashMap<>();
        final List<JsonObject> arrivalNotices = new ArrayList<>();
        /** cartId -> {cartId, memberNo, chainId, goodsId, buyNum}: goods picked for a chain store's pick-up. */
        final Map<Integer, JsonObject> chainLines = new LinkedHashMap<>();
        final Map<String, String> distributions = new LinkedHashMap<>();
        /** memberNo -> the mailbox invoices were last sent to. */
        final Map<String, String> invoiceMails = new LinkedHashMap<>();
        /** Goods shared through the share dialog: {memberNo, commonId}. */
        final List<JsonObject> shares = new ArrayList<>();
        /** First starts of the app reported by /app/install: {clientType, time}. */
        final List<JsonObject> installs = new ArrayList<>();
        int seq = 5000;

        State(Store store) {
            JsonObject s = Json.object(store.data, "oldShop");
            seed = s == null ? new JsonObject() : s;
            orders = new ArrayList<>();
            for (JsonObject o : Json.objs(seed, "orders")) orders.add(o.deepCopy());
            for (JsonObject o : orders) seq = Math.max(seq, Json.num(o, "ordersId", 0));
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
        // goods
        old(r, "/goods/detail", OldShopApi::goodsDetail);
        old(r, "/goods/evaluate/list", OldShopApi::goodsEvaluates);
        old(r, "/member/goods/favorite/add", c -> favorite(c, state(c.store).favoriteGoods, "commonId", true));
        old(r, "/member/goods/favorite/delete", c -> favorite(c, state(c.store).favoriteGoods, "commonId", false));
        old(r, "/member/goods/arrival/notice/add", c -> {
            goods(c.store, c.q("commonId"));
            state(c.store).arrivalNotices.add(Json.obj("memberNo", c.memberNo(), "commonId", c.q("commonId"), "goodsId", c.q("goodsId")));
            return Json.obj("arrivalNoticeMaxTime", 15);
        });
        old(r, "/member/distributor/merge", c -> {
            state(c.store).distributions.put(c.memberNo(), c.q("distribution"));
            return Json.obj("success", 1);
        });
        oldIfAbsent(r, "/newSearch", OldShopApi::searchGoods);
        oldIfAbsent(r, "/search/hot", c -> {
            List<String> words = Json.strs(state(c.store).seed, "hotWords");
            return Json.obj("keywordName", words.isEmpty() ? "" : words.get(0), "keywordValue", words.isEmpty() ? "" : words.get(0),
                    "hotList", words);
        });
        oldIfAbsent(r, "/search/store", OldShopApi::searchStores);
        // cart
        old(r, "/member/cart/add", OldShopApi::cartAdd);
        old(r, "/member/cart/list", c -> cartList(c));
        old(r, "/member/cart/edit", OldShopApi::cartEdit);
        old(r, "/member/cart/del", OldShopApi::cartDel);
        old(r, "/member/cart/count", c -> Json.obj("cartCount", cartCount(c)));
        // buying
        old(r, "/member/address/list", c -> Json.obj("addressList", addresses(c.store, c.memberNo())));
        oldIfAbsent(r, "/member/address/add", OldShopApi::addressAdd);
        old(r, "/member/buy/step1", c -> buyStep1(c, false));
        old(r, "/member/buy/gift/step1", c -> buyStep1(c, false));
        old(r, "/member/buy/book/step1", c -> buyStep1(c, true));
        old(r, "/member/buy/calc", c -> calc(c, buyData(c)));
        old(r, "/member/buy/coupon/list", c -> Json.obj("couponList", couponList(c, buyData(c))));
        old(r, "/member/buy/step2", c -> step2(c, buyData(c), false));
        old(r, "/member/buy/book/step2", OldShopApi::bookStep2);
        old(r, "/member/buy/virtual/step1", OldShopApi::virtualStep1);
        old(r, "/member/buy/virtual/calc", c -> calc(c, buyData(c)));
        old(r, "/member/buy/virtual/coupon/list", c -> Json.obj("couponList", couponList(c, buyData(c))));
        old(r, "/member/buy/virtual/step2", c -> step2(c, buyData(c), true));
        old(r, "/member/buy/chain/step1", OldShopApi::chainStep1);
        old(r, "/member/buy/chain/calc", c -> chainCalc(c, buyData(c)));
        old(r, "/member/buy/chain/coupon/list", c -> {
            JsonObject d = chainAsStoreList(c, buyData(c));
            return Json.obj("couponList", couponList(c, d));
        });
        old(r, "/member/buy/chain/step2", OldShopApi::chainStep2);
        old(r, "/member/buy/pay/show", OldShopApi::payShow);
        old(r, "/member/buy/pay/app/aliPay", c -> payRequest(c, false));
        old(r, "/member/buy/pay/app/wxpay", c -> payRequest(c, true));
        old(r, "/member/buy/pay/info", c -> {
            JsonObject pay = pay(c);
            return Json.obj("payId", Json.num(pay, "payId", 0), "payAmount", Json.str(pay, "payAmount"), "payState", Json.num(pay, "payState", 0));
        });
        // orders
        old(r, "/member/orders/list", OldShopApi::orderList);
        old(r, "/member/orders/info", c -> {
            JsonObject o = order(c);
            return Json.obj("ordersVo", orderView(c.store, o), "storeInfo", storeInfo(c.store, Json.str(o, "storeId"), null));
        });
        old(r, "/member/orders/cancel", OldShopApi::orderCancel);
        old(r, "/member/orders/receive", c -> {
            JsonObject o = order(c);
            if (Json.num(o, "ordersState", 0) != 30) throw ApiError.bad("订单不是待收货状态");
            o.addProperty("ordersState", 40);
            o.addProperty("finishTime", Store.now());
            return Json.obj("success", 1);
        });
        old(r, "/member/orders/ship/search", c -> {
            JsonObject o = order(c);
            if (Json.str(o, "shipSn").isEmpty()) throw ApiError.bad("订单还没有发货");
            return Json.obj("shipName", Json.str(o, "shipName"), "shipSn", Json.str(o, "shipSn"), "deliverList", Json.array(o, "deliverList"));
        });
        // invoices
        old(r, "/member/invoice/detail", c -> {
            JsonObject o = order(c);
            if (Json.str(o, "invoiceTitle").isEmpty()) throw ApiError.bad("该订单未开具发票");
            boolean issued = Json.num(o, "ordersState", 0) >= 20;
            return Json.obj("ordersSn", Json.str(o, "ordersSn"), "createTime", Json.str(o, "createTime"), "isInvoice", issued ? "1" : "0",
                    "invoiceTitle", Json.str(o, "invoiceTitle"), "invoiceCode", Json.str(o, "invoiceCode"),
                    "invoiceMail", state(c.store).invoiceMails.getOrDefault(c.memberNo(), ""), "isPaperInvoice", "0",
                    "invoicePdf", issued ? c.base() + "tmpl/invoice/" + Json.num(o, "ordersId", 0) + ".pdf" : "",
                    "invoiceNotice", "电子发票与纸质发票具有同等法律效力", "invoiceCopywriting", "", "crossBorderInvoiceNotice", "");
        });
        old(r, "/member/invoice/sendEmail", c -> {
            JsonObject o = order(c);
            String email = c.q("email").trim();
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw ApiError.bad("请输入正确的邮箱地址");
            if (Json.str(o, "invoiceTitle").isEmpty()) throw ApiError.bad("该订单未开具发票");
            state(c.store).invoiceMails.put(c.memberNo(), email);
            return Json.obj("success", 1);
        });
        // evaluation
        old(r, "/member/evaluate/add", c -> {
            JsonObject o = order(c);
            return Json.obj("ordersVo", orderView(c.store, o), "ordersGoodsVoList", orderView(c.store, o).get("ordersGoodsVoList"));
        });
        old(r, "/member/evaluate/save", c -> evaluate(c, false));
        old(r, "/member/evaluate/append/save", c -> evaluate(c, true));
        // refunds, returns, complaints
        old(r, "/member/refund/add", c -> {
            JsonObject o = order(c);
            return Json.obj("ordersVo", orderView(c.store, o), "reasonList", reasons(c.store, "01"));
        });
        old(r, "/member/refund/all/save", OldShopApi::refundAll);
        old(r, "/member/return/add", OldShopApi::returnAdd);
        old(r, "/member/refund/virtual/add", c -> {
            JsonObject o = order(c);
            JsonObject l = line(o, c.q("ordersGoodsId"));
            JsonArray codes = new JsonArray();
            for (JsonObject code : Json.objs(l, "virtualCodeList")) {
                if (Json.num(code, "usable", 0) == 1) codes.add(Json.obj("ordersCodeId", Json.num(code, "ordersCodeId", 0), "vrCode", Json.str(code, "virtualCode")));
            }
            JsonObject g = lineView(o, l);
            g.add("virtualOrdersGoodsCodeList", codes);
            return Json.obj("virtualOrdersVo", Json.obj("storeName", Json.str(o, "storeName"), "ordersGoodsVoList", Json.arr(g)));
        });
        old(r, "/member/refund/virtual/save", OldShopApi::virtualRefund);
        old(r, "/member/refund/virtual/info", c -> {
            JsonObject rf = refund(c);
            JsonArray codes = new JsonArray();
            for (String code : Json.strs(rf, "codes")) codes.add(Json.obj("goodsCodeFormat", code));
            return Json.obj("refund", Json.obj("goodsName", Json.str(rf, "goodsName"), "refundStateName", "退款完成", "refundState", 2,
                    "addTime", Json.str(rf, "addTime"), "refundAmount", Json.dec(Json.str(rf, "refundAmount")), "buyerContent", Json.str(rf, "buyerMessage"),
                    "adminContent", "同意退款", "adminTime", Json.str(rf, "addTime"), "predepositAmount", Json.dec(Json.str(rf, "refundAmount"))),
                    "codeList", codes);
        });
        old(r, "/member/refund/save", c -> refundGoods(c, false));
        old(r, "/member/return/save", c -> refundGoods(c, true));
        old(r, "/member/refund/list", c -> Json.obj("list", refundList(c, "refund".equals(c.q("type")) || c.q("type").isEmpty() ? 1 : 3)));
        old(r, "/member/return/list", c -> Json.obj("list", refundList(c, 2)));
        old(r, "/member/refund/info", c -> Json.obj("refund", refundView(refund(c))));
        old(r, "/member/return/info", c -> Json.obj("refund", refundView(refund(c))));
        old(r, "/member/return/ship", c -> {
            refund(c);
            JsonObject a = Json.object(Json.object(c.store.data, "returnAddress"), "address");
            return Json.obj("shipList", Json.array(state(c.store).seed, "shipCompanies"),
                    "returnAddress", "请寄回：" + Json.str(a, "region") + Json.str(a, "detail") + "  " + Json.str(a, "name") + " " + Json.str(a, "phone"));
        });
        old(r, "/member/return/ship/save", OldShopApi::returnShip);
        old(r, "/member/complain/add", c -> {
            JsonObject o = order(c);
            JsonObject line = line(o, c.q("ordersGoodsId"));
            return Json.obj("storeName", Json.str(o, "storeName"), "ordersGoods", lineView(o, line),
                    "subjectList", Json.array(state(c.store).seed, "complainSubjects"));
        });
        old(r, "/member/complain/save", OldShopApi::complainSave);
        old(r, "/member/complain/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : state(c.store).complains) {
                if (!Json.str(x, "memberNo").equals(c.memberNo())) continue;
                out.add(0, Json.obj("complainId", Json.num(x, "complainId", 0), "goodsName", Json.str(x, "goodsName"),
                        "stateText", Json.str(x, "complainStateText"), "addTime", Json.str(x, "createTime")));
            }
            return Json.obj("list", out);
        });
        old(r, "/member/complain/info", c -> Json.obj("complain", complainView(complain(c))));
        old(r, "/member/complain/talk/save", c -> {
            JsonObject x = complain(c);
            String talk = c.q("talkContent").trim();
            if (talk.isEmpty()) throw ApiError.bad("请输入对话内容");
            String before = Json.str(x, "complainTalk");
            x.addProperty("complainTalk", (before.isEmpty() ? "" : before + "\n") + Store.now() + " 我：" + talk);
            return Json.obj("success", 1);
        });
        // stores
        old(r, "/store/info", OldShopApi::storeHome);
        oldIfAbsent(r, "/store/introduce", c -> {
            String storeId = c.q("storeId");
            JsonObject m = c.memberOrNull();
            boolean fav = m != null && favorites(state(c.store).favoriteStores, Json.str(m, "memberNo")).contains(num(storeId));
            return Json.obj("storeInfo", storeInfo(c.store, storeId, null), "isFavorite", fav ? 1 : 0, "evaluateStoreVo", storeEvaluate(c.store, storeId));
        });
        oldIfAbsent(r, "/store/evaluate", c -> Json.obj("evaluateStoreVo", storeEvaluate(c.store, c.q("storeId"))));
        oldIfAbsent(r, "/store/category", c -> {
            List<JsonObject> labels = new ArrayList<>();
            for (JsonObject cat : Json.objs(c.store.data, "categories")) {
                labels.add(Json.obj("storeLabelId", Json.num(cat, "id", 0), "storeLabelName", Json.str(cat, "name")));
            }
            return Json.obj("storeCategoryList", labels);
        });
        oldIfAbsent(r, "/store/search/goods", OldShopApi::storeGoods);
        old(r, "/store/voucher/list", OldShopApi::storeVouchers);
        oldIfAbsent(r, "/member/voucher/receive/free", OldShopApi::receiveVoucher);
        oldIfAbsent(r, "/member/store/favorite/add", c -> favorite(c, state(c.store).favoriteStores, "storeId", true));
        oldIfAbsent(r, "/member/store/favorite/delete", c -> favorite(c, state(c.store).favoriteStores, "storeId", false));
        oldIfAbsent(r, "/cnr/seckill/store/goods", OldShopApi::storePage);
        oldIfAbsent(r, "/member/coupon/receive/activity", OldShopApi::receiveCoupon);
        oldIfAbsent(r, "/area/list", c -> Json.obj("areaList", areas(c.store, c.q("areaId"))));
        // the member's earlier orders: from the TV-shopping system, and those bought through their shop
        oldIfAbsent(r, "/member/getHistoryOrders", c -> {
            String no = c.memberNo();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Json.objs(state(c.store).seed, "historyOrders")) if (Json.str(o, "memberNo").equals(no)) list.add(o);
            int page = Math.max(1, num(c.q("pageNo")));
            return Json.obj("dwOrderList", list.subList(Math.min((page - 1) * 10, list.size()), Math.min(page * 10, list.size())));
        });
        oldIfAbsent(r, "/member/distributor/orders/list", c -> {
            String no = c.memberNo();
            String state = c.q("ordersState");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Json.objs(state(c.store).seed, "vipOrders")) {
                // -1 all, 10 in progress (to pay, ship or receive), 0 ended (done), 4 cancelled
                int s = Json.num(o, "ordersState", 0);
                boolean keep = switch (state) {
                    case "10" -> s >= 10 && s < 40;
                    case "0" -> s == 40;
                    case "4" -> s == 0;
                    default -> true;
                };
                if (Json.str(o, "memberNo").equals(no) && keep) list.add(o);
            }
            return Json.obj("distributorOrdersList", pageOf(list, c), "pageEntity", pageEntity(list, c));
        });
        // the welcome screen's sign-in keys: the WeChat app of the pay settings
        oldIfAbsent(r, "/cnr/getSecket", c -> Json.obj("secketList",
                Json.arr(Json.obj("type", "wx", "id", Json.str(Json.object(c.store.data, "pay"), "wechatAppId"), "secret", ""))));
        oldIfAbsent(r, "/cnr/todayExplosions/detail", OldShopApi::todayExplosions);
        // the goods categories as the older category screen lays them out (type 1: roots and their children)
        oldIfAbsent(r, "/goods/category/list", c -> {
            List<JsonObject> roots = new ArrayList<>();
            for (JsonObject cat : Json.objs(c.store.data, "categories")) {
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject ch : Json.objs(cat, "children")) children.add(Json.obj("categoryId", num(Json.str(ch, "id")), "categoryName", Json.str(ch, "name")));
                roots.add(Json.obj("categoryId", num(Json.str(cat, "id")), "categoryName", Json.str(cat, "name"), "categoryList", children));
            }
            return Json.obj("type", 1, "categoryList", roots);
        });
        oldIfAbsent(r, "/index/special", OldShopApi::special);
        // the older home's 首页 page (FirstHomeFragment)
        oldIfAbsent(r, "/index", OldShopApi::index);
        oldIfAbsent(r, "/tv/goods/top/week", OldShopApi::tvWeekTop);
        oldIfAbsent(r, "/goods/share/add", c -> {
            goods(c.store, c.q("commonId"));
            JsonObject m = c.memberOrNull();
            state(c.store).shares.add(Json.obj("memberNo", m == null ? "" : Json.str(m, "memberNo"), "commonId", c.q("commonId")));
            return Json.obj("success", 1);
        });
        // the home's tabs after 首页 and the welcome ad: the store's activity pages (specials)
        old(r, "/cnr/index/tag", c -> {
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonObject p : activityPages(c.store)) {
                tabs.add(Json.obj("titleName", Json.str(p, "pageName"), "type", "special", "data", Json.str(p, "contentId")));
            }
            return Json.obj("is_android", tabs.isEmpty() ? 0 : 1, "tab", tabs);
        });
        old(r, "/app/startAp", c -> {
            List<JsonObject> pages = activityPages(c.store);
            if (pages.isEmpty()) return new JsonObject();
            JsonObject p = pages.get(pages.size() - 1);
            JsonObject content = Json.object(p, "pageContent");
            JsonObject share = Json.object(content, "shareSetting");
            return Json.obj("type", "special", "data", Json.str(p, "contentId"), "imageUrl", Json.str(share, "image"),
                    "shareTitle", Json.str(content, "title"), "shareDesc", Json.str(share, "content"), "shareImgUrl", Json.str(share, "image"));
        });
        old(r, "/app/install", c -> {
            String client = c.q("clientType");
            if (client.isEmpty()) throw ApiError.bad("请求参数不完整");
            state(c.store).installs.add(Json.obj("clientType", client, "time", Store.now()));
            return Json.obj("installCount", state(c.store).installs.size());
        });
        // a short link to share a goods (type 1) or a special (type 3); the key names what it was made for
        old(r, "/app/shortUrl", c -> {
            String id = c.q("foreignKey");
            String what = switch (c.q("type")) {
                case "1" -> "goods:" + Json.str(goods(c.store, id), "commonId");
                case "3" -> {
                    for (JsonObject p : activityPages(c.store)) if (Json.str(p, "contentId").equals(id.trim())) yield "special:" + id.trim();
                    throw ApiError.bad("专题不存在");
                }
                default -> throw ApiError.bad("不支持的分享类型");
            };
            String key = c.store.newToken().substring(0, 8);
            c.store.shareScenes.put(key, what);
            return Json.obj("shortUrl", Json.str(Json.object(c.store.data, "share"), "linkBase") + "/s/" + key);
        });
        // the goods the member bought (paid orders, newest first), to link to an article
        old(r, "/app/goods.json", c -> {
            JsonObject account = OldMemberApi.account(c);
            List<String> seen = new ArrayList<>();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(c.store, c.memberNo())) {
                if (Json.num(o, "ordersState", 0) < 20) continue;
                for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
                    JsonObject g = c.store.goods(Json.str(l, "commonId"));
                    if (g == null || seen.contains(Json.str(l, "commonId"))) continue;
                    seen.add(Json.str(l, "commonId"));
                    out.add(Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"),
                            "imageUrl", image(g), "imageSrc", image(g), "goodsPrice", priceOf(c.store, g), "appPriceMin", priceOf(c.store, g),
                            "commissionRate", Json.num(account, "commissionRate", 0)));
                }
            }
            return Json.obj("goodsCommonList", pageOf(out, c), "pageEntity", pageEntity(out, c));
        });
        // web pages of the goods detail, chain stores and experience stores
        r.put("/tmpl/*", OldShopApi::page);
    }

    private static void old(Map<String, Handler> r, String path, Handler h) {
        r.put(path, Envelope.old(h));
    }

    /** A path another area may serve too: the first registration stays. */
    private static void oldIfAbsent(Map<String, Handler> r, String path, Handler h) {
        r.putIfAbsent(path, Envelope.old(h));
    }

    /** What a payment service reports when a pay slip is paid: its orders go to "to ship". A test or the balance calls it. */
    public static void markPaid(Store store, int payId) {
        markPaid(store, payId, "在线支付");
    }

    static void markPaid(Store store, int payId, String paymentName) {
        JsonObject pay = state(store).pays.get(payId);
        if (pay == null) throw new IllegalStateException("no pay slip " + payId);
        pay.addProperty("payState", 1);
        for (JsonElement id : Json.array(pay, "ordersIds")) {
            JsonObject o = findOrder(store, id.getAsInt());
            if (o != null && Json.num(o, "ordersState", 0) == 10) {
                o.addProperty("ordersState", 20);
                o.addProperty("paymentTime", Store.now());
                o.addProperty("paymentName", paymentName);
            }
        }
    }

    /** What a store does when it ships an order: "to ship" -> "to receive", with a parcel to track. Only a test calls it. */
    public static void markShipped(Store store, int ordersId) {
        JsonObject o = findOrder(store, ordersId);
        if (o == null || Json.num(o, "ordersState", 0) != 20) throw new IllegalStateException("order " + ordersId + " is not to ship");
        o.addProperty("ordersState", 30);
        o.addProperty("sendTime", Store.now());
        o.addProperty("shipName", "顺丰速运");
        o.addProperty("shipSn", "SF" + (1000000000L + ordersId));
        o.add("deliverList", Json.arr(Json.obj("time", Store.now(), "context", "【北京市】快件已揽收")));
    }

    /** The older version's orders of a member, newest first, for a test to read. */
    public static List<JsonObject> orders(Store store, String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : state(store).orders) if (Json.str(o, "memberNo").equals(memberNo)) out.add(0, o);
        return out;
    }

    // ---------------------------------------------------------------- small helpers

    private static int num(String s) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject goods(Store store, String commonId) {
        JsonObject g = store.goods(String.valueOf(num(commonId)));
        if (g == null) throw ApiError.bad("商品不存在或已下架");
        return g;
    }

    private static List<String> specsOf(JsonObject sku) {
        return Json.strs(sku, "specs");
    }

    /** The id of a spec value: level and place among the values of that level, the same for every SKU. */
    private static int specValueId(JsonObject g, int level, String value) {
        List<String> values = specValues(g, level);
        return (level + 1) * 100 + values.indexOf(value) + 1;
    }

    private static List<String> specValues(JsonObject g, int level) {
        List<String> values = new ArrayList<>();
        for (JsonObject sku : Json.objs(g, "skus")) {
            List<String> specs = specsOf(sku);
            if (level < specs.size() && !values.contains(specs.get(level))) values.add(specs.get(level));
        }
        return values;
    }

    /** The store's activity pages (not the home page) that are released and not yet ended, in the data's order. */
    private static List<JsonObject> activityPages(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : Json.object(store.data, "activityPages").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            String end = Json.str(p, "failureTime");
            if (Json.num(p, "status", 0) == 1 && Json.str(p, "releaseTime").compareTo(Store.now()) <= 0 && (end.isEmpty() || end.compareTo(Store.now()) > 0)) out.add(p);
        }
        return out;
    }

    private static String image(JsonObject g) {
        List<String> images = Json.strs(g, "images");
        return images.isEmpty() ? "" : images.get(0);
    }

    private static JsonObject shop(Store store, String shopId) {
        JsonObject s = store.shop(String.valueOf(num(shopId)));
        return s == null ? new JsonObject() : s;
    }

    private static List<Integer> favorites(Map<String, List<Integer>> map, String memberNo) {
        return map.computeIfAbsent(memberNo, k -> new ArrayList<>());
    }

    private static JsonObject favorite(Call c, Map<String, List<Integer>> map, String key, boolean add) {
        int id = num(c.q(key));
        if (id == 0) throw ApiError.bad("请求参数不完整");
        if (key.equals("commonId")) goods(c.store, c.q(key));
        List<Integer> list = favorites(map, c.memberNo());
        if (add && !list.contains(id)) list.add(id);
        if (!add) list.remove(Integer.valueOf(id));
        return Json.obj("success", 1);
    }

    // ---------------------------------------------------------------- goods

    /** A SKU as the older version reads it (Goods). */
    private static JsonObject skuView(Store store, JsonObject g, JsonObject sku) {
        List<String> specs = specsOf(sku);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < specs.size(); i++) ids.add(String.valueOf(specValueId(g, i, specs.get(i))));
        BigDecimal price = Store.salePrice(sku);
        return Json.obj("goodsId", num(Json.str(sku, "goodsId")), "commonId", Json.num(g, "commonId", 0), "appPrice0", price,
                "employeePrice", price, "goodsSpecString", String.join("；", specs),
                "goodsStorage", store.stock(Json.str(sku, "goodsId")), "imageSrc", image(g),
                "specValueIds", String.join(",", ids), "colorId", ids.isEmpty() ? 0 : num(ids.get(0)));
    }

    static JsonObject goodsDetailVo(Store store, JsonObject g, String memberNo) {
        JsonArray goodsList = new JsonArray();
        BigDecimal min = null;
        for (JsonObject sku : Json.objs(g, "skus")) {
            goodsList.add(skuView(store, g, sku));
            BigDecimal p = Store.salePrice(sku);
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        JsonArray specJson = new JsonArray();
        List<String> names = Json.strs(g, "specNames");
        for (int level = 0; level < names.size(); level++) {
            JsonArray values = new JsonArray();
            for (String v : specValues(g, level)) {
                values.add(Json.obj("specValueId", specValueId(g, level, v), "specValueName", v));
            }
            specJson.add(Json.obj("specName", names.get(level), "specValueList", values));
        }
        JsonArray shows = new JsonArray();
        List<JsonObject> skus = Json.objs(g, "skus");
        for (int i = 0; i < skus.size(); i++) {
            JsonObject view = skuView(store, g, skus.get(i));
            shows.add(Json.obj("imageName", image(g), "colorId", view.get("colorId"), "firstDefault", i == 0 ? 1 : 0,
                    "goodsStorage", Json.num(view, "goodsStorage", 0) > 0 ? 1 : 0));
        }
        int limit = Json.num(g, "buyLimit", 0);
        int margin = limit > 0 && memberNo != null ? Math.max(0, limit - store.purchased(memberNo, Json.str(g, "commonId"))) : limit;
        JsonObject vo = Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"),
                "imageSrc", image(g), "goodsImageList", Json.array(g, "images"), "unitName", Json.str(g, "unitName"),
                "buyLimit", limit, "buyLimitMargin", margin, "goodsStatus", Json.num(g, "goodsState", 1),
                "goodsModal", 1, "appUsable", 1, "promotionType", isBook(store, g) ? 3 : 0, "isSeckill", 0, "batchNum0", 1,
                "appPrice0", min == null ? BigDecimal.ZERO : min, "commissionRate", commissionRate(store, memberNo == null ? null : store.member(memberNo)),
                "storeId", num(Json.str(g, "shopId")), "goodsSpecNameList", names, "specJson", specJson,
                "goodsList", goodsList, "goodsImageShowList", shows, "goodsSaleNum", Json.num(g, "saleNum", 0));
        if (isBook(store, g)) {
            // the down payment of one of each SKU, as the book steps ask it
            JsonArray books = new JsonArray();
            for (JsonObject sku : skus) books.add(Json.obj("goodsId", num(Json.str(sku, "goodsId")), "downPayment", downPayment(Store.salePrice(sku))));
            vo.add("book", books.get(0));
            vo.add("bookList", books);
        }
        return vo;
    }

    /** The member's rate (percent) as the older goods answers give it: 0 without a member. */
    static int commissionRate(Store store, JsonObject m) {
        return m == null ? 0 : Json.num(OldMemberApi.account(store, m), "commissionRate", 0);
    }

    /** A goods sold as a reservation (oldPromotion.books). */
    private static boolean isBook(Store store, JsonObject g) {
        for (JsonObject b : Json.objs(OldPromotionApi.state(store).seed, "books")) if (Json.num(b, "commonId", 0) == Json.num(g, "commonId", 0)) return true;
        return false;
    }

    private static JsonObject goodsDetail(Call c) {
        JsonObject g = goods(c.store, c.q("commonId"));
        JsonObject m = c.memberOrNull();
        String memberNo = m == null ? null : Json.str(m, "memberNo");
        List<JsonObject> evaluations = goodsEvaluations(c.store, Json.num(g, "commonId", 0));
        int good = 0;
        for (JsonObject e : evaluations) if (Json.num(e, "scores", 5) >= 4) good++;
        boolean fav = memberNo != null && favorites(state(c.store).favoriteGoods, memberNo).contains(Json.num(g, "commonId", 0));
        return Json.obj("goodsDetail", goodsDetailVo(c.store, g, memberNo), "luckyDrawGoods", false,
                "isFavorite", fav ? 1 : 0, "evaluateCount", evaluations.size(),
                "goodsRate", evaluations.isEmpty() ? "100" : String.valueOf(good * 100 / evaluations.size()),
                "storeInfo", storeInfo(c.store, Json.str(g, "shopId"), null));
    }

    private static List<JsonObject> goodsEvaluations(Store store, int commonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : state(store).evaluations) if (Json.num(e, "commonId", 0) == commonId) out.add(0, e);
        return out;
    }

    private static JsonObject goodsEvaluates(Call c) {
        String type = c.q("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : goodsEvaluations(c.store, num(c.q("commonId")))) {
            int s = Json.num(e, "scores", 5);
            boolean keep = type.isEmpty() || type.equals("all") || (type.equals("good") && s >= 4)
                    || (type.equals("normal") && s == 3) || (type.equals("bad") && s <= 2)
                    || (type.equals("image") && Json.array(e, "images").size() > 0);
            if (keep) list.add(e);
        }
        return Json.obj("evaluateGoodsVoList", pageOf(list, c), "pageEntity", pageEntity(list, c));
    }

    private static List<JsonObject> pageOf(List<JsonObject> all, Call c) {
        int page = Math.max(1, num(c.q("page")));
        int size = 10;
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static JsonObject pageEntity(List<?> all, Call c) {
        int page = Math.max(1, num(c.q("page")));
        int pages = (all.size() + 9) / 10;
        return Json.obj("hasMore", page < pages, "totalPage", pages);
    }

    /** A goods as the older lists read it (GoodsVo). */
    private static JsonObject goodsVo(Store store, JsonObject g) {
        BigDecimal min = null;
        for (JsonObject sku : Json.objs(g, "skus")) {
            BigDecimal p = Store.salePrice(sku);
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        JsonObject shop = shop(store, Json.str(g, "shopId"));
        return Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"),
                "imageSrc", image(g), "appPriceMin", min == null ? BigDecimal.ZERO : min, "appPrice0", min == null ? BigDecimal.ZERO : min,
                "goodsSaleNum", Json.num(g, "saleNum", 0), "goodsRate", "100", "unitName", Json.str(g, "unitName"),
                "storeId", num(Json.str(g, "shopId")), "storeName", Json.str(shop, "shopName"), "isOwnShop", Json.num(shop, "isOwnShop", 0),
                "goodsModal", 1, "appUsable", 1, "promotionType", isBook(store, g) ? 3 : 0, "promotionTypeText", isBook(store, g) ? "预定" : "", "isGift", 0,
                "createTime", "2024-03-01 10:00:00");
    }

    private static List<JsonObject> matchGoods(Store store, String keyword, String cat, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.goods) {
            if (Json.num(g, "goodsState", 1) != 1) continue;
            if (!keyword.isEmpty() && !Json.str(g, "goodsName").contains(keyword) && !Json.str(g, "jingle").contains(keyword)
                    && !Json.str(g, "brandName").contains(keyword) && !categoryNames(store, Json.str(g, "categoryId")).contains(keyword)) continue;
            if (!cat.isEmpty() && !Json.str(g, "categoryId").startsWith(cat)) continue;
            if (!storeId.isEmpty() && num(storeId) != 0 && num(Json.str(g, "shopId")) != num(storeId)) continue;
            out.add(g);
        }
        return out;
    }

    /** The name of a category and, for a sub-category, the name of the category above it. */
    private static String categoryNames(Store store, String categoryId) {
        for (JsonObject cat : Json.objs(store.data, "categories")) {
            if (Json.str(cat, "id").equals(categoryId)) return Json.str(cat, "name");
            for (JsonObject ch : Json.objs(cat, "children")) if (Json.str(ch, "id").equals(categoryId)) return Json.str(cat, "name") + " " + Json.str(ch, "name");
        }
        return "";
    }

    private static void sort(Store store, List<JsonObject> goods, String sort) {
        Comparator<JsonObject> byPrice = Comparator.comparing(g -> (BigDecimal) priceOf(store, g));
        if (sort.equals("1") || sort.equals("sale") || sort.equals("salenumdesc") || sort.equals("sale_desc")) {
            goods.sort(Comparator.comparingInt((JsonObject g) -> Json.num(g, "saleNum", 0)).reversed());
        } else if (sort.equals("2") || sort.equals("price_asc")) {
            goods.sort(byPrice);
        } else if (sort.equals("3") || sort.equals("price_desc")) {
            goods.sort(byPrice.reversed());
        }
    }

    private static BigDecimal priceOf(Store store, JsonObject g) {
        return Json.dec(Json.str(goodsVo(store, g), "appPriceMin"));
    }

    private static JsonObject searchGoods(Call c) {
        String storeId = c.q("storeId");
        String activityId = c.q("couponActivityId");
        List<JsonObject> goods = matchGoods(c.store, c.q("keyword").trim(), c.q("cat"), storeId);
        if (!activityId.isEmpty()) {
            JsonObject coupon = coupon(c.store, activityId);
            List<String> only = coupon == null ? new ArrayList<>() : Json.strs(coupon, "commonIds");
            if (!only.isEmpty()) goods.removeIf(g -> !only.contains(Json.str(g, "commonId")));
        }
        BigDecimal from = Json.dec(c.q("priceFrom"));
        BigDecimal to = Json.dec(c.q("priceTo"));
        goods.removeIf(g -> priceOf(c.store, g).compareTo(from) < 0 || (to.signum() > 0 && priceOf(c.store, g).compareTo(to) > 0));
        if (c.q("ownShop").equals("1")) goods.removeIf(g -> Json.num(shop(c.store, Json.str(g, "shopId")), "isOwnShop", 0) != 1);
        if (c.q("otherShop").equals("1")) goods.removeIf(g -> Json.num(shop(c.store, Json.str(g, "shopId")), "isOwnShop", 0) == 1);
        sort(c.store, goods, c.q("sort"));
        List<JsonObject> views = new ArrayList<>();
        // the distributors' rate (10, as their goods list answers it), token or not: the app shows 赚 only to members
        JsonObject m = c.memberOrNull();
        int rate = m == null ? 10 : Json.num(OldMemberApi.account(c.store, m), "commissionRate", 10);
        for (JsonObject g : goods) {
            JsonObject v = goodsVo(c.store, g);
            // the goods chooser of a post (RevelvantGoodsBean) reads these
            v.add("goodsPrice", v.get("appPriceMin"));
            v.addProperty("imageUrl", image(g));
            v.addProperty("commissionRate", rate);
            views.add(v);
        }
        return Json.obj("goodsList", pageOf(views, c), "pageEntity", pageEntity(views, c));
    }

    /** Today's best sellers: the three goods sold most, on sale the whole day; nothing is set for tomorrow. */
    private static JsonObject todayExplosions(Call c) {
        List<JsonObject> goods = matchGoods(c.store, "", "", "");
        sort(c.store, goods, "sale");
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
            BigDecimal price = priceOf(c.store, g);
            today.add(Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "buyerSays", Json.str(g, "jingle"),
                    "dayType", 1, "commonDetails", Json.obj("specGoodsImage", image(g), "promotionPriceMin", price, "batchPriceMin", price)));
        }
        long now = System.currentTimeMillis();
        long start = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return Json.obj("shareTitle", "今日爆款", "shareDesc", "", "shareImgUrl", "", "shareScheduleUrl", Json.str(c.store.data.getAsJsonObject("share"), "linkBase"),
                "nowTime", now, "scheduleStartTime", start, "scheduleEndTime", start + 86_400_000L - 1000,
                "tommorowScheduleStartTime", 0, "tommorowScheduleEndTime", 0, "todayExplosionsGoodsList", today, "tommorowExplosionsSchedule", new JsonArray());
    }

    /**
     * A special page: the store's page of that content id (0 or 1: the home page), its title and
     * one goods module for each floor that lists goods.
     */
    private static JsonObject special(Call c) {
        int id = Math.max(1, num(c.q("specialId")));
        List<JsonObject> pages = new ArrayList<>(List.of(Json.object(c.store.data, "homePage")));
        for (Map.Entry<String, JsonElement> e : Json.object(c.store.data, "activityPages").entrySet()) pages.add(e.getValue().getAsJsonObject());
        for (JsonObject p : pages) {
            if (num(Json.str(p, "contentId")) != id) continue;
            JsonObject content = Json.object(p, "pageContent");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject floor : Json.objs(content, "floorComponents")) {
                List<JsonObject> goods = new ArrayList<>();
                for (String commonId : Json.strs(floor, "commonIds")) {
                    JsonObject g = c.store.goods(commonId);
                    if (g != null) goods.add(Json.obj("commonId", num(commonId), "goodsName", Json.str(g, "goodsName"), "imageUrl", image(g),
                            "appPriceMin", priceOf(c.store, g)));
                }
                if (!goods.isEmpty()) items.add(Json.obj("specialId", id, "itemId", Json.num(floor, "id", 0), "itemSort", items.size(),
                        "itemType", "goods", "android", 1, "itemData", Json.arr(goods).toString()));
            }
            return Json.obj("itemList", items, "special", Json.obj("specialId", id, "specialDesc", Json.str(content, "title"),
                    "shareTitle", Json.str(content, "title"), "shareDesc", Json.str(Json.object(content, "shareSetting"), "content")));
        }
        throw ApiError.bad("专题不存在");
    }

    /**
     * The older home's 首页 page: the store's home page floors as the older modules (a banner: ad,
     * the menu: nav, a picture row: home1, the TV live: tvChannelLive of the TV guide, goods: goods);
     * a floor with nothing to show is left out.
     */
    private static JsonObject index(Call c) {
        JsonObject home = Json.object(c.store.data, "homePage");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject floor : Json.objs(Json.object(home, "pageContent"), "floorComponents")) {
            String type = switch (Json.str(floor, "name")) {
                case "BANNER" -> "ad";
                case "KINGKONG_MENU" -> "nav";
                case "ONE_ROW_IMAGE" -> "home1";
                case "TV_LIVE" -> "tvChannelLive";
                case "MULTIPLE_ROW_TWO_COL" -> "goods";
                default -> "";
            };
            JsonElement data;
            if (type.equals("tvChannelLive")) {
                JsonObject tv = OldContentApi.tvNear(c.store);
                data = Json.array(Json.objs(tv, "tvGoodsList").get(0), "cnrTvGoodsList").isEmpty() ? null : tv;
            } else {
                JsonArray list = new JsonArray();
                for (JsonObject e : Json.objs(Json.object(floor, "data"), "list")) {
                    String link = Json.str(e, "link"), click = "", to = "";
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(goodsId|activityId|roomId|categoryId)=(\\w+)").matcher(link);
                    if (m.find()) {
                        click = switch (m.group(1)) { case "goodsId" -> "goods"; case "activityId" -> "special"; case "categoryId" -> "keyword"; default -> "liveChartIndex"; };
                        JsonObject page = Json.object(Json.object(c.store.data, "activityPages"), m.group(2));
                        String names = categoryNames(c.store, m.group(2));
                        // a category opens the search for its name (the older menu has no category target)
                        to = click.equals("special") ? (page == null ? "" : Json.str(page, "contentId"))
                                : click.equals("keyword") ? names.substring(names.lastIndexOf(' ') + 1) : m.group(2);
                    }
                    list.add(Json.obj("imageUrl", Json.str(e, "img"), "text", Json.str(e, "name"), "type", click, "data", to,
                            "imgWidth", Json.num(e, "width", 0), "imgHeight", Json.num(e, "height", 0)));
                }
                for (String commonId : Json.strs(floor, "commonIds")) {
                    JsonObject g = c.store.goods(commonId);
                    if (g != null) list.add(Json.obj("commonId", num(commonId), "goodsName", Json.str(g, "goodsName"), "imageUrl", image(g),
                            "appPriceMin", priceOf(c.store, g)));
                }
                data = list.isEmpty() ? null : list;
            }
            if (!type.isEmpty() && data != null) items.add(Json.obj("specialId", num(Json.str(home, "contentId")), "itemId", Json.num(floor, "id", 0),
                    "itemSort", items.size(), "itemType", type, "android", 1, "itemData", data.toString()));
        }
        return Json.obj("itemList", items);
    }

    /** The TV goods of the week (the goods of the TV programmes, most sold first) and the other goods liked most. */
    private static JsonObject tvWeekTop(Call c) {
        Map<String, String> videos = new LinkedHashMap<>();
        for (JsonObject m : Json.objs(Json.object(Json.object(c.store.data, "oldContent"), "tv"), "menu")) videos.putIfAbsent(Json.str(m, "commonId"), Json.str(m, "videoUrl"));
        List<JsonObject> goods = matchGoods(c.store, "", "", "");
        sort(c.store, goods, "sale");
        List<JsonObject> top = new ArrayList<>();
        List<JsonObject> like = new ArrayList<>();
        for (JsonObject g : goods) {
            String commonId = Json.str(g, "commonId");
            String app = Json.money(priceOf(c.store, g));
            String price = Json.money(Json.dec(Json.str(Json.objs(g, "skus").get(0), "price")));
            if (videos.containsKey(commonId)) {
                top.add(Json.obj("commonId", commonId, "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"), "goodsImage", image(g),
                        "coverImageUrl", image(g), "videoUrl", videos.get(commonId), "appPrice", app, "tvPrice", price, "foreing", false));
            } else if (like.size() < 4) {
                like.add(Json.obj("commonId", commonId, "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"), "goodsImage", image(g),
                        "appPrice", app, "localAppPrice", app, "goodsPrice", price));
            }
        }
        return Json.obj("shareInfo", Json.obj("shareTitle", "电视热销榜", "shareDesc", "本周电视热销好物", "shareImgUrl", "",
                "shareUrl", Json.str(Json.object(c.store.data, "share"), "linkBase")), "weekTopGoodsList", top, "goodsLikeList", like);
    }

    private static JsonObject storeGoods(Call c) {
        List<JsonObject> goods = matchGoods(c.store, c.q("keyword").trim(), c.q("labelId"), c.q("storeId"));
        sort(c.store, goods, c.q("sort"));
        List<JsonObject> views = new ArrayList<>();
        JsonObject m = c.memberOrNull();
        int rate = commissionRate(c.store, m);
        for (JsonObject g : goods) {
            JsonObject v = goodsVo(c.store, g);
            // what a distributor earns on it at their rate, as 今日特卖 shows it: price × rate / 100, rounded down
            v.addProperty("commissionRate", rate);
            v.addProperty("appCommission", Json.money(Json.dec(Json.str(v, "appPriceMin")).multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.DOWN)));
            views.add(v);
        }
        return Json.obj("goodsCommonList", pageOf(views, c), "pageEntity", pageEntity(views, c));
    }

    // ---------------------------------------------------------------- stores

    static JsonObject storeInfo(Store store, String storeId, String memberNo) {
        JsonObject shop = shop(store, storeId);
        int id = num(storeId);
        List<JsonObject> goods = matchGoods(store, "", "", String.valueOf(id));
        int sales = 0;
        for (JsonObject g : goods) sales += Json.num(g, "saleNum", 0);
        int collect = 0;
        for (List<Integer> favs : state(store).favoriteStores.values()) if (favs.contains(id)) collect++;
        JsonObject phones = Json.object(state(store).seed, "storePhones");
        List<JsonObject> views = new ArrayList<>();
        for (int i = 0; i < Math.min(3, goods.size()); i++) views.add(goodsVo(store, goods.get(i)));
        return Json.obj("storeId", id, "storeName", Json.str(shop, "shopName"), "storeAvatarUrl", Json.str(shop, "shopImage"),
                "isOwnShop", Json.num(shop, "isOwnShop", 0), "storeZy", Json.str(shop, "shopDetail"),
                "companyArea", Json.str(shop, "merchantEntity"), "storePhone", Json.str(phones, String.valueOf(id)),
                "storeAddress", Json.str(shop, "merchantEntity"), "goodsCommonCount", goods.size(), "storeSales", sales,
                "storeCollect", collect, "storeWorkingtime", "09:00-21:00", "storeCreateTime", "2023-01-01",
                "className", Json.num(shop, "isOwnShop", 0) == 1 ? "自营" : "入驻商家",
                "hasBusinessLicence", 1, "hasFoodCirculationPermit", Json.array(shop, "qualifications").size() > 1 ? 1 : 0,
                "goodsCommonList", views);
    }

    private static JsonObject storeEvaluate(Store store, String storeId) {
        int des = 0, service = 0, delivery = 0, n = 0;
        for (JsonObject e : state(store).evaluations) {
            if (Json.num(e, "storeId", 0) != num(storeId) || Json.object(e, "store") == null) continue;
            des += Json.num(Json.object(e, "store"), "des", 5);
            service += Json.num(Json.object(e, "store"), "service", 5);
            delivery += Json.num(Json.object(e, "store"), "delivery", 5);
            n++;
        }
        String d = n == 0 ? "5.0" : Json.money(BigDecimal.valueOf(des).divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP));
        String s = n == 0 ? "5.0" : Json.money(BigDecimal.valueOf(service).divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP));
        String v = n == 0 ? "5.0" : Json.money(BigDecimal.valueOf(delivery).divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP));
        return Json.obj("storeDesEval", d, "storeServiceEval", s, "storeDeliveryEval", v,
                "desEvalTitle", "描述", "serviceEvalTitle", "服务", "deliveryEvalTitle", "物流",
                "desEvalArrow", "high", "serviceEvalArrow", "high", "deliveryEvalArrow", "high",
                "desEvalRate", "0", "serviceEvalRate", "0", "deliveryEvalRate", "0");
    }

    private static JsonObject storeHome(Call c) {
        String storeId = c.q("storeId");
        if (shop(c.store, storeId).size() == 0) throw ApiError.bad("店铺不存在");
        JsonObject m = c.memberOrNull();
        boolean fav = m != null && favorites(state(c.store).favoriteStores, Json.str(m, "memberNo")).contains(num(storeId));
        List<JsonObject> goods = matchGoods(c.store, "", "", storeId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : goods) all.add(goodsVo(c.store, g));
        List<JsonObject> bySale = new ArrayList<>(goods);
        sort(c.store, bySale, "1");
        List<JsonObject> sale = new ArrayList<>();
        for (JsonObject g : bySale) sale.add(goodsVo(c.store, g));
        return Json.obj("storeInfo", storeInfo(c.store, storeId, null), "isFavorite", fav ? 1 : 0,
                "storeMobile", Json.obj("decorationOnly", 0, "decorationState", 0),
                "recGoodsList", all, "storeRankList", Json.obj("collectdesc", all, "salenumdesc", sale),
                "storeNewList", all, "discountList", new JsonArray(), "conformList", new JsonArray(),
                "evaluateStoreVo", storeEvaluate(c.store, storeId));
    }

    private static JsonObject searchStores(Call c) {
        String keyword = c.q("keyword").trim();
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : Json.objs(c.store.data, "shops")) {
            boolean hit = keyword.isEmpty() || Json.str(s, "shopName").contains(keyword) || Json.str(s, "shopDetail").contains(keyword);
            if (!hit) hit = !matchGoods(c.store, keyword, "", Json.str(s, "shopId")).isEmpty();
            if (hit) stores.add(storeInfo(c.store, Json.str(s, "shopId"), null));
        }
        String sort = c.q("sort");
        if (sort.equals("sale_desc")) stores.sort(Comparator.comparingInt((JsonObject s) -> Json.num(s, "storeSales", 0)).reversed());
        if (sort.equals("collect_desc")) stores.sort(Comparator.comparingInt((JsonObject s) -> Json.num(s, "storeCollect", 0)).reversed());
        return Json.obj("storeList", pageOf(stores, c), "pageEntity", pageEntity(stores, c));
    }

    /** The store page's header: the store, its licences, its vouchers and its goods at their lowest price. */
    private static JsonObject storePage(Call c) {
        String storeId = c.q("storeId");
        JsonObject shop = shop(c.store, storeId);
        if (shop.size() == 0) throw ApiError.bad("店铺不存在");
        JsonObject m = c.memberOrNull();
        String memberNo = m == null ? "" : Json.str(m, "memberNo");
        boolean fav = m != null && favorites(state(c.store).favoriteStores, memberNo).contains(num(storeId));
        JsonObject info = storeInfo(c.store, storeId, null);
        int rate = commissionRate(c.store, m);
        List<JsonObject> specials = new ArrayList<>();
        for (JsonObject g : matchGoods(c.store, "", "", storeId)) {
            JsonObject v = goodsVo(c.store, g);
            specials.add(Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "imageSrc", image(g),
                    "jingle", Json.str(g, "jingle"), "seckillGoodsPrice", v.get("appPriceMin"), "specImageName", image(g),
                    "commissionRate", rate, "discountTitleList", new JsonArray()));
        }
        List<Integer> mine = m == null ? new ArrayList<>() : favorites(state(c.store).vouchers, memberNo);
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonObject t : Json.objs(state(c.store).seed, "voucherTemplates")) {
            if (Json.num(t, "storeId", 0) != num(storeId)) continue;
            vouchers.add(Json.obj("templateId", Json.str(t, "templateId"), "templatePrice", Json.str(t, "templatePrice"),
                    "limitAmount", Json.str(t, "limitAmount"), "limitAmountText", "满" + Json.str(t, "limitAmount") + "元可用",
                    "memberIsReceive", mine.contains(Json.num(t, "templateId", 0)) ? "1" : "0"));
        }
        List<JsonObject> licences = Json.objs(shop, "qualifications");
        return Json.obj("isFavorite", fav ? 1 : 0, "seckillGoodsCommonList", specials,
                "shareTitle", Json.str(shop, "shopName"), "shareContent", Json.str(shop, "shopDetail"), "shareIcon", Json.str(shop, "shopImage"),
                "shareUrl", c.base() + "tmpl/store/store_certificates.html?storeId=" + num(storeId), "shareGoodsUrl", "",
                "storeInfo", Json.obj("storeName", Json.str(shop, "shopName"), "storeAvatarUrl", Json.str(shop, "shopImage"),
                        "storeDescribe", Json.str(shop, "shopDetail"), "companyName", Json.str(shop, "merchantEntity"),
                        "storeSales", info.get("storeSales"), "businessLicenceImageUrl", licences.isEmpty() ? "" : Json.str(licences.get(0), "url")),
                "storeCertificate", Json.obj("businessLicenseNo", licences.isEmpty() ? "" : Json.str(licences.get(0), "detail"),
                        "businessLicenseImageUrl", licences.isEmpty() ? "" : Json.str(licences.get(0), "url"),
                        "operateLicenseNo", licences.size() > 1 ? Json.str(licences.get(1), "detail") : "",
                        "operateLicenseImageUrl", licences.size() > 1 ? Json.str(licences.get(1), "url") : "",
                        "medicalVoucherNo", "", "medicalVoucherImageUrl", ""),
                "storeVoucherList", vouchers);
    }

    /** 领取平台优惠券 of a goods page: the coupon goes to the member unused, once. */
    private static JsonObject receiveCoupon(Call c) {
        JsonObject cp = coupon(c.store, c.q("activityId"));
        if (cp == null) throw ApiError.bad("优惠券不存在");
        String no = c.memberNo();
        for (JsonObject mc : c.store.memberCoupons) {
            if (Json.str(mc, "memberNo").equals(no) && Json.str(mc, "couponId").equals(Json.str(cp, "couponId"))) throw ApiError.bad("您已领取过该优惠券");
        }
        c.store.memberCoupons.add(Json.obj("memberNo", no, "couponId", Json.str(cp, "couponId"), "status", "01",
                "collectTime", Store.now(), "useTime", ""));
        return Json.obj("memberIsReceive", 1);
    }

    /** The areas under an area (0: the provinces), from the regions of the shared data. */
    private static List<JsonObject> areas(Store store, String parent) {
        List<JsonObject> level = Json.objs(store.data, "regions");
        int id = num(parent);
        if (id != 0) {
            JsonObject region = store.region(String.valueOf(id));
            if (region == null) throw ApiError.bad("地区不存在");
            level = Json.objs(region, "children");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : level) out.add(Json.obj("areaId", num(Json.str(r, "code")), "areaName", Json.str(r, "name")));
        return out;
    }

    private static JsonObject storeVouchers(Call c) {
        JsonObject m = c.memberOrNull();
        List<Integer> mine = m == null ? new ArrayList<>() : favorites(state(c.store).vouchers, Json.str(m, "memberNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Json.objs(state(c.store).seed, "voucherTemplates")) {
            if (!c.q("storeId").isEmpty() && Json.num(t, "storeId", 0) != num(c.q("storeId"))) continue;
            JsonObject v = t.deepCopy();
            v.addProperty("limitAmountText", "满" + Json.str(t, "limitAmount") + "元可用");
            v.addProperty("memberIsReceive", mine.contains(Json.num(t, "templateId", 0)) ? 1 : 0);
            out.add(v);
        }
        return Json.obj("voucherTemplateList", out);
    }

    private static JsonObject receiveVoucher(Call c) {
        int id = num(c.q("templateId"));
        boolean known = false;
        for (JsonObject t : Json.objs(state(c.store).seed, "voucherTemplates")) known |= Json.num(t, "templateId", 0) == id;
        if (!known) throw ApiError.bad("优惠券不存在");
        List<Integer> mine = favorites(state(c.store).vouchers, c.memberNo());
        if (mine.contains(id)) throw ApiError.bad("您已领取过该优惠券");
        mine.add(id);
        return Json.obj("memberIsReceive", 1);
    }

    private static JsonObject voucherTemplate(Store store, int id) {
        for (JsonObject t : Json.objs(state(store).seed, "voucherTemplates")) if (Json.num(t, "templateId", 0) == id) return t;
        return null;
    }

    // ---------------------------------------------------------------- cart

    private static List<JsonObject> cart(Call c) {
        JsonObject m = c.memberOrNull();
        if (m != null) return state(c.store).carts.computeIfAbsent(Json.str(m, "memberNo"), k -> new ArrayList<>());
        // a visitor's cart travels with the request (cartData) and comes back in the answer
        List<JsonObject> lines = new ArrayList<>();
        String data = c.q("cartData");
        if (!data.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(data);
                if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) lines.add(x.getAsJsonObject());
            } catch (RuntimeException ignored) {
                // a broken local cart is started afresh
            }
        }
        return lines;
    }

    private static JsonObject cartAdd(Call c) {
        List<JsonObject> lines = cart(c);
        JsonArray buyData = array(c.q("buyData"));
        if (buyData.isEmpty()) throw ApiError.bad("请选择商品");
        for (JsonElement e : buyData) {
            JsonObject b = e.getAsJsonObject();
            String goodsId = Json.str(b, "goodsId");
            int n = Json.num(b, "buyNum", 0);
            JsonObject sku = c.store.sku(goodsId);
            if (sku == null || n <= 0) throw ApiError.bad("商品不存在或数量不正确");
            JsonObject line = null;
            for (JsonObject l : lines) if (Json.str(l, "goodsId").equals(goodsId)) line = l;
            int total = n + (line == null ? 0 : Json.num(line, "buyNum", 0));
            if (total > c.store.stock(goodsId)) throw ApiError.bad("库存不足");
            if (line == null) {
                lines.add(Json.obj("cartId", state(c.store).next(), "goodsId", num(goodsId), "buyNum", total));
            } else {
                line.addProperty("buyNum", total);
            }
        }
        return Json.obj("cartData", c.memberOrNull() == null ? Json.arr(lines).toString() : "", "cartCount", count(lines));
    }

    private static int count(List<JsonObject> lines) {
        int n = 0;
        for (JsonObject l : lines) n += Json.num(l, "buyNum", 0);
        return n;
    }

    private static int cartCount(Call c) {
        return count(cart(c));
    }

    /** The cart grouped by store, with each line's amount, each store's sum and the total. */
    private static JsonObject cartList(Call c) {
        List<JsonObject> lines = cart(c);
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            JsonObject g = c.store.goodsOfSku(Json.str(l, "goodsId"));
            JsonObject sku = c.store.sku(Json.str(l, "goodsId"));
            if (g == null || sku == null) continue;
            String shopId = Json.str(g, "shopId");
            JsonObject s = stores.computeIfAbsent(shopId, k -> Json.obj("storeId", num(k), "storeName",
                    Json.str(shop(c.store, k), "shopName"), "storeAmount", BigDecimal.ZERO, "cartItemVoList", new JsonArray()));
            BigDecimal price = Store.salePrice(sku);
            BigDecimal amount = price.multiply(BigDecimal.valueOf(Json.num(l, "buyNum", 0)));
            Json.array(s, "cartItemVoList").add(Json.obj("cartId", Json.num(l, "cartId", 0), "goodsId", Json.num(l, "goodsId", 0),
                    "commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"),
                    "goodsFullSpecs", String.join(" ", specsOf(sku)), "imageSrc", image(g), "goodsPrice", price,
                    "buyNum", Json.num(l, "buyNum", 0), "goodsStorage", c.store.stock(Json.str(l, "goodsId")), "itemAmount", amount));
            s.addProperty("storeAmount", Json.money(Json.dec(Json.str(s, "storeAmount")).add(amount)));
            total = total.add(amount);
        }
        return Json.obj("cartStoreVoList", new ArrayList<>(stores.values()), "cartCount", count(lines), "goodsAmount", total,
                "cartData", c.memberOrNull() == null ? Json.arr(lines).toString() : "");
    }

    private static JsonObject cartLine(List<JsonObject> lines, int cartId) {
        for (JsonObject l : lines) if (Json.num(l, "cartId", 0) == cartId) return l;
        throw ApiError.bad("购物车中没有这件商品");
    }

    private static JsonObject cartEdit(Call c) {
        List<JsonObject> lines = cart(c);
        JsonObject l = cartLine(lines, num(c.q("cartId")));
        int n = num(c.q("quantity").isEmpty() ? c.q("buyNum") : c.q("quantity"));
        if (n <= 0) throw ApiError.bad("数量至少为1");
        if (n > c.store.stock(Json.str(l, "goodsId"))) throw ApiError.bad("库存不足");
        l.addProperty("buyNum", n);
        return cartList(c);
    }

    private static JsonObject cartDel(Call c) {
        List<JsonObject> lines = cart(c);
        for (String id : c.q("cartId").split(",")) {
            if (!id.isBlank()) lines.remove(cartLine(lines, num(id)));
        }
        return cartList(c);
    }

    // ---------------------------------------------------------------- addresses

    private static JsonObject oldAddress(JsonObject a) {
        return Json.obj("addressId", num(Json.str(a, "id")), "realName", Json.str(a, "receiverName").isEmpty() ? Json.str(a, "userName") : Json.str(a, "receiverName"),
                "mobPhone", Json.str(a, "telNumber"), "areaInfo", Json.str(a, "provinceName") + " " + Json.str(a, "cityName") + " " + Json.str(a, "countyName"),
                "address", Json.str(a, "detailInfo"), "isDefault", Json.str(a, "defaultFlag").equals("1") ? 1 : 0);
    }

    private static List<JsonObject> addresses(Store store, String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.addressesOf(memberNo)) out.add(oldAddress(a));
        return out;
    }

    private static JsonObject addressAdd(Call c) {
        JsonObject m = c.member();
        String name = c.q("realName").trim();
        String phone = c.q("mobPhone").trim();
        String detail = c.q("address").trim();
        if (name.isEmpty() || detail.isEmpty() || c.q("areaInfo").isBlank()) throw ApiError.bad("请填写完整的收货信息");
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        String[] area = c.q("areaInfo").trim().split("\\s+");
        String id = String.valueOf(state(c.store).next());
        boolean first = c.store.addressesOf(Json.str(m, "memberNo")).isEmpty();
        JsonObject a = Json.obj("id", id, "userId", Json.str(m, "userId"), "userName", name, "receiverName", name,
                "provinceName", area.length > 0 ? area[0] : "", "cityName", area.length > 1 ? area[1] : "",
                "countyName", area.length > 2 ? area[2] : "", "provinceCode", "", "cityCode", "", "countyCode", c.q("areaId"),
                "detailInfo", detail, "receiverAddr", detail, "telNumber", phone, "receiverMobile", phone,
                "defaultFlag", first || c.q("isDefault").equals("1") ? "1" : "0", "isDefault", first ? "1" : "0",
                "memberNo", Json.str(m, "memberNo"), "nationalCode", "86", "postalCode", "", "townCode", "", "townName", "",
                "handleType", "", "receiverType", "00", "receiverTel", "", "latitude", 0.0, "longitude", 0.0);
        c.store.addresses.add(a);
        return Json.obj("addressId", num(id));
    }

    private static JsonObject defaultAddress(Store store, String memberNo) {
        JsonObject a = store.defaultAddress(memberNo);
        return a == null ? null : oldAddress(a);
    }

    // ---------------------------------------------------------------- buying

    private static JsonArray array(String json) {
        if (json == null || json.isBlank()) return new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw ApiError.bad("购买信息有误");
        }
    }

    private static JsonObject buyData(Call c) {
        try {
            JsonElement e = JsonParser.parseString(c.q("buyData"));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw ApiError.bad("购买信息有误");
    }

    /** One line being bought: the goods, its SKU, the count, the cart line it comes from (0 when none) and its unit price. */
    private record Line(JsonObject goods, JsonObject sku, int num, int cartId, BigDecimal price) {
        BigDecimal amount() {
            return price.multiply(BigDecimal.valueOf(num));
        }
    }

    /** The group buy (oldPromotion.groups) a buy opens or joins when isGroup is 1; else null. */
    private static JsonObject group(Call c, int isGroup, int goId) {
        if (isGroup != 1) return null;
        for (JsonObject x : Json.objs(OldPromotionApi.state(c.store).seed, "groups")) {
            if (Json.num(x, "goId", 0) != goId) continue;
            if (Json.str(x, "endTime").compareTo(Store.now()) < 0) throw ApiError.bad("拼团活动已结束");
            return x;
        }
        throw ApiError.bad("拼团活动不存在");
    }

    private static List<Line> lines(Call c, JsonArray items, boolean fromCart) {
        return lines(c, items, fromCart, null);
    }

    /**
     * Resolves {goodsId|cartId, buyNum} items against the stock, the member's cart and the buy limits; the goods of a
     * group buy at its group price.
     */
    private static List<Line> lines(Call c, JsonArray items, boolean fromCart, JsonObject group) {
        List<Line> out = new ArrayList<>();
        List<JsonObject> cart = fromCart ? cart(c) : null;
        for (JsonElement e : items) {
            JsonObject b = e.getAsJsonObject();
            String goodsId = Json.str(b, "goodsId");
            int n = Json.num(b, "buyNum", 0);
            int cartId = Json.num(b, "cartId", 0);
            if (fromCart && cartId > 0) {
                JsonObject l = cartLine(cart, cartId);
                goodsId = Json.str(l, "goodsId");
                if (n <= 0) n = Json.num(l, "buyNum", 0);
            }
            JsonObject sku = c.store.sku(goodsId);
            JsonObject g = c.store.goodsOfSku(goodsId);
            if (sku == null || g == null) throw ApiError.bad("商品不存在或已下架");
            if (Json.num(g, "goodsState", 1) != 1) throw ApiError.bad(Json.str(g, "goodsName") + "已下架");
            if (n <= 0) throw ApiError.bad("购买数量不正确");
            if (n > c.store.stock(goodsId)) throw ApiError.bad(Json.str(g, "goodsName") + "库存不足");
            int limit = Json.num(g, "buyLimit", 0);
            if (limit > 0 && n + c.store.purchased(c.memberNo(), Json.str(g, "commonId")) > limit) {
                throw ApiError.bad(Json.str(g, "goodsName") + "每人限购" + limit + Json.str(g, "unitName"));
            }
            BigDecimal price = Store.salePrice(sku);
            if (group != null) {
                if (!Json.str(group, "goodsId").equals(Json.str(sku, "goodsId"))) throw ApiError.bad(Json.str(g, "goodsName") + "不参加该拼团");
                price = Json.dec(Json.str(group, "groupPrice"));
            }
            out.add(new Line(g, sku, n, cartId, price));
        }
        if (out.isEmpty()) throw ApiError.bad("请选择商品");
        return out;
    }

    private static Map<String, List<Line>> byStore(List<Line> lines) {
        Map<String, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) out.computeIfAbsent(Json.str(l.goods(), "shopId"), k -> new ArrayList<>()).add(l);
        return out;
    }

    private static BigDecimal sum(List<Line> lines) {
        BigDecimal s = BigDecimal.ZERO;
        for (Line l : lines) s = s.add(l.amount());
        return s;
    }

    /** A store's freight: free over the shop's limit, else the highest freight of its goods. */
    private static BigDecimal freight(Store store, String shopId, List<Line> lines) {
        BigDecimal over = Json.dec(Json.str(shop(store, shopId), "freeFreightOver"));
        if (over.signum() > 0 && sum(lines).compareTo(over) >= 0) return BigDecimal.ZERO;
        BigDecimal f = BigDecimal.ZERO;
        for (Line l : lines) f = f.max(Json.dec(Json.str(l.goods(), "freight")));
        return f;
    }

    private static JsonObject buyStoreVo(Call c, String shopId, List<Line> lines) {
        Store store = c.store;
        JsonArray items = new JsonArray();
        for (Line l : lines) {
            items.add(Json.obj("goodsId", num(Json.str(l.sku(), "goodsId")), "cartId", l.cartId(), "buyNum", l.num(),
                    "commonId", Json.num(l.goods(), "commonId", 0), "goodsName", Json.str(l.goods(), "goodsName"),
                    "goodsFullSpecs", String.join(" ", specsOf(l.sku())), "goodsPrice", l.price(),
                    "imageSrc", image(l.goods()), "itemAmount", l.amount()));
        }
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonObject t : usableVouchers(c, shopId, sum(lines))) {
            vouchers.add(Json.obj("voucherId", Json.num(t, "templateId", 0), "voucherTitle", Json.str(t, "templateTitle"),
                    "price", Json.dec(Json.str(t, "templatePrice")), "limitAmount", Json.dec(Json.str(t, "limitAmount")),
                    "startTime", Json.str(t, "useStartTime"), "endTime", Json.str(t, "useEndTime")));
        }
        return Json.obj("storeId", num(shopId), "storeName", Json.str(shop(store, shopId), "shopName"), "buyItemAmount", sum(lines),
                "buyGoodsItemVoList", items, "voucherVoList", vouchers, "freightAmount", freight(store, shopId, lines));
    }

    /** The store's vouchers the member received and has not used, in date, whose limit these goods reach. */
    private static List<JsonObject> usableVouchers(Call c, String shopId, BigDecimal goodsAmount) {
        State st = state(c.store);
        List<Integer> used = favorites(st.usedVouchers, c.memberNo());
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : favorites(st.vouchers, c.memberNo())) {
            JsonObject t = voucherTemplate(c.store, id);
            if (t == null || used.contains(id) || Json.num(t, "storeId", 0) != num(shopId)) continue;
            if (Json.str(t, "useEndTime").compareTo(Store.now("yyyy-MM-dd")) < 0) continue;
            if (goodsAmount.compareTo(Json.dec(Json.str(t, "limitAmount"))) >= 0) out.add(t);
        }
        return out;
    }

    /** The voucher chosen for a store (storeList[].voucherId, 0 for none) when usable on its goods; else refused. */
    private static JsonObject chosenVoucher(Call c, JsonObject data, String shopId, List<Line> lines) {
        for (JsonObject s : Json.objs(data, "storeList")) {
            int id = Json.num(s, "voucherId", 0);
            if (id == 0 || Json.num(s, "storeId", 0) != num(shopId)) continue;
            for (JsonObject t : usableVouchers(c, shopId, sum(lines))) if (Json.num(t, "templateId", 0) == id) return t;
            throw ApiError.bad("代金券不可用");
        }
        return null;
    }

    private static BigDecimal voucherPrice(JsonObject t, BigDecimal goodsAmount) {
        return t == null ? BigDecimal.ZERO : Json.dec(Json.str(t, "templatePrice")).min(goodsAmount);
    }

    private static JsonObject buyStep1(Call c, boolean book) {
        JsonObject m = c.member();
        boolean fromCart = c.q("isCart").equals("1");
        List<Line> lines = lines(c, array(c.q("buyData")), fromCart, group(c, num(c.q("isGroup")), num(c.q("goId"))));
        List<JsonObject> stores = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) stores.add(buyStoreVo(c, e.getKey(), e.getValue()));
        BigDecimal total = sum(lines);
        JsonObject out = Json.obj("buyStoreVoList", stores, "address", defaultAddress(c.store, Json.str(m, "memberNo")),
                "buyItemAmount", total, "isCart", fromCart ? 1 : 0, "needIdCard", 0, "mobile", Json.str(m, "mobile"),
                "realName", Json.str(m, "nickName"));
        if (book) {
            BigDecimal down = downPayment(total);
            out.add("book", Json.obj("downPayment", down, "finalPayment", total.subtract(down)));
        }
        return out;
    }

    /** A reservation pays a fifth of its goods down and the rest before delivery. */
    private static BigDecimal downPayment(BigDecimal goodsAmount) {
        return goodsAmount.divide(BigDecimal.valueOf(5), 2, java.math.RoundingMode.HALF_UP);
    }

    private static JsonObject virtualStep1(Call c) {
        JsonObject step1 = buyStep1(c, false);
        step1.addProperty("noSend", 0);
        return step1;
    }

    /** The lines of a buyData object: storeList[].goodsList[] (or the chain/virtual shapes). */
    private static List<Line> commitLines(Call c, JsonObject data) {
        JsonArray items = new JsonArray();
        for (JsonObject s : Json.objs(data, "storeList")) for (JsonElement g : Json.array(s, "goodsList")) items.add(g);
        return lines(c, items, Json.num(data, "isCart", 0) == 1, group(c, Json.num(data, "isGroup", 0), Json.num(data, "goId", 0)));
    }

    private static JsonObject coupon(Store store, String id) {
        for (JsonObject cp : Json.objs(store.data, "coupons")) {
            if (Json.str(cp, "couponId").equals(id) || num(Json.str(cp, "couponId").replaceAll("\\D", "")) == num(id)) return cp;
        }
        return null;
    }

    /** The member's unused coupons, each with whether it applies to these lines. */
    private static List<JsonObject> couponList(Call c, JsonObject data) {
        List<Line> lines = commitLines(c, data);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mc : c.store.memberCoupons) {
            if (!Json.str(mc, "memberNo").equals(c.memberNo()) || !Json.str(mc, "status").equals("01")) continue;
            JsonObject cp = coupon(c.store, Json.str(mc, "couponId"));
            if (cp == null) continue;
            if (Json.str(cp, "promoEndTime").compareTo(Store.now()) < 0) continue;
            BigDecimal base = applicable(cp, lines);
            boolean able = base.signum() > 0 && base.compareTo(Json.dec(Json.str(cp, "thresholdAmount"))) >= 0;
            out.add(Json.obj("coupon", Json.obj("couponId", num(Json.str(cp, "couponId").replaceAll("\\D", "")),
                    "couponPrice", Json.dec(Json.str(cp, "discountAmount")), "couponTitle", Json.str(cp, "couponName"),
                    "limitText", Json.str(cp, "useConditions")), "couponIsAble", able, "buyGoodsItemVoList", new JsonArray()));
        }
        return out;
    }

    /** The amount of the lines a coupon may be used on. */
    private static BigDecimal applicable(JsonObject cp, List<Line> lines) {
        List<String> only = Json.strs(cp, "commonIds");
        BigDecimal s = BigDecimal.ZERO;
        for (Line l : lines) if (only.isEmpty() || only.contains(Json.str(l.goods(), "commonId"))) s = s.add(l.amount());
        return s;
    }

    /** The coupon chosen (couponIdList[0]) when the member holds it unused and it applies; else null. */
    private static JsonObject chosenCoupon(Call c, JsonObject data, List<Line> lines) {
        List<String> ids = Json.strs(data, "couponIdList");
        if (ids.isEmpty()) return null;
        for (JsonObject mc : c.store.memberCoupons) {
            if (!Json.str(mc, "memberNo").equals(c.memberNo()) || !Json.str(mc, "status").equals("01")) continue;
            JsonObject cp = coupon(c.store, Json.str(mc, "couponId"));
            if (cp == null || num(Json.str(cp, "couponId").replaceAll("\\D", "")) != num(ids.get(0))) continue;
            BigDecimal base = applicable(cp, lines);
            if (base.signum() == 0 || base.compareTo(Json.dec(Json.str(cp, "thresholdAmount"))) < 0) {
                throw ApiError.bad("优惠券不满足使用条件");
            }
            return mc;
        }
        throw ApiError.bad("优惠券不可用");
    }

    private static JsonObject calc(Call c, JsonObject data) {
        List<Line> lines = commitLines(c, data);
        BigDecimal goodsAmount = sum(lines);
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal store = BigDecimal.ZERO;
        List<JsonObject> storeList = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) {
            BigDecimal f = freight(c.store, e.getKey(), e.getValue());
            freight = freight.add(f);
            store = store.add(voucherPrice(chosenVoucher(c, data, e.getKey(), e.getValue()), sum(e.getValue())));
            storeList.add(Json.obj("storeId", num(e.getKey()), "freightAmount", f, "goodsAmount", sum(e.getValue())));
        }
        JsonObject mc = chosenCoupon(c, data, lines);
        BigDecimal plat = mc == null ? BigDecimal.ZERO : Json.dec(Json.str(coupon(c.store, Json.str(mc, "couponId")), "discountAmount")).min(goodsAmount.subtract(store));
        return Json.obj("buyGoodsItemAmount", goodsAmount, "freightAmount", freight, "storeTotalDiscountAmount", store,
                "platTotalDiscountAmount", plat, "payAmount", goodsAmount.add(freight).subtract(store).subtract(plat), "storeList", storeList);
    }

    /** 提交订单: one order per store, a pay slip for them all; the stock is taken and the cart lines removed. */
    private static JsonObject step2(Call c, JsonObject data, boolean virtual) {
        JsonObject m = c.member();
        String memberNo = Json.str(m, "memberNo");
        JsonObject address = null;
        if (!virtual) {
            for (JsonObject a : c.store.addressesOf(memberNo)) if (num(Json.str(a, "id")) == Json.num(data, "addressId", 0)) address = a;
            if (address == null) throw ApiError.bad("请选择收货地址");
        } else if (!Json.str(data, "mobile").matches("1\\d{10}")) {
            throw ApiError.bad("请填写正确的手机号");
        }
        List<Line> lines = commitLines(c, data);
        JsonObject mc = chosenCoupon(c, data, lines);
        BigDecimal couponLeft = mc == null ? BigDecimal.ZERO : Json.dec(Json.str(coupon(c.store, Json.str(mc, "couponId")), "discountAmount"));
        boolean online = !"offline".equals(Json.str(data, "paymentTypeCode"));
        State st = state(c.store);
        int payId = st.next();
        JsonArray ordersIds = new JsonArray();
        BigDecimal payAmount = BigDecimal.ZERO;
        Map<Integer, String> messages = new LinkedHashMap<>();
        for (JsonObject s : Json.objs(data, "storeList")) messages.put(Json.num(s, "storeId", 0), Json.str(s, "receiverMessage"));
        Map<String, JsonObject> vouchers = new LinkedHashMap<>();
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) vouchers.put(e.getKey(), chosenVoucher(c, data, e.getKey(), e.getValue()));
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) {
            List<Line> ls = e.getValue();
            BigDecimal goodsAmount = sum(ls);
            BigDecimal freight = virtual ? BigDecimal.ZERO : freight(c.store, e.getKey(), ls);
            JsonObject voucher = vouchers.get(e.getKey());
            BigDecimal voucherAmount = voucherPrice(voucher, goodsAmount);
            if (voucher != null) favorites(st.usedVouchers, memberNo).add(Json.num(voucher, "templateId", 0));
            BigDecimal coupon = couponLeft.min(goodsAmount.subtract(voucherAmount));
            couponLeft = couponLeft.subtract(coupon);
            BigDecimal amount = goodsAmount.add(freight).subtract(voucherAmount).subtract(coupon);
            int ordersId = st.next();
            JsonArray goods = new JsonArray();
            for (Line l : ls) {
                String goodsId = Json.str(l.sku(), "goodsId");
                c.store.stock.put(goodsId, c.store.stock(goodsId) - l.num());
                JsonObject line = Json.obj("ordersGoodsId", st.next(), "goodsId", num(goodsId), "commonId", Json.num(l.goods(), "commonId", 0),
                        "goodsName", Json.str(l.goods(), "goodsName"), "goodsFullSpecs", String.join(" ", specsOf(l.sku())),
                        "goodsPrice", l.price(), "buyNum", l.num(), "imageSrc", image(l.goods()),
                        "evaluated", 0, "refundState", 0);
                if (virtual) {
                    JsonArray codes = new JsonArray();
                    for (int i = 0; i < l.num(); i++) {
                        codes.add(Json.obj("ordersCodeId", st.next(), "virtualCode", c.store.randomDigits(12), "expireTime", "2099-12-31", "usable", 1));
                    }
                    line.add("virtualCodeList", codes);
                }
                goods.add(line);
            }
            JsonObject o = Json.obj("ordersId", ordersId, "ordersSn", "B" + ordersId + c.store.randomDigits(6), "payId", payId,
                    "memberNo", memberNo, "storeId", num(e.getKey()), "storeName", Json.str(shop(c.store, e.getKey()), "shopName"),
                    "ordersState", online ? 10 : 20, "isVirtual", virtual ? 1 : 0,
                    "paymentName", online ? "在线支付" : "货到付款", "paymentTypeCode", online ? "online" : "offline",
                    "goodsAmount", goodsAmount, "freightAmount", freight, "couponAmount", coupon, "voucherAmount", voucherAmount,
                    "ordersAmount", amount, "createTime", Store.now(), "paymentTime", "", "sendTime", "", "finishTime", "",
                    "receiverName", address == null ? Json.str(data, "realName") : Json.str(oldAddress(address), "realName"),
                    "receiverPhone", address == null ? Json.str(data, "mobile") : Json.str(address, "telNumber"),
                    "receiverAreaInfo", address == null ? "" : Json.str(oldAddress(address), "areaInfo"),
                    "receiverAddress", address == null ? "" : Json.str(address, "detailInfo"),
                    "receiverMessage", messages.getOrDefault(num(e.getKey()), ""),
                    "invoiceTitle", "", "invoiceContent", "", "invoiceCode", "", "shipSn", "", "shipName", "",
                    "ordersGoodsVoList", goods, "evaluationState", 0);
            st.orders.add(o);
            ordersIds.add(ordersId);
            payAmount = payAmount.add(amount);
        }
        if (mc != null) {
            mc.addProperty("status", "02");
            mc.addProperty("useTime", Store.now());
        }
        if (Json.num(data, "isCart", 0) == 1) {
            List<JsonObject> cart = cart(c);
            for (Line l : lines) if (l.cartId() > 0) cart.removeIf(x -> Json.num(x, "cartId", 0) == l.cartId());
        }
        st.pays.put(payId, Json.obj("payId", payId, "memberNo", memberNo, "ordersIds", ordersIds, "payAmount", payAmount,
                "payState", online ? 0 : 1));
        return Json.obj("payId", payId, "ordersIdList", ordersIds, "payAmount", payAmount);
    }

    /** 预定下单: with payType 1 (只付定金) the pay slip asks the down payment of the goods, with 2 the full amount. */
    private static JsonObject bookStep2(Call c) {
        JsonObject data = buyData(c);
        BigDecimal down = downPayment(sum(commitLines(c, data)));
        JsonObject out = step2(c, data, false);
        if (Json.num(data, "payType", 1) == 1) {
            state(c.store).pays.get(Json.num(out, "payId", 0)).addProperty("payAmount", down);
            out.addProperty("payAmount", down);
        }
        return out;
    }

    private static JsonObject pay(Call c) {
        JsonObject pay = state(c.store).pays.get(num(c.q("payId")));
        if (pay == null || !Json.str(pay, "memberNo").equals(c.memberNo())) throw ApiError.bad("支付单不存在");
        return pay;
    }

    private static JsonObject payShow(Call c) {
        JsonObject pay = pay(c);
        if (Json.num(pay, "payState", 0) == 1) throw ApiError.bad("订单已支付");
        // the member's balance (预存款) of the older account: its rows show when there is some
        BigDecimal balance = Json.dec(Json.str(OldMemberApi.account(c), "predeposit"));
        return Json.obj("payId", Json.num(pay, "payId", 0), "payAmount", Json.dec(Json.str(pay, "payAmount")),
                "paymentList", Json.arr(Json.obj("paymentCode", "alipay", "paymentName", "支付宝"), Json.obj("paymentCode", "wxpay", "paymentName", "微信支付")),
                "allowPredeposit", balance.signum() > 0 ? 1 : 0, "predepositAmount", balance, "allowUseHappyGold", false, "shopAmount", "0", "goodsId", "");
    }

    /**
     * With predepositPay 1 the member's balance (after the pay password) pays a slip it covers, with a
     * row in its log, and the slip keeps what it cost. A balance short of the slip is kept: the rest asks
     * the payment service, which answers unpaid (the slip stays to pay), and the balance is taken only
     * with a payment that completes.
     */
    private static JsonObject payRequest(Call c, boolean wechat) {
        JsonObject pay = pay(c);
        BigDecimal due = Json.dec(Json.str(pay, "payAmount"));
        if (Json.num(pay, "payState", 0) == 0 && "1".equals(c.q("predepositPay"))) {
            JsonObject a = OldMemberApi.account(c);
            OldMemberApi.checkPayPwd(a, c);
            BigDecimal balance = Json.dec(Json.str(a, "predeposit"));
            if (balance.compareTo(due) >= 0) {
                a.addProperty("predeposit", Json.money(balance.subtract(due)));
                OldMemberApi.log(a, "predepositLog", "预存款支付 支付单" + Json.num(pay, "payId", 0), due.negate());
                markPaid(c.store, Json.num(pay, "payId", 0), "预存款支付");
            } else {
                due = due.subtract(balance);
            }
        }
        if (Json.num(pay, "payState", 0) == 1) return Json.obj("isPayed", 1, "payId", Json.num(pay, "payId", 0));
        String outTradeNo = "P" + Json.num(pay, "payId", 0);
        // WeChat Pay's app payment takes its prepayid from a unified-order call and a sign
        // computed over these fields with the merchant's key. This stub instead builds prepayid
        // from the pay id and fills sign with random digits, so the WeChat SDK is not handed a
        // payment it can complete.
        if (wechat) {
            JsonObject payConf = Json.object(c.store.data, "pay");
            return Json.obj("isPayed", 0, "payId", Json.num(pay, "payId", 0), "payParam", Json.obj("appid", Json.str(payConf, "wechatAppId"),
                    "partnerid", Json.str(payConf, "wechatPartnerId"), "prepayid", "wx" + outTradeNo, "noncestr", c.store.randomDigits(16),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", c.store.randomDigits(32)));
        }
        // An Alipay app order string also carries the merchant's identity and a signature. This
        // stub sends only the trade number and the amount still due, so Alipay's SDK cannot pay it
        // either.
        return Json.obj("isPayed", 0, "payId", Json.num(pay, "payId", 0),
                "payParamString", "out_trade_no=\"" + outTradeNo + "\"&total_fee=\"" + Json.money(due) + "\"");
    }


    // ---------------------------------------------------------------- chain-store pick-up

    /** 到店自提确认订单: the goods picked up at one chain store, with its pick-up times. */
    private static JsonObject chainStep1(Call c) {
        JsonObject m = c.member();
        JsonObject ch = chain(c.store, num(c.q("chainId")));
        List<Line> lines = lines(c, array(c.q("buyData")), false);
        State st = state(c.store);
        JsonArray flat = new JsonArray();
        Map<String, JsonObject> spus = new LinkedHashMap<>();
        for (Line l : lines) {
            if (!Json.strs(ch, "commonIds").contains(Json.str(l.goods(), "commonId"))) {
                throw ApiError.bad(Json.str(ch, "chainName") + "不能自提" + Json.str(l.goods(), "goodsName"));
            }
            int cartId = st.next();
            st.chainLines.put(cartId, Json.obj("cartId", cartId, "memberNo", Json.str(m, "memberNo"), "chainId", Json.num(ch, "chainId", 0),
                    "goodsId", Json.str(l.sku(), "goodsId"), "buyNum", l.num()));
            JsonObject g = Json.obj("cartId", cartId, "goodsId", num(Json.str(l.sku(), "goodsId")), "buyNum", l.num(),
                    "goodsFullSpecs", String.join(" ", specsOf(l.sku())), "goodsPrice", Store.salePrice(l.sku()));
            flat.add(g);
            JsonObject spu = spus.computeIfAbsent(Json.str(l.goods(), "commonId"), k -> Json.obj("commonId", Json.num(l.goods(), "commonId", 0),
                    "goodsName", Json.str(l.goods(), "goodsName"), "imageSrc", image(l.goods()), "buyChainGoodsVoList", new JsonArray()));
            Json.array(spu, "buyChainGoodsVoList").add(g.deepCopy());
        }
        BigDecimal total = sum(lines);
        JsonObject vo = Json.obj("chainId", Json.num(ch, "chainId", 0), "chainName", Json.str(ch, "chainName"), "buyItemAmount", total,
                "buyChainGoodsSpuVoList", new ArrayList<>(spus.values()), "buyChainGoodsVoList", flat);
        return Json.obj("buyChainVoList", Json.arr(vo), "mobile", Json.str(m, "mobile"), "realName", Json.str(m, "nickName"),
                "buyItemAmount", total, "takeTimeList", Json.arr(Json.obj("takeId", 1, "title", "今天 " + Json.str(ch, "workTime")),
                        Json.obj("takeId", 2, "title", "明天 " + Json.str(ch, "workTime"))),
                "invoiceContentList", Json.arr("明细", "办公用品"), "noSend", 0);
    }

    /** The chain buyData (chainList[].cartList[].cartId) as the lines it names, in the storeList shape. */
    private static JsonObject chainAsStoreList(Call c, JsonObject data) {
        State st = state(c.store);
        JsonArray stores = new JsonArray();
        for (JsonObject chain : Json.objs(data, "chainList")) {
            JsonArray goods = new JsonArray();
            for (JsonObject cart : Json.objs(chain, "cartList")) {
                JsonObject l = st.chainLines.get(Json.num(cart, "cartId", 0));
                if (l == null || !Json.str(l, "memberNo").equals(c.memberNo())) throw ApiError.bad("商品已失效，请重新下单");
                goods.add(Json.obj("goodsId", Json.str(l, "goodsId"), "buyNum", Json.num(l, "buyNum", 0)));
            }
            stores.add(Json.obj("storeId", Json.num(chain, "chainId", 0), "goodsList", goods));
        }
        JsonObject out = Json.obj("storeList", stores, "isCart", 0);
        out.add("couponIdList", Json.array(data, "couponIdList"));
        return out;
    }

    private static JsonObject chainCalc(Call c, JsonObject data) {
        JsonObject d = chainAsStoreList(c, data);
        List<Line> lines = commitLines(c, d);
        JsonObject mc = chosenCoupon(c, d, lines);
        BigDecimal goods = sum(lines);
        BigDecimal plat = mc == null ? BigDecimal.ZERO : Json.dec(Json.str(coupon(c.store, Json.str(mc, "couponId")), "discountAmount")).min(goods);
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject chain : Json.objs(data, "chainList")) stores.add(Json.obj("chainId", Json.num(chain, "chainId", 0), "receiverMessage", Json.str(chain, "receiverMessage")));
        return Json.obj("buyGoodsItemAmount", goods, "platTotalDiscountAmount", plat, "storeList", stores);
    }

    /** 提交门店自提订单: an order to collect at the chain store, paid online; the picked lines are used up. */
    private static JsonObject chainStep2(Call c) {
        JsonObject data = buyData(c);
        if (!Json.str(data, "mobile").matches("1\\d{10}")) throw ApiError.bad("请填写正确的手机号");
        if (Json.str(data, "realName").isBlank()) throw ApiError.bad("请填写提货人姓名");
        for (JsonObject chain : Json.objs(data, "chainList")) {
            if (Json.num(chain, "takeId", -1) <= 0) throw ApiError.bad("请选择提货时间");
        }
        JsonObject d = chainAsStoreList(c, data);
        d.addProperty("mobile", Json.str(data, "mobile"));
        d.addProperty("realName", Json.str(data, "realName"));
        List<JsonObject> chains = Json.objs(data, "chainList");
        if (chains.isEmpty()) throw ApiError.bad("请选择门店");
        JsonObject ch = chain(c.store, Json.num(chains.get(0), "chainId", 0));
        JsonObject placed = step2(c, d, true);
        State st = state(c.store);
        for (JsonElement id : Json.array(placed, "ordersIdList")) {
            JsonObject o = findOrder(c.store, id.getAsInt());
            o.addProperty("isVirtual", 0);
            o.addProperty("paymentName", "在线支付（到店自提）");
            o.addProperty("receiverMessage", Json.str(chains.get(0), "receiverMessage"));
            o.addProperty("receiverAreaInfo", Json.str(ch, "chainName"));
            o.addProperty("receiverAddress", Json.str(ch, "address"));
            for (JsonObject line : Json.objs(o, "ordersGoodsVoList")) line.remove("virtualCodeList");
        }
        for (JsonObject chain : Json.objs(data, "chainList")) for (JsonObject cart : Json.objs(chain, "cartList")) st.chainLines.remove(Json.num(cart, "cartId", 0));
        return placed;
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject findOrder(Store store, int ordersId) {
        for (JsonObject o : state(store).orders) if (Json.num(o, "ordersId", 0) == ordersId) return o;
        return null;
    }

    private static JsonObject order(Call c) {
        JsonObject o = findOrder(c.store, num(c.q("ordersId")));
        if (o == null || !Json.str(o, "memberNo").equals(c.memberNo())) throw ApiError.bad("订单不存在");
        return o;
    }

    private static JsonObject line(JsonObject o, String ordersGoodsId) {
        for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) if (Json.num(l, "ordersGoodsId", 0) == num(ordersGoodsId)) return l;
        throw ApiError.bad("订单中没有这件商品");
    }

    private static final String[] STATE_NAMES = {"已取消", "待付款", "待发货", "待收货", "交易完成"};

    private static String refundStateText(int s) {
        return s == 1 ? "退款处理中" : s == 2 ? "退货处理中" : s == 3 ? "退款完成" : "";
    }

    private static JsonObject lineView(JsonObject o, JsonObject l) {
        JsonObject v = l.deepCopy();
        int state = Json.num(o, "ordersState", 0);
        boolean free = Json.num(l, "refundState", 0) == 0;
        v.addProperty("showRefund", free && (Json.num(o, "isVirtual", 0) == 1 ? state == 20 : state == 30 || state == 40) ? 1 : 0);
        v.addProperty("showComplain", state == 30 || state == 40 ? 1 : 0);
        v.addProperty("refundStateText", refundStateText(Json.num(l, "refundState", 0)));
        return v;
    }

    /** An order as the screens read it (OrderBean): its state name and the actions it allows now. */
    static JsonObject orderView(Store store, JsonObject o) {
        JsonObject v = o.deepCopy();
        int state = Json.num(o, "ordersState", 0);
        boolean anyRefund = false;
        boolean allEvaluated = true;
        JsonArray lines = new JsonArray();
        for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
            anyRefund |= Json.num(l, "refundState", 0) != 0;
            allEvaluated &= Json.num(l, "evaluated", 0) == 1;
            lines.add(lineView(o, l));
        }
        v.add("ordersGoodsVoList", lines);
        v.addProperty("ordersStateName", STATE_NAMES[Math.max(0, Math.min(4, state / 10))]);
        v.addProperty("showMemberCancel", state == 10 ? 1 : 0);
        v.addProperty("showMemberPay", state == 10 ? 1 : 0);
        v.addProperty("showRefundWaiting", state == 20 && !anyRefund && Json.num(o, "isVirtual", 0) == 0 ? 1 : 0);
        v.addProperty("showShipSearch", state == 30 || (state == 40 && !Json.str(o, "shipSn").isEmpty()) ? 1 : 0);
        v.addProperty("showMemberReceive", state == 30 ? 1 : 0);
        v.addProperty("showEvaluation", state == 40 && !allEvaluated ? 1 : 0);
        v.addProperty("showEvaluationAppend", state == 40 && allEvaluated && Json.num(o, "appended", 0) == 0 ? 1 : 0);
        v.remove("memberNo");
        v.remove("deliverList");
        return v;
    }

    private static JsonObject orderList(Call c) {
        String memberNo = c.memberNo();
        String state = c.q("ordersState");
        String keyword = c.q("keyword").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(c.store, memberNo)) {
            int s = Json.num(o, "ordersState", 0);
            boolean keep = switch (state) {
                case "new" -> s == 10;
                case "pay" -> s == 20;
                case "send" -> s == 30;
                case "noeval" -> s == 40 && orderView(c.store, o).get("showEvaluation").getAsInt() == 1;
                default -> true;
            };
            if (keep && !keyword.isEmpty()) {
                boolean hit = Json.str(o, "ordersSn").contains(keyword);
                for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) hit |= Json.str(l, "goodsName").contains(keyword);
                keep = hit;
            }
            if (keep) out.add(orderView(c.store, o));
        }
        return Json.obj("ordersVoList", pageOf(out, c), "pageEntity", pageEntity(out, c));
    }

    private static JsonObject orderCancel(Call c) {
        JsonObject o = order(c);
        if (Json.num(o, "ordersState", 0) != 10) throw ApiError.bad("只有待付款的订单可以取消");
        o.addProperty("ordersState", 0);
        o.addProperty("finishTime", Store.now());
        for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
            String goodsId = Json.str(l, "goodsId");
            c.store.stock.put(goodsId, c.store.stock(goodsId) + Json.num(l, "buyNum", 0));
        }
        return Json.obj("success", 1);
    }

    private static JsonObject evaluate(Call c, boolean append) {
        JsonObject o = order(c);
        if (Json.num(o, "ordersState", 0) != 40) throw ApiError.bad("订单完成后才能评价");
        JsonArray items = array(c.q("evaluateData"));
        if (items.isEmpty()) throw ApiError.bad("请填写评价");
        State st = state(c.store);
        JsonObject member = c.member();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject l = line(o, Json.str(item, "ordersGoodsId"));
            String content = Json.str(item, "content").trim();
            if (content.isEmpty()) throw ApiError.bad("请填写评价内容");
            if (append) {
                if (Json.num(l, "evaluated", 0) != 1) throw ApiError.bad("请先评价商品");
                for (JsonObject ev : st.evaluations) {
                    if (Json.num(ev, "ordersGoodsId", 0) == Json.num(l, "ordersGoodsId", 0)) ev.addProperty("content", Json.str(ev, "content") + "\n追加：" + content);
                }
                continue;
            }
            if (Json.num(l, "evaluated", 0) == 1) throw ApiError.bad("这件商品已经评价过了");
            int scores = Math.max(1, Math.min(5, Json.num(item, "scores", 5)));
            st.evaluations.add(Json.obj("ordersGoodsId", Json.num(l, "ordersGoodsId", 0), "commonId", Json.num(l, "commonId", 0),
                    "storeId", Json.num(o, "storeId", 0), "memberName", Json.str(member, "nickName"), "scores", scores,
                    "content", content, "evaluateTime", Store.now(), "specInfo", Json.str(l, "goodsFullSpecs"), "images", new JsonArray(),
                    "store", Json.obj("des", score(c.q("storeDesEval")), "service", score(c.q("storeServiceEval")),
                            "delivery", score(c.q("storeDeliveryEval")))));
            l.addProperty("evaluated", 1);
        }
        if (append) o.addProperty("appended", 1);
        return Json.obj("success", 1);
    }

    /** A 1-5 score; none given counts as 5. */
    private static int score(String s) {
        int n = num(s);
        return n <= 0 ? 5 : Math.min(5, n);
    }

    // ---------------------------------------------------------------- after-sales

    private static List<JsonObject> reasons(Store store, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Json.objs(store.data, "refundReasons")) {
            if (!Json.str(t, "type").equals(type)) continue;
            for (JsonObject r : Json.objs(t, "reasons")) out.add(Json.obj("reasonId", num(Json.str(r, "id")), "reasonInfo", Json.str(r, "reason")));
        }
        return out;
    }

    private static String reason(Store store, int id) {
        for (JsonObject t : Json.objs(store.data, "refundReasons")) {
            for (JsonObject r : Json.objs(t, "reasons")) if (num(Json.str(r, "id")) == id) return Json.str(r, "reason");
        }
        throw ApiError.bad("请选择原因");
    }

    private static JsonObject newRefund(Call c, JsonObject o, JsonObject line, int type, BigDecimal amount, int goodsNum) {
        State st = state(c.store);
        int id = st.next();
        String message = c.q("buyerMessage").trim();
        if (message.isEmpty()) throw ApiError.bad("请填写说明");
        JsonObject r = Json.obj("refundId", id, "refundSn", "R" + id + c.store.randomDigits(4), "memberNo", c.memberNo(),
                "ordersId", Json.num(o, "ordersId", 0), "ordersGoodsId", line == null ? 0 : Json.num(line, "ordersGoodsId", 0),
                "goodsName", line == null ? Json.str(Json.objs(o, "ordersGoodsVoList").get(0), "goodsName") + "等" : Json.str(line, "goodsName"),
                "refundType", type, "refundAmount", amount, "goodsNum", goodsNum,
                "reasonInfo", reason(c.store, num(c.q("reasonId"))), "buyerMessage", message, "addTime", Store.now(),
                "sellerState", 1, "shipSn", "", "shipName", "", "delayTime", "");
        st.refunds.add(r);
        return r;
    }

    private static JsonObject refundAll(Call c) {
        JsonObject o = order(c);
        if (Json.num(o, "ordersState", 0) != 20) throw ApiError.bad("只有待发货的订单可以整单退款");
        for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
            if (Json.num(l, "refundState", 0) != 0) throw ApiError.bad("订单已有售后申请");
        }
        JsonObject r = newRefund(c, o, null, 1, Json.dec(Json.str(o, "ordersAmount")), 0);
        for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) l.addProperty("refundState", 1);
        return Json.obj("refundId", Json.num(r, "refundId", 0));
    }

    /** What may still be refunded on a line: its amount less what earlier refunds took. */
    private static JsonObject returnAdd(Call c) {
        JsonObject o = order(c);
        JsonObject l = line(o, c.q("ordersGoodsId"));
        BigDecimal max = Json.dec(Json.str(l, "goodsPrice")).multiply(BigDecimal.valueOf(Json.num(l, "buyNum", 0)));
        List<JsonObject> reasons = reasons(c.store, "01");
        reasons.addAll(reasons(c.store, "02"));
        return Json.obj("storeName", Json.str(o, "storeName"), "ordersGoods", lineView(o, l), "maxAmount", max,
                "maxNum", Json.num(l, "buyNum", 0), "reasonList", reasons);
    }

    private static JsonObject refundGoods(Call c, boolean withGoods) {
        JsonObject o = order(c);
        JsonObject l = line(o, c.q("ordersGoodsId"));
        int state = Json.num(o, "ordersState", 0);
        if (state != 30 && state != 40) throw ApiError.bad("收货后才能申请退款退货");
        if (Json.num(l, "refundState", 0) != 0) throw ApiError.bad("这件商品已有售后申请");
        BigDecimal max = Json.dec(Json.str(l, "goodsPrice")).multiply(BigDecimal.valueOf(Json.num(l, "buyNum", 0)));
        BigDecimal amount = Json.dec(c.q("refundAmount"));
        if (amount.signum() <= 0 || amount.compareTo(max) > 0) throw ApiError.bad("退款金额不能超过" + Json.money(max) + "元");
        int n = num(c.q("goodsNum"));
        if (withGoods && (n <= 0 || n > Json.num(l, "buyNum", 0))) throw ApiError.bad("退货数量不正确");
        JsonObject r = newRefund(c, o, l, withGoods ? 2 : 1, amount, withGoods ? n : 0);
        l.addProperty("refundState", withGoods ? 2 : 1);
        return Json.obj("refundId", Json.num(r, "refundId", 0));
    }

    /** 虚拟商品退款: the chosen unused codes are refunded at the goods' price each and can no longer be used. */
    private static JsonObject virtualRefund(Call c) {
        String message = c.q("buyerContent").trim();
        if (message.isEmpty()) throw ApiError.bad("请填写退款原因");
        int lineId = num(c.q("ordersGoodsId"));
        JsonObject order = null;
        JsonObject line = null;
        for (JsonObject o : orders(c.store, c.memberNo())) {
            for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
                if (Json.num(l, "ordersGoodsId", 0) == lineId) {
                    order = o;
                    line = l;
                }
            }
        }
        if (line == null) throw ApiError.bad("订单中没有这件商品");
        List<String> codes = new ArrayList<>();
        for (String id : c.q("ordersCodeIds").split(",")) {
            JsonObject code = null;
            for (JsonObject x : Json.objs(line, "virtualCodeList")) if (Json.num(x, "ordersCodeId", 0) == num(id)) code = x;
            if (code == null || Json.num(code, "usable", 0) != 1) throw ApiError.bad("请选择可退款的兑换码");
            code.addProperty("usable", 0);
            codes.add(Json.str(code, "virtualCode"));
        }
        State st = state(c.store);
        int id = st.next();
        st.refunds.add(Json.obj("refundId", id, "refundSn", "R" + id + c.store.randomDigits(4), "memberNo", c.memberNo(),
                "ordersId", Json.num(order, "ordersId", 0), "ordersGoodsId", lineId, "goodsName", Json.str(line, "goodsName"),
                "refundType", 3, "refundAmount", Json.dec(Json.str(line, "goodsPrice")).multiply(BigDecimal.valueOf(codes.size())),
                "goodsNum", codes.size(), "reasonInfo", "虚拟商品退款", "buyerMessage", message, "addTime", Store.now(),
                "codes", codes, "shipSn", "", "shipName", "", "delayTime", ""));
        return Json.obj("refundId", id);
    }

    /** refundType 1 退款, 2 退货; kind 1 lists refunds, 2 returns, 3 virtual refunds. */
    private static List<JsonObject> refundList(Call c, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : state(c.store).refunds) {
            if (!Json.str(r, "memberNo").equals(c.memberNo())) continue;
            if (Json.num(r, "refundType", 1) != kind) continue;
            JsonObject v = refundView(r);
            out.add(0, Json.obj("refundId", Json.num(r, "refundId", 0), "refundSn", Json.str(r, "refundSn"), "goodsName", Json.str(r, "goodsName"),
                    "refundAmount", Json.dec(Json.str(r, "refundAmount")), "stateText", Json.str(v, "refundStateText"),
                    "addTime", Json.str(r, "addTime"), "showShip", Json.num(v, "showShip", 0)));
        }
        return out;
    }

    private static JsonObject refund(Call c) {
        for (JsonObject r : state(c.store).refunds) {
            if (Json.num(r, "refundId", 0) == num(c.q("refundId")) && Json.str(r, "memberNo").equals(c.memberNo())) return r;
        }
        throw ApiError.bad("售后单不存在");
    }

    /**
     * A refund as the detail screen reads it. The store agrees at once (sellerState 2); a return
     * then waits for the member to send the goods back, and is refunded when they are sent.
     */
    private static JsonObject refundView(JsonObject r) {
        JsonObject v = r.deepCopy();
        boolean goods = Json.num(r, "refundType", 1) == 2;
        boolean sent = !Json.str(r, "shipSn").isEmpty();
        v.addProperty("sellerStateText", "商家已同意");
        v.addProperty("sellerMessage", goods ? "请将商品寄回，收到后为您退款" : "同意退款");
        boolean done = !goods || sent;
        v.addProperty("adminStateText", done ? "平台已审核" : "等待买家退货");
        v.addProperty("adminMessage", done ? "退款已原路退回" : "");
        v.addProperty("refundStateText", done ? "退款完成" : "待买家退货");
        v.addProperty("goodsStateText", goods ? (sent ? "买家已发货" : "待买家发货") : "");
        v.addProperty("paymentName", done ? "原路退回" : "");
        v.addProperty("showShip", goods && !sent ? 1 : 0);
        v.remove("memberNo");
        return v;
    }

    private static JsonObject returnShip(Call c) {
        JsonObject r = refund(c);
        if (Json.num(r, "refundType", 1) != 2 || !Json.str(r, "shipSn").isEmpty()) throw ApiError.bad("这个售后单不需要寄回商品");
        String shipName = null;
        for (JsonObject s : Json.objs(state(c.store).seed, "shipCompanies")) {
            if (Json.num(s, "shipId", 0) == num(c.q("shipId"))) shipName = Json.str(s, "shipName");
        }
        if (shipName == null) throw ApiError.bad("请选择物流公司");
        String sn = c.q("shipSn").trim();
        if (!sn.matches("[A-Za-z0-9]{6,30}")) throw ApiError.bad("运单号格式不正确");
        r.addProperty("shipName", shipName);
        r.addProperty("shipSn", sn);
        r.addProperty("delayTime", Store.now());
        JsonObject o = findOrder(c.store, Json.num(r, "ordersId", 0));
        if (o != null) {
            for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
                if (Json.num(l, "ordersGoodsId", 0) == Json.num(r, "ordersGoodsId", 0)) l.addProperty("refundState", 3);
            }
        }
        return Json.obj("success", 1);
    }

    private static JsonObject complainSave(Call c) {
        JsonObject o = order(c);
        JsonObject l = line(o, c.q("ordersGoodsId"));
        String subject = null;
        for (JsonObject s : Json.objs(state(c.store).seed, "complainSubjects")) {
            if (Json.num(s, "subjectId", 0) == num(c.q("subjectId"))) subject = Json.str(s, "subjectTitle");
        }
        if (subject == null) throw ApiError.bad("请选择投诉主题");
        String content = c.q("complainContent").trim();
        if (content.isEmpty()) throw ApiError.bad("请填写投诉内容");
        int id = state(c.store).next();
        state(c.store).complains.add(Json.obj("complainId", id, "memberNo", c.memberNo(), "ordersId", Json.num(o, "ordersId", 0),
                "commonId", Json.num(l, "commonId", 0), "goodsName", Json.str(l, "goodsName"), "subjectTitle", subject,
                "complainContent", content, "createTime", Store.now(), "complainStateText", "等待商家申诉",
                "accusedContent", "", "accusedTime", "", "finalHandleMessage", "", "finalHandleTime", "", "complainTalk", ""));
        return Json.obj("complainId", id);
    }

    private static JsonObject complain(Call c) {
        for (JsonObject x : state(c.store).complains) {
            if (Json.num(x, "complainId", 0) == num(c.q("complainId")) && Json.str(x, "memberNo").equals(c.memberNo())) return x;
        }
        throw ApiError.bad("投诉不存在");
    }

    private static JsonObject complainView(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.remove("memberNo");
        return v;
    }

    // ---------------------------------------------------------------- web pages

    private static Blob page(Call c) {
        String tail = c.tail;
        if (tail.startsWith("invoice/") && tail.endsWith(".pdf")) return invoicePdf(c, num(tail.substring(8, tail.length() - 4)));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>");
        String body;
        String title;
        switch (tail) {
            case "product_body.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = Json.str(g, "goodsName");
                body = productBody(g, c.q("type"));
            }
            case "product_detail.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = Json.str(g, "goodsName");
                body = "<h3>" + esc(title) + "</h3><p>" + esc(Json.str(g, "jingle")) + "</p>" + productBody(g, "intro");
            }
            case "product_consultation.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = "商品咨询";
                StringBuilder q = new StringBuilder("<h3>" + esc(Json.str(g, "goodsName")) + "</h3>");
                for (JsonObject x : c.store.questions) {
                    if (!Json.str(x, "commonId").equals(Json.str(g, "commonId"))) continue;
                    q.append("<p>问：").append(esc(Json.str(x, "question"))).append("</p>");
                    for (JsonObject a : Json.objs(x, "replies")) q.append("<p>答：").append(esc(Json.str(a, "reply"))).append("</p>");
                }
                body = q.toString().contains("问：") ? q.toString() : q + "<p>还没有人咨询过这件商品</p>";
            }
            case "product_bundling.html", "product_combo.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = tail.startsWith("product_bundling") ? "优惠套装" : "推荐组合";
                body = "<h3>" + esc(Json.str(g, "goodsName")) + "</h3><p>这件商品暂无" + title + "</p>";
            }
            case "seckill.html" -> {
                title = "限时秒杀";
                StringBuilder q = new StringBuilder();
                for (JsonObject g : c.store.goods) {
                    for (JsonObject sku : Json.objs(g, "skus")) {
                        if (Json.str(sku, "activityPrice").isEmpty()) continue;
                        q.append("<p>").append(esc(Json.str(g, "goodsName"))).append(" ").append(esc(String.join(" ", specsOf(sku))))
                                .append(" 秒杀价￥").append(esc(Json.str(sku, "activityPrice"))).append(" 原价￥").append(esc(Json.str(sku, "price"))).append("</p>");
                    }
                }
                body = q.length() == 0 ? "<p>暂无秒杀商品</p>" : q.toString();
            }
            case "chain/product_chain_list.html" -> {
                title = "门店列表";
                body = chainList(c.store, num(c.q("commonId")), num(c.q("goodsId")));
            }
            case "chain/chain_details.html", "chain/chain_map.html" -> {
                JsonObject ch = chain(c.store, num(c.q("chainId")));
                title = Json.str(ch, "chainName");
                body = "<h3>" + esc(title) + "</h3><p>地址：" + esc(Json.str(ch, "address")) + "</p><p>营业时间："
                        + esc(Json.str(ch, "workTime")) + "</p><p><a href=\"javascript:NcApp.callPhone('" + esc(Json.str(ch, "phone"))
                        + "')\">电话：" + esc(Json.str(ch, "phone")) + "</a></p>"
                        + (tail.endsWith("map.html") ? "<p>位置：" + esc(Json.str(ch, "lat")) + "," + esc(Json.str(ch, "lng")) + "</p>"
                        : "<p><a href=\"javascript:NcApp.navigateToShopMap(" + Json.num(ch, "chainId", 0) + ")\">查看地图</a></p>"
                        + pickUpLink(c, ch));
            }
            case "member/chain_book_list.html" -> {
                title = "预约记录";
                body = "<p>暂无预约记录</p>";
            }
            case "member/chain_evaluate.html" -> {
                title = "门店评价";
                body = "<p>门店订单 " + num(c.q("chainOrdersId")) + " 暂不能评价</p>";
            }
            case "realstore/real_store_list.html" -> {
                title = "体验店";
                StringBuilder s = new StringBuilder();
                for (JsonObject rs : Json.objs(state(c.store).seed, "realStores")) {
                    if (num(c.q("storeId")) != 0 && Json.num(rs, "storeId", 0) != num(c.q("storeId"))) continue;
                    s.append("<p><a href=\"javascript:NcApp.navigateToRealStoreMap(").append(Json.num(rs, "realStoreId", 0)).append(")\">")
                            .append(esc(Json.str(rs, "name"))).append("</a><br>").append(esc(Json.str(rs, "address"))).append("</p>");
                }
                body = s.length() == 0 ? "<p>附近暂无体验店</p>" : s.toString();
            }
            case "realstore/real_store_map.html" -> {
                JsonObject rs = null;
                for (JsonObject x : Json.objs(state(c.store).seed, "realStores")) if (Json.num(x, "realStoreId", 0) == num(c.q("realStoreId"))) rs = x;
                if (rs == null) throw ApiError.bad("体验店不存在");
                title = Json.str(rs, "name");
                body = "<h3>" + esc(title) + "</h3><p>" + esc(Json.str(rs, "address")) + "</p><p><a href=\"javascript:NcApp.callPhone('"
                        + esc(Json.str(rs, "phone")) + "')\">电话：" + esc(Json.str(rs, "phone")) + "</a></p>";
            }
            case "store/store_certificates.html" -> {
                JsonObject shop = shop(c.store, c.q("storeId"));
                title = "店铺资质";
                StringBuilder s = new StringBuilder();
                for (JsonObject q : Json.objs(shop, "qualifications")) {
                    s.append("<p>").append(esc(Json.str(q, "name"))).append("：").append(esc(Json.str(q, "detail"))).append("</p><img src=\"")
                            .append(esc(Json.str(q, "url"))).append("\" width=\"200\">");
                }
                body = s.length() == 0 ? "<p>暂无资质信息</p>" : s.toString();
            }
            default -> throw new ApiError(404, "接口不存在 " + c.path);
        }
        b.append(esc(title)).append("</title></head><body><h2>").append(esc(title)).append("</h2>").append(body).append("</body></html>");
        return new Blob("text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The invoice of a paid order as a one-page PDF. */
    private static Blob invoicePdf(Call c, int ordersId) {
        JsonObject o = findOrder(c.store, ordersId);
        if (o == null || Json.str(o, "invoiceTitle").isEmpty() || Json.num(o, "ordersState", 0) < 20) throw new ApiError(404, "发票不存在");
        String stream = "BT /F1 14 Tf 40 780 Td (Invoice " + Json.str(o, "ordersSn") + "  amount " + Json.str(o, "ordersAmount") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int p : at) b.append(String.format("%010d 00000 n \n", p));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Blob("application/pdf", b.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String productBody(JsonObject g, String type) {
        StringBuilder s = new StringBuilder();
        switch (type) {
            case "spec" -> {
                s.append("<p>品牌：").append(esc(Json.str(g, "brandName"))).append("</p>");
                for (JsonObject sku : Json.objs(g, "skus")) s.append("<p>").append(esc(String.join(" ", specsOf(sku)))).append("</p>");
            }
            case "protection", "commitment" -> {
                for (String x : Json.strs(g, "guarantees")) s.append("<p>").append(esc(x)).append("</p>");
            }
            default -> {
                s.append("<p>").append(esc(Json.str(g, "jingle"))).append("</p>");
                for (String img : Json.strs(g, "body")) s.append("<img src=\"").append(esc(img)).append("\" width=\"100%\">");
            }
        }
        return s.toString();
    }

    /** 到店自提 of the goods the page was opened for (goodsId, else the goods' first SKU), when this store has it. */
    private static String pickUpLink(Call c, JsonObject ch) {
        String commonId = String.valueOf(num(c.q("commonId")));
        if (!Json.strs(ch, "commonIds").contains(commonId)) return "";
        JsonObject g = c.store.goods(commonId);
        String goodsId = num(c.q("goodsId")) != 0 ? String.valueOf(num(c.q("goodsId"))) : Json.str(Json.objs(g, "skus").get(0), "goodsId");
        String js = "javascript:NcApp.navigateToBuyChainStep1(" + Json.num(ch, "chainId", 0) + ",'[{\"goodsId\":" + goodsId + ",\"buyNum\":1}]')";
        return "<p><a href=\"" + esc(js) + "\">到店自提 " + esc(Json.str(g, "goodsName")) + "</a></p>";
    }

    private static JsonObject chain(Store store, int chainId) {
        for (JsonObject ch : Json.objs(state(store).seed, "chains")) if (Json.num(ch, "chainId", 0) == chainId) return ch;
        throw ApiError.bad("门店不存在");
    }

    private static String chainList(Store store, int commonId, int goodsId) {
        StringBuilder s = new StringBuilder();
        for (JsonObject ch : Json.objs(state(store).seed, "chains")) {
            if (commonId != 0 && !Json.strs(ch, "commonIds").contains(String.valueOf(commonId))) continue;
            s.append("<p><a href=\"javascript:NcApp.navigateToShopDetail(").append(Json.num(ch, "chainId", 0)).append(",")
                    .append(commonId).append(",").append(goodsId).append(")\">").append(esc(Json.str(ch, "chainName")))
                    .append("</a><br>").append(esc(Json.str(ch, "address"))).append("</p>");
        }
        return s.length() == 0 ? "<p>附近暂无可自提的门店</p>" : s.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
