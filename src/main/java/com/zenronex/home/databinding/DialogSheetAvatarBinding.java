/*
 * Binds the dialog_sheet_avatar layout: a ConstraintLayout root holding three TextView children
 * under btn_camera, btn_photo and tv_cancel. Either inflate overload inflates the layout and hands
 * its root to bind. bind checks the three ids in that order and returns a filled binding, or
 * throws a NullPointerException that names the first id it could not find.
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
 * View Binding implementation class for the dialog_sheet_avatar layout file.
 */
public final class DialogSheetAvatarBinding implements ViewBinding {
  /**
   * Reached only through getRoot. No other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only way to build an instance. It stores the views unchecked, since
   * bind has already rejected nulls.
   */
  private DialogSheetAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnPhoto, @NonNull TextView tvCancel) {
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
  public static DialogSheetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and the layout's own layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the return value is the layout root. addView then attaches
    // it if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sheet_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the throw, with id already naming
   * that view. For example, if btn_photo is missing, btn_camera is found and then the break fires
   * with id set to btn_photo.
   */
  @NonNull
  public static DialogSheetAvatarBinding bind(@NonNull View rootView) {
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

      // The cast of rootView runs only after all three lookups. A non-ConstraintLayout root
      // therefore fails here, after the ids have been checked.
      return new DialogSheetAvatarBinding((ConstraintLayout) rootView, btnCamera, btnPhoto,
          tvCancel);
    }
    // Builds the message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
