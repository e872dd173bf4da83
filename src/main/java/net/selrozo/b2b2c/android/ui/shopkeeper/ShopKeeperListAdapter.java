/*
 * Drives a RecyclerView that shows one shop header row followed by one row per distributor goods
 * item. Position 0 always holds the header, and an item row at position p reads shopGoodsList
 * entry p - 1, so getItemCount, getItemViewType and onBindViewHolder must keep that one-slot
 * offset in step. Callers push state through the public setters; each one stores its values and
 * redraws the whole list with notifyDataSetChanged. Row buttons open goods details, confirm and
 * post a delete to the server, or fetch a share link and open a share dialog. Back and edit taps
 * in the header go to the registered listener.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomIOSChooseDialog;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlView;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

public class ShopKeeperListAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; only position 0
     * gets HEADER_ITEM.
     */
    private final static int HEADER_ITEM = 0;
    private final static int NORMAL_ITEM = 1;
    private Context mContext;
    /**
     * Header background URL. An empty string makes the header use the bundled bg_shop_head
     * drawable instead of loading with Glide.
     */
    private String imgUrl = "";
    /**
     * Controls only the visibility of the header content. The header row itself keeps position 0
     * either way, so item positions never shift.
     */
    private boolean isShowHeader = true;
    /**
     * Replaced by reference in setGoodsListData, so a successful delete removes the item from the
     * list the caller passed in as well.
     */
    private List<DistributorGoodsListBean> shopGoodsList = new ArrayList<>();
    private String nickname = "";
    private String avatarUrl = "";
    /**
     * False means there are no further pages, which lets the last goods row show its end marker.
     */
    private boolean hasMore;


    public ShopKeeperListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_ITEM) {
            view = View.inflate(mContext, R.layout.item_header_shopkeeper_goods, null);
            return new ShopKeeperHeaderViewHolder(view);
        } else {
            view = View.inflate(mContext, R.layout.item_shopkeeper_goods, null);
            return new ShopKeeperItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Listeners are set again on every bind because holders are recycled, and each bind must
        // point them at the current data.
        if (holder instanceof ShopKeeperHeaderViewHolder) {
            final ShopKeeperHeaderViewHolder headerHolder = (ShopKeeperHeaderViewHolder) holder;
            if (isShowHeader) {
                headerHolder.mRlHeader.setVisibility(View.VISIBLE);
            } else {
                headerHolder.mRlHeader.setVisibility(View.GONE);
            }

            headerHolder.mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBackClick();
                    }
                }
            });
            headerHolder.mLlEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditClick();
                    }
                }
            });

            // isEmpty is called on imgUrl directly, so it must not be null. Glide's error drawable
            // is the same image as the empty-URL fallback, so both cases look alike.
            if (imgUrl.isEmpty()) {
                headerHolder.mTopImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bg_shop_head));
            } else {
                Glide.with(mContext).load(CommonUtil.getZipUrl(imgUrl)).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.bg_shop_head).into(headerHolder.mTopImage);
            }
            // A fixed suffix is appended to the nickname to form the shop title.
            headerHolder.mTvShopName.setText(nickname + "的店");

            headerHolder.mIvShopHead.setImageURI(avatarUrl);


        } else if (holder instanceof ShopKeeperItemViewHolder) {
            ShopKeeperItemViewHolder itemHolder = (ShopKeeperItemViewHolder) holder;

            // Shifts the index by one for the header. With three goods, positions 1, 2 and 3 read
            // indexes 0, 1 and 2.
            final DistributorGoodsListBean distributorGoodsListBean = shopGoodsList.get(position - 1);

            // Only the last goods row shows end_text, and only when hasMore is false. With three
            // goods that row is position 3, because position equals the list size only at the
            // final row.
            if (position == shopGoodsList.size() && !hasMore) {
                itemHolder.end_text.setVisibility(View.VISIBLE);
            } else {
                itemHolder.end_text.setVisibility(View.GONE);
            }

            // The placeholder and the error image are the same default picture, so a slow load and
            // a failed load look the same.
            Glide.with(mContext).load(CommonUtil.getZipUrl(distributorGoodsListBean.getImageSrc()))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_sucai_pic)
                    .error(R.drawable.default_sucai_pic)
                    .into(itemHolder.mIvGoods);

            // The title gets two lines only when there is no jingle text to show beneath it.
            if (TextUtils.isEmpty(distributorGoodsListBean.getJingle())) {
                itemHolder.mTvGoodsContent.setMaxLines(2);
            } else {
                itemHolder.mTvGoodsContent.setMaxLines(1);
            }
            itemHolder.mTvGoodsContent.setEllipsize(TextUtils.TruncateAt.END);
            itemHolder.mTvGoodsContent.setText(distributorGoodsListBean.getGoodsName());

            itemHolder.mTvGoodJingle.setText(distributorGoodsListBean.getJingle());
            // The price shown is the item's lowest app price, formatted with a small currency
            // style and a larger number style.
            itemHolder.mTvPrice.setText(
                    StringUtil.getPriceSpannable12String1(
                            mContext,
                            BigDecimal.valueOf(distributorGoodsListBean.getAppPriceMin()),
                            R.style.goods_details_small_rmb_1,
                            R.style.goods_details_big_price_1));

            //分销价
            if (MyShopApplication.getInstance().getMVip() == 1 && !MyShopApplication.getInstance().getToken().isEmpty()) {
                // The expected commission is shown only when getMVip is 1 and the token is
                // non-empty. The share button further down uses the same test.
                itemHolder.mLlExpectSale.setVisibility(View.VISIBLE);

                // Commission is the lowest price × rate ÷ 100, cut rather than rounded to two
                // decimals. For example, price 59.9 and rate 15 give 898.5, then 8.985, shown as
                // 8.98. Dividing by 100 always gives an exact result, so divide needs no rounding
                // mode here.
                BigDecimal sale = BigDecimal.valueOf(distributorGoodsListBean.getAppPriceMin())
                        .multiply(BigDecimal.valueOf(distributorGoodsListBean.getCommissionRate()))
                        .divide(new BigDecimal("100"))
                        .setScale(2, BigDecimal.ROUND_DOWN);

                itemHolder.mTvExpectSale.setText(sale.toString() + "元");

            } else {
                itemHolder.mLlExpectSale.setVisibility(View.GONE);
            }

            // Status 1 hides the overlay image; any other status shows it.
            if (distributorGoodsListBean.getGoodsStatus() == 1) {
                itemHolder.mIvHasDown.setVisibility(View.GONE);
            } else {
                itemHolder.mIvHasDown.setVisibility(View.VISIBLE);
            }

            //标签
            List<String> lineStrs=distributorGoodsListBean.getPromotionLabel();
            // There are four tag views. A list of 1 to 4 labels fills that many and hides the
            // rest; more than 4 shows only the first 4; null or empty hides all. Every branch sets
            // all four visibilities so a recycled row never keeps tags from an earlier item.
            if (lineStrs != null && lineStrs.size() > 0) {
                switch (lineStrs.size()) {
                    case 1:
                        itemHolder.tv_tag_1.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_2.setVisibility(View.GONE);
                        itemHolder.tv_tag_3.setVisibility(View.GONE);
                        itemHolder.tv_tag_4.setVisibility(View.GONE);
                        itemHolder.tv_tag_1.setText(lineStrs.get(0));
                        break;
                    case 2:
                        itemHolder.tv_tag_1.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_2.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_3.setVisibility(View.GONE);
                        itemHolder.tv_tag_4.setVisibility(View.GONE);
                        itemHolder.tv_tag_1.setText(lineStrs.get(0));
                        itemHolder.tv_tag_2.setText(lineStrs.get(1));
                        break;
                    case 3:
                        itemHolder.tv_tag_1.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_2.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_3.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_4.setVisibility(View.GONE);

                        itemHolder.tv_tag_1.setText(lineStrs.get(0));
                        itemHolder.tv_tag_2.setText(lineStrs.get(1));
                        itemHolder.tv_tag_3.setText(lineStrs.get(2));
                        break;
                    case 4:
                        itemHolder.tv_tag_1.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_2.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_3.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_4.setVisibility(View.VISIBLE);

                        itemHolder.tv_tag_1.setText(lineStrs.get(0));
                        itemHolder.tv_tag_2.setText(lineStrs.get(1));
                        itemHolder.tv_tag_3.setText(lineStrs.get(2));
                        itemHolder.tv_tag_4.setText(lineStrs.get(3));
                        break;
                    default:
                        itemHolder.tv_tag_1.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_2.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_3.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_4.setVisibility(View.VISIBLE);
                        itemHolder.tv_tag_1.setText(lineStrs.get(0));
                        itemHolder.tv_tag_2.setText(lineStrs.get(1));
                        itemHolder.tv_tag_3.setText(lineStrs.get(2));
                        itemHolder.tv_tag_4.setText(lineStrs.get(3));
                        break;
                }
            } else {
                itemHolder.tv_tag_1.setVisibility(View.GONE);
                itemHolder.tv_tag_2.setVisibility(View.GONE);
                itemHolder.tv_tag_3.setVisibility(View.GONE);
                itemHolder.tv_tag_4.setVisibility(View.GONE);
            }


            //分享赚钱
            if (MyShopApplication.getInstance().getMVip() == 1 && !MyShopApplication.getInstance().getToken().isEmpty()) {
                itemHolder.mTvShareGet.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mTvShareGet.setVisibility(View.GONE);
            }


            // Delete asks for confirmation first. Only the dialog's right-hand action calls
            // delete, with the bean captured for this row.
            itemHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CustomIOSChooseDialog dialog = new CustomIOSChooseDialog(mContext);
                    dialog.show();
                    dialog.setUserMessage(mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_repogoodslistadapter3), mContext.getResources().getString(R.string.cancel));
                    dialog.setNegativeMsg(mContext.getResources().getString(R.string.sure));
                    dialog.setOnRightListener(new CustomIOSChooseDialog.OnRightClickListener() {
                        @Override
                        public void onRightClick() {
                            delete(distributorGoodsListBean);
                        }
                    });

                }
            });

            // This button and a tap on the whole row both open the goods detail screen for the
            // item's commonId.
            itemHolder.mTvSaveBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID, distributorGoodsListBean.getCommonId());
                    mContext.startActivity(intent);
                }
            });

            // This can be tapped only while the button is visible, that is, under the same
            // member-and-token test as the commission.
            itemHolder.mTvShareGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(distributorGoodsListBean);
                }
            });


            itemHolder.mLlGoodsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID, distributorGoodsListBean.getCommonId());
                    mContext.startActivity(intent);

                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // Null or empty data still yields one row, so the header is always present. Otherwise the
        // count is the number of goods plus one for the header.
        if (shopGoodsList != null && shopGoodsList.size() > 0) {
            return shopGoodsList.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * 更新头部图片
     */
    public void updateHeaderImg(String url) {
        // Replaces only the header background; the nickname and avatar stay as they were.
        imgUrl = url;
        notifyDataSetChanged();
    }


    /**
     * 设置数据源
     */
    public void setGoodsListData(List<DistributorGoodsListBean> data, boolean hasMore) {
        // hasMore should describe this same list, because it decides whether the last row shows
        // the end marker.
        shopGoodsList = data;
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    /**
     * 更新头部数据
     */
    public void updatHeaderData(String nickname, String avatarUrl, String topImgUrl) {
        // Sets all three header values at once. topImgUrl overwrites any URL given earlier to
        // updateHeaderImg.
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        imgUrl = topImgUrl;
        notifyDataSetChanged();
    }

    /**
     * 隐藏或显示头部
     */
    public void setHeaderHide(boolean isShowHeader) {
        // Passing true shows the header content and false hides it.
        this.isShowHeader = isShowHeader;
        notifyDataSetChanged();
    }


    /**
     * Receives header back and edit taps; while it is null, those taps do nothing.
     */
    private OnTopLayoutItemClickListener listener;


    public void setOnTopLayoutItemClickListener(OnTopLayoutItemClickListener l) {
        this.listener = l;
    }

    public interface OnTopLayoutItemClickListener {
        void onBackClick();

        void onEditClick();

    }

    /**
     * 删除
     */
    private void delete(final DistributorGoodsListBean distributorGoodsListBean) {
        // Posts the user's token and the item's distributor goods id. The reply is read as JSON
        // with an integer code field.
        String url = ConstantUrl.URL_API + "/member/distributor/goods/del";
        Map<String, String> params = new HashMap<>();
        params.put("token", MyShopApplication.getInstance().getToken());
        params.put("distributorGoodsId", distributorGoodsListBean.getDistributorGoodsId() + "");
        OkHttpUtil.postAsyn(mContext, url, new BeanCallback<String>() {
            @Override
            public void onResponse(String result, int flag) {
                try {
                    Log.d(TAG, "onResponse: response = " + result);
                    Integer code = JsonUtil.toInteger(result, "code");
                    // On code 200 the same bean is removed from the list, matched by List.remove
                    // using equals. The whole list is then redrawn so positions stay in step with
                    // the header offset.
                    if (code == 200) {
                        TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_repogoodslistadapter9));
                        shopGoodsList.remove(distributorGoodsListBean);
                        ShopKeeperListAdapter.this.notifyDataSetChanged();
                    } else {
                        // Any other code shows the server's error text taken from datas.error.
                        String errorMsg = JsonUtil.toString(result, "datas", "error");
                        TToast.showShort(mContext, errorMsg);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void response(String result) {

            }
        }, params);
    }


    /**
     * Asks the presenter for a share link for the item's commonId. Success uses the server's link
     * and failure uses a link built locally. Both paths then open the same share dialog with the
     * name, jingle, image, lowest price and commission rate.
     */
    private void share(final DistributorGoodsListBean goodsListBean) {
        SpecialSalePresenter specialSalePresenter = new SpecialSalePresenter(new GetSpecialSaleShareUrlView() {
            @Override
            public void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean getSpecialSaleShareUrlBean) {
                String shareUrl = getSpecialSaleShareUrlBean.getShareGoodsUrl();
                UMImage image = new UMImage(mContext, goodsListBean.getImageSrc());
                LogUtils.e("shareUrl:" + shareUrl);
                ShareDialog dlg = new ShareDialog(mContext, goodsListBean.getGoodsName()
                        , goodsListBean.getJingle(), shareUrl, image, umShareListener, goodsListBean.getCommonId() + "", false, "", false);
                dlg.show();
                dlg.setNeedCoupon(true);
                dlg.setGoodShareMoney(BigDecimal.valueOf(goodsListBean.getAppPriceMin()), goodsListBean.getCommissionRate());
                dlg.setIsVip(true);
            }

            @Override
            public void onGetShareUrlFail(String msg) {
                // The fallback link is WAP_GOODS_URL followed by the commonId, so a share dialog
                // still opens when the link request fails.
                String shareUrl = ConstantUrl.WAP_GOODS_URL + goodsListBean.getCommonId();
                UMImage image = new UMImage(mContext, goodsListBean.getImageSrc());
                LogUtils.e("shareUrl:" + shareUrl);
                ShareDialog dlg = new ShareDialog(mContext, goodsListBean.getGoodsName()
                        , goodsListBean.getJingle(), shareUrl, image, umShareListener, goodsListBean.getCommonId() + "", false, "", false);
                dlg.show();
                dlg.setNeedCoupon(true);
                dlg.setGoodShareMoney(BigDecimal.valueOf(goodsListBean.getAppPriceMin()), goodsListBean.getCommissionRate());
                dlg.setIsVip(true);
            }
        });
        specialSalePresenter.getSpecialSaleShareUrl(mContext, MyShopApplication.getInstance().getToken(), goodsListBean.getCommonId());
    }


    /**
     * Every share dialog this adapter opens uses this one listener. Start and result do nothing;
     * error and cancel each show a toast, and error also logs the throwable's message when one is
     * given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_repogoodslistadapter12));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_repogoodslistadapter13));
        }
    };


    /**
     * ButterKnife.bind fills these six fields through the matching binding class, which throws at
     * once if the header layout lacks any of the ids.
     */
    static class ShopKeeperHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_back_false)
        ImageView mIvBack;
        @BindView(R.id.top_image)
        ImageView mTopImage;
        @BindView(R.id.ll_edit)
        LinearLayout mLlEdit;
        @BindView(R.id.iv_shop_head)
        SimpleDraweeView mIvShopHead;
        @BindView(R.id.tv_shop_name)
        TextView mTvShopName;
        @BindView(R.id.rl_header)
        RelativeLayout mRlHeader;

        ShopKeeperHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These sixteen fields are bound the same way. The row layout must contain every listed id,
     * including all four tag views and end_text.
     */
    static class ShopKeeperItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.iv_has_down)
        ImageView mIvHasDown;
        @BindView(R.id.tv_goods_content)
        TextView mTvGoodsContent;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_expect_sale)
        TextView mTvExpectSale;
        @BindView(R.id.ll_expect_sale)
        LinearLayout mLlExpectSale;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_save_buy)
        TextView mTvSaveBuy;
        @BindView(R.id.tv_share_get)
        TextView mTvShareGet;
        @BindView(R.id.ll_goods_item)
        LinearLayout mLlGoodsItem;
        @BindView(R.id.tv_tag_1)
        TextView tv_tag_1;
        @BindView(R.id.tv_tag_2)
        TextView tv_tag_2;
        @BindView(R.id.tv_tag_3)
        TextView tv_tag_3;
        @BindView(R.id.tv_tag_4)
        TextView tv_tag_4;
        @BindView(R.id.end_text)
        TextView end_text;
        @BindView(R.id.tv_goods_jingle)
        TextView mTvGoodJingle;

        ShopKeeperItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only position 0 is the header; onBindViewHolder undoes this offset with position - 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEADER_ITEM;
        else
            return NORMAL_ITEM;
    }


}
