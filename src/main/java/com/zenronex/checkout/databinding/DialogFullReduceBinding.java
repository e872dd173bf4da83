/*
 * Binds the views of the dialog_full_reduce layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up six child views by id. bind returns an object holding
 * final references to those views, or throws a NullPointerException naming the first id it could
 * not find. getRoot then hands the root ConstraintLayout to whatever hosts the dialog, while
 * callers work on the public fields directly.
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

public final class DialogFullReduceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnlinePayDiscountList;

  @NonNull
  public final FrameLayout flOnlinePayDiscount;

  @NonNull
  public final View onlinePayDiscountBg;

  @NonNull
  public final RecyclerView rvOnlinePayDiscount;

  /**
   * Typed as ImageView even though its name starts with tv, so callers must treat it as an image,
   * not as text.
   */
  @NonNull
  public final ImageView tvOnlinePayDiscountClose;

  @NonNull
  public final TextView tvOnlinePayDiscountOk;

  private DialogFullReduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlinePayDiscountList,
      @NonNull FrameLayout flOnlinePayDiscount, @NonNull View onlinePayDiscountBg,
      @NonNull RecyclerView rvOnlinePayDiscount, @NonNull ImageView tvOnlinePayDiscountClose,
      @NonNull TextView tvOnlinePayDiscountOk) {
    this.rootView = rootView;
    this.clOnlinePayDiscountList = clOnlinePayDiscountList;
    this.flOnlinePayDiscount = flOnlinePayDiscount;
    this.onlinePayDiscountBg = onlinePayDiscountBg;
    this.rvOnlinePayDiscount = rvOnlinePayDiscount;
    this.tvOnlinePayDiscountClose = tvOnlinePayDiscountClose;
    this.tvOnlinePayDiscountOk = tvOnlinePayDiscountOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_ attributes into layout params;
    // whoever shows the view supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params of the
    // parent's type while still returning the inflated root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_full_reduce, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullReduceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so only the earliest absent view is reported: a layout lacking
    // both fl_online_pay_discount and tv_online_pay_discount_ok throws for fl_online_pay_discount.
    missingId: {
      // R.id values are shared by name across layouts, so this is the same id that
      // DialogOnlinePayDiscountBinding looks up in its own layout.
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

      // Reached only when all six lookups returned a view; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogFullReduceBinding((ConstraintLayout) rootView, clOnlinePayDiscountList,
          flOnlinePayDiscount, onlinePayDiscountBg, rvOnlinePayDiscount, tvOnlinePayDiscountClose,
          tvOnlinePayDiscountOk);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
