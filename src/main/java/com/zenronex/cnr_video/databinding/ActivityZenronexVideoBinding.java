/*
 * Binds the activity_zenronex_video layout, giving typed access to its ConstraintLayout root and
 * the TXCloudVideoView with id play_tx_cloud_view. inflate builds the view tree and hands it to
 * bind. bind can also wrap a tree inflated elsewhere, as long as the tree has that child and a
 * ConstraintLayout root.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityZenronexVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, since bind throws before construction if the view
   * is missing.
   */
  @NonNull
  public final TXCloudVideoView playTxCloudView;

  private ActivityZenronexVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView playTxCloudView) {
    this.rootView = rootView;
    this.playTxCloudView = playTxCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenronexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenronexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater only borrows parent for layout params.
    View root = inflater.inflate(R.layout.activity_zenronex_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenronexVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView == null) {
        break missingId;
      }

      return new ActivityZenronexVideoBinding((ConstraintLayout) rootView, playTxCloudView);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
