/*
 * Shows the order's coupons in two tabs, usable and not usable, and lets the user pick at most one
 * usable coupon. The caller passes the currently chosen coupon id, or UNCHECKED, to the
 * constructor. After onCreate has built the adapters, the caller hands over the lists through
 * setUsbableCouponVolist and setDisableCouponVolist; those setters use the adapters and views, so
 * they must come after onCreate. Tapping a usable coupon toggles the selection, records couponId,
 * updates the summary line, and marks as unusable any other coupon that covers the same goods.
 * Each call to dismiss posts couponId as a COUPON BuyStepBus event.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.BuyCouponVoAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

//优惠券选择
public class OrderCouponDialog extends BaseAnimationRightDialog {
    /**
     * Sentinel couponId meaning no coupon is selected.
     */
    public static int UNCHECKED = -1;
    TextView tvTabLeft;
    View vTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabRight;
    View vTabRight;
    RelativeLayout rlTabRight;
    TextView tvUsableCoupon;
    XRecyclerView xrvUsableCoupon;
    LinearLayout llUsableCoupon;
    XRecyclerView xrvDisableCoupon;
    Button btnCommit;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    BuyCouponVoAdapter adapter_usable;
    BuyCouponVoAdapter adapter_disable;
    /**
     * Both lists start empty rather than null, so changeTab and resetTab can read their sizes in
     * onCreate before any data has been set.
     */
    List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();
    List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();
    /**
     * The selected coupon's id, or UNCHECKED. It starts from the constructor argument, is changed
     * by item clicks, and is posted on dismiss.
     */
    int couponId = UNCHECKED;

    public OrderCouponDialog(Context context, int couponId) {
        super(context);
        this.context = context;
        this.couponId = couponId;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_coupon);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.use_coupon));
        // The lists are still empty here, so the usable tab first shows its empty state with
        // counts of 0 until the setters supply data.
        changeTab(0);
        adapter_usable = new BuyCouponVoAdapter(context);
        adapter_disable = new BuyCouponVoAdapter(context);
        LinearLayoutManager linearLayoutManager_usable = new LinearLayoutManager(context);
        linearLayoutManager_usable.setOrientation(LinearLayoutManager.VERTICAL);
        xrvUsableCoupon.setLayoutManager(linearLayoutManager_usable);
        xrvUsableCoupon.setRefreshProgressStyle(22);
        xrvUsableCoupon.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are both off, and the loading listener does nothing; the
        // whole list comes from the setters.
        xrvUsableCoupon.setPullRefreshEnabled(false);
        xrvUsableCoupon.setLoadingMoreEnabled(false);
        xrvUsableCoupon.setAdapter(adapter_usable);
        xrvUsableCoupon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        adapter_usable.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the coupon that is already selected clears the choice: couponId goes
                // back to UNCHECKED and the summary returns to the prompt text.
                if (usableCouponVoList.get(position).isSelected()) {
                    for (CouponListSelectBean couponListSelectBean : usableCouponVoList) {
                        couponListSelectBean.setSelected(false);
                        couponListSelectBean.setAbleUse(true);  //点击时取消所有选中并且将所有优惠券置为可用
                    }
                    couponId = UNCHECKED;
                    tvUsableCoupon.setText(context.getResources().getString(R.string.coupon_choose));
                } else {
                    // Clears every flag before setting the tapped one, which keeps the selection
                    // to a single coupon.
                    for (CouponListSelectBean couponListSelectBean : usableCouponVoList) {
                        couponListSelectBean.setSelected(false);
                    }
                    usableCouponVoList.get(position).setSelected(true);
                    couponId = usableCouponVoList.get(position).getCouponListVo().getCoupon().getCouponId();
                    // Built as HTML so that the currency unit and the amount formatted by
                    // ShopHelper.getPriceString show in red after the selected label.
                    tvUsableCoupon.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_selected) + "<font color='#F23030'>" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(usableCouponVoList.get(position).getCouponListVo().getCoupon().getCouponPrice()) + "</font>"));


                    //获取选中优惠券对应的goodsId
                    List<Integer> refgoodsIdList = new ArrayList<>();
                    // Collects the goods ids that the selected coupon applies to; these are used
                    // to test the other coupons for overlap.
                    for (int i = 0; i < usableCouponVoList.get(position).getCouponListVo().getBuyGoodsItemVoList().size(); i++) {
                        refgoodsIdList.add(usableCouponVoList.get(position).getCouponListVo().getBuyGoodsItemVoList().get(i).getGoodsId());
                    }

                    //判断其他优惠券是否与当前选中的冲突

                    for (int i = 0; i < usableCouponVoList.size(); i++) {
                        // Each coupon is first reset to usable, so conflicts left by a previous
                        // selection do not carry over. Example: the selected coupon covers goods 5
                        // and 7, coupon B covers 7 and 9, coupon C covers 3; B shares 7 and
                        // becomes unusable, while C stays usable.
                        CouponListSelectBean couponListSelectBean = usableCouponVoList.get(i);
                        couponListSelectBean.setAbleUse(true);
                        adapter_usable.notifyDataSetChanged();
                        //如果不是当前选中的优惠券
                        if (couponId != couponListSelectBean.getCouponListVo().getCoupon().getCouponId()) {
                            //与当前选中的优惠券有相同goodsId时，该优惠券不可用
                            for (int j = 0; j < couponListSelectBean.getCouponListVo().getBuyGoodsItemVoList().size(); j++) {
                                BuyGoodsItemVo buyGoodsItemVo = couponListSelectBean.getCouponListVo().getBuyGoodsItemVoList().get(j);
                                for (int k = 0; k < refgoodsIdList.size(); k++) {
                                    int goodsId = refgoodsIdList.get(k);
                                    if (buyGoodsItemVo.getGoodsId() == goodsId) {
                                        couponListSelectBean.setAbleUse(false);
                                        adapter_usable.notifyDataSetChanged();
                                    }

                                }
                            }

                        }

                    }

                }
                // Redraws the list after either branch, so both selection and usability flags are
                // shown.
                adapter_usable.notifyDataSetChanged();
            }
        });


        // The unusable list is set up the same way, but no item click listener is attached, so its
        // rows cannot be selected.
        LinearLayoutManager linearLayoutManager_disable = new LinearLayoutManager(context);
        linearLayoutManager_disable.setOrientation(LinearLayoutManager.VERTICAL);
        xrvDisableCoupon.setLayoutManager(linearLayoutManager_disable);
        xrvDisableCoupon.setRefreshProgressStyle(22);
        xrvDisableCoupon.setLoadingMoreProgressStyle(22);
        xrvDisableCoupon.setPullRefreshEnabled(false);
        xrvDisableCoupon.setLoadingMoreEnabled(false);
        xrvDisableCoupon.setAdapter(adapter_disable);
        xrvDisableCoupon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    public void dismiss() {
        // The base dismiss runs first, then the choice is posted. A subscriber gets the selected
        // id, or UNCHECKED when nothing is chosen.
        super.dismiss();
        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.COUPON, couponId));
    }


    /**
     * Replaces the list field, so later item clicks index the new list. The summary is reset to
     * the prompt first, so it stays there when no entry matches couponId. Usability flags are left
     * as supplied; the goods-overlap marking only happens on a click.
     */
    public void setUsbableCouponVolist(List<CouponListSelectBean> usableCouponVoList) {
        this.usableCouponVoList = usableCouponVoList;
        tvUsableCoupon.setText(context.getResources().getString(R.string.coupon_choose));
        for (CouponListSelectBean couponListSelectBean : usableCouponVoList) {
            if (couponId == couponListSelectBean.getCouponListVo().getCoupon().getCouponId()) {
                couponListSelectBean.setSelected(true);
                tvUsableCoupon.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_selected) + "<font color='#F23030'>" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(couponListSelectBean.getCouponListVo().getCoupon().getCouponPrice()) + "</font>"));
            } else {
                couponListSelectBean.setSelected(false);
            }
        }
        adapter_usable.setDatas(usableCouponVoList);
        adapter_usable.notifyDataSetChanged();
        // Refreshes the tab counts and the empty state for the new data, and switches back to the
        // usable tab.
        changeTab(0);
    }

    /**
     * Swaps in the unusable list and returns to the usable tab, which also updates the unusable
     * count in the right tab's title.
     */
    public void setDisableCouponVolist(List<CouponListSelectBean> disableCouponVoList) {
        this.disableCouponVoList = disableCouponVoList;
        adapter_disable.setDatas(disableCouponVoList);
        adapter_disable.notifyDataSetChanged();
        changeTab(0);
    }

    /**
     * Commit and back both just dismiss. The choice is already held in couponId, and dismiss is
     * where it gets posted.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlTabLeft:
                changeTab(0);
                break;
            case R.id.rlTabRight:
                changeTab(1);
                break;
            case R.id.btnCommit:
                dismiss();
                break;
            case R.id.btnBack:
                dismiss();
                break;
        }
    }

    /**
     * resetTab first clears both highlights and refreshes both titles, then the chosen tab is
     * highlighted. A value other than 0 or 1 leaves both tabs unhighlighted.
     */
    private void changeTab(int tab) {
        resetTab();
        switch (tab) {
            case 0:
                tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabLeft.setVisibility(View.VISIBLE);
                xrvDisableCoupon.setVisibility(View.GONE);
                // When there are no usable coupons, the empty layout replaces the list and the
                // commit button, and the body text and choose button inside it are hidden.
                if (usableCouponVoList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.usable_coupon_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    llUsableCoupon.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    llUsableCoupon.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabRight.setVisibility(View.VISIBLE);
                // The usable list area and the commit button are hidden on this tab whether or not
                // there are unusable coupons.
                llUsableCoupon.setVisibility(View.GONE);
                btnCommit.setVisibility(View.GONE);
                if (disableCouponVoList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.disable_coupon_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    xrvDisableCoupon.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    xrvDisableCoupon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void resetTab() {
        // Each count is passed as a string into a format resource; for example, with 3 usable
        // coupons the left title is formatted with "3".
        tvTabLeft.setText(String.format(context.getResources().getString(R.string.useable_coupon), "" + usableCouponVoList.size()));
        tvTabRight.setText(String.format(context.getResources().getString(R.string.unuseable_coupon), "" + disableCouponVoList.size()));
        tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        vTabLeft.setVisibility(View.GONE);
        vTabRight.setVisibility(View.GONE);
    }
}
