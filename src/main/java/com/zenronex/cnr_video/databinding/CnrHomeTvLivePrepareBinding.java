/*
 * Binds the cnr_home_tv_live_prepare layout to a ConstraintLayout root and a
 * RoundedCornerImageView child called thumb. Construction runs from inflate to bind to the private
 * constructor. bind refuses to build an instance when thumb cannot be found.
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
import com.zenronex.cnr_video.ui.RoundedCornerImageView;

public final class CnrHomeTvLivePrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with id thumb is some other class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedCornerImageView thumb;

  private CnrHomeTvLivePrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView thumb) {
    this.rootView = rootView;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeTvLivePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeTvLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnr_home_tv_live_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind produces, so a layout lacking thumb fails here with
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static CnrHomeTvLivePrepareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.thumb;
      RoundedCornerImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new CnrHomeTvLivePrepareBinding((ConstraintLayout) rootView, thumb);
    }
    // Only reached via break, and id then still holds R.id.thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
