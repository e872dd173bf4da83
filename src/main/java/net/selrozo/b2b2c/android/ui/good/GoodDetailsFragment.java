/*
 * Fills the goods page from data the host GoodDetailsActivity has already loaded: name, slogan,
 * sales, price and stock, chosen spec, buy limit, evaluation summary, store and the image banner.
 * On view creation it first hides every optional block, then reads host.goodDetailVo,
 * host.goodsData and host.selectedGoods once. Later spec choices arrive through showSelectedSpec,
 * which the activity calls. Clicks either open other screens or move the host's pager, using
 * indices that must match the order of pages in the activity.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.bean.Goods;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.custom.page.Page;
import net.selrozo.b2b2c.android.custom.page.PageContainer;
import net.selrozo.b2b2c.android.custom.textview.AutoSplitTextView;
import net.selrozo.b2b2c.android.ui.community.widget.NestingHorizontalRecyclerView;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.widget.MyViewPager;

/**
 * 商品详情-商品页：图片、名称、价格、已选规格、评价概况和店铺。数据由 GoodDetailsActivity 载入。
 */
public class GoodDetailsFragment extends BaseFragment {

    TextView tvRMB;
    TextView tvDiscountPrice;
    TextView tvDiscountPriceFormat;
    ImageView ivDDesc;
    TextView tvDDesc;
    LinearLayout llDDesc;
    TextView tvOriginPrice;
    RelativeLayout rlDiscountMain;
    TextView tvPresellDesc;
    TextView tvRMBPresell;
    TextView tvPresellPrice;
    TextView tvPresellPriceFormat;
    RelativeLayout rlPresellMain;
    TextView tvStateDesc;
    TextView tvDay;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSec;
    LinearLayout llDiscountModule;
    AutoSplitTextView tvGoodsNameID;
    TextView tvSaleNum;
    TextView tvSalePrice;
    TextView tvSaleLimit;
    LinearLayout llBatch0PriceModel;
    TextView goodsSaleNumBegin0;
    TextView goodsSaleNumBeginPrice0;
    LinearLayout model2First;
    TextView goodsSaleNumBegin1;
    TextView goodsSaleNumBeginPrice1;
    LinearLayout model2Second;
    TextView goodsSaleNumBegin2;
    TextView goodsSaleNumBeginPrice2;
    LinearLayout model2Third;
    LinearLayout model2;
    TextView tvPrice1;
    TextView tvDesc1;
    TextView tvTime1;
    LinearLayout llLimitDiscount;
    TextView tvPrice2;
    TextView tvDesc2;
    TextView tvPeroid2;
    LinearLayout llAllPresell;
    TextView tvPayPrice3;
    TextView tvPayDesc3;
    TextView tvPrice3;
    TextView tvDesc3;
    TextView tvPeroid3;
    LinearLayout llPayPresell;
    TextView tvSeckillPrice;
    TextView tvSeckillPeroid;
    LinearLayout llSeckill;
    TextView tvModelInfo;
    LinearLayout llModelInfo;
    FlexboxLayout fblVoucher;
    LinearLayout llGetVoucher;
    TextView tvGroup;
    LinearLayout llGroup;
    TextView tvGiftDesc;
    LinearLayout llGift;
    TextView tvDiscount;
    LinearLayout llDiscount;
    LinearLayout llGoodDiscount;
    TextView tvTryInfo;
    LinearLayout llTryInfo;
    TextView tvPreFlag;
    TextView tvPreTime;
    LinearLayout llPreSell;
    TextView tvSelectSpec;
    LinearLayout llSpecChoose;
    TextView tvVirtualStore;
    ImageView ivPhoneStore;
    TextView tvVirtualStoreName;
    TextView tvVirtualStoreAddress;
    RelativeLayout rlVirtualStore;
    TextView tvVirtualStoreNum;
    LinearLayout llVirtualStore;
    TextView tvMemberAddress;
    TextView tvAllowSend;
    LinearLayout llMemberAddress;
    TextView tvWeight;
    LinearLayout llWeight;
    TextView tvVol;
    LinearLayout llVol;
    LinearLayout llAddr;
    TextView tvCombCount;
    LinearLayout llComboContainer;
    LinearLayout llComboGoodsVoList;
    TextView tvBindCount;
    LinearLayout llBindContainer;
    LinearLayout llBindList;
    ImageView ivShop;
    TextView tvChainStore;
    TextView tvShopName;
    TextView tvShopAddress;
    LinearLayout llShop;
    TextView tvEvaDesc;
    TextView tvGoodEvaluatePercent;
    TextView tvEvaluateCount;
    LinearLayout llGoodEvaluate;
    MyListView rvEvaluate;
    TextView tvQueryContent;
    LinearLayout llGoodsQuery;
    ImageView ivStoreImg;
    TextView tvStoreName;
    LinearLayout llEnterStore1;
    TextView tvRec;
    TextView tvRank;
    MyViewPager vp;
    LinearLayout llIndicators;
    LinearLayout llStoreHot;
    MyViewPager vp2;
    LinearLayout llIndicators2;
    LinearLayout llStoreRec;
    LinearLayout llPullUp;
    LinearLayout llGoodDescription;
    LinearLayout scrollContainer;
    Page pageOne;
    TextView tvIntro;
    TextView tvSpec;
    TextView tvProtection;
    TextView tvCommitment;
    LinearLayout llTabs;
    LinearLayout llDownScroll;
    WebView wvImg;
    ImageView imgEmptyLogo;
    RelativeLayout layoutSearch;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    Page svBottomDetails;
    TextView godPcDetail;
    Button topBtn;
    LinearLayout llBtnGroupDetail;
    PageContainer rlContainer;
    ImageView ivPullUp;
    TextView tvPullUp;
    TextView tvIntro2;
    TextView tvSpec2;
    TextView tvProtection2;
    TextView tvCommitment2;
    LinearLayout llTabs2;
    LinearLayout llDownScroll2;
    LinearLayout llVirtualPhoneStore;
    ImageView ivVirtualStoreNum;
    RelativeLayout rlVirtualStoreNum;
    TextView tvGoodsJingleID;
    TextView tvRate;
    TextView tvFenyongStart;
    TextView tvFenyong;
    FrameLayout ivBevip;
    TextView tvFenyongAmount;
    LinearLayout llSr;
    ImageView ivSr;
    TextView tvSr;
    ImageView iv_will_get;
    TextView will_get_1;
    TextView will_get_2;
    TextView will_get_3;
    TextView tvDiscountPriceFormat1;
    FrameLayout order_layout;
    TextView order_money;
    LinearLayout ll_new_goods_service;
    TextView tv_service_details;
    RelativeLayout rl_bottom_text;
    TextView tvHasNum;
    RelativeLayout rl_material_layout;
    LinearLayout ll_material_total;
    LinearLayout ll_release;
    TextView tv_material_total;
    LinearLayout ll_material_has_no_date;
    LinearLayout ll_material_has_date;
    CircleImageView civ_material_head;
    ImageView iv_material_bigV;
    TextView tv_material_name;
    TextView tv_material_time;
    TextView tv_material_content;
    NestingHorizontalRecyclerView nrv_material_list;
    RelativeLayout rl_main_material_num;
    ViewPager vp_top_banner;
    TextView tv_num_indicator;
    TextView tvStoreSaleNum;
    TextView tvGotoStore;
    LinearLayout llAddGoods;
    TextView tvAddGoods;
    RelativeLayout rl_viewPager;
    LinearLayout ll_start_time;
    TextView tv_date_day;
    TextView tv_date_hour;
    TextView tv_date_minute;
    TextView tv_date_second;
    ImageView iv_gg;
    LinearLayout ll_gg;
    TextView tv_gg;
    NestingHorizontalRecyclerView rv_gg_list;
    FrameLayout ff_video_play;
    FrameLayout fl_new_save_layout;
    LinearLayout ll_pb_layout;
    FlexboxLayout fbl_pb;
    LinearLayout ll_quan_layout;
    FlexboxLayout fbl_quan;
    ImageView iv_quan_dot;
    View dividerSpec;
    View dividerProtection;
    View dividerCommitment;
    View dividerSpec2;
    View dividerProtection2;
    View dividerCommitment2;
    View lineVirtualPhoneStore;
    View view_line;

    private Unbinder unbinder;
    /**
     * Cast from getActivity, so this page only works inside GoodDetailsActivity.
     */
    private GoodDetailsActivity host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        host = (GoodDetailsActivity) getActivity();
        // Hiding runs before filling, so any block not filled below stays hidden.
        hideModules();
        showGoods();
        return view;
    }

    /**
     * The promotion, presell, combo, virtual-store and material blocks are shown only for goods
     * that have them; the goods this screen gets carry none, so they stay hidden.
     */
    private void hideModules() {
        // Every view in this array is set to GONE. A view added to the layout but left out of this
        // array keeps its layout visibility.
        View[] modules = {rlDiscountMain, rlPresellMain, llDiscountModule, llBatch0PriceModel, model2,
                llLimitDiscount, llAllPresell, llPayPresell, llSeckill, llModelInfo, llGetVoucher, llGroup,
                llGift, llDiscount, llGoodDiscount, llTryInfo, llPreSell, llVirtualStore, llMemberAddress,
                llWeight, llVol, llAddr, llComboContainer, llBindContainer, llShop, llStoreHot,
                llStoreRec, rl_material_layout, ll_start_time, ll_gg, ll_pb_layout, ll_quan_layout,
                order_layout, llSr, ivBevip, layoutEmpty, llPullUp, llTabs2, llDownScroll2, llAddGoods,
                ff_video_play, fl_new_save_layout, rl_bottom_text, ll_new_goods_service};
        for (View module : modules) {
            module.setVisibility(View.GONE);
        }
    }

    private void showGoods() {
        GoodDetailVo goods = host.goodDetailVo;
        String data = host.goodsData;
        // Returns before any text is set when either host field is missing, leaving the layout
        // defaults on screen.
        if (goods == null || data == null) {
            return;
        }
        tvGoodsNameID.setText(goods.getGoodsName());
        tvGoodsJingleID.setText(goods.getJingle());
        tvGoodsJingleID.setVisibility(TextUtils.isEmpty(goods.getJingle()) ? View.GONE : View.VISIBLE);
        tvRMB.setText(getString(R.string.monetary_unit));
        // The sale count is read as raw text from goodsDetail.goodsSaleNum. For example, "12" with
        // unit "件" shows 已售12件, and an empty value shows 0.
        String saleNum = JsonUtil.toString(data, "goodsDetail", "goodsSaleNum");
        tvSaleNum.setText("已售" + (TextUtils.isEmpty(saleNum) ? "0" : saleNum) + goods.getUnitName());
        // Price and stock come from the selected goods, not from the common record.
        showPrice(host.selectedGoods);
        showSelectedSpec(host.selectedGoods == null ? "" : host.selectedGoods.getGoodsSpecString());
        // A positive limit shows text such as 每人限购2件 for a limit of 2. A limit of 0 or less hides
        // the line.
        if (goods.getBuyLimit() > 0) {
            tvSaleLimit.setText("每人限购" + goods.getBuyLimit() + goods.getUnitName());
        } else {
            tvSaleLimit.setVisibility(View.GONE);
        }
        // 评价概况
        int evaluateCount = JsonUtil.toInteger(data, "evaluateCount");
        // Both values come from the top level of the response. A goodsRate of "98" shows 好评率98%,
        // and an empty rate shows nothing.
        String goodsRate = JsonUtil.toString(data, "goodsRate");
        tvEvaluateCount.setText("(" + evaluateCount + ")");
        tvGoodEvaluatePercent.setText(TextUtils.isEmpty(goodsRate) ? "" : "好评率" + goodsRate + "%");
        tvEvaDesc.setText(evaluateCount > 0 ? "商品评价" : "暂无评价");
        tvQueryContent.setText("商品咨询");
        // 店铺
        String storeName = JsonUtil.toString(data, "storeInfo", "storeName");
        tvStoreName.setText(storeName);
        tvGotoStore.setText("进店逛逛");
        // goodsCommonCount is inserted as raw text, so a missing value shows without a number.
        tvStoreSaleNum.setText("在售商品" + JsonUtil.toString(data, "storeInfo", "goodsCommonCount") + "件");
        LoadImage.loadRemoteImg(this, ivStoreImg, JsonUtil.toString(data, "storeInfo", "storeAvatarUrl"));
        // 图片
        List<String> images = JsonUtil.toBean(data, "goodsDetail", "goodsImageList", new TypeToken<ArrayList<String>>() {
        }.getType());
        if (images == null || images.isEmpty()) {
            images = new ArrayList<>();
            if (!TextUtils.isEmpty(goods.getImageSrc())) {
                images.add(goods.getImageSrc());
            }
        }
        showBanner(images);
    }

    private void showBanner(final List<String> images) {
        // Starts at "1/N". With no images the indicator is left blank.
        tv_num_indicator.setText(images.isEmpty() ? "" : "1/" + images.size());
        // Uses the child fragment manager, so the banner pages belong to this fragment. Each
        // position builds a new banner fragment from its URL and index.
        vp_top_banner.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return GoodImageBannerFragment.newInstance(images.get(position), position);
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        vp_top_banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third of five images shows "3/5".
                tv_num_indicator.setText((position + 1) + "/" + images.size());
            }
        });
    }

    private void showPrice(Goods goods) {
        // With no goods or no appPrice0, the previous price and stock text stay unchanged.
        if (goods == null || goods.getAppPrice0() == null) {
            return;
        }
        BigDecimal price = goods.getAppPrice0();
        tvDiscountPrice.setText(ShopHelper.getPriceString(price));
        // Storage above 0 shows, for example, 库存5. Otherwise it shows the out-of-stock text.
        tvHasNum.setText(goods.getGoodsStorage() > 0 ? "库存" + goods.getGoodsStorage() : "暂时缺货");
    }

    /**
     * Shows the spec chosen in the spec dialog and its price.
     */
    public void showSelectedSpec(String spec) {
        // Guards against calls from the activity while this view is not created or has been
        // unbound.
        if (tvSelectSpec == null) {
            return;
        }
        // An empty spec asks the user to choose one. Otherwise it shows, for example, 已选：红色.
        tvSelectSpec.setText(TextUtils.isEmpty(spec) ? "请选择规格" : "已选：" + spec);
        // Reads host.selectedGoods, which the activity sets before calling this.
        showPrice(host.selectedGoods);
    }

    public void onSpecChooseClick() {
        // Opens the same spec dialog as the bottom buttons, with the activity's current choice.
        host.showSpecDialog();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llGoodEvaluate:
                // Indices follow the activity's page order: 1 is the detail page, 2 the
                // evaluations and 3 the material page.
                host.vpFragment.setCurrentItem(2);
                break;
            case R.id.llEnterStore1:
            case R.id.llShop:
                if (host.goodDetailVo != null) {
                    ShopHelper.gotoStoreActivity(context, host.goodDetailVo.getStoreId());
                }
                break;
            case R.id.llGoodsQuery:
                if (host.goodDetailVo != null) {
                    // The goods query screen gets the loaded record's common id as its "commonId"
                    // extra.
                    Intent query = new Intent(context, GoodsQueryActivity.class);
                    query.putExtra("commonId", host.goodDetailVo.getCommonId());
                    startActivity(query);
                }
                break;
            case R.id.rl_main_material_num:
            case R.id.ll_release:
                host.vpFragment.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View v) {
    }

    /**
     * The detail tabs of the pulled-up part open the detail page.
     */
    public void tabClick(View v) {
        // The clicked tab is ignored. The detail page opens on its own default intro tab.
        host.vpFragment.setCurrentItem(1);
    }

    public void pcClick() {
        // Moves to the detail page rather than opening the computer-version activity directly.
        // That page offers its own link to it.
        host.vpFragment.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which is why showSelectedSpec checks tvSelectSpec for
        // null.
        unbinder.unbind();
    }
}
