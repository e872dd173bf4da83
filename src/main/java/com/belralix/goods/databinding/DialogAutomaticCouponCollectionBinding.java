/*
 * Binds the six views of R.layout.dialog_automatic_coupon_collection to typed final fields under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks each id
 * in turn and either constructs the binding or throws a NullPointerException naming the first
 * absent view.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class DialogAutomaticCouponCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoConponLayout;

  @NonNull
  public final RecyclerView automaticCouponRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSee;

  @NonNull
  public final TextView tvdescribe;

  /**
   * Reached only from bind after all six lookups succeeded, so every field is non-null for the
   * life of the object.
   */
  private DialogAutomaticCouponCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoConponLayout, @NonNull RecyclerView automaticCouponRv,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvToSee,
      @NonNull TextView tvdescribe) {
    this.rootView = rootView;
    this.autoConponLayout = autoConponLayout;
    this.automaticCouponRv = automaticCouponRv;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvToSee = tvToSee;
    this.tvdescribe = tvdescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutomaticCouponCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutomaticCouponCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below only when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_automatic_coupon_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutomaticCouponCollectionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null one jumps past the return with id left at the
    // failing view, e.g. a layout lacking tv_to_see and tvdescribe reports tv_to_see.
    missingId: {
      id = R.id.auto_conpon_layout;
      ConstraintLayout autoConponLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoConponLayout == null) {
        break missingId;
      }

      id = R.id.automatic_coupon_rv;
      // The declared type is checked when the found view is assigned, so a view with this id that
      // is not a RecyclerView throws ClassCastException rather than taking the missing-view path.
      RecyclerView automaticCouponRv = ViewBindings.findChildViewById(rootView, id);
      if (automaticCouponRv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is spelled tvTitle, unlike the tv_title id that DialogDiscountInformationBinding
      // looks up, so renaming it in the layout changes R.id.tvTitle and this line together.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_see;
      TextView tvToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvToSee == null) {
        break missingId;
      }

      id = R.id.tvdescribe;
      TextView tvdescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvdescribe == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogAutomaticCouponCollectionBinding((ConstraintLayout) rootView,
          autoConponLayout, automaticCouponRv, ivClose, tvTitle, tvToSee, tvdescribe);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
