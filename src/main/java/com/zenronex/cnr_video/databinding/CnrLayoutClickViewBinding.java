/*
 * Wraps the cnr_layout_click_view layout, whose FrameLayout root has no id-bound children, so the
 * binding holds nothing but the root. inflate creates the tree, and bind only checks and casts it.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.cnr_video.R;

public final class CnrLayoutClickViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CnrLayoutClickViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrLayoutClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLayoutClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnr_layout_click_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLayoutClickViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the null root is checked directly, giving a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than FrameLayout fails this cast with ClassCastException.
    return new CnrLayoutClickViewBinding((FrameLayout) rootView);
  }
}
