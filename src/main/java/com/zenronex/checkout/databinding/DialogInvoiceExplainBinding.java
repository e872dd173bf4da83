/*
 * Binds the dialog_invoice_explain layout. inflate builds the view tree and passes its root to
 * bind, which looks up a ScrollView and three TextViews by id. It returns them as final fields, or
 * throws a NullPointerException naming the first id it cannot find. getRoot hands back the root
 * ConstraintLayout for the dialog to display.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.checkout.R;

public final class DialogInvoiceExplainBinding implements ViewBinding {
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

  private DialogInvoiceExplainBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogInvoiceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a container
    // adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params of the parent's type;
    // attach stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_invoice_explain, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceExplainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // With four lookups in this order, a root missing only tv_ok passes the first three and throws
    // for tv_ok. A root missing both title and tv_ok reports only title.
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

      // The cast needs the layout's top element to be a ConstraintLayout, the type getRoot
      // returns.
      return new DialogInvoiceExplainBinding((ConstraintLayout) rootView, nsInvoiceExplain, title,
          tvInvoiceExplainContent, tvOk);
    }
    // Resolves the id left in the variable at the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
