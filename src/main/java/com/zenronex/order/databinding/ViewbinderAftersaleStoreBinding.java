/*
 * Inflates the layout viewbinder_aftersale_store and exposes its ConstraintLayout root and one
 * LinearLayout child; inflate builds the tree and hands it to bind, which checks the child and
 * then constructs the instance.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderAftersaleStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAfterSaleStoreContainer;

  private ViewbinderAftersaleStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAfterSaleStoreContainer) {
    this.rootView = rootView;
    this.llAfterSaleStoreContainer = llAfterSaleStoreContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderAftersaleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderAftersaleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewbinder_aftersale_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderAftersaleStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_after_sale_store_container;
      // This is the one required lookup; if it fails, id still holds this id, so the throw below
      // names ll_after_sale_store_container.
      LinearLayout llAfterSaleStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSaleStoreContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewbinderAftersaleStoreBinding((ConstraintLayout) rootView,
          llAfterSaleStoreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
