/*
 * Binds the fragment_login_sms layout: inflate creates its view tree, and bind finds nine required
 * child views by id and stores them with the ConstraintLayout root. Several fields use AppCompat
 * widget classes (button, image button, edit text, text view) while others use platform types, and
 * each found view must match its declared class. Lookups run in field order and stop at the first
 * absent id, which is then reported by name in a NullPointerException.
 */
package com.belralix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.login.R;

public final class FragmentLoginSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatButton btnGetVerifyCode;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final AppCompatTextView tvDialog;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  private FragmentLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatButton btnGetVerifyCode,
      @NonNull CheckBox cbCheck, @NonNull AppCompatEditText etInputPhone,
      @NonNull LinearLayout llContent, @NonNull TextView tvAccept,
      @NonNull AppCompatTextView tvDialog, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.cbCheck = cbCheck;
    this.etInputPhone = etInputPhone;
    this.llContent = llContent;
    this.tvAccept = tvAccept;
    this.tvDialog = tvDialog;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is attached to nothing; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the flag check below does it, so parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_login_sms, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_get_verify_code;
      AppCompatButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      // etInputPhone is typed AppCompatEditText here but EditText in FragmentLoginAccountBinding,
      // so code shared by both screens has to accept EditText.
      AppCompatEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      // A view with id tv_dialog that is not an AppCompatTextView throws ClassCastException on
      // this assignment rather than breaking to the missing-id path.
      AppCompatTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentLoginSmsBinding((ConstraintLayout) rootView, btnDelete, btnGetVerifyCode,
          cbCheck, etInputPhone, llContent, tvAccept, tvDialog, tvPrivacyAgreement,
          tvUserAgreement);
    }
    // id still holds the id whose lookup failed, e.g. the tv_dialog id when every earlier view was
    // found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
