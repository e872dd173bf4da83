/*
 * Holds a layout made of one TextView that is also the root. bind casts that root once for
 * rootView and once for tabLayoutText, so both fields point at one view. With nothing to look up
 * by id, the only failures are a null root, which throws NullPointerException, and a root that is
 * not a TextView, which throws ClassCastException.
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

public final class OrderTabVpLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLayoutText;

  private OrderTabVpLayoutTextBinding(@NonNull TextView rootView, @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabVpLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabVpLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_tab_vp_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabVpLayoutTextBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time. Casting null does not
    // throw, so without this check a null would pass the casts below and produce a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabLayoutText = (TextView) rootView;

    return new OrderTabVpLayoutTextBinding((TextView) rootView, tabLayoutText);
  }
}
