/*
 * Shows store search results as a RecyclerView list, with one row per StoreInfo: avatar, name, a
 * sales line and up to three of the store's goods. setStoreInfoList replaces the whole list and a
 * show-state flag, then rebinds every row. onBindViewHolder fills each row, toggles an end marker
 * on the last row, loads images with Glide, and wires taps to the store page or, through
 * ShopHelper, to a goods detail page. Row views reach the holder through ButterKnife.bind. Goods
 * thumbnails use one height, computed once in the constructor from the screen width.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.StoreInfo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;

/**
 * 数据适配器
 */
public class SearchStoreItemAdapter extends RecyclerView.Adapter<SearchStoreItemAdapter
        .SearchStoreItemViewHolder> {
    /**
     * Starts empty so getItemCount works before any data arrives. setStoreInfoList stores the
     * caller's list reference as is, so later changes to that list appear after the next notify.
     */
    private List<StoreInfo> mStoreInfoList = new ArrayList<>();
    private Context context;
    /**
     * A format string filled in onBindViewHolder with three values in order: store sales, goods
     * count and collect count.
     */
    private String saleString;
    /**
     * Only the value 1 is checked. With it, the last row shows the end marker.
     */
    private int mShowState;
    /**
     * Thumbnail height in pixels: screen width minus 66dp, divided by three with integer division.
     * For example, a 1080px screen at density 3 gives (1080 - 198) / 3 = 294.
     */
    private int mHeight;

    public SearchStoreItemAdapter(Context context) {
        this.context = context;
        saleString = context.getResources().getString(R.string.new_search_store_sale_all);
        mHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(66)) / 3;
    }

    /**
     * notifyDataSetChanged rebinds every row. A null list is accepted, because getItemCount then
     * returns 0.
     */
    public void setStoreInfoList(List<StoreInfo> storeInfoList, int showState) {
        mStoreInfoList = storeInfoList;
        mShowState = showState;
        notifyDataSetChanged();
    }

    @Override
    public SearchStoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root gets its layout params from the
        // RecyclerView's layout manager rather than from the XML.
        View inflate = View.inflate(context, R.layout.item_search_store_layout, null);
        return new SearchStoreItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SearchStoreItemViewHolder holder, int position) {
        // The end marker shows only at the last position and only when mShowState is 1. The else
        // branch resets it because holders are reused.
        if (position == mStoreInfoList.size() - 1 && mShowState == 1) {
            holder.mTvEndLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTvEndLayout.setVisibility(View.GONE);
        }
        final StoreInfo storeInfo = mStoreInfoList.get(position);
        // A new listener is attached on every bind so that it captures this position's storeInfo.
        // Keeping the old one would open the previously bound store.
        holder.ll_store_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
                // storeName goes through String.valueOf, so a null name is sent as the text
                // "null".
                intent.putExtra("storeId", storeInfo.getStoreId());
                intent.putExtra("storeName", String.valueOf(storeInfo.getStoreName()));
                context.startActivity(intent);
            }
        });
        // Falls back to a default store picture if the avatar fails to load. DATA caching keeps
        // the downloaded source on disk, and FitCenter plus GlideRoundTransform with argument 3
        // are applied on load.
        Glide.with(context).load(storeInfo.getStoreAvatarUrl())
                .error(R.drawable.icon_search_store_default_store_pic)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new FitCenter(), new GlideRoundTransform(context, 3))
                .into(holder.mIvStoreImg);
        holder.tv_store_name.setText(storeInfo.getStoreName());
        // The badge appears only when getIsOwnShop() returns 1. Any other value hides it, which
        // also resets a recycled row.
        holder.mIvZiying.setVisibility(storeInfo.getIsOwnShop() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvSale.setText(String.format(saleString, storeInfo.getStoreSales(), storeInfo
                .getGoodsCommonCount(), storeInfo.getStoreCollect()));

        // A fixed prefix followed by getStoreZy, or by nothing when that value is null or empty,
        // so the text never contains "null".
        holder.mTvStoreGoodsName.setText(context.getResources().getString(R.string
                .net_selrozo_b2b2c_android_adapter_searchstoresadapter0) + (TextUtils.isEmpty(storeInfo
                .getStoreZy()) ? "" : storeInfo.getStoreZy()));
        // The goods area shows only for a non-empty list. The nested size checks then fill slots
        // one, two and three in turn; for example, two goods fill the first two slots and hide the
        // third.
        if (storeInfo.getGoodsCommonList() != null && storeInfo.getGoodsCommonList().size() > 0) {
            final List<GoodsVo> goodsCommonList = storeInfo.getGoodsCommonList();
            holder.ll_goods_layout.setVisibility(View.VISIBLE);
            if (storeInfo.getGoodsCommonList().size() > 0) {
                // The height is set before the image loads, so every slot takes mHeight whatever
                // the picture's own size.
                ViewGroup.LayoutParams mIvFirstGoodsPicLayoutParams = holder.mIvFirstGoodsPic.getLayoutParams();
                mIvFirstGoodsPicLayoutParams.height = mHeight;
                holder.mIvFirstGoodsPic.setLayoutParams(mIvFirstGoodsPicLayoutParams);
                Glide.with(context).load(goodsCommonList.get(0).getImageSrc()).into(holder.mIvFirstGoodsPic);
                holder.ll_first_goods.setVisibility(View.VISIBLE);
                // goodsCommonList is captured on each bind, so a tap opens the commonId of the
                // goods this row shows now.
                holder.ll_first_goods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopHelper.gotoGoodDetailsActivity(context, goodsCommonList.get(0).getCommonId());
                    }
                });
                holder.mTvFirstGoodsDetails.setText(goodsCommonList.get(0).getGoodsName());
                holder.mTvFirstGoodsPrice.setText(ShopHelper.getPriceString(goodsCommonList.get(0)
                        .getAppPriceMin()));
                if (storeInfo.getGoodsCommonList().size() > 1) {
                    ViewGroup.LayoutParams mIvSecondGoodsPicLayoutParams = holder.mIvSecondGoodsPic.getLayoutParams();
                    mIvSecondGoodsPicLayoutParams.height = mHeight;
                    holder.mIvSecondGoodsPic.setLayoutParams(mIvSecondGoodsPicLayoutParams);
                    holder.mTvSecondGoodsDetails.setText(goodsCommonList.get(1).getGoodsName());
                    Glide.with(context).load(goodsCommonList.get(1).getImageSrc()).into(holder.mIvSecondGoodsPic);
                    holder.ll_second_goods.setVisibility(View.VISIBLE);
                    holder.ll_second_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopHelper.gotoGoodDetailsActivity(context, goodsCommonList.get(1).getCommonId());
                        }
                    });
                    holder.mTvSecondGoodsPrice.setText(ShopHelper.getPriceString(goodsCommonList.get(1)
                            .getAppPriceMin()));
                    if (storeInfo.getGoodsCommonList().size() > 2) {
                        ViewGroup.LayoutParams mIvThirdGoodsPicLayoutParams = holder.mIvThirdGoodsPic.getLayoutParams();
                        mIvThirdGoodsPicLayoutParams.height = mHeight;
                        holder.mIvThirdGoodsPic.setLayoutParams(mIvThirdGoodsPicLayoutParams);
                        holder.mTvThirdGoodsDetails.setText(goodsCommonList.get(2).getGoodsName());
                        Glide.with(context).load(goodsCommonList.get(2).getImageSrc()).into(holder.mIvThirdGoodsPic);
                        holder.ll_third_goods.setVisibility(View.VISIBLE);
                        holder.ll_third_goods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShopHelper.gotoGoodDetailsActivity(context, goodsCommonList.get(2).getCommonId());
                            }
                        });
                        holder.mTvThirdGoodsPrice.setText(ShopHelper.getPriceString(goodsCommonList.get(2)
                                .getAppPriceMin()));
                    } else {
                        // Exactly two goods: the third slot is hidden, since a recycled holder may
                        // still show it.
                        holder.ll_third_goods.setVisibility(View.GONE);
                    }
                } else {
                    // a recycled holder may still show goods of a previous store
                    holder.ll_second_goods.setVisibility(View.GONE);
                    holder.ll_third_goods.setVisibility(View.GONE);
                }
            }
        } else {
            // With no goods, the whole goods area is hidden. This also covers slots left visible
            // by an earlier bind.
            holder.ll_goods_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, and the list size otherwise.
        if (mStoreInfoList != null && mStoreInfoList.size() > 0) {
            return mStoreInfoList.size();
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife.bind in the constructor fills every field below from the row view, through the
     * holder binder, and throws if any id is missing.
     */
    class SearchStoreItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the binder in the same package can assign them directly. Their names
         * must match the ones that binder writes.
         */
        ImageView mIvStoreImg;
        ImageView mIvZiying;
        TextView mTvSale;
        TextView mTvStoreGoodsName;
        ImageView mIvFirstGoodsPic;
        TextView mTvFirstGoodsDetails;
        TextView mTvFirstGoodsPrice;
        ImageView mIvSecondGoodsPic;
        TextView mTvSecondGoodsDetails;
        TextView mTvSecondGoodsPrice;
        ImageView mIvThirdGoodsPic;
        TextView mTvThirdGoodsDetails;
        TextView mTvThirdGoodsPrice;
        TextView mTvEndLayout;
        LinearLayout ll_store_details;

        TextView tv_store_name;
        LinearLayout ll_goods_layout;
        LinearLayout ll_first_goods;
        LinearLayout ll_second_goods;
        LinearLayout ll_third_goods;

        SearchStoreItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
