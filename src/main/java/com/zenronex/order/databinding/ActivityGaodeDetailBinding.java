/*
 * Wraps the activity_gaode_detail layout in typed final fields for its six required child views.
 * Both inflate overloads build the layout and pass the new root to bind. bind checks every child
 * before it calls the private constructor, so each public field is non-null once an instance
 * exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.order.R;

public final class ActivityGaodeDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to ConstraintLayout, so a layout
   * with another root class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageView fullscreenContent;

  @NonNull
  public final TextView layoutBottomSheet;

  @NonNull
  public final CustomOrderToolbar layoutToolbar;

  @NonNull
  public final CustomOrderToolbar layoutToolbars;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityGaodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull ImageView fullscreenContent,
      @NonNull TextView layoutBottomSheet, @NonNull CustomOrderToolbar layoutToolbar,
      @NonNull CustomOrderToolbar layoutToolbars, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fullscreenContent = fullscreenContent;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbars = layoutToolbars;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and gets default layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view rather than the parent, which bind
    // needs. A non-null parent still supplies layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gaode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaodeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of this labeled block with id still holding that view's ID. For
    // example, if bottom_sheet is found but fullscreen_content is not, the throw below reports
    // fullscreen_content.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      ImageView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      TextView layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      CustomOrderToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbars;
      CustomOrderToolbar layoutToolbars = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbars == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityGaodeDetailBinding((ConstraintLayout) rootView, bottomSheet,
          fullscreenContent, layoutBottomSheet, layoutToolbar, layoutToolbars, recyclerview);
    }
    // getResourceName gives the full package:type/entry name, so the message names the ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
