/*
 * Exposes the views of the dialog_service_paece_of_mind layout as typed fields. The inflate
 * overloads inflate that layout, optionally attach it to a parent, and pass the root to bind. bind
 * looks up eight children in declaration order and throws on the first one that is absent, so a
 * returned instance has every field set. The root must be a ConstraintLayout because bind casts
 * it.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class DialogServicePaeceOfMindBinding implements ViewBinding {
  /**
   * The root given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout serviceBg;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to build an instance is bind, after each view has been found.
   */
  private DialogServicePaeceOfMindBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btLayout, @NonNull ImageView ivClose, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout serviceBg, @NonNull View topBg, @NonNull TextView tvOk,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLayout = btLayout;
    this.ivClose = ivClose;
    this.rv = rv;
    this.serviceBg = serviceBg;
    this.topBg = topBg;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root ConstraintLayout that holds the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root is inflated without container layout params.
   */
  @NonNull
  public static DialogServicePaeceOfMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicePaeceOfMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root while still letting a
    // non-null parent supply layout params.
    View root = inflater.inflate(R.layout.dialog_service_paece_of_mind, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePaeceOfMindBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error after the block can name it.
    int id;
    // Leaving this block through a break means one of the eight views is missing. Example: if only
    // tv_ok is absent, bt_layout through top_bg resolve, the break fires at tv_ok, and tv_subtitle
    // and tv_title are never searched.
    missingId: {
      id = R.id.bt_layout;
      FrameLayout btLayout = ViewBindings.findChildViewById(rootView, id);
      if (btLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.service_bg;
      ConstraintLayout serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, only after all
      // eight lookups succeed.
      return new DialogServicePaeceOfMindBinding((ConstraintLayout) rootView, btLayout, ivClose, rv,
          serviceBg, topBg, tvOk, tvSubtitle, tvTitle);
    }
    // Builds the message from the missing id's resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
