/*
 * Binds the views of the viewbinder_promotion_normal layout to typed fields. Either inflate
 * overload turns the layout into a view and passes its root to bind. bind looks up every required
 * child by id in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws NullPointerException naming the first missing id. The binding holds references only
 * and keeps no other state.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the views of viewbinder_promotion_normal. bind looks each one up once, so
 * every field is set and non-null.
 */
public final class ViewbinderPromotionNormalBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot; bind casts the given view to
   * LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type must match the class of the view under its id: findChildViewById returns the
   * view unchecked, and the assignment in bind throws ClassCastException on a mismatch.
   */
  @NonNull
  public final ConstraintLayout clDown1;

  @NonNull
  public final ConstraintLayout clDown2;

  @NonNull
  public final LinearLayout clNoCount;

  @NonNull
  public final CnrLabelsView clvContent;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llUnBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvDiff2;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePercent;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The constructor is private, so bindings are made only through bind, which passes every view
   * already checked non-null.
   */
  private ViewbinderPromotionNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDown1, @NonNull ConstraintLayout clDown2,
      @NonNull LinearLayout clNoCount, @NonNull CnrLabelsView clvContent,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llCart, @NonNull LinearLayout llUnBuy,
      @NonNull TextView tvDesc, @NonNull TextView tvDiff, @NonNull TextView tvDiff2,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePercent,
      @NonNull TextView tvPromotionTitle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clDown1 = clDown1;
    this.clDown2 = clDown2;
    this.clNoCount = clNoCount;
    this.clvContent = clvContent;
    this.llBuy = llBuy;
    this.llCart = llCart;
    this.llUnBuy = llUnBuy;
    this.tvDesc = tvDesc;
    this.tvDiff = tvDiff;
    this.tvDiff2 = tvDiff2;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPricePercent = tvPricePercent;
    this.tvPromotionTitle = tvPromotionTitle;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns the view bind was given, which for inflate is the inflated layout root whether or not
   * it was attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * they are left out until the view is added somewhere.
   */
  @NonNull
  public static ViewbinderPromotionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderPromotionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_promotion_normal, parent, false);
    // parent passed to inflate only supplies the root's layout params. Adding the root here keeps
    // root as the layout's own view, because inflate with attach set to true would return parent
    // instead, and bind would receive parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, after any attach.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout's children, including one inflated elsewhere;
   * rootView itself must be a LinearLayout.
   */
  @NonNull
  public static ViewbinderPromotionNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a lookup breaks out,
    // and id then holds that lookup's id.
    missingId: {
      id = R.id.cl_down1;
      ConstraintLayout clDown1 = ViewBindings.findChildViewById(rootView, id);
      if (clDown1 == null) {
        // The first missing view stops the lookups; the ones after it are not tried.
        break missingId;
      }

      id = R.id.cl_down2;
      ConstraintLayout clDown2 = ViewBindings.findChildViewById(rootView, id);
      if (clDown2 == null) {
        break missingId;
      }

      id = R.id.cl_no_count;
      LinearLayout clNoCount = ViewBindings.findChildViewById(rootView, id);
      if (clNoCount == null) {
        break missingId;
      }

      id = R.id.clv_content;
      CnrLabelsView clvContent = ViewBindings.findChildViewById(rootView, id);
      if (clvContent == null) {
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

      id = R.id.ll_un_buy;
      LinearLayout llUnBuy = ViewBindings.findChildViewById(rootView, id);
      if (llUnBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_diff2;
      TextView tvDiff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff2 == null) {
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

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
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

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views.
      return new ViewbinderPromotionNormalBinding((LinearLayout) rootView, clDown1, clDown2,
          clNoCount, clvContent, llBuy, llCart, llUnBuy, tvDesc, tvDiff, tvDiff2, tvIndex, tvName,
          tvOriginPrice, tvPrice, tvPricePercent, tvPromotionTitle, viewpager2);
    }
    // getResourceName gives the full name of the id, with package and type, so the message points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as an unchecked NullPointerException, so a layout missing any required
    // id fails here at bind time and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
