/*
 * Binds the viewbinder_checkout_address layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind, which looks up fifteen children by id and
 * wraps them, together with the root, in one immutable object. Callers then fill or show those
 * views through the public fields. The root is held twice, as rootView and as clCheckoutAddress,
 * so either reference reaches the same LinearLayout.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.checkout.R;

public final class ViewbinderCheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up, so this field
   * can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout clCheckoutAddress;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ConstraintLayout clRealNameAuth;

  @NonNull
  public final FrameLayout flRealName;

  @NonNull
  public final ImageView ivAddressArrowIcon;

  @NonNull
  public final ImageView ivCheckoutAddress;

  @NonNull
  public final ImageView ivNoAddressArrowIcon;

  @NonNull
  public final ImageView ivRealNameAuthArrowIcon;

  @NonNull
  public final TextView tvCheckoutAddressCity;

  @NonNull
  public final WeightPrinterTextView tvCheckoutAddressDetail;

  @NonNull
  public final TextView tvCheckoutAddressName;

  @NonNull
  public final TextView tvCheckoutAddressPhone;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvRealNameAuthValue;

  @NonNull
  public final TextView tvRealNameTip;

  /**
   * Private, so instances come only from bind, which passes a non-null view of the declared type
   * for every argument.
   */
  private ViewbinderCheckoutAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull LinearLayout clCheckoutAddress,
      @NonNull ConstraintLayout clNoAddress, @NonNull ConstraintLayout clRealNameAuth,
      @NonNull FrameLayout flRealName, @NonNull ImageView ivAddressArrowIcon,
      @NonNull ImageView ivCheckoutAddress, @NonNull ImageView ivNoAddressArrowIcon,
      @NonNull ImageView ivRealNameAuthArrowIcon, @NonNull TextView tvCheckoutAddressCity,
      @NonNull WeightPrinterTextView tvCheckoutAddressDetail,
      @NonNull TextView tvCheckoutAddressName, @NonNull TextView tvCheckoutAddressPhone,
      @NonNull TextView tvRealNameAuth, @NonNull TextView tvRealNameAuthValue,
      @NonNull TextView tvRealNameTip) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clCheckoutAddress = clCheckoutAddress;
    this.clNoAddress = clNoAddress;
    this.clRealNameAuth = clRealNameAuth;
    this.flRealName = flRealName;
    this.ivAddressArrowIcon = ivAddressArrowIcon;
    this.ivCheckoutAddress = ivCheckoutAddress;
    this.ivNoAddressArrowIcon = ivNoAddressArrowIcon;
    this.ivRealNameAuthArrowIcon = ivRealNameAuthArrowIcon;
    this.tvCheckoutAddressCity = tvCheckoutAddressCity;
    this.tvCheckoutAddressDetail = tvCheckoutAddressDetail;
    this.tvCheckoutAddressName = tvCheckoutAddressName;
    this.tvCheckoutAddressPhone = tvCheckoutAddressPhone;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRealNameAuthValue = tvRealNameAuthValue;
    this.tvRealNameTip = tvRealNameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own top view and not
    // the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.viewbinder_checkout_address, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderCheckoutAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still set to the failed lookup and skips the return, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // The root itself is used with no lookup, so id is not reassigned and this step cannot fail;
      // it relies on the same LinearLayout root that the return casts below.
      LinearLayout clCheckoutAddress = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent id; e.g. if both cl_no_address
      // and tv_real_name_tip are missing, the exception names only cl_no_address.
      id = R.id.cl_no_address;
      ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddress == null) {
        break missingId;
      }

      id = R.id.cl_real_name_auth;
      ConstraintLayout clRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (clRealNameAuth == null) {
        break missingId;
      }

      id = R.id.fl_real_name;
      FrameLayout flRealName = ViewBindings.findChildViewById(rootView, id);
      if (flRealName == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow_icon;
      ImageView ivAddressArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_checkout_address;
      ImageView ivCheckoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutAddress == null) {
        break missingId;
      }

      id = R.id.iv_no_address_arrow_icon;
      ImageView ivNoAddressArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAddressArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_real_name_auth_arrow_icon;
      ImageView ivRealNameAuthArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameAuthArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_checkout_address_city;
      TextView tvCheckoutAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_checkout_address_detail;
      // The field is typed as WeightPrinterTextView, so the view with this id must be of that
      // class; a view of another class fails with ClassCastException on this assignment rather
      // than returning null.
      WeightPrinterTextView tvCheckoutAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_checkout_address_name;
      TextView tvCheckoutAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_address_phone;
      TextView tvCheckoutAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      TextView tvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth_value;
      TextView tvRealNameAuthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthValue == null) {
        break missingId;
      }

      id = R.id.tv_real_name_tip;
      TextView tvRealNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ViewbinderCheckoutAddressBinding((LinearLayout) rootView, clAddress,
          clCheckoutAddress, clNoAddress, clRealNameAuth, flRealName, ivAddressArrowIcon,
          ivCheckoutAddress, ivNoAddressArrowIcon, ivRealNameAuthArrowIcon, tvCheckoutAddressCity,
          tvCheckoutAddressDetail, tvCheckoutAddressName, tvCheckoutAddressPhone, tvRealNameAuth,
          tvRealNameAuthValue, tvRealNameTip);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g. a missing
    // iv_checkout_address yields a name ending in id/iv_checkout_address, and the
    // NullPointerException carries it out in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
