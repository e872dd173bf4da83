/*
 * Wraps an inflated checkout store layout so callers can reach its invoice row, remark row,
 * invoice arrow, two value labels and a container through typed fields. inflate creates the tree
 * and hands it to bind. bind looks each child up by id, throws on the first one missing, and
 * otherwise builds the binding through the private constructor. Unlike the payment binding, the
 * container here is a separate child found by id, not the root.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

/**
 * Typed references to the views of viewbinder_checkout_store. bind looks each one up once, so every
 * field is set and non-null.
 */
public final class ViewbinderCheckoutStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it is given, so the layout root must
   * be a LinearLayout or the cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkoutInvoiceArrowIcon;

  @NonNull
  public final ConstraintLayout clCheckoutInvoice;

  @NonNull
  public final ConstraintLayout clCheckoutRemark;

  @NonNull
  public final LinearLayout llCheckoutStoreContainer;

  @NonNull
  public final TextView tvCheckoutInvoiceValue;

  @NonNull
  public final TextView tvCheckoutRemarkValue;

  private ViewbinderCheckoutStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkoutInvoiceArrowIcon, @NonNull ConstraintLayout clCheckoutInvoice,
      @NonNull ConstraintLayout clCheckoutRemark, @NonNull LinearLayout llCheckoutStoreContainer,
      @NonNull TextView tvCheckoutInvoiceValue, @NonNull TextView tvCheckoutRemarkValue) {
    this.rootView = rootView;
    this.checkoutInvoiceArrowIcon = checkoutInvoiceArrowIcon;
    this.clCheckoutInvoice = clCheckoutInvoice;
    this.clCheckoutRemark = clCheckoutRemark;
    this.llCheckoutStoreContainer = llCheckoutStoreContainer;
    this.tvCheckoutInvoiceValue = tvCheckoutInvoiceValue;
    this.tvCheckoutRemarkValue = tvCheckoutRemarkValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderCheckoutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderCheckoutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_checkout_store, parent, false);
    // Adding after inflating keeps root pointing at the inflated layout. Letting the inflater
    // attach would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderCheckoutStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run in field order and the first null exits the block. When several views are
    // missing, only the earliest is named; for example, cl_checkout_invoice is named before
    // tv_checkout_remark_value.
    missingId: {
      id = R.id.checkout_invoice_arrow_icon;
      ImageView checkoutInvoiceArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInvoiceArrowIcon == null) {
        break missingId;
      }

      id = R.id.cl_checkout_invoice;
      ConstraintLayout clCheckoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutInvoice == null) {
        break missingId;
      }

      id = R.id.cl_checkout_remark;
      ConstraintLayout clCheckoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutRemark == null) {
        break missingId;
      }

      // Looked up below the root like the others, so this must be a descendant LinearLayout
      // separate from rootView.
      id = R.id.ll_checkout_store_container;
      LinearLayout llCheckoutStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutStoreContainer == null) {
        break missingId;
      }

      id = R.id.tv_checkout_invoice_value;
      TextView tvCheckoutInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tv_checkout_remark_value;
      TextView tvCheckoutRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutRemarkValue == null) {
        break missingId;
      }

      // This cast is the only check of the root's type, and it runs only after every lookup has
      // succeeded.
      return new ViewbinderCheckoutStoreBinding((LinearLayout) rootView, checkoutInvoiceArrowIcon,
          clCheckoutInvoice, clCheckoutRemark, llCheckoutStoreContainer, tvCheckoutInvoiceValue,
          tvCheckoutRemarkValue);
    }
    // Reached only through a break, while id holds the failed lookup. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
