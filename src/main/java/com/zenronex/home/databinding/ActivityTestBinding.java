/*
 * Gives typed access to the activity_test layout: a Button and an UploadImageView from the base
 * library. inflate loads the layout and hands its root to bind. bind looks up btn_urls and then
 * uiv_content, and names the first one it cannot find in a NullPointerException, so no binding is
 * made.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.uploadimage.UploadImageView;
import com.zenronex.home.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUrls;

  @NonNull
  public final UploadImageView uivContent;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUrls,
      @NonNull UploadImageView uivContent) {
    this.rootView = rootView;
    this.btnUrls = btnUrls;
    this.uivContent = uivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent, if any, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_urls;
      Button btnUrls = ViewBindings.findChildViewById(rootView, id);
      if (btnUrls == null) {
        break missingId;
      }

      // Reached only after btn_urls was found, so if both views are missing the error names
      // btn_urls.
      id = R.id.uiv_content;
      UploadImageView uivContent = ViewBindings.findChildViewById(rootView, id);
      if (uivContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnUrls, uivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
