/*
 * Binds activity_change_phone_step_two, whose root is a FrameLayout. inflate builds the views and
 * bind looks up nine of them by ID, one after another. These are two inputs, buttons, texts and
 * the clComplete container. The first view not found stops the lookup with an exception naming it.
 * Otherwise the private constructor stores every view as a final field, and getRoot returns the
 * root.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * Holds typed references to the views with IDs in activity_change_phone_step_two.
 */
public final class ActivityChangePhoneStepTwoBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputVerify;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCompleteTips;

  @NonNull
  public final TextView tvGetVerify;

  private ActivityChangePhoneStepTwoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clComplete, @NonNull EditText etInputPhone, @NonNull EditText etInputVerify, @NonNull ImageView icBack, @NonNull TextView tvBack, @NonNull TextView tvCompleteTips, @NonNull TextView tvGetVerify) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.clComplete = clComplete;
    this.etInputPhone = etInputPhone;
    this.etInputVerify = etInputVerify;
    this.icBack = icBack;
    this.tvBack = tvBack;
    this.tvCompleteTips = tvCompleteTips;
    this.tvGetVerify = tvGetVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of the parent;
    // addView attaches it when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_phone_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each setting id first; if tv_back is absent, the six views
    // before it are found, the break fires, and the message names tv_back.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_complete_tips;
      TextView tvCompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTips == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      TextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      return new ActivityChangePhoneStepTwoBinding((FrameLayout) rootView, btnDelete, btnNext, clComplete, etInputPhone, etInputVerify, icBack, tvBack, tvCompleteTips, tvGetVerify);
    }
    // The resource name of the missing ID is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
