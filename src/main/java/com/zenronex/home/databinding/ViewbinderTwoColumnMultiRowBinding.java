/*
 * Binds the viewbinder_two_column_multi_row layout, rooted at a ConstraintLayout, to its rounded
 * content area, a LinearLayout holder, a RecyclerView and two background views. Both inflate
 * overloads inflate the layout detached and then call bind, and bind also accepts a view inflated
 * by other means. bind looks up five children by id in a fixed order and gives back either an
 * instance with every field set or an exception naming the first id that was not found. The class
 * holds only references and no other state.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

/**
 * 两列多行挂件
 *
 */
public final class ViewbinderTwoColumnMultiRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  /**
   * This refers to the same object as rootView, because bind sets it from a cast of the root, not
   * from a child search.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout twoColumnContainer;

  /**
   * bind fails unless the tree holds a RecyclerView with id two_column_rv_content, so callers can
   * set its adapter without a null check.
   */
  @NonNull
  public final RecyclerView twoColumnRvContent;

  @NonNull
  public final View vBackground;

  private ViewbinderTwoColumnMultiRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull LinearLayout twoColumnContainer,
      @NonNull RecyclerView twoColumnRvContent, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.ivBackground = ivBackground;
    this.twoColumnContainer = twoColumnContainer;
    this.twoColumnRvContent = twoColumnRvContent;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderTwoColumnMultiRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null leaves the root without parent layout parameters and unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderTwoColumnMultiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout parameters; the manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewbinder_two_column_multi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderTwoColumnMultiRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is cl_content, iv_background, twoColumnContainer, two_column_rv_content,
    // v_background. If both twoColumnContainer and v_background are absent, only
    // twoColumnContainer is reported, because the first failed lookup leaves the block and id
    // keeps that value.
    missingId: {
      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // cl_content has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.twoColumnContainer;
      LinearLayout twoColumnContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoColumnContainer == null) {
        break missingId;
      }

      id = R.id.two_column_rv_content;
      RecyclerView twoColumnRvContent = ViewBindings.findChildViewById(rootView, id);
      if (twoColumnRvContent == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderTwoColumnMultiRowBinding((ConstraintLayout) rootView, clContent,
          container, ivBackground, twoColumnContainer, twoColumnRvContent, vBackground);
    }
    // The name comes from the resources of the root view, so the message reads like a name ending
    // in id/two_column_rv_content rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
