/*
 * Holds typed references to the twelve views of the fragment_floor_b layout under its
 * ConstraintLayout root, so fragment code can reach the Banner, the refresh layout, the
 * RecyclerView and the rest directly. Both inflate overloads end in bind, which looks up the
 * twelve ids in a fixed order and builds the binding only when every one is present. A missing id
 * aborts the whole bind with a NullPointerException naming the first id not found, so no partly
 * filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.home.R;
import com.youth.banner.Banner;

/**
 * Binds the fragment_floor_b layout. Besides platform views it expects a Banner, a
 * CrnmallRefreshLayout and a ZenronexClassicsFooter under their ids. A layout that uses any other
 * type there makes bind throw ClassCastException.
 */
public final class FragmentFloorBBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. No other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  /**
   * Looked up from the root like every other field, so it is found wherever it sits in the tree
   * under the root.
   */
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
  public final RelativeLayout rlSearch;

  /**
   * Only the reference is stored here. This class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Plain View, so any widget type under v_background passes bind.
   */
  @NonNull
  public final View vBackground;

  /**
   * Private and unchecked. bind supplies all twelve views only after each has been found.
   */
  private FragmentFloorBBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull ZenronexClassicsFooter fotter,
      @NonNull ImageView ivBackground, @NonNull ImageView ivKefu, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvContent, @NonNull TextView tvHotSearch, @NonNull TextView tvSearch,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.banner = banner;
    this.crlContent = crlContent;
    this.fotter = fotter;
    this.ivBackground = ivBackground;
    this.ivKefu = ivKefu;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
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
  public static FragmentFloorBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloorBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. With true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_floor_b, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorBBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.banner;
      // The result is cast to Banner without a check. A view of another class under banner
      // therefore throws ClassCastException here rather than breaking out.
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

      // Reached only after all twelve lookups succeed. The root is cast last, so a wrong root type
      // shows up only once every id has been found.
      return new FragmentFloorBBinding((ConstraintLayout) rootView, banner, crlContent, fotter,
          ivBackground, ivKefu, ivLogo, ivSearch, rlSearch, rvContent, tvHotSearch, tvSearch,
          vBackground);
    }
    // getResourceName gives the failed id's full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks any required id fails the first time bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
