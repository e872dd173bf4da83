/*
 * Wraps the cnr_cate_fragment layout, with a LinearLayout root, exposing nine child views as final
 * fields: two ConstraintLayouts, two ImageViews, a TabLayout, two FrameLayouts, a CustomToolbar
 * and a RecyclerView. Both inflate overloads end in bind, which resolves the children one after
 * another and builds the wrapper only after all nine are found. A missing child stops the sequence
 * and is reported through a NullPointerException naming its resource, so the fields are never null
 * on a constructed instance.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomToolbar;
import com.zenronex.cate.R;
import com.google.android.material.tabs.TabLayout;

public final class CnrCateFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the cast in bind ties it to the layout's root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cateConsLayout;

  @NonNull
  public final ImageView cateGoTop;

  @NonNull
  public final ConstraintLayout cateList;

  @NonNull
  public final ImageView cateOneLevelMore;

  @NonNull
  public final TabLayout cateTabLayout;

  @NonNull
  public final FrameLayout flCateContainer;

  @NonNull
  public final FrameLayout flCateTabContainer;

  @NonNull
  public final CustomToolbar layoutCateToolbar;

  @NonNull
  public final RecyclerView rvCate;

  private CnrCateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cateConsLayout, @NonNull ImageView cateGoTop,
      @NonNull ConstraintLayout cateList, @NonNull ImageView cateOneLevelMore,
      @NonNull TabLayout cateTabLayout, @NonNull FrameLayout flCateContainer,
      @NonNull FrameLayout flCateTabContainer, @NonNull CustomToolbar layoutCateToolbar,
      @NonNull RecyclerView rvCate) {
    this.rootView = rootView;
    this.cateConsLayout = cateConsLayout;
    this.cateGoTop = cateGoTop;
    this.cateList = cateList;
    this.cateOneLevelMore = cateOneLevelMore;
    this.cateTabLayout = cateTabLayout;
    this.flCateContainer = flCateContainer;
    this.flCateTabContainer = flCateTabContainer;
    this.layoutCateToolbar = layoutCateToolbar;
    this.rvCate = rvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrCateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view is inflated without parent layout params and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrCateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return parent rather than the layout root that bind expects, so
    // attachment is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cnr_cate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrCateFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run in declaration order, so with several children absent only the first is
    // reported; e.g. if cate_tabLayout and rv_cate are both missing, id equals R.id.cate_tabLayout
    // when the block is left and rv_cate is never looked up.
    missingId: {
      id = R.id.cate_cons_layout;
      ConstraintLayout cateConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cateConsLayout == null) {
        break missingId;
      }

      id = R.id.cate_go_top;
      ImageView cateGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cateGoTop == null) {
        break missingId;
      }

      id = R.id.cate_list;
      ConstraintLayout cateList = ViewBindings.findChildViewById(rootView, id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.cate_one_level_more;
      ImageView cateOneLevelMore = ViewBindings.findChildViewById(rootView, id);
      if (cateOneLevelMore == null) {
        break missingId;
      }

      id = R.id.cate_tabLayout;
      TabLayout cateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cateTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_cate_container;
      FrameLayout flCateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCateContainer == null) {
        break missingId;
      }

      id = R.id.fl_cate_tab_container;
      FrameLayout flCateTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCateTabContainer == null) {
        break missingId;
      }

      id = R.id.layout_cate_toolbar;
      CustomToolbar layoutCateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCateToolbar == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      return new CnrCateFragmentBinding((LinearLayout) rootView, cateConsLayout, cateGoTop, cateList,
          cateOneLevelMore, cateTabLayout, flCateContainer, flCateTabContainer, layoutCateToolbar,
          rvCate);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
