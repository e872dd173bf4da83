/*
 * Binds the item_goods_newcomer_price layout, whose root is a FrameLayout, to six typed references
 * to its child views, so callers avoid repeated id lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves each child by id in a fixed order and only then
 * builds the object through the private constructor. A caller holding an already inflated view can
 * call bind directly; the final fields then stay tied to that one tree.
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

public final class ItemGoodsNewcomerPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dailyPrice;

  @NonNull
  public final ConstraintLayout dailyPriceLayout;

  @NonNull
  public final TextView dailyPricePeoplePay;

  @NonNull
  public final ImageView ivNewPeopleL;

  @NonNull
  public final TextView newPeoplePayNum;

  @NonNull
  public final ConstraintLayout newPeoplePriceLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemGoodsNewcomerPriceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dailyPrice, @NonNull ConstraintLayout dailyPriceLayout,
      @NonNull TextView dailyPricePeoplePay, @NonNull ImageView ivNewPeopleL,
      @NonNull TextView newPeoplePayNum, @NonNull ConstraintLayout newPeoplePriceLayout) {
    this.rootView = rootView;
    this.dailyPrice = dailyPrice;
    this.dailyPriceLayout = dailyPriceLayout;
    this.dailyPricePeoplePay = dailyPricePeoplePay;
    this.ivNewPeopleL = ivNewPeopleL;
    this.newPeoplePayNum = newPeoplePayNum;
    this.newPeoplePriceLayout = newPeoplePriceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes from XML have no
   * container to turn them into layout params.
   */
  @NonNull
  public static ItemGoodsNewcomerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNewcomerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The add happens below only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_newcomer_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsNewcomerPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in this order, so the error names the first absent child: if daily_price is
    // found but daily_price_layout is not, id still holds R.id.daily_price_layout when the break
    // fires.
    missingId: {
      id = R.id.daily_price;
      TextView dailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (dailyPrice == null) {
        break missingId;
      }

      id = R.id.daily_price_layout;
      ConstraintLayout dailyPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceLayout == null) {
        break missingId;
      }

      id = R.id.daily_price_people_pay;
      TextView dailyPricePeoplePay = ViewBindings.findChildViewById(rootView, id);
      if (dailyPricePeoplePay == null) {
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

      // The root cast comes only after all six children are found; a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      return new ItemGoodsNewcomerPriceBinding((FrameLayout) rootView, dailyPrice, dailyPriceLayout,
          dailyPricePeoplePay, ivNewPeopleL, newPeoplePayNum, newPeoplePriceLayout);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form of the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
