/*
 * Binds the item_join_order_tips layout: a ConstraintLayout root with a nested ConstraintLayout,
 * two ImageViews and a TextView, as final fields. The inflate overloads produce the tree and hand
 * it to bind. bind locates the four children in order and refuses to build a binding if any is
 * missing.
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

public final class ItemJoinOrderTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView. tvCount is looked up separately
   * and is bound even if it sits inside this container, since the lookup searches below the root.
   */
  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final TextView tvCount;

  private ItemJoinOrderTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull ImageView ivCover,
      @NonNull ImageView ivDecoration, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.ivCover = ivCover;
    this.ivDecoration = ivDecoration;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is a separate addView step. attachToParent true therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ItemJoinOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_order_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinOrderTipsBinding bind(@NonNull View rootView) {
    int id;
    // Order is cl_count, iv_cover, iv_decoration, tv_count. id is updated before each lookup, so
    // the reported name is always the first child not found.
    missingId: {
      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null. Casting the root demands a ConstraintLayout
      // root element.
      return new ItemJoinOrderTipsBinding((ConstraintLayout) rootView, clCount, ivCover,
          ivDecoration, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
