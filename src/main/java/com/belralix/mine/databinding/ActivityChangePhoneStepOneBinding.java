/*
 * Binds activity_change_phone_step_one: inflate builds the views, bind finds five of them by ID in
 * a fixed order, and the private constructor stores them as final fields. A binding is made once
 * per view tree, and getRoot hands back its LinearLayout root.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * Holds typed references to the views with IDs in activity_change_phone_step_one.
 */
public final class ActivityChangePhoneStepOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etInputVerify;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvPhone;

  private ActivityChangePhoneStepOneBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext, @NonNull EditText etInputVerify, @NonNull ImageView icBack, @NonNull TextView tvGetVerify, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etInputVerify = etInputVerify;
    this.icBack = icBack;
    this.tvGetVerify = tvGetVerify;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false, so the returned view is the layout root that
    // bind needs; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the return and reach the shared error path; id still
    // holds the last ID searched, which is the missing one.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_input_verify;
      EditText etInputVerify = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerify == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      TextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityChangePhoneStepOneBinding((LinearLayout) rootView, btnNext, etInputVerify, icBack, tvGetVerify, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
