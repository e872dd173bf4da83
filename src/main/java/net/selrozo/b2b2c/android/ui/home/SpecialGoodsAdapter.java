/*
 * Feeds a RecyclerView with special-sale goods cards. The list comes from setSpecialGoodsList, and
 * onBindViewHolder fills a recycled SpecialGoodsHolder for each row with the title, price, slogan,
 * an estimated commission, a rounded-corner image loaded by Glide and up to four discount tags. A
 * tap on the card opens GoodDetailsActivity for the goods' commonId. For a logged-in VIP, the
 * share button first asks SpecialSalePresenter for a share URL, then opens a ShareDialog whose
 * outcome is reported through the shared umShareListener.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import net.selrozo.b2b2c.android.newcnr.beancnr.ItemSpecialGoods;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlView;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.CornerTransform;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

public class SpecialGoodsAdapter extends RecyclerView.Adapter<SpecialGoodsAdapter.SpecialGoodsHolder> {

    /**
     * Used to inflate rows, load images, start activities, read strings and show toasts, so it
     * must stay valid while the adapter is in use.
     */
    private Context mContext;
    /**
     * Null until setSpecialGoodsList is first called; until then getItemCount reports zero rows.
     */
    private List<ItemSpecialGoods> mSpecialGoods;
    // umeng分享
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast text is the platform's name followed by a localized string; the
            // throwable's message goes only to the debug log.
            TToast.showShort(mContext, platform + mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(mContext, platform + mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * No list is set yet, so nothing is shown until setSpecialGoodsList is called.
     */
    public SpecialGoodsAdapter(Context context) {
        mContext = context;
    }

    public void setSpecialGoodsList(List<ItemSpecialGoods> specialGoods) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // another notify call.
        mSpecialGoods = specialGoods;
        notifyDataSetChanged();
    }

    @Override
    public SpecialGoodsHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The row is inflated with no parent, so the layout params of its XML root are not
        // applied; onBindViewHolder therefore sets full-width, wrap-content params on every bind.
        View convertView = View.inflate(mContext, R.layout.item_special_goods_layout, null);
        SpecialGoodsHolder specialGoodsHolder = new SpecialGoodsHolder(convertView);
        return specialGoodsHolder;
    }

    @Override
    public void onBindViewHolder(SpecialGoodsHolder holder, final int position) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(params);
        holder.tvTitle.setText(mSpecialGoods.get(position).getGoodsName());
        holder.tvPrice.setText( "￥" + mSpecialGoods.get(position).getGoodsPrice());

        holder.tvContent.setText(mSpecialGoods.get(position).getJingle());
        // 预估收益：商品金额 * 佣金比例
        BigDecimal saleMoneyBig = mSpecialGoods.get(position).getGoodsPrice();
        BigDecimal rateBig = BigDecimal.valueOf(mSpecialGoods.get(position).getCommissionRate());

        BigDecimal hundred= new BigDecimal("100");

        // The rate is treated as a percentage: price times rate divided by 100, cut to two
        // decimals without rounding up. For example, a price of 59.90 and a rate of 15 give
        // 898.50, then 8.985, which is shown as 8.98元.
        BigDecimal resultBig = saleMoneyBig.multiply(rateBig).divide(hundred).setScale(2, BigDecimal.ROUND_DOWN);
        String resultString = resultBig.toString();

        holder.tvExpectSale.setText(resultString+"元");

        // The corner radius is 5dp, converted to pixels for the current screen density.
        CornerTransform transform = new CornerTransform(mContext, CommonUtil.dip2px(mContext, 5));
        transform.setExceptCorner(false, false, true, true);
        // DATA keeps the original downloaded image in Glide's disk cache. The default drawable
        // shows while loading and on failure.
        Glide.with(mContext)
                .load(mSpecialGoods.get(position).getSpecGoodsImage())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.bg_special_sale_goods_default)
                .error(R.drawable.bg_special_sale_goods_default)
                .transform(transform)
                .into(holder.ivGoods);

        // The listener captures position at bind time, so if the list changes without a rebind, a
        // click reads whatever goods sit at that index, or fails if the index is gone.
        holder.llSpecialSaleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                intent.putExtra(GoodDetailsActivity.COMMONID, mSpecialGoods.get(position).getCommonId());
                // Marks the detail page visit as coming from the special-sale module.
                intent.putExtra("visitModule", "special");
                mContext.startActivity(intent);
            }
        });

        holder.tvShareGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                intent.putExtra(GoodDetailsActivity.COMMONID, mSpecialGoods.get(position).getCommonId());
                mContext.startActivity(intent);
            }
        });

        List<String> tagList = mSpecialGoods.get(position).getDiscountTitleList();
        if (tagList != null && tagList.size() > 0) {
            int tagCount = tagList.size();
            // Every branch sets the visibility of all four views, because a recycled holder may
            // still show tags from an earlier row. For instance, three tags show tvTag1 to tvTag3
            // and hide tvTag4.
            switch (tagCount) {
                case 1:
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.GONE);
                    holder.tvTag3.setVisibility(View.GONE);
                    holder.tvTag4.setVisibility(View.GONE);
                    holder.tvTag1.setText(tagList.get(0));
                    break;
                case 2:
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.GONE);
                    holder.tvTag4.setVisibility(View.GONE);
                    holder.tvTag1.setText(tagList.get(0));
                    holder.tvTag2.setText(tagList.get(1));
                    break;
                case 3:
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    holder.tvTag4.setVisibility(View.GONE);
                    holder.tvTag1.setText(tagList.get(0));
                    holder.tvTag2.setText(tagList.get(1));
                    holder.tvTag3.setText(tagList.get(2));
                    break;
                case 4:
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    holder.tvTag4.setVisibility(View.VISIBLE);
                    holder.tvTag1.setText(tagList.get(0));
                    holder.tvTag2.setText(tagList.get(1));
                    holder.tvTag3.setText(tagList.get(2));
                    holder.tvTag4.setText(tagList.get(3));
                    break;
                // Lists longer than four show only their first four entries; the rest are not
                // displayed.
                default:
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    holder.tvTag4.setVisibility(View.VISIBLE);
                    holder.tvTag1.setText(tagList.get(0));
                    holder.tvTag2.setText(tagList.get(1));
                    holder.tvTag3.setText(tagList.get(2));
                    holder.tvTag4.setText(tagList.get(3));
                    break;
            }
        } else {
            holder.tvTag1.setVisibility(View.GONE);
            holder.tvTag2.setVisibility(View.GONE);
            holder.tvTag3.setVisibility(View.GONE);
            holder.tvTag4.setVisibility(View.GONE);
        }

        // The commission estimate and the share button appear only with a non-empty login token
        // and a VIP flag equal to 1; the else branch hides them again for recycled rows.
        if (!TextUtils.isEmpty(MyShopApplication.getInstance().getToken()) && MyShopApplication.getInstance().getMVip() == 1) {
            holder.llExpectSale.setVisibility(View.VISIBLE);
            holder.tvShareGet.setVisibility(View.VISIBLE);
        } else {
            holder.llExpectSale.setVisibility(View.GONE);
            holder.tvShareGet.setVisibility(View.GONE);
        }

        // 分享赚：获取分享链接后弹出分享框
        holder.tvShareGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 特价页分享
                final ItemSpecialGoods shareGoods = mSpecialGoods.get(position);
                // A new presenter is created on each click and passed the token and the goods'
                // commonId; its view callbacks run the success or failure branch below.
                new SpecialSalePresenter(new GetSpecialSaleShareUrlView() {

                    @Override
                    public void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean result) {
                        String shareUrl = result.getShareGoodsUrl();
                        UMImage imageurl = new UMImage(mContext, shareGoods.getImageUrl());
                        LogUtils.e("shareUrl:" + shareUrl);
                        // The share text is the goods name, the share URL and the app name in
                        // parentheses, separated by runs of spaces; the image comes from the
                        // goods' image URL, and share results go to umShareListener.
                        ShareDialog shareDialog = new ShareDialog(mContext, mContext.getResources().getString(R.string.app_name), shareGoods.getGoodsName() + "     " + shareUrl + "     (" + mContext.getResources().getString(R.string.app_name) + ")", shareUrl, imageurl, umShareListener, shareGoods.getCommonId() + "", false, "", false);
                        shareDialog.show();
                        // These setters run after show(), on the dialog already on screen, and
                        // receive the same price and commission rate used for the row's estimate.
                        shareDialog.setNeedCoupon(true);
                        shareDialog.setGoodShareMoney(shareGoods.getGoodsPrice(), shareGoods.getCommissionRate());
                        shareDialog.setIsVip(true);
                    }

                    @Override
                    public void onGetShareUrlFail(String msg) {
                        // The presenter's failure message is shown to the user as given.
                        TToast.showShort(mContext, msg);
                    }
                }).getSpecialSaleShareUrl(mContext, MyShopApplication.getInstance().getToken(), mSpecialGoods.get(position).getCommonId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before data
        // arrives.
        return mSpecialGoods == null ? 0 : mSpecialGoods.size();
    }

    /**
     * A plain field holder whose fields the binding class assigns directly by name, so they must
     * stay non-private and match its assignments.
     */
    static class SpecialGoodsHolder extends RecyclerView.ViewHolder {

        LinearLayout llSpecialSaleItem;
        ImageView ivGoods;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTag1;
        TextView tvTag2;
        TextView tvTag3;
        TextView tvTag4;
        TextView tvHasSale;
        ProgressBar pbSale;
        TextView tvPrice;
        TextView tvExpectSale;
        LinearLayout llExpectSale;
        TextView tvSaveBuy;
        TextView tvShareGet;
        TextView endText;

        public  SpecialGoodsHolder(View view) {
            super(view);
            // Fills every field from the item layout; a missing id throws here, during
            // onCreateViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
