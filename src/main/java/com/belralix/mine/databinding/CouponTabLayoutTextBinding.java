/*
 * Binds coupon_tab_layout_text, a layout that is a single TextView with no children to look up, so
 * bind only checks and casts the root.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralix.mine.R;

import java.util.Objects;

public final class CouponTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLayoutText;

  private CouponTabLayoutTextBinding(@NonNull TextView rootView,
      @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabLayoutTextBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here with a
    // NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");
    // tabLayoutText is the root itself, so it and getRoot() are one object, and a root that is not
    // a TextView throws ClassCastException.
    TextView tabLayoutText = (TextView) rootView;

    return new CouponTabLayoutTextBinding((TextView) rootView, tabLayoutText);
  }
}
