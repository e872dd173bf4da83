/*
 * Binds a single-image item: a LinearLayout root with one required ImageView child. Both inflate
 * overloads funnel into bind, which checks that child and casts the root.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class CnrHomeKingkongItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKingkong;

  private CnrHomeKingkongItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKingkong) {
    this.rootView = rootView;
    this.ivKingkong = ivKingkong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeKingkongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeKingkongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so bind gets the LinearLayout rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cnr_home_kingkong_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeKingkongItemLayoutBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block. A miss throws at once, naming iv_kingkong
    // through its resource name.
    int id = R.id.iv_kingkong;
    ImageView ivKingkong = ViewBindings.findChildViewById(rootView, id);
    if (ivKingkong == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new CnrHomeKingkongItemLayoutBinding((LinearLayout) rootView, ivKingkong);
  }
}
