/*
 * Binds the regular product layout to typed references for its twenty-two required child views.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child by id in a fixed order, stopping at the first
 * one that is absent. When every lookup succeeds, it wraps the views and the root in an instance
 * whose fields are all final. A missing view raises a NullPointerException carrying its resource
 * name, and a view of the wrong type raises a ClassCastException, so layout and binding must
 * change together.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.list.R;

/**
 * Holds one reference per required view plus the root. Callers reach the layout through these
 * public fields and getRoot, and the references never change once bind has created the object.
 */
public final class ViewbinderRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNoCount;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Typed as the base library's custom labels view, so the layout must declare that exact class or
   * a subclass under clv_content.
   */
  @NonNull
  public final CnrLabelsView clvContent;

  @NonNull
  public final ImageView ivLabelArrow;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llUnBuy;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePercent;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, after confirming every reference is non-null. The parameters follow the
   * same order as the lookups in bind.
   */
  private ViewbinderRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clNoCount, @NonNull ConstraintLayout clPrice,
      @NonNull CnrLabelsView clvContent, @NonNull ImageView ivLabelArrow,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llCart, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llName, @NonNull LinearLayout llShop, @NonNull LinearLayout llUnBuy,
      @NonNull TextView tvBorder, @NonNull TextView tvDesc, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPricePercent,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvPromotionTitle, @NonNull TextView tvRmb,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.clNoCount = clNoCount;
    this.clPrice = clPrice;
    this.clvContent = clvContent;
    this.ivLabelArrow = ivLabelArrow;
    this.llBuy = llBuy;
    this.llCart = llCart;
    this.llDesc = llDesc;
    this.llName = llName;
    this.llShop = llShop;
    this.llUnBuy = llUnBuy;
    this.tvBorder = tvBorder;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPricePercent = tvPricePercent;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvRmb = tvRmb;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ViewbinderRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: layout parameters from the XML root are not
    // resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that the returned view is the layout root
    // itself. When a parent is given, the inflater still uses it to build layout parameters.
    View root = inflater.inflate(R.layout.viewbinder_regular, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderRegularBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the last id tried names the missing view.
    int id;
    // Exiting this labeled block by break is the only route to the error path below. The local
    // variable id then names the failed lookup.
    missingId: {
      id = R.id.cl_center;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup.
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_no_count;
      ConstraintLayout clNoCount = ViewBindings.findChildViewById(rootView, id);
      if (clNoCount == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clv_content;
      // The lookup's generic result is cast on assignment, so a view under clv_content that is not
      // a CnrLabelsView throws ClassCastException here instead of breaking out.
      CnrLabelsView clvContent = ViewBindings.findChildViewById(rootView, id);
      if (clvContent == null) {
        break missingId;
      }

      id = R.id.iv_label_arrow;
      ImageView ivLabelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelArrow == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_un_buy;
      LinearLayout llUnBuy = ViewBindings.findChildViewById(rootView, id);
      if (llUnBuy == null) {
        break missingId;
      }

      id = R.id.tv_border;
      TextView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_percent;
      TextView tvPricePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePercent == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's top element is not a
      // ConstraintLayout.
      return new ViewbinderRegularBinding((ConstraintLayout) rootView, clCenter, clContent,
          clNoCount, clPrice, clvContent, ivLabelArrow, llBuy, llCart, llDesc, llName, llShop,
          llUnBuy, tvBorder, tvDesc, tvIndex, tvName, tvPrice, tvPricePercent, tvPriceTitle,
          tvPromotionTitle, tvRmb, viewpager2);
    }
    // Only the first missing view in lookup order is reported. If both ll_cart and tv_rmb are
    // absent, the search stops at ll_cart, so the message ends with package:id/ll_cart and tv_rmb
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException rather than a resource or layout exception, so handlers
    // that catch by type must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
