/*
 * Builds a store's home tab from StoreBusBaen events carrying the store's JSON. If the decoration
 * state is 1, the first such event parses "itemList" and hands it to HomeLoadDataHelper, which
 * renders modules through the shared HomeShowViewHelper. The header is hidden when no item is an
 * ad. When decorationOnly is 0, each event also reloads recommended goods into a grid and two
 * top-three rankings. The ranking buttons switch between those rankings. The banner cycles only
 * while the fragment is visible.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreGoodsGVAdapter;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.StoreMobile;
import net.selrozo.b2b2c.android.bean.StoreMobileVo;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.ui.home.HomeShowViewHelper;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * 店铺-首页
 */

public class StoreIndexFragment extends StoreBaseFragment {

    /**
     * From ButterKnife.bind in onCreateView, released in onDestroyView.
     */
    private Unbinder mUnbinder;

    private StoreGoodsGVAdapter storeGoodsGVAdapter;

    /**
     * Grid for the recommended goods; receives a fresh adapter each time initView runs.
     */
    MyGridView sotreGoodsGridViewID;

    ImageCycleView mDefaultBanner;
    LinearLayout mStoreHomeViewID;
    ImageView imgBig;
    TextView textSaleCount;
    TextView textMoney;
    ImageView imgSmallOne;
    TextView textSaleCountOne;
    ImageView imgSmallTwo;
    TextView textSaleCountTwo;
    RadioButton btnCollectOrder;
    RadioButton btnSaleOrder;
    LinearLayout llRank;
    LinearLayout llReco;


    RelativeLayout mRlStoreHead;
    RelativeLayout ret1;
    RelativeLayout ret2;
    RelativeLayout ret3;

    /**
     * Kept as fields so the ranking buttons can re-render either ranking later without reparsing.
     */
    private List<GoodsVo> goodsVoRecList;
    private List<GoodsVo> collectdesc;
    private List<GoodsVo> salenumdesc;
    private ArrayList<String> images;
    HomeShowViewHelper helper;//self define views helper

    private int mDecorationState;//装修状态，1为已装修
    private int mDecorationOnly;//仅显示装修模板，0表示显示默认模板
    /**
     * Once set, later events skip rebuilding the decorated modules.
     */
    private List<ApiSpecialItem> mApiSpecialItemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_index, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Created after binding because it needs the already bound home container and banner.
        helper = new HomeShowViewHelper(context, mStoreHomeViewID, mDefaultBanner);
        return view;
    }

    /**
     * Ties banner cycling to visibility, so a hidden tab does not keep rotating images.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            helper.startImageCycle();
        } else {
            helper.stopImageCycle();
        }
    }

    /**
     * Sets a new grid adapter with the recommended list, then selects the collect ranking unless
     * both rankings are null. Finally it colours the collect button red and moves focus to the
     * banner.
     */
    private void initView(List<GoodsVo> goodsVoRecList, List<GoodsVo> collectdesc, List<GoodsVo>
            salenumdesc) {
        storeGoodsGVAdapter = new StoreGoodsGVAdapter(context);
        sotreGoodsGridViewID.setFocusable(false);
        sotreGoodsGridViewID.setAdapter(storeGoodsGVAdapter);
        images = new ArrayList<>();

        // If only one ranking is null, collectdesc is still chosen; for example, collectdesc null
        // with salenumdesc present shows empty slots until the sales button is tapped.
        if (collectdesc == null && salenumdesc == null) {
            llRank.setVisibility(View.GONE);
        } else {
            setOrderStateType("collectdesc");
        }

        storeGoodsGVAdapter.setmDatas(goodsVoRecList);
        storeGoodsGVAdapter.notifyDataSetChanged();
        btnCollectOrder.setTextColor(getResources().getColor(R.color.nc_red));

        mDefaultBanner.setFocusable(true);
        mDefaultBanner.setFocusableInTouchMode(true);
        mDefaultBanner.requestFocus();
        mDefaultBanner.requestFocusFromTouch();
    }

    /**
     * Events without a parsable "storeMobile" are ignored.
     */
    public void onEventMainThread(StoreBusBaen baen) {
        StoreMobile storeMobile = (StoreMobile) JsonUtil.toBean(baen.getMsg(), "storeMobile", new TypeToken<StoreMobile>() {
        }.getType());
        Log.d("storeMobile", "onEventMainThread: " + storeMobile);
        if (storeMobile != null) {
            initDecoration(storeMobile, baen);
        }
    }

    /**
     * Returns true at the first item whose type is "ad", false for an empty list; the list must
     * not be null.
     */
    private boolean isContainAd(List<ApiSpecialItem> list) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals("ad", list.get(i).getItemType())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The two checks are independent: state 1 with decorationOnly 0 shows both the decorated
     * modules and the default template.
     */
    private void initDecoration(StoreMobile storeMobile, StoreBusBaen baen) {
        mDecorationOnly = storeMobile.getDecorationOnly();
        mDecorationState = storeMobile.getDecorationState();
        //使用装修模板且装修已审核通过
        if (1 == mDecorationState) {
            // The null check makes only the first event with state 1 build the modules.
            if (null == mApiSpecialItemList) {
                //装修数据
                mApiSpecialItemList = (List<ApiSpecialItem>) JsonUtil.toBean(baen.getMsg(), "itemList", new TypeToken<List<ApiSpecialItem>>() {
                }.getType());

                HomeLoadDataHelper.indgeJump(helper, mApiSpecialItemList, false, mRlStoreHead);

                //如果没有广告模块，取消头部
                if (!isContainAd(mApiSpecialItemList)) {
                    // Hides the store header only when the item list has no ad module.
                    mRlStoreHead.setVisibility(View.GONE);
                }
            }
        }

        //使用默认模板
        if (0 == mDecorationOnly) {
            // The sections are made visible again before reparsing, since an earlier initView may
            // have hidden the ranking.
            llReco.setVisibility(View.VISIBLE);
            llRank.setVisibility(View.VISIBLE);

            goodsVoRecList = (List<GoodsVo>) JsonUtil.toBean(baen.getMsg(), "recGoodsList", new
                    TypeToken<List<GoodsVo>>() {
                    }.getType());
            // This toBean overload reads the nested "storeRankList" object and takes its
            // "collectdesc" array.
            collectdesc = (List<GoodsVo>) JsonUtil.toBean(baen.getMsg(), "storeRankList", "collectdesc", new
                    TypeToken<List<GoodsVo>>() {
                    }.getType());
            salenumdesc = (List<GoodsVo>) JsonUtil.toBean(baen.getMsg(), "storeRankList", "salenumdesc", new
                    TypeToken<List<GoodsVo>>() {
                    }.getType());

            initView(goodsVoRecList, collectdesc, salenumdesc);
        }
    }

    /**
     * Appends each full picture URL to images in list order; images must already have been created
     * by initView.
     */
    private void getViews(List<StoreMobileVo> storeMobileList) {
        for (int i = 0; i < storeMobileList.size(); i++) {
            images.add(storeMobileList.get(i).getFullPicUrl());
        }
    }

    /**
     * 根据排序类型 显示排行数据
     *
     * @param order 排序类型 collectdesc 或 salenumdesc
     */
    private void setOrderStateType(String order) {
        // Checks one button and unchecks the other, clears the three slots, then fills them from
        // the chosen list. An unknown order string changes nothing.
        if (order.equals("collectdesc")) {
            //设置checked为true
            btnCollectOrder.setChecked(true);
            btnSaleOrder.setChecked(false);
            clearStoreRank();
            if (collectdesc != null) {
                for (int i = 0; i < collectdesc.size(); i++) {
                    showStoreRank(collectdesc.get(i), i);
                }
            }
        } else if (order.equals("salenumdesc")) {
            btnSaleOrder.setChecked(true);
            btnCollectOrder.setChecked(false);
            clearStoreRank();
            if (salenumdesc != null) {
                for (int i = 0; i < salenumdesc.size(); i++) {
                    showStoreRank(salenumdesc.get(i), i);
                }
            }
        }
    }

    /**
     * Only positions 0 to 2 have slots, so a list of five shows its first three. The price is
     * shown only for the first item.
     */
    private void showStoreRank(GoodsVo goodsVo, int position) {
        if (position == 0) {
            showGoods(imgBig, textSaleCount, goodsVo);
            textMoney.setText(monetary_unit + ShopHelper.getPriceString(goodsVo.getAppPriceMin()));
        } else if (position == 1) {
            showGoods(imgSmallOne, textSaleCountOne, goodsVo);
        } else if (position == 2) {
            showGoods(imgSmallTwo, textSaleCountTwo, goodsVo);
        }
    }

    /**
     * Clearing first means a shorter list leaves no stale image, count or click handler. For
     * example, switching from three items to one leaves slots two and three blank and not
     * clickable.
     */
    private void clearStoreRank() {
        ImageView[] imageViews = {imgBig, imgSmallOne, imgSmallTwo};
        TextView[] textViews = {textSaleCount, textSaleCountOne, textSaleCountTwo};
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setImageDrawable(null);
            imageViews[i].setOnClickListener(null);
            textViews[i].setText("");
        }
        textMoney.setText("");
    }

    /**
     * Loads the image, sets the sales count text and makes the image open that goods' detail page.
     */
    private void showGoods(ImageView imageView, TextView textView, GoodsVo goodsVo) {
        LoadImage.loadRemoteImg(context, imageView, goodsVo.getImageSrc());
        textView.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeindexfragment0) + goodsVo.getGoodsSaleNum());
        onImageViewClick(imageView, String.valueOf(goodsVo.getCommonId()), GoodDetailsActivity.COMMONID);
    }

    /**
     * ImageView的单个点击处理
     *
     * @param imageView view
     * @param data      值
     * @param tag       字段标记
     */
    private void onImageViewClick(View imageView, final String data, final String tag) {
        // Only the COMMONID tag starts GoodDetailsActivity; data is parsed with Integer.parseInt,
        // so it must be a decimal integer string.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (tag.equals(GoodDetailsActivity.COMMONID)) {
                    Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID, Integer.parseInt(data));
                    startActivity(intent);
                } else if (tag.equals("url")) {

                }
            }
        });
    }

    /**
     * Switches the shown ranking and swaps the red and black text colours so the selected button
     * is red.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSaleOrder:
                //销量
                setOrderStateType("salenumdesc");
                // Colours are set here rather than in setOrderStateType, so only initView and
                // these clicks update them.
                btnCollectOrder.setTextColor(getResources().getColor(R.color.nc_black));
                btnSaleOrder.setTextColor(getResources().getColor(R.color.nc_red));
                break;
            case R.id.btnCollectOrder:
                //人气
                setOrderStateType("collectdesc");
                btnCollectOrder.setTextColor(getResources().getColor(R.color.nc_red));
                btnSaleOrder.setTextColor(getResources().getColor(R.color.nc_black));
                break;
        }
    }

    /**
     * Unregisters from EventBus so no events reach the destroyed views, then unbinds the
     * ButterKnife fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }
}
