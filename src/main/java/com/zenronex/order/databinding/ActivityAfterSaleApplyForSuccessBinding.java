/*
 * Binds the activity_after_sale_apply_for_success layout to final references to its root
 * ConstraintLayout and five child views: an image, a toolbar and three text views. inflate builds
 * the tree and passes its root to bind. bind finds each child by id and builds the object only
 * when all five were found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.order.R;

public final class ActivityAfterSaleApplyForSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind once all five views are known to exist.
   */
  private ActivityAfterSaleApplyForSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttention, @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull TextView tvAttention, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleApplyForSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleApplyForSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is this layout's root; a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_after_sale_apply_for_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleApplyForSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup in alphabetical order, so when a break leaves the block, id
    // names the first missing view.
    missingId: {
      id = R.id.iv_attention;
      // findChildViewById searches below rootView only and gives null for no match or a
      // non-ViewGroup root.
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_toolbar;
      CustomOrderToolbar layoutOrderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAfterSaleApplyForSuccessBinding((ConstraintLayout) rootView, ivAttention,
          layoutOrderDetailToolbar, tvAttention, tvCancel, tvOk);
    }
    // Example: with tv_cancel absent, id still holds R.id.tv_cancel at the break, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
