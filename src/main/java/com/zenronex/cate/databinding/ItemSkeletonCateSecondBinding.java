/*
 * Binds the item_skeleton_cate_second layout: a LinearLayout root with a CustomToolbar, a
 * FrameLayout, three plain placeholder views and four included grid blocks. bind looks up the
 * children one by one. For each grid block it hands the found view to
 * ItemCateGridSkeletonProductBinding.bind, so those fields are nested bindings, reached through
 * their own fields rather than as raw views. The inflate overloads only create the view tree and
 * then route it through bind. The constructor is private, so every instance comes from bind.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomToolbar;
import com.zenronex.cate.R;
import com.zenronex.list.databinding.ItemCateGridSkeletonProductBinding;

public final class ItemSkeletonCateSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar cateSkeletonCommonTitle;

  @NonNull
  public final FrameLayout flSkeletonCateItem;

  /**
   * Nested binding for the included view with ID grid_cate; its root is the view found under that
   * ID, and the other three grid fields follow the same pattern.
   */
  @NonNull
  public final ItemCateGridSkeletonProductBinding gridCate;

  @NonNull
  public final ItemCateGridSkeletonProductBinding gridCateOne;

  @NonNull
  public final ItemCateGridSkeletonProductBinding gridCateThree;

  @NonNull
  public final ItemCateGridSkeletonProductBinding gridCateTwo;

  @NonNull
  public final View itemSkeletonCateTop;

  @NonNull
  public final View itemSkeletonCateTopThree;

  @NonNull
  public final View itemSkeletonCateTopTwo;

  private ItemSkeletonCateSecondBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar cateSkeletonCommonTitle, @NonNull FrameLayout flSkeletonCateItem,
      @NonNull ItemCateGridSkeletonProductBinding gridCate,
      @NonNull ItemCateGridSkeletonProductBinding gridCateOne,
      @NonNull ItemCateGridSkeletonProductBinding gridCateThree,
      @NonNull ItemCateGridSkeletonProductBinding gridCateTwo, @NonNull View itemSkeletonCateTop,
      @NonNull View itemSkeletonCateTopThree, @NonNull View itemSkeletonCateTopTwo) {
    this.rootView = rootView;
    this.cateSkeletonCommonTitle = cateSkeletonCommonTitle;
    this.flSkeletonCateItem = flSkeletonCateItem;
    this.gridCate = gridCate;
    this.gridCateOne = gridCateOne;
    this.gridCateThree = gridCateThree;
    this.gridCateTwo = gridCateTwo;
    this.itemSkeletonCateTop = itemSkeletonCateTop;
    this.itemSkeletonCateTopThree = itemSkeletonCateTopThree;
    this.itemSkeletonCateTopTwo = itemSkeletonCateTopTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToParent decides whether the explicit addView
    // below runs.
    View root = inflater.inflate(R.layout.item_skeleton_cate_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCateSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from the toolbar through the grids to the top placeholders, and id is updated
    // before each one. A missing view breaks out with id naming it. Any grid bindings created
    // before that point are dropped.
    missingId: {
      id = R.id.cate_skeleton_common_title;
      // findChildViewById infers its return type from the assignment, so a view under this ID that
      // is not a CustomToolbar fails with ClassCastException rather than with the missing-ID
      // error.
      CustomToolbar cateSkeletonCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateSkeletonCommonTitle == null) {
        break missingId;
      }

      id = R.id.fl_skeleton_cate_item;
      FrameLayout flSkeletonCateItem = ViewBindings.findChildViewById(rootView, id);
      if (flSkeletonCateItem == null) {
        break missingId;
      }

      id = R.id.grid_cate;
      View gridCate = ViewBindings.findChildViewById(rootView, id);
      if (gridCate == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; the same order
      // of check then bind repeats for the other three grids.
      ItemCateGridSkeletonProductBinding binding_gridCate = ItemCateGridSkeletonProductBinding.bind(gridCate);

      id = R.id.grid_cate_one;
      View gridCateOne = ViewBindings.findChildViewById(rootView, id);
      if (gridCateOne == null) {
        break missingId;
      }
      ItemCateGridSkeletonProductBinding binding_gridCateOne = ItemCateGridSkeletonProductBinding.bind(gridCateOne);

      id = R.id.grid_cate_three;
      View gridCateThree = ViewBindings.findChildViewById(rootView, id);
      if (gridCateThree == null) {
        break missingId;
      }
      ItemCateGridSkeletonProductBinding binding_gridCateThree = ItemCateGridSkeletonProductBinding.bind(gridCateThree);

      id = R.id.grid_cate_two;
      View gridCateTwo = ViewBindings.findChildViewById(rootView, id);
      if (gridCateTwo == null) {
        break missingId;
      }
      ItemCateGridSkeletonProductBinding binding_gridCateTwo = ItemCateGridSkeletonProductBinding.bind(gridCateTwo);

      id = R.id.item_skeleton_cate_top;
      View itemSkeletonCateTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateTop == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_top_three;
      View itemSkeletonCateTopThree = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateTopThree == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_top_two;
      View itemSkeletonCateTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateTopTwo == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ItemSkeletonCateSecondBinding((LinearLayout) rootView, cateSkeletonCommonTitle,
          flSkeletonCateItem, binding_gridCate, binding_gridCateOne, binding_gridCateThree,
          binding_gridCateTwo, itemSkeletonCateTop, itemSkeletonCateTopThree, itemSkeletonCateTopTwo);
    }
    // Resolves the stored numeric ID to its resource name, so the message names exactly which
    // child was missing; for example, it names the grid_cate_two entry when only that include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
