/*
 * Gives typed access to the cnr_home_featured_live layout through sixteen view fields, including a
 * RoundedConstraintLayout and a RoundImageView from the base library. inflate loads the layout and
 * passes its root to bind. bind finds fifteen views by id, in alphabetical order of their id
 * names, and takes container from the root itself. An instance is built only once all fifteen
 * lookups succeed; otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.baselibrary.widget.view.RoundImageView;
import com.zenronex.home.R;

public final class CnrHomeFeaturedLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout conlayoutBrandSpecial;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout giftFramelayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivLikeFake;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final RoundImageView ivLive;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivLiveGifC;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvBrandAppoinment;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandViews;

  @NonNull
  public final View vBackground;

  /**
   * Private; only bind calls it, passing the root both as rootView and as container. Parameter
   * order matches the alphabetical lookup order, and many neighbours share a type, so a swapped
   * argument still compiles.
   */
  private CnrHomeFeaturedLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent,
      @NonNull ConstraintLayout conlayoutBrandSpecial, @NonNull ConstraintLayout container,
      @NonNull FrameLayout giftFramelayout, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBrand, @NonNull ImageView ivLikeFake, @NonNull ImageView ivLikes,
      @NonNull RoundImageView ivLive, @NonNull ImageView ivLiveGif,
      @NonNull ImageView ivLiveGifC, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvBrandAppoinment, @NonNull TextView tvBrandName,
      @NonNull TextView tvBrandViews, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.conlayoutBrandSpecial = conlayoutBrandSpecial;
    this.container = container;
    this.giftFramelayout = giftFramelayout;
    this.ivBackground = ivBackground;
    this.ivBrand = ivBrand;
    this.ivLikeFake = ivLikeFake;
    this.ivLikes = ivLikes;
    this.ivLive = ivLive;
    this.ivLiveGif = ivLiveGif;
    this.ivLiveGifC = ivLiveGifC;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBrandAppoinment = tvBrandAppoinment;
    this.tvBrandName = tvBrandName;
    this.tvBrandViews = tvBrandViews;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeFeaturedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeFeaturedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root. The parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.cnr_home_featured_live, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeFeaturedLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any failed lookup, control leaves this block with id naming that view, so the statements
    // after it run only on failure.
    missingId: {
      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.conlayout_brand_special;
      ConstraintLayout conlayoutBrandSpecial = ViewBindings.findChildViewById(rootView, id);
      if (conlayoutBrandSpecial == null) {
        break missingId;
      }

      // Cast without a lookup, so id still holds R.id.conlayout_brand_special. A
      // ClassCastException here means the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gift_framelayout;
      FrameLayout giftFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (giftFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // iv_like_fake sorts before iv_likes because underscore precedes s, so if both are missing
      // only iv_like_fake is reported.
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

      id = R.id.iv_live;
      // The generic lookup casts on assignment: a view with this id that is not a RoundImageView
      // throws ClassCastException rather than taking the missing-view path.
      RoundImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      ImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.iv_live_gif_c;
      ImageView ivLiveGifC = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGifC == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_brand_appoinment;
      TextView tvBrandAppoinment = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandAppoinment == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_views;
      TextView tvBrandViews = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandViews == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new CnrHomeFeaturedLiveBinding((ConstraintLayout) rootView, clContent,
          conlayoutBrandSpecial, container, giftFramelayout, ivBackground, ivBrand, ivLikeFake,
          ivLikes, ivLive, ivLiveGif, ivLiveGifC, tvAppointmentTime, tvBrandAppoinment, tvBrandName,
          tvBrandViews, vBackground);
    }
    // Example: if every view up to iv_live is found but iv_live_gif is not, id holds
    // R.id.iv_live_gif and the message names it, even if iv_live_gif_c is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
