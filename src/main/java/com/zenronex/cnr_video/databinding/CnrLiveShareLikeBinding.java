/*
 * Binds a cnr_live_share_like view tree with a ConstraintLayout root and three required children:
 * two RelativeLayouts and a TextView. The inflate overloads create the tree and pass it to bind.
 * bind checks the three IDs in order and returns a binding only when all exist. If one is missing,
 * it throws a NullPointerException that names it.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

public final class CnrLiveShareLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLike;

  @NonNull
  public final RelativeLayout relativeWxShare;

  @NonNull
  public final TextView tvLikeNum;

  private CnrLiveShareLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLike, @NonNull RelativeLayout relativeWxShare,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.relativeLike = relativeLike;
    this.relativeWxShare = relativeWxShare;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static CnrLiveShareLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLiveShareLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent affects only the layout parameters; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.cnr_live_share_like, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLiveShareLikeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, breaking out leaves it naming the missing view; a
    // missing relative_like stops the search before the other two lookups run.
    missingId: {
      id = R.id.relative_like;
      RelativeLayout relativeLike = ViewBindings.findChildViewById(rootView, id);
      if (relativeLike == null) {
        break missingId;
      }

      id = R.id.relative_wx_share;
      RelativeLayout relativeWxShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeWxShare == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new CnrLiveShareLikeBinding((ConstraintLayout) rootView, relativeLike, relativeWxShare,
          tvLikeNum);
    }
    // getResourceName converts the stored ID into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
