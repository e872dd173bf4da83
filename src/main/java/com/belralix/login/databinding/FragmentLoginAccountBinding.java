/*
 * Binds the fragment_login_account layout to typed fields: inflate creates the tree from that
 * layout and passes the root to bind, which finds twelve required child views by id in a fixed
 * order and fails on the first one that is absent. The found views and the ConstraintLayout root
 * go into one instance whose fields are all final, so once construction succeeds every field stays
 * non-null for that binding. The two inflate overloads differ only in whether a parent is given;
 * both end in bind.
 */
package com.belralix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.login.R;

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnDeletePassword;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CheckBox cbEyes;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  private FragmentLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageButton btnDeletePassword,
      @NonNull AppCompatButton btnNext, @NonNull CheckBox cbCheck, @NonNull CheckBox cbEyes,
      @NonNull EditText etInputPassword, @NonNull EditText etInputPhone,
      @NonNull LinearLayout llContent, @NonNull TextView tvAccept,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDeletePassword = btnDeletePassword;
    this.btnNext = btnNext;
    this.cbCheck = cbCheck;
    this.cbEyes = cbEyes;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.llContent = llContent;
    this.tvAccept = tvAccept;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and added to no view group; the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately lets parent supply layout params while
    // attachment waits for the flag check.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The generic lookup is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_password;
      AppCompatImageButton btnDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePassword == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_eyes;
      CheckBox cbEyes = ViewBindings.findChildViewById(rootView, id);
      if (cbEyes == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      EditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; passing another kind of view to
      // bind throws ClassCastException here, only after all twelve lookups have succeeded.
      return new FragmentLoginAccountBinding((ConstraintLayout) rootView, btnDelete,
          btnDeletePassword, btnNext, cbCheck, cbEyes, etInputPassword, etInputPhone, llContent,
          tvAccept, tvForgetPassword, tvPrivacyAgreement, tvUserAgreement);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:type/name
    // string for the message, e.g. one ending in id/cb_eyes when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
