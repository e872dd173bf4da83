package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.live.R;

/**
 * This layout exposes no child views, so the binding holds only the root.
 */
public final class ViewLiveRoomNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewLiveRoomNoticeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomNoticeBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and produce a binding around null. The check fails
    // it here with "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLiveRoomNoticeBinding((ConstraintLayout) rootView);
  }
}
