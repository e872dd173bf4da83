/*
 * Shows coupon templates in a RecyclerView and lets a logged-in user claim one. Each row shows
 * price, limit text, title and validity period, and its state follows getMemberIsReceive: 0 shows
 * a claim button and 1 shows a status icon. A claim goes through a new MaterialPresenter, and on
 * success the item in the shared list is marked 1 and its row is rebound.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.ReceiveCouponBean;
import net.selrozo.b2b2c.android.ui.good.material.view.ReceiveCouponView;

/**
 * 优惠券
 */

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListViewHolder> {

    /**
     * Held by reference, not copied, so getVoucher's change to an item is also seen through the
     * caller's list.
     */
    private List<CouponBean>   couponBeanList;
    private Context context;


    public CouponListAdapter(Context context, List<CouponBean> couponBeanList) {
        this.context = context;
        this.couponBeanList = couponBeanList;
    }


    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View                    view               = View.inflate(context, R.layout.item_coupon_list_layout, null);
        return new CouponListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponListViewHolder holder, final int position) {
        final CouponBean couponBean = couponBeanList.get(position);
        // getTemplatePrice() must not be null, since toString is called on it.
        holder.mTvNum.setText(couponBean.getTemplatePrice().toString());
        holder.mTvDesc.setText(couponBean.getLimitAmountText());
        holder.mTvVoucherDesc.setText(couponBean.getTemplateTitle());
        // Joins the start and end times as "<start>至<end>有效".
        holder.mTvVoucherValidDate.setText(couponBean.getUseStartTime()+"至"+ couponBean.getUseEndTime() +"有效");
        int memberIsReceive = couponBean.getMemberIsReceive();
        if (memberIsReceive == 0) { //领取状态是未领取,不显示“已领取”图标
            holder.mTvGetVoucher.setVisibility(View.VISIBLE);
            holder.mTvGetVoucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The claim is sent only when ShopHelper.isLogin returns true.
                    if(ShopHelper.isLogin(context))
                        getVoucher(position, couponBean.getTemplateId());
                }
            });
            // The whole row claims too, so a tap anywhere on an unclaimed coupon works like the
            // button.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ShopHelper.isLogin(context))
                        getVoucher(position, couponBean.getTemplateId());
                }
            });
            holder.mIvStatus.setVisibility(View.GONE);
        } else if (1 == memberIsReceive) {//领取状态是已领（不显示“立即领取”按钮）
            holder.mTvGetVoucher.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.mIvStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the position captured at bind time. On success it shows a toast, sets the item to 1 and
     * calls notifyItemChanged, so onBindViewHolder redraws the row with the button hidden and the
     * icon shown. A failure leaves the row unchanged.
     */
    private void getVoucher(final int position, int voucherTId) {
        new MaterialPresenter(new ReceiveCouponView() {
            @Override
            public void receiveCouponSuccess(ReceiveCouponBean receiveCouponBean) {
                TToast.showShort(context,context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_voucheradapter5));
                couponBeanList.get(position).setMemberIsReceive(1);
                notifyItemChanged(position);
            }

            @Override
            public void receiveCouponFail(String msg) {

            }
        }).receiveCoupon(context, MyShopApplication.getInstance().getToken(),voucherTId,"");
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        if (couponBeanList != null && couponBeanList.size() > 0) {
            return couponBeanList.size();
        }
        return 0;
    }

    static class CouponListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rmb)
        TextView mRmb;
        @BindView(R.id.tvNum)
        TextView mTvNum;
        @BindView(R.id.llPrice)
        LinearLayout mLlPrice;
        @BindView(R.id.tvDesc)
        TextView mTvDesc;
        @BindView(R.id.ivStatus)
        ImageView mIvStatus;
        @BindView(R.id.tvVoucherDesc)
        TextView mTvVoucherDesc;
        @BindView(R.id.tvVoucherValidDate)
        TextView mTvVoucherValidDate;
        @BindView(R.id.tvGetVoucher)
        TextView mTvGetVoucher;

        CouponListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
