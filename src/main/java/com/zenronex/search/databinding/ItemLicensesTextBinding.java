/*
 * Gives typed access to the five views of the item_licenses_text layout under a ConstraintLayout
 * root. inflate inflates the layout and hands the root to bind. bind looks up line, tv_info,
 * tv_name, tv_store and tv_store_info in turn, and returns a binding only when all five are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.search.R;

public final class ItemLicensesTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class under the id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreInfo;

  private ItemLicensesTextBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvStore,
      @NonNull TextView tvStoreInfo) {
    this.rootView = rootView;
    this.line = line;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStore = tvStore;
    this.tvStoreInfo = tvStoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicensesTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicensesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from the parent while bind still gets the
    // layout's own root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_licenses_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicensesTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id tracks the current lookup, so a break leaves it on the failing id. For example, if
    // tv_store is missing, the error names tv_store and tv_store_info is never checked.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_info;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws a ClassCastException, not the missing-view error.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_info;
      TextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemLicensesTextBinding((ConstraintLayout) rootView, line, tvInfo, tvName, tvStore,
          tvStoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
