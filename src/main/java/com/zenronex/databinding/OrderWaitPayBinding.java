/*
 * Gives typed access to the order_wait_pay layout, which has one image and five text views under a
 * ConstraintLayout root. Both inflate methods build the view tree and pass it to bind. bind finds
 * each required child by ID and either returns a filled instance or throws, naming the first child
 * it could not find. Every field is final and set once by the private constructor.
 */
package com.zenronex.databinding;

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

import com.zenronex.R;

public final class OrderWaitPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderWaitPay;

  @NonNull
  public final TextView tvOrderLogisticsLook;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayAmount;

  @NonNull
  public final TextView tvOrderPayAmountRmb;

  @NonNull
  public final TextView tvOrderPayTime;

  private OrderWaitPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderWaitPay,
      @NonNull TextView tvOrderLogisticsLook, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPayAmount, @NonNull TextView tvOrderPayAmountRmb,
      @NonNull TextView tvOrderPayTime) {
    this.rootView = rootView;
    this.ivOrderWaitPay = ivOrderWaitPay;
    this.tvOrderLogisticsLook = tvOrderLogisticsLook;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayAmount = tvOrderPayAmount;
    this.tvOrderPayAmountRmb = tvOrderPayAmountRmb;
    this.tvOrderPayTime = tvOrderPayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a parent's LayoutParams
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root gets LayoutParams from parent without being
    // added. It is added below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaitPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving this block by break carries the ID of the missing view
    // to the error below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If only tv_order_pay is
      // absent, the image and logistics text are found, and the message ends in id/tv_order_pay.
      id = R.id.iv_order_wait_pay;
      ImageView ivOrderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics_look;
      TextView tvOrderLogisticsLook = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogisticsLook == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_amount;
      TextView tvOrderPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_amount_rmb;
      TextView tvOrderPayAmountRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayAmountRmb == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      TextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new OrderWaitPayBinding((ConstraintLayout) rootView, ivOrderWaitPay,
          tvOrderLogisticsLook, tvOrderPay, tvOrderPayAmount, tvOrderPayAmountRmb, tvOrderPayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
