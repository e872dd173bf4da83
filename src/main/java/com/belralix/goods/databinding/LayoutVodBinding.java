/*
 * Binds the layout_vod layout, whose root is itself a TXCloudVideoView, so the binding holds that
 * one view under two names: the root and videoView. inflate inflates without attaching, adds the
 * result to the parent if asked, and then hands it to bind.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutVodBinding implements ViewBinding {
  @NonNull
  private final TXCloudVideoView rootView;

  @NonNull
  public final TXCloudVideoView videoView;

  private LayoutVodBinding(@NonNull TXCloudVideoView rootView, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public TXCloudVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.layout_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVodBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TXCloudVideoView.
    TXCloudVideoView videoView = (TXCloudVideoView) rootView;

    return new LayoutVodBinding((TXCloudVideoView) rootView, videoView);
  }
}
