/*
 * Binds the dialog_limit_time_discount layout: a list container, a frame, a RecyclerView, a close
 * image and a confirm text. inflate builds the tree and hands its root to bind. bind looks up
 * these five children by id in a fixed order and stores them in final fields, or throws a
 * NullPointerException naming the first one absent. The returned object is the only handle callers
 * need; getRoot exposes the root ConstraintLayout.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

public final class DialogLimitTimeDiscountBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLimitTimeDiscountList;

  @NonNull
  public final FrameLayout flLimitTimeDiscount;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager, so callers must
   * provide both before it shows items.
   */
  @NonNull
  public final RecyclerView rvLimitTimeDiscount;

  /**
   * Typed as ImageView despite the tv prefix, so any listener or image change goes through
   * ImageView methods.
   */
  @NonNull
  public final ImageView tvLimitTimeDiscountClose;

  @NonNull
  public final TextView tvLimitTimeDiscountOk;

  private DialogLimitTimeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLimitTimeDiscountList,
      @NonNull FrameLayout flLimitTimeDiscount, @NonNull RecyclerView rvLimitTimeDiscount,
      @NonNull ImageView tvLimitTimeDiscountClose, @NonNull TextView tvLimitTimeDiscountOk) {
    this.rootView = rootView;
    this.clLimitTimeDiscountList = clLimitTimeDiscountList;
    this.flLimitTimeDiscount = flLimitTimeDiscount;
    this.rvLimitTimeDiscount = rvLimitTimeDiscount;
    this.tvLimitTimeDiscountClose = tvLimitTimeDiscountClose;
    this.tvLimitTimeDiscountOk = tvLimitTimeDiscountOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitTimeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; without a parent the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitTimeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params of the
    // parent's type and still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_limit_time_discount, parent, false);
    if (attachToParent) {
      // Manual attach only when asked, and parent must then be non-null because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitTimeDiscountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Views are checked in field order, so for a root lacking rv_limit_time_discount and
    // tv_limit_time_discount_ok the exception names rv_limit_time_discount, the earlier one.
    missingId: {
      id = R.id.cl_limit_time_discount_list;
      ConstraintLayout clLimitTimeDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (clLimitTimeDiscountList == null) {
        break missingId;
      }

      id = R.id.fl_limit_time_discount;
      FrameLayout flLimitTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flLimitTimeDiscount == null) {
        break missingId;
      }

      id = R.id.rv_limit_time_discount;
      RecyclerView rvLimitTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitTimeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_limit_time_discount_close;
      ImageView tvLimitTimeDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTimeDiscountClose == null) {
        break missingId;
      }

      id = R.id.tv_limit_time_discount_ok;
      TextView tvLimitTimeDiscountOk = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTimeDiscountOk == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new DialogLimitTimeDiscountBinding((ConstraintLayout) rootView, clLimitTimeDiscountList,
          flLimitTimeDiscount, rvLimitTimeDiscount, tvLimitTimeDiscountClose, tvLimitTimeDiscountOk);
    }
    // The id still held by the variable is the one whose lookup failed; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
