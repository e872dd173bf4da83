/*
 * Binds the live fragment layout's two custom views, the live video player and the anchor panel,
 * to typed fields on a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the player first and the anchor view second, and throws naming the first one that is
 * missing.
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
import com.zenronex.cnr_video.view.CnrLiveVideoPlayer;
import com.zenronex.cnr_video.view.CnrShowLiveAnchor;

/**
 * A view Binding object class for the layout file R.layout.fragment_cnr_live.
 */
public final class FragmentCnrLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull CnrLiveVideoPlayer liveVideoPlayer;

  public final @NonNull CnrShowLiveAnchor showanchorfunction;

  private FragmentCnrLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CnrLiveVideoPlayer liveVideoPlayer,
      @NonNull CnrShowLiveAnchor showanchorfunction) {
    this.rootView = rootView;
    this.liveVideoPlayer = liveVideoPlayer;
    this.showanchorfunction = showanchorfunction;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCnrLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCnrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below on request.
    View root = inflater.inflate(R.layout.fragment_cnr_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCnrLiveBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break here leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.liveVideoPlayer;
      CnrLiveVideoPlayer liveVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoPlayer == null) {
        break missingId;
      }

      id = R.id.showanchorfunction;
      CnrShowLiveAnchor showanchorfunction = ViewBindings.findChildViewById(rootView, id);
      if (showanchorfunction == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentCnrLiveBinding((ConstraintLayout) rootView, liveVideoPlayer,
          showanchorfunction);
    }
    // Reports the failed id by full name, for example
    // "com.zenronex.cnr_video:id/showanchorfunction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
