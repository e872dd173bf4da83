/*
 * Binds layout_dialog_phone_buy, a ConstraintLayout root containing a nested ConstraintLayout and
 * four text views, to public final fields. inflate and bind form one path: the layout is inflated,
 * optionally added to a parent, and then resolved child by child in bind. The constructor is
 * called only in bind's final step, so each instance holds all five views.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutDialogPhoneBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved through R.id.cl_upgrades_bottom, the same id resource that
   * LayoutDialogUpgradesBinding uses, so renaming that id affects both bindings.
   */
  @NonNull
  public final ConstraintLayout clUpgradesBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneBuy;

  @NonNull
  public final TextView tvPhoneContent;

  private LayoutDialogPhoneBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradesBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneBuy, @NonNull TextView tvPhoneContent) {
    this.rootView = rootView;
    this.clUpgradesBottom = clUpgradesBottom;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvPhoneBuy = tvPhoneBuy;
    this.tvPhoneContent = tvPhoneContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPhoneBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPhoneBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_phone_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPhoneBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in field order. If, say, tv_phone is absent, the first two succeed, id
    // is left at R.id.tv_phone, and the thrown message names that entry.
    missingId: {
      id = R.id.cl_upgrades_bottom;
      ConstraintLayout clUpgradesBottom = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradesBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_buy;
      TextView tvPhoneBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBuy == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutDialogPhoneBuyBinding((ConstraintLayout) rootView, clUpgradesBottom,
          tvCancel, tvPhone, tvPhoneBuy, tvPhoneContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
