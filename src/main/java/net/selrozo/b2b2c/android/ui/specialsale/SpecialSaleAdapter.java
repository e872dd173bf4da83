/*
 * Shows flash-sale goods in a RecyclerView, one row per SpecialSaleItemBean, and switches each row
 * between a VIP layout and a non-VIP layout. setSpecialSaleList supplies the list and
 * setShowNoData toggles an end-of-list text, and both redraw every row. onBindViewHolder reads the
 * VIP state from MyShopApplication on each bind. It then sets the texts, the sale progress,
 * buttons chosen by the item's schedule state, the image through Glide, an expected share earning
 * and up to four discount tags. Clicks open GoodDetailsActivity with the item's common id, while
 * the share button asks SpecialSalePresenter for a share link before opening a ShareDialog whose
 * results reach umShareListener.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

public class SpecialSaleAdapter extends RecyclerView.Adapter<SpecialSaleAdapter.SpecialSaleViewHolder> {

    /**
     * Context given by the caller. It is used for inflating rows, reading resources and strings,
     * loading images through Glide and starting activities.
     */
    private Context mContext;
    /**
     * Rows to show. This may be null until setSpecialSaleList runs, and in that case getItemCount
     * reports 0.
     */
    private List<SpecialSaleItemBean> specialSaleList;
    private int mSaleState;
    /**
     * When true, only the last row shows end_text. It is changed through setShowNoData.
     */
    private boolean showNoData=false;

    public SpecialSaleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the given list object itself rather than a copy and redraws every row. Later changes
     * to that list show only after another notify call.
     */
    public void setSpecialSaleList(List<SpecialSaleItemBean> specialSaleList) {
        this.specialSaleList = specialSaleList;
        this.notifyDataSetChanged();
    }

    @Override
    public SpecialSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root gets no layout params from the XML.
        // onBindViewHolder sets width and height on every bind to make up for that.
        View view = View.inflate(mContext, R.layout.item_special_sale_layout, null);
        return new SpecialSaleViewHolder(view);
    }

    /** 设置view显示或者隐藏 */
    private void setViewStateChange(View view,int viewState){
        // Only moves between VISIBLE and GONE. Asking for VISIBLE changes only a GONE view, and
        // asking for GONE changes only a VISIBLE view. An INVISIBLE view, any other requested
        // state and a null view are all left as they are.
        if (view!=null){
            if (viewState==View.VISIBLE){
                if (view.getVisibility()==View.GONE){
                    view.setVisibility(View.VISIBLE);
                }
            }else if (viewState==View.GONE){
                if (view.getVisibility()==View.VISIBLE){
                    view.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(SpecialSaleViewHolder holder, int position) {
        // Full width with height from content, needed because the row was inflated without a
        // parent.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(params);
        // The VIP layout needs both the VIP flag equal to 1 and a non-empty token. It is read on
        // every bind, so a login change shows once the rows are redrawn.
        boolean isVipAccount = MyShopApplication.getInstance().getMVip() == 1
                && !MyShopApplication.getInstance().getToken().isEmpty();
        SpecialSaleItemBean specialSaleItemBean = specialSaleList.get(position);
        // The end text goes only on the last row while showNoData is set. For example, with 5
        // items only position 4 shows it.
        if (showNoData&&position==specialSaleList.size()-1){
            setViewStateChange(holder.end_text,View.VISIBLE);
        }else {
            setViewStateChange(holder.end_text,View.GONE);
        }
        holder.mTvTitle.setText(specialSaleItemBean.getGoodsName());
        // The same percentage drives the label and the progress bar. For example, 35 gives 已售35%
        // and a progress of 35.
        holder.mTvHasSale.setText("已售" + specialSaleItemBean.getSalesPercentage() + "%");
        holder.mPbSale.setProgress(specialSaleItemBean.getSalesPercentage());

        int goodsSaleNum = specialSaleItemBean.getGoodsSaleNum();//已抢购数量大于9个,则页面展示已抢购数量
        // Vip账号
        holder.tv_goods_num.setVisibility(isVipAccount&&goodsSaleNum>9?View.VISIBLE:View.GONE);
        // 非Vip账号
        holder.tv_not_vip_sum.setVisibility(!isVipAccount&&goodsSaleNum>9?View.VISIBLE:View.GONE);
        // Both texts are set whatever their visibility, but at most one of the two views shows.
        // tv_goods_num is for VIP and tv_not_vip_sum otherwise, and each appears only from 10
        // buyers up, so 9 hides both.
        holder.tv_goods_num.setText(goodsSaleNum+"人已买");
        holder.tv_not_vip_sum.setText(goodsSaleNum+"人已买");
        holder.mTvPrice.setText(StringUtil.getPriceSpannable12String1(mContext,
                specialSaleItemBean.getSeckillGoodsPrice(), R.style.goods_details_small_rmb_1,
                        R.style.goods_details_big_price_1));

        // VIP rows use largeTextColor for the price, and the others use the selected-tab color.
        int priceTextColor=(isVipAccount)?R.color.largeTextColor:R.color.color_special_sale_tab_selected;
        holder.mTvPrice.setTextColor(mContext.getResources().getColor(priceTextColor));

        /** 分享赚点击监听 */
        holder.mTvShareGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new presenter is made on each click. Whichever callback runs opens the same
                // dialog; the two differ only in where the URL comes from.
                SpecialSalePresenter specialSalePresenter=new SpecialSalePresenter(new GetSpecialSaleShareUrlView() {
                    @Override
                    public void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean getSpecialSaleShareUrlBean) {
                        String shareUrl = getSpecialSaleShareUrlBean.getShareGoodsUrl();
                        UMImage image = new UMImage(mContext, specialSaleItemBean.getImageSrc());
                        LogUtils.e("shareUrl:" + shareUrl);

                        // Title and description come from the item's name and jingle. The
                        // commission base is the seckill price while the sale runs (state 1) and
                        // the normal goods price otherwise.
                        ShareDialog dialog = new ShareDialog(mContext,specialSaleItemBean.getGoodsName(), specialSaleItemBean.getJingle(),
                                shareUrl, image, umShareListener, specialSaleItemBean.getCommonId()+"",false,"",false);
                        dialog.show();
                        // 设置分享赚百分比
                        dialog.setGoodShareMoney(specialSaleItemBean.getScheduleState()==1? specialSaleItemBean.getSeckillGoodsPrice()
                                :specialSaleItemBean.getGoodsPrice(),specialSaleItemBean.getCommissionRate());
                        dialog.setIsVip(true);
                    }

                    @Override
                    public void onGetShareUrlFail(String errorMessage) {
                        // When the link request fails, the goods page URL is built from the common
                        // id, so sharing still opens.
                        String shareUrl = ConstantUrl.WAP_GOODS_URL + specialSaleItemBean.getCommonId();
                        UMImage image = new UMImage(mContext, specialSaleItemBean.getImageSrc());
                        LogUtils.e("shareUrl:" + shareUrl);

                        ShareDialog dialog = new ShareDialog(mContext,specialSaleItemBean.getGoodsName(), specialSaleItemBean.getJingle(),
                                shareUrl, image, umShareListener, specialSaleItemBean.getCommonId()+"",false,"",false);
                        dialog.show();
                        // 设置分享赚百分比
                        dialog.setGoodShareMoney(specialSaleItemBean.getScheduleState()==1?specialSaleItemBean.getSeckillGoodsPrice()
                                :specialSaleItemBean.getGoodsPrice(),specialSaleItemBean.getCommissionRate());
                        dialog.setIsVip(true);
                    }
                });
                // Sends the current token with the common id. The response decides which callback
                // above runs.
                specialSalePresenter.getSpecialSaleShareUrl(mContext,MyShopApplication.getInstance().getToken(),specialSaleItemBean.getCommonId());
            }
        });

        // Buttons depend on schedule state and VIP status: 0 is not started, 1 is running and 2 is
        // ended.
        int scheduleState = specialSaleItemBean.getScheduleState();
        if (scheduleState==0) {
            //尚未开始
            if (isVipAccount) {
                // VIP before the start: the share button plus the save-buy button in its outline
                // style, with buy-now hidden.
                setViewStateChange(holder.mTvShareGet,View.VISIBLE);
                setViewStateChange(holder.mTvSaveBuy,View.VISIBLE);
                setViewStateChange(holder.tv_buy_right_now,View.GONE);
                holder.mTvSaveBuy.setText(mContext.getString(R.string.save_buy));
                holder.mTvSaveBuy.setTextColor(mContext.getResources().getColor(R.color.color_special_sale_tab_selected));
                holder.mTvSaveBuy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_shengqiangou_bg));

            } else {
                // Non-VIP before the start: a single 即将开抢 button in the notice style, with no
                // share button.
                setViewStateChange(holder.mTvShareGet,View.GONE);
                setViewStateChange(holder.mTvSaveBuy,View.VISIBLE);
                setViewStateChange(holder.tv_buy_right_now,View.GONE);
                holder.mTvSaveBuy.setText("即将开抢");
                holder.mTvSaveBuy.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTvSaveBuy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_add_notice_bg));
            }
        }else {
            // Every state other than 0 reaches here. States other than 1 and 2 keep the button
            // text from the last bind but still get the colors and click listeners below.
            if (scheduleState==1) {
                //正在抢购
                holder.mTvSaveBuy.setText(mContext.getString(R.string.save_buy));
                if (isVipAccount){
                    //分享赚点
                    setViewStateChange(holder.mTvShareGet,View.VISIBLE);
                    setViewStateChange(holder.mTvSaveBuy,View.VISIBLE);
                    setViewStateChange(holder.tv_buy_right_now,View.GONE);
                }else {
                    //立即购买
                    setViewStateChange(holder.mTvShareGet,View.GONE);
                    // Non-VIP during the sale sees only the buy-now button instead of share and
                    // save-buy.
                    setViewStateChange(holder.mTvSaveBuy,View.GONE);
                    setViewStateChange(holder.tv_buy_right_now,View.VISIBLE);
                }
            }else if (scheduleState==2) {
                //已结束
                holder.mTvSaveBuy.setText(mContext.getString(R.string.has_end));
                // After the end, both account types see only the save-buy button with the ended
                // text.
                if (isVipAccount) {
                    setViewStateChange(holder.mTvShareGet,View.GONE);
                    setViewStateChange(holder.mTvSaveBuy,View.VISIBLE);
                    setViewStateChange(holder.tv_buy_right_now,View.GONE);
                } else {
                    setViewStateChange(holder.mTvShareGet,View.GONE);
                    setViewStateChange(holder.mTvSaveBuy,View.VISIBLE);
                    setViewStateChange(holder.tv_buy_right_now,View.GONE);
                }
            }
            // Color and background are set again here because a recycled row may still carry the
            // white-on-notice style from state 0.
            holder.mTvSaveBuy.setTextColor(mContext.getResources().getColor(R.color.color_special_sale_tab_selected));
            holder.mTvSaveBuy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_shengqiangou_bg));
            /** 立即抢购点击监听 */
            holder.mTvSaveBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save-buy and buy-now both open the goods detail page for the same common id.
                    Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID,specialSaleItemBean.getCommonId());
                    mContext.startActivity(intent);
                }
            });

            /** 立即购买点击监听 */
            holder.tv_buy_right_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID,specialSaleItemBean.getCommonId());
                    mContext.startActivity(intent);
                }
            });
        }

        /** 条目点击监听 */
        holder.mLlSpecialSaleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row opens the same detail page. This listener is set in
                // every schedule state.
                Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                intent.putExtra(GoodDetailsActivity.COMMONID,specialSaleItemBean.getCommonId());
                mContext.startActivity(intent);
            }
        });

        // 加载商品图片
        Glide.with(mContext).load(CommonUtil.getZipUrl(specialSaleItemBean.getSpecImageName()))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.bg_special_sale_goods_default)
                .error(R.drawable.bg_special_sale_goods_default).into(holder.mIvGoods);

        holder.mTvContent.setText(specialSaleItemBean.getJingle());
        //vip账号,商品预计的分享赚金额
        if (isVipAccount) {
            holder.mLlExpectSale.setVisibility(View.VISIBLE);
            // The expected share earning is the seckill price times the commission rate, divided
            // by 100 and cut to two decimals without rounding up. For example, 59.90 × 15 =
            // 898.50, divided by 100 gives 8.985, shown as 8.98元. Division by 100 always
            // terminates, so divide needs no rounding mode.
            BigDecimal moneyShareGet = specialSaleItemBean.getSeckillGoodsPrice().multiply(
                    BigDecimal.valueOf(specialSaleItemBean.getCommissionRate())).divide(
                    new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
            holder.mTvExpectSale.setText(moneyShareGet.toString() + "元");

        } else {
            holder.mLlExpectSale.setVisibility(View.GONE);
        }

        List<String> discountTitleList = specialSaleItemBean.getDiscountTitleList();
        // Exactly one tag row is visible. Both rows are filled with the same texts below, so the
        // VIP state alone picks which one is seen.
        holder.rl_not_vip_tag.setVisibility(isVipAccount ? View.GONE : View.VISIBLE);
        holder.rl_new_vip_tag.setVisibility(isVipAccount ? View.VISIBLE : View.GONE);
        // Tag i takes list entry i in both rows. For example, two titles show tags 1 and 2 and
        // hide tags 3 and 4.
        if (null != discountTitleList && discountTitleList.size() > 0) {
            switch (discountTitleList.size()) {
                case 1:
                    // 一个优惠标签
                    setViewStateChange(holder.tv_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_2, View.GONE);
                    setViewStateChange(holder.tv_tag_3, View.GONE);
                    setViewStateChange(holder.tv_tag_4, View.GONE);
                    holder.tv_tag_1.setText(discountTitleList.get(0));

                    setViewStateChange(holder.tv_vip_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_2, View.GONE);
                    setViewStateChange(holder.tv_vip_tag_3, View.GONE);
                    setViewStateChange(holder.tv_vip_tag_4, View.GONE);
                    holder.tv_vip_tag_1.setText(discountTitleList.get(0));
                    break;
                case 2:
                    setViewStateChange(holder.tv_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_2, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_3, View.GONE);
                    setViewStateChange(holder.tv_tag_4, View.GONE);
                    holder.tv_tag_1.setText(discountTitleList.get(0));
                    holder.tv_tag_2.setText(discountTitleList.get(1));

                    setViewStateChange(holder.tv_vip_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_2, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_3, View.GONE);
                    setViewStateChange(holder.tv_vip_tag_4, View.GONE);
                    holder.tv_vip_tag_1.setText(discountTitleList.get(0));
                    holder.tv_vip_tag_2.setText(discountTitleList.get(1));
                    break;
                case 3:
                    setViewStateChange(holder.tv_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_2, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_3, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_4, View.GONE);
                    holder.tv_tag_1.setText(discountTitleList.get(0));
                    holder.tv_tag_2.setText(discountTitleList.get(1));
                    holder.tv_tag_3.setText(discountTitleList.get(2));

                    setViewStateChange(holder.tv_vip_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_2, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_3, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_4, View.GONE);
                    holder.tv_vip_tag_1.setText(discountTitleList.get(0));
                    holder.tv_vip_tag_2.setText(discountTitleList.get(1));
                    holder.tv_vip_tag_3.setText(discountTitleList.get(2));
                    break;
                case 4:
                    setViewStateChange(holder.tv_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_2, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_3, View.VISIBLE);
                    setViewStateChange(holder.tv_tag_4, View.VISIBLE);
                    holder.tv_tag_1.setText(discountTitleList.get(0));
                    holder.tv_tag_2.setText(discountTitleList.get(1));
                    holder.tv_tag_3.setText(discountTitleList.get(2));
                    holder.tv_tag_4.setText(discountTitleList.get(3));

                    setViewStateChange(holder.tv_vip_tag_1, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_2, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_3, View.VISIBLE);
                    setViewStateChange(holder.tv_vip_tag_4, View.VISIBLE);
                    holder.tv_vip_tag_1.setText(discountTitleList.get(0));
                    holder.tv_vip_tag_2.setText(discountTitleList.get(1));
                    holder.tv_vip_tag_3.setText(discountTitleList.get(2));
                    holder.tv_vip_tag_4.setText(discountTitleList.get(3));
                    break;
            }
        } else {
            // A null or empty list hides all eight tags.
            setViewStateChange(holder.tv_tag_1,View.GONE);
            setViewStateChange(holder.tv_tag_2,View.GONE);
            setViewStateChange(holder.tv_tag_3,View.GONE);
            setViewStateChange(holder.tv_tag_4,View.GONE);
            setViewStateChange(holder.tv_vip_tag_1,View.GONE);
            setViewStateChange(holder.tv_vip_tag_2,View.GONE);
            setViewStateChange(holder.tv_vip_tag_3,View.GONE);
            setViewStateChange(holder.tv_vip_tag_4,View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView binds no row before setSpecialSaleList.
        return (specialSaleList != null && specialSaleList.size() > 0 ?
                specialSaleList.size() : 0);
    }

    /**
     * Holds one row's views. The fields are package-visible so the binding class can assign them,
     * and they are filled in the constructor.
     */
    static class SpecialSaleViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvGoods;
        TextView mTvTitle;
        TextView mTvContent;
        TextView mTvHasSale;
        ProgressBar mPbSale;
        TextView mTvPrice;
        TextView mTvExpectSale;
        LinearLayout mLlExpectSale;
        TextView mTvSaveBuy;
        TextView mTvShareGet;
        LinearLayout mLlSpecialSaleItem;
        TextView tv_tag_1;
        TextView tv_tag_2;
        TextView tv_tag_3;
        TextView tv_tag_4;
        TextView end_text;
        TextView tv_goods_num;// 已购买数量
        TextView tv_buy_right_now;
        RelativeLayout rl_not_vip_tag;
        RelativeLayout rl_new_vip_tag;
        TextView tv_vip_tag_1;
        TextView tv_vip_tag_2;
        TextView tv_vip_tag_3;
        TextView tv_vip_tag_4;
        TextView tv_not_vip_sum;

        SpecialSaleViewHolder(View itemView) {
            super(itemView);
            // Fills every field from itemView. A missing id in the row layout fails here, when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Shared by every share dialog this adapter opens. Each result shows a short toast from the
     * string resources.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            share_media.name().equals("WEIXIN_FAVORITE");
            TToast.showShort(mContext, mContext.getResources().
                    getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TToast.showShort(mContext, mContext.getResources().
                    getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // The error may arrive without a throwable, so its message is logged only when one is
            // present.
            if (throwable != null) {
                LogHelper.d("throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TToast.showShort(mContext, mContext.getResources().
                    getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Redraws all rows so the end text moves onto or off the last row.
     */
    public void setShowNoData(boolean showNoData){
        this.showNoData=showNoData;
        notifyDataSetChanged();
    }

}
