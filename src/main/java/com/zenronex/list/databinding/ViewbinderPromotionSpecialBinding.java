/*
 * Binds the views of viewbinder_promotion_special to typed fields. Both inflate overloads produce
 * the layout's root view and hand it to bind. bind finds the twelve required children by id one
 * after another and constructs the binding once all are present; on the first absent one it throws
 * NullPointerException with that id's resource name.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.list.R;

/**
 * Typed references to the views of viewbinder_promotion_special. bind looks each one up once, so
 * every field is set and non-null.
 */
public final class ViewbinderPromotionSpecialBinding implements ViewBinding {
  /**
   * This is the layout root handed back by getRoot; because bind casts the view it receives to
   * LinearLayout, any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under each id must be of the field's declared class; the generic lookup is
   * unchecked and only the assignment in bind checks it, throwing ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final CnrLabelsView clvContent;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvPriceBottomPercent;

  @NonNull
  public final TextView tvPricePercent;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded.
   */
  private ViewbinderPromotionSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull CnrLabelsView clvContent, @NonNull LinearLayout llBuy, @NonNull TextView tvDesc,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBottom,
      @NonNull TextView tvPriceBottomPercent, @NonNull TextView tvPricePercent,
      @NonNull TextView tvVolume, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clvContent = clvContent;
    this.llBuy = llBuy;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBottom = tvPriceBottom;
    this.tvPriceBottomPercent = tvPriceBottomPercent;
    this.tvPricePercent = tvPricePercent;
    this.tvVolume = tvVolume;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderPromotionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes until some
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderPromotionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_promotion_special, parent, false);
    // The inflater never attaches the root itself, so root is the inflated view rather than
    // parent; when the flag is set, the root is added here with the layout params parent produced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains this layout's children; a missing child or a non-LinearLayout
   * root makes it throw.
   */
  @NonNull
  public static ViewbinderPromotionSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this block, so falling out of it always means a lookup
    // failed, and id names that failing view.
    missingId: {
      id = R.id.clv_content;
      CnrLabelsView clvContent = ViewBindings.findChildViewById(rootView, id);
      if (clvContent == null) {
        // Lookups after the first missing view are skipped.
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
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

      id = R.id.tv_price_bottom;
      TextView tvPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_bottom_percent;
      TextView tvPriceBottomPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBottomPercent == null) {
        break missingId;
      }

      id = R.id.tv_price_percent;
      TextView tvPricePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePercent == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all twelve views were found.
      return new ViewbinderPromotionSpecialBinding((LinearLayout) rootView, clvContent, llBuy,
          tvDesc, tvIndex, tvName, tvOriginPrice, tvPrice, tvPriceBottom, tvPriceBottomPercent,
          tvPricePercent, tvVolume, viewpager2);
    }
    // The message carries the id's full resource name, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
