/*
 * Holds typed references to the two images and five text views of the reverse return/exchange
 * layout, each found once by ID under a ConstraintLayout root. Callers either inflate the layout
 * through inflate, which always hands the result to bind, or pass an already inflated view to bind
 * directly. bind looks up every child in a fixed order and builds the instance only when all seven
 * exist. Otherwise it throws an exception naming the first absent ID. The fields are final, so an
 * instance stays tied to the one view tree it was built from.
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

public final class ViewbinderReverseReturnExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderAddressLocation;

  @NonNull
  public final ImageView ivOrderLogistics;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderLogistics;

  @NonNull
  public final TextView tvOrderLogisticsDetail;

  @NonNull
  public final TextView tvOrderLogisticsStatus;

  @NonNull
  public final TextView tvOrderNamePhone;

  /**
   * Private, so bind is the only caller, and bind reaches it only after each lookup has returned a
   * non-null view.
   */
  private ViewbinderReverseReturnExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderAddressLocation, @NonNull ImageView ivOrderLogistics,
      @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderLogistics,
      @NonNull TextView tvOrderLogisticsDetail, @NonNull TextView tvOrderLogisticsStatus,
      @NonNull TextView tvOrderNamePhone) {
    this.rootView = rootView;
    this.ivOrderAddressLocation = ivOrderAddressLocation;
    this.ivOrderLogistics = ivOrderLogistics;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderLogistics = tvOrderLogistics;
    this.tvOrderLogisticsDetail = tvOrderLogisticsDetail;
    this.tvOrderLogisticsStatus = tvOrderLogisticsStatus;
    this.tvOrderNamePhone = tvOrderNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewbinderReverseReturnExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderReverseReturnExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses the parent for layout params but does not attach.
    // Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.viewbinder_reverse_return_exchange, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderReverseReturnExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block, skips the return, and reaches the exception code with id still
    // holding the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was just
      // searched for.
      id = R.id.iv_order_address_location;
      ImageView ivOrderAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAddressLocation == null) {
        break missingId;
      }

      id = R.id.iv_order_logistics;
      ImageView ivOrderLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics;
      TextView tvOrderLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics_detail;
      TextView tvOrderLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics_status;
      TextView tvOrderLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_name_phone;
      TextView tvOrderNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNamePhone == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ViewbinderReverseReturnExchangeBinding((ConstraintLayout) rootView,
          ivOrderAddressLocation, ivOrderLogistics, tvOrderAddress, tvOrderLogistics,
          tvOrderLogisticsDetail, tvOrderLogisticsStatus, tvOrderNamePhone);
    }
    // Example: if the two image lookups succeed but tv_order_address is absent, id is
    // R.id.tv_order_address, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
