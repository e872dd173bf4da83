/*
 * Binds R.layout.viewbinder_hotcrazy_buy, exposing its root as homeConsLayout and three children:
 * a TextView, a LoopScrollAvatarLeft and a RecyclerView. The two inflate overloads build the view
 * tree and pass its root to bind, which resolves the children by ID in the order they are
 * declared. A returned binding holds every view; a lookup miss ends in NullPointerException
 * instead.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;
import com.zenronex.home.homepage.core.LoopScrollAvatarLeft;

public final class ViewbinderHotcrazyBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final TextView hotCrazyBuyNum;

  @NonNull
  public final LoopScrollAvatarLeft loopScrollAvatar;

  @NonNull
  public final RecyclerView rvHotCrazy;

  private ViewbinderHotcrazyBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeConsLayout, @NonNull TextView hotCrazyBuyNum,
      @NonNull LoopScrollAvatarLeft loopScrollAvatar, @NonNull RecyclerView rvHotCrazy) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.hotCrazyBuyNum = hotCrazyBuyNum;
    this.loopScrollAvatar = loopScrollAvatar;
    this.rvHotCrazy = rvHotCrazy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderHotcrazyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderHotcrazyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, which is what bind needs. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_hotcrazy_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderHotcrazyBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is set before this cast, so a failure here raises ClassCastException instead of the
      // missing-view error.
      ConstraintLayout homeConsLayout = (ConstraintLayout) rootView;

      id = R.id.hot_crazy_buy_num;
      TextView hotCrazyBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (hotCrazyBuyNum == null) {
        break missingId;
      }

      id = R.id.loop_scroll_avatar;
      // LoopScrollAvatarLeft is looked up with the same generic call. A view with this ID but of
      // another type fails on assignment with ClassCastException rather than returning null.
      LoopScrollAvatarLeft loopScrollAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loopScrollAvatar == null) {
        break missingId;
      }

      id = R.id.rv_hot_crazy;
      RecyclerView rvHotCrazy = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCrazy == null) {
        break missingId;
      }

      return new ViewbinderHotcrazyBuyBinding((ConstraintLayout) rootView, homeConsLayout,
          hotCrazyBuyNum, loopScrollAvatar, rvHotCrazy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of hot_crazy_buy_num,
    // loop_scroll_avatar or rv_hot_crazy, whichever was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
