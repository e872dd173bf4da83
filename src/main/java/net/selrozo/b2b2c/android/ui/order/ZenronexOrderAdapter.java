/*
 * Feeds a RecyclerView with order rows. The activity hands in a list through setZenronexOrderList,
 * getItemCount reports its size, and onBindViewHolder formats each bean's date, order number,
 * status, name, prices, quantity and specs into the holder's TextViews. The holder's views are
 * bound by ButterKnife once, when the holder is created, so binding a row never looks views up
 * again.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.bean.ZenronexOrderItemBean;

/**
 * Shows one order per row using item_zenronex_order_layout. The list starts empty, so no rows
 * appear until setZenronexOrderList is called.
 */
public class ZenronexOrderAdapter extends RecyclerView.Adapter<ZenronexOrderAdapter.ZenronexOrderViewHolder> {
    private Context context;
    private List<ZenronexOrderItemBean> mZenronexOrderList = new ArrayList<>();

    public ZenronexOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ZenronexOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_zenronex_order_layout, parent, false);
        return new ZenronexOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZenronexOrderViewHolder holder, int position) {
        ZenronexOrderItemBean order = mZenronexOrderList.get(position);

        // Kept when the substring below throws: a null date raises a null-pointer error, and a
        // date shorter than 16 characters raises an index error, and both are swallowed.
        String date = "未知";

        // Show only up to minutes; fall back to the placeholder when the date is missing or too short
        try {
            date = order.getOrder_date().substring(0, 16);
        } catch (Exception e) {

        }

        holder.mTvDate.setText(date);
        holder.mTvOrderNum.setText("订单号：" + order.getOrder_no());
        holder.mTvOrderState.setText(order.getCode_name());
        holder.mTvOrderName.setText(order.getItem_name());
        // Price and quantity values are appended to their prefixes without any number formatting.
        holder.mTvOrderPrice1.setText("¥" + order.getOrder_amt());
        holder.mTvOrderPrice2.setText("¥" + order.getSale_price());
        holder.mTvOrderSum.setText("x" + order.getOrder_num());
        // The specs line is cleared explicitly when empty, because a recycled holder would
        // otherwise keep the previous order's text.
        if(!TextUtils.isEmpty(order.getGood_specs())){
            holder.mTvOrderType.setText("规格："+order.getGood_specs());
        } else {
            holder.mTvOrderType.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mZenronexOrderList.size();
    }

    /**
     * Stores the caller's list by reference rather than copying it, so the activity's later clear
     * and addAll act on this adapter's data; notifyDataSetChanged then redraws every row.
     */
    public void setZenronexOrderList(List<ZenronexOrderItemBean> zenronexOrderList) {
        mZenronexOrderList = zenronexOrderList;
        notifyDataSetChanged();
    }

    class ZenronexOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvDate)
        TextView mTvDate;
        @BindView(R.id.mTvOrderNum)
        TextView mTvOrderNum;
        @BindView(R.id.mTvOrderState)
        TextView mTvOrderState;
        @BindView(R.id.mTvOrderName)
        TextView mTvOrderName;
        @BindView(R.id.mTvOrderPrice1)
        TextView mTvOrderPrice1;
        @BindView(R.id.mTvOrderType)
        TextView mTvOrderType;
        @BindView(R.id.mTvOrderPrice2)
        TextView mTvOrderPrice2;
        @BindView(R.id.mTvOrderSum)
        TextView mTvOrderSum;

        public ZenronexOrderViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding, once per holder.
            ButterKnife.bind(this, view);
        }
    }

}
