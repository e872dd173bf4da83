/*
 * Wraps the cnr_cate_dialog layout: a LinearLayout root holding two ConstraintLayouts, a TextView,
 * a CustomToolbar, a nested LinearLayout and a RecyclerView, each exposed as a final field.
 * Callers inflate it or pass an already inflated view to bind, which resolves the six children in
 * a fixed order and builds the wrapper only when all are present. The first id that cannot be
 * found stops the lookups and becomes the message of a NullPointerException, so later children are
 * not checked.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomToolbar;
import com.zenronex.cate.R;

public final class CnrCateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cateConsLayout;

  @NonNull
  public final ConstraintLayout clCateExpandLayout;

  @NonNull
  public final TextView expandLayout;

  @NonNull
  public final CustomToolbar layoutCateToolbar;

  @NonNull
  public final LinearLayout llCateExpandLayout;

  @NonNull
  public final RecyclerView rvCateOne;

  private CnrCateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cateConsLayout, @NonNull ConstraintLayout clCateExpandLayout,
      @NonNull TextView expandLayout, @NonNull CustomToolbar layoutCateToolbar,
      @NonNull LinearLayout llCateExpandLayout, @NonNull RecyclerView rvCateOne) {
    this.rootView = rootView;
    this.cateConsLayout = cateConsLayout;
    this.clCateExpandLayout = clCateExpandLayout;
    this.expandLayout = expandLayout;
    this.layoutCateToolbar = layoutCateToolbar;
    this.llCateExpandLayout = llCateExpandLayout;
    this.rvCateOne = rvCateOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrCateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrCateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attachment is requested, because inflating with
    // true would return parent instead of the layout root that bind expects; the addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cnr_cate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrCateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // For example, if cate_cons_layout is found but cl_cate_expand_layout is not, id still holds
    // R.id.cl_cate_expand_layout at the break, so the message names that id and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.cate_cons_layout;
      ConstraintLayout cateConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cateConsLayout == null) {
        break missingId;
      }

      id = R.id.cl_cate_expand_layout;
      ConstraintLayout clCateExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCateExpandLayout == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      TextView expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.layout_cate_toolbar;
      CustomToolbar layoutCateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCateToolbar == null) {
        break missingId;
      }

      id = R.id.ll_cate_expand_layout;
      LinearLayout llCateExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCateExpandLayout == null) {
        break missingId;
      }

      id = R.id.rv_cate_one;
      RecyclerView rvCateOne = ViewBindings.findChildViewById(rootView, id);
      if (rvCateOne == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CnrCateDialogBinding((LinearLayout) rootView, cateConsLayout, clCateExpandLayout,
          expandLayout, layoutCateToolbar, llCateExpandLayout, rvCateOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
