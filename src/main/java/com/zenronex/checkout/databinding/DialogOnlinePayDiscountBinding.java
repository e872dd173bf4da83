/*
 * Binds the dialog_online_pay_discount layout to eight typed view fields. inflate creates the view
 * tree and passes its root to bind, which looks up each child by id. bind then wraps them in an
 * object of final references, or throws a NullPointerException naming the first id not found. It
 * reuses the id names bound by DialogFullReduceBinding and adds an image and a discount amount
 * text. getRoot returns the root ConstraintLayout that a dialog shows.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

public final class DialogOnlinePayDiscountBinding implements ViewBinding {
  /**
   * Not public; callers reach it only through getRoot, and bind fills it with the view it is given
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnlinePayDiscountList;

  @NonNull
  public final FrameLayout flOnlinePayDiscount;

  @NonNull
  public final ImageView ivOnlinePayDiscountDialog;

  @NonNull
  public final View onlinePayDiscountBg;

  @NonNull
  public final RecyclerView rvOnlinePayDiscount;

  /**
   * Text view for the discount amount; this class never sets its text, so it shows whatever the
   * layout defines until a caller writes to it.
   */
  @NonNull
  public final TextView tvDiscountAmount;

  /**
   * Declared ImageView despite the tv prefix; code calling TextView methods on it would not
   * compile.
   */
  @NonNull
  public final ImageView tvOnlinePayDiscountClose;

  @NonNull
  public final TextView tvOnlinePayDiscountOk;

  /**
   * Parameters arrive in the order bind finds the views. Two are ImageView and two are
   * ConstraintLayout, so swapping those arguments would still compile but bind fields to the wrong
   * views.
   */
  private DialogOnlinePayDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlinePayDiscountList, @NonNull FrameLayout flOnlinePayDiscount,
      @NonNull ImageView ivOnlinePayDiscountDialog, @NonNull View onlinePayDiscountBg,
      @NonNull RecyclerView rvOnlinePayDiscount, @NonNull TextView tvDiscountAmount,
      @NonNull ImageView tvOnlinePayDiscountClose, @NonNull TextView tvOnlinePayDiscountOk) {
    this.rootView = rootView;
    this.clOnlinePayDiscountList = clOnlinePayDiscountList;
    this.flOnlinePayDiscount = flOnlinePayDiscount;
    this.ivOnlinePayDiscountDialog = ivOnlinePayDiscountDialog;
    this.onlinePayDiscountBg = onlinePayDiscountBg;
    this.rvOnlinePayDiscount = rvOnlinePayDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvOnlinePayDiscountClose = tvOnlinePayDiscountClose;
    this.tvOnlinePayDiscountOk = tvOnlinePayDiscountOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlinePayDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout_ attributes unapplied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlinePayDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params suited to the parent and
    // returns the root itself rather than the parent, as bind expects.
    View root = inflater.inflate(R.layout.dialog_online_pay_discount, parent, false);
    if (attachToParent) {
      // Only with attachToParent true, and then parent must be non-null because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlinePayDiscountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Eight lookups run in field order. A layout missing only tv_discount_amount passes the first
    // five and throws for it; if iv_online_pay_discount_dialog is also missing, the message names
    // that earlier id instead.
    missingId: {
      id = R.id.cl_online_pay_discount_list;
      ConstraintLayout clOnlinePayDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (clOnlinePayDiscountList == null) {
        break missingId;
      }

      id = R.id.fl_online_pay_discount;
      FrameLayout flOnlinePayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flOnlinePayDiscount == null) {
        break missingId;
      }

      // This id and tv_discount_amount are the two lookups that DialogFullReduceBinding does not
      // make, so a layout lacking either binds there but fails here.
      id = R.id.iv_online_pay_discount_dialog;
      ImageView ivOnlinePayDiscountDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlinePayDiscountDialog == null) {
        break missingId;
      }

      id = R.id.online_pay_discount_bg;
      View onlinePayDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayDiscountBg == null) {
        break missingId;
      }

      id = R.id.rv_online_pay_discount;
      RecyclerView rvOnlinePayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlinePayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_discount_close;
      ImageView tvOnlinePayDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayDiscountClose == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_discount_ok;
      TextView tvOnlinePayDiscountOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayDiscountOk == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast requires a ConstraintLayout root.
      return new DialogOnlinePayDiscountBinding((ConstraintLayout) rootView, clOnlinePayDiscountList,
          flOnlinePayDiscount, ivOnlinePayDiscountDialog, onlinePayDiscountBg, rvOnlinePayDiscount,
          tvDiscountAmount, tvOnlinePayDiscountClose, tvOnlinePayDiscountOk);
    }
    // Maps the numeric id left by the failed step to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
