/*
 * Binds the seven child views of the viewbinder_address_logistics layout, two images and five text
 * views, to final fields of one object whose root is a ConstraintLayout. Instances come only from
 * bind, reached either directly with an existing root or through inflate, which first creates the
 * tree from the layout resource. bind tests each child for null before moving to the next and
 * builds the object only after the last one, tv_order_name_phone, is found; getRoot then hands
 * back the same root for adding to a container.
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

public final class ViewbinderAddressLogisticsBinding implements ViewBinding {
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
   * Stores the references as given; the non-null guarantee on the fields comes from bind, its only
   * caller.
   */
  private ViewbinderAddressLogisticsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ViewbinderAddressLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params and nothing is attached,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderAddressLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent; attaching
    // happens below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.viewbinder_address_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderAddressLogisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before searching, so on a break id names the failing view. Example:
    // with both images and tv_order_address found but tv_order_logistics absent, the message names
    // tv_order_logistics and the detail, status and name_phone ids are never searched.
    missingId: {
      id = R.id.iv_order_address_location;
      // findChildViewById looks only at descendants of rootView, never at rootView itself.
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

      // Requires the bound root to be a ConstraintLayout; any other type throws ClassCastException
      // here even though every child was found.
      return new ViewbinderAddressLogisticsBinding((ConstraintLayout) rootView,
          ivOrderAddressLocation, ivOrderLogistics, tvOrderAddress, tvOrderLogistics,
          tvOrderLogisticsDetail, tvOrderLogisticsStatus, tvOrderNamePhone);
    }
    // The name comes back in package:type/entry form, so the message ends with the entry, e.g.
    // id/tv_order_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
