/*
 * Binds the activity_after_sales layout and its seventeen required children: two ConstraintLayout
 * sections, two ImageViews, three RecyclerViews, nine TextViews and one untyped View. The inflate
 * overloads build the tree and hand its root to bind. bind finds each child by id in a fixed order
 * and, once all are found, passes them to the private constructor together with the root cast to
 * ConstraintLayout. A binding is never returned with a missing view; the first absent id aborts
 * with an exception instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ActivityAfterSalesBinding implements ViewBinding {
  /**
   * Private and final; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodDesc;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so bind accepts any view class under v_space. The other fields'
   * lookups fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View vSpace;

  /**
   * Seventeen views of repeated types arrive by position, so the argument order in bind must match
   * this parameter order. For example, swapping tvInfo and tvInfoDesc would compile and silently
   * bind the wrong text.
   */
  private ActivityAfterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivInfo, @NonNull ImageView ivMethod, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvReason, @NonNull RecyclerView rvType, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoDesc, @NonNull TextView tvMethod,
      @NonNull TextView tvMethodDesc, @NonNull TextView tvReason, @NonNull TextView tvSelected,
      @NonNull TextView tvSend, @NonNull TextView tvType, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clList = clList;
    this.clTitle = clTitle;
    this.ivInfo = ivInfo;
    this.ivMethod = ivMethod;
    this.rvList = rvList;
    this.rvReason = rvReason;
    this.rvType = rvType;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvInfoDesc = tvInfoDesc;
    this.tvMethod = tvMethod;
    this.tvMethodDesc = tvMethodDesc;
    this.tvReason = tvReason;
    this.tvSelected = tvSelected;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand afterwards keeps bind working on the
    // layout's own root, which the ConstraintLayout cast in bind needs. With attach true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById on rootView, and the ids run in the same
   * order as the fields, cl_list first and v_space last.
   */
  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // The first required child view that is missing breaks out with its id.
    int id;
    // Example: with the first sixteen views present and v_space missing, id is R.id.v_space when
    // the break fires. No lookups remain, and the message names v_space.
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_method;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_method_desc;
      TextView tvMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // All seventeen locals are non-null at this point; the root cast is the only check left.
      return new ActivityAfterSalesBinding((ConstraintLayout) rootView, clList, clTitle, ivInfo,
          ivMethod, rvList, rvReason, rvType, tvDesc, tvInfo, tvInfoDesc, tvMethod, tvMethodDesc,
          tvReason, tvSelected, tvSend, tvType, vSpace);
    }
    // Turns the id into its package:type/entry name; an id unknown to these Resources throws
    // Resources.NotFoundException instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
