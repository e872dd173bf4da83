/*
 * Lists the platform coupons on the order page, one check row per coupon with its amount and
 * whether it applies to this order. Usable coupons get darker title text, and the check mark shows
 * only on the selected one.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.util.StringUtil;

/**
 * 下单页平台券：each coupon's amount, whether it can be used on this order, and a check mark on the
 * chosen one.
 */
public class BuyCouponVoAdapter extends RRecyclerAdapter<CouponListSelectBean> {

    public BuyCouponVoAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    @Override
    public void convert(RecyclerHolder holder, CouponListSelectBean item, int position) {
        // A null coupon price shows as "0". Otherwise the plain decimal string goes through
        // StringUtil.deleteDecimalsZero.
        String price = item.getCouponListVo().getCoupon().getCouponPrice() == null ? "0"
                : StringUtil.deleteDecimalsZero(item.getCouponListVo().getCoupon().getCouponPrice().toPlainString());
        holder.setText(R.id.tvRowTitle, monetary_unit + price);
        holder.setText(R.id.tvRowDetail, item.isAbleUse() ? "本单可用" : "本单不可用");
        // ARGB colours: dark grey 0xFF333333 for usable coupons, lighter grey 0xFF999999 for
        // unusable ones.
        holder.setTextColor(R.id.tvRowTitle, item.isAbleUse() ? 0xFF333333 : 0xFF999999);
        holder.setVisible(R.id.tvRowChecked, item.isSelected());
    }
}
