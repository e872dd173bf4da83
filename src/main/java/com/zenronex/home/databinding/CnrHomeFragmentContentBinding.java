/*
 * Wraps the inflated cnr_home_fragment_content layout, whose root must be a ConstraintLayout, and
 * exposes only that root. Both inflate overloads end in bind, which casts the root and looks up no
 * child views.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.home.R;

public final class CnrHomeFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CnrHomeFragmentContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root itself. attachToParent
    // is applied by addView, so parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.cnr_home_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeFragmentContentBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CnrHomeFragmentContentBinding((ConstraintLayout) rootView);
  }
}
