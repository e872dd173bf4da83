/*
 * Collects the views of the cnr_home_tv_streaming layout into one object, so callers reach them
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also wrap a root that already exists.
 * bind looks up twenty child ids in a fixed order and returns a binding only when it finds all of
 * them. If any is missing it throws instead, so a returned instance never holds a null view. The
 * root itself is exposed twice, through getRoot and through container.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

/**
 * Instances come only from bind, because the constructor is private. Each view field is final and
 * is set once.
 */
public final class CnrHomeTvStreamingBinding implements ViewBinding {
  /**
   * Same object as container. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedConstraintLayout, so bind needs that class or a subclass under cl_content. Any
   * other view type there throws ClassCastException.
   */
  @NonNull
  public final RoundedConstraintLayout clContent;

  /**
   * Not looked up by id. bind stores the root view itself here, so this is the very object held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivTvFullScreen;

  @NonNull
  public final ImageView ivTvItemBg;

  /**
   * Declared as TextView, not ImageView, so the view under iv_tv_sound must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivTvSound;

  @NonNull
  public final ImageView ivTvliveBg;

  @NonNull
  public final FrameLayout ivtvbgLayout;

  /**
   * Plain View, so any widget type under reload passes bind.
   */
  @NonNull
  public final View reload;

  @NonNull
  public final TextView tvFeatureContent;

  @NonNull
  public final ConstraintLayout tvGoodsShowLayout;

  @NonNull
  public final FrameLayout tvLayout;

  @NonNull
  public final TextView tvLiveGoodsNum;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout tvTitleLayout;

  @NonNull
  public final FrameLayout tvTopLayout;

  @NonNull
  public final TextView tvUnderlinePrice;

  @NonNull
  public final CardView tvcardLayout;

  /**
   * Plain View, so any widget type under v_background passes bind.
   */
  @NonNull
  public final View vBackground;

  /**
   * Only stores the references, with no checks of its own. bind has already ruled out nulls before
   * calling it.
   */
  private CnrHomeTvStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLiveGif,
      @NonNull ImageView ivTvFullScreen, @NonNull ImageView ivTvItemBg,
      @NonNull TextView ivTvSound, @NonNull ImageView ivTvliveBg,
      @NonNull FrameLayout ivtvbgLayout, @NonNull View reload, @NonNull TextView tvFeatureContent,
      @NonNull ConstraintLayout tvGoodsShowLayout, @NonNull FrameLayout tvLayout,
      @NonNull TextView tvLiveGoodsNum, @NonNull TextView tvLook, @NonNull TextView tvPrice,
      @NonNull LinearLayout tvTitleLayout, @NonNull FrameLayout tvTopLayout,
      @NonNull TextView tvUnderlinePrice, @NonNull CardView tvcardLayout,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.ivBackground = ivBackground;
    this.ivLiveGif = ivLiveGif;
    this.ivTvFullScreen = ivTvFullScreen;
    this.ivTvItemBg = ivTvItemBg;
    this.ivTvSound = ivTvSound;
    this.ivTvliveBg = ivTvliveBg;
    this.ivtvbgLayout = ivtvbgLayout;
    this.reload = reload;
    this.tvFeatureContent = tvFeatureContent;
    this.tvGoodsShowLayout = tvGoodsShowLayout;
    this.tvLayout = tvLayout;
    this.tvLiveGoodsNum = tvLiveGoodsNum;
    this.tvLook = tvLook;
    this.tvPrice = tvPrice;
    this.tvTitleLayout = tvTitleLayout;
    this.tvTopLayout = tvTopLayout;
    this.tvUnderlinePrice = tvUnderlinePrice;
    this.tvcardLayout = tvcardLayout;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root comes back detached, and its layout_ attributes
   * get no parent LayoutParams. The caller must add it to a hierarchy.
   */
  @NonNull
  public static CnrHomeTvStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when attachToParent is false. inflate is always
   * called with false so that it returns the layout root rather than parent, and bind therefore
   * always receives the layout root.
   */
  @NonNull
  public static CnrHomeTvStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnr_home_tv_streaming, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through a labelled block. Each lookup first stores its id in id, then breaks out if the
   * view is absent, so the code after the block knows which id failed. The first missing id in
   * order wins. For example, if both iv_live_gif and tv_price are absent, only iv_live_gif is
   * reported.
   */
  @NonNull
  public static CnrHomeTvStreamingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById casts to the target type without a check. A view of another class
      // therefore throws ClassCastException at this assignment rather than taking the missing-id
      // path.
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and it runs only after cl_content has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      ImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.iv_tv_full_screen;
      ImageView ivTvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTvFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_tv_item_bg;
      ImageView ivTvItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTvItemBg == null) {
        break missingId;
      }

      id = R.id.iv_tv_sound;
      TextView ivTvSound = ViewBindings.findChildViewById(rootView, id);
      if (ivTvSound == null) {
        break missingId;
      }

      id = R.id.iv_tvlive_bg;
      ImageView ivTvliveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTvliveBg == null) {
        break missingId;
      }

      id = R.id.ivtvbg_layout;
      FrameLayout ivtvbgLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivtvbgLayout == null) {
        break missingId;
      }

      id = R.id.reload;
      View reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.tv_feature_content;
      TextView tvFeatureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_show_layout;
      ConstraintLayout tvGoodsShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsShowLayout == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      FrameLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_goods_num;
      TextView tvLiveGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_layout;
      LinearLayout tvTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_layout;
      FrameLayout tvTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_underline_price;
      TextView tvUnderlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlinePrice == null) {
        break missingId;
      }

      id = R.id.tvcard_layout;
      CardView tvcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvcardLayout == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. rootView goes in both as the root and,
      // through container, as a field.
      return new CnrHomeTvStreamingBinding((ConstraintLayout) rootView, clContent, container,
          ivBackground, ivLiveGif, ivTvFullScreen, ivTvItemBg, ivTvSound, ivTvliveBg, ivtvbgLayout,
          reload, tvFeatureContent, tvGoodsShowLayout, tvLayout, tvLiveGoodsNum, tvLook, tvPrice,
          tvTitleLayout, tvTopLayout, tvUnderlinePrice, tvcardLayout, vBackground);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a layout that lacks an
    // id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
