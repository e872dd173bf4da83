/*
 * Binds the activity_change_password layout: inflate builds the view tree, bind finds six views by
 * ID, and the private constructor keeps them as final fields beside the root. Callers use inflate
 * when no view exists yet, or bind when one is already inflated. They then use getRoot to get the
 * LinearLayout to show.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * Holds typed references to the views with IDs in activity_change_password.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnDeleteAgain;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPasswordAgain;

  @NonNull
  public final ImageView icBack;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageButton btnDeleteAgain, @NonNull AppCompatButton btnSave, @NonNull EditText etInputPassword, @NonNull EditText etInputPasswordAgain, @NonNull ImageView icBack) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDeleteAgain = btnDeleteAgain;
    this.btnSave = btnSave;
    this.etInputPassword = etInputPassword;
    this.etInputPasswordAgain = etInputPasswordAgain;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent, and
    // addView attaches it afterwards; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing view; for example, if btn_save is absent, the first two lookups succeed and the
    // error names btn_save.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_again;
      AppCompatImageButton btnDeleteAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAgain == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      EditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.et_input_password_again;
      EditText etInputPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etInputPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnDelete, btnDeleteAgain, btnSave, etInputPassword, etInputPasswordAgain, icBack);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
