/*
 * Wraps the inflated goods-detail activity layout and exposes its views as typed, non-null fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by id in a
 * fixed order and hands them all to the private constructor. The first lookup that finds nothing
 * stops with a NullPointerException naming that id, so a returned instance holds every view. The
 * root must be a ConstraintLayout, and it is stored twice, as rootView and as consLayout.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.goods.widget.AttachLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as
   * consLayout, since bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the view bind found under the root for the matching
   * layout id; an instance is only built once all of them are found, so none is null.
   */
  @NonNull
  public final LinearLayout actionbar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomLinearlayout;

  @NonNull
  public final View buttonTopShadow;

  /**
   * Not looked up by id: bind fills it with the root itself, so consLayout and getRoot() refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final AttachLayout consLayoutMini;

  @NonNull
  public final LinearLayout goodsNoDataLayout;

  @NonNull
  public final TabLayout goodsTabLayout;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivclose2;

  @NonNull
  public final ImageView ivgoodsJoin;

  @NonNull
  public final ImageView ivlive;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ImageView linMiniClose;

  @NonNull
  public final LinearLayout linMiniVideo;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final ConstraintLayout markeUpTheOrderLayout;

  @NonNull
  public final ConstraintLayout outOfLayout;

  @NonNull
  public final CrnmallRefreshLayout refreshLayoutGoodsDetail;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final RelativeLayout titlesharebar;

  @NonNull
  public final TextView tvAskanyone;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCustomerSerice;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsDown;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final RelativeLayout tvLimitLayout;

  @NonNull
  public final TextView tvMarkerUpTheOrderBt;

  @NonNull
  public final TextView tvMarkerUpTheOrderPrice;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final RelativeLayout tvOutOfStockLayout;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ImageView tvShare1;

  @NonNull
  public final ImageView tvshare2;

  /**
   * Private, so bind is the only way to get an instance; the arguments arrive already checked for
   * null and are kept as given.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionbar, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout bottomLinearlayout, @NonNull View buttonTopShadow,
      @NonNull ConstraintLayout consLayout, @NonNull AttachLayout consLayoutMini,
      @NonNull LinearLayout goodsNoDataLayout, @NonNull TabLayout goodsTabLayout,
      @NonNull ImageView ivClose1, @NonNull ImageView ivclose2, @NonNull ImageView ivgoodsJoin,
      @NonNull ImageView ivlive, @NonNull LinearLayout layoutNoData, @NonNull ImageView linMiniClose,
      @NonNull LinearLayout linMiniVideo, @NonNull LinearLayout liveLayout,
      @NonNull ConstraintLayout markeUpTheOrderLayout, @NonNull ConstraintLayout outOfLayout,
      @NonNull CrnmallRefreshLayout refreshLayoutGoodsDetail, @NonNull RecyclerView rvGoodsDetail,
      @NonNull RelativeLayout titlesharebar, @NonNull TextView tvAskanyone,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCustomerSerice, @NonNull TextView tvDetail,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsDown, @NonNull TextView tvLimit,
      @NonNull RelativeLayout tvLimitLayout, @NonNull TextView tvMarkerUpTheOrderBt,
      @NonNull TextView tvMarkerUpTheOrderPrice, @NonNull TextView tvOutOfStock,
      @NonNull RelativeLayout tvOutOfStockLayout, @NonNull TextView tvRecommend,
      @NonNull ImageView tvShare1, @NonNull ImageView tvshare2) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bottomLayout = bottomLayout;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonTopShadow = buttonTopShadow;
    this.consLayout = consLayout;
    this.consLayoutMini = consLayoutMini;
    this.goodsNoDataLayout = goodsNoDataLayout;
    this.goodsTabLayout = goodsTabLayout;
    this.ivClose1 = ivClose1;
    this.ivclose2 = ivclose2;
    this.ivgoodsJoin = ivgoodsJoin;
    this.ivlive = ivlive;
    this.layoutNoData = layoutNoData;
    this.linMiniClose = linMiniClose;
    this.linMiniVideo = linMiniVideo;
    this.liveLayout = liveLayout;
    this.markeUpTheOrderLayout = markeUpTheOrderLayout;
    this.outOfLayout = outOfLayout;
    this.refreshLayoutGoodsDetail = refreshLayoutGoodsDetail;
    this.rvGoodsDetail = rvGoodsDetail;
    this.titlesharebar = titlesharebar;
    this.tvAskanyone = tvAskanyone;
    this.tvBuyNow = tvBuyNow;
    this.tvCustomerSerice = tvCustomerSerice;
    this.tvDetail = tvDetail;
    this.tvGoods = tvGoods;
    this.tvGoodsDown = tvGoodsDown;
    this.tvLimit = tvLimit;
    this.tvLimitLayout = tvLimitLayout;
    this.tvMarkerUpTheOrderBt = tvMarkerUpTheOrderBt;
    this.tvMarkerUpTheOrderPrice = tvMarkerUpTheOrderPrice;
    this.tvOutOfStock = tvOutOfStock;
    this.tvOutOfStockLayout = tvOutOfStockLayout;
    this.tvRecommend = tvRecommend;
    this.tvShare1 = tvShare1;
    this.tvshare2 = tvshare2;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout from the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where it goes.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the parent only supplies layout
    // params and the call returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // The root is added before bind runs, so if a child view is missing the exception is thrown
    // after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so only one id is reported
   * even if several are absent. Example: with actionbar and bottom_layout present but
   * bottom_linearlayout absent, id holds R.id.bottom_linearlayout when the break leaves the block,
   * and that name appears in the exception.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported after the block.
    int id;
    // Every break jumps to just past this block's closing brace, and the only way out without a
    // break is the return at its end, so the code after the block runs only on a failed lookup.
    missingId: {
      // id is set before each lookup so that, whichever break fires, it names the view that was
      // not found.
      id = R.id.actionbar;
      // The found view is cast to the variable's type on assignment, so a view of another class
      // under this id throws a ClassCastException instead of the missing-id exception.
      LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_linearlayout;
      ConstraintLayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.button_top_shadow;
      View buttonTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopShadow == null) {
        break missingId;
      }

      // The root is cast, not looked up, so there is no null check here; a root that is not a
      // ConstraintLayout throws a ClassCastException at this point, but only after the four
      // lookups above have succeeded.
      ConstraintLayout consLayout = (ConstraintLayout) rootView;

      id = R.id.cons_layout_mini;
      AttachLayout consLayoutMini = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutMini == null) {
        break missingId;
      }

      id = R.id.goods_no_data_layout;
      LinearLayout goodsNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsNoDataLayout == null) {
        break missingId;
      }

      id = R.id.goods_tabLayout;
      TabLayout goodsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivclose2;
      ImageView ivclose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivclose2 == null) {
        break missingId;
      }

      id = R.id.ivgoods_join;
      ImageView ivgoodsJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivgoodsJoin == null) {
        break missingId;
      }

      id = R.id.ivlive;
      ImageView ivlive = ViewBindings.findChildViewById(rootView, id);
      if (ivlive == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.lin_mini_close;
      ImageView linMiniClose = ViewBindings.findChildViewById(rootView, id);
      if (linMiniClose == null) {
        break missingId;
      }

      id = R.id.lin_mini_video;
      LinearLayout linMiniVideo = ViewBindings.findChildViewById(rootView, id);
      if (linMiniVideo == null) {
        break missingId;
      }

      id = R.id.live_layout;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.marke_up_the_order_layout;
      ConstraintLayout markeUpTheOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (markeUpTheOrderLayout == null) {
        break missingId;
      }

      id = R.id.out_of_layout;
      ConstraintLayout outOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_goods_detail;
      CrnmallRefreshLayout refreshLayoutGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rv_goods_detail;
      RecyclerView rvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.titlesharebar;
      RelativeLayout titlesharebar = ViewBindings.findChildViewById(rootView, id);
      if (titlesharebar == null) {
        break missingId;
      }

      id = R.id.tv_askanyone;
      TextView tvAskanyone = ViewBindings.findChildViewById(rootView, id);
      if (tvAskanyone == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_customer_serice;
      TextView tvCustomerSerice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSerice == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_down;
      TextView tvGoodsDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDown == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_layout;
      RelativeLayout tvLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLayout == null) {
        break missingId;
      }

      id = R.id.tv_marker_up_the_order_bt;
      TextView tvMarkerUpTheOrderBt = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerUpTheOrderBt == null) {
        break missingId;
      }

      id = R.id.tv_marker_up_the_order_price;
      TextView tvMarkerUpTheOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerUpTheOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_layout;
      RelativeLayout tvOutOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStockLayout == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_share1;
      ImageView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      // Last of the 35 id lookups; getting past it means every one of them found its view.
      id = R.id.tvshare2;
      ImageView tvshare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvshare2 == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and in the consLayout slot. Argument order must match
      // the constructor exactly, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, actionbar, bottomLayout,
          bottomLinearlayout, buttonTopShadow, consLayout, consLayoutMini, goodsNoDataLayout,
          goodsTabLayout, ivClose1, ivclose2, ivgoodsJoin, ivlive, layoutNoData, linMiniClose,
          linMiniVideo, liveLayout, markeUpTheOrderLayout, outOfLayout, refreshLayoutGoodsDetail,
          rvGoodsDetail, titlesharebar, tvAskanyone, tvBuyNow, tvCustomerSerice, tvDetail, tvGoods,
          tvGoodsDown, tvLimit, tvLimitLayout, tvMarkerUpTheOrderBt, tvMarkerUpTheOrderPrice,
          tvOutOfStock, tvOutOfStockLayout, tvRecommend, tvShare1, tvshare2);
    }
    // getResourceName gives the full name in package:type/entry form, ending in something like
    // ":id/tv_buy_now"; it throws Resources.NotFoundException instead if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers of bind or inflate never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
