/*
 * Binds goods_detail_tab_layout_text, a layout whose only bound view is its root, a TextView. bind
 * checks for null and casts instead of searching children, so rootView and tabLayoutText always
 * refer to the same object.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;

public final class GoodsDetailTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLayoutText;

  private GoodsDetailTabLayoutTextBinding(@NonNull TextView rootView,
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
  public static GoodsDetailTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailTabLayoutTextBinding bind(@NonNull View rootView) {
    // An explicit null check is used because, with no child lookup, there is no missing-id path;
    // the cast below throws ClassCastException if the root is any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabLayoutText = (TextView) rootView;

    return new GoodsDetailTabLayoutTextBinding((TextView) rootView, tabLayoutText);
  }
}
