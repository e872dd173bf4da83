/*
 * Binds the cnr_live_top_title view tree, a ConstraintLayout root with seven required children
 * including a CircleImageView from the de.hdodenhof library. The tree is created by the inflate
 * overloads or supplied to bind directly. bind searches for the IDs in a fixed order and builds
 * the binding only when every one is found. It is also called on a nested view by
 * CnrShowAnchorFunctionBinding.bind, so its missing-ID exception can surface from there.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CnrLiveTopTitleBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAnchorHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  /**
   * A separate ConstraintLayout found by ID under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout titlebarConlayout;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleRightAttention;

  /**
   * Found by searching from this binding's own root; CnrShowAnchorFunctionBinding looks up the
   * same ID again from its outer root.
   */
  @NonNull
  public final TextView tvViewNum;

  private CnrLiveTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAnchorHead, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout titlebarConlayout, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleRightAttention, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.titlebarConlayout = titlebarConlayout;
    this.tvTitleName = tvTitleName;
    this.tvTitleRightAttention = tvTitleRightAttention;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrLiveTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLiveTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.cnr_live_top_title, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLiveTopTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view; with
    // seven lookups, a missing iv_anchor_head stops the search at the first step.
    missingId: {
      id = R.id.iv_anchor_head;
      CircleImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.titlebar_conlayout;
      ConstraintLayout titlebarConlayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarConlayout == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_attention;
      TextView tvTitleRightAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightAttention == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Built only after all seven children were found; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException instead.
      return new CnrLiveTopTitleBinding((ConstraintLayout) rootView, ivAnchorHead, ivClose, ivShare,
          titlebarConlayout, tvTitleName, tvTitleRightAttention, tvViewNum);
    }
    // getResourceName turns the stored ID into its full resource name, such as one ending in
    // id/iv_close, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
