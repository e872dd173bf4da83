/*
 * Binds the fragment_login_other layout, whose four required children are all LinearLayouts:
 * inflate builds the tree and bind looks up ll_account, ll_one_click, ll_sms and ll_wechat in that
 * order before building an instance. A missing child stops the lookups at once and throws, so a
 * returned binding always holds all four plus the ConstraintLayout root.
 */
package com.belralix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.login.R;

public final class FragmentLoginOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llOneClick;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llWechat;

  private FragmentLoginOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llOneClick,
      @NonNull LinearLayout llSms, @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llOneClick = llOneClick;
    this.llSms = llSms;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_other, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the four lookups decides which id the error reports when several are missing;
    // e.g. with both ll_sms and ll_wechat absent, only ll_sms is named.
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_one_click;
      LinearLayout llOneClick = ViewBindings.findChildViewById(rootView, id);
      if (llOneClick == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      return new FragmentLoginOtherBinding((ConstraintLayout) rootView, llAccount, llOneClick,
          llSms, llWechat);
    }
    // The unchecked NullPointerException carries the resource name of the missing id, so a layout
    // mismatch surfaces at bind time rather than later through a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
