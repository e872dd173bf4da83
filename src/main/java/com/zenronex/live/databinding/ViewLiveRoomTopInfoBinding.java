/*
 * Holds references to the view_live_room_top_info layout: its ConstraintLayout root, exposed a
 * second time as topinfoLayout, and two text views found by the ids tv_cotent and tv_name. bind
 * checks that both text views exist, in that order. It throws, naming the missing id, before any
 * binding is created.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class ViewLiveRoomTopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(), because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout topinfoLayout;

  @NonNull
  public final TextView tvCotent;

  @NonNull
  public final TextView tvName;

  private ViewLiveRoomTopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topinfoLayout, @NonNull TextView tvCotent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.topinfoLayout = topinfoLayout;
    this.tvCotent = tvCotent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation build matching layout params; the actual add is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_room_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomTopInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This runs before id is ever set, which is allowed because it does no lookup and cannot
      // reach the throw path. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout topinfoLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cotent;
      TextView tvCotent = ViewBindings.findChildViewById(rootView, id);
      if (tvCotent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so topinfoLayout and getRoot() return
      // the identical instance.
      return new ViewLiveRoomTopInfoBinding((ConstraintLayout) rootView, topinfoLayout, tvCotent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
