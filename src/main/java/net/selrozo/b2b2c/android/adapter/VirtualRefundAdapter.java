/*
 * Lists a virtual order's codes in the check-row layout, showing the check view only for codes
 * that are marked selected for the refund.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCodeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * 虚拟订单退款：the order's codes, each with a check mark when chosen for the refund.
 */
public class VirtualRefundAdapter extends RRecyclerAdapter<VirtualOrdersGoodsCodeSelectedBean> {

    public VirtualRefundAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    @Override
    public void convert(RecyclerHolder holder, VirtualOrdersGoodsCodeSelectedBean item, int position) {
        holder.setText(R.id.tvRowTitle, item.getVirtualOrdersGoodsCode().getVrCode());
        holder.setVisible(R.id.tvRowDetail, false);
        // The mark is read from isSelected only when the row is bound, so after a selection
        // changes the row must be redrawn to show it.
        holder.setVisible(R.id.tvRowChecked, item.isSelected());
    }
}
