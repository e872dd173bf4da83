/*
 * Binds the views of the reduce-discount dialog layout to typed fields. The inflate overloads
 * inflate the layout resource, optionally attach it to a parent, and pass the root to bind. Bind
 * looks up each required child by id and builds the holder, and the private constructor leaves
 * bind as the only place an instance is created. A missing child makes bind throw rather than
 * return a partial binding.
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

public final class DialogActiveReduceDiscountBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActiveReduceList;

  @NonNull
  public final FrameLayout flActiveReduce;

  @NonNull
  public final RecyclerView rvActiveReduce;

  /**
   * Declared as ImageView, so a different view type under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView tvActiveReduceClose;

  @NonNull
  public final TextView tvActiveReduceOk;

  private DialogActiveReduceDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActiveReduceList, @NonNull FrameLayout flActiveReduce,
      @NonNull RecyclerView rvActiveReduce, @NonNull ImageView tvActiveReduceClose,
      @NonNull TextView tvActiveReduceOk) {
    this.rootView = rootView;
    this.clActiveReduceList = clActiveReduceList;
    this.flActiveReduce = flActiveReduce;
    this.rvActiveReduce = rvActiveReduce;
    this.tvActiveReduceClose = tvActiveReduceClose;
    this.tvActiveReduceOk = tvActiveReduceOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveReduceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is detached and the caller must place it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveReduceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately, so bind gets the layout root rather
    // than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_active_reduce_discount, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveReduceDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_active_reduce_list;
      ConstraintLayout clActiveReduceList = ViewBindings.findChildViewById(rootView, id);
      if (clActiveReduceList == null) {
        break missingId;
      }

      id = R.id.fl_active_reduce;
      FrameLayout flActiveReduce = ViewBindings.findChildViewById(rootView, id);
      if (flActiveReduce == null) {
        break missingId;
      }

      id = R.id.rv_active_reduce;
      RecyclerView rvActiveReduce = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveReduce == null) {
        break missingId;
      }

      id = R.id.tv_active_reduce_close;
      ImageView tvActiveReduceClose = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReduceClose == null) {
        break missingId;
      }

      id = R.id.tv_active_reduce_ok;
      TextView tvActiveReduceOk = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReduceOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogActiveReduceDiscountBinding((ConstraintLayout) rootView, clActiveReduceList,
          flActiveReduce, rvActiveReduce, tvActiveReduceClose, tvActiveReduceOk);
    }
    // Id still holds the failed lookup: if rv_active_reduce is absent after the first two checks
    // pass, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
