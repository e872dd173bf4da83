/*
 * Inflates the layout viewbinder_order_aftersale_list and holds its LinearLayout root plus
 * thirteen required child views: four layouts, four ImageViews and five TextViews. The inflate
 * overloads create the tree and delegate to bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind checks the thirteen ids one after another and calls the private constructor only
 * after the last one succeeds, so a partly bound instance never exists. getRoot is typed
 * LinearLayout, and bind casts the root to that type.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderAftersaleListBinding implements ViewBinding {
  /**
   * This is the view passed to bind, typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clOrderDynamic, llOrderButton, llReverseProductContainer and rlOrderButton are containers, and
   * nothing in this class adds children to them or changes them.
   */
  @NonNull
  public final ConstraintLayout clOrderDynamic;

  @NonNull
  public final ImageView ivOrderNote;

  @NonNull
  public final ImageView ivOrderStore;

  @NonNull
  public final ImageView ivOrderStoreLabel;

  @NonNull
  public final LinearLayout llOrderButton;

  @NonNull
  public final LinearLayout llReverseProductContainer;

  @NonNull
  public final ImageView orderMoreButton;

  @NonNull
  public final RelativeLayout rlOrderButton;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStoreName;

  /**
   * Private; bind is the only caller, and it passes views that have already passed their null
   * checks.
   */
  private ViewbinderOrderAftersaleListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderDynamic, @NonNull ImageView ivOrderNote,
      @NonNull ImageView ivOrderStore, @NonNull ImageView ivOrderStoreLabel,
      @NonNull LinearLayout llOrderButton, @NonNull LinearLayout llReverseProductContainer,
      @NonNull ImageView orderMoreButton, @NonNull RelativeLayout rlOrderButton,
      @NonNull TextView tvOrderNote, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStoreName) {
    this.rootView = rootView;
    this.clOrderDynamic = clOrderDynamic;
    this.ivOrderNote = ivOrderNote;
    this.ivOrderStore = ivOrderStore;
    this.ivOrderStoreLabel = ivOrderStoreLabel;
    this.llOrderButton = llOrderButton;
    this.llReverseProductContainer = llReverseProductContainer;
    this.orderMoreButton = orderMoreButton;
    this.rlOrderButton = rlOrderButton;
    this.tvOrderNote = tvOrderNote;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStoreName = tvOrderStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderOrderAftersaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderOrderAftersaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.viewbinder_order_aftersale_list, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderOrderAftersaleListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure message can name it.
    int id;
    // Any null lookup breaks to the code after this block; only a full pass reaches the return.
    missingId: {
      id = R.id.cl_order_dynamic;
      // findChildViewById searches the views under rootView, so an id that matches only the root
      // itself is not found.
      ConstraintLayout clOrderDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDynamic == null) {
        break missingId;
      }

      id = R.id.iv_order_note;
      ImageView ivOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNote == null) {
        break missingId;
      }

      id = R.id.iv_order_store;
      ImageView ivOrderStore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStore == null) {
        break missingId;
      }

      id = R.id.iv_order_store_label;
      ImageView ivOrderStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStoreLabel == null) {
        break missingId;
      }

      id = R.id.ll_order_button;
      LinearLayout llOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (llOrderButton == null) {
        break missingId;
      }

      id = R.id.ll_reverse_product_container;
      LinearLayout llReverseProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReverseProductContainer == null) {
        break missingId;
      }

      id = R.id.order_more_button;
      ImageView orderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreButton == null) {
        break missingId;
      }

      id = R.id.rl_order_button;
      RelativeLayout rlOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_order_note;
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      TextView tvOrderStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new ViewbinderOrderAftersaleListBinding((LinearLayout) rootView, clOrderDynamic,
          ivOrderNote, ivOrderStore, ivOrderStoreLabel, llOrderButton, llReverseProductContainer,
          orderMoreButton, rlOrderButton, tvOrderNote, tvOrderNum, tvOrderPrice, tvOrderStatus,
          tvOrderStoreName);
    }
    // Example: a tree that has every view except tv_order_status breaks at that lookup, so id is
    // R.id.tv_order_status, and the message reads Missing required view with ID: followed by that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
