/*
 * Inflates layout_item_banner, whose root FrameLayout is the only view exposed. bind performs no
 * child lookups; it checks the root for null and stores that same FrameLayout as both rootView and
 * framelayout.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;

import java.util.Objects;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  private LayoutItemBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is what rejects a null root, throwing
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // framelayout is the root itself, not a child; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout framelayout = (FrameLayout) rootView;

    return new LayoutItemBannerBinding((FrameLayout) rootView, framelayout);
  }
}
