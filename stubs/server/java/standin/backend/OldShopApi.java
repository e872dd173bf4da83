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
            JsonObject s = J.o(store.data, "oldShop");
            seed = s == null ? new JsonObject() : s;
            orders = new ArrayList<>();
            for (JsonObject o : J.objs(seed, "orders")) orders.add(o.deepCopy());
            for (JsonObject o : orders) seq = Math.max(seq, J.num(o, "ordersId", 0));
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
            state(c.store).arrivalNotices.add(J.obj("memberNo", c.memberNo(), "commonId", c.q("commonId"), "goodsId", c.q("goodsId")));
            return J.obj("arrivalNoticeMaxTime", 15);
        });
        old(r, "/member/distributor/merge", c -> {
            state(c.store).distributions.put(c.memberNo(), c.q("distribution"));
            return J.obj("success", 1);
        });
        oldIfAbsent(r, "/newSearch", OldShopApi::searchGoods);
        oldIfAbsent(r, "/search/hot", c -> {
            List<String> words = J.strs(state(c.store).seed, "hotWords");
            return J.obj("keywordName", words.isEmpty() ? "" : words.get(0), "keywordValue", words.isEmpty() ? "" : words.get(0),
                    "hotList", words);
        });
        oldIfAbsent(r, "/search/store", OldShopApi::searchStores);
        // cart
        old(r, "/member/cart/add", OldShopApi::cartAdd);
        old(r, "/member/cart/list", c -> cartList(c));
        old(r, "/member/cart/edit", OldShopApi::cartEdit);
        old(r, "/member/cart/del", OldShopApi::cartDel);
        old(r, "/member/cart/count", c -> J.obj("cartCount", cartCount(c)));
        // buying
        old(r, "/member/address/list", c -> J.obj("addressList", addresses(c.store, c.memberNo())));
        oldIfAbsent(r, "/member/address/add", OldShopApi::addressAdd);
        old(r, "/member/buy/step1", c -> buyStep1(c, false));
        old(r, "/member/buy/gift/step1", c -> buyStep1(c, false));
        old(r, "/member/buy/book/step1", c -> buyStep1(c, true));
        old(r, "/member/buy/calc", c -> calc(c, buyData(c)));
        old(r, "/member/buy/coupon/list", c -> J.obj("couponList", couponList(c, buyData(c))));
        old(r, "/member/buy/step2", c -> step2(c, buyData(c), false));
        old(r, "/member/buy/book/step2", OldShopApi::bookStep2);
        old(r, "/member/buy/virtual/step1", OldShopApi::virtualStep1);
        old(r, "/member/buy/virtual/calc", c -> calc(c, buyData(c)));
        old(r, "/member/buy/virtual/coupon/list", c -> J.obj("couponList", couponList(c, buyData(c))));
        old(r, "/member/buy/virtual/step2", c -> step2(c, buyData(c), true));
        old(r, "/member/buy/chain/step1", OldShopApi::chainStep1);
        old(r, "/member/buy/chain/calc", c -> chainCalc(c, buyData(c)));
        old(r, "/member/buy/chain/coupon/list", c -> {
            JsonObject d = chainAsStoreList(c, buyData(c));
            return J.obj("couponList", couponList(c, d));
        });
        old(r, "/member/buy/chain/step2", OldShopApi::chainStep2);
        old(r, "/member/buy/pay/show", OldShopApi::payShow);
        old(r, "/member/buy/pay/app/aliPay", c -> payRequest(c, false));
        old(r, "/member/buy/pay/app/wxpay", c -> payRequest(c, true));
        old(r, "/member/buy/pay/info", c -> {
            JsonObject pay = pay(c);
            return J.obj("payId", J.num(pay, "payId", 0), "payAmount", J.str(pay, "payAmount"), "payState", J.num(pay, "payState", 0));
        });
        // orders
        old(r, "/member/orders/list", OldShopApi::orderList);
        old(r, "/member/orders/info", c -> {
            JsonObject o = order(c);
            return J.obj("ordersVo", orderView(c.store, o), "storeInfo", storeInfo(c.store, J.str(o, "storeId"), null));
        });
        old(r, "/member/orders/cancel", OldShopApi::orderCancel);
        old(r, "/member/orders/receive", c -> {
            JsonObject o = order(c);
            if (J.num(o, "ordersState", 0) != 30) throw ApiError.bad("订单不是待收货状态");
            o.addProperty("ordersState", 40);
            o.addProperty("finishTime", Store.now());
            return J.obj("success", 1);
        });
        old(r, "/member/orders/ship/search", c -> {
            JsonObject o = order(c);
            if (J.str(o, "shipSn").isEmpty()) throw ApiError.bad("订单还没有发货");
            return J.obj("shipName", J.str(o, "shipName"), "shipSn", J.str(o, "shipSn"), "deliverList", J.a(o, "deliverList"));
        });
        // invoices
        old(r, "/member/invoice/detail", c -> {
            JsonObject o = order(c);
            if (J.str(o, "invoiceTitle").isEmpty()) throw ApiError.bad("该订单未开具发票");
            boolean issued = J.num(o, "ordersState", 0) >= 20;
            return J.obj("ordersSn", J.str(o, "ordersSn"), "createTime", J.str(o, "createTime"), "isInvoice", issued ? "1" : "0",
                    "invoiceTitle", J.str(o, "invoiceTitle"), "invoiceCode", J.str(o, "invoiceCode"),
                    "invoiceMail", state(c.store).invoiceMails.getOrDefault(c.memberNo(), ""), "isPaperInvoice", "0",
                    "invoicePdf", issued ? c.base() + "tmpl/invoice/" + J.num(o, "ordersId", 0) + ".pdf" : "",
                    "invoiceNotice", "电子发票与纸质发票具有同等法律效力", "invoiceCopywriting", "", "crossBorderInvoiceNotice", "");
        });
        old(r, "/member/invoice/sendEmail", c -> {
            JsonObject o = order(c);
            String email = c.q("email").trim();
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw ApiError.bad("请输入正确的邮箱地址");
            if (J.str(o, "invoiceTitle").isEmpty()) throw ApiError.bad("该订单未开具发票");
            state(c.store).invoiceMails.put(c.memberNo(), email);
            return J.obj("success", 1);
        });
        // evaluation
        old(r, "/member/evaluate/add", c -> {
            JsonObject o = order(c);
            return J.obj("ordersVo", orderView(c.store, o), "ordersGoodsVoList", orderView(c.store, o).get("ordersGoodsVoList"));
        });
        old(r, "/member/evaluate/save", c -> evaluate(c, false));
        old(r, "/member/evaluate/append/save", c -> evaluate(c, true));
        // refunds, returns, complaints
        old(r, "/member/refund/add", c -> {
            JsonObject o = order(c);
            return J.obj("ordersVo", orderView(c.store, o), "reasonList", reasons(c.store, "01"));
        });
        old(r, "/member/refund/all/save", OldShopApi::refundAll);
        old(r, "/member/return/add", OldShopApi::returnAdd);
        old(r, "/member/refund/virtual/add", c -> {
            JsonObject o = order(c);
            JsonObject l = line(o, c.q("ordersGoodsId"));
            JsonArray codes = new JsonArray();
            for (JsonObject code : J.objs(l, "virtualCodeList")) {
                if (J.num(code, "usable", 0) == 1) codes.add(J.obj("ordersCodeId", J.num(code, "ordersCodeId", 0), "vrCode", J.str(code, "virtualCode")));
            }
            JsonObject g = lineView(o, l);
            g.add("virtualOrdersGoodsCodeList", codes);
            return J.obj("virtualOrdersVo", J.obj("storeName", J.str(o, "storeName"), "ordersGoodsVoList", J.arr(g)));
        });
        old(r, "/member/refund/virtual/save", OldShopApi::virtualRefund);
        old(r, "/member/refund/virtual/info", c -> {
            JsonObject rf = refund(c);
            JsonArray codes = new JsonArray();
            for (String code : J.strs(rf, "codes")) codes.add(J.obj("goodsCodeFormat", code));
            return J.obj("refund", J.obj("goodsName", J.str(rf, "goodsName"), "refundStateName", "退款完成", "refundState", 2,
                    "addTime", J.str(rf, "addTime"), "refundAmount", J.dec(J.str(rf, "refundAmount")), "buyerContent", J.str(rf, "buyerMessage"),
                    "adminContent", "同意退款", "adminTime", J.str(rf, "addTime"), "predepositAmount", J.dec(J.str(rf, "refundAmount"))),
                    "codeList", codes);
        });
        old(r, "/member/refund/save", c -> refundGoods(c, false));
        old(r, "/member/return/save", c -> refundGoods(c, true));
        old(r, "/member/refund/list", c -> J.obj("list", refundList(c, "refund".equals(c.q("type")) || c.q("type").isEmpty() ? 1 : 3)));
        old(r, "/member/return/list", c -> J.obj("list", refundList(c, 2)));
        old(r, "/member/refund/info", c -> J.obj("refund", refundView(refund(c))));
        old(r, "/member/return/info", c -> J.obj("refund", refundView(refund(c))));
        old(r, "/member/return/ship", c -> {
            refund(c);
            JsonObject a = J.o(J.o(c.store.data, "returnAddress"), "address");
            return J.obj("shipList", J.a(state(c.store).seed, "shipCompanies"),
                    "returnAddress", "请寄回：" + J.str(a, "region") + J.str(a, "detail") + "  " + J.str(a, "name") + " " + J.str(a, "phone"));
        });
        old(r, "/member/return/ship/save", OldShopApi::returnShip);
        old(r, "/member/complain/add", c -> {
            JsonObject o = order(c);
            JsonObject line = line(o, c.q("ordersGoodsId"));
            return J.obj("storeName", J.str(o, "storeName"), "ordersGoods", lineView(o, line),
                    "subjectList", J.a(state(c.store).seed, "complainSubjects"));
        });
        old(r, "/member/complain/save", OldShopApi::complainSave);
        old(r, "/member/complain/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : state(c.store).complains) {
                if (!J.str(x, "memberNo").equals(c.memberNo())) continue;
                out.add(0, J.obj("complainId", J.num(x, "complainId", 0), "goodsName", J.str(x, "goodsName"),
                        "stateText", J.str(x, "complainStateText"), "addTime", J.str(x, "createTime")));
            }
            return J.obj("list", out);
        });
        old(r, "/member/complain/info", c -> J.obj("complain", complainView(complain(c))));
        old(r, "/member/complain/talk/save", c -> {
            JsonObject x = complain(c);
            String talk = c.q("talkContent").trim();
            if (talk.isEmpty()) throw ApiError.bad("请输入对话内容");
            String before = J.str(x, "complainTalk");
            x.addProperty("complainTalk", (before.isEmpty() ? "" : before + "\n") + Store.now() + " 我：" + talk);
            return J.obj("success", 1);
        });
        // stores
        old(r, "/store/info", OldShopApi::storeHome);
        oldIfAbsent(r, "/store/introduce", c -> {
            String storeId = c.q("storeId");
            JsonObject m = c.memberOrNull();
            boolean fav = m != null && favorites(state(c.store).favoriteStores, J.str(m, "memberNo")).contains(num(storeId));
            return J.obj("storeInfo", storeInfo(c.store, storeId, null), "isFavorite", fav ? 1 : 0, "evaluateStoreVo", storeEvaluate(c.store, storeId));
        });
        oldIfAbsent(r, "/store/evaluate", c -> J.obj("evaluateStoreVo", storeEvaluate(c.store, c.q("storeId"))));
        oldIfAbsent(r, "/store/category", c -> {
            List<JsonObject> labels = new ArrayList<>();
            for (JsonObject cat : J.objs(c.store.data, "categories")) {
                labels.add(J.obj("storeLabelId", J.num(cat, "id", 0), "storeLabelName", J.str(cat, "name")));
            }
            return J.obj("storeCategoryList", labels);
        });
        oldIfAbsent(r, "/store/search/goods", OldShopApi::storeGoods);
        old(r, "/store/voucher/list", OldShopApi::storeVouchers);
        oldIfAbsent(r, "/member/voucher/receive/free", OldShopApi::receiveVoucher);
        oldIfAbsent(r, "/member/store/favorite/add", c -> favorite(c, state(c.store).favoriteStores, "storeId", true));
        oldIfAbsent(r, "/member/store/favorite/delete", c -> favorite(c, state(c.store).favoriteStores, "storeId", false));
        oldIfAbsent(r, "/cnr/seckill/store/goods", OldShopApi::storePage);
        oldIfAbsent(r, "/member/coupon/receive/activity", OldShopApi::receiveCoupon);
        oldIfAbsent(r, "/area/list", c -> J.obj("areaList", areas(c.store, c.q("areaId"))));
        // the member's earlier orders: from the TV-shopping system, and those bought through their shop
        oldIfAbsent(r, "/member/getHistoryOrders", c -> {
            String no = c.memberNo();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : J.objs(state(c.store).seed, "historyOrders")) if (J.str(o, "memberNo").equals(no)) list.add(o);
            int page = Math.max(1, num(c.q("pageNo")));
            return J.obj("dwOrderList", list.subList(Math.min((page - 1) * 10, list.size()), Math.min(page * 10, list.size())));
        });
        oldIfAbsent(r, "/member/distributor/orders/list", c -> {
            String no = c.memberNo();
            String state = c.q("ordersState");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : J.objs(state(c.store).seed, "vipOrders")) {
                // -1 all, 10 in progress (to pay, ship or receive), 0 ended (done), 4 cancelled
                int s = J.num(o, "ordersState", 0);
                boolean keep = switch (state) {
                    case "10" -> s >= 10 && s < 40;
                    case "0" -> s == 40;
                    case "4" -> s == 0;
                    default -> true;
                };
                if (J.str(o, "memberNo").equals(no) && keep) list.add(o);
            }
            return J.obj("distributorOrdersList", pageOf(list, c), "pageEntity", pageEntity(list, c));
        });
        // the welcome screen's sign-in keys: the WeChat app of the pay settings
        oldIfAbsent(r, "/cnr/getSecket", c -> J.obj("secketList",
                J.arr(J.obj("type", "wx", "id", J.str(J.o(c.store.data, "pay"), "wechatAppId"), "secret", ""))));
        oldIfAbsent(r, "/cnr/todayExplosions/detail", OldShopApi::todayExplosions);
        // the goods categories as the older category screen lays them out (type 1: roots and their children)
        oldIfAbsent(r, "/goods/category/list", c -> {
            List<JsonObject> roots = new ArrayList<>();
            for (JsonObject cat : J.objs(c.store.data, "categories")) {
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject ch : J.objs(cat, "children")) children.add(J.obj("categoryId", num(J.str(ch, "id")), "categoryName", J.str(ch, "name")));
                roots.add(J.obj("categoryId", num(J.str(cat, "id")), "categoryName", J.str(cat, "name"), "categoryList", children));
            }
            return J.obj("type", 1, "categoryList", roots);
        });
        oldIfAbsent(r, "/index/special", OldShopApi::special);
        // the older home's 首页 page (FirstHomeFragment)
        oldIfAbsent(r, "/index", OldShopApi::index);
        oldIfAbsent(r, "/tv/goods/top/week", OldShopApi::tvWeekTop);
        oldIfAbsent(r, "/goods/share/add", c -> {
            goods(c.store, c.q("commonId"));
            JsonObject m = c.memberOrNull();
            state(c.store).shares.add(J.obj("memberNo", m == null ? "" : J.str(m, "memberNo"), "commonId", c.q("commonId")));
            return J.obj("success", 1);
        });
        // the home's tabs after 首页 and the welcome ad: the store's activity pages (specials)
        old(r, "/cnr/index/tag", c -> {
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonObject p : activityPages(c.store)) {
                tabs.add(J.obj("titleName", J.str(p, "pageName"), "type", "special", "data", J.str(p, "contentId")));
            }
            return J.obj("is_android", tabs.isEmpty() ? 0 : 1, "tab", tabs);
        });
        old(r, "/app/startAp", c -> {
            List<JsonObject> pages = activityPages(c.store);
            if (pages.isEmpty()) return new JsonObject();
            JsonObject p = pages.get(pages.size() - 1);
            JsonObject content = J.o(p, "pageContent");
            JsonObject share = J.o(content, "shareSetting");
            return J.obj("type", "special", "data", J.str(p, "contentId"), "imageUrl", J.str(share, "image"),
                    "shareTitle", J.str(content, "title"), "shareDesc", J.str(share, "content"), "shareImgUrl", J.str(share, "image"));
        });
        old(r, "/app/install", c -> {
            String client = c.q("clientType");
            if (client.isEmpty()) throw ApiError.bad("请求参数不完整");
            state(c.store).installs.add(J.obj("clientType", client, "time", Store.now()));
            return J.obj("installCount", state(c.store).installs.size());
        });
        // a short link to share a goods (type 1) or a special (type 3); the key names what it was made for
        old(r, "/app/shortUrl", c -> {
            String id = c.q("foreignKey");
            String what = switch (c.q("type")) {
                case "1" -> "goods:" + J.str(goods(c.store, id), "commonId");
                case "3" -> {
                    for (JsonObject p : activityPages(c.store)) if (J.str(p, "contentId").equals(id.trim())) yield "special:" + id.trim();
                    throw ApiError.bad("专题不存在");
                }
                default -> throw ApiError.bad("不支持的分享类型");
            };
            String key = c.store.newToken().substring(0, 8);
            c.store.shareScenes.put(key, what);
            return J.obj("shortUrl", J.str(J.o(c.store.data, "share"), "linkBase") + "/s/" + key);
        });
        // the goods the member bought (paid orders, newest first), to link to an article
        old(r, "/app/goods.json", c -> {
            JsonObject account = OldMemberApi.account(c);
            List<String> seen = new ArrayList<>();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(c.store, c.memberNo())) {
                if (J.num(o, "ordersState", 0) < 20) continue;
                for (JsonObject l : J.objs(o, "ordersGoodsVoList")) {
                    JsonObject g = c.store.goods(J.str(l, "commonId"));
                    if (g == null || seen.contains(J.str(l, "commonId"))) continue;
                    seen.add(J.str(l, "commonId"));
                    out.add(J.obj("commonId", J.num(g, "commonId", 0), "goodsName", J.str(g, "goodsName"), "jingle", J.str(g, "jingle"),
                            "imageUrl", image(g), "imageSrc", image(g), "goodsPrice", priceOf(c.store, g), "appPriceMin", priceOf(c.store, g),
                            "commissionRate", J.num(account, "commissionRate", 0)));
                }
            }
            return J.obj("goodsCommonList", pageOf(out, c), "pageEntity", pageEntity(out, c));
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
        for (JsonElement id : J.a(pay, "ordersIds")) {
            JsonObject o = findOrder(store, id.getAsInt());
            if (o != null && J.num(o, "ordersState", 0) == 10) {
                o.addProperty("ordersState", 20);
                o.addProperty("paymentTime", Store.now());
                o.addProperty("paymentName", paymentName);
            }
        }
    }

    /** What a store does when it ships an order: "to ship" -> "to receive", with a parcel to track. Only a test calls it. */
    public static void markShipped(Store store, int ordersId) {
        JsonObject o = findOrder(store, ordersId);
        if (o == null || J.num(o, "ordersState", 0) != 20) throw new IllegalStateException("order " + ordersId + " is not to ship");
        o.addProperty("ordersState", 30);
        o.addProperty("sendTime", Store.now());
        o.addProperty("shipName", "顺丰速运");
        o.addProperty("shipSn", "SF" + (1000000000L + ordersId));
        o.add("deliverList", J.arr(J.obj("time", Store.now(), "context", "【北京市】快件已揽收")));
    }

    /** The older version's orders of a member, newest first, for a test to read. */
    public static List<JsonObject> orders(Store store, String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : state(store).orders) if (J.str(o, "memberNo").equals(memberNo)) out.add(0, o);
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
        return J.strs(sku, "specs");
    }

    /** The id of a spec value: level and place among the values of that level, the same for every SKU. */
    private static int specValueId(JsonObject g, int level, String value) {
        List<String> values = specValues(g, level);
        return (level + 1) * 100 + values.indexOf(value) + 1;
    }

    private static List<String> specValues(JsonObject g, int level) {
        List<String> values = new ArrayList<>();
        for (JsonObject sku : J.objs(g, "skus")) {
            List<String> specs = specsOf(sku);
            if (level < specs.size() && !values.contains(specs.get(level))) values.add(specs.get(level));
        }
        return values;
    }

    /** The store's activity pages (not the home page) that are released and not yet ended, in the data's order. */
    private static List<JsonObject> activityPages(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : J.o(store.data, "activityPages").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            String end = J.str(p, "failureTime");
            if (J.num(p, "status", 0) == 1 && J.str(p, "releaseTime").compareTo(Store.now()) <= 0 && (end.isEmpty() || end.compareTo(Store.now()) > 0)) out.add(p);
        }
        return out;
    }

    private static String image(JsonObject g) {
        List<String> images = J.strs(g, "images");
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
        return J.obj("success", 1);
    }

    // ---------------------------------------------------------------- goods

    /** A SKU as the older version reads it (Goods). */
    private static JsonObject skuView(Store store, JsonObject g, JsonObject sku) {
        List<String> specs = specsOf(sku);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < specs.size(); i++) ids.add(String.valueOf(specValueId(g, i, specs.get(i))));
        BigDecimal price = Store.salePrice(sku);
        return J.obj("goodsId", num(J.str(sku, "goodsId")), "commonId", J.num(g, "commonId", 0), "appPrice0", price,
                "employeePrice", price, "goodsSpecString", String.join("；", specs),
                "goodsStorage", store.stock(J.str(sku, "goodsId")), "imageSrc", image(g),
                "specValueIds", String.join(",", ids), "colorId", ids.isEmpty() ? 0 : num(ids.get(0)));
    }

    static JsonObject goodsDetailVo(Store store, JsonObject g, String memberNo) {
        JsonArray goodsList = new JsonArray();
        BigDecimal min = null;
        for (JsonObject sku : J.objs(g, "skus")) {
            goodsList.add(skuView(store, g, sku));
            BigDecimal p = Store.salePrice(sku);
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        JsonArray specJson = new JsonArray();
        List<String> names = J.strs(g, "specNames");
        for (int level = 0; level < names.size(); level++) {
            JsonArray values = new JsonArray();
            for (String v : specValues(g, level)) {
                values.add(J.obj("specValueId", specValueId(g, level, v), "specValueName", v));
            }
            specJson.add(J.obj("specName", names.get(level), "specValueList", values));
        }
        JsonArray shows = new JsonArray();
        List<JsonObject> skus = J.objs(g, "skus");
        for (int i = 0; i < skus.size(); i++) {
            JsonObject view = skuView(store, g, skus.get(i));
            shows.add(J.obj("imageName", image(g), "colorId", view.get("colorId"), "firstDefault", i == 0 ? 1 : 0,
                    "goodsStorage", J.num(view, "goodsStorage", 0) > 0 ? 1 : 0));
        }
        int limit = J.num(g, "buyLimit", 0);
        int margin = limit > 0 && memberNo != null ? Math.max(0, limit - store.purchased(memberNo, J.str(g, "commonId"))) : limit;
        JsonObject vo = J.obj("commonId", J.num(g, "commonId", 0), "goodsName", J.str(g, "goodsName"), "jingle", J.str(g, "jingle"),
                "imageSrc", image(g), "goodsImageList", J.a(g, "images"), "unitName", J.str(g, "unitName"),
                "buyLimit", limit, "buyLimitMargin", margin, "goodsStatus", J.num(g, "goodsState", 1),
                "goodsModal", 1, "appUsable", 1, "promotionType", isBook(store, g) ? 3 : 0, "isSeckill", 0, "batchNum0", 1,
                "appPrice0", min == null ? BigDecimal.ZERO : min, "commissionRate", commissionRate(store, memberNo == null ? null : store.member(memberNo)),
                "storeId", num(J.str(g, "shopId")), "goodsSpecNameList", names, "specJson", specJson,
                "goodsList", goodsList, "goodsImageShowList", shows, "goodsSaleNum", J.num(g, "saleNum", 0));
        if (isBook(store, g)) {
            // the down payment of one of each SKU, as the book steps ask it
            JsonArray books = new JsonArray();
            for (JsonObject sku : skus) books.add(J.obj("goodsId", num(J.str(sku, "goodsId")), "downPayment", downPayment(Store.salePrice(sku))));
            vo.add("book", books.get(0));
            vo.add("bookList", books);
        }
        return vo;
    }

    /** The member's rate (percent) as the older goods answers give it: 0 without a member. */
    static int commissionRate(Store store, JsonObject m) {
        return m == null ? 0 : J.num(OldMemberApi.account(store, m), "commissionRate", 0);
    }

    /** A goods sold as a reservation (oldPromotion.books). */
    private static boolean isBook(Store store, JsonObject g) {
        for (JsonObject b : J.objs(OldPromotionApi.state(store).seed, "books")) if (J.num(b, "commonId", 0) == J.num(g, "commonId", 0)) return true;
        return false;
    }

    private static JsonObject goodsDetail(Call c) {
        JsonObject g = goods(c.store, c.q("commonId"));
        JsonObject m = c.memberOrNull();
        String memberNo = m == null ? null : J.str(m, "memberNo");
        List<JsonObject> evaluations = goodsEvaluations(c.store, J.num(g, "commonId", 0));
        int good = 0;
        for (JsonObject e : evaluations) if (J.num(e, "scores", 5) >= 4) good++;
        boolean fav = memberNo != null && favorites(state(c.store).favoriteGoods, memberNo).contains(J.num(g, "commonId", 0));
        return J.obj("goodsDetail", goodsDetailVo(c.store, g, memberNo), "luckyDrawGoods", false,
                "isFavorite", fav ? 1 : 0, "evaluateCount", evaluations.size(),
                "goodsRate", evaluations.isEmpty() ? "100" : String.valueOf(good * 100 / evaluations.size()),
                "storeInfo", storeInfo(c.store, J.str(g, "shopId"), null));
    }

    private static List<JsonObject> goodsEvaluations(Store store, int commonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : state(store).evaluations) if (J.num(e, "commonId", 0) == commonId) out.add(0, e);
        return out;
    }

    private static JsonObject goodsEvaluates(Call c) {
        String type = c.q("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : goodsEvaluations(c.store, num(c.q("commonId")))) {
            int s = J.num(e, "scores", 5);
            boolean keep = type.isEmpty() || type.equals("all") || (type.equals("good") && s >= 4)
                    || (type.equals("normal") && s == 3) || (type.equals("bad") && s <= 2)
                    || (type.equals("image") && J.a(e, "images").size() > 0);
            if (keep) list.add(e);
        }
        return J.obj("evaluateGoodsVoList", pageOf(list, c), "pageEntity", pageEntity(list, c));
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
        return J.obj("hasMore", page < pages, "totalPage", pages);
    }

    /** A goods as the older lists read it (GoodsVo). */
    private static JsonObject goodsVo(Store store, JsonObject g) {
        BigDecimal min = null;
        for (JsonObject sku : J.objs(g, "skus")) {
            BigDecimal p = Store.salePrice(sku);
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        JsonObject shop = shop(store, J.str(g, "shopId"));
        return J.obj("commonId", J.num(g, "commonId", 0), "goodsName", J.str(g, "goodsName"), "jingle", J.str(g, "jingle"),
                "imageSrc", image(g), "appPriceMin", min == null ? BigDecimal.ZERO : min, "appPrice0", min == null ? BigDecimal.ZERO : min,
                "goodsSaleNum", J.num(g, "saleNum", 0), "goodsRate", "100", "unitName", J.str(g, "unitName"),
                "storeId", num(J.str(g, "shopId")), "storeName", J.str(shop, "shopName"), "isOwnShop", J.num(shop, "isOwnShop", 0),
                "goodsModal", 1, "appUsable", 1, "promotionType", isBook(store, g) ? 3 : 0, "promotionTypeText", isBook(store, g) ? "预定" : "", "isGift", 0,
                "createTime", "2024-03-01 10:00:00");
    }

    private static List<JsonObject> matchGoods(Store store, String keyword, String cat, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.goods) {
            if (J.num(g, "goodsState", 1) != 1) continue;
            if (!keyword.isEmpty() && !J.str(g, "goodsName").contains(keyword) && !J.str(g, "jingle").contains(keyword)
                    && !J.str(g, "brandName").contains(keyword) && !categoryNames(store, J.str(g, "categoryId")).contains(keyword)) continue;
            if (!cat.isEmpty() && !J.str(g, "categoryId").startsWith(cat)) continue;
            if (!storeId.isEmpty() && num(storeId) != 0 && num(J.str(g, "shopId")) != num(storeId)) continue;
            out.add(g);
        }
        return out;
    }

    /** The name of a category and, for a sub-category, the name of the category above it. */
    private static String categoryNames(Store store, String categoryId) {
        for (JsonObject cat : J.objs(store.data, "categories")) {
            if (J.str(cat, "id").equals(categoryId)) return J.str(cat, "name");
            for (JsonObject ch : J.objs(cat, "children")) if (J.str(ch, "id").equals(categoryId)) return J.str(cat, "name") + " " + J.str(ch, "name");
        }
        return "";
    }

    private static void sort(Store store, List<JsonObject> goods, String sort) {
        Comparator<JsonObject> byPrice = Comparator.comparing(g -> (BigDecimal) priceOf(store, g));
        if (sort.equals("1") || sort.equals("sale") || sort.equals("salenumdesc") || sort.equals("sale_desc")) {
            goods.sort(Comparator.comparingInt((JsonObject g) -> J.num(g, "saleNum", 0)).reversed());
        } else if (sort.equals("2") || sort.equals("price_asc")) {
            goods.sort(byPrice);
        } else if (sort.equals("3") || sort.equals("price_desc")) {
            goods.sort(byPrice.reversed());
        }
    }

    private static BigDecimal priceOf(Store store, JsonObject g) {
        return J.dec(J.str(goodsVo(store, g), "appPriceMin"));
    }

    private static JsonObject searchGoods(Call c) {
        String storeId = c.q("storeId");
        String activityId = c.q("couponActivityId");
        List<JsonObject> goods = matchGoods(c.store, c.q("keyword").trim(), c.q("cat"), storeId);
        if (!activityId.isEmpty()) {
            JsonObject coupon = coupon(c.store, activityId);
            List<String> only = coupon == null ? new ArrayList<>() : J.strs(coupon, "commonIds");
            if (!only.isEmpty()) goods.removeIf(g -> !only.contains(J.str(g, "commonId")));
        }
        BigDecimal from = J.dec(c.q("priceFrom"));
        BigDecimal to = J.dec(c.q("priceTo"));
        goods.removeIf(g -> priceOf(c.store, g).compareTo(from) < 0 || (to.signum() > 0 && priceOf(c.store, g).compareTo(to) > 0));
        if (c.q("ownShop").equals("1")) goods.removeIf(g -> J.num(shop(c.store, J.str(g, "shopId")), "isOwnShop", 0) != 1);
        if (c.q("otherShop").equals("1")) goods.removeIf(g -> J.num(shop(c.store, J.str(g, "shopId")), "isOwnShop", 0) == 1);
        sort(c.store, goods, c.q("sort"));
        List<JsonObject> views = new ArrayList<>();
        // the distributors' rate (10, as their goods list answers it), token or not: the app shows 赚 only to members
        JsonObject m = c.memberOrNull();
        int rate = m == null ? 10 : J.num(OldMemberApi.account(c.store, m), "commissionRate", 10);
        for (JsonObject g : goods) {
            JsonObject v = goodsVo(c.store, g);
            // the goods chooser of a post (RevelvantGoodsBean) reads these
            v.add("goodsPrice", v.get("appPriceMin"));
            v.addProperty("imageUrl", image(g));
            v.addProperty("commissionRate", rate);
            views.add(v);
        }
        return J.obj("goodsList", pageOf(views, c), "pageEntity", pageEntity(views, c));
    }

    /** Today's best sellers: the three goods sold most, on sale the whole day; nothing is set for tomorrow. */
    private static JsonObject todayExplosions(Call c) {
        List<JsonObject> goods = matchGoods(c.store, "", "", "");
        sort(c.store, goods, "sale");
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
            BigDecimal price = priceOf(c.store, g);
            today.add(J.obj("commonId", J.num(g, "commonId", 0), "goodsName", J.str(g, "goodsName"), "buyerSays", J.str(g, "jingle"),
                    "dayType", 1, "commonDetails", J.obj("specGoodsImage", image(g), "promotionPriceMin", price, "batchPriceMin", price)));
        }
        long now = System.currentTimeMillis();
        long start = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return J.obj("shareTitle", "今日爆款", "shareDesc", "", "shareImgUrl", "", "shareScheduleUrl", J.str(c.store.data.getAsJsonObject("share"), "linkBase"),
                "nowTime", now, "scheduleStartTime", start, "scheduleEndTime", start + 86_400_000L - 1000,
                "tommorowScheduleStartTime", 0, "tommorowScheduleEndTime", 0, "todayExplosionsGoodsList", today, "tommorowExplosionsSchedule", new JsonArray());
    }

    /**
     * A special page: the store's page of that content id (0 or 1: the home page), its title and
     * one goods module for each floor that lists goods.
     */
    private static JsonObject special(Call c) {
        int id = Math.max(1, num(c.q("specialId")));
        List<JsonObject> pages = new ArrayList<>(List.of(J.o(c.store.data, "homePage")));
        for (Map.Entry<String, JsonElement> e : J.o(c.store.data, "activityPages").entrySet()) pages.add(e.getValue().getAsJsonObject());
        for (JsonObject p : pages) {
            if (num(J.str(p, "contentId")) != id) continue;
            JsonObject content = J.o(p, "pageContent");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject floor : J.objs(content, "floorComponents")) {
                List<JsonObject> goods = new ArrayList<>();
                for (String commonId : J.strs(floor, "commonIds")) {
                    JsonObject g = c.store.goods(commonId);
                    if (g != null) goods.add(J.obj("commonId", num(commonId), "goodsName", J.str(g, "goodsName"), "imageUrl", image(g),
                            "appPriceMin", priceOf(c.store, g)));
                }
                if (!goods.isEmpty()) items.add(J.obj("specialId", id, "itemId", J.num(floor, "id", 0), "itemSort", items.size(),
                        "itemType", "goods", "android", 1, "itemData", J.arr(goods).toString()));
            }
            return J.obj("itemList", items, "special", J.obj("specialId", id, "specialDesc", J.str(content, "title"),
                    "shareTitle", J.str(content, "title"), "shareDesc", J.str(J.o(content, "shareSetting"), "content")));
        }
        throw ApiError.bad("专题不存在");
    }

    /**
     * The older home's 首页 page: the store's home page floors as the older modules (a banner: ad,
     * the menu: nav, a picture row: home1, the TV live: tvChannelLive of the TV guide, goods: goods);
     * a floor with nothing to show is left out.
     */
    private static JsonObject index(Call c) {
        JsonObject home = J.o(c.store.data, "homePage");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject floor : J.objs(J.o(home, "pageContent"), "floorComponents")) {
            String type = switch (J.str(floor, "name")) {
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
                data = J.a(J.objs(tv, "tvGoodsList").get(0), "cnrTvGoodsList").isEmpty() ? null : tv;
            } else {
                JsonArray list = new JsonArray();
                for (JsonObject e : J.objs(J.o(floor, "data"), "list")) {
                    String link = J.str(e, "link"), click = "", to = "";
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(goodsId|activityId|roomId|categoryId)=(\\w+)").matcher(link);
                    if (m.find()) {
                        click = switch (m.group(1)) { case "goodsId" -> "goods"; case "activityId" -> "special"; case "categoryId" -> "keyword"; default -> "liveChartIndex"; };
                        JsonObject page = J.o(J.o(c.store.data, "activityPages"), m.group(2));
                        String names = categoryNames(c.store, m.group(2));
                        // a category opens the search for its name (the older menu has no category target)
                        to = click.equals("special") ? (page == null ? "" : J.str(page, "contentId"))
                                : click.equals("keyword") ? names.substring(names.lastIndexOf(' ') + 1) : m.group(2);
                    }
                    list.add(J.obj("imageUrl", J.str(e, "img"), "text", J.str(e, "name"), "type", click, "data", to,
                            "imgWidth", J.num(e, "width", 0), "imgHeight", J.num(e, "height", 0)));
                }
                for (String commonId : J.strs(floor, "commonIds")) {
                    JsonObject g = c.store.goods(commonId);
                    if (g != null) list.add(J.obj("commonId", num(commonId), "goodsName", J.str(g, "goodsName"), "imageUrl", image(g),
                            "appPriceMin", priceOf(c.store, g)));
                }
                data = list.isEmpty() ? null : list;
            }
            if (!type.isEmpty() && data != null) items.add(J.obj("specialId", num(J.str(home, "contentId")), "itemId", J.num(floor, "id", 0),
                    "itemSort", items.size(), "itemType", type, "android", 1, "itemData", data.toString()));
        }
        return J.obj("itemList", items);
    }

    /** The TV goods of the week (the goods of the TV programmes, most sold first) and the other goods liked most. */
    private static JsonObject tvWeekTop(Call c) {
        Map<String, String> videos = new LinkedHashMap<>();
        for (JsonObject m : J.objs(J.o(J.o(c.store.data, "oldContent"), "tv"), "menu")) videos.putIfAbsent(J.str(m, "commonId"), J.str(m, "videoUrl"));
        List<JsonObject> goods = matchGoods(c.store, "", "", "");
        sort(c.store, goods, "sale");
        List<JsonObject> top = new ArrayList<>();
        List<JsonObject> like = new ArrayList<>();
        for (JsonObject g : goods) {
            String commonId = J.str(g, "commonId");
            String app = J.money(priceOf(c.store, g));
            String price = J.money(J.dec(J.str(J.objs(g, "skus").get(0), "price")));
            if (videos.containsKey(commonId)) {
                top.add(J.obj("commonId", commonId, "goodsName", J.str(g, "goodsName"), "jingle", J.str(g, "jingle"), "goodsImage", image(g),
                        "coverImageUrl", image(g), "videoUrl", videos.get(commonId), "appPrice", app, "tvPrice", price, "foreing", false));
            } else if (like.size() < 4) {
                like.add(J.obj("commonId", commonId, "goodsName", J.str(g, "goodsName"), "jingle", J.str(g, "jingle"), "goodsImage", image(g),
                        "appPrice", app, "localAppPrice", app, "goodsPrice", price));
            }
        }
        return J.obj("shareInfo", J.obj("shareTitle", "电视热销榜", "shareDesc", "本周电视热销好物", "shareImgUrl", "",
                "shareUrl", J.str(J.o(c.store.data, "share"), "linkBase")), "weekTopGoodsList", top, "goodsLikeList", like);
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
            v.addProperty("appCommission", J.money(J.dec(J.str(v, "appPriceMin")).multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.DOWN)));
            views.add(v);
        }
        return J.obj("goodsCommonList", pageOf(views, c), "pageEntity", pageEntity(views, c));
    }

    // ---------------------------------------------------------------- stores

    static JsonObject storeInfo(Store store, String storeId, String memberNo) {
        JsonObject shop = shop(store, storeId);
        int id = num(storeId);
        List<JsonObject> goods = matchGoods(store, "", "", String.valueOf(id));
        int sales = 0;
        for (JsonObject g : goods) sales += J.num(g, "saleNum", 0);
        int collect = 0;
        for (List<Integer> favs : state(store).favoriteStores.values()) if (favs.contains(id)) collect++;
        JsonObject phones = J.o(state(store).seed, "storePhones");
        List<JsonObject> views = new ArrayList<>();
        for (int i = 0; i < Math.min(3, goods.size()); i++) views.add(goodsVo(store, goods.get(i)));
        return J.obj("storeId", id, "storeName", J.str(shop, "shopName"), "storeAvatarUrl", J.str(shop, "shopImage"),
                "isOwnShop", J.num(shop, "isOwnShop", 0), "storeZy", J.str(shop, "shopDetail"),
                "companyArea", J.str(shop, "merchantEntity"), "storePhone", J.str(phones, String.valueOf(id)),
                "storeAddress", J.str(shop, "merchantEntity"), "goodsCommonCount", goods.size(), "storeSales", sales,
                "storeCollect", collect, "storeWorkingtime", "09:00-21:00", "storeCreateTime", "2023-01-01",
                "className", J.num(shop, "isOwnShop", 0) == 1 ? "自营" : "入驻商家",
                "hasBusinessLicence", 1, "hasFoodCirculationPermit", J.a(shop, "qualifications").size() > 1 ? 1 : 0,
                "goodsCommonList", views);
    }

    private static JsonObject storeEvaluate(Store store, String storeId) {
        int des = 0, service = 0, delivery = 0, n = 0;
        for (JsonObject e : state(store).evaluations) {
            if (J.num(e, "storeId", 0) != num(storeId) || J.o(e, "store") == null) continue;
            des += J.num(J.o(e, "store"), "des", 5);
            service += J.num(J.o(e, "store"), "service", 5);
            delivery += J.num(J.o(e, "store"), "delivery", 5);
            n++;
        }
        String d = n == 0 ? "5.0" : J.money(BigDecimal.valueOf(des).divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP));
        String s = n == 0 ? "5.0" : J.money(BigDecimal.valueOf(service).divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP));
        String v = n == 0 ? "5.0" : J.money(BigDecimal.valueOf(delivery).divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP));
        return J.obj("storeDesEval", d, "storeServiceEval", s, "storeDeliveryEval", v,
                "desEvalTitle", "描述", "serviceEvalTitle", "服务", "deliveryEvalTitle", "物流",
                "desEvalArrow", "high", "serviceEvalArrow", "high", "deliveryEvalArrow", "high",
                "desEvalRate", "0", "serviceEvalRate", "0", "deliveryEvalRate", "0");
    }

    private static JsonObject storeHome(Call c) {
        String storeId = c.q("storeId");
        if (shop(c.store, storeId).size() == 0) throw ApiError.bad("店铺不存在");
        JsonObject m = c.memberOrNull();
        boolean fav = m != null && favorites(state(c.store).favoriteStores, J.str(m, "memberNo")).contains(num(storeId));
        List<JsonObject> goods = matchGoods(c.store, "", "", storeId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : goods) all.add(goodsVo(c.store, g));
        List<JsonObject> bySale = new ArrayList<>(goods);
        sort(c.store, bySale, "1");
        List<JsonObject> sale = new ArrayList<>();
        for (JsonObject g : bySale) sale.add(goodsVo(c.store, g));
        return J.obj("storeInfo", storeInfo(c.store, storeId, null), "isFavorite", fav ? 1 : 0,
                "storeMobile", J.obj("decorationOnly", 0, "decorationState", 0),
                "recGoodsList", all, "storeRankList", J.obj("collectdesc", all, "salenumdesc", sale),
                "storeNewList", all, "discountList", new JsonArray(), "conformList", new JsonArray(),
                "evaluateStoreVo", storeEvaluate(c.store, storeId));
    }

    private static JsonObject searchStores(Call c) {
        String keyword = c.q("keyword").trim();
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : J.objs(c.store.data, "shops")) {
            boolean hit = keyword.isEmpty() || J.str(s, "shopName").contains(keyword) || J.str(s, "shopDetail").contains(keyword);
            if (!hit) hit = !matchGoods(c.store, keyword, "", J.str(s, "shopId")).isEmpty();
            if (hit) stores.add(storeInfo(c.store, J.str(s, "shopId"), null));
        }
        String sort = c.q("sort");
        if (sort.equals("sale_desc")) stores.sort(Comparator.comparingInt((JsonObject s) -> J.num(s, "storeSales", 0)).reversed());
        if (sort.equals("collect_desc")) stores.sort(Comparator.comparingInt((JsonObject s) -> J.num(s, "storeCollect", 0)).reversed());
        return J.obj("storeList", pageOf(stores, c), "pageEntity", pageEntity(stores, c));
    }

    /** The store page's header: the store, its licences, its vouchers and its goods at their lowest price. */
    private static JsonObject storePage(Call c) {
        String storeId = c.q("storeId");
        JsonObject shop = shop(c.store, storeId);
        if (shop.size() == 0) throw ApiError.bad("店铺不存在");
        JsonObject m = c.memberOrNull();
        String memberNo = m == null ? "" : J.str(m, "memberNo");
        boolean fav = m != null && favorites(state(c.store).favoriteStores, memberNo).contains(num(storeId));
        JsonObject info = storeInfo(c.store, storeId, null);
        int rate = commissionRate(c.store, m);
        List<JsonObject> specials = new ArrayList<>();
        for (JsonObject g : matchGoods(c.store, "", "", storeId)) {
            JsonObject v = goodsVo(c.store, g);
            specials.add(J.obj("commonId", J.num(g, "commonId", 0), "goodsName", J.str(g, "goodsName"), "imageSrc", image(g),
                    "jingle", J.str(g, "jingle"), "seckillGoodsPrice", v.get("appPriceMin"), "specImageName", image(g),
                    "commissionRate", rate, "discountTitleList", new JsonArray()));
        }
        List<Integer> mine = m == null ? new ArrayList<>() : favorites(state(c.store).vouchers, memberNo);
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonObject t : J.objs(state(c.store).seed, "voucherTemplates")) {
            if (J.num(t, "storeId", 0) != num(storeId)) continue;
            vouchers.add(J.obj("templateId", J.str(t, "templateId"), "templatePrice", J.str(t, "templatePrice"),
                    "limitAmount", J.str(t, "limitAmount"), "limitAmountText", "满" + J.str(t, "limitAmount") + "元可用",
                    "memberIsReceive", mine.contains(J.num(t, "templateId", 0)) ? "1" : "0"));
        }
        List<JsonObject> licences = J.objs(shop, "qualifications");
        return J.obj("isFavorite", fav ? 1 : 0, "seckillGoodsCommonList", specials,
                "shareTitle", J.str(shop, "shopName"), "shareContent", J.str(shop, "shopDetail"), "shareIcon", J.str(shop, "shopImage"),
                "shareUrl", c.base() + "tmpl/store/store_certificates.html?storeId=" + num(storeId), "shareGoodsUrl", "",
                "storeInfo", J.obj("storeName", J.str(shop, "shopName"), "storeAvatarUrl", J.str(shop, "shopImage"),
                        "storeDescribe", J.str(shop, "shopDetail"), "companyName", J.str(shop, "merchantEntity"),
                        "storeSales", info.get("storeSales"), "businessLicenceImageUrl", licences.isEmpty() ? "" : J.str(licences.get(0), "url")),
                "storeCertificate", J.obj("businessLicenseNo", licences.isEmpty() ? "" : J.str(licences.get(0), "detail"),
                        "businessLicenseImageUrl", licences.isEmpty() ? "" : J.str(licences.get(0), "url"),
                        "operateLicenseNo", licences.size() > 1 ? J.str(licences.get(1), "detail") : "",
                        "operateLicenseImageUrl", licences.size() > 1 ? J.str(licences.get(1), "url") : "",
                        "medicalVoucherNo", "", "medicalVoucherImageUrl", ""),
                "storeVoucherList", vouchers);
    }

    /** 领取平台优惠券 of a goods page: the coupon goes to the member unused, once. */
    private static JsonObject receiveCoupon(Call c) {
        JsonObject cp = coupon(c.store, c.q("activityId"));
        if (cp == null) throw ApiError.bad("优惠券不存在");
        String no = c.memberNo();
        for (JsonObject mc : c.store.memberCoupons) {
            if (J.str(mc, "memberNo").equals(no) && J.str(mc, "couponId").equals(J.str(cp, "couponId"))) throw ApiError.bad("您已领取过该优惠券");
        }
        c.store.memberCoupons.add(J.obj("memberNo", no, "couponId", J.str(cp, "couponId"), "status", "01",
                "collectTime", Store.now(), "useTime", ""));
        return J.obj("memberIsReceive", 1);
    }

    /** The areas under an area (0: the provinces), from the regions of the shared data. */
    private static List<JsonObject> areas(Store store, String parent) {
        List<JsonObject> level = J.objs(store.data, "regions");
        int id = num(parent);
        if (id != 0) {
            JsonObject region = store.region(String.valueOf(id));
            if (region == null) throw ApiError.bad("地区不存在");
            level = J.objs(region, "children");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : level) out.add(J.obj("areaId", num(J.str(r, "code")), "areaName", J.str(r, "name")));
        return out;
    }

    private static JsonObject storeVouchers(Call c) {
        JsonObject m = c.memberOrNull();
        List<Integer> mine = m == null ? new ArrayList<>() : favorites(state(c.store).vouchers, J.str(m, "memberNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : J.objs(state(c.store).seed, "voucherTemplates")) {
            if (!c.q("storeId").isEmpty() && J.num(t, "storeId", 0) != num(c.q("storeId"))) continue;
            JsonObject v = t.deepCopy();
            v.addProperty("limitAmountText", "满" + J.str(t, "limitAmount") + "元可用");
            v.addProperty("memberIsReceive", mine.contains(J.num(t, "templateId", 0)) ? 1 : 0);
            out.add(v);
        }
        return J.obj("voucherTemplateList", out);
    }

    private static JsonObject receiveVoucher(Call c) {
        int id = num(c.q("templateId"));
        boolean known = false;
        for (JsonObject t : J.objs(state(c.store).seed, "voucherTemplates")) known |= J.num(t, "templateId", 0) == id;
        if (!known) throw ApiError.bad("优惠券不存在");
        List<Integer> mine = favorites(state(c.store).vouchers, c.memberNo());
        if (mine.contains(id)) throw ApiError.bad("您已领取过该优惠券");
        mine.add(id);
        return J.obj("memberIsReceive", 1);
    }

    private static JsonObject voucherTemplate(Store store, int id) {
        for (JsonObject t : J.objs(state(store).seed, "voucherTemplates")) if (J.num(t, "templateId", 0) == id) return t;
        return null;
    }

    // ---------------------------------------------------------------- cart

    private static List<JsonObject> cart(Call c) {
        JsonObject m = c.memberOrNull();
        if (m != null) return state(c.store).carts.computeIfAbsent(J.str(m, "memberNo"), k -> new ArrayList<>());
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
            String goodsId = J.str(b, "goodsId");
            int n = J.num(b, "buyNum", 0);
            JsonObject sku = c.store.sku(goodsId);
            if (sku == null || n <= 0) throw ApiError.bad("商品不存在或数量不正确");
            JsonObject line = null;
            for (JsonObject l : lines) if (J.str(l, "goodsId").equals(goodsId)) line = l;
            int total = n + (line == null ? 0 : J.num(line, "buyNum", 0));
            if (total > c.store.stock(goodsId)) throw ApiError.bad("库存不足");
            if (line == null) {
                lines.add(J.obj("cartId", state(c.store).next(), "goodsId", num(goodsId), "buyNum", total));
            } else {
                line.addProperty("buyNum", total);
            }
        }
        return J.obj("cartData", c.memberOrNull() == null ? J.arr(lines).toString() : "", "cartCount", count(lines));
    }

    private static int count(List<JsonObject> lines) {
        int n = 0;
        for (JsonObject l : lines) n += J.num(l, "buyNum", 0);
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
            JsonObject g = c.store.goodsOfSku(J.str(l, "goodsId"));
            JsonObject sku = c.store.sku(J.str(l, "goodsId"));
            if (g == null || sku == null) continue;
            String shopId = J.str(g, "shopId");
            JsonObject s = stores.computeIfAbsent(shopId, k -> J.obj("storeId", num(k), "storeName",
                    J.str(shop(c.store, k), "shopName"), "storeAmount", BigDecimal.ZERO, "cartItemVoList", new JsonArray()));
            BigDecimal price = Store.salePrice(sku);
            BigDecimal amount = price.multiply(BigDecimal.valueOf(J.num(l, "buyNum", 0)));
            J.a(s, "cartItemVoList").add(J.obj("cartId", J.num(l, "cartId", 0), "goodsId", J.num(l, "goodsId", 0),
                    "commonId", J.num(g, "commonId", 0), "goodsName", J.str(g, "goodsName"),
                    "goodsFullSpecs", String.join(" ", specsOf(sku)), "imageSrc", image(g), "goodsPrice", price,
                    "buyNum", J.num(l, "buyNum", 0), "goodsStorage", c.store.stock(J.str(l, "goodsId")), "itemAmount", amount));
            s.addProperty("storeAmount", J.money(J.dec(J.str(s, "storeAmount")).add(amount)));
            total = total.add(amount);
        }
        return J.obj("cartStoreVoList", new ArrayList<>(stores.values()), "cartCount", count(lines), "goodsAmount", total,
                "cartData", c.memberOrNull() == null ? J.arr(lines).toString() : "");
    }

    private static JsonObject cartLine(List<JsonObject> lines, int cartId) {
        for (JsonObject l : lines) if (J.num(l, "cartId", 0) == cartId) return l;
        throw ApiError.bad("购物车中没有这件商品");
    }

    private static JsonObject cartEdit(Call c) {
        List<JsonObject> lines = cart(c);
        JsonObject l = cartLine(lines, num(c.q("cartId")));
        int n = num(c.q("quantity").isEmpty() ? c.q("buyNum") : c.q("quantity"));
        if (n <= 0) throw ApiError.bad("数量至少为1");
        if (n > c.store.stock(J.str(l, "goodsId"))) throw ApiError.bad("库存不足");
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
        return J.obj("addressId", num(J.str(a, "id")), "realName", J.str(a, "receiverName").isEmpty() ? J.str(a, "userName") : J.str(a, "receiverName"),
                "mobPhone", J.str(a, "telNumber"), "areaInfo", J.str(a, "provinceName") + " " + J.str(a, "cityName") + " " + J.str(a, "countyName"),
                "address", J.str(a, "detailInfo"), "isDefault", J.str(a, "defaultFlag").equals("1") ? 1 : 0);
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
        boolean first = c.store.addressesOf(J.str(m, "memberNo")).isEmpty();
        JsonObject a = J.obj("id", id, "userId", J.str(m, "userId"), "userName", name, "receiverName", name,
                "provinceName", area.length > 0 ? area[0] : "", "cityName", area.length > 1 ? area[1] : "",
                "countyName", area.length > 2 ? area[2] : "", "provinceCode", "", "cityCode", "", "countyCode", c.q("areaId"),
                "detailInfo", detail, "receiverAddr", detail, "telNumber", phone, "receiverMobile", phone,
                "defaultFlag", first || c.q("isDefault").equals("1") ? "1" : "0", "isDefault", first ? "1" : "0",
                "memberNo", J.str(m, "memberNo"), "nationalCode", "86", "postalCode", "", "townCode", "", "townName", "",
                "handleType", "", "receiverType", "00", "receiverTel", "", "latitude", 0.0, "longitude", 0.0);
        c.store.addresses.add(a);
        return J.obj("addressId", num(id));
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
        for (JsonObject x : J.objs(OldPromotionApi.state(c.store).seed, "groups")) {
            if (J.num(x, "goId", 0) != goId) continue;
            if (J.str(x, "endTime").compareTo(Store.now()) < 0) throw ApiError.bad("拼团活动已结束");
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
            String goodsId = J.str(b, "goodsId");
            int n = J.num(b, "buyNum", 0);
            int cartId = J.num(b, "cartId", 0);
            if (fromCart && cartId > 0) {
                JsonObject l = cartLine(cart, cartId);
                goodsId = J.str(l, "goodsId");
                if (n <= 0) n = J.num(l, "buyNum", 0);
            }
            JsonObject sku = c.store.sku(goodsId);
            JsonObject g = c.store.goodsOfSku(goodsId);
            if (sku == null || g == null) throw ApiError.bad("商品不存在或已下架");
            if (J.num(g, "goodsState", 1) != 1) throw ApiError.bad(J.str(g, "goodsName") + "已下架");
            if (n <= 0) throw ApiError.bad("购买数量不正确");
            if (n > c.store.stock(goodsId)) throw ApiError.bad(J.str(g, "goodsName") + "库存不足");
            int limit = J.num(g, "buyLimit", 0);
            if (limit > 0 && n + c.store.purchased(c.memberNo(), J.str(g, "commonId")) > limit) {
                throw ApiError.bad(J.str(g, "goodsName") + "每人限购" + limit + J.str(g, "unitName"));
            }
            BigDecimal price = Store.salePrice(sku);
            if (group != null) {
                if (!J.str(group, "goodsId").equals(J.str(sku, "goodsId"))) throw ApiError.bad(J.str(g, "goodsName") + "不参加该拼团");
                price = J.dec(J.str(group, "groupPrice"));
            }
            out.add(new Line(g, sku, n, cartId, price));
        }
        if (out.isEmpty()) throw ApiError.bad("请选择商品");
        return out;
    }

    private static Map<String, List<Line>> byStore(List<Line> lines) {
        Map<String, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) out.computeIfAbsent(J.str(l.goods(), "shopId"), k -> new ArrayList<>()).add(l);
        return out;
    }

    private static BigDecimal sum(List<Line> lines) {
        BigDecimal s = BigDecimal.ZERO;
        for (Line l : lines) s = s.add(l.amount());
        return s;
    }

    /** A store's freight: free over the shop's limit, else the highest freight of its goods. */
    private static BigDecimal freight(Store store, String shopId, List<Line> lines) {
        BigDecimal over = J.dec(J.str(shop(store, shopId), "freeFreightOver"));
        if (over.signum() > 0 && sum(lines).compareTo(over) >= 0) return BigDecimal.ZERO;
        BigDecimal f = BigDecimal.ZERO;
        for (Line l : lines) f = f.max(J.dec(J.str(l.goods(), "freight")));
        return f;
    }

    private static JsonObject buyStoreVo(Call c, String shopId, List<Line> lines) {
        Store store = c.store;
        JsonArray items = new JsonArray();
        for (Line l : lines) {
            items.add(J.obj("goodsId", num(J.str(l.sku(), "goodsId")), "cartId", l.cartId(), "buyNum", l.num(),
                    "commonId", J.num(l.goods(), "commonId", 0), "goodsName", J.str(l.goods(), "goodsName"),
                    "goodsFullSpecs", String.join(" ", specsOf(l.sku())), "goodsPrice", l.price(),
                    "imageSrc", image(l.goods()), "itemAmount", l.amount()));
        }
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonObject t : usableVouchers(c, shopId, sum(lines))) {
            vouchers.add(J.obj("voucherId", J.num(t, "templateId", 0), "voucherTitle", J.str(t, "templateTitle"),
                    "price", J.dec(J.str(t, "templatePrice")), "limitAmount", J.dec(J.str(t, "limitAmount")),
                    "startTime", J.str(t, "useStartTime"), "endTime", J.str(t, "useEndTime")));
        }
        return J.obj("storeId", num(shopId), "storeName", J.str(shop(store, shopId), "shopName"), "buyItemAmount", sum(lines),
                "buyGoodsItemVoList", items, "voucherVoList", vouchers, "freightAmount", freight(store, shopId, lines));
    }

    /** The store's vouchers the member received and has not used, in date, whose limit these goods reach. */
    private static List<JsonObject> usableVouchers(Call c, String shopId, BigDecimal goodsAmount) {
        State st = state(c.store);
        List<Integer> used = favorites(st.usedVouchers, c.memberNo());
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : favorites(st.vouchers, c.memberNo())) {
            JsonObject t = voucherTemplate(c.store, id);
            if (t == null || used.contains(id) || J.num(t, "storeId", 0) != num(shopId)) continue;
            if (J.str(t, "useEndTime").compareTo(Store.now("yyyy-MM-dd")) < 0) continue;
            if (goodsAmount.compareTo(J.dec(J.str(t, "limitAmount"))) >= 0) out.add(t);
        }
        return out;
    }

    /** The voucher chosen for a store (storeList[].voucherId, 0 for none) when usable on its goods; else refused. */
    private static JsonObject chosenVoucher(Call c, JsonObject data, String shopId, List<Line> lines) {
        for (JsonObject s : J.objs(data, "storeList")) {
            int id = J.num(s, "voucherId", 0);
            if (id == 0 || J.num(s, "storeId", 0) != num(shopId)) continue;
            for (JsonObject t : usableVouchers(c, shopId, sum(lines))) if (J.num(t, "templateId", 0) == id) return t;
            throw ApiError.bad("代金券不可用");
        }
        return null;
    }

    private static BigDecimal voucherPrice(JsonObject t, BigDecimal goodsAmount) {
        return t == null ? BigDecimal.ZERO : J.dec(J.str(t, "templatePrice")).min(goodsAmount);
    }

    private static JsonObject buyStep1(Call c, boolean book) {
        JsonObject m = c.member();
        boolean fromCart = c.q("isCart").equals("1");
        List<Line> lines = lines(c, array(c.q("buyData")), fromCart, group(c, num(c.q("isGroup")), num(c.q("goId"))));
        List<JsonObject> stores = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) stores.add(buyStoreVo(c, e.getKey(), e.getValue()));
        BigDecimal total = sum(lines);
        JsonObject out = J.obj("buyStoreVoList", stores, "address", defaultAddress(c.store, J.str(m, "memberNo")),
                "buyItemAmount", total, "isCart", fromCart ? 1 : 0, "needIdCard", 0, "mobile", J.str(m, "mobile"),
                "realName", J.str(m, "nickName"));
        if (book) {
            BigDecimal down = downPayment(total);
            out.add("book", J.obj("downPayment", down, "finalPayment", total.subtract(down)));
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
        for (JsonObject s : J.objs(data, "storeList")) for (JsonElement g : J.a(s, "goodsList")) items.add(g);
        return lines(c, items, J.num(data, "isCart", 0) == 1, group(c, J.num(data, "isGroup", 0), J.num(data, "goId", 0)));
    }

    private static JsonObject coupon(Store store, String id) {
        for (JsonObject cp : J.objs(store.data, "coupons")) {
            if (J.str(cp, "couponId").equals(id) || num(J.str(cp, "couponId").replaceAll("\\D", "")) == num(id)) return cp;
        }
        return null;
    }

    /** The member's unused coupons, each with whether it applies to these lines. */
    private static List<JsonObject> couponList(Call c, JsonObject data) {
        List<Line> lines = commitLines(c, data);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mc : c.store.memberCoupons) {
            if (!J.str(mc, "memberNo").equals(c.memberNo()) || !J.str(mc, "status").equals("01")) continue;
            JsonObject cp = coupon(c.store, J.str(mc, "couponId"));
            if (cp == null) continue;
            if (J.str(cp, "promoEndTime").compareTo(Store.now()) < 0) continue;
            BigDecimal base = applicable(cp, lines);
            boolean able = base.signum() > 0 && base.compareTo(J.dec(J.str(cp, "thresholdAmount"))) >= 0;
            out.add(J.obj("coupon", J.obj("couponId", num(J.str(cp, "couponId").replaceAll("\\D", "")),
                    "couponPrice", J.dec(J.str(cp, "discountAmount")), "couponTitle", J.str(cp, "couponName"),
                    "limitText", J.str(cp, "useConditions")), "couponIsAble", able, "buyGoodsItemVoList", new JsonArray()));
        }
        return out;
    }

    /** The amount of the lines a coupon may be used on. */
    private static BigDecimal applicable(JsonObject cp, List<Line> lines) {
        List<String> only = J.strs(cp, "commonIds");
        BigDecimal s = BigDecimal.ZERO;
        for (Line l : lines) if (only.isEmpty() || only.contains(J.str(l.goods(), "commonId"))) s = s.add(l.amount());
        return s;
    }

    /** The coupon chosen (couponIdList[0]) when the member holds it unused and it applies; else null. */
    private static JsonObject chosenCoupon(Call c, JsonObject data, List<Line> lines) {
        List<String> ids = J.strs(data, "couponIdList");
        if (ids.isEmpty()) return null;
        for (JsonObject mc : c.store.memberCoupons) {
            if (!J.str(mc, "memberNo").equals(c.memberNo()) || !J.str(mc, "status").equals("01")) continue;
            JsonObject cp = coupon(c.store, J.str(mc, "couponId"));
            if (cp == null || num(J.str(cp, "couponId").replaceAll("\\D", "")) != num(ids.get(0))) continue;
            BigDecimal base = applicable(cp, lines);
            if (base.signum() == 0 || base.compareTo(J.dec(J.str(cp, "thresholdAmount"))) < 0) {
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
            storeList.add(J.obj("storeId", num(e.getKey()), "freightAmount", f, "goodsAmount", sum(e.getValue())));
        }
        JsonObject mc = chosenCoupon(c, data, lines);
        BigDecimal plat = mc == null ? BigDecimal.ZERO : J.dec(J.str(coupon(c.store, J.str(mc, "couponId")), "discountAmount")).min(goodsAmount.subtract(store));
        return J.obj("buyGoodsItemAmount", goodsAmount, "freightAmount", freight, "storeTotalDiscountAmount", store,
                "platTotalDiscountAmount", plat, "payAmount", goodsAmount.add(freight).subtract(store).subtract(plat), "storeList", storeList);
    }

    /** 提交订单: one order per store, a pay slip for them all; the stock is taken and the cart lines removed. */
    private static JsonObject step2(Call c, JsonObject data, boolean virtual) {
        JsonObject m = c.member();
        String memberNo = J.str(m, "memberNo");
        JsonObject address = null;
        if (!virtual) {
            for (JsonObject a : c.store.addressesOf(memberNo)) if (num(J.str(a, "id")) == J.num(data, "addressId", 0)) address = a;
            if (address == null) throw ApiError.bad("请选择收货地址");
        } else if (!J.str(data, "mobile").matches("1\\d{10}")) {
            throw ApiError.bad("请填写正确的手机号");
        }
        List<Line> lines = commitLines(c, data);
        JsonObject mc = chosenCoupon(c, data, lines);
        BigDecimal couponLeft = mc == null ? BigDecimal.ZERO : J.dec(J.str(coupon(c.store, J.str(mc, "couponId")), "discountAmount"));
        boolean online = !"offline".equals(J.str(data, "paymentTypeCode"));
        State st = state(c.store);
        int payId = st.next();
        JsonArray ordersIds = new JsonArray();
        BigDecimal payAmount = BigDecimal.ZERO;
        Map<Integer, String> messages = new LinkedHashMap<>();
        for (JsonObject s : J.objs(data, "storeList")) messages.put(J.num(s, "storeId", 0), J.str(s, "receiverMessage"));
        Map<String, JsonObject> vouchers = new LinkedHashMap<>();
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) vouchers.put(e.getKey(), chosenVoucher(c, data, e.getKey(), e.getValue()));
        for (Map.Entry<String, List<Line>> e : byStore(lines).entrySet()) {
            List<Line> ls = e.getValue();
            BigDecimal goodsAmount = sum(ls);
            BigDecimal freight = virtual ? BigDecimal.ZERO : freight(c.store, e.getKey(), ls);
            JsonObject voucher = vouchers.get(e.getKey());
            BigDecimal voucherAmount = voucherPrice(voucher, goodsAmount);
            if (voucher != null) favorites(st.usedVouchers, memberNo).add(J.num(voucher, "templateId", 0));
            BigDecimal coupon = couponLeft.min(goodsAmount.subtract(voucherAmount));
            couponLeft = couponLeft.subtract(coupon);
            BigDecimal amount = goodsAmount.add(freight).subtract(voucherAmount).subtract(coupon);
            int ordersId = st.next();
            JsonArray goods = new JsonArray();
            for (Line l : ls) {
                String goodsId = J.str(l.sku(), "goodsId");
                c.store.stock.put(goodsId, c.store.stock(goodsId) - l.num());
                JsonObject line = J.obj("ordersGoodsId", st.next(), "goodsId", num(goodsId), "commonId", J.num(l.goods(), "commonId", 0),
                        "goodsName", J.str(l.goods(), "goodsName"), "goodsFullSpecs", String.join(" ", specsOf(l.sku())),
                        "goodsPrice", l.price(), "buyNum", l.num(), "imageSrc", image(l.goods()),
                        "evaluated", 0, "refundState", 0);
                if (virtual) {
                    JsonArray codes = new JsonArray();
                    for (int i = 0; i < l.num(); i++) {
                        codes.add(J.obj("ordersCodeId", st.next(), "virtualCode", c.store.randomDigits(12), "expireTime", "2099-12-31", "usable", 1));
                    }
                    line.add("virtualCodeList", codes);
                }
                goods.add(line);
            }
            JsonObject o = J.obj("ordersId", ordersId, "ordersSn", "B" + ordersId + c.store.randomDigits(6), "payId", payId,
                    "memberNo", memberNo, "storeId", num(e.getKey()), "storeName", J.str(shop(c.store, e.getKey()), "shopName"),
                    "ordersState", online ? 10 : 20, "isVirtual", virtual ? 1 : 0,
                    "paymentName", online ? "在线支付" : "货到付款", "paymentTypeCode", online ? "online" : "offline",
                    "goodsAmount", goodsAmount, "freightAmount", freight, "couponAmount", coupon, "voucherAmount", voucherAmount,
                    "ordersAmount", amount, "createTime", Store.now(), "paymentTime", "", "sendTime", "", "finishTime", "",
                    "receiverName", address == null ? J.str(data, "realName") : J.str(oldAddress(address), "realName"),
                    "receiverPhone", address == null ? J.str(data, "mobile") : J.str(address, "telNumber"),
                    "receiverAreaInfo", address == null ? "" : J.str(oldAddress(address), "areaInfo"),
                    "receiverAddress", address == null ? "" : J.str(address, "detailInfo"),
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
        if (J.num(data, "isCart", 0) == 1) {
            List<JsonObject> cart = cart(c);
            for (Line l : lines) if (l.cartId() > 0) cart.removeIf(x -> J.num(x, "cartId", 0) == l.cartId());
        }
        st.pays.put(payId, J.obj("payId", payId, "memberNo", memberNo, "ordersIds", ordersIds, "payAmount", payAmount,
                "payState", online ? 0 : 1));
        return J.obj("payId", payId, "ordersIdList", ordersIds, "payAmount", payAmount);
    }

    /** 预定下单: with payType 1 (只付定金) the pay slip asks the down payment of the goods, with 2 the full amount. */
    private static JsonObject bookStep2(Call c) {
        JsonObject data = buyData(c);
        BigDecimal down = downPayment(sum(commitLines(c, data)));
        JsonObject out = step2(c, data, false);
        if (J.num(data, "payType", 1) == 1) {
            state(c.store).pays.get(J.num(out, "payId", 0)).addProperty("payAmount", down);
            out.addProperty("payAmount", down);
        }
        return out;
    }

    private static JsonObject pay(Call c) {
        JsonObject pay = state(c.store).pays.get(num(c.q("payId")));
        if (pay == null || !J.str(pay, "memberNo").equals(c.memberNo())) throw ApiError.bad("支付单不存在");
        return pay;
    }

    private static JsonObject payShow(Call c) {
        JsonObject pay = pay(c);
        if (J.num(pay, "payState", 0) == 1) throw ApiError.bad("订单已支付");
        // the member's balance (预存款) of the older account: its rows show when there is some
        BigDecimal balance = J.dec(J.str(OldMemberApi.account(c), "predeposit"));
        return J.obj("payId", J.num(pay, "payId", 0), "payAmount", J.dec(J.str(pay, "payAmount")),
                "paymentList", J.arr(J.obj("paymentCode", "alipay", "paymentName", "支付宝"), J.obj("paymentCode", "wxpay", "paymentName", "微信支付")),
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
        BigDecimal due = J.dec(J.str(pay, "payAmount"));
        if (J.num(pay, "payState", 0) == 0 && "1".equals(c.q("predepositPay"))) {
            JsonObject a = OldMemberApi.account(c);
            OldMemberApi.checkPayPwd(a, c);
            BigDecimal balance = J.dec(J.str(a, "predeposit"));
            if (balance.compareTo(due) >= 0) {
                a.addProperty("predeposit", J.money(balance.subtract(due)));
                OldMemberApi.log(a, "predepositLog", "预存款支付 支付单" + J.num(pay, "payId", 0), due.negate());
                markPaid(c.store, J.num(pay, "payId", 0), "预存款支付");
            } else {
                due = due.subtract(balance);
            }
        }
        if (J.num(pay, "payState", 0) == 1) return J.obj("isPayed", 1, "payId", J.num(pay, "payId", 0));
        String outTradeNo = "P" + J.num(pay, "payId", 0);
        if (wechat) {
            JsonObject payConf = J.o(c.store.data, "pay");
            return J.obj("isPayed", 0, "payId", J.num(pay, "payId", 0), "payParam", J.obj("appid", J.str(payConf, "wechatAppId"),
                    "partnerid", J.str(payConf, "wechatPartnerId"), "prepayid", "wx" + outTradeNo, "noncestr", c.store.randomDigits(16),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", c.store.randomDigits(32)));
        }
        return J.obj("isPayed", 0, "payId", J.num(pay, "payId", 0),
                "payParamString", "out_trade_no=\"" + outTradeNo + "\"&total_fee=\"" + J.money(due) + "\"");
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
            if (!J.strs(ch, "commonIds").contains(J.str(l.goods(), "commonId"))) {
                throw ApiError.bad(J.str(ch, "chainName") + "不能自提" + J.str(l.goods(), "goodsName"));
            }
            int cartId = st.next();
            st.chainLines.put(cartId, J.obj("cartId", cartId, "memberNo", J.str(m, "memberNo"), "chainId", J.num(ch, "chainId", 0),
                    "goodsId", J.str(l.sku(), "goodsId"), "buyNum", l.num()));
            JsonObject g = J.obj("cartId", cartId, "goodsId", num(J.str(l.sku(), "goodsId")), "buyNum", l.num(),
                    "goodsFullSpecs", String.join(" ", specsOf(l.sku())), "goodsPrice", Store.salePrice(l.sku()));
            flat.add(g);
            JsonObject spu = spus.computeIfAbsent(J.str(l.goods(), "commonId"), k -> J.obj("commonId", J.num(l.goods(), "commonId", 0),
                    "goodsName", J.str(l.goods(), "goodsName"), "imageSrc", image(l.goods()), "buyChainGoodsVoList", new JsonArray()));
            J.a(spu, "buyChainGoodsVoList").add(g.deepCopy());
        }
        BigDecimal total = sum(lines);
        JsonObject vo = J.obj("chainId", J.num(ch, "chainId", 0), "chainName", J.str(ch, "chainName"), "buyItemAmount", total,
                "buyChainGoodsSpuVoList", new ArrayList<>(spus.values()), "buyChainGoodsVoList", flat);
        return J.obj("buyChainVoList", J.arr(vo), "mobile", J.str(m, "mobile"), "realName", J.str(m, "nickName"),
                "buyItemAmount", total, "takeTimeList", J.arr(J.obj("takeId", 1, "title", "今天 " + J.str(ch, "workTime")),
                        J.obj("takeId", 2, "title", "明天 " + J.str(ch, "workTime"))),
                "invoiceContentList", J.arr("明细", "办公用品"), "noSend", 0);
    }

    /** The chain buyData (chainList[].cartList[].cartId) as the lines it names, in the storeList shape. */
    private static JsonObject chainAsStoreList(Call c, JsonObject data) {
        State st = state(c.store);
        JsonArray stores = new JsonArray();
        for (JsonObject chain : J.objs(data, "chainList")) {
            JsonArray goods = new JsonArray();
            for (JsonObject cart : J.objs(chain, "cartList")) {
                JsonObject l = st.chainLines.get(J.num(cart, "cartId", 0));
                if (l == null || !J.str(l, "memberNo").equals(c.memberNo())) throw ApiError.bad("商品已失效，请重新下单");
                goods.add(J.obj("goodsId", J.str(l, "goodsId"), "buyNum", J.num(l, "buyNum", 0)));
            }
            stores.add(J.obj("storeId", J.num(chain, "chainId", 0), "goodsList", goods));
        }
        JsonObject out = J.obj("storeList", stores, "isCart", 0);
        out.add("couponIdList", J.a(data, "couponIdList"));
        return out;
    }

    private static JsonObject chainCalc(Call c, JsonObject data) {
        JsonObject d = chainAsStoreList(c, data);
        List<Line> lines = commitLines(c, d);
        JsonObject mc = chosenCoupon(c, d, lines);
        BigDecimal goods = sum(lines);
        BigDecimal plat = mc == null ? BigDecimal.ZERO : J.dec(J.str(coupon(c.store, J.str(mc, "couponId")), "discountAmount")).min(goods);
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject chain : J.objs(data, "chainList")) stores.add(J.obj("chainId", J.num(chain, "chainId", 0), "receiverMessage", J.str(chain, "receiverMessage")));
        return J.obj("buyGoodsItemAmount", goods, "platTotalDiscountAmount", plat, "storeList", stores);
    }

    /** 提交门店自提订单: an order to collect at the chain store, paid online; the picked lines are used up. */
    private static JsonObject chainStep2(Call c) {
        JsonObject data = buyData(c);
        if (!J.str(data, "mobile").matches("1\\d{10}")) throw ApiError.bad("请填写正确的手机号");
        if (J.str(data, "realName").isBlank()) throw ApiError.bad("请填写提货人姓名");
        for (JsonObject chain : J.objs(data, "chainList")) {
            if (J.num(chain, "takeId", -1) <= 0) throw ApiError.bad("请选择提货时间");
        }
        JsonObject d = chainAsStoreList(c, data);
        d.addProperty("mobile", J.str(data, "mobile"));
        d.addProperty("realName", J.str(data, "realName"));
        List<JsonObject> chains = J.objs(data, "chainList");
        if (chains.isEmpty()) throw ApiError.bad("请选择门店");
        JsonObject ch = chain(c.store, J.num(chains.get(0), "chainId", 0));
        JsonObject placed = step2(c, d, true);
        State st = state(c.store);
        for (JsonElement id : J.a(placed, "ordersIdList")) {
            JsonObject o = findOrder(c.store, id.getAsInt());
            o.addProperty("isVirtual", 0);
            o.addProperty("paymentName", "在线支付（到店自提）");
            o.addProperty("receiverMessage", J.str(chains.get(0), "receiverMessage"));
            o.addProperty("receiverAreaInfo", J.str(ch, "chainName"));
            o.addProperty("receiverAddress", J.str(ch, "address"));
            for (JsonObject line : J.objs(o, "ordersGoodsVoList")) line.remove("virtualCodeList");
        }
        for (JsonObject chain : J.objs(data, "chainList")) for (JsonObject cart : J.objs(chain, "cartList")) st.chainLines.remove(J.num(cart, "cartId", 0));
        return placed;
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject findOrder(Store store, int ordersId) {
        for (JsonObject o : state(store).orders) if (J.num(o, "ordersId", 0) == ordersId) return o;
        return null;
    }

    private static JsonObject order(Call c) {
        JsonObject o = findOrder(c.store, num(c.q("ordersId")));
        if (o == null || !J.str(o, "memberNo").equals(c.memberNo())) throw ApiError.bad("订单不存在");
        return o;
    }

    private static JsonObject line(JsonObject o, String ordersGoodsId) {
        for (JsonObject l : J.objs(o, "ordersGoodsVoList")) if (J.num(l, "ordersGoodsId", 0) == num(ordersGoodsId)) return l;
        throw ApiError.bad("订单中没有这件商品");
    }

    private static final String[] STATE_NAMES = {"已取消", "待付款", "待发货", "待收货", "交易完成"};

    private static String refundStateText(int s) {
        return s == 1 ? "退款处理中" : s == 2 ? "退货处理中" : s == 3 ? "退款完成" : "";
    }

    private static JsonObject lineView(JsonObject o, JsonObject l) {
        JsonObject v = l.deepCopy();
        int state = J.num(o, "ordersState", 0);
        boolean free = J.num(l, "refundState", 0) == 0;
        v.addProperty("showRefund", free && (J.num(o, "isVirtual", 0) == 1 ? state == 20 : state == 30 || state == 40) ? 1 : 0);
        v.addProperty("showComplain", state == 30 || state == 40 ? 1 : 0);
        v.addProperty("refundStateText", refundStateText(J.num(l, "refundState", 0)));
        return v;
    }

    /** An order as the screens read it (OrderBean): its state name and the actions it allows now. */
    static JsonObject orderView(Store store, JsonObject o) {
        JsonObject v = o.deepCopy();
        int state = J.num(o, "ordersState", 0);
        boolean anyRefund = false;
        boolean allEvaluated = true;
        JsonArray lines = new JsonArray();
        for (JsonObject l : J.objs(o, "ordersGoodsVoList")) {
            anyRefund |= J.num(l, "refundState", 0) != 0;
            allEvaluated &= J.num(l, "evaluated", 0) == 1;
            lines.add(lineView(o, l));
        }
        v.add("ordersGoodsVoList", lines);
        v.addProperty("ordersStateName", STATE_NAMES[Math.max(0, Math.min(4, state / 10))]);
        v.addProperty("showMemberCancel", state == 10 ? 1 : 0);
        v.addProperty("showMemberPay", state == 10 ? 1 : 0);
        v.addProperty("showRefundWaiting", state == 20 && !anyRefund && J.num(o, "isVirtual", 0) == 0 ? 1 : 0);
        v.addProperty("showShipSearch", state == 30 || (state == 40 && !J.str(o, "shipSn").isEmpty()) ? 1 : 0);
        v.addProperty("showMemberReceive", state == 30 ? 1 : 0);
        v.addProperty("showEvaluation", state == 40 && !allEvaluated ? 1 : 0);
        v.addProperty("showEvaluationAppend", state == 40 && allEvaluated && J.num(o, "appended", 0) == 0 ? 1 : 0);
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
            int s = J.num(o, "ordersState", 0);
            boolean keep = switch (state) {
                case "new" -> s == 10;
                case "pay" -> s == 20;
                case "send" -> s == 30;
                case "noeval" -> s == 40 && orderView(c.store, o).get("showEvaluation").getAsInt() == 1;
                default -> true;
            };
            if (keep && !keyword.isEmpty()) {
                boolean hit = J.str(o, "ordersSn").contains(keyword);
                for (JsonObject l : J.objs(o, "ordersGoodsVoList")) hit |= J.str(l, "goodsName").contains(keyword);
                keep = hit;
            }
            if (keep) out.add(orderView(c.store, o));
        }
        return J.obj("ordersVoList", pageOf(out, c), "pageEntity", pageEntity(out, c));
    }

    private static JsonObject orderCancel(Call c) {
        JsonObject o = order(c);
        if (J.num(o, "ordersState", 0) != 10) throw ApiError.bad("只有待付款的订单可以取消");
        o.addProperty("ordersState", 0);
        o.addProperty("finishTime", Store.now());
        for (JsonObject l : J.objs(o, "ordersGoodsVoList")) {
            String goodsId = J.str(l, "goodsId");
            c.store.stock.put(goodsId, c.store.stock(goodsId) + J.num(l, "buyNum", 0));
        }
        return J.obj("success", 1);
    }

    private static JsonObject evaluate(Call c, boolean append) {
        JsonObject o = order(c);
        if (J.num(o, "ordersState", 0) != 40) throw ApiError.bad("订单完成后才能评价");
        JsonArray items = array(c.q("evaluateData"));
        if (items.isEmpty()) throw ApiError.bad("请填写评价");
        State st = state(c.store);
        JsonObject member = c.member();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject l = line(o, J.str(item, "ordersGoodsId"));
            String content = J.str(item, "content").trim();
            if (content.isEmpty()) throw ApiError.bad("请填写评价内容");
            if (append) {
                if (J.num(l, "evaluated", 0) != 1) throw ApiError.bad("请先评价商品");
                for (JsonObject ev : st.evaluations) {
                    if (J.num(ev, "ordersGoodsId", 0) == J.num(l, "ordersGoodsId", 0)) ev.addProperty("content", J.str(ev, "content") + "\n追加：" + content);
                }
                continue;
            }
            if (J.num(l, "evaluated", 0) == 1) throw ApiError.bad("这件商品已经评价过了");
            int scores = Math.max(1, Math.min(5, J.num(item, "scores", 5)));
            st.evaluations.add(J.obj("ordersGoodsId", J.num(l, "ordersGoodsId", 0), "commonId", J.num(l, "commonId", 0),
                    "storeId", J.num(o, "storeId", 0), "memberName", J.str(member, "nickName"), "scores", scores,
                    "content", content, "evaluateTime", Store.now(), "specInfo", J.str(l, "goodsFullSpecs"), "images", new JsonArray(),
                    "store", J.obj("des", score(c.q("storeDesEval")), "service", score(c.q("storeServiceEval")),
                            "delivery", score(c.q("storeDeliveryEval")))));
            l.addProperty("evaluated", 1);
        }
        if (append) o.addProperty("appended", 1);
        return J.obj("success", 1);
    }

    /** A 1-5 score; none given counts as 5. */
    private static int score(String s) {
        int n = num(s);
        return n <= 0 ? 5 : Math.min(5, n);
    }

    // ---------------------------------------------------------------- after-sales

    private static List<JsonObject> reasons(Store store, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : J.objs(store.data, "refundReasons")) {
            if (!J.str(t, "type").equals(type)) continue;
            for (JsonObject r : J.objs(t, "reasons")) out.add(J.obj("reasonId", num(J.str(r, "id")), "reasonInfo", J.str(r, "reason")));
        }
        return out;
    }

    private static String reason(Store store, int id) {
        for (JsonObject t : J.objs(store.data, "refundReasons")) {
            for (JsonObject r : J.objs(t, "reasons")) if (num(J.str(r, "id")) == id) return J.str(r, "reason");
        }
        throw ApiError.bad("请选择原因");
    }

    private static JsonObject newRefund(Call c, JsonObject o, JsonObject line, int type, BigDecimal amount, int goodsNum) {
        State st = state(c.store);
        int id = st.next();
        String message = c.q("buyerMessage").trim();
        if (message.isEmpty()) throw ApiError.bad("请填写说明");
        JsonObject r = J.obj("refundId", id, "refundSn", "R" + id + c.store.randomDigits(4), "memberNo", c.memberNo(),
                "ordersId", J.num(o, "ordersId", 0), "ordersGoodsId", line == null ? 0 : J.num(line, "ordersGoodsId", 0),
                "goodsName", line == null ? J.str(J.objs(o, "ordersGoodsVoList").get(0), "goodsName") + "等" : J.str(line, "goodsName"),
                "refundType", type, "refundAmount", amount, "goodsNum", goodsNum,
                "reasonInfo", reason(c.store, num(c.q("reasonId"))), "buyerMessage", message, "addTime", Store.now(),
                "sellerState", 1, "shipSn", "", "shipName", "", "delayTime", "");
        st.refunds.add(r);
        return r;
    }

    private static JsonObject refundAll(Call c) {
        JsonObject o = order(c);
        if (J.num(o, "ordersState", 0) != 20) throw ApiError.bad("只有待发货的订单可以整单退款");
        for (JsonObject l : J.objs(o, "ordersGoodsVoList")) {
            if (J.num(l, "refundState", 0) != 0) throw ApiError.bad("订单已有售后申请");
        }
        JsonObject r = newRefund(c, o, null, 1, J.dec(J.str(o, "ordersAmount")), 0);
        for (JsonObject l : J.objs(o, "ordersGoodsVoList")) l.addProperty("refundState", 1);
        return J.obj("refundId", J.num(r, "refundId", 0));
    }

    /** What may still be refunded on a line: its amount less what earlier refunds took. */
    private static JsonObject returnAdd(Call c) {
        JsonObject o = order(c);
        JsonObject l = line(o, c.q("ordersGoodsId"));
        BigDecimal max = J.dec(J.str(l, "goodsPrice")).multiply(BigDecimal.valueOf(J.num(l, "buyNum", 0)));
        List<JsonObject> reasons = reasons(c.store, "01");
        reasons.addAll(reasons(c.store, "02"));
        return J.obj("storeName", J.str(o, "storeName"), "ordersGoods", lineView(o, l), "maxAmount", max,
                "maxNum", J.num(l, "buyNum", 0), "reasonList", reasons);
    }

    private static JsonObject refundGoods(Call c, boolean withGoods) {
        JsonObject o = order(c);
        JsonObject l = line(o, c.q("ordersGoodsId"));
        int state = J.num(o, "ordersState", 0);
        if (state != 30 && state != 40) throw ApiError.bad("收货后才能申请退款退货");
        if (J.num(l, "refundState", 0) != 0) throw ApiError.bad("这件商品已有售后申请");
        BigDecimal max = J.dec(J.str(l, "goodsPrice")).multiply(BigDecimal.valueOf(J.num(l, "buyNum", 0)));
        BigDecimal amount = J.dec(c.q("refundAmount"));
        if (amount.signum() <= 0 || amount.compareTo(max) > 0) throw ApiError.bad("退款金额不能超过" + J.money(max) + "元");
        int n = num(c.q("goodsNum"));
        if (withGoods && (n <= 0 || n > J.num(l, "buyNum", 0))) throw ApiError.bad("退货数量不正确");
        JsonObject r = newRefund(c, o, l, withGoods ? 2 : 1, amount, withGoods ? n : 0);
        l.addProperty("refundState", withGoods ? 2 : 1);
        return J.obj("refundId", J.num(r, "refundId", 0));
    }

    /** 虚拟商品退款: the chosen unused codes are refunded at the goods' price each and can no longer be used. */
    private static JsonObject virtualRefund(Call c) {
        String message = c.q("buyerContent").trim();
        if (message.isEmpty()) throw ApiError.bad("请填写退款原因");
        int lineId = num(c.q("ordersGoodsId"));
        JsonObject order = null;
        JsonObject line = null;
        for (JsonObject o : orders(c.store, c.memberNo())) {
            for (JsonObject l : J.objs(o, "ordersGoodsVoList")) {
                if (J.num(l, "ordersGoodsId", 0) == lineId) {
                    order = o;
                    line = l;
                }
            }
        }
        if (line == null) throw ApiError.bad("订单中没有这件商品");
        List<String> codes = new ArrayList<>();
        for (String id : c.q("ordersCodeIds").split(",")) {
            JsonObject code = null;
            for (JsonObject x : J.objs(line, "virtualCodeList")) if (J.num(x, "ordersCodeId", 0) == num(id)) code = x;
            if (code == null || J.num(code, "usable", 0) != 1) throw ApiError.bad("请选择可退款的兑换码");
            code.addProperty("usable", 0);
            codes.add(J.str(code, "virtualCode"));
        }
        State st = state(c.store);
        int id = st.next();
        st.refunds.add(J.obj("refundId", id, "refundSn", "R" + id + c.store.randomDigits(4), "memberNo", c.memberNo(),
                "ordersId", J.num(order, "ordersId", 0), "ordersGoodsId", lineId, "goodsName", J.str(line, "goodsName"),
                "refundType", 3, "refundAmount", J.dec(J.str(line, "goodsPrice")).multiply(BigDecimal.valueOf(codes.size())),
                "goodsNum", codes.size(), "reasonInfo", "虚拟商品退款", "buyerMessage", message, "addTime", Store.now(),
                "codes", codes, "shipSn", "", "shipName", "", "delayTime", ""));
        return J.obj("refundId", id);
    }

    /** refundType 1 退款, 2 退货; kind 1 lists refunds, 2 returns, 3 virtual refunds. */
    private static List<JsonObject> refundList(Call c, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : state(c.store).refunds) {
            if (!J.str(r, "memberNo").equals(c.memberNo())) continue;
            if (J.num(r, "refundType", 1) != kind) continue;
            JsonObject v = refundView(r);
            out.add(0, J.obj("refundId", J.num(r, "refundId", 0), "refundSn", J.str(r, "refundSn"), "goodsName", J.str(r, "goodsName"),
                    "refundAmount", J.dec(J.str(r, "refundAmount")), "stateText", J.str(v, "refundStateText"),
                    "addTime", J.str(r, "addTime"), "showShip", J.num(v, "showShip", 0)));
        }
        return out;
    }

    private static JsonObject refund(Call c) {
        for (JsonObject r : state(c.store).refunds) {
            if (J.num(r, "refundId", 0) == num(c.q("refundId")) && J.str(r, "memberNo").equals(c.memberNo())) return r;
        }
        throw ApiError.bad("售后单不存在");
    }

    /**
     * A refund as the detail screen reads it. The store agrees at once (sellerState 2); a return
     * then waits for the member to send the goods back, and is refunded when they are sent.
     */
    private static JsonObject refundView(JsonObject r) {
        JsonObject v = r.deepCopy();
        boolean goods = J.num(r, "refundType", 1) == 2;
        boolean sent = !J.str(r, "shipSn").isEmpty();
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
        if (J.num(r, "refundType", 1) != 2 || !J.str(r, "shipSn").isEmpty()) throw ApiError.bad("这个售后单不需要寄回商品");
        String shipName = null;
        for (JsonObject s : J.objs(state(c.store).seed, "shipCompanies")) {
            if (J.num(s, "shipId", 0) == num(c.q("shipId"))) shipName = J.str(s, "shipName");
        }
        if (shipName == null) throw ApiError.bad("请选择物流公司");
        String sn = c.q("shipSn").trim();
        if (!sn.matches("[A-Za-z0-9]{6,30}")) throw ApiError.bad("运单号格式不正确");
        r.addProperty("shipName", shipName);
        r.addProperty("shipSn", sn);
        r.addProperty("delayTime", Store.now());
        JsonObject o = findOrder(c.store, J.num(r, "ordersId", 0));
        if (o != null) {
            for (JsonObject l : J.objs(o, "ordersGoodsVoList")) {
                if (J.num(l, "ordersGoodsId", 0) == J.num(r, "ordersGoodsId", 0)) l.addProperty("refundState", 3);
            }
        }
        return J.obj("success", 1);
    }

    private static JsonObject complainSave(Call c) {
        JsonObject o = order(c);
        JsonObject l = line(o, c.q("ordersGoodsId"));
        String subject = null;
        for (JsonObject s : J.objs(state(c.store).seed, "complainSubjects")) {
            if (J.num(s, "subjectId", 0) == num(c.q("subjectId"))) subject = J.str(s, "subjectTitle");
        }
        if (subject == null) throw ApiError.bad("请选择投诉主题");
        String content = c.q("complainContent").trim();
        if (content.isEmpty()) throw ApiError.bad("请填写投诉内容");
        int id = state(c.store).next();
        state(c.store).complains.add(J.obj("complainId", id, "memberNo", c.memberNo(), "ordersId", J.num(o, "ordersId", 0),
                "commonId", J.num(l, "commonId", 0), "goodsName", J.str(l, "goodsName"), "subjectTitle", subject,
                "complainContent", content, "createTime", Store.now(), "complainStateText", "等待商家申诉",
                "accusedContent", "", "accusedTime", "", "finalHandleMessage", "", "finalHandleTime", "", "complainTalk", ""));
        return J.obj("complainId", id);
    }

    private static JsonObject complain(Call c) {
        for (JsonObject x : state(c.store).complains) {
            if (J.num(x, "complainId", 0) == num(c.q("complainId")) && J.str(x, "memberNo").equals(c.memberNo())) return x;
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
                title = J.str(g, "goodsName");
                body = productBody(g, c.q("type"));
            }
            case "product_detail.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = J.str(g, "goodsName");
                body = "<h3>" + esc(title) + "</h3><p>" + esc(J.str(g, "jingle")) + "</p>" + productBody(g, "intro");
            }
            case "product_consultation.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = "商品咨询";
                StringBuilder q = new StringBuilder("<h3>" + esc(J.str(g, "goodsName")) + "</h3>");
                for (JsonObject x : c.store.questions) {
                    if (!J.str(x, "commonId").equals(J.str(g, "commonId"))) continue;
                    q.append("<p>问：").append(esc(J.str(x, "question"))).append("</p>");
                    for (JsonObject a : J.objs(x, "replies")) q.append("<p>答：").append(esc(J.str(a, "reply"))).append("</p>");
                }
                body = q.toString().contains("问：") ? q.toString() : q + "<p>还没有人咨询过这件商品</p>";
            }
            case "product_bundling.html", "product_combo.html" -> {
                JsonObject g = goods(c.store, c.q("commonId"));
                title = tail.startsWith("product_bundling") ? "优惠套装" : "推荐组合";
                body = "<h3>" + esc(J.str(g, "goodsName")) + "</h3><p>这件商品暂无" + title + "</p>";
            }
            case "seckill.html" -> {
                title = "限时秒杀";
                StringBuilder q = new StringBuilder();
                for (JsonObject g : c.store.goods) {
                    for (JsonObject sku : J.objs(g, "skus")) {
                        if (J.str(sku, "activityPrice").isEmpty()) continue;
                        q.append("<p>").append(esc(J.str(g, "goodsName"))).append(" ").append(esc(String.join(" ", specsOf(sku))))
                                .append(" 秒杀价￥").append(esc(J.str(sku, "activityPrice"))).append(" 原价￥").append(esc(J.str(sku, "price"))).append("</p>");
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
                title = J.str(ch, "chainName");
                body = "<h3>" + esc(title) + "</h3><p>地址：" + esc(J.str(ch, "address")) + "</p><p>营业时间："
                        + esc(J.str(ch, "workTime")) + "</p><p><a href=\"javascript:NcApp.callPhone('" + esc(J.str(ch, "phone"))
                        + "')\">电话：" + esc(J.str(ch, "phone")) + "</a></p>"
                        + (tail.endsWith("map.html") ? "<p>位置：" + esc(J.str(ch, "lat")) + "," + esc(J.str(ch, "lng")) + "</p>"
                        : "<p><a href=\"javascript:NcApp.navigateToShopMap(" + J.num(ch, "chainId", 0) + ")\">查看地图</a></p>"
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
                for (JsonObject rs : J.objs(state(c.store).seed, "realStores")) {
                    if (num(c.q("storeId")) != 0 && J.num(rs, "storeId", 0) != num(c.q("storeId"))) continue;
                    s.append("<p><a href=\"javascript:NcApp.navigateToRealStoreMap(").append(J.num(rs, "realStoreId", 0)).append(")\">")
                            .append(esc(J.str(rs, "name"))).append("</a><br>").append(esc(J.str(rs, "address"))).append("</p>");
                }
                body = s.length() == 0 ? "<p>附近暂无体验店</p>" : s.toString();
            }
            case "realstore/real_store_map.html" -> {
                JsonObject rs = null;
                for (JsonObject x : J.objs(state(c.store).seed, "realStores")) if (J.num(x, "realStoreId", 0) == num(c.q("realStoreId"))) rs = x;
                if (rs == null) throw ApiError.bad("体验店不存在");
                title = J.str(rs, "name");
                body = "<h3>" + esc(title) + "</h3><p>" + esc(J.str(rs, "address")) + "</p><p><a href=\"javascript:NcApp.callPhone('"
                        + esc(J.str(rs, "phone")) + "')\">电话：" + esc(J.str(rs, "phone")) + "</a></p>";
            }
            case "store/store_certificates.html" -> {
                JsonObject shop = shop(c.store, c.q("storeId"));
                title = "店铺资质";
                StringBuilder s = new StringBuilder();
                for (JsonObject q : J.objs(shop, "qualifications")) {
                    s.append("<p>").append(esc(J.str(q, "name"))).append("：").append(esc(J.str(q, "detail"))).append("</p><img src=\"")
                            .append(esc(J.str(q, "url"))).append("\" width=\"200\">");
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
        if (o == null || J.str(o, "invoiceTitle").isEmpty() || J.num(o, "ordersState", 0) < 20) throw new ApiError(404, "发票不存在");
        String stream = "BT /F1 14 Tf 40 780 Td (Invoice " + J.str(o, "ordersSn") + "  amount " + J.str(o, "ordersAmount") + ") Tj ET";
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
                s.append("<p>品牌：").append(esc(J.str(g, "brandName"))).append("</p>");
                for (JsonObject sku : J.objs(g, "skus")) s.append("<p>").append(esc(String.join(" ", specsOf(sku)))).append("</p>");
            }
            case "protection", "commitment" -> {
                for (String x : J.strs(g, "guarantees")) s.append("<p>").append(esc(x)).append("</p>");
            }
            default -> {
                s.append("<p>").append(esc(J.str(g, "jingle"))).append("</p>");
                for (String img : J.strs(g, "body")) s.append("<img src=\"").append(esc(img)).append("\" width=\"100%\">");
            }
        }
        return s.toString();
    }

    /** 到店自提 of the goods the page was opened for (goodsId, else the goods' first SKU), when this store has it. */
    private static String pickUpLink(Call c, JsonObject ch) {
        String commonId = String.valueOf(num(c.q("commonId")));
        if (!J.strs(ch, "commonIds").contains(commonId)) return "";
        JsonObject g = c.store.goods(commonId);
        String goodsId = num(c.q("goodsId")) != 0 ? String.valueOf(num(c.q("goodsId"))) : J.str(J.objs(g, "skus").get(0), "goodsId");
        String js = "javascript:NcApp.navigateToBuyChainStep1(" + J.num(ch, "chainId", 0) + ",'[{\"goodsId\":" + goodsId + ",\"buyNum\":1}]')";
        return "<p><a href=\"" + esc(js) + "\">到店自提 " + esc(J.str(g, "goodsName")) + "</a></p>";
    }

    private static JsonObject chain(Store store, int chainId) {
        for (JsonObject ch : J.objs(state(store).seed, "chains")) if (J.num(ch, "chainId", 0) == chainId) return ch;
        throw ApiError.bad("门店不存在");
    }

    private static String chainList(Store store, int commonId, int goodsId) {
        StringBuilder s = new StringBuilder();
        for (JsonObject ch : J.objs(state(store).seed, "chains")) {
            if (commonId != 0 && !J.strs(ch, "commonIds").contains(String.valueOf(commonId))) continue;
            s.append("<p><a href=\"javascript:NcApp.navigateToShopDetail(").append(J.num(ch, "chainId", 0)).append(",")
                    .append(commonId).append(",").append(goodsId).append(")\">").append(esc(J.str(ch, "chainName")))
                    .append("</a><br>").append(esc(J.str(ch, "address"))).append("</p>");
        }
        return s.length() == 0 ? "<p>附近暂无可自提的门店</p>" : s.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
