/*
 * Wraps the view_order_gift_item layout. inflate builds the tree and hands its root to bind. bind
 * looks up the four required children by id and passes them to the private constructor, which
 * exposes them as public final fields. A missing id throws a NullPointerException that names it.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.order.R;

public final class ViewOrderGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderGift;

  /**
   * The id tv_gift also appears in the two product bindings. Each binding only searches beneath
   * its own root, so the shared name never matches a view from another row.
   */
  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOrderGiftNum;

  private ViewOrderGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderGift, @NonNull TextView tvGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvOrderGiftNum) {
    this.rootView = rootView;
    this.ivOrderGift = ivOrderGift;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvOrderGiftNum = tvOrderGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: with attachToParent true, parent must be non-null, because addView is called on
   * it. Otherwise the row stays detached, with parent only providing layout params.
   */
  @NonNull
  public static ViewOrderGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first one missing decides the reported id.
   * The root must be a ConstraintLayout, or the cast before construction throws a
   * ClassCastException.
   */
  @NonNull
  public static ViewOrderGiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_order_gift;
      ImageView ivOrderGift = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_num;
      TextView tvOrderGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftNum == null) {
        break missingId;
      }

      return new ViewOrderGiftItemBinding((ConstraintLayout) rootView, ivOrderGift, tvGift,
          tvGiftName, tvOrderGiftNum);
    }
    // id still holds the id that failed, which getResourceName turns into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
