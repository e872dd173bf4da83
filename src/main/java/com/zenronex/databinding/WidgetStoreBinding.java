/*
 * Binds the widget_store layout, a ConstraintLayout root holding a store image and a store name
 * view of type TagTextView from the baselibrary package. bind looks up iv_store, then
 * tv_store_name, and throws a NullPointerException naming whichever is missing first.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;
import com.zenronex.baselibrary.widget.view.TagTextView;

public final class WidgetStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStore;

  /**
   * Typed as TagTextView, not TextView, so the view under tv_store_name must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TagTextView tvStoreName;

  private WidgetStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStore,
      @NonNull TagTextView tvStoreName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      // Second and last lookup. If both views are missing, the break above has already fired and
      // this line is never reached.
      TagTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new WidgetStoreBinding((ConstraintLayout) rootView, ivStore, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
