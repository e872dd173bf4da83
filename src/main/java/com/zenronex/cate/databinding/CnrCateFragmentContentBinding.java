/*
 * Wraps the cnr_cate_fragment_content layout, which has no bound children, holding only its
 * ConstraintLayout root for getRoot.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.cate.R;

public final class CnrCateFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CnrCateFragmentContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrCateFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrCateFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind receives the layout's own
    // root rather than parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cnr_cate_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrCateFragmentContentBinding bind(@NonNull View rootView) {
    // No child lookups exist to report a missing id, so a null root is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CnrCateFragmentContentBinding((ConstraintLayout) rootView);
  }
}
