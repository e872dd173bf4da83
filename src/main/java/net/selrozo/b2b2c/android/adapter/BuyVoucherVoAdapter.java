/*
 * Lists the store's vouchers on the order page, one check row per VoucherVoSelectBean. The title
 * shows the amount, the spending threshold and the store name. The detail shows the voucher title
 * and validity period, and the check mark appears only on the selected voucher.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.VoucherVo;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.util.StringUtil;

/**
 * 下单页店铺券：each voucher of the store (amount, threshold, title and validity) with a check mark
 * on the chosen one.
 */
public class BuyVoucherVoAdapter extends RRecyclerAdapter<VoucherVoSelectBean> {

    /**
     * Shown on every row, since all vouchers here belong to the same store. null leaves that part
     * of the title empty.
     */
    private final String storeName;

    public BuyVoucherVoAdapter(Context context, String storeName) {
        super(context, R.layout.item_old_check_row);
        this.storeName = storeName;
    }

    @Override
    public void convert(RecyclerHolder holder, VoucherVoSelectBean item, int position) {
        VoucherVo voucherVo = item.getVoucherVo();
        // Null price or threshold show as "0". Other values go through
        // StringUtil.deleteDecimalsZero.
        String price = voucherVo.getPrice() == null ? "0" : StringUtil.deleteDecimalsZero(voucherVo.getPrice().toPlainString());
        String limit = voucherVo.getLimitAmount() == null ? "0" : StringUtil.deleteDecimalsZero(voucherVo.getLimitAmount().toPlainString());
        // Example: price 10, threshold 99 and store name S give the unit, then "10  满99可用  S".
        holder.setText(R.id.tvRowTitle, monetary_unit + price + "  满" + limit + "可用  " + (storeName == null ? "" : storeName));
        holder.setText(R.id.tvRowDetail, voucherVo.getVoucherTitle() + "  " + voucherVo.getStartTime() + " ~ " + voucherVo.getEndTime());
        holder.setVisible(R.id.tvRowChecked, item.isSelected());
    }
}
