/*
 * Binds the item_goods_detail_starvip layout to five typed children, two images, a plain View and
 * two text views, below a ConstraintLayout root. Callers get a binding by inflating the layout or
 * by passing an existing view to bind. bind resolves every id in turn and throws at the first one
 * that is missing. The private constructor means bind is the only way an instance is made, and
 * therefore the only path that creates a binding.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsDetailStarvipBinding implements ViewBinding {
  /**
   * The root view given to bind, typed as ConstraintLayout and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvStarVip;

  private ItemGoodsDetailStarvipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivArrow, @NonNull View line, @NonNull TextView tvExclusive,
      @NonNull TextView tvStarVip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvExclusive = tvExclusive;
    this.tvStarVip = tvStarVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailStarvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached from any parent, so the root's layout_ attributes are not applied
    // until a container lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailStarvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the returned view is this layout's root, never the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.item_goods_detail_starvip, parent, false);
    if (attachToParent) {
      // Adding happens only when attachToParent is true; a null parent on that path throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailStarvipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so whatever type the layout uses for this id passes the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_star_vip;
      TextView tvStarVip = ViewBindings.findChildViewById(rootView, id);
      if (tvStarVip == null) {
        break missingId;
      }

      // Every lookup returned a view; the cast still throws if the root itself is not a
      // ConstraintLayout.
      return new ItemGoodsDetailStarvipBinding((ConstraintLayout) rootView, iv, ivArrow, line,
          tvExclusive, tvStarVip);
    }
    // Example: with tv_exclusive missing, id holds R.id.tv_exclusive, the message ends with its
    // full package:id/ resource name, and tv_star_vip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
