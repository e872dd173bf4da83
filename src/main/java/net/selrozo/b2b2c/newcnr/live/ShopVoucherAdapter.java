/*
 * Lists a store's vouchers and lets a logged-in user claim any voucher not yet claimed.
 * setStoreVoucherList supplies the data, and each row shows the amount, the usage text, the
 * validity period and a claimed or unclaimed marker. Tapping an unclaimed row sends a claim
 * request through a new presenter. On success the list item is marked claimed in place and only
 * that row is redrawn.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.ReceiveCouponBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.StoreVoucherItemBean;
import net.selrozo.b2b2c.android.ui.good.material.view.ReceiveCouponView;

public class ShopVoucherAdapter extends RecyclerView.Adapter<ShopVoucherAdapter.ShopVoucherViewHolder> {

    private Context mContext;
    private List<StoreVoucherItemBean> mStoreVoucherList;

    public ShopVoucherAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ShopVoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout params from the item XML are not applied.
        View view = View.inflate(mContext, R.layout.item_shop_voucher_layout,null);
        ShopVoucherViewHolder holder = new ShopVoucherViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopVoucherViewHolder holder, int position) {
        // The list is assumed to be set: getItemCount returns 0 while it is null, so binding never
        // reaches a null list.
        final StoreVoucherItemBean storeVoucherItemBean = mStoreVoucherList.get(position);
        // 优惠券面额
        holder.mTvNumPrice.setText(storeVoucherItemBean.getTemplatePrice());
        // 使用说明
        holder.mTvHowUse.setText(storeVoucherItemBean.getLimitAmountText());
        // 有效期
        holder.mTvDate.setText("有效期   " + storeVoucherItemBean.getUseStartTime() + "至" + storeVoucherItemBean.getUseEndTime());
        // 是否已领取
        if (storeVoucherItemBean.getMemberIsReceive() == 0) {
            holder.mIvHasGet.setVisibility(View.GONE);
            holder.mTvNoGet.setVisibility(View.VISIBLE);
        } else {
            holder.mIvHasGet.setVisibility(View.VISIBLE);
            holder.mTvNoGet.setVisibility(View.GONE);
        }
        // The position is copied into a final local for the listener; it is the position at bind
        // time, so a later change to the list would point the claim at another row.
        final int pos = position;
        holder.mRlVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext,"liveRoom_getCoupon");
                // The flag is checked again at click time, so tapping a row already marked claimed
                // does nothing; a user who is not logged in also gets no request and no message.
                if (storeVoucherItemBean.getMemberIsReceive() == 0) {
                    if (ShopHelper.isLogin(mContext)) {
                        getVoucher(pos, storeVoucherItemBean.getTemplateId());
                    }
                }
            }
        });
    }

    /**
     * Builds a new presenter for each claim. On success it sets the item's flag to 1 in the
     * caller's list and redraws that row, which swaps the marker to claimed. On failure it shows a
     * short toast and leaves the item unchanged.
     */
    private void getVoucher(final int position, int voucherId) {
        MaterialPresenter materialPresenter = new MaterialPresenter(new ReceiveCouponView() {
            @Override
            public void receiveCouponSuccess(ReceiveCouponBean bean) {
                mStoreVoucherList.get(position).setMemberIsReceive(1);
                notifyItemChanged(position);
            }

            @Override
            public void receiveCouponFail(String error) {
                TToast.showShort(mContext,"领取失败");
            }
        });
        // The request sends the current app token, the voucher's template id and an empty final
        // argument.
        materialPresenter.receiveCoupon(mContext, MyShopApplication.getInstance().getToken(),voucherId,"");
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        return mStoreVoucherList != null && mStoreVoucherList.size() > 0 ? mStoreVoucherList.size() : 0;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the changes made by claims also show up in
     * the caller's data.
     */
    public void setStoreVoucherList(List<StoreVoucherItemBean> storeVoucherList) {
        this.mStoreVoucherList = storeVoucherList;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the generated binding can fill them during the constructor's
     * ButterKnife.bind call.
     */
    class ShopVoucherViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvHasGet;
        TextView mTvNumPrice;
        TextView mTvHowUse;
        TextView mTvDate;
        TextView mTvNoGet;
        RelativeLayout mRlVoucher;

        public ShopVoucherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
