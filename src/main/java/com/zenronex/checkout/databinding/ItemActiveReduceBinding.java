/*
 * Binds the active-reduce item layout's image view, RecyclerView and four text views to final
 * fields. inflate loads the layout and hands its root to bind. bind resolves each child id in turn
 * and throws on the first one absent, so a returned binding always has all six children set.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.checkout.R;

public final class ItemActiveReduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActiveImage;

  /**
   * The nested RecyclerView is only located here; setting its adapter and layout manager is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvActiveProduct;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvReduce;

  private ItemActiveReduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActiveImage, @NonNull RecyclerView rvActiveProduct,
      @NonNull TextView tvActiveContent, @NonNull TextView tvActiveName,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvReduce) {
    this.rootView = rootView;
    this.ivActiveImage = ivActiveImage;
    this.rvActiveProduct = rvActiveProduct;
    this.tvActiveContent = tvActiveContent;
    this.tvActiveName = tvActiveName;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveReduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply layout params suited to
    // that parent while still returning the item's own root view for bind.
    View root = inflater.inflate(R.layout.item_active_reduce, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveReduceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup's id. For example, a layout lacking
    // tv_discount_amount exits with id equal to R.id.tv_discount_amount, and tv_reduce is never
    // searched.
    missingId: {
      id = R.id.iv_active_image;
      ImageView ivActiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveImage == null) {
        break missingId;
      }

      id = R.id.rv_active_product;
      RecyclerView rvActiveProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveProduct == null) {
        break missingId;
      }

      id = R.id.tv_active_content;
      TextView tvActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveContent == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemActiveReduceBinding((ConstraintLayout) rootView, ivActiveImage,
          rvActiveProduct, tvActiveContent, tvActiveName, tvDiscountAmount, tvReduce);
    }
    // The message names the resource, for example ending in id/tv_reduce when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
