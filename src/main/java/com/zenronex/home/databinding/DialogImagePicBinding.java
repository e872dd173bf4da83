/*
 * Binds the dialog_image_pic layout: a ConstraintLayout root with three TextView children under
 * btn_camera, btn_photo and tv_cancel. Callers go through either inflate overload or call bind on
 * an existing root. bind checks the three ids in that order and reports the first missing one by
 * resource name in a NullPointerException.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

/**
 * View Binding implementation class for the dialog_image_pic layout file.
 */
public final class DialogImagePicBinding implements ViewBinding {
  /**
   * Has no field of its own apart from this one. Callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView tvCancel;

  private DialogImagePicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCamera,
      @NonNull TextView btnPhoto, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnPhoto = btnPhoto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and passed to
    // bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_image_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePicBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      TextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A missing id is therefore reported
      // before a wrong root type would be.
      return new DialogImagePicBinding((ConstraintLayout) rootView, btnCamera, btnPhoto, tvCancel);
    }
    // getResourceName yields the id's full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
