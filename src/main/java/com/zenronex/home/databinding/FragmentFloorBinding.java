/*
 * Binds the views of the fragment_floor layout to typed fields, so callers avoid repeated ID
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds each
 * required child by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent. When all are present, it passes the root and every child to the private
 * constructor, and the resulting object keeps those references and exposes the root through
 * getRoot.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.home.R;
import com.youth.banner.Banner;

/**
 * Every public field is final and set once by the constructor, so a binding always refers to the
 * views found when bind ran; a freshly inflated layout needs a new binding.
 */
public final class FragmentFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final ZenronexClassicsFooter fotter;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vBackground;

  /**
   * Private, so the only route in is bind, which has already checked every argument against null.
   */
  private FragmentFloorBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull ZenronexClassicsFooter fotter,
      @NonNull ImageView ivBackground, @NonNull ImageView ivKefu, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSearch, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvHotSearch, @NonNull TextView tvSearch,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.banner = banner;
    this.crlContent = crlContent;
    this.fotter = fotter;
    this.ivBackground = ivBackground;
    this.ivKefu = ivKefu;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.nsvContent = nsvContent;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.rvRecommend = rvRecommend;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the layout root, and bind needs the layout root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_floor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // Leaving this labeled block by break means a lookup failed; the only normal exit is the
    // return inside it.
    missingId: {
      // Lookups run in field order, so if both banner and rv_content were absent, the error would
      // name banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.crl_content;
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.fotter;
      ZenronexClassicsFooter fotter = ViewBindings.findChildViewById(rootView, id);
      if (fotter == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentFloorBinding((ConstraintLayout) rootView, banner, crlContent, fotter,
          ivBackground, ivKefu, ivLogo, ivSearch, nsvContent, rlSearch, rvContent, rvRecommend,
          tvHotSearch, tvSearch, vBackground);
    }
    // getResourceName turns the integer ID into its full resource name, of the form
    // package:type/entry, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
