/*
 * Wraps the inflated activity_appbar_bg layout, whose root must be a ConstraintLayout, and exposes
 * its child ff as a field. Both inflate overloads end in bind, which looks up ff and either builds
 * the wrapper or throws naming the missing id, so an instance never exists with ff absent.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ActivityAppbarBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ff;

  private ActivityAppbarBgBinding(@NonNull ConstraintLayout rootView, @NonNull View ff) {
    this.rootView = rootView;
    this.ff = ff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppbarBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppbarBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and the returned
    // view stays the layout root that bind needs; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_appbar_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppbarBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.ff;
      View ff = ViewBindings.findChildViewById(rootView, id);
      if (ff == null) {
        break missingId;
      }

      return new ActivityAppbarBgBinding((ConstraintLayout) rootView, ff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
