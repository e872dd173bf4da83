/*
 * Renders a store's promotions each time a StoreBusBaen event arrives. The handler reads
 * "discountList" and "conformList" from the event's JSON message and clears the container. It then
 * shows either a no-data placeholder or one inflated row per conform followed by one per discount.
 * Registration with EventBus in onCreateView and unregistration in onDestroyView limit delivery to
 * while the views are bound. Tapping any row opens StoreGoodsListFragmentManager for that row's
 * storeId.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.Conform;
import net.selrozo.b2b2c.android.bean.Discount;
import net.selrozo.b2b2c.android.bean.GoodGift;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

/**
 * 店铺-活动
 */
public class StoreActivitiesFragment extends StoreBaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbind nulls the
     * two layout fields below.
     */
    private Unbinder mUnbinder;

    /**
     * Assigned by StoreActivitiesFragment_ViewBinding; shown instead of the list only when both
     * parsed lists are null or empty.
     */
    LinearLayout llNoData;
    LinearLayout llStoreActivityList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_activity, container, false);
        // Both registration and binding finish inside onCreateView on the main thread, so the
        // main-thread handler always finds the layout fields set.
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Rebuilds the whole list on every event; removeAllViews first keeps a second event from
     * appending duplicate rows after the old ones.
     */
    public void onEventMainThread(StoreBusBaen baen) {
        llStoreActivityList.removeAllViews();

        // A missing key or failed parse yields null, which the checks below treat the same as an
        // empty list.
        List<Discount> discounts = (List<Discount>) JsonUtil.toBean(baen.getMsg(), "discountList",
                new TypeToken<List<Discount>>() {
                }.getType());
        List<Conform> conforms = (List<Conform>) JsonUtil.toBean(baen.getMsg(), "conformList",
                new TypeToken<List<Conform>>() {
                }.getType());
        // Example: discounts empty and conforms null gives the placeholder; one conform and null
        // discounts shows the list with one row.
        if ((discounts == null || discounts.isEmpty()) && (conforms == null || conforms.isEmpty())) {
            llNoData.setVisibility(View.VISIBLE);
            llStoreActivityList.setVisibility(View.GONE);
        }else {
            llNoData.setVisibility(View.GONE);
            llStoreActivityList.setVisibility(View.VISIBLE);

            //满就送
            if (conforms != null) {
                // Conform rows are added before discount rows, so that order is the on-screen
                // order.
                for (Conform conform : conforms) {
                    showConform(conform);
                }
            }

            if (discounts != null) {
                for (Discount discount : discounts) {
                    showDiscount(discount);
                }
            }
        }
    }

    /**
     * Inflates store_activities_xs_item and fills title, a time range built from two string
     * resources around start and end time, and the rate text; the explanation line is hidden when
     * empty.
     */
    private void showDiscount(final Discount discount) {
        AddViewHolder viewHolder = new AddViewHolder(getActivity(), R.layout.store_activities_xs_item);
        viewHolder.setText(R.id.textTitle, discount.getDiscountTitleFinal());
        viewHolder.setText(R.id.textTime, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment0) + discount.getStartTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment1) + discount.getEndTime());
        viewHolder.setText(R.id.textLimit, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment2)
                + discount.getDiscountRate() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment3));
        if (!Common.isEmpty(discount.getDiscountExplain())) {
            viewHolder.setText(R.id.textExplain, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment4)
                    + discount.getDiscountExplain());
        } else {
            viewHolder.setVisible(R.id.textExplain, false);
        }
        // storeId is passed as a String because StoreGoodsListFragmentManager reads it with
        // getStringExtra.
        viewHolder.setOnClickListener(R.id.llXS, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StoreGoodsListFragmentManager.class);
                intent.putExtra("storeId", String.valueOf(discount.getStoreId()));
                startActivity(intent);
            }
        });
        llStoreActivityList.addView(viewHolder.getCustomView());
    }

    /**
     * Inflates store_activities_ms_item, builds the rule text from several optional parts, fills
     * the gift list and appends the row.
     */
    private void showConform(final Conform conform) {
        AddViewHolder viewHolder = new AddViewHolder(getActivity(), R.layout.store_activities_ms_item);
        viewHolder.setText(R.id.textMSName, conform.getConformTileFinal());
        viewHolder.setText(R.id.textMSTime, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment5) + conform.getStartTime() + context
                .getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment6) + conform.getEndTime());

        // The price is turned into text and parsed back as a double; text that is not a number
        // would throw NumberFormatException here.
        double hasTemplatePrice = Double.valueOf(conform.getConformPrice().toString());

        // Up to three optional parts are joined in a fixed order: price, free freight, template
        // price. Example: price 0, isFreeFreight 1, templateId 0 gives only the free-freight text.
        String allText = "";
        if(hasTemplatePrice > 0){
            allText += context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment7) + ShopHelper.getPriceStringUnit
                    (conform.getConformPrice());
        }
        if (1 == conform.getIsFreeFreight()) {
            allText += context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment9);
        }
        if(conform.getTemplateId() > 0){
            allText += context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment10) +
                    ShopHelper.getPriceStringUnit(conform.getTemplatePrice()) + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment11);
        }
        // The remark always starts with the limit amount, then any parts collected in allText.
        viewHolder.setText(R.id.textMSRemark, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment12) + ShopHelper.getPriceStringUnit
                (conform.getLimitAmount()) + allText);

        //指定地区不包邮
        if (1 == conform.getIsFreeFreight() && !Common.isEmpty(conform.getRuleOutAreaNames())) {
            // Excluded areas appear only when free freight is 1 and the area names are non-empty;
            // otherwise the sub-remark is hidden.
            viewHolder.setText(R.id.textMSSubRemark, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment14) + conform
                    .getRuleOutAreaNames());
        } else {
            viewHolder.setVisible(R.id.textMSSubRemark, false);
        }
        viewHolder.setOnClickListener(R.id.llMS, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StoreGoodsListFragmentManager.class);
                intent.putExtra("storeId", String.valueOf(conform.getStoreId()));
                startActivity(intent);
            }
        });

        // The gift container is emptied before filling, so it holds exactly one item per gift in
        // the current conform.
        LinearLayout llGift = (LinearLayout) viewHolder.getView(R.id.llGift);
        if (conform.getGiftVoList() != null && conform.getGiftVoList().size() > 0) {
            llGift.setVisibility(View.VISIBLE);
            llGift.removeAllViews();
            for (GoodGift goodGift : conform.getGiftVoList()) {
                AddViewHolder goodGiftHolder = new AddViewHolder(context, R.layout.follow_confirm_dialog_gift_item);
                goodGiftHolder.setText(R.id.btnSortView, goodGift.getShowText());
                llGift.addView(goodGiftHolder.getCustomView());
            }
        } else {
            llGift.setVisibility(View.GONE);
        }
        llStoreActivityList.addView(viewHolder.getCustomView());
    }

    /**
     * Unregistering stops events reaching a fragment whose views are gone; unbind then nulls the
     * bound fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }
}
