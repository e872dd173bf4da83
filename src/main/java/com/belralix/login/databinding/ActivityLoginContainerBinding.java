/*
 * Gives typed access to the two frame containers of activity_login_container. inflate builds the
 * layout, optionally attaches it, and calls bind. bind finds fl_content and then fl_other,
 * returning a binding only when both exist and otherwise throwing with the missing id's name.
 */
package com.belralix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.login.R;

/**
 * Holds typed references to the views with IDs in activity_login_container.
 */
public final class ActivityLoginContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flOther;

  private ActivityLoginContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent, @NonNull FrameLayout flOther) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flOther = flOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_login_container, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that the throw after the block reports the right one.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_other;
      FrameLayout flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      // Both containers were found; rootView must be a LinearLayout for this cast.
      return new ActivityLoginContainerBinding((LinearLayout) rootView, flContent, flOther);
    }
    // Resolves the id to its "package:id/name" form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
