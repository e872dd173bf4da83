/*
 * Binds R.layout.dialog_order_medical_tips to a holder with its ConstraintLayout root, a
 * ScrollView and three TextViews, all required. Creation goes through inflate and then bind, which
 * fails with the first missing id in lookup order.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.order.R;

public final class DialogOrderMedicalTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ScrollView, so the view with id ns_medical must be a ScrollView or one of its
   * subclasses; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final ScrollView nsMedical;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMedicalTipContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller and passes the views in the order they are looked up.
   */
  private DialogOrderMedicalTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView nsMedical, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMedicalTipContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.nsMedical = nsMedical;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMedicalTipContent = tvMedicalTipContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMedicalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMedicalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root that bind expects; attaching
    // to parent is done separately below when requested.
    View root = inflater.inflate(R.layout.dialog_order_medical_tips, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMedicalTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ns_medical;
      ScrollView nsMedical = ViewBindings.findChildViewById(rootView, id);
      if (nsMedical == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_medical_tip_content;
      TextView tvMedicalTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalTipContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All four children were found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new DialogOrderMedicalTipsBinding((ConstraintLayout) rootView, nsMedical,
          tvDialogTitle, tvMedicalTipContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
