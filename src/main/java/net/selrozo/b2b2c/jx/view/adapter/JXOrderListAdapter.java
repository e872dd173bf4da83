/*
 * Shows order rows with a store logo loaded by Glide and three text lines. The order id, creation
 * time and pay price each carry a fixed Chinese label. The price is written into the view with id
 * tv_order_status. refresh swaps the list contents in place and redraws.
 */
package net.selrozo.b2b2c.jx.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.entities.JXOrderInfo;

public class JXOrderListAdapter extends JXBasicAdapter<JXOrderInfo, ListView> {

    private LayoutInflater mInflater;

    public JXOrderListAdapter(Context context, List<JXOrderInfo> list) {
        super(context, list);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no view holder, so the four views are looked up on every call; the row is
        // inflated without a parent.
        convertView = null == convertView ? mInflater.inflate(R.layout.jx_order_item, null) : convertView;
        JXOrderInfo orderInfo = list.get(position);
        ImageView orderImageView = (ImageView) convertView.findViewById(R.id.iv_order);
        TextView orderIdTextView = (TextView) convertView.findViewById(R.id.tv_order_id);
        TextView orderDateTextView = (TextView) convertView.findViewById(R.id.tv_order_date);
        TextView orderStatusTextView = (TextView) convertView.findViewById(R.id.tv_order_status);

        orderIdTextView.setText("订单号：" + orderInfo.getOrderId());
        // fitCenter scales the logo to fit inside the image view while keeping its aspect ratio.
        Glide.with(context).load(orderInfo.getStoreLogoUrl()).fitCenter().into(orderImageView);
        orderDateTextView.setText("订单日期：" + orderInfo.getOrderCreatTime());
        orderStatusTextView.setText("价格：" + orderInfo.getOrderPayPrice());
        return convertView;
    }

    /**
     * The inherited list is cleared and refilled in place, then the list view is told to redraw.
     */
    public void refresh(List<JXOrderInfo> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
