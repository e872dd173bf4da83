/*
 * Binds the viewbinder_live layout, giving callers fifteen typed child views (image views, linear
 * and relative layouts and text views) plus the ConstraintLayout root. inflate builds the tree and
 * calls bind. bind resolves each id in field order and constructs the binding only after every
 * lookup returns a view; otherwise it throws, naming the first missing id. The fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.zenronex.list.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

public final class ViewbinderLiveBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the view that inflate created, or the one passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLikeFake;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivLiveLogo;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvJingle;

  @NonNull
  public final TextView tvName;

  private ViewbinderLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLikeFake,
      @NonNull ImageView ivLikes, @NonNull ImageView ivLiveGif, @NonNull ImageView ivLiveLogo,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llBuy, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llName, @NonNull LinearLayout llShop,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBorder, @NonNull TextView tvJingle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLikeFake = ivLikeFake;
    this.ivLikes = ivLikes;
    this.ivLiveGif = ivLiveGif;
    this.ivLiveLogo = ivLiveLogo;
    this.ivThumb = ivThumb;
    this.llBuy = llBuy;
    this.llCart = llCart;
    this.llDesc = llDesc;
    this.llName = llName;
    this.llShop = llShop;
    this.rlContent = rlContent;
    this.tvBorder = tvBorder;
    this.tvJingle = tvJingle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored and the new tree is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewbinder_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so that, on a break, id names exactly the view
    // that failed. For example, a missing ll_cart is the eighth lookup and leaves id at
    // R.id.ll_cart after seven successes.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_like_fake;
      ImageView ivLikeFake = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeFake == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      ImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.iv_live_logo;
      ImageView ivLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLogo == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_border;
      TextView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_jingle;
      TextView tvJingle = ViewBindings.findChildViewById(rootView, id);
      if (tvJingle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all fifteen lookups, so a root of
      // another type fails with ClassCastException only once every child id is present.
      return new ViewbinderLiveBinding((ConstraintLayout) rootView, clContent, ivLikeFake, ivLikes,
          ivLiveGif, ivLiveLogo, ivThumb, llBuy, llCart, llDesc, llName, llShop, rlContent,
          tvBorder, tvJingle, tvName);
    }
    // The failure is a NullPointerException whose message is "Missing required view with ID: "
    // followed by the full resource name, in the package:id/entry form, such as one ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
