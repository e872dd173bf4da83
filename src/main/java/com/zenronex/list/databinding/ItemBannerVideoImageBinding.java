/*
 * Binds the banner item layout: a ConstraintLayout root with a mute CheckBox, two ImageViews and a
 * RelativeLayout. bind resolves these four children by id, in field order, and calls the private
 * constructor only when all of them are present. The inflate overloads always end in bind, so
 * every binding exposes four non-null views through public final fields.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

public final class ItemBannerVideoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so the view at cb_mute must be one; the assignment in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlBannerContent;

  /**
   * Reachable only through bind, which has already found every argument.
   */
  private ItemBannerVideoImageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMute,
      @NonNull ImageView ivContent, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlBannerContent) {
    this.rootView = rootView;
    this.cbMute = cbMute;
    this.ivContent = ivContent;
    this.ivPlay = ivPlay;
    this.rlBannerContent = rlBannerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent decides that afterwards and requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_banner_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If cb_mute is present but iv_content is missing, the break leaves id at iv_content, and that
    // name is reported.
    missingId: {
      id = R.id.cb_mute;
      CheckBox cbMute = ViewBindings.findChildViewById(rootView, id);
      if (cbMute == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_banner_content;
      RelativeLayout rlBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContent == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root cast fails if the top view
      // is not a ConstraintLayout.
      return new ItemBannerVideoImageBinding((ConstraintLayout) rootView, cbMute, ivContent, ivPlay,
          rlBannerContent);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
