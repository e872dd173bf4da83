/*
 * Binds the item_goods_detail_remmended_rv layout, whose root is a RecyclerView that is also the
 * recommendedRv reference. inflate builds it and bind wraps it without child lookups, so getRoot
 * and recommendedRv return the same object.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;

public final class ItemGoodsDetailRemmendedRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recommendedRv;

  private ItemGoodsDetailRemmendedRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recommendedRv) {
    this.rootView = rootView;
    this.recommendedRv = recommendedRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRemmendedRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRemmendedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_remmended_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRemmendedRvBinding bind(@NonNull View rootView) {
    // No lookup would fail first, so a null root is rejected here explicitly with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched; a root other than a RecyclerView throws
    // ClassCastException.
    RecyclerView recommendedRv = (RecyclerView) rootView;

    return new ItemGoodsDetailRemmendedRvBinding((RecyclerView) rootView, recommendedRv);
  }
}
