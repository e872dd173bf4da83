/*
 * Wraps the view_live_room_effects layout, whose root ConstraintLayout is the only view it
 * exposes, so bind does no child lookups.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.live.R;

public final class ViewLiveRoomEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewLiveRoomEffectsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_room_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomEffectsBinding bind(@NonNull View rootView) {
    // Only a null check is made, since there are no children to verify. The cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLiveRoomEffectsBinding((ConstraintLayout) rootView);
  }
}
