/*
 * Shows a list of coupons as RecyclerView rows, each either a coupon card or a placeholder row,
 * chosen by whether the item's empty marker is null. setData replaces the whole list and clears
 * the selection. onBindViewHolder fills the card text, styles it by the item's usable flag through
 * setStatus and red, and marks the chosen row's check image. Tapping a usable card tells the
 * listener which coupon was picked, stores that row as selectPosition and redraws every row, so
 * only one row stays marked.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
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

public class RechargeCouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder gives any other value the card
     * layout.
     */
    private static final int EMPTY = 111;
    private static final int NORMALL = 222;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty so counting and binding work before setData; setData then keeps the caller's
     * list object itself.
     */
    private List<VoucherBean.CouponListBean> mList = new ArrayList<>();

    /**
     * Spacing in pixels, computed once from 5 dp, with dp10 twice that; at 3x density this gives
     * 15 and 30 px.
     */
    private int dp5;
    private int dp10;

    /**
     * Index of the chosen row, -1 when none. It is reset by setData whenever a new list replaces
     * the rows.
     */
    private int selectPosition = -1;
    private OnItemClickListener onItemClickListener;

    public RechargeCouponListAdapter(Context mContext) {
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
                return new MyEmptyHolder(inflater.inflate(R.layout.empty_coupon, parent, false));
            default:
                return new MyViewHolder(inflater.inflate(R.layout.recharge_item_my_store_vouchers, parent, false));
            case NORMALL:
                return new MyViewHolder(inflater.inflate(R.layout.recharge_item_my_store_vouchers, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        final VoucherBean.CouponListBean couponListBean = mList.get(position);
        // A null item or null coupon ends binding before any view is touched; this check runs for
        // placeholder rows too.
        if (couponListBean == null) {
            return;
        }
        final VoucherBean.CouponListBean.CouponBean coupon = couponListBean.getCoupon();
        if (coupon == null) {
            return;
        }

        if (holder_ instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder_;
            // The first card gets 10 dp top padding and the rest 5 dp, so the list opens with a
            // wider gap while neighbouring cards are 5 + 5 dp apart.
            if (position == 0) {
                myHolder.rootView.setPadding(0, dp10, 0, dp5);
            } else {
                myHolder.rootView.setPadding(0, dp5, 0, dp5);
            }
            myHolder.price.setText(coupon.getCouponPrice());
            myHolder.useRule.setText(coupon.getLimitText());
            myHolder.storeName.setText(coupon.getUseGoodsRangeText());
            myHolder.time.setText(coupon.getTime());
            setStatus(couponListBean.isCouponIsAble(), myHolder);
            // The listener is set again on every bind because holders are reused for other
            // positions. It rechecks the usable flag so disabled cards ignore taps, and it
            // notifies the listener before moving the selection.
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!couponListBean.isCouponIsAble()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(coupon);
                    }
                    selectPosition = position;
                    // Rebinding all rows is what clears the check mark on the previously chosen
                    // card.
                    notifyDataSetChanged();
                }
            });

            // The selected state is written on every bind, not only on click, so a reused holder
            // never keeps the mark of the row it showed before.
            if (position == selectPosition) {
                myHolder.select.setSelected(true);
            } else {
                myHolder.select.setSelected(false);
            }
        } else if (holder_ instanceof MyEmptyHolder) {
            if (position == 0) {
                holder_.itemView.setPadding(0, dp5, 0, 0);
            }
        }
    }

    /**
     * Disabled cards get the blank backgrounds, the not_use stamp and muted colors, and hide the
     * check image so they cannot look selectable. Usable cards get the coupon backgrounds and show
     * the check. nowUse is hidden in both branches.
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
            holder.leftBg.setBackgroundResource(R.mipmap.coupon_l);
            holder.blankImage.setVisibility(View.GONE);
            red(true, holder);
            holder.rightBg.setBackgroundResource(R.mipmap.coupon_r);
            holder.nowUse.setVisibility(View.GONE);
            holder.select.setVisibility(View.VISIBLE);
        }
    }

    private void red(boolean enable, MyViewHolder holder) {
        // Usable cards share one accent color for yang, price and rule, with separate colors for
        // store name and time; disabled cards use one muted color for all five.
        holder.yang.setTextColor(enable ? Color.parseColor("#3BB4B5") : Color.parseColor("#B0B0B0"));
        holder.price.setTextColor(enable ? Color.parseColor("#3BB4B5") : Color.parseColor("#B0B0B0"));
        holder.useRule.setTextColor(enable ? Color.parseColor("#3BB4B5") : Color.parseColor("#B0B0B0"));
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

    public void setData(List<VoucherBean.CouponListBean> list) {
        // A null or empty list is ignored, so the rows and selection from the last non-empty list
        // stay on screen.
        if (list != null && list.size() > 0) {
            mList = list;
            selectPosition = -1;
            notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, which looks each id
     * up in the row layout.
     */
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
     * Called with the coupon of a usable card when it is tapped; disabled cards never reach it.
     */
    public interface OnItemClickListener {
        void onItemClick(VoucherBean.CouponListBean.CouponBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
