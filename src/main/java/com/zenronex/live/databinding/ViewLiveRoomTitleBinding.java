/*
 * Binds the view_live_room_title layout: a ConstraintLayout root holding a Guideline and an
 * included title block. That block is wrapped in a CnrLiveTopTitleBinding from the cnr_video
 * module. bind finds both by id and then passes the included view to that binding's own bind, so
 * callers reach the title's inner views through layoutTitle.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.databinding.CnrLiveTopTitleBinding;
import com.zenronex.live.R;

public final class ViewLiveRoomTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical75;

  /**
   * This holds a nested binding rather than a view. Its root is the descendant with id
   * layout_title.
   */
  @NonNull
  public final CnrLiveTopTitleBinding layoutTitle;

  private ViewLiveRoomTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical75, @NonNull CnrLiveTopTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.glVertical75 = glVertical75;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomTitleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.gl_vertical75;
      Guideline glVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical75 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs only after layout_title was found. Anything this nested bind throws passes
      // straight out of this method, since nothing here catches it.
      CnrLiveTopTitleBinding binding_layoutTitle = CnrLiveTopTitleBinding.bind(layoutTitle);

      return new ViewLiveRoomTitleBinding((ConstraintLayout) rootView, glVertical75,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
