/*
 * Gives typed access to the back button, the phone text, the resend text and the code-input field
 * of activity_verify. inflate builds the layout, optionally adds it to a parent, then calls bind.
 * bind fetches the four views in a fixed order and throws, naming the first id it cannot find.
 */
package com.belralix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.login.R;
import com.zenronex.login.widget.VerifyEditText;

/**
 * Holds typed references to the views with IDs in activity_verify.
 */
public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvPhoneSms;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final VerifyEditText vetContent;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvPhoneSms, @NonNull TextView tvResend, @NonNull VerifyEditText vetContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvPhoneSms = tvPhoneSms;
    this.tvResend = tvResend;
    this.vetContent = vetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the explicit addView.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // Valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Always the id of the current lookup, so a break leaves it pointing at the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_phone_sms;
      TextView tvPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSms == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.vet_content;
      // The field is the custom VerifyEditText; a view of another class under vet_content throws
      // ClassCastException here.
      VerifyEditText vetContent = ViewBindings.findChildViewById(rootView, id);
      if (vetContent == null) {
        break missingId;
      }

      // Constructed only after all four views are found; rootView has to be a LinearLayout.
      return new ActivityVerifyBinding((LinearLayout) rootView, btnBack, tvPhoneSms, tvResend, vetContent);
    }
    // The id becomes a "package:id/name" string, for example one ending in "id/tv_resend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
