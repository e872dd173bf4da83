/*
 * Binds a ConstraintLayout-rooted layout holding views named for four tabs (after sale, all,
 * receive goods, wait pay), each with a container, an icon and a label, plus one conditions
 * container. inflate creates the tree from the layout resource and passes the root to bind. bind
 * looks up all thirteen children in a fixed order and builds the binding only once every one is
 * found. The fields are final and public, so callers read the views directly without repeating
 * findViewById. A single missing child aborts the whole bind with a NullPointerException that
 * names that id.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class OrderTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAfterSale;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * The only container with no matching icon and label fields.
   */
  @NonNull
  public final ConstraintLayout clConditionsView;

  @NonNull
  public final ConstraintLayout clReceiveGoods;

  @NonNull
  public final ConstraintLayout clWaitPay;

  @NonNull
  public final ImageView ivAfterSale;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivReceiveGoods;

  @NonNull
  public final ImageView ivWaitPay;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvReceiveGoods;

  @NonNull
  public final TextView tvWaitPay;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private OrderTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAfterSale, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clConditionsView, @NonNull ConstraintLayout clReceiveGoods,
      @NonNull ConstraintLayout clWaitPay, @NonNull ImageView ivAfterSale,
      @NonNull ImageView ivAll, @NonNull ImageView ivReceiveGoods, @NonNull ImageView ivWaitPay,
      @NonNull TextView tvAfterSale, @NonNull TextView tvAll, @NonNull TextView tvReceiveGoods,
      @NonNull TextView tvWaitPay) {
    this.rootView = rootView;
    this.clAfterSale = clAfterSale;
    this.clAll = clAll;
    this.clConditionsView = clConditionsView;
    this.clReceiveGoods = clReceiveGoods;
    this.clWaitPay = clWaitPay;
    this.ivAfterSale = ivAfterSale;
    this.ivAll = ivAll;
    this.ivReceiveGoods = ivReceiveGoods;
    this.ivWaitPay = ivWaitPay;
    this.tvAfterSale = tvAfterSale;
    this.tvAll = tvAll;
    this.tvReceiveGoods = tvReceiveGoods;
    this.tvWaitPay = tvWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout width and height attributes have no container to build
    // params from; the three-argument form avoids that when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.order_tab_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as one exit for every failed lookup: each break skips the return
    // and runs the error code below, while id keeps the value that failed. Lookups run in field
    // order, so if both cl_all and tv_all were absent, the message would name cl_all.
    missingId: {
      id = R.id.cl_after_sale;
      // findChildViewById takes its result type from this variable, so a view with this id but of
      // another class throws ClassCastException here instead of yielding null.
      ConstraintLayout clAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSale == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_conditions_view;
      ConstraintLayout clConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (clConditionsView == null) {
        break missingId;
      }

      id = R.id.cl_receive_goods;
      ConstraintLayout clReceiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveGoods == null) {
        break missingId;
      }

      id = R.id.cl_wait_pay;
      ConstraintLayout clWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (clWaitPay == null) {
        break missingId;
      }

      id = R.id.iv_after_sale;
      ImageView ivAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSale == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_receive_goods;
      ImageView ivReceiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveGoods == null) {
        break missingId;
      }

      id = R.id.iv_wait_pay;
      ImageView ivWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_receive_goods;
      TextView tvReceiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGoods == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root itself is passed first and is
      // never looked up by id.
      return new OrderTabLayoutBinding((ConstraintLayout) rootView, clAfterSale, clAll,
          clConditionsView, clReceiveGoods, clWaitPay, ivAfterSale, ivAll, ivReceiveGoods,
          ivWaitPay, tvAfterSale, tvAll, tvReceiveGoods, tvWaitPay);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
