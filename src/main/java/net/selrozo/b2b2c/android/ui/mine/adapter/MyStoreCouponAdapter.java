/*
 * Shows coupons in a RecyclerView, one card per CouponBean, plus a placeholder row for any bean
 * whose getEmpty() is non-null. getItemViewType picks the row kind and onCreateViewHolder inflates
 * the card or empty layout. onBindViewHolder fills the card texts, pads the card and passes the
 * coupon's state string to setStatus, which switches backgrounds, overlay image, button visibility
 * and, through red(), the text colours. setData replaces the backing list and addData appends to
 * it; both redraw every row, and card taps go to the listener set with setOnItemClickListener.
 */
package net.selrozo.b2b2c.android.ui.mine.adapter;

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
import net.selrozo.b2b2c.android.ui.mine.bean.CouponBean;

public class MyStoreCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Starts empty, so getItemCount is 0 until data arrives.
     */
    private List<CouponBean> mList = new ArrayList<>();

    private int dp5;
    private int dp10;

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int EMPTY = 111;
    private static final int NORMALL = 222;

    public MyStoreCouponAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // dp10 is the rounded 5dp pixel value doubled, not a separate conversion, so it is always
        // even, e.g. 8px gives 16px.
        dp5 = SizeUtils.dp2px(5);
        dp10 = dp5 * 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case EMPTY:
                viewHolder = new MyEmptyHolder(inflater.inflate(R.layout.empty_coupon, parent, false));
                break;
            // Any other type code also gets a card holder, the same as NORMALL.
            default:
                viewHolder = new MyViewHolder(inflater.inflate(R.layout.item_my_store_vouchers, parent, false));
                break;
            case NORMALL:
                viewHolder = new MyViewHolder(inflater.inflate(R.layout.item_my_store_vouchers, parent, false));
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CouponBean bean = mList.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The first card gets the doubled top gap and the rest dp5; both branches set all four
            // sides, so a recycled holder never keeps another row's padding.
            if (position == 0) {
                myHolder.rootView.setPadding(0, dp10, 0, dp5);
            } else {
                myHolder.rootView.setPadding(0, dp5, 0, dp5);
            }
            if (bean != null) {

                myHolder.price.setText(bean.getCouponPrice());//优惠券面值
                myHolder.useRule.setText(bean.getLimitAmountText());//优惠券使用规则
                myHolder.storeName.setText(bean.getUseGoodsRangeExplain());//可使用店铺
                myHolder.time.setText(bean.getTime());//优惠券有效期
                setStatus(bean.getCouponCurrentStateSign(), myHolder);

                // The listener field is read at tap time, so one registered after binding still
                // receives the bean captured here.
                myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(bean);
                        }
                    }
                });
            }
        } else if (holder instanceof MyEmptyHolder) {

            // Only the first empty row gets a top gap; other positions are not padded here.
            if (position == 0) {
                holder.itemView.setPadding(0, dp5, 0, 0);
            }
        }
    }

    /**
     * @param status                优惠券的状态
     */
    private void setStatus(String status, MyViewHolder myViewHolder) {
        // A missing state takes the same branch as "blankout".
        if (status == null) {
            status = "blankout";
        }

        if ("used".equals(status)) {//已使用
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.blank_l);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.blank_r);
            myViewHolder.blankImage.setVisibility(View.VISIBLE);
            myViewHolder.nowUse.setVisibility(View.GONE);
            myViewHolder.blankImage.setImageResource(R.mipmap.blank_used);
            red(false, myViewHolder);
        } else if ("expired".equals(status) || "blankout".equals(status)) {//已过期、已失效
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.blank_l);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.blank_r);
            myViewHolder.blankImage.setVisibility(View.VISIBLE);
            myViewHolder.blankImage.setImageResource(R.mipmap.blank_img);
            red(false, myViewHolder);
            myViewHolder.nowUse.setVisibility(View.GONE);

        } else if ("unused".equals(status)) {//待使用
            // Only "unused" hides the overlay, shows nowUse with its own background and turns on
            // the active colours; every branch sets both card backgrounds, both visibilities and
            // all text colours, so a recycled card shows no stale state.
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.coupon_l);
            myViewHolder.blankImage.setVisibility(View.GONE);
            red(true, myViewHolder);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.coupon_r);
            myViewHolder.nowUse.setVisibility(View.VISIBLE);
            myViewHolder.nowUse.setBackgroundResource(R.drawable.nc_blue_circle);
        } else {
            // Unrecognised states look the same as expired and blankout coupons.
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.blank_l);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.blank_r);
            myViewHolder.blankImage.setVisibility(View.VISIBLE);
            myViewHolder.blankImage.setImageResource(R.mipmap.blank_img);
            red(false, myViewHolder);
            myViewHolder.nowUse.setVisibility(View.GONE);
        }
    }

    /**
     * isRed true gives yang, price and useRule one shared colour and the store name and time their
     * own; false sets all five texts to #B0B0B0.
     */
    private void red(boolean isRed, MyViewHolder myViewHolder) {
        myViewHolder.yang.setTextColor(isRed ? Color.parseColor("#3BB4B5") : Color.parseColor("#B0B0B0"));
        myViewHolder.price.setTextColor(isRed ? Color.parseColor("#3BB4B5") : Color.parseColor("#B0B0B0"));
        myViewHolder.useRule.setTextColor(isRed ? Color.parseColor("#3BB4B5") : Color.parseColor("#B0B0B0"));
        myViewHolder.storeName.setTextColor(isRed ? Color.parseColor("#333333") : Color.parseColor("#B0B0B0"));
        myViewHolder.time.setTextColor(isRed ? Color.parseColor("#666666") : Color.parseColor("#B0B0B0"));

    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A bean with a non-null getEmpty() marks the placeholder row; every other bean is a
        // coupon card.
        if (mList.get(position).getEmpty() == null) {
            return NORMALL;
        }
        return EMPTY;
    }

    public void addData(List<CouponBean> list) {
        // Null or empty input is ignored and causes no redraw; otherwise the items go on the end
        // and all rows are rebound.
        if (list == null || list.size() <= 0 || mList == null) return;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<CouponBean> list) {
        // A null list leaves the current items in place; an empty one clears them. The caller's
        // list is kept by reference, not copied, so later addData calls append to it.
        if (list == null) return;
        mList = list;
        notifyDataSetChanged();
    }


    /**
     * Card holder whose fields are filled in the constructor through the matching _ViewBinding
     * class.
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

        /**
         * The two halves of the card background; setStatus swaps them between the blank and coupon
         * images.
         */
        @BindView(R.id.left_bg)
        View leftBg;
        @BindView(R.id.right_bg)
        View rightBg;

        /**
         * Overlay image shown for used, expired and unknown states and hidden for unused ones.
         */
        @BindView(R.id.blank_image)
        ImageView blankImage;
        @BindView(R.id.yang)
        TextView yang;
        @BindView(R.id.now_use)
        View nowUse;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the empty layout as is; it has no fields to bind.
     */
    class MyEmptyHolder extends RecyclerView.ViewHolder {
        public MyEmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CouponBean bean);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
