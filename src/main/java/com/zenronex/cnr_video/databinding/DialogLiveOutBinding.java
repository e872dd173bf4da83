/*
 * Binds the views of the live-out dialog layout to typed fields on a ConstraintLayout root.
 * inflate builds the tree from the layout and passes it to bind, and bind can also be called on an
 * existing tree. bind looks up the eight child ids one by one in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Because of this, an instance
 * exists only when all eight views were found, which is why every field is marked non-null.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view Binding object class for the layout file R.layout.dialog_live_out.
 */
public final class DialogLiveOutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull FrameLayout cardview;

  public final @NonNull ImageView ivLiveClose;

  public final @NonNull TextView temporaryGo;

  public final @NonNull TextView tvLiveCloseTitle;

  public final @NonNull TextView tvLiveTitle;

  public final @NonNull TextView tvLiveTitleDescribe;

  public final @NonNull TextView tvTemporaryGo;

  /**
   * Animated image view from the gif library. The lookup below is assigned to this type, so a view
   * of another type under this id throws ClassCastException.
   */
  public final @NonNull GifImageView videoIngGif;

  private DialogLiveOutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardview,
      @NonNull ImageView ivLiveClose, @NonNull TextView temporaryGo,
      @NonNull TextView tvLiveCloseTitle, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvLiveTitleDescribe, @NonNull TextView tvTemporaryGo,
      @NonNull GifImageView videoIngGif) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivLiveClose = ivLiveClose;
    this.temporaryGo = temporaryGo;
    this.tvLiveCloseTitle = tvLiveCloseTitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveTitleDescribe = tvLiveTitleDescribe;
    this.tvTemporaryGo = tvTemporaryGo;
    this.videoIngGif = videoIngGif;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_live_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.cardview;
      FrameLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.temporary_go;
      TextView temporaryGo = ViewBindings.findChildViewById(rootView, id);
      if (temporaryGo == null) {
        break missingId;
      }

      id = R.id.tv_live_close_title;
      TextView tvLiveCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title_describe;
      TextView tvLiveTitleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitleDescribe == null) {
        break missingId;
      }

      id = R.id.tv_temporary_go;
      TextView tvTemporaryGo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryGo == null) {
        break missingId;
      }

      id = R.id.video_ing_gif;
      GifImageView videoIngGif = ViewBindings.findChildViewById(rootView, id);
      if (videoIngGif == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new DialogLiveOutBinding((ConstraintLayout) rootView, cardview, ivLiveClose,
          temporaryGo, tvLiveCloseTitle, tvLiveTitle, tvLiveTitleDescribe, tvTemporaryGo,
          videoIngGif);
    }
    // Builds the "package:id/name" form of the failed id, for example
    // "com.zenronex.cnr_video:id/video_ing_gif".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
