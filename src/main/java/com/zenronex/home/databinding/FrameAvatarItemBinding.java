/*
 * Binds the frame_avatar_item layout, whose root FrameLayout holds three required ImageViews.
 * inflate creates the layout, bind resolves view1, view2 and view3 in that order, and a missing
 * one stops binding with an exception that names its id.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

/**
 * The binding keeps the root and the named children as final fields, set once by the private
 * constructor.
 */
public final class FrameAvatarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  private FrameAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView view1, @NonNull ImageView view2, @NonNull ImageView view3) {
    this.rootView = rootView;
    this.container = container;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params from parent without attaching. Attaching is left to the flag below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.frame_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAvatarItemBinding bind(@NonNull View rootView) {
    // container is the root itself, cast before any lookup. A root that is not a FrameLayout fails
    // here, before the child checks run.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView and container end up as the same object, so a change through either field affects
      // the same view.
      return new FrameAvatarItemBinding((FrameLayout) rootView, container, view1, view2, view3);
    }
    // id still holds the lookup that failed. If view2 is missing, for example, the message names
    // view2 and view3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
