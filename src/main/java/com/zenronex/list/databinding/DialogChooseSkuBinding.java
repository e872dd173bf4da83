/*
 * Binds the dialog_choose_sku layout, exposing fifteen child views and the ConstraintLayout root
 * as final fields. The views include three nested containers, a RecyclerView, TextViews such as
 * tvPrice and tvNum, and ImageViews named tvMinusSign and tvPlus. Inflation goes through inflate,
 * which hands the root to bind. bind checks all fifteen ids in a fixed order before the private
 * constructor runs, so every field of a returned binding refers to a found view. If any id is
 * absent, bind throws NullPointerException naming it and no binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

/**
 * 商品规格
 */
public final class DialogChooseSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayoutData;

  /**
   * Typed as LinearLayout, so code that casts it to ConstraintLayout would get a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout consLayoutOk;

  @NonNull
  public final ConstraintLayout consSkuNumLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinP;

  @NonNull
  public final RecyclerView rvSku;

  /**
   * A plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View skuBg;

  @NonNull
  public final ConstraintLayout skuLayout;

  @NonNull
  public final TextView tvBuyNow;

  /**
   * An ImageView rather than a TextView, so it offers no setText.
   */
  @NonNull
  public final ImageView tvMinusSign;

  @NonNull
  public final TextView tvNum;

  /**
   * Also an ImageView, like tvMinusSign.
   */
  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSku;

  @NonNull
  public final TextView tvSkuNum;

  /**
   * Parameter order mirrors the argument order in bind. Swapping two views of the same type, such
   * as tvBuyNow and tvNum, would still compile but bind the wrong view.
   */
  private DialogChooseSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayoutData, @NonNull LinearLayout consLayoutOk,
      @NonNull ConstraintLayout consSkuNumLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivMinP, @NonNull RecyclerView rvSku, @NonNull View skuBg,
      @NonNull ConstraintLayout skuLayout, @NonNull TextView tvBuyNow,
      @NonNull ImageView tvMinusSign, @NonNull TextView tvNum, @NonNull ImageView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectSku, @NonNull TextView tvSkuNum) {
    this.rootView = rootView;
    this.consLayoutData = consLayoutData;
    this.consLayoutOk = consLayoutOk;
    this.consSkuNumLayout = consSkuNumLayout;
    this.ivClose = ivClose;
    this.ivMinP = ivMinP;
    this.rvSku = rvSku;
    this.skuBg = skuBg;
    this.skuLayout = skuLayout;
    this.tvBuyNow = tvBuyNow;
    this.tvMinusSign = tvMinusSign;
    this.tvNum = tvNum;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSelectSku = tvSelectSku;
    this.tvSkuNum = tvSkuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // the root is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block assigns id first and breaks on a null lookup, so the error path reads the id that
    // failed; a missing tv_price, for instance, is reported even if later ids exist.
    missingId: {
      id = R.id.cons_layout_data;
      ConstraintLayout consLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutData == null) {
        break missingId;
      }

      id = R.id.cons_layout_ok;
      LinearLayout consLayoutOk = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutOk == null) {
        break missingId;
      }

      id = R.id.cons_sku_num_layout;
      ConstraintLayout consSkuNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (consSkuNumLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_min_p;
      ImageView ivMinP = ViewBindings.findChildViewById(rootView, id);
      if (ivMinP == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      // sku_bg is looked up as a plain View, so any view type with that id satisfies it.
      id = R.id.sku_bg;
      View skuBg = ViewBindings.findChildViewById(rootView, id);
      if (skuBg == null) {
        break missingId;
      }

      id = R.id.sku_layout;
      ConstraintLayout skuLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_minus_sign;
      ImageView tvMinusSign = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSign == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_sku;
      TextView tvSelectSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSku == null) {
        break missingId;
      }

      id = R.id.tv_sku_num;
      TextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and must be one.
      return new DialogChooseSkuBinding((ConstraintLayout) rootView, consLayoutData, consLayoutOk,
          consSkuNumLayout, ivClose, ivMinP, rvSku, skuBg, skuLayout, tvBuyNow, tvMinusSign, tvNum,
          tvPlus, tvPrice, tvSelectSku, tvSkuNum);
    }
    // The resource name, not the bare integer, goes into the message so the failing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
