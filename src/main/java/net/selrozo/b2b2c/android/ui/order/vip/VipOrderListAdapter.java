/*
 * Shows a list of order rows in a RecyclerView, each row filled from one VIPOrderItemBean.
 * setVipOrderList replaces the backing list and addVipOrderList appends a page to it, and both
 * then call notifyDataSetChanged for a full refresh. getItemCount reads the same list, so a list
 * must be set before anything is appended. Each row's views come from VipOrderListViewHolder,
 * whose fields are filled when the holder is built, and onBindViewHolder writes text and an image
 * into them for a position.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.math.BigDecimal;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;

public class VipOrderListAdapter extends RecyclerView.Adapter<VipOrderListAdapter.VipOrderListViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept as is, not copied, so appends here also land in that list. It is
     * null until setVipOrderList is called.
     */
    private List<VIPOrderItemBean> mVipOrderList;

    public VipOrderListAdapter(Context context) {
        mContext = context;
    }

    public void setVipOrderList(List<VIPOrderItemBean> list) {
        mVipOrderList = list;
        notifyDataSetChanged();
    }

    public void addVipOrderList(List<VIPOrderItemBean> list) {
        // Null or empty pages are skipped, so no refresh is triggered. A non-empty page needs a
        // list that supports addAll to be in place already.
        if (list != null && list.size() > 0) {
            mVipOrderList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public VipOrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, since viewType is not consulted.
        View view = View.inflate(mContext, R.layout.item_vip_order_item_layout, null);
        return new VipOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipOrderListViewHolder holder, int position) {

        VIPOrderItemBean bean = mVipOrderList.get(position);

        holder.mTvBuyer.setText("购买人：" + bean.getDistributorName());
        holder.mTvOrderTime.setText(bean.getOrdersCreateTimeStr());
        holder.mTvOrderState.setText(bean.getDistributionOrdersTypeText());
        // The image address passes through CommonUtil.getZipUrl before Glide loads it. The image
        // is center-cropped and then given GlideRoundTransform with a value of 3.
        Glide.with(mContext)
                .load(CommonUtil.getZipUrl(bean.getImageSrc()))
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 3))
                .into(holder.mIvGoods);
        holder.mTvGoodsState.setText(bean.getOrdersStateText());
        holder.mTvGoodsName.setText(bean.getGoodsName());
        // Amounts are cut, not rounded, to two decimals: a price of 12.349 shows as the currency
        // sign plus 12.34. The getters must not return null, or setScale throws.
        holder.mTvGoodsPrice.setText("\u00a5" + bean.getGoodsPrice().setScale(2, BigDecimal.ROUND_DOWN));
        holder.mTvType.setText(bean.getGoodsFullSpecs());
        holder.mTvNum.setText("x" + bean.getBuyNum());
        holder.mTvStoreName.setText("店铺：" + bean.getStoreName());
        holder.mTvSumPrice.setText("\u00a5" + bean.getGoodsPayAmount().setScale(2, BigDecimal.ROUND_DOWN));
        // The rate uses the same truncation and adds a percent sign, so 5.678 becomes 5.67%.
        holder.mTvCommissionRate.setText("佣金比例：" + bean.getCommissionRate().setScale(2, BigDecimal.ROUND_DOWN) + "%");
        holder.mTvCommission.setText("\u00a5" + bean.getCommission().setScale(2, BigDecimal.ROUND_DOWN));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows both before any list is set and for an empty list.
        if (mVipOrderList != null && mVipOrderList.size() > 0) {
            return mVipOrderList.size();
        }
        return 0;
    }

    /**
     * Inner class whose fields are left non-private so the binding class in this package can
     * assign them directly.
     */
    class VipOrderListViewHolder extends RecyclerView.ViewHolder {

        TextView mTvBuyer;
        TextView mTvOrderTime;
        TextView mTvOrderState;
        ImageView mIvGoods;
        TextView mTvGoodsState;
        TextView mTvGoodsName;
        TextView mTvGoodsPrice;
        TextView mTvStoreName;
        TextView mTvSumPrice;
        RelativeLayout mRlBottomLayout;
        TextView mTvType;
        TextView mTvCommissionRate;
        TextView mTvCommission;
        TextView mTvNum;


        public VipOrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
