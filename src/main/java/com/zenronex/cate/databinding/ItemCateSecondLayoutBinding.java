/*
 * Binds the item_cate_second_layout layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, a RoundImageView and a TextView. inflate creates the view and calls bind. bind
 * resolves the three children by id in order and stops with an exception at the first one absent.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.RoundImageView;
import com.zenronex.cate.R;

public final class ItemCateSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate container found by id below the root, not the root itself, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout itemClCateTwo;

  @NonNull
  public final RoundImageView itemIvCateTwo;

  @NonNull
  public final TextView itemTvCateTwo;

  private ItemCateSecondLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClCateTwo, @NonNull RoundImageView itemIvCateTwo,
      @NonNull TextView itemTvCateTwo) {
    this.rootView = rootView;
    this.itemClCateTwo = itemClCateTwo;
    this.itemIvCateTwo = itemIvCateTwo;
    this.itemTvCateTwo = itemTvCateTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root for bind; addView attaches it only when
    // asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_cate_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateSecondLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checked first, so a layout missing both item_cl_cate_two and item_tv_cate_two fails naming
      // item_cl_cate_two.
      id = R.id.item_cl_cate_two;
      ConstraintLayout itemClCateTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemClCateTwo == null) {
        break missingId;
      }

      id = R.id.item_iv_cate_two;
      RoundImageView itemIvCateTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCateTwo == null) {
        break missingId;
      }

      id = R.id.item_tv_cate_two;
      TextView itemTvCateTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCateTwo == null) {
        break missingId;
      }

      // All three lookups succeeded. Casting the root fails with ClassCastException if the
      // layout's outer view is not a ConstraintLayout.
      return new ItemCateSecondLayoutBinding((ConstraintLayout) rootView, itemClCateTwo,
          itemIvCateTwo, itemTvCateTwo);
    }
    // Turns the id of the first missing child into its full resource name and throws, so no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
