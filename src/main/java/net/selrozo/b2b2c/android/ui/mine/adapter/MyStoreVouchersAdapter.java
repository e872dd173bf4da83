/*
 * Shows a store's vouchers in a RecyclerView, one card per VoucherListBean, plus a placeholder row
 * for any bean with a non-null getEmpty(). getItemViewType decides the row kind,
 * onCreateViewHolder inflates the card or empty-vouchers layout, and onBindViewHolder fills price,
 * rule, store and time, pads the card, wires the tap and then hands the voucher state to
 * setStatus. setStatus picks backgrounds, overlay and button visibility and calls red() for the
 * text colours. setData swaps in a new backing list, addData appends, and both redraw all rows;
 * taps go to the listener from setOnItemClickListener.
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
import net.selrozo.b2b2c.android.ui.mine.bean.StoreVouchersBean;

public class MyStoreVouchersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Empty until setData or addData, so the list shows no rows at first.
     */
    private List<StoreVouchersBean.VoucherListBean> mList = new ArrayList<>();

    private int dp5;
    private int dp10;

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder.
     */
    private static final int EMPTY = 111;
    private static final int NORMALL = 222;

    public MyStoreVouchersAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // dp10 doubles the already rounded 5dp pixel value, so it is always even: a 5dp value of
        // 8px gives 16px.
        dp5 = SizeUtils.dp2px(5);
        dp10 = dp5 * 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case EMPTY:
                viewHolder = new MyEmptyHolder(inflater.inflate(R.layout.empty_vouchers, parent, false));
                break;
            // Unknown type codes fall back to a voucher card holder.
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
        final StoreVouchersBean.VoucherListBean bean = mList.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // Top padding is dp10 only for the first card; setting all sides in both branches
            // keeps a reused holder from carrying another position's padding.
            if (position == 0) {
                myHolder.rootView.setPadding(0, dp10, 0, dp5);
            } else {
                myHolder.rootView.setPadding(0, dp5, 0, dp5);
            }
            if (bean != null) {
                myHolder.price.setText(bean.getPrice());
                myHolder.useRule.setText(bean.getLimitAmountText());
                // The store name is written when the bean carries a store object and cleared otherwise.
                if (bean.getStore() != null) {
                    myHolder.storeName.setText(bean.getStoreName());
                } else {
                    myHolder.storeName.setText("");
                }
                myHolder.time.setText(bean.getTime());

                // The listener is looked up when the card is tapped, so it may be set after
                // binding; the bean reported is the one captured for this position.
                myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(bean);
                        }
                    }
                });

                // Runs after the texts are written; it recolours them but does not change their
                // content.
                setStatus(bean.getVoucherCurrentStateSign(), myHolder);
            }

        } else if (holder instanceof MyEmptyHolder) {

            // Only position 0 gets a top gap for the empty row; other positions are left unpadded
            // here.
            if (position == 0) {
                holder.itemView.setPadding(0, dp5, 0, 0);
            }
        }
    }

    /**
     * @param status                优惠券的状态
     */
    private void setStatus(String status, MyViewHolder myViewHolder) {
        // A null state is handled like "blankout", giving the blank voucher look.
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
        } else if ("blankout".equals(status) || "expired".equals(status)) {//已失效、已过期
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.blank_l);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.blank_r);
            myViewHolder.blankImage.setVisibility(View.VISIBLE);
            myViewHolder.blankImage.setImageResource(R.mipmap.blank_img);
            red(false, myViewHolder);
            myViewHolder.nowUse.setVisibility(View.GONE);
        } else if ("unused".equals(status)) {//待使用
            // Only "unused" uses the voucher background pair, hides the overlay and shows nowUse;
            // each branch sets both backgrounds, both visibilities and all text colours, so a
            // reused card never keeps a previous voucher's state.
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.my_store_vouchers_bg_left);
            myViewHolder.blankImage.setVisibility(View.GONE);
            red(true, myViewHolder);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.my_store_vouchers_bg_right);
            myViewHolder.nowUse.setVisibility(View.VISIBLE);
        } else {
            // Any other state string gets the same look as blankout and expired vouchers.
            myViewHolder.leftBg.setBackgroundResource(R.mipmap.blank_l);
            myViewHolder.rightBg.setBackgroundResource(R.mipmap.blank_r);
            myViewHolder.blankImage.setVisibility(View.VISIBLE);
            myViewHolder.blankImage.setImageResource(R.mipmap.blank_img);
            red(false, myViewHolder);
            myViewHolder.nowUse.setVisibility(View.GONE);
        }


    }

    /**
     * With isRed true, yang, price and useRule share one colour and store name and time get their
     * own; with false all five become #B0B0B0.
     */
    private void red(boolean isRed, MyViewHolder myViewHolder) {
        myViewHolder.yang.setTextColor(isRed ? Color.parseColor("#F34B48") : Color.parseColor("#B0B0B0"));
        myViewHolder.price.setTextColor(isRed ? Color.parseColor("#F34B48") : Color.parseColor("#B0B0B0"));
        myViewHolder.useRule.setTextColor(isRed ? Color.parseColor("#F34B48") : Color.parseColor("#B0B0B0"));
        myViewHolder.storeName.setTextColor(isRed ? Color.parseColor("#333333") : Color.parseColor("#B0B0B0"));
        myViewHolder.time.setTextColor(isRed ? Color.parseColor("#666666") : Color.parseColor("#B0B0B0"));

    }

    @Override
    public int getItemCount() {
        // Gives 0 instead of failing when mList is null.
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null getEmpty() turns the row into the placeholder; all other beans become voucher
        // cards.
        if (mList.get(position).getEmpty() == null) {
            return NORMALL;
        }
        return EMPTY;
    }

    public void addData(List<StoreVouchersBean.VoucherListBean> list) {
        // Null or empty input does nothing and triggers no redraw; otherwise the items are
        // appended and every row is rebound.
        if (list == null || list.size() <= 0 || mList == null) return;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<StoreVouchersBean.VoucherListBean> list) {
        // A null list keeps the current items; an empty one clears them. The passed list is stored
        // by reference, so later addData calls append into it.
        if (list == null) return;
        mList = list;
        notifyDataSetChanged();
    }


    /**
     * Card holder whose fields are bound in its constructor through the matching _ViewBinding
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
         * Left and right card backgrounds, switched by setStatus between the blank and voucher
         * images.
         */
        @BindView(R.id.left_bg)
        View leftBg;
        @BindView(R.id.right_bg)
        View rightBg;

        /**
         * Overlay shown for used, expired and unknown states, hidden for unused vouchers.
         */
        @BindView(R.id.blank_image)
        ImageView blankImage;
        @BindView(R.id.yang)
        TextView yang;
        /**
         * Shown only for unused vouchers; it is the whole card, not this view, that reports taps.
         */
        @BindView(R.id.now_use)
        View nowUse;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the empty-vouchers layout with nothing to bind.
     */
    class MyEmptyHolder extends RecyclerView.ViewHolder {
        public MyEmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(StoreVouchersBean.VoucherListBean bean);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
