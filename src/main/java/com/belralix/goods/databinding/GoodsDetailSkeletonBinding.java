/*
 * Binds the goods_detail_skeleton layout into 28 typed child references plus its ConstraintLayout
 * root. Either inflate overload builds the tree and passes it to bind, which looks up every id in
 * a fixed order. It returns a holder only when all 28 are found; otherwise it stops at the first
 * absent id and throws a NullPointerException naming it. Most children are held as plain View, so
 * callers get only View methods on them without a cast.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class GoodsDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; the tv and view fields
   * below are typed the same way.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout cons3;

  @NonNull
  public final ImageView ivClose1;

  /**
   * Unlike most fields here, titlesharebar and ivClose1 keep their specific widget types, so
   * RelativeLayout and ImageView methods can be called on them directly.
   */
  @NonNull
  public final RelativeLayout titlesharebar;

  @NonNull
  public final View tvAddToCart;

  @NonNull
  public final View tvB11;

  @NonNull
  public final View tvB12;

  @NonNull
  public final View tvB21;

  @NonNull
  public final View tvB22;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view51;

  @NonNull
  public final View view6;

  @NonNull
  public final View view61;

  @NonNull
  public final View view62;

  @NonNull
  public final View view7;

  @NonNull
  public final View view72;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewbg61;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the argument order in bind must match this list exactly, since many parameters share the
   * View type and a swap would still compile.
   */
  private GoodsDetailSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout cons1,
      @NonNull ConstraintLayout cons2, @NonNull ConstraintLayout cons3,
      @NonNull ImageView ivClose1, @NonNull RelativeLayout titlesharebar,
      @NonNull View tvAddToCart, @NonNull View tvB11, @NonNull View tvB12, @NonNull View tvB21,
      @NonNull View tvB22, @NonNull View view1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view2, @NonNull View view21, @NonNull View view3,
      @NonNull View view51, @NonNull View view6, @NonNull View view61, @NonNull View view62,
      @NonNull View view7, @NonNull View view72, @NonNull View view8, @NonNull View view9,
      @NonNull View viewbg61) {
    // Each field is final and assigned once here, so a binding cannot be pointed at a different
    // view tree after construction.
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.cons3 = cons3;
    this.ivClose1 = ivClose1;
    this.titlesharebar = titlesharebar;
    this.tvAddToCart = tvAddToCart;
    this.tvB11 = tvB11;
    this.tvB12 = tvB12;
    this.tvB21 = tvB21;
    this.tvB22 = tvB22;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view51 = view51;
    this.view6 = view6;
    this.view61 = view61;
    this.view62 = view62;
    this.view7 = view7;
    this.view72 = view72;
    this.view8 = view8;
    this.view9 = view9;
    this.viewbg61 = viewbg61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only reads layout parameters from the parent; adding to the
    // parent happens below and only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the constructor
    // call and falls through to the exception below, so all 28 checks share one error path.
    missingId: {
      // Lookups run in the order of the fields, so the first absent id in this order is the one
      // reported even if several are missing; with both view10 and view9 absent, the message names
      // view10.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // If the XML used another view class for this id, the generic assignment would throw
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.cons3;
      ConstraintLayout cons3 = ViewBindings.findChildViewById(rootView, id);
      if (cons3 == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.titlesharebar;
      RelativeLayout titlesharebar = ViewBindings.findChildViewById(rootView, id);
      if (titlesharebar == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      View tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_b_11;
      View tvB11 = ViewBindings.findChildViewById(rootView, id);
      if (tvB11 == null) {
        break missingId;
      }

      id = R.id.tv_b_12;
      View tvB12 = ViewBindings.findChildViewById(rootView, id);
      if (tvB12 == null) {
        break missingId;
      }

      id = R.id.tv_b_21;
      View tvB21 = ViewBindings.findChildViewById(rootView, id);
      if (tvB21 == null) {
        break missingId;
      }

      id = R.id.tv_b_22;
      View tvB22 = ViewBindings.findChildViewById(rootView, id);
      if (tvB22 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view62;
      View view62 = ViewBindings.findChildViewById(rootView, id);
      if (view62 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view72;
      View view72 = ViewBindings.findChildViewById(rootView, id);
      if (view72 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewbg61;
      View viewbg61 = ViewBindings.findChildViewById(rootView, id);
      if (viewbg61 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, which no earlier check would catch.
      return new GoodsDetailSkeletonBinding((ConstraintLayout) rootView, banner, bottomLayout,
          cons1, cons2, cons3, ivClose1, titlesharebar, tvAddToCart, tvB11, tvB12, tvB21, tvB22,
          view1, view10, view11, view12, view2, view21, view3, view51, view6, view61, view62, view7,
          view72, view8, view9, viewbg61);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller catching a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
