/*
 * Binds a coupons fragment layout to typed final fields under a FrameLayout root. The layout holds
 * a list, a background image, an error container with content and reload texts, a
 * NestedScrollView, and a pull-to-refresh layout. Both inflate overloads end in bind. bind
 * resolves seven ids in a fixed order and returns a binding only when none is null. The first
 * absent view ends the search with a NullPointerException carrying its resource name.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ImageView ivbg;

  /**
   * The error area is kept as a bare LinearLayout, and its texts are separate fields on this
   * binding rather than a nested binding.
   */
  @NonNull
  public final LinearLayout layoutCouponError;

  @NonNull
  public final NestedScrollView nsOrderList;

  @NonNull
  public final CrnmallRefreshLayout refreshOrderList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReload;

  private FragmentCouponsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView couponRv,
      @NonNull ImageView ivbg, @NonNull LinearLayout layoutCouponError,
      @NonNull NestedScrollView nsOrderList, @NonNull CrnmallRefreshLayout refreshOrderList,
      @NonNull TextView tvContent, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.ivbg = ivbg;
    this.layoutCouponError = layoutCouponError;
    this.nsOrderList = nsOrderList;
    this.refreshOrderList = refreshOrderList;
    this.tvContent = tvContent;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the parent's layout parameters. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. If
    // refresh_order_list is absent, the two text lookups after it never run, and the message names
    // refresh_order_list.
    missingId: {
      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.layout_coupon_error;
      LinearLayout layoutCouponError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponError == null) {
        break missingId;
      }

      id = R.id.ns_order_list;
      NestedScrollView nsOrderList = ViewBindings.findChildViewById(rootView, id);
      if (nsOrderList == null) {
        break missingId;
      }

      id = R.id.refresh_order_list;
      CrnmallRefreshLayout refreshOrderList = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The seven children are non-null here; the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentCouponsBinding((FrameLayout) rootView, couponRv, ivbg, layoutCouponError,
          nsOrderList, refreshOrderList, tvContent, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
