/*
 * Wraps the invoice-explanation dialog layout, whose ConstraintLayout root holds a ScrollView and
 * three TextViews. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. An instance therefore exists only after bind has found all four child views.
 * Callers read the views through the public final fields.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

public final class DialogOrderInvoiceDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView nsInvoiceExplain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInvoiceExplainContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores references only. bind has already resolved each argument, so nothing is checked here.
   */
  private DialogOrderInvoiceDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView nsInvoiceExplain, @NonNull TextView title,
      @NonNull TextView tvInvoiceExplainContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.nsInvoiceExplain = nsInvoiceExplain;
    this.title = title;
    this.tvInvoiceExplainContent = tvInvoiceExplainContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static DialogOrderInvoiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderInvoiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params. Attachment
    // happens below and only when asked. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_order_invoice_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderInvoiceDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it holding the lookup that failed. For
    // example, if ns_invoice_explain is found but title is not, the message below names title.
    missingId: {
      id = R.id.ns_invoice_explain;
      ScrollView nsInvoiceExplain = ViewBindings.findChildViewById(rootView, id);
      if (nsInvoiceExplain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_invoice_explain_content;
      TextView tvInvoiceExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      return new DialogOrderInvoiceDescBinding((ConstraintLayout) rootView, nsInvoiceExplain, title,
          tvInvoiceExplainContent, tvOk);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
