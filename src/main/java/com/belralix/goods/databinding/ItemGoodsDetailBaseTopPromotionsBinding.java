/*
 * Binds the views of R.layout.item_goods_detail_base_top_promotions, the section that
 * ItemGoodsDetailBaseNewBinding embeds as basetopPromotons. inflate builds the layout and hands
 * its root to bind. bind looks up nineteen children by id in field order, takes promotionsLayout
 * as the root itself, and builds the binding only if every lookup succeeds. The first absent id
 * ends the process with a NullPointerException naming it; when called from
 * ItemGoodsDetailBaseNewBinding.bind, that exception surfaces from the outer call.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsDetailBaseTopPromotionsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as promotionsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final TextView activityReducePriceSmall;

  @NonNull
  public final FrameLayout activiysReducePriceLayout;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout consPayPeopleNum;

  @NonNull
  public final ImageView ivNewPeopleL;

  /**
   * Declared as a TextView, so the layout must give iv_origin_price a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView ivOriginPrice;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * A plain View, so any view type with this id passes the lookup, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout priceDiscountLayout;

  /**
   * Not a child: bind fills it with the root, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout promotionsLayout;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourIndex;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinIndex;

  @NonNull
  public final TextView tvPromotionLogo;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemGoodsDetailBaseTopPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityPrice, @NonNull TextView activityReducePriceSmall,
      @NonNull FrameLayout activiysReducePriceLayout, @NonNull ConstraintLayout clPromotion,
      @NonNull ConstraintLayout consPayPeopleNum, @NonNull ImageView ivNewPeopleL,
      @NonNull TextView ivOriginPrice, @NonNull ImageView ivPromotion, @NonNull View line,
      @NonNull ConstraintLayout priceDiscountLayout, @NonNull ConstraintLayout promotionsLayout,
      @NonNull TextView tvHour, @NonNull TextView tvHourIndex, @NonNull TextView tvMin,
      @NonNull TextView tvMinIndex, @NonNull TextView tvPromotionLogo,
      @NonNull TextView tvPromotionTitle, @NonNull TextView tvRmb, @NonNull TextView tvSecond,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.activityReducePriceSmall = activityReducePriceSmall;
    this.activiysReducePriceLayout = activiysReducePriceLayout;
    this.clPromotion = clPromotion;
    this.consPayPeopleNum = consPayPeopleNum;
    this.ivNewPeopleL = ivNewPeopleL;
    this.ivOriginPrice = ivOriginPrice;
    this.ivPromotion = ivPromotion;
    this.line = line;
    this.priceDiscountLayout = priceDiscountLayout;
    this.promotionsLayout = promotionsLayout;
    this.tvHour = tvHour;
    this.tvHourIndex = tvHourIndex;
    this.tvMin = tvMin;
    this.tvMinIndex = tvMinIndex;
    this.tvPromotionLogo = tvPromotionLogo;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvRmb = tvRmb;
    this.tvSecond = tvSecond;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBaseTopPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-built layout params; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBaseTopPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root that bind needs
    // rather than the parent, which it would return for true.
    View root = inflater.inflate(R.layout.item_goods_detail_base_top_promotions, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view with the right id but an
   * incompatible class throws ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public static ItemGoodsDetailBaseTopPromotionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the lookup that failed.
      id = R.id.activity_price;
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activity_reduce_price_small;
      TextView activityReducePriceSmall = ViewBindings.findChildViewById(rootView, id);
      if (activityReducePriceSmall == null) {
        break missingId;
      }

      id = R.id.activiys_reduce_price_layout;
      FrameLayout activiysReducePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (activiysReducePriceLayout == null) {
        break missingId;
      }

      id = R.id.cl_promotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.cons_pay_people_num;
      ConstraintLayout consPayPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (consPayPeopleNum == null) {
        break missingId;
      }

      id = R.id.iv_new_people_l;
      ImageView ivNewPeopleL = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleL == null) {
        break missingId;
      }

      id = R.id.iv_origin_price;
      TextView ivOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginPrice == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type is accepted here, since the local is a bare View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_discount_layout;
      ConstraintLayout priceDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountLayout == null) {
        break missingId;
      }

      // The root carries this id and the child search cannot match the root itself, so the root is
      // cast instead. Because id still holds R.id.price_discount_layout at this point, a root that
      // is not a ConstraintLayout throws ClassCastException rather than a missing-view error.
      ConstraintLayout promotionsLayout = (ConstraintLayout) rootView;

      // Lookups continue in field order after the cast; a missing view here reports its own id,
      // not any earlier one.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_index;
      TextView tvHourIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHourIndex == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_index;
      TextView tvMinIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMinIndex == null) {
        break missingId;
      }

      id = R.id.tv_promotion_logo;
      TextView tvPromotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLogo == null) {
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

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again here, matching
      // promotionsLayout.
      return new ItemGoodsDetailBaseTopPromotionsBinding((ConstraintLayout) rootView, activityPrice,
          activityReducePriceSmall, activiysReducePriceLayout, clPromotion, consPayPeopleNum,
          ivNewPeopleL, ivOriginPrice, ivPromotion, line, priceDiscountLayout, promotionsLayout,
          tvHour, tvHourIndex, tvMin, tvMinIndex, tvPromotionLogo, tvPromotionTitle, tvRmb,
          tvSecond, tvVolume);
    }
    // For example, if everything from tv_hour to tv_volume exists but line does not, id still
    // holds R.id.line and the message's resource name ends in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception carries this layout's id, so an outer bind that embeds this section reports
    // the inner id, not its own include id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
