/*
 * Binds the dialog_upload_image layout, whose ConstraintLayout root holds three TextViews. inflate
 * produces the view tree and passes it to bind, which resolves btn_camera, btn_photo and tv_cancel
 * in that order before building the immutable binding. A failed lookup ends bind with a
 * NullPointerException naming the missing id, so callers never see a binding with absent views.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class DialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView tvCancel;

  private DialogUploadImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCamera,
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
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than parent. addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several buttons are missing only btn_camera is
      // reported and the later ids are never searched.
      TextView btnCamera = ViewBindings.findChildViewById(rootView, R.id.btn_camera);
      if (btnCamera == null) {
        id = R.id.btn_camera;
        break missingId;
      }

      TextView btnPhoto = ViewBindings.findChildViewById(rootView, R.id.btn_photo);
      if (btnPhoto == null) {
        id = R.id.btn_photo;
        break missingId;
      }

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogUploadImageBinding((ConstraintLayout) rootView, btnCamera, btnPhoto,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
