/*
 * Binds the views of the fragment_homepage layout to typed fields, so callers reach them without
 * repeated ID lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up every child except clRoot by ID in field order and throws a NullPointerException
 * naming the first missing one. When all are found, it hands them to the private constructor; the
 * root itself is exposed both as getRoot and as the clRoot field.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * All public fields are final and set once by the constructor, so each binding stays tied to the
 * single view tree it was built from.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNetErrorContent;

  /**
   * Holds the same object as rootView; bind takes it from the root rather than by lookup, so it
   * never fails the missing-view check.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final TextView errorText;

  /**
   * Looked up by R.id.footer, while FragmentFloorBinding looks up R.id.fotter for its
   * ZenronexClassicsFooter, so code shared between the two bindings cannot assume one ID.
   */
  @NonNull
  public final ZenronexClassicsFooter footer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loadingErrorimg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every view argument has passed its null
   * check.
   */
  private FragmentHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNetErrorContent,
      @NonNull ConstraintLayout clRoot, @NonNull CrnmallRefreshLayout crlContent,
      @NonNull TextView errorText, @NonNull ZenronexClassicsFooter footer,
      @NonNull ImageView ivBackground, @NonNull ImageView ivKefu, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llError, @NonNull ImageView loadingErrorimg,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvContent,
      @NonNull TextView tvHotSearch, @NonNull TextView tvReload, @NonNull TextView tvSearch,
      @NonNull View vBackground, @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContent = clContent;
    this.clNetErrorContent = clNetErrorContent;
    this.clRoot = clRoot;
    this.crlContent = crlContent;
    this.errorText = errorText;
    this.footer = footer;
    this.ivBackground = ivBackground;
    this.ivKefu = ivKefu;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.tvHotSearch = tvHotSearch;
    this.tvReload = tvReload;
    this.tvSearch = tvSearch;
    this.vBackground = vBackground;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params; the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since inflating with true would return the parent and
    // bind would then search the wrong tree; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // A break from this block means some lookup returned null; control reaches the code after it
    // only in that case, because success returns from inside.
    missingId: {
      // Because checks run in this order, a layout lacking both banner and v_line reports banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_net_error_content;
      ConstraintLayout clNetErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (clNetErrorContent == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because findChildViewById searches only
      // the root's descendants and would not match the root itself. This cast throws
      // ClassCastException, not the missing-view error, if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.crl_content;
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footer;
      ZenronexClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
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

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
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

      // The last check: only when this and every earlier lookup succeed does control reach the
      // return below.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot, so getRoot() and clRoot return the
      // same object.
      return new FragmentHomepageBinding((ConstraintLayout) rootView, banner, clContent,
          clNetErrorContent, clRoot, crlContent, errorText, footer, ivBackground, ivKefu, ivLogo,
          ivSearch, llError, loadingErrorimg, rlSearch, rvContent, tvHotSearch, tvReload, tvSearch,
          vBackground, vLine);
    }
    // id still holds the ID of the lookup that failed, and getResourceName converts it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
