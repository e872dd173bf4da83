/*
 * Gives typed access to the seventeen views of the activity_invoice layout: a title bar, a
 * CrnmallRefreshLayout, a NestedScrollView, a RecyclerView, views for the empty, error and network
 * cases, a go-top image and a line view. inflate builds the layout and passes its root to bind,
 * and bind finds every view by id before it calls the private constructor. As a result all public
 * fields are final and non-null. A missing view stops bind at the first gap in its lookup order,
 * with a NullPointerException that names that id.
 */
package com.belralix.mine.databinding;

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

import com.belralix.mine.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the inflated layout; it is private, so callers reach it only through
   * getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clNetwork;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Refresh container from the shared base library; the view under crl_content must be of this
   * class or the lookup's assignment fails with a cast error.
   */
  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Bound from the order_list_go_top id as a plain ImageView, so any click or scroll behaviour has
   * to be added by the caller.
   */
  @NonNull
  public final ImageView orderListGoTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorAgain;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkAgain;

  /**
   * Typed as plain View, so any view class under the v_line id passes bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Called only from bind once every lookup has returned a view; the parameter order must match
   * the argument order in bind's return statement.
   */
  private ActivityInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clNetwork, @NonNull ConstraintLayout clTitle,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivError, @NonNull ImageView ivNetwork,
      @NonNull NestedScrollView nsvContent, @NonNull ImageView orderListGoTop,
      @NonNull RecyclerView rvContent, @NonNull TextView tvError, @NonNull TextView tvErrorAgain,
      @NonNull TextView tvNetwork, @NonNull TextView tvNetworkAgain, @NonNull View vLine) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.clNetwork = clNetwork;
    this.clTitle = clTitle;
    this.crlContent = crlContent;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivError = ivError;
    this.ivNetwork = ivNetwork;
    this.nsvContent = nsvContent;
    this.orderListGoTop = orderListGoTop;
    this.rvContent = rvContent;
    this.tvError = tvError;
    this.tvErrorAgain = tvErrorAgain;
    this.tvNetwork = tvNetwork;
    this.tvNetworkAgain = tvNetworkAgain;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root and not parent; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read which id
    // failed.
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_network;
      ConstraintLayout clNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clNetwork == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.crl_content;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // another class under crl_content throws ClassCastException instead of breaking out.
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.order_list_go_top;
      ImageView orderListGoTop = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_again;
      TextView tvErrorAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAgain == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_again;
      TextView tvNetworkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkAgain == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Final check; once all seventeen views are found, control reaches the return and the error
      // code below never runs.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws; the id checks never test
      // the root's type.
      return new ActivityInvoiceBinding((ConstraintLayout) rootView, clEmpty, clError, clNetwork,
          clTitle, crlContent, ivBack, ivEmpty, ivError, ivNetwork, nsvContent, orderListGoTop,
          rvContent, tvError, tvErrorAgain, tvNetwork, tvNetworkAgain, vLine);
    }
    // For example, if rv_content is absent, the eleven lookups before it pass, id still holds
    // R.id.rv_content, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps the rule that a constructed binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
