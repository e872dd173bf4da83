/*
 * Binds the item_goods_detail_banner layout, a ConstraintLayout root holding a FrameLayout, a
 * TextView and a ViewPager2, to typed fields. inflate creates the view tree and passes it to bind.
 * bind resolves the three ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belralix.goods.R;

public final class ItemGoodsDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TextView bannerNum;

  /**
   * bind only locates the ViewPager2 and gives it no adapter, so pages appear only after the
   * caller supplies one.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ItemGoodsDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull TextView bannerNum,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerNum = bannerNum;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built from it. attachToRoot stays
    // false so the returned view is the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_goods_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_num;
      TextView bannerNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerNum == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type gets through all three lookups and
      // then fails on this cast with ClassCastException.
      return new ItemGoodsDetailBannerBinding((ConstraintLayout) rootView, bannerLayout, bannerNum,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
