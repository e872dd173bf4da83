/*
 * Binds a coupon list fragment layout to typed final fields under a FrameLayout root. The layout
 * holds a list, a background image, an error container with content and reload texts, a
 * NestedScrollView, and a pull-to-refresh layout. Two included sub-layouts are exposed as nested
 * bindings rather than raw views. The inflate overloads feed the new root to bind. bind resolves
 * nine ids in order and builds each nested binding as soon as its root is found. Any missing view
 * stops the chain and throws with its resource name.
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

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final LinearLayout layoutCouponError;

  /**
   * Nested binding for the layout_order_empty include, built from that include's root, so its own
   * views are reached through this field.
   */
  @NonNull
  public final LayoutCouponEmptyBinding layoutOrderEmpty;

  /**
   * Nested binding for the layout_order_error include, built like layoutOrderEmpty from its own
   * root view.
   */
  @NonNull
  public final LayoutCouponErrorBinding layoutOrderError;

  @NonNull
  public final NestedScrollView nsOrderList;

  @NonNull
  public final CrnmallRefreshLayout refreshOrderList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReload;

  private FragmentCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView couponRv, @NonNull ImageView ivbg,
      @NonNull LinearLayout layoutCouponError, @NonNull LayoutCouponEmptyBinding layoutOrderEmpty,
      @NonNull LayoutCouponErrorBinding layoutOrderError, @NonNull NestedScrollView nsOrderList,
      @NonNull CrnmallRefreshLayout refreshOrderList, @NonNull TextView tvContent,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.ivbg = ivbg;
    this.layoutCouponError = layoutCouponError;
    this.layoutOrderEmpty = layoutOrderEmpty;
    this.layoutOrderError = layoutOrderError;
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
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id searched, so the throw after the block names the one that
    // returned null.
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

      id = R.id.layout_order_empty;
      View layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderEmpty == null) {
        break missingId;
      }
      // The include's root has been found, so its own bind runs now. A view missing inside the
      // include throws from that call, not from this method's throw.
      LayoutCouponEmptyBinding binding_layoutOrderEmpty = LayoutCouponEmptyBinding.bind(layoutOrderEmpty);

      id = R.id.layout_order_error;
      View layoutOrderError = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderError == null) {
        break missingId;
      }
      // Same order as the empty include: null-check the include root first, then bind it, before
      // moving on to ns_order_list.
      LayoutCouponErrorBinding binding_layoutOrderError = LayoutCouponErrorBinding.bind(layoutOrderError);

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

      // All nine lookups and both nested binds have succeeded. The cast requires a FrameLayout
      // root, or it throws ClassCastException.
      return new FragmentCouponListBinding((FrameLayout) rootView, couponRv, ivbg,
          layoutCouponError, binding_layoutOrderEmpty, binding_layoutOrderError, nsOrderList,
          refreshOrderList, tvContent, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
