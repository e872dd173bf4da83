/*
 * Inflates layout_banner_video_item, whose root is a FrameLayout, and exposes three ImageViews and
 * a TxVideoView as final fields. The inflate overloads create the tree and call bind, which also
 * accepts a root inflated by other code. bind looks the four children up in a fixed order and only
 * builds the binding through the private constructor once all are found; the first missing one
 * ends bind with a NullPointerException naming its resource.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.cnr_video.video.videoview.TxVideoView;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutBannerVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSoundBanner;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TxVideoView txVideoview;

  private LayoutBannerVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSoundBanner, @NonNull ImageView previewImage,
      @NonNull ImageView startPlay, @NonNull TxVideoView txVideoview) {
    this.rootView = rootView;
    this.ivSoundBanner = ivSoundBanner;
    this.previewImage = previewImage;
    this.startPlay = startPlay;
    this.txVideoview = txVideoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not converted into layout parameters, so
    // its size comes from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only, and addView attaches the view
    // when the flag asks for it; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a break leaves the failing ID behind; a tree
    // missing preview_image but holding iv_sound_banner reports preview_image, and start_play and
    // tx_videoview are left unchecked.
    missingId: {
      id = R.id.iv_sound_banner;
      ImageView ivSoundBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundBanner == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.tx_videoview;
      TxVideoView txVideoview = ViewBindings.findChildViewById(rootView, id);
      if (txVideoview == null) {
        break missingId;
      }

      // The cast to FrameLayout is the last step, so a root of another type throws
      // ClassCastException only after all four children resolve.
      return new LayoutBannerVideoItemBinding((FrameLayout) rootView, ivSoundBanner, previewImage,
          startPlay, txVideoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
