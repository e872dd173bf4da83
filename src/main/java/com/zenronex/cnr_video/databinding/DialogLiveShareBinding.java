/*
 * Binds the views of the live share dialog layout to typed fields on a ConstraintLayout root.
 * inflate creates the tree from the layout and delegates to bind. bind checks six child ids in a
 * fixed order and throws on the first absent one, so every field of a returned instance is set.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

/**
 * A view Binding object class for the layout file R.layout.dialog_live_share.
 */
public final class DialogLiveShareBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView ivMove;

  public final @NonNull LinearLayout linearlayout;

  public final @NonNull TextView tvShareTitle;

  public final @NonNull TextView tvShareWx;

  public final @NonNull TextView tvShareWxFriend;

  public final @NonNull TextView tvTemporaryGo;

  private DialogLiveShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMove,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvShareTitle,
      @NonNull TextView tvShareWx, @NonNull TextView tvShareWxFriend,
      @NonNull TextView tvTemporaryGo) {
    this.rootView = rootView;
    this.ivMove = ivMove;
    this.linearlayout = linearlayout;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWx = tvShareWx;
    this.tvShareWxFriend = tvShareWxFriend;
    this.tvTemporaryGo = tvTemporaryGo;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor call and reaches the error path with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friend;
      TextView tvShareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxFriend == null) {
        break missingId;
      }

      // This is the same R.id.tv_temporary_go that DialogLiveOutBinding looks up, because ids are
      // shared across the package's layouts. Here the id is resolved within this dialog's own
      // tree.
      id = R.id.tv_temporary_go;
      TextView tvTemporaryGo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryGo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new DialogLiveShareBinding((ConstraintLayout) rootView, ivMove, linearlayout,
          tvShareTitle, tvShareWx, tvShareWxFriend, tvTemporaryGo);
    }
    // Turns the failed id into its full resource name, for example
    // "com.zenronex.cnr_video:id/iv_move".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
