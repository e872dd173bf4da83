/*
 * Gives typed access to the views of the dialog_shop_package layout. Both inflate overloads
 * inflate that layout and end in bind, which callers may also use on a root they inflated
 * themselves. bind resolves twenty child views by id in declaration order and aborts on the first
 * absent one, so a returned instance has no null field. The field clRoot is not looked up at all:
 * it is the root view itself, cast to ConstraintLayout, so clRoot and getRoot return the same
 * object. A root of any other type fails with ClassCastException.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class DialogShopPackageBinding implements ViewBinding {
  /**
   * The view bind received; clRoot refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clList;

  /**
   * Not searched by id but taken from the root itself, so it is never missing and always equals
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Field name kept as it stands; it is the view found under cl_titile.
   */
  @NonNull
  public final ConstraintLayout clTitile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances exist only through bind, which supplies the root twice, as rootView and
   * as clRoot.
   */
  private DialogShopPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clList,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitile,
      @NonNull ImageView ivClose, @NonNull ImageView ivHand, @NonNull ImageView ivHead,
      @NonNull ImageView ivPackage, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvClear, @NonNull TextView tvCount,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvPriceTips,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle, @NonNull View vBackground,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clCount = clCount;
    this.clList = clList;
    this.clRoot = clRoot;
    this.clTitile = clTitile;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivHead = ivHead;
    this.ivPackage = ivPackage;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vTop = vTop;
  }

  /**
   * Returns the root layout, the same reference stored in clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static DialogShopPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of the inflated layout is returned rather than the parent;
    // a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_shop_package, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopPackageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, and the code after the
    // block turns that into an exception. Order decides what is reported: if cl_count and tv_pay
    // are both absent, the break at cl_count comes first and tv_pay is never looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it. This cast runs after the first four
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here unless
      // one of those four views is already missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_titile;
      ConstraintLayout clTitile = ViewBindings.findChildViewById(rootView, id);
      if (clTitile == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root was already cast successfully when clRoot was set, so this second cast cannot
      // fail; both arguments are the same object.
      return new DialogShopPackageBinding((ConstraintLayout) rootView, clBottom, clContent, clCount,
          clList, clRoot, clTitile, ivClose, ivHand, ivHead, ivPackage, llContent, rvContent,
          tvClear, tvCount, tvPay, tvPrice, tvPriceTips, tvPriceTitle, tvTitle, vBackground, vTop);
    }
    // getResourceName gives the readable package:type/entry name of the id that failed, used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
