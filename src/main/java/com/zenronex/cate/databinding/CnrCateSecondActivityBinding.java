/*
 * Holds direct references to the views of the cnr_cate_second_activity layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload inflates the layout
 * and hands the new root to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when every one is found. A missing child stops the lookups and throws
 * with that child's resource name, so a layout that drops or renames an id fails at bind time
 * rather than later. An instance only stores views and keeps no other state.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.list.ProductSortView;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.baselibrary.widget.view.CustomToolbar;
import com.zenronex.cate.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field has been
 * checked non-null before an instance exists.
 */
public final class CnrCateSecondActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cateSecondLayout, because bind passes the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomToolbar cateCommonTitle;

  @NonNull
  public final CustomToolbar cateExpandCommonTitle;

  @NonNull
  public final ImageView cateGoTop;

  @NonNull
  public final CoordinatorLayout cateSecondCoordinator;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout cateSecondLayout;

  @NonNull
  public final ImageView cateSecondLevelMore;

  @NonNull
  public final ProductSortView cateSortView;

  @NonNull
  public final ConstraintLayout clCateExpandLayout;

  @NonNull
  public final FrameLayout flCateContainer;

  @NonNull
  public final FrameLayout flCateTabContainer;

  @NonNull
  public final ZenronexClassicsFooter refreshFooter;

  @NonNull
  public final CrnmallRefreshLayout refreshLayoutCateSecond;

  @NonNull
  public final RecyclerView rvCateProduct;

  @NonNull
  public final RecyclerView rvCateSecond;

  @NonNull
  public final RecyclerView rvCateSecondExpand;

  @NonNull
  public final TextView secondExpandLayout;

  /**
   * Only stores the views that bind has already checked; it does no checks of its own.
   */
  private CnrCateSecondActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CustomToolbar cateCommonTitle,
      @NonNull CustomToolbar cateExpandCommonTitle, @NonNull ImageView cateGoTop,
      @NonNull CoordinatorLayout cateSecondCoordinator, @NonNull ConstraintLayout cateSecondLayout,
      @NonNull ImageView cateSecondLevelMore, @NonNull ProductSortView cateSortView,
      @NonNull ConstraintLayout clCateExpandLayout, @NonNull FrameLayout flCateContainer,
      @NonNull FrameLayout flCateTabContainer, @NonNull ZenronexClassicsFooter refreshFooter,
      @NonNull CrnmallRefreshLayout refreshLayoutCateSecond, @NonNull RecyclerView rvCateProduct,
      @NonNull RecyclerView rvCateSecond, @NonNull RecyclerView rvCateSecondExpand,
      @NonNull TextView secondExpandLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cateCommonTitle = cateCommonTitle;
    this.cateExpandCommonTitle = cateExpandCommonTitle;
    this.cateGoTop = cateGoTop;
    this.cateSecondCoordinator = cateSecondCoordinator;
    this.cateSecondLayout = cateSecondLayout;
    this.cateSecondLevelMore = cateSecondLevelMore;
    this.cateSortView = cateSortView;
    this.clCateExpandLayout = clCateExpandLayout;
    this.flCateContainer = flCateContainer;
    this.flCateTabContainer = flCateTabContainer;
    this.refreshFooter = refreshFooter;
    this.refreshLayoutCateSecond = refreshLayoutCateSecond;
    this.rvCateProduct = rvCateProduct;
    this.rvCateSecond = rvCateSecond;
    this.rvCateSecondExpand = rvCateSecondExpand;
    this.secondExpandLayout = secondExpandLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams, and the view is
   * not attached anywhere.
   */
  @NonNull
  public static CnrCateSecondActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static CnrCateSecondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, which
    // bind needs. The parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.cnr_cate_second_activity, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so it stays in the parent even if bind then throws
      // for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The root must be a ConstraintLayout, or a
   * cast below throws ClassCastException.
   */
  @NonNull
  public static CnrCateSecondActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the earliest
      // one: with both cate_go_top and cate_sort_view missing, the message reports cate_go_top.
      id = R.id.appbar_layout;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null instead of throwing when no view has the id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cate_common_title;
      CustomToolbar cateCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateCommonTitle == null) {
        break missingId;
      }

      id = R.id.cate_expand_common_title;
      CustomToolbar cateExpandCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateExpandCommonTitle == null) {
        break missingId;
      }

      id = R.id.cate_go_top;
      ImageView cateGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cateGoTop == null) {
        break missingId;
      }

      id = R.id.cate_second_coordinator;
      CoordinatorLayout cateSecondCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (cateSecondCoordinator == null) {
        break missingId;
      }

      // This field is the root itself, which the child search would never match, so it comes from
      // rootView by a cast rather than a lookup.
      ConstraintLayout cateSecondLayout = (ConstraintLayout) rootView;

      id = R.id.cate_second_level_more;
      ImageView cateSecondLevelMore = ViewBindings.findChildViewById(rootView, id);
      if (cateSecondLevelMore == null) {
        break missingId;
      }

      id = R.id.cate_sort_view;
      ProductSortView cateSortView = ViewBindings.findChildViewById(rootView, id);
      if (cateSortView == null) {
        break missingId;
      }

      id = R.id.cl_cate_expand_layout;
      ConstraintLayout clCateExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCateExpandLayout == null) {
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

      id = R.id.refresh_footer;
      ZenronexClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refreshLayout_cate_second;
      CrnmallRefreshLayout refreshLayoutCateSecond = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutCateSecond == null) {
        break missingId;
      }

      id = R.id.rv_cate_product;
      RecyclerView rvCateProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvCateProduct == null) {
        break missingId;
      }

      id = R.id.rv_cate_second;
      RecyclerView rvCateSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvCateSecond == null) {
        break missingId;
      }

      id = R.id.rv_cate_second_expand;
      RecyclerView rvCateSecondExpand = ViewBindings.findChildViewById(rootView, id);
      if (rvCateSecondExpand == null) {
        break missingId;
      }

      id = R.id.second_expand_layout;
      TextView secondExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondExpandLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // cateSecondLayout.
      return new CnrCateSecondActivityBinding((ConstraintLayout) rootView, appbarLayout,
          cateCommonTitle, cateExpandCommonTitle, cateGoTop, cateSecondCoordinator,
          cateSecondLayout, cateSecondLevelMore, cateSortView, clCateExpandLayout, flCateContainer,
          flCateTabContainer, refreshFooter, refreshLayoutCateSecond, rvCateProduct, rvCateSecond,
          rvCateSecondExpand, secondExpandLayout);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the id in the message, e.g. a layout without
    // rv_cate_product fails with "Missing required view with ID: " followed by the name ending in
    // id/rv_cate_product.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
