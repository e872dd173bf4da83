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

final class OrderApi {
    private OrderApi() {
    }

    static final String OC = "/ordercenter/order/v2";

    static void register(Map<String, Handler> r) {
        r.put(OC + "/member/order/purchase/count", c -> {
            JsonObject g = GoodsApi.goods(c, c.q("commonId"));
            int limit = J.num(g, "buyLimit", 0);
            return J.obj("purchaseLimit", limit > 0 ? limit : 999, "purchasedQuantity", c.store.purchased(c.memberNo(), J.str(g, "commonId")));
        });
        r.put(OC + "/orders/preOccupancy", OrderApi::preOccupancy);
        r.put(OC + "/orders/cancelOccupy", c -> {
            release(c, J.strs(c.body(), "occupyTransactionIdList"));
            return true;
        });
        r.put(OC + "/orders/cancelPreUse", c -> {
            c.member();
            c.store.settlements.remove(c.s("preUseId"));
            release(c, J.strs(c.body(), "occupyTransactionIdList"));
            return true;
        });
        r.put(OC + "/orders/checkGoodsStatus", OrderApi::checkGoodsStatus);
        r.put(OC + "/orders/settlementOrder", OrderApi::settlementOrder);
        r.put(OC + "/orders/placeOrder", OrderApi::placeOrder);
        r.put(OC + "/centerOrders/getPaymentList", c -> J.obj("list", J.a(c.store.data, "payments").deepCopy()));
        r.put(OC + "/app/queryOrderAndPay", OrderApi::queryOrderAndPay);
        r.put(OC + "/centerOrders/getOrderPayInfoDetail", c -> {
            JsonObject o = order(c, c.need("orderId"));
            BigDecimal payable = J.dec(J.str(o, "payable"));
            return J.obj("orderId", J.str(o, "orderId"), "orderStatus", J.str(o, "appOrderStatus"),
                    "appOrderStatus", J.str(o, "appOrderStatus"), "payMethod", J.str(o, "payMethod"),
                    "totalPrice", payable.doubleValue(), "payTotalPrice", J.money(J.dec(J.str(o, "paidAmount"))),
                    "discountTotalAmount", J.str(o, "discountAmount"));
        });
        r.put(OC + "/centerOrders/queryOrderList", OrderApi::queryOrderList);
        r.put(OC + "/centerOrders/getOrderDetail", c -> orderDetail(c, order(c, c.need("orderId"))));
        r.put(OC + "/centerOrders/cancelOrder", OrderApi::cancelOrder);
        r.put(OC + "/centerOrders/getInvoiceUrl", c -> {
            JsonObject o = order(c, c.need("saleOrderId"));
            if (!J.str(o, "invoiceStatus").equals("1")) throw ApiError.bad("发票尚未开具");
            return J.obj("invoiceUrl", invoiceUrl(c.store, o));
        });
        r.put("/ordercenter/order//v2/centerOrders/getOrderCount", OrderApi::orderCount);
        r.put(OC + "/centerOrders/getOrderCount", OrderApi::orderCount);
        r.put(OC + "/centerOrders/getOrderGatherInfo", OrderApi::orderCount);
        r.put(OC + "/centerOrdersRefund/getRefundGoodsList", OrderApi::refundGoods);
        r.put(OC + "/centerOrdersRefund/getRefundReasonList", c -> {
            order(c, c.need("orderId"));
            return reasons(c.store);
        });
        r.put(OC + "/centerOrdersRefund/getRefundPhone", c -> J.obj("phone", J.str(c.store.data, "serviceTel")));
        r.put(OC + "/centerOrdersRefund/addOrderRefund", OrderApi::addRefund);
        r.put(OC + "/centerOrdersRefund/queryOrderRefundList", OrderApi::refundList);
        r.put(OC + "/centerOrdersRefund/getOrderRefundDetail", OrderApi::refundDetail);
        r.put(OC + "/centerOrdersRefund/cancelOrderRefund", OrderApi::cancelRefund);
        r.put(OC + "/centerOrdersRefund/getAfterSaleLogisticsTracks", c -> {
            JsonObject rf = refund(c, c.need("afterSaleId"));
            JsonArray out = new JsonArray();
            if (rf.has("tracks")) out.add(parcel(c.store, rf, c.store.order(J.str(rf, "orderId"))));
            return out;
        });
        r.put(OC + "/kdniao/getOrderPackageCode", c -> {
            JsonObject o = order(c, c.need("orderId"));
            JsonArray out = new JsonArray();
            if (!J.str(o, "expressNo").isEmpty()) out.add(parcel(c.store, o, o));
            return out;
        });
        r.put(OC + "/kdniao/queryLogistics", OrderApi::queryLogistics);
        r.put(OC + "/share/activityShare", OrderApi::shareInfo);
        r.put(OC + "/account/getSiteValue", c -> J.obj("deleteAccountTip", J.str(c.store.data, "deleteAccountTip")));
        r.put("/invoice/*", c -> new Blob("application/pdf", pdf(c)));
    }

    // ---- orders in the store

    static JsonObject order(Call c, String orderId) {
        JsonObject m = c.member();
        expireUnpaid(c.store);
        JsonObject o = c.store.order(orderId);
        if (o == null || !J.str(o, "memberNo").equals(J.str(m, "memberNo"))) throw ApiError.bad("订单不存在");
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
        if (!J.str(o, "appOrderStatus").equals("01")) return 0;
        long end = millis(J.str(o, "orderTime")) + J.num(st.data, "payMinutes", 30) * 60_000L;
        return (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    /** Cancels the orders whose time to pay ran out. */
    static void expireUnpaid(Store st) {
        for (JsonObject o : st.orders) {
            if (J.str(o, "appOrderStatus").equals("01") && payLeft(st, o) == 0) cancel(st, o, "超时未支付");
        }
    }

    /** Cancels an order: its stock, coupon and shopping gold go back. */
    static void cancel(Store st, JsonObject o, String reason) {
        o.addProperty("appOrderStatus", "06");
        o.addProperty("cancelReason", reason);
        for (JsonObject l : J.objs(o, "lines")) {
            String id = J.str(l, "goodsId");
            st.stock.put(id, st.stock(id) + J.num(l, "count", 0));
        }
        String coupon = J.str(o, "couponId");
        if (!coupon.isEmpty()) {
            JsonObject mc = Coupons.held(st, J.str(o, "memberNo"), coupon);
            if (mc != null) {
                mc.addProperty("status", "01");
                mc.addProperty("useTime", "");
            }
        }
        BigDecimal gold = J.dec(J.str(o, "goldAmount"));
        JsonObject m = st.member(J.str(o, "memberNo"));
        if (m != null && gold.signum() > 0) gold(m, gold, "订单取消退回");
        BigDecimal prepay = J.dec(J.str(o, "prepayAmount"));
        if (m != null && prepay.signum() > 0) m.addProperty("prepay", J.money(J.dec(J.str(m, "prepay")).add(prepay)));
    }

    static void gold(JsonObject m, BigDecimal amount, String title) {
        m.addProperty("shoppingMoney", J.money(J.dec(J.str(m, "shoppingMoney")).add(amount)));
        JsonArray recs = J.a(m, "goldRecords");
        if (!m.has("goldRecords")) m.add("goldRecords", recs);
        recs.add(J.obj("title", title, "amount", J.money(amount), "time", Store.now()));
    }

    // ---- stock

    /** Reserves stock of one SKU for the member: state 0 with a transaction id, or why not. */
    static JsonObject preOccupancy(Call c) {
        String memberNo = c.memberNo();
        JsonObject dto = J.o(c.body(), "orderGoodsRequestDto");
        if (dto == null) throw ApiError.bad("请求参数不完整");
        String goodsId = J.str(dto, "goodsId");
        int count = J.num(dto, "count", 0);
        if (count <= 0) throw ApiError.bad("购买数量有误");
        Store st = c.store;
        JsonObject g = st.goodsOfSku(goodsId);
        if (g == null || !J.str(g, "commonId").equals(J.str(dto, "commonId"))) throw ApiError.bad("商品不存在");
        JsonObject answer = J.obj("commonId", J.str(g, "commonId"), "dwId", "", "dwSpecsId", "", "goodsId", goodsId,
                "message", "", "occupyTransactionIdList", new JsonArray(), "state", 0, "stock", st.stock(goodsId));
        if (!Views.onSale(g)) {
            answer.addProperty("state", 3);
            answer.addProperty("stock", 0);
            answer.addProperty("message", "商品已下架");
            return answer;
        }
        int limit = J.num(g, "buyLimit", 0);
        // the limit counts the goods' units the order will hold in all (allSpuCount), not only those asked now
        if (limit > 0 && J.num(c.body(), "ifCheckLimit", 1) == 1
                && st.purchased(memberNo, J.str(g, "commonId")) + Math.max(count, J.num(c.body(), "allSpuCount", 0)) > limit) {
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
            st.occupancies.put(tx, J.obj("memberNo", memberNo, "commonId", J.str(g, "commonId"), "goodsId", goodsId, "count", 1));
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
            if (o != null && J.str(o, "memberNo").equals(memberNo)) {
                c.store.occupancies.remove(tx);
                String id = J.str(o, "goodsId");
                c.store.stock.put(id, c.store.stock(id) + J.num(o, "count", 0));
            }
        }
    }

    /** Units of a SKU the member holds under these transaction ids. */
    static int held(Store st, String memberNo, String goodsId, List<String> txIds) {
        int n = 0;
        for (String tx : txIds) {
            JsonObject o = st.occupancies.get(tx);
            if (o != null && J.str(o, "memberNo").equals(memberNo) && J.str(o, "goodsId").equals(goodsId)) n += J.num(o, "count", 0);
        }
        return n;
    }

    static JsonObject checkGoodsStatus(Call c) {
        String memberNo = c.memberNo();
        JsonArray out = new JsonArray();
        String msg = "";
        for (JsonObject good : J.objs(c.body(), "goodsList")) {
            String goodsId = J.str(good, "goodsId");
            JsonObject g = c.store.goodsOfSku(goodsId);
            int count = J.num(good, "count", 0);
            int available = g == null || !Views.onSale(g) ? 0
                    : c.store.stock(goodsId) + held(c.store, memberNo, goodsId, J.strs(good, "occupyTransactionIdList"));
            if (available < count && msg.isEmpty()) msg = (g == null ? goodsId : J.str(g, "goodsName")) + " 库存不足";
            out.add(J.obj("commonId", J.str(good, "commonId"), "count", count, "giftSetList", new JsonArray(), "goodsId", goodsId,
                    "occupiedCount", Math.min(count, available), "occupyTransactionIdList", J.a(good, "occupyTransactionIdList")));
        }
        return J.obj("goodsList", out, "msg", msg, "status", msg.isEmpty() ? 1 : 0);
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
        String memberNo = J.str(m, "memberNo");
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> unsellable = new ArrayList<>();
        for (JsonObject good : J.objs(c.body(), "goodsList")) {
            String goodsId = J.str(good, "goodsId");
            JsonObject g = st.goodsOfSku(goodsId);
            JsonObject sku = st.sku(goodsId);
            int count = J.num(good, "count", 0);
            if (g == null || count <= 0) throw ApiError.bad("商品不存在");
            List<String> txs = J.strs(good, "occupyTransactionIdList");
            JsonObject line = J.obj("commonId", J.str(g, "commonId"), "goodsId", goodsId, "goodsName", J.str(g, "goodsName"),
                    "image", Views.skuImage(g, sku), "spec", Views.specText(sku), "shopId", J.str(g, "shopId"),
                    "price", J.str(sku, "price"), "salePrice", J.money(Store.salePrice(sku)), "count", count,
                    "freight", J.str(g, "freight"), "occupyTransactionIdList", txs);
            boolean ok = Views.onSale(g) && Views.deliversTo(g, J.str(address, "provinceCode"))
                    && held(st, memberNo, goodsId, txs) + st.stock(goodsId) >= count;
            (ok ? lines : unsellable).add(line);
        }
        if (lines.isEmpty() && unsellable.isEmpty()) throw ApiError.bad("请选择商品");
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal promotion = BigDecimal.ZERO;
        Map<String, BigDecimal> shopSubtotal = new LinkedHashMap<>();
        Map<String, BigDecimal> shopFreight = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            BigDecimal n = BigDecimal.valueOf(J.num(l, "count", 0));
            BigDecimal list = J.dec(J.str(l, "price")).multiply(n);
            BigDecimal sale = J.dec(J.str(l, "salePrice")).multiply(n);
            original = original.add(list);
            promotion = promotion.add(list.subtract(sale));
            shopSubtotal.merge(J.str(l, "shopId"), sale, BigDecimal::add);
            shopFreight.merge(J.str(l, "shopId"), J.dec(J.str(l, "freight")), BigDecimal::max);
        }
        BigDecimal freight = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : shopFreight.entrySet()) {
            BigDecimal free = J.dec(J.str(st.shop(e.getKey()), "freeFreightOver"));
            if (free.signum() == 0 || shopSubtotal.get(e.getKey()).compareTo(free) < 0) freight = freight.add(e.getValue());
        }
        // coupons the member holds: usable when the goods they apply to reach their threshold
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        BigDecimal couponOff = BigDecimal.ZERO;
        for (JsonObject mc : st.memberCoupons) {
            JsonObject k = Coupons.coupon(st, J.str(mc, "couponId"));
            if (k == null || !J.str(mc, "memberNo").equals(memberNo) || !Coupons.status(mc, k).equals("01")) continue;
            BigDecimal off = Coupons.discount(k, eligible(lines, k));
            boolean chosen = J.str(k, "couponId").equals(couponId);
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
        BigDecimal goldBalance = J.dec(J.str(m, "shoppingMoney"));
        BigDecimal gold = J.dec(c.s("shopgoldPayAmount")).max(BigDecimal.ZERO).min(goldBalance).min(due);
        BigDecimal prepayBalance = J.dec(J.str(m, "prepay"));
        BigDecimal prepay = J.dec(c.s("prePayAmount")).max(BigDecimal.ZERO).min(prepayBalance).min(due.subtract(gold));
        BigDecimal payable = due.subtract(gold).subtract(prepay);
        return J.obj("lines", lines, "unsellable", unsellable, "originalPrice", original, "promotionAmount", promotion,
                "couponId", couponOff.signum() > 0 ? couponId : "", "couponAmount", couponOff, "goodsAmount", goods,
                "freight", freight, "goldBalance", goldBalance, "goldAmount", gold, "prepayBalance", prepayBalance,
                "prepayAmount", prepay, "due", due, "payable", payable, "usableCoupons", usable, "unusableCoupons", unusable);
    }

    /** What the lines a coupon applies to come to at their sale prices. */
    static BigDecimal eligible(List<JsonObject> lines, JsonObject coupon) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            if (Coupons.appliesTo(coupon, J.str(l, "commonId"))) {
                sum = sum.add(J.dec(J.str(l, "salePrice")).multiply(BigDecimal.valueOf(J.num(l, "count", 0))));
            }
        }
        return sum;
    }

    /** The address an order goes to: the member's own by id, the one given, else their default. */
    static JsonObject address(Call c, JsonObject m) {
        JsonObject given = J.o(c.body(), "address");
        String id = J.str(given, "id");
        if (!id.isEmpty()) {
            for (JsonObject a : c.store.addressesOf(J.str(m, "memberNo"))) if (J.str(a, "id").equals(id)) return a.deepCopy();
            throw ApiError.bad("收货地址不存在");
        }
        if (given != null && !J.str(given, "countyCode").isEmpty() && !first(given, "receiverName", "userName").isEmpty()) return given.deepCopy();
        JsonObject def = c.store.defaultAddress(J.str(m, "memberNo"));
        return def == null ? null : def.deepCopy();
    }

    static String first(JsonObject o, String key, String other) {
        String v = J.str(o, key);
        return v.isEmpty() ? J.str(o, other) : v;
    }

    static JsonObject settlementOrder(Call c) {
        JsonObject m = c.member();
        JsonObject address = address(c, m);
        String couponId = J.str(J.o(c.body(), "couponInfo"), "couponId");
        if (couponId.isEmpty()) couponId = c.s("couponId");
        JsonObject s = settle(c, m, address, couponId);
        String preUseId = c.store.nextId("P");
        c.store.settlements.put(preUseId, J.obj("couponId", J.str(s, "couponId"), "memberNo", J.str(m, "memberNo")));
        JsonArray shops = new JsonArray();
        Map<String, List<JsonObject>> sell = Views.byShop(J.objs(s, "lines"));
        Map<String, List<JsonObject>> notSell = Views.byShop(J.objs(s, "unsellable"));
        List<String> shopIds = new ArrayList<>(sell.keySet());
        for (String k : notSell.keySet()) if (!shopIds.contains(k)) shopIds.add(k);
        for (String shopId : shopIds) {
            JsonArray goods = new JsonArray();
            for (JsonObject l : sell.getOrDefault(shopId, List.of())) goods.add(Views.goodsItem(l, null));
            JsonArray non = new JsonArray();
            for (JsonObject l : notSell.getOrDefault(shopId, List.of())) non.add(Views.goodsItem(l, null));
            JsonObject shop = c.store.shop(shopId);
            shops.add(J.obj("shopInfo", J.obj("shopName", J.str(shop, "shopName"), "shopImage", J.str(shop, "shopImage"),
                    "isOwnShop", J.num(shop, "isOwnShop", 0)), "goodsList", goods, "nonSellableList", non));
        }
        BigDecimal discount = J.dec(J.str(s, "promotionAmount")).add(J.dec(J.str(s, "couponAmount")));
        BigDecimal goldMax = J.dec(J.str(s, "goldBalance")).min(J.dec(J.str(s, "due")));
        JsonObject tips = new JsonObject();
        if (J.dec(J.str(s, "freight")).signum() > 0) tips.addProperty("freightTip", "运费 ¥" + J.str(s, "freight"));
        if (!J.a(s, "unsellable").isEmpty()) tips.addProperty("nonSellableTip", "以下商品暂时无法购买");
        String error = address == null ? "请添加收货地址" : "";
        return J.obj("needRealName", false, "preUseId", preUseId, "originalPrice", J.str(s, "originalPrice"),
                "discountPrice", J.dec(J.str(s, "goodsAmount")).doubleValue(), "discountAmount", discount.doubleValue(),
                "goldMaxPaymentAmount", goldMax.setScale(0, RoundingMode.DOWN).intValue(),
                "goldMaxPaymentActualAmount", goldMax.setScale(0, RoundingMode.DOWN).intValue(),
                "goldPaymentAmount", J.dec(J.str(s, "goldAmount")).setScale(0, RoundingMode.DOWN).intValue(),
                "goldPaymentActualAmount", J.dec(J.str(s, "goldAmount")).setScale(0, RoundingMode.DOWN).intValue(),
                "goldPaymentProportion", 1.0, "usableShopping", J.str(s, "goldBalance"),
                "usablePrepayAmt", J.str(s, "prepayBalance"), "prePayAmount", J.str(s, "prepayAmount"),
                "cashAmount", J.str(s, "payable"), "maxPrepayAmt", J.money(J.dec(J.str(s, "due")).subtract(J.dec(J.str(s, "goldAmount")))),
                "payableAmount", J.str(s, "payable"), "shopGoodsList", shops, "address", address,
                "errorMessages", error, "orderCouponList", s.get("usableCoupons"),
                "unavailableOrderCouponList", s.get("unusableCoupons"), "orderCouponAmount", J.str(s, "couponAmount"),
                "usedBestCoupon", false, "onlinePayDiscount", J.obj("discountAmount", "0.00"), "errorMessage", error,
                "promotionAmount", J.str(s, "promotionAmount"), "promotionList", new JsonArray(),
                "totalDiscountAmount", J.money(discount), "orderCouponCanUse", !J.a(s, "usableCoupons").isEmpty(),
                "orderCouponReason", J.a(s, "usableCoupons").isEmpty() ? "暂无可用优惠券" : "", "tipMap", tips,
                "canInvoice", true);
    }

    /** Places an order at the settlement's prices (the coupon chosen for its preUseId); it waits to be paid. */
    static JsonObject placeOrder(Call c) {
        JsonObject m = c.member();
        Store st = c.store;
        String memberNo = J.str(m, "memberNo");
        JsonObject address = address(c, m);
        if (address == null) throw ApiError.bad("请选择收货地址");
        JsonObject pre = st.settlements.get(c.s("preUseId"));
        String couponId = pre != null && J.str(pre, "memberNo").equals(memberNo) ? J.str(pre, "couponId") : "";
        JsonObject s = settle(c, m, address, couponId);
        if (!J.a(s, "unsellable").isEmpty()) {
            throw ApiError.bad(J.str(J.objs(s, "unsellable").get(0), "goodsName") + " 暂时无法购买");
        }
        // take the reserved units, then free stock for the rest
        for (JsonObject l : J.objs(s, "lines")) {
            String goodsId = J.str(l, "goodsId");
            int need = J.num(l, "count", 0);
            for (String tx : J.strs(l, "occupyTransactionIdList")) {
                JsonObject o = st.occupancies.get(tx);
                if (o == null || !J.str(o, "memberNo").equals(memberNo) || !J.str(o, "goodsId").equals(goodsId) || need <= 0) continue;
                int take = Math.min(need, J.num(o, "count", 0));
                int left = J.num(o, "count", 0) - take;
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
        BigDecimal payable = J.dec(J.str(s, "payable"));
        JsonObject invoice = J.o(c.body(), "invoice");
        JsonObject order = J.obj("orderId", orderId, "parentOrderId", orderId, "memberNo", memberNo,
                "appOrderStatus", payable.signum() > 0 ? "01" : "03", "orderTime", Store.now(), "payTime", "",
                "payMethod", "02", "remarks", c.s("remarks"), "address", address, "lines", s.get("lines"),
                "originalPrice", J.str(s, "originalPrice"), "promotionAmount", J.str(s, "promotionAmount"),
                "couponId", J.str(s, "couponId"), "couponAmount", J.str(s, "couponAmount"), "freight", J.str(s, "freight"),
                "goldAmount", J.str(s, "goldAmount"), "prepayAmount", J.str(s, "prepayAmount"),
                "discountAmount", J.money(J.dec(J.str(s, "promotionAmount")).add(J.dec(J.str(s, "couponAmount")))),
                "payable", J.money(payable), "paidAmount", "0.00", "saleChannelId", c.s("saleChannelId"),
                "invoice", invoice == null || J.str(invoice, "invoiceType").isEmpty() ? null : invoice.deepCopy(),
                "invoiceStatus", "0", "expressNo", "", "afterSaleStatus", null);
        st.orders.add(order);
        if (!J.str(s, "couponId").isEmpty()) {
            JsonObject mc = Coupons.held(st, memberNo, J.str(s, "couponId"));
            mc.addProperty("status", "02");
            mc.addProperty("useTime", Store.now());
        }
        BigDecimal gold = J.dec(J.str(s, "goldAmount"));
        if (gold.signum() > 0) gold(m, gold.negate(), "订单抵扣");
        BigDecimal prepay = J.dec(J.str(s, "prepayAmount"));
        if (prepay.signum() > 0) m.addProperty("prepay", J.money(J.dec(J.str(m, "prepay")).subtract(prepay)));
        return J.obj("orderNo", orderId, "opType", payable.signum() > 0 ? 1 : 0, "errorMessage", "");
    }

    // ---- payment

    /**
     * The parameters the payment SDK would take for an order to pay. The payment itself is
     * another service: nothing here pays the order.
     */
    static JsonObject queryOrderAndPay(Call c) {
        JsonObject o = order(c, c.need("orderId"));
        if (!J.str(o, "appOrderStatus").equals("01")) throw ApiError.bad("订单不是待支付状态");
        String way = c.s("payChannel");
        if (way.isEmpty()) way = c.s("payMentWay");
        if (way.isEmpty()) way = c.s("payment");
        boolean known = false;
        for (JsonObject p : J.objs(c.store.data, "payments")) known |= J.str(p, "paymentWay").equals(way);
        if (!known) throw ApiError.bad("不支持的支付方式");
        o.addProperty("paymentWay", way);
        String amount = J.str(o, "payable");
        String nonce = c.store.newToken().substring(0, 16);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject params;
        if (way.equals("alipay")) {
            params = J.obj("prePayParam", "app_id=" + J.str(J.o(c.store.data, "pay"), "alipayAppId")
                    + "&method=alipay.trade.app.pay&out_trade_no=" + J.str(o, "orderId") + "&total_amount=" + amount
                    + "&timestamp=" + time + "&nonce=" + nonce);
        } else {
            JsonObject pay = J.o(c.store.data, "pay");
            String sign = Integer.toHexString((J.str(o, "orderId") + nonce + amount).hashCode());
            params = J.obj("appid", J.str(pay, "wechatAppId"), "partnerid", J.str(pay, "wechatPartnerId"),
                    "prepayid", "wx" + J.str(o, "orderId"), "noncestr", nonce, "timestamp", time, "sign", sign, "prePayParam", "");
        }
        params.addProperty("packageValue", "Sign=WXPay");
        return J.obj("prePayParamMap", params);
    }

    // ---- lists and detail

    static JsonObject queryOrderList(Call c) {
        String memberNo = c.memberNo();
        expireUnpaid(c.store);
        String want = c.s("appOrderStatus");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : c.store.ordersOf(memberNo)) {
            String s = J.str(o, "appOrderStatus");
            // the "to receive" tab also lists orders still to ship
            boolean match = want.isEmpty() || s.equals(want) || (want.equals("04") && s.equals("03"));
            if (match) items.add(listItem(c.store, o));
        }
        return J.page(items, J.num(c.body(), "pageNum", 1), 10);
    }

    static String afterSaleStatus(JsonObject o) {
        JsonElement e = o.get("afterSaleStatus");
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject listItem(Store st, JsonObject o) {
        List<JsonObject> lines = J.objs(o, "lines");
        JsonObject shop = st.shop(lines.isEmpty() ? "" : J.str(lines.get(0), "shopId"));
        String refund = openRefund(st, o);
        return J.obj("parentOrderId", J.str(o, "parentOrderId"), "orderId", J.str(o, "orderId"), "shopInfo", Views.shopInfo(shop),
                "isCountdownStarted", false, "paymentDuration", payLeft(st, o), "orderTime", J.str(o, "orderTime"),
                "orderState", J.str(o, "appOrderStatus"), "appOrderStatus", J.str(o, "appOrderStatus"), "buttonData", List.of(),
                "isOnlinePay", 1, "isOnlineOrder", 1, "totalPrice", J.str(o, "payable"), "buyNum", Views.buyNum(o),
                "payStatus", payStatus(o), "isAfterSale", refund.isEmpty() ? 0 : 1,
                "orderAfterSaleStatus", afterSaleStatus(o), "orderAfterSaleNumber", refund.isEmpty() ? -1 : openRefunds(st, o),
                "afterSaleId", refund, "afterSaleOrderType", refund.isEmpty() ? "" : J.str(st.refund(refund), "refundType"),
                "logisticsTracks", track(o), "shopProductList", Views.shopProducts(st, o));
    }

    /** OrderPayStatus: "00" while an amount is still to pay (never paid), else "01". */
    static String payStatus(JsonObject o) {
        return J.str(o, "payTime").isEmpty() && J.dec(J.str(o, "payable")).signum() > 0 ? "00" : "01";
    }

    /** What the detail shows under 应付/实付金额: the amount to pay while unpaid, else the amount paid. */
    static String payTotal(JsonObject o) {
        return J.money(J.dec(J.str(o, payStatus(o).equals("01") ? "paidAmount" : "payable")));
    }

    static String openRefund(Store st, JsonObject o) {
        for (JsonObject r : st.refunds) {
            String s = J.str(r, "status");
            if (J.str(r, "orderId").equals(J.str(o, "orderId")) && (s.equals("01") || s.equals("02"))) return J.str(r, "refundId");
        }
        return "";
    }

    /** How many after-sales of the order are open: more than one leads the app to the order's 售后记录. */
    static int openRefunds(Store st, JsonObject o) {
        int n = 0;
        for (JsonObject r : st.refunds) {
            String s = J.str(r, "status");
            if (J.str(r, "orderId").equals(J.str(o, "orderId")) && (s.equals("01") || s.equals("02"))) n++;
        }
        return n;
    }

    static JsonObject lastTrack(JsonObject o) {
        List<JsonObject> tracks = J.objs(o, "tracks");
        if (tracks.isEmpty()) return null;
        JsonObject t = tracks.get(tracks.size() - 1);
        return J.obj("trackTime", J.str(t, "time"), "trackInfo", J.str(t, "desc"), "deliverStatus", J.str(t, "status"));
    }

    /** The last track as LogisticsTracks; empty texts before the parcel moves. */
    static JsonObject track(JsonObject o) {
        JsonObject t = lastTrack(o);
        return t != null ? t : J.obj("trackTime", "", "trackInfo", "", "deliverStatus", "");
    }

    static final Map<String, String> STATUS_TEXT = Map.of("01", "待付款", "02", "待确认", "03", "待发货", "04", "待收货",
            "05", "已收货", "00", "已完成", "06", "已取消");

    /** The order as both OrderDetailsResult and CheckoutDetailResult read it. */
    static JsonObject orderDetail(Call c, JsonObject o) {
        Store st = c.store;
        JsonObject a = J.o(o, "address");
        JsonObject inv = J.o(o, "invoice");
        String refund = openRefund(st, o);
        String status = J.str(o, "appOrderStatus");
        JsonObject track = lastTrack(o);
        JsonArray payments = new JsonArray();
        for (JsonObject p : J.objs(st.data, "payments")) {
            if (status.equals("01") || J.str(p, "paymentWay").equals(J.str(o, "paymentWay"))) payments.add(p.deepCopy());
        }
        JsonObject d = J.obj("orderType", "1", "receipt", J.str(o, "invoiceStatus").equals("1") ? invoiceUrl(st, o) : "", "crossBorderFlag", "0", "tipMap", new JsonObject(),
                "parentOrderId", J.str(o, "parentOrderId"), "isAfterSale", refund.isEmpty() ? 0 : 1,
                "hasAfterSale", refund.isEmpty() ? 0 : 1, "isOnlinePay", 1, "isOnlineOrder", 1, "orderId", J.str(o, "orderId"),
                "orderTime", J.str(o, "orderTime"), "payTime", J.str(o, "payTime"), "payNumber", J.str(o, "payTime").isEmpty() ? "" : "PAY" + J.str(o, "orderId"),
                "orderRemark", J.str(o, "remarks"), "remainingPayTime", payLeft(st, o), "payMethod", J.str(o, "payMethod"),
                "orderStatus", status, "appOrderStatus", status, "orderAfterSaleStatus", afterSaleStatus(o),
                "orderAfterSaleNumber", refund.isEmpty() ? -1 : openRefunds(st, o),
                "payStatus", payStatus(o), "afterSaleId", refund,
                "afterSaleOrderType", refund.isEmpty() ? "" : J.str(st.refund(refund), "refundType"),
                "totalPrice", J.str(o, "originalPrice"), "payTotalPrice", payTotal(o),
                "discountTotalAmount", J.str(o, "discountAmount"),
                "addressInfo", J.obj("receiveName", first(a, "receiverName", "userName"), "receivePhone", first(a, "receiverMobile", "telNumber"),
                        "receiveTel", J.str(a, "receiverTel"), "receiveAddressTitle", J.str(a, "provinceName") + J.str(a, "cityName") + J.str(a, "countyName"),
                        "receiveAddress", first(a, "receiverAddr", "detailInfo")),
                "logisticInfo", J.obj("logisticStatus", STATUS_TEXT.getOrDefault(status, ""),
                        "logisticContent", track == null ? "" : J.str(track, "trackInfo"), "deliverStatus", track == null ? "" : J.str(track, "deliverStatus")),
                "invoiceInfo", J.obj("invoiceType", J.str(inv, "invoiceType"), "invoiceTitleType", J.str(inv, "companyName").isEmpty() ? "01" : "02",
                        "invoiceStatus", J.str(o, "invoiceStatus"), "invoiceName", J.str(inv, "companyName").isEmpty() ? J.str(inv, "title") : J.str(inv, "companyName"),
                        "taxpayerId", J.str(inv, "taxpayerIdentityNo"), "invoiceReceiveEmail", "",
                        "pdfUrl", J.str(o, "invoiceStatus").equals("1") ? invoiceUrl(st, o) : ""),
                "discountInfo", J.obj("allDecreaseAmount", J.str(o, "discountAmount"), "limiteDiscountAmount", J.str(o, "promotionAmount"),
                        "activeDiscountAmount", "0.00", "fullDiscountAmount", "0.00", "couponDiscountAmount", J.str(o, "couponAmount"),
                        "onlineDiscountAmount", "0.00", "shoppingDiscountAmount", J.str(o, "goldAmount"), "shoppingUse", J.str(o, "goldAmount"),
                        "preDiscountAmount", J.str(o, "prepayAmount")),
                "paymentInfo", payments, "shopProductList", Views.shopProducts(st, o));
        // as CheckoutDetailResult
        JsonArray shops = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("shopProductList")) {
            JsonObject sp = e.getAsJsonObject();
            shops.add(J.obj("shopInfo", J.obj("shopName", sp.get("shopName"), "shopImage", sp.get("shopImage"), "isOwnShop", sp.get("isOwnShop")),
                    "goodsList", sp.get("orderItemList").deepCopy(), "nonSellableList", new JsonArray()));
        }
        JsonObject extra = J.obj("needRealName", false, "preUseId", "", "originalPrice", J.str(o, "originalPrice"),
                "discountPrice", J.dec(J.str(o, "originalPrice")).subtract(J.dec(J.str(o, "discountAmount"))).doubleValue(),
                "discountAmount", J.dec(J.str(o, "discountAmount")).doubleValue(), "usableShopping", "0.00", "usablePrepayAmt", "0.00",
                "prePayAmount", J.str(o, "prepayAmount"), "cashAmount", J.str(o, "payable"), "maxPrepayAmt", "0.00",
                "payableAmount", J.str(o, "payable"), "shopGoodsList", shops, "address", a == null ? null : a.deepCopy(),
                "errorMessages", "", "orderCouponList", new JsonArray(), "unavailableOrderCouponList", new JsonArray(),
                "orderCouponAmount", J.str(o, "couponAmount"), "usedBestCoupon", false, "onlinePayDiscount", J.obj("discountAmount", "0.00"),
                "errorMessage", "", "promotionAmount", J.str(o, "promotionAmount"), "promotionList", new JsonArray(),
                "totalDiscountAmount", J.str(o, "discountAmount"), "orderCouponCanUse", false, "orderCouponReason", "", "canInvoice", inv == null,
                "goldMaxPaymentAmount", 0, "goldMaxPaymentActualAmount", 0, "goldPaymentAmount", 0, "goldPaymentActualAmount", 0,
                "goldPaymentProportion", 1.0);
        for (String k : extra.keySet()) d.add(k, extra.get(k));
        return d;
    }

    static Object cancelOrder(Call c) {
        JsonObject o = order(c, c.need("orderId"));
        String s = J.str(o, "appOrderStatus");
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
            String s = J.str(o, "appOrderStatus");
            JsonObject first = J.objs(o, "lines").isEmpty() ? new JsonObject() : J.objs(o, "lines").get(0);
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
            String s = J.str(r, "status");
            if (!J.str(r, "memberNo").equals(memberNo) || !(s.equals("01") || s.equals("02"))) continue;
            afterSales++;
            JsonObject o = st.order(J.str(r, "orderId"));
            JsonObject first = o == null || J.objs(o, "lines").isEmpty() ? new JsonObject() : J.objs(o, "lines").get(0);
            JsonObject u = update(o == null ? new JsonObject() : o, first, "2", 0, r, REFUND_TEXT.getOrDefault(s, ""));
            updates.add(u);
        }
        return J.obj("pendingPaymentCount", toPay, "pendingReceiptCount", toReceive, "afterSalesCount", afterSales, "recentUpdates", updates);
    }

    static JsonObject update(JsonObject o, JsonObject line, String type, int payLeft, JsonObject refund, String progress) {
        return J.obj("orderId", J.str(o, "orderId"), "refundId", J.str(refund, "refundId"),
                "afterSaleOrderType", J.str(refund, "refundType"), "orderStatus", J.str(o, "appOrderStatus"),
                "appOrderStatus", J.str(o, "appOrderStatus"), "skuImage", J.str(line, "image"), "dynamicType", type,
                "reverseProgressInfo", progress, "productName", J.str(line, "goodsName"),
                "refundTypeText", refund == null ? "" : REFUND_TYPES.getOrDefault(J.str(refund, "refundType"), ""),
                "remainingPaymentTime", payLeft, "totalPrice", J.str(o, "payable"), "logisticsTracks", track(o));
    }

    // ---- invoices

    static String invoiceUrl(Store st, JsonObject o) {
        return st.base + "invoice/" + J.str(o, "orderId") + ".pdf";
    }

    /** The invoice of an issued order as a one-page PDF. */
    static byte[] pdf(Call c) {
        String id = c.tail.replace(".pdf", "");
        JsonObject o = c.store.order(id);
        if (o == null || !J.str(o, "invoiceStatus").equals("1")) throw new ApiError(404, "发票不存在");
        String text = "Invoice " + id + "  amount " + J.str(o, "payable");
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
        for (JsonObject l : J.objs(order, "lines")) {
            goods.add(J.obj("imageUrl", J.str(l, "image"), "skucode", J.str(l, "goodsId"), "batchId", "", "quantity", J.str(l, "count")));
        }
        List<JsonObject> tracks = J.objs(holder, "tracks");
        JsonArray info = new JsonArray();
        JsonArray results = new JsonArray();
        for (int i = tracks.size() - 1; i >= 0; i--) {
            JsonObject t = tracks.get(i);
            info.add(J.obj("track_description", J.str(t, "desc"), "track_time", J.str(t, "time"), "deliverStatus", J.str(t, "status")));
            results.add(J.obj("expressCode", J.str(holder, "expressNo"), "trackTime", J.str(t, "time"), "trackInfo", new JsonArray(),
                    "deliverStatus", J.str(t, "status"), "track_description", J.str(t, "desc"), "track_time", J.str(t, "time")));
        }
        if (!results.isEmpty()) results.get(0).getAsJsonObject().add("trackInfo", info);
        JsonObject a = J.o(order, "address");
        JsonObject last = lastTrack(holder);
        return J.obj("packageCode", J.str(holder, "expressNo"), "expressCode", J.str(holder, "expressNo"),
                "companyId", J.str(holder, "expressCompanyCode"), "companyName", J.str(holder, "expressCompany"), "companyUrl", "",
                "packageGoodsList", goods, "isSelect", false,
                "addressInfo", J.obj("receiveName", first(a, "receiverName", "userName"), "receivePhone", first(a, "receiverMobile", "telNumber"),
                        "receiveTel", J.str(a, "receiverTel"), "receiveAddressTitle", J.str(a, "provinceName") + J.str(a, "cityName") + J.str(a, "countyName"),
                        "receiveAddress", first(a, "receiverAddr", "detailInfo")),
                "logisticTracksResult", results, "deliverStatus", last == null ? "" : J.str(last, "deliverStatus"));
    }

    static JsonObject queryLogistics(Call c) {
        String memberNo = c.memberNo();
        String code = c.s("logisticCode");
        JsonObject holder = null;
        for (JsonObject o : c.store.ordersOf(memberNo)) if (!code.isEmpty() && J.str(o, "expressNo").equals(code)) holder = o;
        for (JsonObject r : c.store.refunds) {
            if (!code.isEmpty() && J.str(r, "memberNo").equals(memberNo) && J.str(r, "expressNo").equals(code)) holder = r;
        }
        if (holder == null) throw ApiError.bad("未查询到物流信息");
        List<JsonObject> tracks = J.objs(holder, "tracks");
        JsonArray traces = new JsonArray();
        for (int i = tracks.size() - 1; i >= 0; i--) {
            JsonObject t = tracks.get(i);
            traces.add(J.obj("acceptTime", J.str(t, "time"), "acceptStation", J.str(t, "desc"), "location", J.str(t, "location"),
                    "action", J.str(t, "action"), "remark", "", "type", 0));
        }
        JsonObject last = lastTrack(holder);
        String state = last == null ? "0" : J.str(tracks.get(tracks.size() - 1), "action");
        return J.obj("shipperCode", J.str(holder, "expressCompanyCode"), "logisticCode", code, "success", true, "reason", "",
                "status", state, "stateEx", state, "location", tracks.isEmpty() ? "" : J.str(tracks.get(tracks.size() - 1), "location"),
                "senderCityLatAndLng", "", "receiverCityLatAndLng", "", "coordinatesLatAndLng", "", "preCoordinatesLocation", "",
                "preCoordinatesLatAndLng", "", "estimatedDeliveryTime", "", "routeMapUrl", "", "orderCode", J.str(holder, "orderId"),
                "callback", "", "cityIsNull", false, "station", "", "stationTel", "", "deliveryMan", "", "deliveryManMobile", "",
                "nextCity", "", "traces", traces, "groupedTraces", J.arr(J.obj("action", state, "traces", traces.deepCopy())));
    }

    // ---- after-sales

    static final Map<String, String> REFUND_TYPES = Map.of("01", "仅退款", "02", "退货退款", "03", "换货");
    static final Map<String, String> REFUND_TEXT = Map.of("01", "待商家确认", "02", "退款中", "03", "已取消", "04", "退款成功");

    static JsonArray reasons(Store st) {
        JsonArray out = new JsonArray();
        for (JsonObject r : J.objs(st.data, "refundReasons")) {
            out.add(J.obj("afterSaleTitle", REFUND_TYPES.getOrDefault(J.str(r, "type"), ""), "afterSaleType", J.str(r, "type"),
                    "content", J.str(r, "content"), "reasonList", J.a(r, "reasons").deepCopy(), "isSupport", true));
        }
        return out;
    }

    static JsonObject refund(Call c, String refundId) {
        JsonObject r = c.store.refund(refundId);
        if (r == null || !J.str(r, "memberNo").equals(c.memberNo())) throw ApiError.bad("售后单不存在");
        return r;
    }

    /** Units of a line not already under an open or finished after-sale. */
    static int refundable(Store st, JsonObject o, JsonObject line) {
        int n = J.num(line, "count", 0);
        for (JsonObject r : st.refunds) {
            if (!J.str(r, "orderId").equals(J.str(o, "orderId")) || J.str(r, "status").equals("03")) continue;
            for (JsonObject i : J.objs(r, "items")) if (J.str(i, "goodsId").equals(J.str(line, "goodsId"))) n -= J.num(i, "count", 0);
        }
        return Math.max(n, 0);
    }

    static JsonObject refundGoods(Call c) {
        JsonObject o = order(c, c.need("orderId"));
        String status = J.str(o, "appOrderStatus");
        boolean open = status.equals("05") || status.equals("00") || status.equals("04") || status.equals("03");
        Map<String, List<JsonObject>> byShop = Views.byShop(J.objs(o, "lines"));
        JsonArray shops = new JsonArray();
        int lineNo = 0;
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            // 02 上门取件 where the shop offers it, else 01 自行寄回
            String pickUpType = J.num(c.store.shop(e.getKey()), "doorPickUp", 0) == 1 ? "02" : "01";
            JsonArray can = new JsonArray();
            JsonArray cannot = new JsonArray();
            for (JsonObject l : e.getValue()) {
                lineNo++;
                if (!c.s("goodsId").isEmpty() && !c.s("goodsId").equals(J.str(l, "goodsId"))) continue;
                int left = open ? refundable(c.store, o, l) : 0;
                List<String> seqs = new ArrayList<>();
                JsonArray items = new JsonArray();
                BigDecimal unit = J.dec(J.str(l, "salePrice"));
                for (int i = 1; i <= J.num(l, "count", 0); i++) {
                    String seq = lineNo + "-" + i;
                    if (i <= left) seqs.add(seq);
                    items.add(J.obj("showImg", i == 1, "itemSeq", seq, "payAmount", J.money(unit), "giftList", new JsonArray(),
                            "allowTypes", List.of("01", "02", "03")));
                }
                JsonObject vo = J.obj("canAfterSale", left > 0 ? 1 : 0, "canBuyAgain", 1, "commonId", J.str(l, "commonId"),
                        "totalCount", J.num(l, "count", 0), "count", left, "crossBorder", 0, "discountAmount", 0, "discountPrice", 0,
                        "giftSetList", new JsonArray(), "goodsFullSpecs", J.str(l, "spec"), "goodsId", J.str(l, "goodsId"),
                        "goodsImageSrc", J.str(l, "image"), "goodsName", J.str(l, "goodsName"), "goodsStatus", 1,
                        "itemSeq", seqs.isEmpty() ? "" : seqs.get(0), "originalPrice", J.str(l, "price"),
                        "returnShopgoldActualAmount", 0, "returnShopgoldAmount", 0, "totalOriginalPrice", 0,
                        "allowTypes", J.arr(J.obj("type", "01", "dueDate", ""), J.obj("type", "02", "dueDate", ""), J.obj("type", "03", "dueDate", "")),
                        "itemList", items, "reason", left > 0 ? "" : "已申请售后或不在售后期", "isSelect", false,
                        "orderTotalPrice", J.str(o, "payable"), "totalPrice", J.money(unit.multiply(BigDecimal.valueOf(left))),
                        "oneSpe", J.objs(c.store.goods(J.str(l, "commonId")), "skus").size() <= 1, "noSelect", left > 0, "selectNum", left, "pickUpType", pickUpType,
                        "afterType", "", "deadline", "", "itemSeqs", seqs, "itemPayAmounts", List.of(),
                        "totalPayAmount", J.money(unit.multiply(BigDecimal.valueOf(left))));
                (left > 0 ? can : cannot).add(vo);
            }
            if (can.isEmpty() && cannot.isEmpty()) continue;
            shops.add(J.obj("canNotRefundList", cannot, "canRefundList", can,
                    "shopInfo", Views.shopInfo(c.store.shop(e.getKey())), "afterSaleType", "02"));
        }
        return J.obj("shopList", shops, "reasonList", reasons(c.store));
    }

    /** Applies for an after-sale on goods of a received order; the order shows it in progress. */
    static Object addRefund(Call c) {
        JsonObject m = c.member();
        JsonObject o = order(c, c.need("orderId"));
        String status = J.str(o, "appOrderStatus");
        if (!status.equals("05") && !status.equals("00") && !status.equals("04") && !status.equals("03")) {
            throw ApiError.bad("当前订单不可申请售后");
        }
        String type = c.need("refundType");
        if (!REFUND_TYPES.containsKey(type)) throw ApiError.bad("不支持的售后类型");
        String reasonId = c.s("reasonId");
        String reason = "";
        for (JsonObject r : J.objs(c.store.data, "refundReasons")) {
            for (JsonObject x : J.objs(r, "reasons")) if (J.str(x, "id").equals(reasonId)) reason = J.str(x, "reason");
        }
        if (reason.isEmpty()) throw ApiError.bad("请选择售后原因");
        List<JsonObject> wanted = J.objs(c.body(), "goodsList");
        if (wanted.isEmpty()) throw ApiError.bad("请选择售后商品");
        JsonArray items = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject w : wanted) {
            JsonObject line = null;
            for (JsonObject l : J.objs(o, "lines")) if (J.str(l, "goodsId").equals(J.str(w, "goodsId"))) line = l;
            if (line == null) throw ApiError.bad("商品不在该订单中");
            int n = J.num(w, "refundNum", 0);
            if (n <= 0) n = J.strs(w, "itemSeqList").size();
            if (n <= 0 || n > refundable(c.store, o, line)) throw ApiError.bad("售后数量不正确");
            items.add(J.obj("goodsId", J.str(line, "goodsId"), "count", n, "exchangeGoodsId", J.str(w, "exchangeGoodsId")));
            amount = amount.add(J.dec(J.str(line, "salePrice")).multiply(BigDecimal.valueOf(n)));
        }
        BigDecimal paid = J.dec(J.str(o, "paidAmount")).signum() > 0 ? J.dec(J.str(o, "paidAmount")) : J.dec(J.str(o, "payable"));
        String id = c.store.nextId("R");
        JsonObject rf = J.obj("refundId", id, "orderId", J.str(o, "orderId"), "memberNo", J.str(m, "memberNo"), "refundType", type,
                "reasonId", reasonId, "reason", reason, "pickUpType", c.s("pickUpType"), "explanation", c.s("supplementaryExplanation"),
                "images", J.a(c.body(), "images").deepCopy(), "address", J.o(c.body(), "address") == null ? null : J.o(c.body(), "address").deepCopy(),
                "items", items, "amount", J.money(type.equals("03") ? BigDecimal.ZERO : amount.min(paid)), "status", "01",
                "createTime", Store.now());
        c.store.refunds.add(rf);
        for (JsonObject i : J.objs(rf, "items")) {
            for (JsonObject l : J.objs(o, "lines")) {
                if (J.str(l, "goodsId").equals(J.str(i, "goodsId"))) {
                    l.addProperty("refundId", id);
                    l.addProperty("refundType", type);
                }
            }
        }
        o.addProperty("afterSaleStatus", "1");
        return id;
    }

    static JsonObject refundItem(Store st, JsonObject rf) {
        JsonObject o = st.order(J.str(rf, "orderId"));
        JsonArray goods = new JsonArray();
        int n = 0;
        String shopId = "";
        for (JsonObject i : J.objs(rf, "items")) {
            for (JsonObject l : J.objs(o, "lines")) {
                if (J.str(l, "goodsId").equals(J.str(i, "goodsId"))) {
                    if (shopId.isEmpty()) shopId = J.str(l, "shopId");
                    JsonObject line = l.deepCopy();
                    line.addProperty("count", J.num(i, "count", 0));
                    goods.add(Views.goodsItem(line, o));
                    n += J.num(i, "count", 0);
                }
            }
        }
        JsonObject shop = st.shop(shopId);
        String s = J.str(rf, "status");
        return J.obj("orderId", J.str(rf, "orderId"), "refundId", J.str(rf, "refundId"), "shopName", J.str(shop, "shopName"),
                "shopImage", J.str(shop, "shopImage"), "isOwnShop", J.num(shop, "isOwnShop", 0), "afterSaleType", J.str(rf, "refundType"),
                "orderRefundState", s, "appOrderRefundStatus", s, "appOrderRefundStatusText", REFUND_TEXT.getOrDefault(s, ""),
                "buttonData", s.equals("01") ? List.of("取消申请") : List.of(), "orderItemList", goods, "totalRefund", J.str(rf, "amount"),
                "buyNum", n, "orderDynamicInfo", J.str(rf, "reason"), "pickUpType", J.str(rf, "pickUpType"));
    }

    /** After-sales of the member: all ("00" or none), one state, or those of one order. */
    static JsonObject refundList(Call c) {
        String memberNo = c.memberNo();
        String want = c.s("appOrderRefundStatus");
        String orderId = c.s("orderId");
        List<JsonObject> items = new ArrayList<>();
        for (int i = c.store.refunds.size() - 1; i >= 0; i--) {
            JsonObject rf = c.store.refunds.get(i);
            if (!J.str(rf, "memberNo").equals(memberNo)) continue;
            if (!orderId.isEmpty() && !J.str(rf, "orderId").equals(orderId)) continue;
            if (!want.isEmpty() && !want.equals("00") && !J.str(rf, "status").equals(want)) continue;
            items.add(refundItem(c.store, rf));
        }
        JsonObject p = J.page(items, J.num(c.body(), "pageNum", 1), 10);
        return J.obj("pageNum", p.get("pageNum"), "pageSize", p.get("pageSize"), "hasNextPage", p.get("hasNextPage"),
                "isFirstPage", p.get("isFirstPage"), "isLastPage", p.get("isLastPage"), "list", p.get("list"),
                "total", p.get("total"), "size", p.get("size"));
    }

    static JsonObject refundDetail(Call c) {
        JsonObject rf = refund(c, c.need("refundId"));
        JsonObject item = refundItem(c.store, rf);
        JsonObject o = c.store.order(J.str(rf, "orderId"));
        JsonObject a = J.o(o, "address");
        JsonObject back = J.o(J.o(c.store.data, "returnAddress"), "address");
        String s = J.str(rf, "status");
        JsonArray steps = J.arr(J.obj("refundType", J.str(rf, "refundType"), "refundInfo", "提交售后申请：" + J.str(rf, "reason"),
                "refundTime", J.str(rf, "createTime"), "refundDesc", J.str(rf, "explanation")));
        if (s.equals("03")) {
            steps.add(J.obj("refundType", J.str(rf, "refundType"), "refundInfo", "售后申请已取消", "refundTime", J.str(rf, "cancelTime"), "refundDesc", ""));
        }
        return J.obj("afterSaleId", J.str(rf, "refundId"), "appOrderRefundStatusTitle", REFUND_TEXT.getOrDefault(s, ""),
                "afterSaleType", J.str(rf, "refundType"), "appOrderRefundStatusDetail", s.equals("01") ? "商家将尽快处理您的申请" : "",
                "pickUpType", J.str(rf, "pickUpType"), "afterSafeTime", millis(J.str(rf, "createTime")),
                "refundPrice", J.str(rf, "amount"), "payMethod", J.str(o, "payMethod"), "refundMethod", "01",
                "orderRefundStatus", s, "appOrderRefundStatus", s, "shopName", item.get("shopName"), "shopImage", item.get("shopImage"),
                "isOwnShop", item.get("isOwnShop"),
                "receiveAddressInfo", J.obj("receiveName", J.str(back, "name"), "receivePhone", J.str(back, "phone"),
                        "receiveAddressTitle", J.str(back, "region"), "receiveAddress", J.str(back, "detail"), "receiverTel", ""),
                "sendAddressInfo", J.obj("receiveName", first(a, "receiverName", "userName"), "receivePhone", first(a, "receiverMobile", "telNumber"),
                        "receiveAddressTitle", J.str(a, "provinceName") + J.str(a, "cityName") + J.str(a, "countyName"),
                        "receiveAddress", first(a, "receiverAddr", "detailInfo")),
                "refundDetails", steps, "orderItemList", item.get("orderItemList"));
    }

    static Object cancelRefund(Call c) {
        JsonObject rf = refund(c, c.need("refundId"));
        if (!J.str(rf, "status").equals("01")) throw ApiError.bad("当前售后单不可取消");
        rf.addProperty("status", "03");
        rf.addProperty("cancelTime", Store.now());
        rf.addProperty("cancelReason", c.s("cancelReasonCode"));
        JsonObject o = c.store.order(J.str(rf, "orderId"));
        for (JsonObject l : J.objs(o, "lines")) {
            if (J.str(l, "refundId").equals(J.str(rf, "refundId"))) {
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
        JsonObject share = J.o(c.store.data, "share");
        String user = m == null ? "" : J.str(m, "nickName");
        if (type.equals("1") || type.equals("goods")) {
            JsonObject g = GoodsApi.goods(c, id);
            JsonObject sku = Views.defaultSku(c.store, g);
            String act = J.str(sku, "activityPrice");
            // the card's main price is the one the goods sell at: the activity price, else the goods price
            return J.obj("title", J.str(g, "goodsName"), "userName", user, "path", "pages/goods/detail?commonId=" + id,
                    "imageURL", Views.image(g), "qr", J.str(share, "qrImage"), "goodsSlogan", J.str(g, "jingle"),
                    "goodsPrice", J.str(sku, "price"), "activityPrice", act.isEmpty() ? J.str(sku, "price") : act);
        }
        JsonObject room = LiveApi.room(c.store, id);
        if (room != null) {
            return J.obj("title", J.str(room, "roomTitle"), "userName", user, "path", "pages/live/room?roomId=" + id,
                    "imageURL", J.str(room, "coverImage"), "qr", J.str(share, "qrImage"), "goodsSlogan", J.str(room, "notice"),
                    "goodsPrice", "", "activityPrice", "");
        }
        JsonObject page = J.o(J.o(c.store.data, "activityPages"), id);
        if (page == null) throw ApiError.bad("分享内容不存在");
        JsonObject s = J.o(J.o(page, "pageContent"), "shareSetting");
        return J.obj("title", J.str(J.o(page, "pageContent"), "title"), "userName", user, "path", "pages/activity/index?id=" + id,
                "imageURL", J.str(s, "image"), "qr", J.str(share, "qrImage"), "goodsSlogan", J.str(s, "content"),
                "goodsPrice", "", "activityPrice", "");
    }
}
