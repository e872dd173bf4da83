/*
 * Gives typed access to five child views of the viewbinder_address layout, one image and four text
 * views under a ConstraintLayout root. inflate builds the tree from the layout resource and passes
 * its root to bind, which can also be called on an existing tree. bind checks each child in a
 * fixed order and calls the private constructor only when all five are found, so a returned
 * instance never holds a null view; the first missing one aborts with a NullPointerException
 * naming its id.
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

public final class ViewbinderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderAddress;

  @NonNull
  public final TextView orderWaitPayTime;

  @NonNull
  public final TextView tvOrderAddressCity;

  @NonNull
  public final TextView tvOrderAddressDetail;

  @NonNull
  public final TextView tvOrderAddressNamePhone;

  private ViewbinderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderAddress, @NonNull TextView orderWaitPayTime,
      @NonNull TextView tvOrderAddressCity, @NonNull TextView tvOrderAddressDetail,
      @NonNull TextView tvOrderAddressNamePhone) {
    this.rootView = rootView;
    this.ivOrderAddress = ivOrderAddress;
    this.orderWaitPayTime = orderWaitPayTime;
    this.tvOrderAddressCity = tvOrderAddressCity;
    this.tvOrderAddressDetail = tvOrderAddressDetail;
    this.tvOrderAddressNamePhone = tvOrderAddressNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach set would return parent instead of
    // the new root; when attachToParent is true the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so a break leaves it naming the failing view. With
    // iv_order_address present and order_wait_pay_time absent, the exception names
    // order_wait_pay_time and the last three ids are never searched.
    missingId: {
      id = R.id.iv_order_address;
      ImageView ivOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAddress == null) {
        break missingId;
      }

      id = R.id.order_wait_pay_time;
      TextView orderWaitPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_address_city;
      TextView tvOrderAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_order_address_detail;
      TextView tvOrderAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_address_name_phone;
      TextView tvOrderAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressNamePhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; otherwise ClassCastException is
      // thrown after all five lookups succeed.
      return new ViewbinderAddressBinding((ConstraintLayout) rootView, ivOrderAddress,
          orderWaitPayTime, tvOrderAddressCity, tvOrderAddressDetail, tvOrderAddressNamePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
