/*
 * Lists the delivery-time choices as check rows showing only the name, with the detail line
 * hidden. The check mark appears on the selected choice.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * 配送时间选项：each delivery time with a check mark on the chosen one.
 */
public class DeliverTimeAdapter extends RRecyclerAdapter<ShipTimeTypeSelectedBean> {

    public DeliverTimeAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    @Override
    public void convert(RecyclerHolder holder, ShipTimeTypeSelectedBean item, int position) {
        // The label comes from the wrapped ShipTimeTypeBean, and the selected flag from the
        // wrapper.
        holder.setText(R.id.tvRowTitle, item.getShipTimeTypeBean().getName());
        holder.setVisible(R.id.tvRowDetail, false);
        holder.setVisible(R.id.tvRowChecked, item.isSelected());
    }
}
