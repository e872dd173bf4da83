/*
 * Gives typed access to the cnr_home_featured_products layout through two ImageViews,
 * iv_featured_v_bg and iv_play. inflate loads the layout and passes its root to bind. bind looks
 * up both in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class CnrHomeFeaturedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeaturedVBg;

  @NonNull
  public final ImageView ivPlay;

  private CnrHomeFeaturedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeaturedVBg, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivFeaturedVBg = ivFeaturedVBg;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root. A non-null parent
    // supplies its layout params and, when attachToParent is true, receives the root through
    // addView.
    View root = inflater.inflate(R.layout.cnr_home_featured_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeFeaturedProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_featured_v_bg;
      ImageView ivFeaturedVBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedVBg == null) {
        break missingId;
      }

      // Reached only when iv_featured_v_bg was found; if both are missing, only iv_featured_v_bg
      // is named.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new CnrHomeFeaturedProductsBinding((ConstraintLayout) rootView, ivFeaturedVBg, ivPlay);
    }
    // Runs only after a break, so id is always one of the two ids set above. It is resolved to
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
