/*
 * Fills a two-column grid of a store's goods. Each cell shows either the ordinary price and sales
 * count or, for VIP members, the price, the commission and a share button. Binding sizes each
 * image to a square half the screen wide and pads cells by column so the gaps stay even. A tap on
 * the share button posts the goods to the distribution service, keeps the returned share link in a
 * field, then builds and shows a share dialog from it; tapping anywhere else opens the goods
 * detail page. Share outcomes come back through one shared listener, which either grants a reward
 * or shows a toast for an error or a cancel.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.DistributionGoodVo;
import net.selrozo.b2b2c.android.bean.NewGoodsBean;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

/**
 * 店铺商品Adapter
 */

public class MyStoreInfoAdapter extends BaseRecyclerAdapter<NewGoodsBean.GoodsItemBean> {
    private Context context;
    private LayoutInflater inflater;
    private int imgWidth;//布局宽度
    private int dp10, dp5;
    private String token;
    private boolean isVip;

    public MyStoreInfoAdapter(Context context, boolean isVip, String token) {
        this.context = context;
        this.token = token;
        inflater = LayoutInflater.from(context);
        // Image side for one column is the screen width minus the 30dp of horizontal padding init
        // gives a row (10+5 on one cell, 5+10 on the other), halved. For example, a 1080px screen
        // at density 3 gives (1080 - 90) / 2 = 495px.
        imgWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
        dp10 = SizeUtils.dp2px(10);
        // Half of the 10dp gap, used on the inner side of each cell so the two inner paddings add
        // up to one 10dp gutter.
        dp5 = dp10 / 2;
        this.isVip = isVip;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params from the XML are not applied here.
        View itemView = inflater.inflate(R.layout.item_store_info, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final NewGoodsBean.GoodsItemBean data) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // A null item is skipped with no binding and no click listener.
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getImageSrc())) {
            // A failed load falls back to the default goods image, and an empty source loads that
            // image directly.
            Glide.with(context).load(data.getImageSrc()).error(R.mipmap.default_img_good).centerCrop().into(viewHolder.imageView);
        } else {
            Glide.with(context).load(R.mipmap.default_img_good).centerCrop().into(viewHolder.imageView);
        }
        viewHolder.goodsName.setText(String.valueOf(data.getGoodsName()));

        init(viewHolder, position);

        // The mode is fixed when the adapter is built, so every row in one adapter uses the same
        // layout variant.
        if (isVip) { //vip用户
            isVipUser(viewHolder, data);
        } else {
            //普通用户
            isNormalUser(viewHolder, data);
        }

        //详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", data.getCommonId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * 初始化
     */
    private void init(MyViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        //预设高度，宽度，防止异步加载图片时数据会重排
        if (viewHolder.imageView.getWidth() != imgWidth && viewHolder.imageView.getHeight() != imgWidth) {
            ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgWidth;
            viewHolder.imageView.setLayoutParams(layoutParams);
        }

        // Even positions are the left column and odd positions the right, matching the half-width
        // image; positions 0 and 1 form the first row and are the only ones with top padding. For
        // example, position 3 gets 5dp left, 0 top, 10dp right and 10dp bottom.
        if (position % 2 == 0) {  //左边
            itemView.setPadding(dp10, position == 0 || position == 1 ? dp10 : 0, dp5, dp10);
        } else {//右边
            itemView.setPadding(dp5, position == 0 || position == 1 ? dp10 : 0, dp10, dp10);
        }
    }


    /**
     * 普通用户
     */
    private void isNormalUser(MyViewHolder viewHolder, NewGoodsBean.GoodsItemBean data) {
        visibleView(viewHolder.normalUserPrice);
        visibleView(viewHolder.normalUserPeopleNum);

        viewHolder.normalUserPrice.setText("¥" + StringUtil.mendFixAmount(String.valueOf(data.getAppPriceMin())));
        viewHolder.normalUserPeopleNum.setText(String.format("%s人已买", data.getGoodsSaleNum()));

        goneView(viewHolder.vipUserPrice);
        goneView(viewHolder.vipUserGain);
        goneView(viewHolder.vipShareLayout);
    }

    /**
     * vip用户
     */
    private void isVipUser(MyViewHolder viewHolder, final NewGoodsBean.GoodsItemBean item) {
        goneView(viewHolder.normalUserPrice);
        goneView(viewHolder.normalUserPeopleNum);

        visibleView(viewHolder.vipUserPrice);
        visibleView(viewHolder.vipUserGain);
        visibleView(viewHolder.vipShareLayout);

        viewHolder.vipUserPrice.setText("¥" + StringUtil.mendFixAmount(String.valueOf(item.getAppPriceMin())));
        viewHolder.vipUserGain.setText(String.format("/赚¥%s", StringUtil.mendFixAmount(item.getAppCommission())));

        // A new listener is set on each bind so the share button always refers to the item
        // currently in this holder.
        viewHolder.vipShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDistGoods(item);
            }
        });
    }


    /**
     * 添加推广商品
     */
    private void addDistGoods(final NewGoodsBean.GoodsItemBean item) {
        final String url = ConstantUrl.DISTGOODADD_URL;
        HashMap<String, String> paramMap = new HashMap<>();
        // The token is sent only when non-empty; commonId is always sent.
        if (!Common.isEmpty(token)) {
            paramMap.put("token", token);
        }
        paramMap.put("commonId", "" + item.getCommonId());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String s) {
                LogUtils.e(s);
                // The body is read from its distributionGoods entry into a DistributionGoodVo,
                // whose share link is stored in wapShareUrl before startShare reads it.
                DistributionGoodVo distribution = JsonUtil.toBean(s, "distributionGoods",
                        new TypeToken<DistributionGoodVo>() {
                        }.getType());
                wapShareUrl = distribution.getWapShareUrl();
                startShare(item);
            }

            @Override
            public void fail(String s) {
                // On failure the share still goes ahead, using the plain goods page link built
                // from commonId.
                wapShareUrl = ConstantUrl.WAP_GOODS_URL + item.getCommonId();
                startShare(item);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                // Here no share dialog opens; only the inherited error handling runs.
                super.error(call, e, id);
            }
        }, paramMap);
    }

    /**
     * Written by the request callbacks just before startShare reads it, so it holds the last link
     * fetched and is shared across all items in this adapter.
     */
    private String wapShareUrl;

    private void startShare(NewGoodsBean.GoodsItemBean item) {
        String imageUrl = item.getImageSrc();
        UMImage image = new UMImage(context, imageUrl);
        final String title = item.getGoodsName();
        // The fetched link is used only for a VIP user when goodsModal is not 3; otherwise the
        // plain goods page is used, so commonId 42 gives WAP_GOODS_URL followed by 42.
        final String shareUrl = isVip && item.getGoodsModal() != 3 ? wapShareUrl : ConstantUrl.WAP_GOODS_URL + item.getCommonId();
        LogUtils.e("shareUrl:" + shareUrl);
        String text = context.getResources().getString(R.string.layout_fragment_gooddetails1) + item.getAppPrice0();
        // Share text is a string resource followed by appPrice0, then two spaces and the item's
        // jingle.
        final String content = text + "  " + item.getJingle();
        final ShareDialog shareDialog = new ShareDialog(context, title, content,
                shareUrl, image,
                umShareListener, item.getCommonId()+"",false,"",false);
        shareDialog.show();
        // These setters run after show, on the dialog already on screen; the VIP flag follows the
        // same goodsModal rule as the link.
        shareDialog.setGoodShareMoney1(item.getAppPriceMin(), item.getCommissionRate());
        shareDialog.setIsVip(isVip && item.getGoodsModal() != 3);
        shareDialog.setNeedCoupon(true);
    }

    private void goneView(View view) {
        // Visibility is changed only when it differs, which skips a redundant set on rebinding.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    private void visibleView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener serves every share dialog this adapter opens.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A completed share triggers the reward call with the application instance.
            CommonUtil.shareReward(context, MyShopApplication.getInstance());

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // The message is logged only when a throwable came with the error.
            if (throwable != null) {
                LogHelper.d("throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    /**
     * Fields are filled by id when ButterKnife.bind runs in the constructor, and they must stay
     * non-private so the binding can write them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_store_info_img)
        ImageView imageView;//商品图
        @BindView(R.id.goods_name)
        TextView goodsName;//商品名称
        @BindView(R.id.normal_user_price)
        TextView normalUserPrice;//普通用户的价钱
        @BindView(R.id.normal_user_people_num)
        TextView normalUserPeopleNum;
        @BindView(R.id.vip_user_price)
        TextView vipUserPrice;//vip用户的价钱
        @BindView(R.id.vip_user_gain)
        TextView vipUserGain;//vip用户赚得钱
        @BindView(R.id.vip_share_layout)
        FrameLayout vipShareLayout;
        @BindView(R.id.vip_share_img)
        ImageView vipShareImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
