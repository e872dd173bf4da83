/*
 * Binds the views of R.layout.item_goods_detail_base_top. inflate builds the layout and hands its
 * root to bind, which looks up each required child by id and throws a NullPointerException naming
 * the first one absent. The ordinaryLayout field is not looked up; it is the root itself, so the
 * root must be a ConstraintLayout.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.goods.widget.NoPaddingTextView;

public final class ItemGoodsDetailBaseTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutPriceName;

  /**
   * Same object as rootView and the value of getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout ordinaryLayout;

  @NonNull
  public final TextView productMarkDown;

  @NonNull
  public final TextView tvDialyPrice;

  @NonNull
  public final TextView tvPayPeo;

  @NonNull
  public final NoPaddingTextView tvPrice;

  @NonNull
  public final NoPaddingTextView tvPriceBig;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final NoPaddingTextView tvSymal;

  /**
   * Private; bind supplies every argument only after all its lookups succeed.
   */
  private ItemGoodsDetailBaseTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutPriceName, @NonNull ConstraintLayout ordinaryLayout,
      @NonNull TextView productMarkDown, @NonNull TextView tvDialyPrice,
      @NonNull TextView tvPayPeo, @NonNull NoPaddingTextView tvPrice,
      @NonNull NoPaddingTextView tvPriceBig, @NonNull TextView tvPriceName,
      @NonNull NoPaddingTextView tvSymal) {
    this.rootView = rootView;
    this.framelayoutPriceName = framelayoutPriceName;
    this.ordinaryLayout = ordinaryLayout;
    this.productMarkDown = productMarkDown;
    this.tvDialyPrice = tvDialyPrice;
    this.tvPayPeo = tvPayPeo;
    this.tvPrice = tvPrice;
    this.tvPriceBig = tvPriceBig;
    this.tvPriceName = tvPriceName;
    this.tvSymal = tvSymal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBaseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBaseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_detail_base_top, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to a typed local, so a view that has the right id but an incompatible
   * class throws ClassCastException at that assignment.
   */
  @NonNull
  public static ItemGoodsDetailBaseTopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.framelayout_price_name;
      FrameLayout framelayoutPriceName = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPriceName == null) {
        break missingId;
      }

      // The root carries this id, and the child search only looks beneath the root, so the root is
      // cast instead of looked up. The cast happens before id moves on, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than a missing-view error.
      ConstraintLayout ordinaryLayout = (ConstraintLayout) rootView;

      id = R.id.product_mark_down;
      TextView productMarkDown = ViewBindings.findChildViewById(rootView, id);
      if (productMarkDown == null) {
        break missingId;
      }

      id = R.id.tv_dialy_price;
      TextView tvDialyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialyPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_peo;
      TextView tvPayPeo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_big;
      NoPaddingTextView tvPriceBig = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBig == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_symal;
      NoPaddingTextView tvSymal = ViewBindings.findChildViewById(rootView, id);
      if (tvSymal == null) {
        break missingId;
      }

      return new ItemGoodsDetailBaseTopBinding((ConstraintLayout) rootView, framelayoutPriceName,
          ordinaryLayout, productMarkDown, tvDialyPrice, tvPayPeo, tvPrice, tvPriceBig, tvPriceName,
          tvSymal);
    }
    // For example, if every other child is present but tv_symal is missing, id is left at
    // R.id.tv_symal and the message's resource name ends in id/tv_symal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
