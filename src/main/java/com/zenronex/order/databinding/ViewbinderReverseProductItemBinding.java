/*
 * Holds typed references to one inflated viewbinder_reverse_product_item layout: a
 * ConstraintLayout root, two ImageViews, a LinearLayout and a TextView. inflate creates the view
 * tree and passes it to bind, which alone looks up the four children and calls the private
 * constructor.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.order.R;

/**
 * Typed references to the views of viewbinder_reverse_product_item. bind looks each one up once, so
 * every field is set and non-null.
 */
public final class ViewbinderReverseProductItemBinding implements ViewBinding {
  /**
   * The root given to bind, kept as a ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStore;

  @NonNull
  public final ImageView ivOrderStoreLabel;

  @NonNull
  public final LinearLayout llReverseProductContainer;

  @NonNull
  public final TextView tvOrderStoreName;

  /**
   * Called only from bind, after all four lookups return non-null.
   */
  private ViewbinderReverseProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderStore, @NonNull ImageView ivOrderStoreLabel,
      @NonNull LinearLayout llReverseProductContainer, @NonNull TextView tvOrderStoreName) {
    this.rootView = rootView;
    this.ivOrderStore = ivOrderStore;
    this.ivOrderStoreLabel = ivOrderStoreLabel;
    this.llReverseProductContainer = llReverseProductContainer;
    this.tvOrderStoreName = tvOrderStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not turned into layout
   * params at this point.
   */
  @NonNull
  public static ViewbinderReverseProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderReverseProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_reverse_product_item, parent, false);
    // parent was only lent to the inflater for layout params; the actual add happens here when
    // asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the four ids up in order and throws NullPointerException naming the first one that is
   * absent.
   */
  @NonNull
  public static ViewbinderReverseProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is declared before the block so the error code after it can read which lookup broke out.
    // For example, if only ll_reverse_product_container is missing, the first two lookups pass and
    // id ends as R.id.ll_reverse_product_container, so tv_order_store_name is never searched.
    missingId: {
      id = R.id.iv_order_store;
      // Searches descendants only; the generic result is cast to ImageView on assignment.
      ImageView ivOrderStore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStore == null) {
        break missingId;
      }

      id = R.id.iv_order_store_label;
      ImageView ivOrderStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStoreLabel == null) {
        break missingId;
      }

      id = R.id.ll_reverse_product_container;
      LinearLayout llReverseProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReverseProductContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      TextView tvOrderStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails here with ClassCastException.
      return new ViewbinderReverseProductItemBinding((ConstraintLayout) rootView, ivOrderStore,
          ivOrderStoreLabel, llReverseProductContainer, tvOrderStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
