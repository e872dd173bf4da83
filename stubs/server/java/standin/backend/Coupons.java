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
        for (JsonObject c : J.objs(st.data, "coupons")) if (J.str(c, "couponId").equals(couponId)) return c;
        return null;
    }

    static boolean appliesTo(JsonObject c, String commonId) {
        List<String> ids = J.strs(c, "commonIds");
        return ids.isEmpty() || ids.contains(commonId);
    }

    /** The coupons that apply to a goods and have not ended (a share reward is only given for a share). */
    static List<JsonObject> forGoods(Store st, String commonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.objs(st.data, "coupons")) if (appliesTo(c, commonId) && !expired(c) && !J.bool(c, "shareReward")) out.add(c);
        return out;
    }

    static boolean expired(JsonObject c) {
        return J.str(c, "promoEndTime").compareTo(Store.now()) < 0;
    }

    /** A member's holding of a coupon, or null. */
    static JsonObject held(Store st, String memberNo, String couponId) {
        for (JsonObject mc : st.memberCoupons) {
            if (J.str(mc, "memberNo").equals(memberNo) && J.str(mc, "couponId").equals(couponId)) return mc;
        }
        return null;
    }

    static String status(JsonObject mc, JsonObject c) {
        String s = J.str(mc, "status");
        return s.equals("01") && expired(c) ? "03" : s;
    }

    /** Gives a member a coupon they do not hold yet; returns the new holding or null. */
    static JsonObject receive(Store st, String memberNo, JsonObject c) {
        if (held(st, memberNo, J.str(c, "couponId")) != null || expired(c)) return null;
        JsonObject mc = J.obj("memberNo", memberNo, "couponId", J.str(c, "couponId"), "status", "01",
                "collectTime", Store.now(), "useTime", "");
        st.memberCoupons.add(mc);
        return mc;
    }

    /** What a coupon takes off an amount of the goods it applies to; zero below its threshold. */
    static BigDecimal discount(JsonObject c, BigDecimal amount) {
        if (amount.compareTo(J.dec(J.str(c, "thresholdAmount"))) < 0) return BigDecimal.ZERO;
        BigDecimal off = J.dec(J.str(c, "discountAmount"));
        return off.min(amount);
    }

    /** LabelTagData: the coupon's tag on a goods. */
    static JsonObject labelTag(JsonObject c) {
        return J.obj("name", J.str(c, "couponName"), "type", "coupon", "color", 0, "couponType", J.str(c, "couponType"),
                "desc", J.str(c, "useConditions"), "shortName", J.str(c, "couponName"), "descList", J.str(c, "useConditions"),
                "shortTitle", J.str(c, "couponName"), "longTitle", J.str(c, "promotionName"),
                "useConditions", J.str(c, "useConditions"));
    }

    /** PromotionDetailList: the coupon on the goods detail; ifParticipation = the member holds it. */
    static JsonObject promotionDetail(JsonObject c, boolean held, String price) {
        BigDecimal p = J.dec(price);
        BigDecimal off = discount(c, p);
        BigDecimal lacking = J.dec(J.str(c, "thresholdAmount")).subtract(p).max(BigDecimal.ZERO);
        return J.obj("prevPromotionId", "", "prevCouponId", "", "promotionId", J.str(c, "promotionId"),
                "promotionName", J.str(c, "promotionName"), "promoDescription", J.str(c, "useConditions"),
                "couponId", J.str(c, "couponId"), "promoType", "03", "couponType", J.str(c, "couponType"),
                "discountType", J.str(c, "discountType"), "originalPrice", J.money(p), "discountPrice", J.money(p.subtract(off)),
                "discountAmount", J.str(c, "discountAmount"), "promoStartTime", J.str(c, "promoStartTime"),
                "expireTime", J.str(c, "promoEndTime"), "promoEndTime", J.str(c, "promoEndTime"),
                "promotionEndTime", J.str(c, "promoEndTime"), "ifParticipation", held,
                "giftSpuResponseDtoList", List.of(), "giftList", List.of(), "priceType", 0, "buyLimit", "",
                "title", J.str(c, "couponName"), "promoTypeName", "优惠券", "titleShow", J.str(c, "couponName"),
                "useConditions", J.str(c, "useConditions"), "thisDiscountAmount", J.money(off),
                "furtherRaiseAmount", "还差" + J.money(lacking) + "元", "lackingAmount", J.money(lacking));
    }

    /** CouponModel: a held coupon on the member's coupon page. */
    static JsonObject couponModel(JsonObject c, JsonObject mc) {
        return J.obj("promotionId", J.str(c, "promotionId"), "couponId", J.str(c, "couponId"),
                "couponName", J.str(c, "couponName"), "promotionName", J.str(c, "promotionName"),
                "couponDescription", J.str(c, "useConditions"), "couponScope", J.strs(c, "commonIds").isEmpty() ? "1" : "2",
                "couponType", J.str(c, "couponType"), "status", status(mc, c), "promoStartTime", J.str(c, "promoStartTime"),
                "promoEndTime", J.str(c, "promoEndTime"), "thresholdAmount", J.str(c, "thresholdAmount"),
                "thresholdType", "1", "discountAmount", J.str(c, "discountAmount"), "maxDiscountAmount", J.str(c, "discountAmount"),
                "discountType", J.str(c, "discountType"), "priceType", "1", "title", J.str(c, "couponName"),
                "desc", J.str(c, "useConditions"), "discount", J.str(c, "discountAmount"),
                "collectTime", J.str(mc, "collectTime"), "startTime", J.str(c, "promoStartTime"),
                "expireTime", J.str(c, "promoEndTime"), "useTime", J.str(mc, "useTime"),
                "upcomingExpiration", false, "promoDescription", J.str(c, "useConditions"),
                "maxDeductible", "最高抵扣" + J.str(c, "discountAmount") + "元");
    }

    /** OrderCouponItem: a coupon offered at checkout. */
    static JsonObject orderCoupon(JsonObject c, boolean best) {
        return J.obj("couponId", J.str(c, "couponId"), "promoType", "03", "ifParticipation", best,
                "promotionId", J.str(c, "promotionId"), "promotionName", J.str(c, "couponName"),
                "useConditions", J.str(c, "useConditions"), "promoEndTime", J.str(c, "promoEndTime"),
                "promoDescription", J.str(c, "useConditions"), "discount", J.str(c, "discountAmount"), "best", best,
                "discountType", J.str(c, "discountType"), "thresholdAmount", J.str(c, "thresholdAmount"),
                "discountAmount", J.str(c, "discountAmount"), "thresholdType", "1",
                "maxDeductible", "最高抵扣" + J.str(c, "discountAmount") + "元");
    }
}
