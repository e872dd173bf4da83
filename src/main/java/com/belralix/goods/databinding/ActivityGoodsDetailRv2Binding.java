/*
 * Binds the activity_goods_detail_rv2 layout to typed view references. It either inflates the
 * layout or takes a root that was inflated elsewhere, looks up each required child by its resource
 * id, and passes them all to a private constructor that stores them in public final fields. Both
 * inflate methods end in bind, so every way of getting an instance goes through the same checks.
 * bind walks the ids in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name, so an instance exists only when every view was found. Instances hold
 * nothing but these view references and never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.goods.widget.AttachLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances can be made only through bind, because the constructor is private.
 */
public final class ActivityGoodsDetailRv2Binding implements ViewBinding {
  /**
   * This is the inflated root, returned by getRoot. bind also passes it in as consLayout, so both
   * refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct one
   * while any lookup returns null. Code holding a binding can read these fields without null
   * checks.
   */
  @NonNull
  public final LinearLayout actionbar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomLinearlayout;

  /**
   * bind does not search the children for this view. It casts the root itself into this field, so
   * consLayout is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final AttachLayout consLayoutMini;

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
  public final ImageView linMiniClose;

  @NonNull
  public final LinearLayout linMiniVideo;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final ConstraintLayout markeUpTheOrderLayout;

  @NonNull
  public final NestedScrollView nestedscrollview;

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
  public final TextView tvMarkerUpTheOrderBt;

  @NonNull
  public final TextView tvMarkerUpTheOrderPrice;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ImageView tvShare1;

  @NonNull
  public final ImageView tvshare2;

  /**
   * Only stores its arguments and checks nothing itself. It relies on bind to pass only views that
   * were actually found.
   */
  private ActivityGoodsDetailRv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionbar, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout bottomLinearlayout, @NonNull ConstraintLayout consLayout,
      @NonNull AttachLayout consLayoutMini, @NonNull TabLayout goodsTabLayout,
      @NonNull ImageView ivClose1, @NonNull ImageView ivclose2, @NonNull ImageView ivgoodsJoin,
      @NonNull ImageView ivlive, @NonNull ImageView linMiniClose, @NonNull LinearLayout linMiniVideo,
      @NonNull LinearLayout liveLayout, @NonNull ConstraintLayout markeUpTheOrderLayout,
      @NonNull NestedScrollView nestedscrollview,
      @NonNull CrnmallRefreshLayout refreshLayoutGoodsDetail, @NonNull RecyclerView rvGoodsDetail,
      @NonNull RelativeLayout titlesharebar, @NonNull TextView tvAskanyone,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCustomerSerice, @NonNull TextView tvDetail,
      @NonNull TextView tvGoods, @NonNull TextView tvMarkerUpTheOrderBt,
      @NonNull TextView tvMarkerUpTheOrderPrice, @NonNull TextView tvOutOfStock,
      @NonNull TextView tvRecommend, @NonNull ImageView tvShare1, @NonNull ImageView tvshare2) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bottomLayout = bottomLayout;
    this.bottomLinearlayout = bottomLinearlayout;
    this.consLayout = consLayout;
    this.consLayoutMini = consLayoutMini;
    this.goodsTabLayout = goodsTabLayout;
    this.ivClose1 = ivClose1;
    this.ivclose2 = ivclose2;
    this.ivgoodsJoin = ivgoodsJoin;
    this.ivlive = ivlive;
    this.linMiniClose = linMiniClose;
    this.linMiniVideo = linMiniVideo;
    this.liveLayout = liveLayout;
    this.markeUpTheOrderLayout = markeUpTheOrderLayout;
    this.nestedscrollview = nestedscrollview;
    this.refreshLayoutGoodsDetail = refreshLayoutGoodsDetail;
    this.rvGoodsDetail = rvGoodsDetail;
    this.titlesharebar = titlesharebar;
    this.tvAskanyone = tvAskanyone;
    this.tvBuyNow = tvBuyNow;
    this.tvCustomerSerice = tvCustomerSerice;
    this.tvDetail = tvDetail;
    this.tvGoods = tvGoods;
    this.tvMarkerUpTheOrderBt = tvMarkerUpTheOrderBt;
    this.tvMarkerUpTheOrderPrice = tvMarkerUpTheOrderPrice;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRecommend = tvRecommend;
    this.tvShare1 = tvShare1;
    this.tvshare2 = tvshare2;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to ConstraintLayout, the same object
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root
   * element's layout attributes are not turned into params until the view is added somewhere that
   * supplies them.
   */
  @NonNull
  public static ActivityGoodsDetailRv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, only if asked, adds the root to parent
   * afterwards. Handing parent to the inflater still lets it build layout params of the parent's
   * type. Because addView is called on parent directly, attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityGoodsDetailRv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_detail_rv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a ConstraintLayout because of the casts
   * below. A root of another class ends the call with ClassCastException once a cast is reached.
   */
  @NonNull
  public static ActivityGoodsDetailRv2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this labeled block with break. The block ends in a return, so
    // reaching the code after it always means id holds the id of the view that was not found.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The result is cast to the declared type, so a view with that id but another class fails
      // with ClassCastException rather than null.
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

      // No lookup and no change to id here: the root fills this slot, so it can never be the view
      // reported missing.
      ConstraintLayout consLayout = (ConstraintLayout) rootView;

      id = R.id.cons_layout_mini;
      AttachLayout consLayoutMini = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutMini == null) {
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

      // Lookups run in the order written. For example, if the layout lacks both ivlive and
      // tvBuyNow, id holds R.id.ivlive when the block is left, and only ivlive is named in the
      // exception.
      id = R.id.ivlive;
      ImageView ivlive = ViewBindings.findChildViewById(rootView, id);
      if (ivlive == null) {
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

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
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

      id = R.id.tvshare2;
      ImageView tvshare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvshare2 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. The root is cast again for the private
      // rootView field.
      return new ActivityGoodsDetailRv2Binding((ConstraintLayout) rootView, actionbar, bottomLayout,
          bottomLinearlayout, consLayout, consLayoutMini, goodsTabLayout, ivClose1, ivclose2,
          ivgoodsJoin, ivlive, linMiniClose, linMiniVideo, liveLayout, markeUpTheOrderLayout,
          nestedscrollview, refreshLayoutGoodsDetail, rvGoodsDetail, titlesharebar, tvAskanyone,
          tvBuyNow, tvCustomerSerice, tvDetail, tvGoods, tvMarkerUpTheOrderBt,
          tvMarkerUpTheOrderPrice, tvOutOfStock, tvRecommend, tvShare1, tvshare2);
    }
    // id is the value set by the lookup that broke out of the block. getResourceName turns it into
    // package:type/entry form, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. A layout lacking
    // any of these views fails here at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
