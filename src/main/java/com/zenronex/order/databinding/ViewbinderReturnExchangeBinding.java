/*
 * Holds typed references to one inflated viewbinder_return_exchange layout: a FrameLayout root and
 * fourteen children. Both inflate overloads end in bind, the single place where children are
 * looked up and the private constructor is called. bind can also be used on a view tree inflated
 * elsewhere. Once built, the object only hands out the same references and keeps no other state.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

/**
 * Typed references to the views of viewbinder_return_exchange. bind looks each one up once, so
 * every field is set and non-null.
 */
public final class ViewbinderReturnExchangeBinding implements ViewBinding {
  /**
   * The view bind received, kept under the layout's root type and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAfterSaleInfo;

  @NonNull
  public final ImageView ivAfterSale;

  @NonNull
  public final ImageView ivAfterSaleBg;

  @NonNull
  public final ImageView ivAfterSaleCircle;

  @NonNull
  public final ImageView ivAfterSaleLine;

  @NonNull
  public final LinearLayout llAfterSaleBg;

  @NonNull
  public final LinearLayout llReverseRefundInfo;

  @NonNull
  public final TextView tvInputLogisticsNumber;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderNamePhone;

  @NonNull
  public final TextView tvOrderStatusDetail;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvReverseAction;

  /**
   * Reached only from bind's success path, after every lookup has matched a view.
   */
  private ViewbinderReturnExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAfterSaleInfo,
      @NonNull ImageView ivAfterSale, @NonNull ImageView ivAfterSaleBg,
      @NonNull ImageView ivAfterSaleCircle, @NonNull ImageView ivAfterSaleLine,
      @NonNull LinearLayout llAfterSaleBg, @NonNull LinearLayout llReverseRefundInfo,
      @NonNull TextView tvInputLogisticsNumber, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderNamePhone, @NonNull TextView tvOrderStatusDetail,
      @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvReverseAction) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clAfterSaleInfo = clAfterSaleInfo;
    this.ivAfterSale = ivAfterSale;
    this.ivAfterSaleBg = ivAfterSaleBg;
    this.ivAfterSaleCircle = ivAfterSaleCircle;
    this.ivAfterSaleLine = ivAfterSaleLine;
    this.llAfterSaleBg = llAfterSaleBg;
    this.llReverseRefundInfo = llReverseRefundInfo;
    this.tvInputLogisticsNumber = tvInputLogisticsNumber;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderNamePhone = tvOrderNamePhone;
    this.tvOrderStatusDetail = tvOrderStatusDetail;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvReverseAction = tvReverseAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewbinderReturnExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; with attachToParent true, the root is also appended to
   * parent before binding.
   */
  @NonNull
  public static ViewbinderReturnExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_return_exchange, parent, false);
    // The inflater always gets false, so parent is used only to build the root's layout params.
    // Attaching is done here instead, and bind then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen children in declaration order and builds the binding. It throws
   * NullPointerException naming the first id that matches no view.
   */
  @NonNull
  public static ViewbinderReturnExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the remaining lookups and the return, leaving id at
    // the failing resource. Example: if cl_address and cl_after_sale_info are found but
    // iv_after_sale is not, control leaves after three lookups with id equal to
    // R.id.iv_after_sale.
    missingId: {
      id = R.id.cl_address;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches. The generic result is cast on assignment, so a view of another class with
      // this id throws ClassCastException.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_after_sale_info;
      ConstraintLayout clAfterSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSaleInfo == null) {
        break missingId;
      }

      id = R.id.iv_after_sale;
      ImageView ivAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSale == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_bg;
      ImageView ivAfterSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSaleBg == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_circle;
      ImageView ivAfterSaleCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSaleCircle == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_line;
      ImageView ivAfterSaleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSaleLine == null) {
        break missingId;
      }

      id = R.id.ll_after_sale_bg;
      LinearLayout llAfterSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSaleBg == null) {
        break missingId;
      }

      id = R.id.ll_reverse_refund_info;
      LinearLayout llReverseRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReverseRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_input_logistics_number;
      TextView tvInputLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_name_phone;
      TextView tvOrderNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_status_detail;
      TextView tvOrderStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_reverse_action;
      TextView tvReverseAction = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseAction == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ViewbinderReturnExchangeBinding((FrameLayout) rootView, clAddress, clAfterSaleInfo,
          ivAfterSale, ivAfterSaleBg, ivAfterSaleCircle, ivAfterSaleLine, llAfterSaleBg,
          llReverseRefundInfo, tvInputLogisticsNumber, tvOrderAddress, tvOrderNamePhone,
          tvOrderStatusDetail, tvOrderStatusTitle, tvReverseAction);
    }
    // getResourceName turns the id into package:type/entry form, ending in id/iv_after_sale for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
