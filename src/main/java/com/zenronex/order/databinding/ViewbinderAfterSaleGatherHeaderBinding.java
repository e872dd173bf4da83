/*
 * Binds the order-information header view tree: a LinearLayout root holding a ConstraintLayout, a
 * CardView and five text views, all kept as final fields. inflate creates the tree from the
 * viewbinder_after_sale_gather_header layout and passes its root to bind, which also works on a
 * tree built elsewhere. bind searches the seven ids in a fixed order, throws a
 * NullPointerException naming the first one not found, and otherwise calls the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderAfterSaleGatherHeaderBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere in this package, this root is a LinearLayout, and
   * that is the type getRoot returns and bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderNumber;

  @NonNull
  public final CardView cvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  /**
   * Assigns only; the constructor is private and bind calls it after every child has passed its
   * null check.
   */
  private ViewbinderAfterSaleGatherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderNumber, @NonNull CardView cvOrderInfo,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumCopy,
      @NonNull TextView tvOrderNumValue, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeValue) {
    this.rootView = rootView;
    this.clOrderNumber = clOrderNumber;
    this.cvOrderInfo = cvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderAfterSaleGatherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderAfterSaleGatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root instead of parent; parent only
    // provides layout params here, and when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.viewbinder_after_sale_gather_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderAfterSaleGatherHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each search, so when a break happens it holds the id that failed.
    // Example: if cl_order_number and cv_order_info are found but tv_order_num is not, the
    // exception names tv_order_num and the four later ids are skipped.
    missingId: {
      id = R.id.cl_order_number;
      ConstraintLayout clOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNumber == null) {
        break missingId;
      }

      id = R.id.cv_order_info;
      // Typed as the androidx CardView, so the layout must declare that class at cv_order_info or
      // this assignment throws ClassCastException before the null check.
      CardView cvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_value;
      TextView tvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeValue == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; a ConstraintLayout or any other type fails
      // this cast after all seven lookups succeed.
      return new ViewbinderAfterSaleGatherHeaderBinding((LinearLayout) rootView, clOrderNumber,
          cvOrderInfo, tvOrderNum, tvOrderNumCopy, tvOrderNumValue, tvOrderTime, tvOrderTimeValue);
    }
    // The name is in package:type/entry form, so the message ends with the failing entry, e.g.
    // id/tv_order_time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
