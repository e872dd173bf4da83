/*
 * Stand-in for the shop's backend (runs and tests): the order centre (ordercenter/order/...):
 * stock reservation, checkout (settlement) and placing orders, payment parameters (the payment
 * itself is another service: an order stays to pay until a test's own Store.markPaid), the order
 * list and detail, cancelling, after-sales, parcels and tracks, order counters and share cards.
 *
 * Order states (appOrderStatus): 01 to pay, 03 to ship, 04 to receive, 05 received, 00 completed,
 * 06 cancelled; an order unpaid "payMinutes" after it was placed is cancelled. After-sale states
 * (appOrderRefundStatus): 01 to confirm, 02 refunding, 03 cancelled, 04 refunded.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers each order-centre path with a handler that reads the call and changes the shared
 * store: its stock, reservations, settlements, orders, coupons and after-sales. preOccupancy takes
 * stock off one unit per transaction id. settlementOrder prices the goods and files a preUseId
 * holding the chosen coupon. placeOrder prices again with that coupon and uses up the member's
 * reservations, then free stock. The new order waits at 01, or goes straight to 03 when nothing is
 * left to pay, and its coupon, shopping gold and prepaid balance are spent at once; cancel gives
 * all of these back. Readers of orders call expireUnpaid first, so an unpaid order only turns to
 * 06 when it is next read.
 */
final class OrderApi {
    private OrderApi() {
    }

    static final String OC = "/ordercenter/order/v2";

    static void register(Map<String, Handler> r) {
        r.put(OC + "/member/order/purchase/count", c -> {
            JsonObject g = GoodsApi.goods(c, c.q("commonId"));
            int limit = Json.num(g, "buyLimit", 0);
            return Json.obj("purchaseLimit", limit > 0 ? limit : 999, "purchasedQuantity", c.store.purchased(c.memberNo(), Json.str(g, "commonId")));
        });
        r.put(OC + "/orders/preOccupancy", OrderApi::preOccupancy);
        r.put(OC + "/orders/cancelOccupy", c -> {
            release(c, Json.strs(c.body(), "occupyTransactionIdList"));
            return true;
        });
        r.put(OC + "/orders/cancelPreUse", c -> {
            c.member();
            c.store.settlements.remove(c.s("preUseId"));
            release(c, Json.strs(c.body(), "occupyTransactionIdList"));
            return true;
        });
        r.put(OC + "/orders/checkGoodsStatus", OrderApi::checkGoodsStatus);
        r.put(OC + "/orders/settlementOrder", OrderApi::settlementOrder);
        r.put(OC + "/orders/placeOrder", OrderApi::placeOrder);
        r.put(OC + "/centerOrders/getPaymentList", c -> Json.obj("list", Json.array(c.store.data, "payments").deepCopy()));
        r.put(OC + "/app/queryOrderAndPay", OrderApi::queryOrderAndPay);
        r.put(OC + "/centerOrders/getOrderPayInfoDetail", c -> {
            JsonObject o = order(c, c.need("orderId"));
            BigDecimal payable = Json.dec(Json.str(o, "payable"));
            return Json.obj("orderId", Json.str(o, "orderId"), "orderStatus", Json.str(o, "appOrderStatus"),
                    "appOrderStatus", Json.str(o, "appOrderStatus"), "payMethod", Json.str(o, "payMethod"),
                    "totalPrice", payable.doubleValue(), "payTotalPrice", Json.money(Json.dec(Json.str(o, "paidAmount"))),
                    "discountTotalAmount", Json.str(o, "discountAmount"));
        });
        r.put(OC + "/centerOrders/queryOrderList", OrderApi::queryOrderList);
        r.put(OC + "/centerOrders/getOrderDetail", c -> orderDetail(c, order(c, c.need("orderId"))));
        r.put(OC + "/centerOrders/cancelOrder", OrderApi::cancelOrder);
        r.put(OC + "/centerOrders/getInvoiceUrl", c -> {
            JsonObject o = order(c, c.need("saleOrderId"));
            if (!Json.str(o, "invoiceStatus").equals("1")) throw ApiError.bad("发票尚未开具");
            return Json.obj("invoiceUrl", invoiceUrl(c.store, o));
        });
        r.put("/ordercenter/order//v2/centerOrders/getOrderCount", OrderApi::orderCount);
        r.put(OC + "/centerOrders/getOrderCount", OrderApi::orderCount);
        r.put(OC + "/centerOrders/getOrderGatherInfo", OrderApi::orderCount);
        r.put(OC + "/centerOrdersRefund/getRefundGoodsList", OrderApi::refundGoods);
        r.put(OC + "/centerOrdersRefund/getRefundReasonList", c -> {
            order(c, c.need("orderId"));
            return reasons(c.store);
        });
        r.put(OC + "/centerOrdersRefund/getRefundPhone", c -> Json.obj("phone", Json.str(c.store.data, "serviceTel")));
        r.put(OC + "/centerOrdersRefund/addOrderRefund", OrderApi::addRefund);
        r.put(OC + "/centerOrdersRefund/queryOrderRefundList", OrderApi::refundList);
        r.put(OC + "/centerOrdersRefund/getOrderRefundDetail", OrderApi::refundDetail);
        r.put(OC + "/centerOrdersRefund/cancelOrderRefund", OrderApi::cancelRefund);
        r.put(OC + "/centerOrdersRefund/getAfterSaleLogisticsTracks", c -> {
            JsonObject rf = refund(c, c.need("afterSaleId"));
            JsonArray out = new JsonArray();
            if (rf.has("tracks")) out.add(parcel(c.store, rf, c.store.order(Json.str(rf, "orderId"))));
            return out;
        });
        r.put(OC + "/kdniao/getOrderPackageCode", c -> {
            JsonObject o = order(c, c.need("orderId"));
            JsonArray out = new JsonArray();
            if (!Json.str(o, "expressNo").isEmpty()) out.add(parcel(c.store, o, o));
            return out;
        });
        r.put(OC + "/kdniao/queryLogistics", OrderApi::queryLogistics);
        r.put(OC + "/share/activityShare", OrderApi::shareInfo);
        r.put(OC + "/account/getSiteValue", c -> Json.obj("deleteAccountTip", Json.str(c.store.data, "deleteAccountTip")));
        r.put("/invoice/*", c -> new Blob("application/pdf", pdf(c)));
    }

    // ---- orders in the store

    static JsonObject order(Call c, String orderId) {
        JsonObject m = c.member();
        expireUnpaid(c.store);
        JsonObject o = c.store.order(orderId);
        if (o == null || !Json.str(o, "memberNo").equals(Json.str(m, "memberNo"))) throw ApiError.bad("订单不存在");
        return o;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Seconds left to pay an order; 0 when none. */
    static int payLeft(Store st, JsonObject o) {
        if (!Json.str(o, "appOrderStatus").equals("01")) return 0;
        long end = millis(Json.str(o, "orderTime")) + Json.num(st.data, "payMinutes", 30) * 60_000L;
        return (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    /** Cancels the orders whose time to pay ran out. */
    static void expireUnpaid(Store st) {
        for (JsonObject o : st.orders) {
            if (Json.str(o, "appOrderStatus").equals("01") && payLeft(st, o) == 0) cancel(st, o, "超时未支付");
        }
    }

    /** Cancels an order: its stock, coupon and shopping gold go back. */
    static void cancel(Store st, JsonObject o, String reason) {
        o.addProperty("appOrderStatus", "06");
        o.addProperty("cancelReason", reason);
        for (JsonObject l : Json.objs(o, "lines")) {
            String id = Json.str(l, "goodsId");
            st.stock.put(id, st.stock(id) + Json.num(l, "count", 0));
        }
        String coupon = Json.str(o, "couponId");
        if (!coupon.isEmpty()) {
            JsonObject mc = Coupons.held(st, Json.str(o, "memberNo"), coupon);
            if (mc != null) {
                mc.addProperty("status", "01");
                mc.addProperty("useTime", "");
            }
        }
        BigDecimal gold = Json.dec(Json.str(o, "goldAmount"));
        JsonObject m = st.member(Json.str(o, "memberNo"));
        if (m != null && gold.signum() > 0) gold(m, gold, "订单取消退回");
        BigDecimal prepay = Json.dec(Json.str(o, "prepayAmount"));
        if (m != null && prepay.signum() > 0) m.addProperty("prepay", Json.money(Json.dec(Json.str(m, "prepay")).add(prepay)));
    }

    static void gold(JsonObject m, BigDecimal amount, String title) {
        m.addProperty("shoppingMoney", Json.money(Json.dec(Json.str(m, "shoppingMoney")).add(amount)));
        JsonArray recs = Json.array(m, "goldRecords");
        if (!m.has("goldRecords")) m.add("goldRecords", recs);
        recs.add(Json.obj("title", title, "amount", Json.money(amount), "time", Store.now()));
    }

    // ---- stock

    /** Reserves stock of one SKU for the member: state 0 with a transaction id, or why not. */
    static JsonObject preOccupancy(Call c) {
        String memberNo = c.memberNo();
        JsonObject dto = Json.object(c.body(), "orderGoodsRequestDto");
        if (dto == null) throw ApiError.bad("请求参数不完整");
        String goodsId = Json.str(dto, "goodsId");
        int count = Json.num(dto, "count", 0);
        if (count <= 0) throw ApiError.bad("购买数量有误");
        Store st = c.store;
        JsonObject g = st.goodsOfSku(goodsId);
        if (g == null || !Json.str(g, "commonId").equals(Json.str(dto, "commonId"))) throw ApiError.bad("商品不存在");
        JsonObject answer = Json.obj("commonId", Json.str(g, "commonId"), "dwId", "", "dwSpecsId", "", "goodsId", goodsId,
                "message", "", "occupyTransactionIdList", new JsonArray(), "state", 0, "stock", st.stock(goodsId));
        if (!Views.onSale(g)) {
            answer.addProperty("state", 3);
            answer.addProperty("stock", 0);
            answer.addProperty("message", "商品已下架");
            return answer;
        }
        int limit = Json.num(g, "buyLimit", 0);
        // the limit counts the goods' units the order will hold in all (allSpuCount), not only those asked now
        if (limit > 0 && Json.num(c.body(), "ifCheckLimit", 1) == 1
                && st.purchased(memberNo, Json.str(g, "commonId")) + Math.max(count, Json.num(c.body(), "allSpuCount", 0)) > limit) {
            answer.addProperty("state", 2);
            answer.addProperty("message", "超出限购数量，每人限购" + limit + "件");
            return answer;
        }
        if (st.stock(goodsId) < count) {
            answer.addProperty("state", 1);
            answer.addProperty("message", st.stock(goodsId) == 0 ? "商品库存不足" : "库存仅剩" + st.stock(goodsId) + "件");
            return answer;
        }
        // one transaction id per unit, as the add-on and coupon goods pages count them
        JsonArray txs = new JsonArray();
        for (int i = 0; i < count; i++) {
            String tx = st.nextId("T");
            st.occupancies.put(tx, Json.obj("memberNo", memberNo, "commonId", Json.str(g, "commonId"), "goodsId", goodsId, "count", 1));
            txs.add(tx);
        }
        st.stock.put(goodsId, st.stock(goodsId) - count);
        answer.add("occupyTransactionIdList", txs);
        answer.addProperty("stock", st.stock(goodsId));
        return answer;
    }

    static void release(Call c, List<String> txIds) {
        String memberNo = c.memberNo();
        for (String tx : txIds) {
            JsonObject o = c.store.occupancies.get(tx);
            if (o != null && Json.str(o, "memberNo").equals(memberNo)) {
                c.store.occupancies.remove(tx);
                String id = Json.str(o, "goodsId");
                c.store.stock.put(id, c.store.stock(id) + Json.num(o, "count", 0));
            }
        }
    }

    /** Units of a SKU the member holds under these transaction ids. */
    static int held(Store st, String memberNo, String goodsId, List<String> txIds) {
        int n = 0;
        for (String tx : txIds) {
            JsonObject o = st.occupancies.get(tx);
            if (o != null && Json.str(o, "memberNo").equals(memberNo) && Json.str(o, "goodsId").equals(goodsId)) n += Json.num(o, "count", 0);
        }
        return n;
    }

    static JsonObject checkGoodsStatus(Call c) {
        String memberNo = c.memberNo();
        JsonArray out = new JsonArray();
        String msg = "";
        for (JsonObject good : Json.objs(c.body(), "goodsList")) {
            String goodsId = Json.str(good, "goodsId");
            JsonObject g = c.store.goodsOfSku(goodsId);
            int count = Json.num(good, "count", 0);
            int available = g == null || !Views.onSale(g) ? 0
                    : c.store.stock(goodsId) + held(c.store, memberNo, goodsId, Json.strs(good, "occupyTransactionIdList"));
            if (available < count && msg.isEmpty()) msg = (g == null ? goodsId : Json.str(g, "goodsName")) + " 库存不足";
            out.add(Json.obj("commonId", Json.str(good, "commonId"), "count", count, "giftSetList", new JsonArray(), "goodsId", goodsId,
                    "occupiedCount", Math.min(count, available), "occupyTransactionIdList", Json.array(good, "occupyTransactionIdList")));
        }
        return Json.obj("goodsList", out, "msg", msg, "status", msg.isEmpty() ? 1 : 0);
    }

    // ---- settlement

    /**
     * Prices the chosen SKUs for the member: list price x quantity, less limited-time prices and
     * the chosen coupon, plus each shop's freight, less the shopping gold and prepaid balance
     * asked for. Lines that cannot be bought (off sale, not delivered to the address, short of
     * stock) are set apart and not priced.
     */
    static JsonObject settle(Call c, JsonObject m, JsonObject address, String couponId) {
        Store st = c.store;
        String memberNo = Json.str(m, "memberNo");
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> unsellable = new ArrayList<>();
        for (JsonObject good : Json.objs(c.body(), "goodsList")) {
            String goodsId = Json.str(good, "goodsId");
            JsonObject g = st.goodsOfSku(goodsId);
            JsonObject sku = st.sku(goodsId);
            int count = Json.num(good, "count", 0);
            if (g == null || count <= 0) throw ApiError.bad("商品不存在");
            List<String> txs = Json.strs(good, "occupyTransactionIdList");
            JsonObject line = Json.obj("commonId", Json.str(g, "commonId"), "goodsId", goodsId, "goodsName", Json.str(g, "goodsName"),
                    "image", Views.skuImage(g, sku), "spec", Views.specText(sku), "shopId", Json.str(g, "shopId"),
                    "price", Json.str(sku, "price"), "salePrice", Json.money(Store.salePrice(sku)), "count", count,
                    "freight", Json.str(g, "freight"), "occupyTransactionIdList", txs);
            boolean ok = Views.onSale(g) && Views.deliversTo(g, Json.str(address, "provinceCode"))
                    && held(st, memberNo, goodsId, txs) + st.stock(goodsId) >= count;
            (ok ? lines : unsellable).add(line);
        }
        if (lines.isEmpty() && unsellable.isEmpty()) throw ApiError.bad("请选择商品");
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal promotion = BigDecimal.ZERO;
        Map<String, BigDecimal> shopSubtotal = new LinkedHashMap<>();
        Map<String, BigDecimal> shopFreight = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            BigDecimal n = BigDecimal.valueOf(Json.num(l, "count", 0));
            BigDecimal list = Json.dec(Json.str(l, "price")).multiply(n);
            BigDecimal sale = Json.dec(Json.str(l, "salePrice")).multiply(n);
            original = original.add(list);
            promotion = promotion.add(list.subtract(sale));
            shopSubtotal.merge(Json.str(l, "shopId"), sale, BigDecimal::add);
            shopFreight.merge(Json.str(l, "shopId"), Json.dec(Json.str(l, "freight")), BigDecimal::max);
        }
        BigDecimal freight = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : shopFreight.entrySet()) {
            BigDecimal free = Json.dec(Json.str(st.shop(e.getKey()), "freeFreightOver"));
            if (free.signum() == 0 || shopSubtotal.get(e.getKey()).compareTo(free) < 0) freight = freight.add(e.getValue());
        }
        // coupons the member holds: usable when the goods they apply to reach their threshold
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        BigDecimal couponOff = BigDecimal.ZERO;
        for (JsonObject mc : st.memberCoupons) {
            JsonObject k = Coupons.coupon(st, Json.str(mc, "couponId"));
            if (k == null || !Json.str(mc, "memberNo").equals(memberNo) || !Coupons.status(mc, k).equals("01")) continue;
            BigDecimal off = Coupons.discount(k, eligible(lines, k));
            boolean chosen = Json.str(k, "couponId").equals(couponId);
            (off.signum() > 0 ? usable : unusable).add(Coupons.orderCoupon(k, chosen && off.signum() > 0));
            if (chosen) couponOff = off;
        }
        if (!couponId.isEmpty()) {
            JsonObject mc = Coupons.held(st, memberNo, couponId);
            JsonObject k = Coupons.coupon(st, couponId);
            if (mc == null || k == null || !Coupons.status(mc, k).equals("01")) throw ApiError.bad("优惠券不可用");
        }
        BigDecimal goods = original.subtract(promotion).subtract(couponOff);
        BigDecimal due = goods.add(freight);
        BigDecimal goldBalance = Json.dec(Json.str(m, "shoppingMoney"));
        BigDecimal gold = Json.dec(c.s("shopgoldPayAmount")).max(BigDecimal.ZERO).min(goldBalance).min(due);
        BigDecimal prepayBalance = Json.dec(Json.str(m, "prepay"));
        BigDecimal prepay = Json.dec(c.s("prePayAmount")).max(BigDecimal.ZERO).min(prepayBalance).min(due.subtract(gold));
        BigDecimal payable = due.subtract(gold).subtract(prepay);
        return Json.obj("lines", lines, "unsellable", unsellable, "originalPrice", original, "promotionAmount", promotion,
                "couponId", couponOff.signum() > 0 ? couponId : "", "couponAmount", couponOff, "goodsAmount", goods,
                "freight", freight, "goldBalance", goldBalance, "goldAmount", gold, "prepayBalance", prepayBalance,
                "prepayAmount", prepay, "due", due, "payable", payable, "usableCoupons", usable, "unusableCoupons", unusable);
    }

    /** What the lines a coupon applies to come to at their sale prices. */
    static BigDecimal eligible(List<JsonObject> lines, JsonObject coupon) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            if (Coupons.appliesTo(coupon, Json.str(l, "commonId"))) {
                sum = sum.add(Json.dec(Json.str(l, "salePrice")).multiply(BigDecimal.valueOf(Json.num(l, "count", 0))));
            }
        }
        return sum;
    }

    /** The address an order goes to: the member's own by id, the one given, else their default. */
    static JsonObject address(Call c, JsonObject m) {
        JsonObject given = Json.object(c.body(), "address");
        String id = Json.str(given, "id");
        if (!id.isEmpty()) {
            for (JsonObject a : c.store.addressesOf(Json.str(m, "memberNo"))) if (Json.str(a, "id").equals(id)) return a.deepCopy();
            throw ApiError.bad("收货地址不存在");
        }
        if (given != null && !Json.str(given, "countyCode").isEmpty() && !first(given, "receiverName", "userName").isEmpty()) return given.deepCopy();
        JsonObject def = c.store.defaultAddress(Json.str(m, "memberNo"));
        return def == null ? null : def.deepCopy();
    }

    static String first(JsonObject o, String key, String other) {
        String v = Json.str(o, key);
        return v.isEmpty() ? Json.str(o, other) : v;
    }

    static JsonObject settlementOrder(Call c) {
        JsonObject m = c.member();
        JsonObject address = address(c, m);
        String couponId = Json.str(Json.object(c.body(), "couponInfo"), "couponId");
        if (couponId.isEmpty()) couponId = c.s("couponId");
        JsonObject s = settle(c, m, address, couponId);
        String preUseId = c.store.nextId("P");
        c.store.settlements.put(preUseId, Json.obj("couponId", Json.str(s, "couponId"), "memberNo", Json.str(m, "memberNo")));
        JsonArray shops = new JsonArray();
        Map<String, List<JsonObject>> sell = Views.byShop(Json.objs(s, "lines"));
        Map<String, List<JsonObject>> notSell = Views.byShop(Json.objs(s, "unsellable"));
        List<String> shopIds = new ArrayList<>(sell.keySet());
        for (String k : notSell.keySet()) if (!shopIds.contains(k)) shopIds.add(k);
        for (String shopId : shopIds) {
            JsonArray goods = new JsonArray();
            for (JsonObject l : sell.getOrDefault(shopId, List.of())) goods.add(Views.goodsItem(l, null));
            JsonArray non = new JsonArray();
            for (JsonObject l : notSell.getOrDefault(shopId, List.of())) non.add(Views.goodsItem(l, null));
            JsonObject shop = c.store.shop(shopId);
            shops.add(Json.obj("shopInfo", Json.obj("shopName", Json.str(shop, "shopName"), "shopImage", Json.str(shop, "shopImage"),
                    "isOwnShop", Json.num(shop, "isOwnShop", 0)), "goodsList", goods, "nonSellableList", non));
        }
        BigDecimal discount = Json.dec(Json.str(s, "promotionAmount")).add(Json.dec(Json.str(s, "couponAmount")));
        BigDecimal goldMax = Json.dec(Json.str(s, "goldBalance")).min(Json.dec(Json.str(s, "due")));
        JsonObject tips = new JsonObject();
        if (Json.dec(Json.str(s, "freight")).signum() > 0) tips.addProperty("freightTip", "运费 ¥" + Json.str(s, "freight"));
        if (!Json.array(s, "unsellable").isEmpty()) tips.addProperty("nonSellableTip", "以下商品暂时无法购买");
        String error = address == null ? "请添加收货地址" : "";
        return Json.obj("needRealName", false, "preUseId", preUseId, "originalPrice", Json.str(s, "originalPrice"),
                "discountPrice", Json.dec(Json.str(s, "goodsAmount")).doubleValue(), "discountAmount", discount.doubleValue(),
                "goldMaxPaymentAmount", goldMax.setScale(0, RoundingMode.DOWN).intValue(),
                "goldMaxPaymentActualAmount", goldMax.setScale(0, RoundingMode.DOWN).intValue(),
                "goldPaymentAmount", Json.dec(Json.str(s, "goldAmount")).setScale(0, RoundingMode.DOWN).intValue(),
                "goldPaymentActualAmount", Json.dec(Json.str(s, "goldAmount")).setScale(0, RoundingMode.DOWN).intValue(),
                "goldPaymentProportion", 1.0, "usableShopping", Json.str(s, "goldBalance"),
                "usablePrepayAmt", Json.str(s, "prepayBalance"), "prePayAmount", Json.str(s, "prepayAmount"),
                "cashAmount", Json.str(s, "payable"), "maxPrepayAmt", Json.money(Json.dec(Json.str(s, "due")).subtract(Json.dec(Json.str(s, "goldAmount")))),
                "payableAmount", Json.str(s, "payable"), "shopGoodsList", shops, "address", address,
                "errorMessages", error, "orderCouponList", s.get("usableCoupons"),
                "unavailableOrderCouponList", s.get("unusableCoupons"), "orderCouponAmount", Json.str(s, "couponAmount"),
                "usedBestCoupon", false, "onlinePayDiscount", Json.obj("discountAmount", "0.00"), "errorMessage", error,
                "promotionAmount", Json.str(s, "promotionAmount"), "promotionList", new JsonArray(),
                "totalDiscountAmount", Json.money(discount), "orderCouponCanUse", !Json.array(s, "usableCoupons").isEmpty(),
                "orderCouponReason", Json.array(s, "usableCoupons").isEmpty() ? "暂无可用优惠券" : "", "tipMap", tips,
                "canInvoice", true);
    }

    /** Places an order at the settlement's prices (the coupon chosen for its preUseId); it waits to be paid. */
    static JsonObject placeOrder(Call c) {
        JsonObject m = c.member();
        Store st = c.store;
        String memberNo = Json.str(m, "memberNo");
        JsonObject address = address(c, m);
        if (address == null) throw ApiError.bad("请选择收货地址");
        JsonObject pre = st.settlements.get(c.s("preUseId"));
        String couponId = pre != null && Json.str(pre, "memberNo").equals(memberNo) ? Json.str(pre, "couponId") : "";
        JsonObject s = settle(c, m, address, couponId);
        if (!Json.array(s, "unsellable").isEmpty()) {
            throw ApiError.bad(Json.str(Json.objs(s, "unsellable").get(0), "goodsName") + " 暂时无法购买");
        }
        // take the reserved units, then free stock for the rest
        for (JsonObject l : Json.objs(s, "lines")) {
            String goodsId = Json.str(l, "goodsId");
            int need = Json.num(l, "count", 0);
            for (String tx : Json.strs(l, "occupyTransactionIdList")) {
                JsonObject o = st.occupancies.get(tx);
                if (o == null || !Json.str(o, "memberNo").equals(memberNo) || !Json.str(o, "goodsId").equals(goodsId) || need <= 0) continue;
                int take = Math.min(need, Json.num(o, "count", 0));
                int left = Json.num(o, "count", 0) - take;
                if (left > 0) o.addProperty("count", left);
                else st.occupancies.remove(tx);
                need -= take;
            }
            st.stock.put(goodsId, st.stock(goodsId) - need);
            l.remove("occupyTransactionIdList");
            l.remove("freight");
        }
        st.settlements.remove(c.s("preUseId"));
        String orderId = "SO" + Store.now("yyyyMMdd") + st.nextId("");
        BigDecimal payable = Json.dec(Json.str(s, "payable"));
        JsonObject invoice = Json.object(c.body(), "invoice");
        JsonObject order = Json.obj("orderId", orderId, "parentOrderId", orderId, "memberNo", memberNo,
                "appOrderStatus", payable.signum() > 0 ? "01" : "03", "orderTime", Store.now(), "payTime", "",
                "payMethod", "02", "remarks", c.s("remarks"), "address", address, "lines", s.get("lines"),
                "originalPrice", Json.str(s, "originalPrice"), "promotionAmount", Json.str(s, "promotionAmount"),
                "couponId", Json.str(s, "couponId"), "couponAmount", Json.str(s, "couponAmount"), "freight", Json.str(s, "freight"),
                "goldAmount", Json.str(s, "goldAmount"), "prepayAmount", Json.str(s, "prepayAmount"),
                "discountAmount", Json.money(Json.dec(Json.str(s, "promotionAmount")).add(Json.dec(Json.str(s, "couponAmount")))),
                "payable", Json.money(payable), "paidAmount", "0.00", "saleChannelId", c.s("saleChannelId"),
                "invoice", invoice == null || Json.str(invoice, "invoiceType").isEmpty() ? null : invoice.deepCopy(),
                "invoiceStatus", "0", "expressNo", "", "afterSaleStatus", null);
        st.orders.add(order);
        if (!Json.str(s, "couponId").isEmpty()) {
            JsonObject mc = Coupons.held(st, memberNo, Json.str(s, "couponId"));
            mc.addProperty("status", "02");
            mc.addProperty("useTime", Store.now());
        }
        BigDecimal gold = Json.dec(Json.str(s, "goldAmount"));
        if (gold.signum() > 0) gold(m, gold.negate(), "订单抵扣");
        BigDecimal prepay = Json.dec(Json.str(s, "prepayAmount"));
        if (prepay.signum() > 0) m.addProperty("prepay", Json.money(Json.dec(Json.str(m, "prepay")).subtract(prepay)));
        return Json.obj("orderNo", orderId, "opType", payable.signum() > 0 ? 1 : 0, "errorMessage", "");
    }

    // ---- payment

    /**
     * The parameters the payment SDK would take for an order to pay. The payment itself is
     * another service: nothing here pays the order.
     */
    static JsonObject queryOrderAndPay(Call c) {
        JsonObject o = order(c, c.need("orderId"));
        if (!Json.str(o, "appOrderStatus").equals("01")) throw ApiError.bad("订单不是待支付状态");
        String way = c.s("payChannel");
        if (way.isEmpty()) way = c.s("payMentWay");
        if (way.isEmpty()) way = c.s("payment");
        boolean known = false;
        for (JsonObject p : Json.objs(c.store.data, "payments")) known |= Json.str(p, "paymentWay").equals(way);
        if (!known) throw ApiError.bad("不支持的支付方式");
        o.addProperty("paymentWay", way);
        String amount = Json.str(o, "payable");
        String nonce = c.store.newToken().substring(0, 16);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject params;
        if (way.equals("alipay")) {
            // Alipay's app order string also carries biz_content, sign_type and a sign made with
            // the merchant's key; this stub joins only a few plain fields and signs nothing.
            params = Json.obj("prePayParam", "app_id=" + Json.str(Json.object(c.store.data, "pay"), "alipayAppId")
                    + "&method=alipay.trade.app.pay&out_trade_no=" + Json.str(o, "orderId") + "&total_amount=" + amount
                    + "&timestamp=" + time + "&nonce=" + nonce);
        } else {
            JsonObject pay = Json.object(c.store.data, "pay");
            // This sign is only the hex of Java's String.hashCode over order id, nonce and amount.
            // WeChat Pay app parameters are signed with the merchant's key, so the SDK would not
            // treat these as a real prepay order.
            String sign = Integer.toHexString((Json.str(o, "orderId") + nonce + amount).hashCode());
            params = Json.obj("appid", Json.str(pay, "wechatAppId"), "partnerid", Json.str(pay, "wechatPartnerId"),
                    "prepayid", "wx" + Json.str(o, "orderId"), "noncestr", nonce, "timestamp", time, "sign", sign, "prePayParam", "");
        }
        params.addProperty("packageValue", "Sign=WXPay");
        return Json.obj("prePayParamMap", params);
    }

    // ---- lists and detail

    static JsonObject queryOrderList(Call c) {
        String memberNo = c.memberNo();
        expireUnpaid(c.store);
        String want = c.s("appOrderStatus");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : c.store.ordersOf(memberNo)) {
            String s = Json.str(o, "appOrderStatus");
            // the "to receive" tab also lists orders still to ship
            boolean match = want.isEmpty() || s.equals(want) || (want.equals("04") && s.equals("03"));
            if (match) items.add(listItem(c.store, o));
        }
        return Json.page(items, Json.num(c.body(), "pageNum", 1), 10);
    }

    static String afterSaleStatus(JsonObject o) {
        JsonElement e = o.get("afterSaleStatus");
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject listItem(Store st, JsonObject o) {
        List<JsonObject> lines = Json.objs(o, "lines");
        JsonObject shop = st.shop(lines.isEmpty() ? "" : Json.str(lines.get(0), "shopId"));
        String refund = openRefund(st, o);
        return Json.obj("parentOrderId", Json.str(o, "parentOrderId"), "orderId", Json.str(o, "orderId"), "shopInfo", Views.shopInfo(shop),
                "isCountdownStarted", false, "paymentDuration", payLeft(st, o), "orderTime", Json.str(o, "orderTime"),
                "orderState", Json.str(o, "appOrderStatus"), "appOrderStatus", Json.str(o, "appOrderStatus"), "buttonData", List.of(),
                "isOnlinePay", 1, "isOnlineOrder", 1, "totalPrice", Json.str(o, "payable"), "buyNum", Views.buyNum(o),
                "payStatus", payStatus(o), "isAfterSale", refund.isEmpty() ? 0 : 1,
                "orderAfterSaleStatus", afterSaleStatus(o), "orderAfterSaleNumber", refund.isEmpty() ? -1 : openRefunds(st, o),
                "afterSaleId", refund, "afterSaleOrderType", refund.isEmpty() ? "" : Json.str(st.refund(refund), "refundType"),
                "logisticsTracks", track(o), "shopProductList", Views.shopProducts(st, o));
    }

    /** OrderPayStatus: "00" while an amount is still to pay (never paid), else "01". */
    static String payStatus(JsonObject o) {
        return Json.str(o, "payTime").isEmpty() && Json.dec(Json.str(o, "payable")).signum() > 0 ? "00" : "01";
    }

    /** What the detail shows under 应付/实付金额: the amount to pay while unpaid, else the amount paid. */
    static String payTotal(JsonObject o) {
        return Json.money(Json.dec(Json.str(o, payStatus(o).equals("01") ? "paidAmount" : "payable")));
    }

    static String openRefund(Store st, JsonObject o) {
        for (JsonObject r : st.refunds) {
            String s = Json.str(r, "status");
            if (Json.str(r, "orderId").equals(Json.str(o, "orderId")) && (s.equals("01") || s.equals("02"))) return Json.str(r, "refundId");
        }
        return "";
    }

    /** How many after-sales of the order are open: more than one leads the app to the order's 售后记录. */
    static int openRefunds(Store st, JsonObject o) {
        int n = 0;
        for (JsonObject r : st.refunds) {
            String s = Json.str(r, "status");
            if (Json.str(r, "orderId").equals(Json.str(o, "orderId")) && (s.equals("01") || s.equals("02"))) n++;
        }
        return n;
    }

    static JsonObject lastTrack(JsonObject o) {
        List<JsonObject> tracks = Json.objs(o, "tracks");
        if (tracks.isEmpty()) return null;
        JsonObject t = tracks.get(tracks.size() - 1);
        return Json.obj("trackTime", Json.str(t, "time"), "trackInfo", Json.str(t, "desc"), "deliverStatus", Json.str(t, "status"));
    }

    /** The last track as LogisticsTracks; empty texts before the parcel moves. */
    static JsonObject track(JsonObject o) {
        JsonObject t = lastTrack(o);
        return t != null ? t : Json.obj("trackTime", "", "trackInfo", "", "deliverStatus", "");
    }

    static final Map<String, String> STATUS_TEXT = Map.of("01", "待付款", "02", "待确认", "03", "待发货", "04", "待收货",
            "05", "已收货", "00", "已完成", "06", "已取消");

    /** The order as both OrderDetailsResult and CheckoutDetailResult read it. */
    static JsonObject orderDetail(Call c, JsonObject o) {
        Store st = c.store;
        JsonObject a = Json.object(o, "address");
        JsonObject inv = Json.object(o, "invoice");
        String refund = openRefund(st, o);
        String status = Json.str(o, "appOrderStatus");
        JsonObject track = lastTrack(o);
        JsonArray payments = new JsonArray();
        for (JsonObject p : Json.objs(st.data, "payments")) {
            if (status.equals("01") || Json.str(p, "paymentWay").equals(Json.str(o, "paymentWay"))) payments.add(p.deepCopy());
        }
        JsonObject d = Json.obj("orderType", "1", "receipt", Json.str(o, "invoiceStatus").equals("1") ? invoiceUrl(st, o) : "", "crossBorderFlag", "0", "tipMap", new JsonObject(),
                "parentOrderId", Json.str(o, "parentOrderId"), "isAfterSale", refund.isEmpty() ? 0 : 1,
                "hasAfterSale", refund.isEmpty() ? 0 : 1, "isOnlinePay", 1, "isOnlineOrder", 1, "orderId", Json.str(o, "orderId"),
                "orderTime", Json.str(o, "orderTime"), "payTime", Json.str(o, "payTime"), "payNumber", Json.str(o, "payTime").isEmpty() ? "" : "PAY" + Json.str(o, "orderId"),
                "orderRemark", Json.str(o, "remarks"), "remainingPayTime", payLeft(st, o), "payMethod", Json.str(o, "payMethod"),
                "orderStatus", status, "appOrderStatus", status, "orderAfterSaleStatus", afterSaleStatus(o),
                "orderAfterSaleNumber", refund.isEmpty() ? -1 : openRefunds(st, o),
                "payStatus", payStatus(o), "afterSaleId", refund,
                "afterSaleOrderType", refund.isEmpty() ? "" : Json.str(st.refund(refund), "refundType"),
                "totalPrice", Json.str(o, "originalPrice"), "payTotalPrice", payTotal(o),
                "discountTotalAmount", Json.str(o, "discountAmount"),
                "addressInfo", Json.obj("receiveName", first(a, "receiverName", "userName"), "receivePhone", first(a, "receiverMobile", "telNumber"),
                        "receiveTel", Json.str(a, "receiverTel"), "receiveAddressTitle", Json.str(a, "provinceName") + Json.str(a, "cityName") + Json.str(a, "countyName"),
                        "receiveAddress", first(a, "receiverAddr", "detailInfo")),
                "logisticInfo", Json.obj("logisticStatus", STATUS_TEXT.getOrDefault(status, ""),
                        "logisticContent", track == null ? "" : Json.str(track, "trackInfo"), "deliverStatus", track == null ? "" : Json.str(track, "deliverStatus")),
                "invoiceInfo", Json.obj("invoiceType", Json.str(inv, "invoiceType"), "invoiceTitleType", Json.str(inv, "companyName").isEmpty() ? "01" : "02",
                        "invoiceStatus", Json.str(o, "invoiceStatus"), "invoiceName", Json.str(inv, "companyName").isEmpty() ? Json.str(inv, "title") : Json.str(inv, "companyName"),
                        "taxpayerId", Json.str(inv, "taxpayerIdentityNo"), "invoiceReceiveEmail", "",
                        "pdfUrl", Json.str(o, "invoiceStatus").equals("1") ? invoiceUrl(st, o) : ""),
                "discountInfo", Json.obj("allDecreaseAmount", Json.str(o, "discountAmount"), "limiteDiscountAmount", Json.str(o, "promotionAmount"),
                        "activeDiscountAmount", "0.00", "fullDiscountAmount", "0.00", "couponDiscountAmount", Json.str(o, "couponAmount"),
                        "onlineDiscountAmount", "0.00", "shoppingDiscountAmount", Json.str(o, "goldAmount"), "shoppingUse", Json.str(o, "goldAmount"),
                        "preDiscountAmount", Json.str(o, "prepayAmount")),
                "paymentInfo", payments, "shopProductList", Views.shopProducts(st, o));
        // as CheckoutDetailResult
        JsonArray shops = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("shopProductList")) {
            JsonObject sp = e.getAsJsonObject();
            shops.add(Json.obj("shopInfo", Json.obj("shopName", sp.get("shopName"), "shopImage", sp.get("shopImage"), "isOwnShop", sp.get("isOwnShop")),
                    "goodsList", sp.get("orderItemList").deepCopy(), "nonSellableList", new JsonArray()));
        }
        JsonObject extra = Json.obj("needRealName", false, "preUseId", "", "originalPrice", Json.str(o, "originalPrice"),
                "discountPrice", Json.dec(Json.str(o, "originalPrice")).subtract(Json.dec(Json.str(o, "discountAmount"))).doubleValue(),
                "discountAmount", Json.dec(Json.str(o, "discountAmount")).doubleValue(), "usableShopping", "0.00", "usablePrepayAmt", "0.00",
                "prePayAmount", Json.str(o, "prepayAmount"), "cashAmount", Json.str(o, "payable"), "maxPrepayAmt", "0.00",
                "payableAmount", Json.str(o, "payable"), "shopGoodsList", shops, "address", a == null ? null : a.deepCopy(),
                "errorMessages", "", "orderCouponList", new JsonArray(), "unavailableOrderCouponList", new JsonArray(),
                "orderCouponAmount", Json.str(o, "couponAmount"), "usedBestCoupon", false, "onlinePayDiscount", Json.obj("discountAmount", "0.00"),
                "errorMessage", "", "promotionAmount", Json.str(o, "promotionAmount"), "promotionList", new JsonArray(),
                "totalDiscountAmount", Json.str(o, "discountAmount"), "orderCouponCanUse", false, "orderCouponReason", "", "canInvoice", inv == null,
                "goldMaxPaymentAmount", 0, "goldMaxPaymentActualAmount", 0, "goldPaymentAmount", 0, "goldPaymentActualAmount", 0,
                "goldPaymentProportion", 1.0);
        for (String k : extra.keySet()) d.add(k, extra.get(k));
        return d;
    }

    static Object cancelOrder(Call c) {
        JsonObject o = order(c, c.need("orderId"));
        String s = Json.str(o, "appOrderStatus");
        if (!s.equals("01") && !s.equals("02") && !s.equals("03")) throw ApiError.bad("当前订单状态不可取消");
        cancel(c.store, o, c.s("cancelReasonCode"));
        return true;
    }

    static JsonObject orderCount(Call c) {
        Store st = c.store;
        String memberNo = c.memberNo();
        expireUnpaid(st);
        int toPay = 0;
        int toReceive = 0;
        JsonArray updates = new JsonArray();
        for (JsonObject o : st.ordersOf(memberNo)) {
            String s = Json.str(o, "appOrderStatus");
            JsonObject first = Json.objs(o, "lines").isEmpty() ? new JsonObject() : Json.objs(o, "lines").get(0);
            if (s.equals("01")) {
                toPay++;
                updates.add(update(o, first, "0", payLeft(st, o), null, ""));
            } else if (s.equals("03") || s.equals("04")) {
                toReceive++;
                if (lastTrack(o) != null) updates.add(update(o, first, "1", 0, null, ""));
            }
        }
        int afterSales = 0;
        for (JsonObject r : st.refunds) {
            String s = Json.str(r, "status");
            if (!Json.str(r, "memberNo").equals(memberNo) || !(s.equals("01") || s.equals("02"))) continue;
            afterSales++;
            JsonObject o = st.order(Json.str(r, "orderId"));
            JsonObject first = o == null || Json.objs(o, "lines").isEmpty() ? new JsonObject() : Json.objs(o, "lines").get(0);
            JsonObject u = update(o == null ? new JsonObject() : o, first, "2", 0, r, REFUND_TEXT.getOrDefault(s, ""));
            updates.add(u);
        }
        return Json.obj("pendingPaymentCount", toPay, "pendingReceiptCount", toReceive, "afterSalesCount", afterSales, "recentUpdates", updates);
    }

    static JsonObject update(JsonObject o, JsonObject line, String type, int payLeft, JsonObject refund, String progress) {
        return Json.obj("orderId", Json.str(o, "orderId"), "refundId", Json.str(refund, "refundId"),
                "afterSaleOrderType", Json.str(refund, "refundType"), "orderStatus", Json.str(o, "appOrderStatus"),
                "appOrderStatus", Json.str(o, "appOrderStatus"), "skuImage", Json.str(line, "image"), "dynamicType", type,
                "reverseProgressInfo", progress, "productName", Json.str(line, "goodsName"),
                "refundTypeText", refund == null ? "" : REFUND_TYPES.getOrDefault(Json.str(refund, "refundType"), ""),
                "remainingPaymentTime", payLeft, "totalPrice", Json.str(o, "payable"), "logisticsTracks", track(o));
    }

    // ---- invoices

    static String invoiceUrl(Store st, JsonObject o) {
        return st.base + "invoice/" + Json.str(o, "orderId") + ".pdf";
    }

    /** The invoice of an issued order as a one-page PDF. */
    static byte[] pdf(Call c) {
        String id = c.tail.replace(".pdf", "");
        JsonObject o = c.store.order(id);
        if (o == null || !Json.str(o, "invoiceStatus").equals("1")) throw new ApiError(404, "发票不存在");
        String text = "Invoice " + id + "  amount " + Json.str(o, "payable");
        String stream = "BT /F1 14 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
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
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- parcels

    /** OrderPackage: the parcel of an order (or of a return) with its tracks, newest first. */
    static JsonObject parcel(Store st, JsonObject holder, JsonObject order) {
        JsonArray goods = new JsonArray();
        for (JsonObject l : Json.objs(order, "lines")) {
            goods.add(Json.obj("imageUrl", Json.str(l, "image"), "skucode", Json.str(l, "goodsId"), "batchId", "", "quantity", Json.str(l, "count")));
        }
        List<JsonObject> tracks = Json.objs(holder, "tracks");
        JsonArray info = new JsonArray();
        JsonArray results = new JsonArray();
        for (int i = tracks.size() - 1; i >= 0; i--) {
            JsonObject t = tracks.get(i);
            info.add(Json.obj("track_description", Json.str(t, "desc"), "track_time", Json.str(t, "time"), "deliverStatus", Json.str(t, "status")));
            results.add(Json.obj("expressCode", Json.str(holder, "expressNo"), "trackTime", Json.str(t, "time"), "trackInfo", new JsonArray(),
                    "deliverStatus", Json.str(t, "status"), "track_description", Json.str(t, "desc"), "track_time", Json.str(t, "time")));
        }
        if (!results.isEmpty()) results.get(0).getAsJsonObject().add("trackInfo", info);
        JsonObject a = Json.object(order, "address");
        JsonObject last = lastTrack(holder);
        return Json.obj("packageCode", Json.str(holder, "expressNo"), "expressCode", Json.str(holder, "expressNo"),
                "companyId", Json.str(holder, "expressCompanyCode"), "companyName", Json.str(holder, "expressCompany"), "companyUrl", "",
                "packageGoodsList", goods, "isSelect", false,
                "addressInfo", Json.obj("receiveName", first(a, "receiverName", "userName"), "receivePhone", first(a, "receiverMobile", "telNumber"),
                        "receiveTel", Json.str(a, "receiverTel"), "receiveAddressTitle", Json.str(a, "provinceName") + Json.str(a, "cityName") + Json.str(a, "countyName"),
                        "receiveAddress", first(a, "receiverAddr", "detailInfo")),
                "logisticTracksResult", results, "deliverStatus", last == null ? "" : Json.str(last, "deliverStatus"));
    }

    static JsonObject queryLogistics(Call c) {
        String memberNo = c.memberNo();
        String code = c.s("logisticCode");
        JsonObject holder = null;
        for (JsonObject o : c.store.ordersOf(memberNo)) if (!code.isEmpty() && Json.str(o, "expressNo").equals(code)) holder = o;
        for (JsonObject r : c.store.refunds) {
            if (!code.isEmpty() && Json.str(r, "memberNo").equals(memberNo) && Json.str(r, "expressNo").equals(code)) holder = r;
        }
        if (holder == null) throw ApiError.bad("未查询到物流信息");
        List<JsonObject> tracks = Json.objs(holder, "tracks");
        JsonArray traces = new JsonArray();
        for (int i = tracks.size() - 1; i >= 0; i--) {
            JsonObject t = tracks.get(i);
            traces.add(Json.obj("acceptTime", Json.str(t, "time"), "acceptStation", Json.str(t, "desc"), "location", Json.str(t, "location"),
                    "action", Json.str(t, "action"), "remark", "", "type", 0));
        }
        JsonObject last = lastTrack(holder);
        String state = last == null ? "0" : Json.str(tracks.get(tracks.size() - 1), "action");
        return Json.obj("shipperCode", Json.str(holder, "expressCompanyCode"), "logisticCode", code, "success", true, "reason", "",
                "status", state, "stateEx", state, "location", tracks.isEmpty() ? "" : Json.str(tracks.get(tracks.size() - 1), "location"),
                "senderCityLatAndLng", "", "receiverCityLatAndLng", "", "coordinatesLatAndLng", "", "preCoordinatesLocation", "",
                "preCoordinatesLatAndLng", "", "estimatedDeliveryTime", "", "routeMapUrl", "", "orderCode", Json.str(holder, "orderId"),
                "callback", "", "cityIsNull", false, "station", "", "stationTel", "", "deliveryMan", "", "deliveryManMobile", "",
                "nextCity", "", "traces", traces, "groupedTraces", Json.arr(Json.obj("action", state, "traces", traces.deepCopy())));
    }

    // ---- after-sales

    static final Map<String, String> REFUND_TYPES = Map.of("01", "仅退款", "02", "退货退款", "03", "换货");
    static final Map<String, String> REFUND_TEXT = Map.of("01", "待商家确认", "02", "退款中", "03", "已取消", "04", "退款成功");

    static JsonArray reasons(Store st) {
        JsonArray out = new JsonArray();
        for (JsonObject r : Json.objs(st.data, "refundReasons")) {
            out.add(Json.obj("afterSaleTitle", REFUND_TYPES.getOrDefault(Json.str(r, "type"), ""), "afterSaleType", Json.str(r, "type"),
                    "content", Json.str(r, "content"), "reasonList", Json.array(r, "reasons").deepCopy(), "isSupport", true));
        }
        return out;
    }

    static JsonObject refund(Call c, String refundId) {
        JsonObject r = c.store.refund(refundId);
        if (r == null || !Json.str(r, "memberNo").equals(c.memberNo())) throw ApiError.bad("售后单不存在");
        return r;
    }

    /** Units of a line not already under an open or finished after-sale. */
    static int refundable(Store st, JsonObject o, JsonObject line) {
        int n = Json.num(line, "count", 0);
        for (JsonObject r : st.refunds) {
            if (!Json.str(r, "orderId").equals(Json.str(o, "orderId")) || Json.str(r, "status").equals("03")) continue;
            for (JsonObject i : Json.objs(r, "items")) if (Json.str(i, "goodsId").equals(Json.str(line, "goodsId"))) n -= Json.num(i, "count", 0);
        }
        return Math.max(n, 0);
    }

    static JsonObject refundGoods(Call c) {
        JsonObject o = order(c, c.need("orderId"));
        String status = Json.str(o, "appOrderStatus");
        boolean open = status.equals("05") || status.equals("00") || status.equals("04") || status.equals("03");
        Map<String, List<JsonObject>> byShop = Views.byShop(Json.objs(o, "lines"));
        JsonArray shops = new JsonArray();
        int lineNo = 0;
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            // 02 上门取件 where the shop offers it, else 01 自行寄回
            String pickUpType = Json.num(c.store.shop(e.getKey()), "doorPickUp", 0) == 1 ? "02" : "01";
            JsonArray can = new JsonArray();
            JsonArray cannot = new JsonArray();
            for (JsonObject l : e.getValue()) {
                lineNo++;
                if (!c.s("goodsId").isEmpty() && !c.s("goodsId").equals(Json.str(l, "goodsId"))) continue;
                int left = open ? refundable(c.store, o, l) : 0;
                List<String> seqs = new ArrayList<>();
                JsonArray items = new JsonArray();
                BigDecimal unit = Json.dec(Json.str(l, "salePrice"));
                for (int i = 1; i <= Json.num(l, "count", 0); i++) {
                    String seq = lineNo + "-" + i;
                    if (i <= left) seqs.add(seq);
                    items.add(Json.obj("showImg", i == 1, "itemSeq", seq, "payAmount", Json.money(unit), "giftList", new JsonArray(),
                            "allowTypes", List.of("01", "02", "03")));
                }
                JsonObject vo = Json.obj("canAfterSale", left > 0 ? 1 : 0, "canBuyAgain", 1, "commonId", Json.str(l, "commonId"),
                        "totalCount", Json.num(l, "count", 0), "count", left, "crossBorder", 0, "discountAmount", 0, "discountPrice", 0,
                        "giftSetList", new JsonArray(), "goodsFullSpecs", Json.str(l, "spec"), "goodsId", Json.str(l, "goodsId"),
                        "goodsImageSrc", Json.str(l, "image"), "goodsName", Json.str(l, "goodsName"), "goodsStatus", 1,
                        "itemSeq", seqs.isEmpty() ? "" : seqs.get(0), "originalPrice", Json.str(l, "price"),
                        "returnShopgoldActualAmount", 0, "returnShopgoldAmount", 0, "totalOriginalPrice", 0,
                        "allowTypes", Json.arr(Json.obj("type", "01", "dueDate", ""), Json.obj("type", "02", "dueDate", ""), Json.obj("type", "03", "dueDate", "")),
                        "itemList", items, "reason", left > 0 ? "" : "已申请售后或不在售后期", "isSelect", false,
                        "orderTotalPrice", Json.str(o, "payable"), "totalPrice", Json.money(unit.multiply(BigDecimal.valueOf(left))),
                        "oneSpe", Json.objs(c.store.goods(Json.str(l, "commonId")), "skus").size() <= 1, "noSelect", left > 0, "selectNum", left, "pickUpType", pickUpType,
                        "afterType", "", "deadline", "", "itemSeqs", seqs, "itemPayAmounts", List.of(),
                        "totalPayAmount", Json.money(unit.multiply(BigDecimal.valueOf(left))));
                (left > 0 ? can : cannot).add(vo);
            }
            if (can.isEmpty() && cannot.isEmpty()) continue;
            shops.add(Json.obj("canNotRefundList", cannot, "canRefundList", can,
                    "shopInfo", Views.shopInfo(c.store.shop(e.getKey())), "afterSaleType", "02"));
        }
        return Json.obj("shopList", shops, "reasonList", reasons(c.store));
    }

    /** Applies for an after-sale on goods of a received order; the order shows it in progress. */
    static Object addRefund(Call c) {
        JsonObject m = c.member();
        JsonObject o = order(c, c.need("orderId"));
        String status = Json.str(o, "appOrderStatus");
        if (!status.equals("05") && !status.equals("00") && !status.equals("04") && !status.equals("03")) {
            throw ApiError.bad("当前订单不可申请售后");
        }
        String type = c.need("refundType");
        if (!REFUND_TYPES.containsKey(type)) throw ApiError.bad("不支持的售后类型");
        String reasonId = c.s("reasonId");
        String reason = "";
        for (JsonObject r : Json.objs(c.store.data, "refundReasons")) {
            for (JsonObject x : Json.objs(r, "reasons")) if (Json.str(x, "id").equals(reasonId)) reason = Json.str(x, "reason");
        }
        if (reason.isEmpty()) throw ApiError.bad("请选择售后原因");
        List<JsonObject> wanted = Json.objs(c.body(), "goodsList");
        if (wanted.isEmpty()) throw ApiError.bad("请选择售后商品");
        JsonArray items = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject w : wanted) {
            JsonObject line = null;
            for (JsonObject l : Json.objs(o, "lines")) if (Json.str(l, "goodsId").equals(Json.str(w, "goodsId"))) line = l;
            if (line == null) throw ApiError.bad("商品不在该订单中");
            int n = Json.num(w, "refundNum", 0);
            if (n <= 0) n = Json.strs(w, "itemSeqList").size();
            if (n <= 0 || n > refundable(c.store, o, line)) throw ApiError.bad("售后数量不正确");
            items.add(Json.obj("goodsId", Json.str(line, "goodsId"), "count", n, "exchangeGoodsId", Json.str(w, "exchangeGoodsId")));
            amount = amount.add(Json.dec(Json.str(line, "salePrice")).multiply(BigDecimal.valueOf(n)));
        }
        BigDecimal paid = Json.dec(Json.str(o, "paidAmount")).signum() > 0 ? Json.dec(Json.str(o, "paidAmount")) : Json.dec(Json.str(o, "payable"));
        String id = c.store.nextId("R");
        JsonObject rf = Json.obj("refundId", id, "orderId", Json.str(o, "orderId"), "memberNo", Json.str(m, "memberNo"), "refundType", type,
                "reasonId", reasonId, "reason", reason, "pickUpType", c.s("pickUpType"), "explanation", c.s("supplementaryExplanation"),
                "images", Json.array(c.body(), "images").deepCopy(), "address", Json.object(c.body(), "address") == null ? null : Json.object(c.body(), "address").deepCopy(),
                "items", items, "amount", Json.money(type.equals("03") ? BigDecimal.ZERO : amount.min(paid)), "status", "01",
                "createTime", Store.now());
        c.store.refunds.add(rf);
        for (JsonObject i : Json.objs(rf, "items")) {
            for (JsonObject l : Json.objs(o, "lines")) {
                if (Json.str(l, "goodsId").equals(Json.str(i, "goodsId"))) {
                    l.addProperty("refundId", id);
                    l.addProperty("refundType", type);
                }
            }
        }
        o.addProperty("afterSaleStatus", "1");
        return id;
    }

    static JsonObject refundItem(Store st, JsonObject rf) {
        JsonObject o = st.order(Json.str(rf, "orderId"));
        JsonArray goods = new JsonArray();
        int n = 0;
        String shopId = "";
        for (JsonObject i : Json.objs(rf, "items")) {
            for (JsonObject l : Json.objs(o, "lines")) {
                if (Json.str(l, "goodsId").equals(Json.str(i, "goodsId"))) {
                    if (shopId.isEmpty()) shopId = Json.str(l, "shopId");
                    JsonObject line = l.deepCopy();
                    line.addProperty("count", Json.num(i, "count", 0));
                    goods.add(Views.goodsItem(line, o));
                    n += Json.num(i, "count", 0);
                }
            }
        }
        JsonObject shop = st.shop(shopId);
        String s = Json.str(rf, "status");
        return Json.obj("orderId", Json.str(rf, "orderId"), "refundId", Json.str(rf, "refundId"), "shopName", Json.str(shop, "shopName"),
                "shopImage", Json.str(shop, "shopImage"), "isOwnShop", Json.num(shop, "isOwnShop", 0), "afterSaleType", Json.str(rf, "refundType"),
                "orderRefundState", s, "appOrderRefundStatus", s, "appOrderRefundStatusText", REFUND_TEXT.getOrDefault(s, ""),
                "buttonData", s.equals("01") ? List.of("取消申请") : List.of(), "orderItemList", goods, "totalRefund", Json.str(rf, "amount"),
                "buyNum", n, "orderDynamicInfo", Json.str(rf, "reason"), "pickUpType", Json.str(rf, "pickUpType"));
    }

    /** After-sales of the member: all ("00" or none), one state, or those of one order. */
    static JsonObject refundList(Call c) {
        String memberNo = c.memberNo();
        String want = c.s("appOrderRefundStatus");
        String orderId = c.s("orderId");
        List<JsonObject> items = new ArrayList<>();
        for (int i = c.store.refunds.size() - 1; i >= 0; i--) {
            JsonObject rf = c.store.refunds.get(i);
            if (!Json.str(rf, "memberNo").equals(memberNo)) continue;
            if (!orderId.isEmpty() && !Json.str(rf, "orderId").equals(orderId)) continue;
            if (!want.isEmpty() && !want.equals("00") && !Json.str(rf, "status").equals(want)) continue;
            items.add(refundItem(c.store, rf));
        }
        JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), 10);
        return Json.obj("pageNum", p.get("pageNum"), "pageSize", p.get("pageSize"), "hasNextPage", p.get("hasNextPage"),
                "isFirstPage", p.get("isFirstPage"), "isLastPage", p.get("isLastPage"), "list", p.get("list"),
                "total", p.get("total"), "size", p.get("size"));
    }

    static JsonObject refundDetail(Call c) {
        JsonObject rf = refund(c, c.need("refundId"));
        JsonObject item = refundItem(c.store, rf);
        JsonObject o = c.store.order(Json.str(rf, "orderId"));
        JsonObject a = Json.object(o, "address");
        JsonObject back = Json.object(Json.object(c.store.data, "returnAddress"), "address");
        String s = Json.str(rf, "status");
        JsonArray steps = Json.arr(Json.obj("refundType", Json.str(rf, "refundType"), "refundInfo", "提交售后申请：" + Json.str(rf, "reason"),
                "refundTime", Json.str(rf, "createTime"), "refundDesc", Json.str(rf, "explanation")));
        if (s.equals("03")) {
            steps.add(Json.obj("refundType", Json.str(rf, "refundType"), "refundInfo", "售后申请已取消", "refundTime", Json.str(rf, "cancelTime"), "refundDesc", ""));
        }
        return Json.obj("afterSaleId", Json.str(rf, "refundId"), "appOrderRefundStatusTitle", REFUND_TEXT.getOrDefault(s, ""),
                "afterSaleType", Json.str(rf, "refundType"), "appOrderRefundStatusDetail", s.equals("01") ? "商家将尽快处理您的申请" : "",
                "pickUpType", Json.str(rf, "pickUpType"), "afterSafeTime", millis(Json.str(rf, "createTime")),
                "refundPrice", Json.str(rf, "amount"), "payMethod", Json.str(o, "payMethod"), "refundMethod", "01",
                "orderRefundStatus", s, "appOrderRefundStatus", s, "shopName", item.get("shopName"), "shopImage", item.get("shopImage"),
                "isOwnShop", item.get("isOwnShop"),
                "receiveAddressInfo", Json.obj("receiveName", Json.str(back, "name"), "receivePhone", Json.str(back, "phone"),
                        "receiveAddressTitle", Json.str(back, "region"), "receiveAddress", Json.str(back, "detail"), "receiverTel", ""),
                "sendAddressInfo", Json.obj("receiveName", first(a, "receiverName", "userName"), "receivePhone", first(a, "receiverMobile", "telNumber"),
                        "receiveAddressTitle", Json.str(a, "provinceName") + Json.str(a, "cityName") + Json.str(a, "countyName"),
                        "receiveAddress", first(a, "receiverAddr", "detailInfo")),
                "refundDetails", steps, "orderItemList", item.get("orderItemList"));
    }

    static Object cancelRefund(Call c) {
        JsonObject rf = refund(c, c.need("refundId"));
        if (!Json.str(rf, "status").equals("01")) throw ApiError.bad("当前售后单不可取消");
        rf.addProperty("status", "03");
        rf.addProperty("cancelTime", Store.now());
        rf.addProperty("cancelReason", c.s("cancelReasonCode"));
        JsonObject o = c.store.order(Json.str(rf, "orderId"));
        for (JsonObject l : Json.objs(o, "lines")) {
            if (Json.str(l, "refundId").equals(Json.str(rf, "refundId"))) {
                l.addProperty("refundId", "");
                l.addProperty("refundType", "");
            }
        }
        o.addProperty("afterSaleStatus", "2");
        return true;
    }

    // ---- share cards

    static JsonObject shareInfo(Call c) {
        String type = c.need("type");
        String id = c.need("id");
        JsonObject m = c.memberOrNull();
        JsonObject share = Json.object(c.store.data, "share");
        String user = m == null ? "" : Json.str(m, "nickName");
        if (type.equals("1") || type.equals("goods")) {
            JsonObject g = GoodsApi.goods(c, id);
            JsonObject sku = Views.defaultSku(c.store, g);
            String act = Json.str(sku, "activityPrice");
            // the card's main price is the one the goods sell at: the activity price, else the goods price
            return Json.obj("title", Json.str(g, "goodsName"), "userName", user, "path", "pages/goods/detail?commonId=" + id,
                    "imageURL", Views.image(g), "qr", Json.str(share, "qrImage"), "goodsSlogan", Json.str(g, "jingle"),
                    "goodsPrice", Json.str(sku, "price"), "activityPrice", act.isEmpty() ? Json.str(sku, "price") : act);
        }
        JsonObject room = LiveApi.room(c.store, id);
        if (room != null) {
            return Json.obj("title", Json.str(room, "roomTitle"), "userName", user, "path", "pages/live/room?roomId=" + id,
                    "imageURL", Json.str(room, "coverImage"), "qr", Json.str(share, "qrImage"), "goodsSlogan", Json.str(room, "notice"),
                    "goodsPrice", "", "activityPrice", "");
        }
        JsonObject page = Json.object(Json.object(c.store.data, "activityPages"), id);
        if (page == null) throw ApiError.bad("分享内容不存在");
        JsonObject s = Json.object(Json.object(page, "pageContent"), "shareSetting");
        return Json.obj("title", Json.str(Json.object(page, "pageContent"), "title"), "userName", user, "path", "pages/activity/index?id=" + id,
                "imageURL", Json.str(s, "image"), "qr", Json.str(share, "qrImage"), "goodsSlogan", Json.str(s, "content"),
                "goodsPrice", "", "activityPrice", "");
    }
}
