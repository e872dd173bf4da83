/*
 * Wraps a layout whose root is itself a TextView. bind casts the root and stores it twice, as
 * rootView and tabLayoutText, so both fields refer to the same view. bind does no child lookups,
 * so it fails only on a null root or on a root that is not a TextView.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.order.R;

public final class OrderTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLayoutText;

  private OrderTabLayoutTextBinding(@NonNull TextView rootView, @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching, when asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabLayoutTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabLayoutText = (TextView) rootView;

    return new OrderTabLayoutTextBinding((TextView) rootView, tabLayoutText);
  }
}
