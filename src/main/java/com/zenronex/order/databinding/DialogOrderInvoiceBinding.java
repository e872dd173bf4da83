/*
 * Wraps R.layout.dialog_order_invoice in a holder that exposes its ConstraintLayout root and
 * fourteen required child views, most of them TextViews. inflate produces the tree and hands its
 * root to bind, which checks the ids one after another. bind returns an instance only when all
 * fourteen are present; otherwise it throws a NullPointerException naming the first absent id.
 * Fields are set once in the constructor and never reassigned, so they keep pointing at the views
 * found during that single bind.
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

public final class DialogOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderInvoiceList;

  @NonNull
  public final View orderInvoiceBg;

  @NonNull
  public final ImageView tvInvoiceClose;

  /**
   * Several ids pair a base name with a _value suffix, such as tv_invoice_email and
   * tv_invoice_email_value; each is a separate required view, and both must exist in the layout.
   */
  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceEmailValue;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNameValue;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberValue;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceStatusInfo;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * All fourteen parameters are positional and eleven share the type TextView, so the order here
   * must match bind's constructor call exactly; a swap compiles but hands callers the wrong view.
   */
  private DialogOrderInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInvoiceList, @NonNull View orderInvoiceBg,
      @NonNull ImageView tvInvoiceClose, @NonNull TextView tvInvoiceEmail,
      @NonNull TextView tvInvoiceEmailValue, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNameValue, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberValue, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceStatusInfo, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvInvoiceTypeValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOrderInvoiceList = clOrderInvoiceList;
    this.orderInvoiceBg = orderInvoiceBg;
    this.tvInvoiceClose = tvInvoiceClose;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceEmailValue = tvInvoiceEmailValue;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNameValue = tvInvoiceNameValue;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberValue = tvInvoiceNumberValue;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceStatusInfo = tvInvoiceStatusInfo;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeValue = tvInvoiceTypeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so LayoutInflater returns the new root rather than parent;
    // parent is only used to produce the root's layout params.
    View root = inflater.inflate(R.layout.dialog_order_invoice, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_order_invoice_list;
      ConstraintLayout clOrderInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInvoiceList == null) {
        break missingId;
      }

      id = R.id.order_invoice_bg;
      View orderInvoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceBg == null) {
        break missingId;
      }

      id = R.id.tv_invoice_close;
      // Assigned to ImageView, so the view with this id must be an ImageView; another type throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView tvInvoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceClose == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email;
      TextView tvInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email_value;
      TextView tvInvoiceEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name_value;
      TextView tvInvoiceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNameValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_value;
      TextView tvInvoiceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status_info;
      TextView tvInvoiceStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_value;
      TextView tvInvoiceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeValue == null) {
        break missingId;
      }

      // R.id.tv_title is also required by the remark and return-warning bindings; the search stays
      // within rootView's tree, so each binding gets the view from its own layout.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast additionally requires
      // the root to be a ConstraintLayout.
      return new DialogOrderInvoiceBinding((ConstraintLayout) rootView, clOrderInvoiceList,
          orderInvoiceBg, tvInvoiceClose, tvInvoiceEmail, tvInvoiceEmailValue, tvInvoiceName,
          tvInvoiceNameValue, tvInvoiceNumber, tvInvoiceNumberValue, tvInvoiceStatus,
          tvInvoiceStatusInfo, tvInvoiceType, tvInvoiceTypeValue, tvTitle);
    }
    // For example, if tv_invoice_status and tv_title are both missing, the break occurs at
    // tv_invoice_status, so the message names that id and the later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
