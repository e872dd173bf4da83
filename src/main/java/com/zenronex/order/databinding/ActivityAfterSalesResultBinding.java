/*
 * Gives typed access to the five required children of the activity_after_sales_result layout: a
 * ConstraintLayout section, two ImageViews, a TextView and an untyped View. Inflating goes through
 * bind, which checks the ids in order and builds the binding only when none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ActivityAfterSalesResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as View, so any class of view under v_space is accepted.
   */
  @NonNull
  public final View vSpace;

  private ActivityAfterSalesResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivCover, @NonNull ImageView ivLogo,
      @NonNull TextView tvNext, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.tvNext = tvNext;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, adds the root to parent itself when asked, then binds that root. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityAfterSalesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_after_sales_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cl_title and iv_cover are found but iv_logo is not, the break leaves id as
   * R.id.iv_logo. tv_next and v_space are never looked up, and the thrown NullPointerException
   * names iv_logo.
   */
  @NonNull
  public static ActivityAfterSalesResultBinding bind(@NonNull View rootView) {
    // The first required child view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is applied only after all five children are
      // found.
      return new ActivityAfterSalesResultBinding((ConstraintLayout) rootView, clTitle, ivCover,
          ivLogo, tvNext, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
