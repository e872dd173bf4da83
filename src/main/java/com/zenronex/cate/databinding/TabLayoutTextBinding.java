/*
 * Binds tab_layout_text, a layout whose root is itself a single TextView, so there are no child
 * lookups: bind checks for null, casts the root and stores it in both fields.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.cate.R;

public final class TabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLayoutText;

  private TabLayoutTextBinding(@NonNull TextView rootView, @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutTextBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a missing view,
    // and it throws NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabLayoutText and the root are the same object, so changes made through either field affect
    // the one view. The cast throws ClassCastException if the root is not a TextView.
    TextView tabLayoutText = (TextView) rootView;

    return new TabLayoutTextBinding((TextView) rootView, tabLayoutText);
  }
}
