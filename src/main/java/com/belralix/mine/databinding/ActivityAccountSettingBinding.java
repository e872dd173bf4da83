/*
 * Binds the account settings layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the tree from R.layout.activity_account_setting and gives the root to bind. bind looks up
 * fourteen child views by id, one after another, and builds the instance through the private
 * constructor only when all are present. The first id that finds nothing stops the search and is
 * reported in a NullPointerException. getRoot returns the scroll view itself.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to it. A layout rooted in another
   * type throws ClassCastException, and only after all fourteen lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAboutCnr;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clPolicy;

  @NonNull
  public final ConstraintLayout clRealNameAuth;

  @NonNull
  public final ConstraintLayout clSecurity;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Filled from the id tv_about_cnr_mall, not from an id matching this field's name. Renaming
   * either the field or that id must keep the pairing in bind.
   */
  @NonNull
  public final TextView tvAboutZenroNex;

  /**
   * Its id, tvChangeEnvironment, is camel case unlike the other ids here, and bind looks it up
   * under exactly that name.
   */
  @NonNull
  public final TextView tvChangeEnvironment;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityAccountSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAboutCnr, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clPolicy,
      @NonNull ConstraintLayout clRealNameAuth, @NonNull ConstraintLayout clSecurity,
      @NonNull ImageView icBack, @NonNull ImageView ivHead, @NonNull LinearLayout llContent,
      @NonNull TextView tvAboutZenroNex, @NonNull TextView tvChangeEnvironment,
      @NonNull TextView tvLogout, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAboutCnr = clAboutCnr;
    this.clAddress = clAddress;
    this.clAgreement = clAgreement;
    this.clPolicy = clPolicy;
    this.clRealNameAuth = clRealNameAuth;
    this.clSecurity = clSecurity;
    this.icBack = icBack;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.tvAboutZenroNex = tvAboutZenroNex;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes yield no LayoutParams until the root is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the scroll view itself. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error after the labelled block reports the first missing id.
    // Later ids are not checked once one fails.
    int id;
    missingId: {
      id = R.id.cl_about_cnr;
      ConstraintLayout clAboutCnr = ViewBindings.findChildViewById(rootView, id);
      if (clAboutCnr == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_policy;
      ConstraintLayout clPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPolicy == null) {
        break missingId;
      }

      id = R.id.cl_real_name_auth;
      ConstraintLayout clRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (clRealNameAuth == null) {
        break missingId;
      }

      id = R.id.cl_security;
      ConstraintLayout clSecurity = ViewBindings.findChildViewById(rootView, id);
      if (clSecurity == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This lookup id differs from the field name. A layout lacking tv_about_cnr_mall fails here,
      // and the message names that id.
      id = R.id.tv_about_cnr_mall;
      TextView tvAboutZenroNex = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutZenroNex == null) {
        break missingId;
      }

      id = R.id.tvChangeEnvironment;
      TextView tvChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivityAccountSettingBinding((NestedScrollView) rootView, clAboutCnr, clAddress,
          clAgreement, clPolicy, clRealNameAuth, clSecurity, icBack, ivHead, llContent,
          tvAboutZenroNex, tvChangeEnvironment, tvLogout, tvTitle, tvVersion);
    }
    // getResourceName gives the package-qualified name of the missing id so the message can
    // identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
