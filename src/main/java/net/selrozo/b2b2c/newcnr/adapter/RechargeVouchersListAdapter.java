/*
 * Shows vouchers as RecyclerView rows, each a voucher card or a placeholder, chosen by whether the
 * item's empty marker is null. Cards show price, limit text and time, plus either the store name
 * given through setStoreName or the voucher's own title. A use-enable value of "1" marks a card as
 * usable and drives its styling through setStatus and red. Tapping a usable card hands the voucher
 * to the listener, records the row in selectPosition and redraws all rows, so only that row is
 * marked.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.newcnr.bean.VoucherBean;

public class RechargeVouchersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY = 111;
    private static final int NORMALL = 222;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty so counting and binding work before setData, which then keeps the caller's list
     * object itself.
     */
    private List<VoucherBean.VoucherListBean> mList = new ArrayList<>();

    /**
     * Spacing in pixels from 5 dp, with dp10 twice that; at 3x density this gives 15 and 30 px.
     */
    private int dp5;
    private int dp10;

    /**
     * -1 means no row is marked. setData does not reset it, so after a list swap the same index
     * stays marked in the new rows.
     */
    private int selectPosition = -1;
    private OnItemClickListener onItemClickListener;
    /**
     * When null or empty, each card falls back to its own voucher title.
     */
    private String storeName;

    public RechargeVouchersListAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        dp5 = SizeUtils.dp2px(5);
        dp10 = dp5 * 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default case returns the same card layout as NORMALL, so every type except EMPTY
        // gets a card.
        switch (viewType) {
            case EMPTY:
                return new MyEmptyHolder(inflater.inflate(R.layout.empty_vouchers, parent, false));
            default:
                return new MyViewHolder(inflater.inflate(R.layout.recharge_item_my_store_vouchers, parent, false));
            case NORMALL:
                return new MyViewHolder(inflater.inflate(R.layout.recharge_item_my_store_vouchers, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        final VoucherBean.VoucherListBean bean = mList.get(position);
        if (holder_ instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder_;
            // The first card gets 10 dp top padding and the rest 5 dp, giving a wider opening gap
            // and 5 + 5 dp between neighbouring cards.
            if (position == 0) {
                myHolder.rootView.setPadding(0, dp10, 0, dp5);
            } else {
                myHolder.rootView.setPadding(0, dp5, 0, dp5);
            }
            // The check image drawable is set on each bind, and setSelected below switches its
            // state.
            myHolder.select.setImageResource(R.drawable.recharge_voucher_select_bg);
            myHolder.price.setText(bean.getPrice());
            myHolder.useRule.setText(bean.getLimitText());
            // TextUtils.isEmpty counts both null and "" as empty, so a blank store name shows the
            // voucher title.
            myHolder.storeName.setText(TextUtils.isEmpty(storeName)?bean.getVoucherTitle():storeName);
            myHolder.time.setText(bean.getTime());
            // Only the exact string "1" counts as usable; null or any other value gets the
            // disabled style.
            setStatus("1".equals(bean.getUseEnable()), myHolder);
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same test is repeated at tap time, so disabled cards neither notify the
                    // listener nor move the selection.
                    if (!"1".equals(bean.getUseEnable())) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                    selectPosition = position;
                    // Rebinding all rows clears the mark on the previously chosen card.
                    notifyDataSetChanged();
                }
            });

            // Written on every bind so a reused holder drops the mark of the row it showed before.
            if (position == selectPosition) {
                myHolder.select.setSelected(true);
            } else {
                myHolder.select.setSelected(false);
            }
        } else if (holder_ instanceof MyEmptyHolder) {
            // The placeholder gets 5 dp of top padding only when it is the first row.
            if (position == 0) {
                holder_.itemView.setPadding(0, dp5, 0, 0);
            }
        }
    }

    /**
     * Disabled cards get the blank backgrounds, the not_use stamp and muted colors, and hide the
     * check image. Usable cards get the store voucher backgrounds and show the check. nowUse is
     * hidden in both branches.
     */
    private void setStatus(boolean enable, MyViewHolder holder) {
        if (!enable) {
            holder.leftBg.setBackgroundResource(R.mipmap.blank_l);
            holder.rightBg.setBackgroundResource(R.mipmap.blank_r);
            holder.blankImage.setVisibility(View.VISIBLE);
            holder.blankImage.setImageResource(R.mipmap.not_use);
            red(false, holder);
            holder.nowUse.setVisibility(View.GONE);
            holder.select.setVisibility(View.GONE);
        } else {
            holder.leftBg.setBackgroundResource(R.mipmap.my_store_vouchers_bg_left);
            holder.blankImage.setVisibility(View.GONE);
            red(true, holder);
            holder.rightBg.setBackgroundResource(R.mipmap.my_store_vouchers_bg_right);
            holder.nowUse.setVisibility(View.GONE);
            holder.select.setVisibility(View.VISIBLE);
        }
    }

    private void red(boolean enable, MyViewHolder holder) {
        // Usable cards share one accent color for yang, price and rule, with separate colors for
        // store name and time; disabled cards use one muted color for all five.
        holder.yang.setTextColor(enable ? Color.parseColor("#F34B48") : Color.parseColor("#B0B0B0"));
        holder.price.setTextColor(enable ? Color.parseColor("#F34B48") : Color.parseColor("#B0B0B0"));
        holder.useRule.setTextColor(enable ? Color.parseColor("#F34B48") : Color.parseColor("#B0B0B0"));
        holder.storeName.setTextColor(enable ? Color.parseColor("#333333") : Color.parseColor("#B0B0B0"));
        holder.time.setTextColor(enable ? Color.parseColor("#666666") : Color.parseColor("#B0B0B0"));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null getEmpty() makes the row a placeholder; the value itself is not read.
        if (mList.get(position).getEmpty() == null) {
            return NORMALL;
        } else {
            return EMPTY;
        }
    }

    /**
     * Takes effect on the next bind, since it does not redraw rows by itself.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setData(List<VoucherBean.VoucherListBean> list) {
        // A null or empty list is ignored, so the previous rows stay on screen.
        if (list != null && list.size() > 0) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        View rootView;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.use_rule)
        TextView useRule;
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.left_bg)
        View leftBg;
        @BindView(R.id.right_bg)
        View rightBg;
        @BindView(R.id.blank_image)
        ImageView blankImage;
        @BindView(R.id.yang)
        TextView yang;
        @BindView(R.id.now_use)
        View nowUse;
        @BindView(R.id.select)
        ImageView select;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {

        public MyEmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called with the voucher of a usable card when it is tapped; disabled cards never reach it.
     */
    public interface OnItemClickListener {
        void onItemClick(VoucherBean.VoucherListBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
