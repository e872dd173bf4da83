/*
 * Holds typed references to one inflated viewbinder_reverse_info layout: a LinearLayout root and
 * seven children. Both inflate overloads end in bind, which alone looks the children up and calls
 * the private constructor. bind also works on a view inflated elsewhere, and the object keeps no
 * state beyond these references.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

/**
 * Typed references to the views of viewbinder_reverse_info. bind looks each one up once, so every
 * field is set and non-null.
 */
public final class ViewbinderReverseInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clOrderRefund;

  @NonNull
  public final TextView tvClickPackUp;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderPayWayValue;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvReturnPriceValue;

  /**
   * Reached only once all seven lookups in bind have matched.
   */
  private ViewbinderReverseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clOrderRefund, @NonNull TextView tvClickPackUp,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvOrderNumValue,
      @NonNull TextView tvOrderPayWayValue, @NonNull TextView tvOrderTimeValue,
      @NonNull TextView tvReturnPriceValue) {
    this.rootView = rootView;
    this.clOrderRefund = clOrderRefund;
    this.tvClickPackUp = tvClickPackUp;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderPayWayValue = tvOrderPayWayValue;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvReturnPriceValue = tvReturnPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller adds getRoot() to its container later.
   */
  @NonNull
  public static ViewbinderReverseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderReverseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_reverse_info, parent, false);
    // The inflater was told not to attach and used parent only for the root's layout params; the
    // add happens here when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, failing on the first of the seven ids that has
   * no matching descendant.
   */
  @NonNull
  public static ViewbinderReverseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and leaves id at the failing lookup. For example, a
    // missing tv_order_num_value stops after four lookups with id equal to
    // R.id.tv_order_num_value.
    missingId: {
      id = R.id.cl_order_refund;
      // Only descendants of rootView are searched, and a match of the wrong class fails with
      // ClassCastException on assignment.
      LinearLayout clOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (clOrderRefund == null) {
        break missingId;
      }

      id = R.id.tv_click_pack_up;
      TextView tvClickPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPackUp == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num_value;
      TextView tvOrderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_way_value;
      TextView tvOrderPayWayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayWayValue == null) {
        break missingId;
      }

      id = R.id.tv_order_time_value;
      TextView tvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_return_price_value;
      TextView tvReturnPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPriceValue == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type is reported only after every child id is
      // found.
      return new ViewbinderReverseInfoBinding((LinearLayout) rootView, clOrderRefund, tvClickPackUp,
          tvOrderNumCopy, tvOrderNumValue, tvOrderPayWayValue, tvOrderTimeValue,
          tvReturnPriceValue);
    }
    // The id becomes a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
