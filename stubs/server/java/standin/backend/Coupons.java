/*
 * Stand-in for the shop's backend (runs and tests): coupons. A coupon of the data file
 * ("coupons") applies to all goods or to the goods it names; a member holds it once received
 * ("memberCoupons", status 01 unused, 02 used, 03 expired) and an order spends it when the
 * goods it applies to reach its threshold.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Coupons {
    private Coupons() {
    }

    static JsonObject coupon(Store st, String couponId) {
        for (JsonObject c : Json.objs(st.data, "coupons")) if (Json.str(c, "couponId").equals(couponId)) return c;
        return null;
    }

    static boolean appliesTo(JsonObject c, String commonId) {
        List<String> ids = Json.strs(c, "commonIds");
        return ids.isEmpty() || ids.contains(commonId);
    }

    /** The coupons that apply to a goods and have not ended (a share reward is only given for a share). */
    static List<JsonObject> forGoods(Store st, String commonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.objs(st.data, "coupons")) if (appliesTo(c, commonId) && !expired(c) && !Json.bool(c, "shareReward")) out.add(c);
        return out;
    }

    static boolean expired(JsonObject c) {
        return Json.str(c, "promoEndTime").compareTo(Store.now()) < 0;
    }

    /** A member's holding of a coupon, or null. */
    static JsonObject held(Store st, String memberNo, String couponId) {
        for (JsonObject mc : st.memberCoupons) {
            if (Json.str(mc, "memberNo").equals(memberNo) && Json.str(mc, "couponId").equals(couponId)) return mc;
        }
        return null;
    }

    static String status(JsonObject mc, JsonObject c) {
        String s = Json.str(mc, "status");
        return s.equals("01") && expired(c) ? "03" : s;
    }

    /** Gives a member a coupon they do not hold yet; returns the new holding or null. */
    static JsonObject receive(Store st, String memberNo, JsonObject c) {
        if (held(st, memberNo, Json.str(c, "couponId")) != null || expired(c)) return null;
        JsonObject mc = Json.obj("memberNo", memberNo, "couponId", Json.str(c, "couponId"), "status", "01",
                "collectTime", Store.now(), "useTime", "");
        st.memberCoupons.add(mc);
        return mc;
    }

    /** What a coupon takes off an amount of the goods it applies to; zero below its threshold. */
    static BigDecimal discount(JsonObject c, BigDecimal amount) {
        if (amount.compareTo(Json.dec(Json.str(c, "thresholdAmount"))) < 0) return BigDecimal.ZERO;
        BigDecimal off = Json.dec(Json.str(c, "discountAmount"));
        return off.min(amount);
    }

    /** LabelTagData: the coupon's tag on a goods. */
    static JsonObject labelTag(JsonObject c) {
        return Json.obj("name", Json.str(c, "couponName"), "type", "coupon", "color", 0, "couponType", Json.str(c, "couponType"),
                "desc", Json.str(c, "useConditions"), "shortName", Json.str(c, "couponName"), "descList", Json.str(c, "useConditions"),
                "shortTitle", Json.str(c, "couponName"), "longTitle", Json.str(c, "promotionName"),
                "useConditions", Json.str(c, "useConditions"));
    }

    /** PromotionDetailList: the coupon on the goods detail; ifParticipation = the member holds it. */
    static JsonObject promotionDetail(JsonObject c, boolean held, String price) {
        BigDecimal p = Json.dec(price);
        BigDecimal off = discount(c, p);
        BigDecimal lacking = Json.dec(Json.str(c, "thresholdAmount")).subtract(p).max(BigDecimal.ZERO);
        return Json.obj("prevPromotionId", "", "prevCouponId", "", "promotionId", Json.str(c, "promotionId"),
                "promotionName", Json.str(c, "promotionName"), "promoDescription", Json.str(c, "useConditions"),
                "couponId", Json.str(c, "couponId"), "promoType", "03", "couponType", Json.str(c, "couponType"),
                "discountType", Json.str(c, "discountType"), "originalPrice", Json.money(p), "discountPrice", Json.money(p.subtract(off)),
                "discountAmount", Json.str(c, "discountAmount"), "promoStartTime", Json.str(c, "promoStartTime"),
                "expireTime", Json.str(c, "promoEndTime"), "promoEndTime", Json.str(c, "promoEndTime"),
                "promotionEndTime", Json.str(c, "promoEndTime"), "ifParticipation", held,
                "giftSpuResponseDtoList", List.of(), "giftList", List.of(), "priceType", 0, "buyLimit", "",
                "title", Json.str(c, "couponName"), "promoTypeName", "优惠券", "titleShow", Json.str(c, "couponName"),
                "useConditions", Json.str(c, "useConditions"), "thisDiscountAmount", Json.money(off),
                "furtherRaiseAmount", "还差" + Json.money(lacking) + "元", "lackingAmount", Json.money(lacking));
    }

    /** CouponModel: a held coupon on the member's coupon page. */
    static JsonObject couponModel(JsonObject c, JsonObject mc) {
        return Json.obj("promotionId", Json.str(c, "promotionId"), "couponId", Json.str(c, "couponId"),
                "couponName", Json.str(c, "couponName"), "promotionName", Json.str(c, "promotionName"),
                "couponDescription", Json.str(c, "useConditions"), "couponScope", Json.strs(c, "commonIds").isEmpty() ? "1" : "2",
                "couponType", Json.str(c, "couponType"), "status", status(mc, c), "promoStartTime", Json.str(c, "promoStartTime"),
                "promoEndTime", Json.str(c, "promoEndTime"), "thresholdAmount", Json.str(c, "thresholdAmount"),
                "thresholdType", "1", "discountAmount", Json.str(c, "discountAmount"), "maxDiscountAmount", Json.str(c, "discountAmount"),
                "discountType", Json.str(c, "discountType"), "priceType", "1", "title", Json.str(c, "couponName"),
                "desc", Json.str(c, "useConditions"), "discount", Json.str(c, "discountAmount"),
                "collectTime", Json.str(mc, "collectTime"), "startTime", Json.str(c, "promoStartTime"),
                "expireTime", Json.str(c, "promoEndTime"), "useTime", Json.str(mc, "useTime"),
                "upcomingExpiration", false, "promoDescription", Json.str(c, "useConditions"),
                "maxDeductible", "最高抵扣" + Json.str(c, "discountAmount") + "元");
    }

    /** OrderCouponItem: a coupon offered at checkout. */
    static JsonObject orderCoupon(JsonObject c, boolean best) {
        return Json.obj("couponId", Json.str(c, "couponId"), "promoType", "03", "ifParticipation", best,
                "promotionId", Json.str(c, "promotionId"), "promotionName", Json.str(c, "couponName"),
                "useConditions", Json.str(c, "useConditions"), "promoEndTime", Json.str(c, "promoEndTime"),
                "promoDescription", Json.str(c, "useConditions"), "discount", Json.str(c, "discountAmount"), "best", best,
                "discountType", Json.str(c, "discountType"), "thresholdAmount", Json.str(c, "thresholdAmount"),
                "discountAmount", Json.str(c, "discountAmount"), "thresholdType", "1",
                "maxDeductible", "最高抵扣" + Json.str(c, "discountAmount") + "元");
    }
}
