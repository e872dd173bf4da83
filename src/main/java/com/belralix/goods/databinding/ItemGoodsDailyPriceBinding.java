/*
 * Binds the views of the item_goods_daily_price layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order and builds the holder only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first id
 * it could not find. The root must be a FrameLayout, and ordinaryLayout holds that same root
 * object.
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

public final class ItemGoodsDailyPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dailyPriceLayout;

  @NonNull
  public final ImageView ivNewPeopleL;

  @NonNull
  public final TextView newPeoplePayNum;

  @NonNull
  public final ConstraintLayout newPeoplePriceLayout;

  @NonNull
  public final FrameLayout ordinaryLayout;

  @NonNull
  public final TextView tvPayPeo;

  @NonNull
  public final TextView tvPriceBig;

  private ItemGoodsDailyPriceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dailyPriceLayout, @NonNull ImageView ivNewPeopleL,
      @NonNull TextView newPeoplePayNum, @NonNull ConstraintLayout newPeoplePriceLayout,
      @NonNull FrameLayout ordinaryLayout, @NonNull TextView tvPayPeo,
      @NonNull TextView tvPriceBig) {
    this.rootView = rootView;
    this.dailyPriceLayout = dailyPriceLayout;
    this.ivNewPeopleL = ivNewPeopleL;
    this.newPeoplePayNum = newPeoplePayNum;
    this.newPeoplePriceLayout = newPeoplePriceLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.tvPayPeo = tvPayPeo;
    this.tvPriceBig = tvPriceBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDailyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_goods_daily_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDailyPriceBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.daily_price_layout;
      ConstraintLayout dailyPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceLayout == null) {
        break missingId;
      }

      id = R.id.iv_new_people_l;
      ImageView ivNewPeopleL = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleL == null) {
        break missingId;
      }

      id = R.id.new_people_pay_num;
      TextView newPeoplePayNum = ViewBindings.findChildViewById(rootView, id);
      if (newPeoplePayNum == null) {
        break missingId;
      }

      id = R.id.new_people_price_layout;
      ConstraintLayout newPeoplePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPeoplePriceLayout == null) {
        break missingId;
      }

      // No lookup here: ordinaryLayout is the root itself. A root that is not a FrameLayout throws
      // ClassCastException at this cast, before tv_pay_peo and tv_price_big are checked.
      FrameLayout ordinaryLayout = (FrameLayout) rootView;

      id = R.id.tv_pay_peo;
      TextView tvPayPeo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeo == null) {
        break missingId;
      }

      id = R.id.tv_price_big;
      TextView tvPriceBig = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBig == null) {
        break missingId;
      }

      return new ItemGoodsDailyPriceBinding((FrameLayout) rootView, dailyPriceLayout, ivNewPeopleL,
          newPeoplePayNum, newPeoplePriceLayout, ordinaryLayout, tvPayPeo, tvPriceBig);
    }
    // Reached only through break. getResourceName turns the int id into its package:type/entry
    // name; for example, a missing tv_pay_peo gives a message ending in id/tv_pay_peo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
