/*
 * Binds the masonry layout to typed fields: a rounded content container, a recommendation header,
 * two side images, a text label, a background image, a RecyclerView and a background view, plus
 * the root. Callers get an instance from inflate, which always calls bind, or from bind on a view
 * they already have. bind runs eight lookups in the order the fields are declared, inserting the
 * root cast after the second. The first failing lookup skips construction and raises an exception
 * carrying that id's resource name, so no partly filled binding ever exists.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

public final class ViewbinderMasonryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRecommendHeader;

  /**
   * Not looked up: bind fills it with the root cast to ConstraintLayout, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView moreLiveLeft;

  @NonNull
  public final ImageView moreLiveRight;

  @NonNull
  public final TextView orderMoreProductRecommend;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View vBackground;

  /**
   * Private; the field values come only from the lookups in bind.
   */
  private ViewbinderMasonryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout clRecommendHeader,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBackground,
      @NonNull ImageView moreLiveLeft, @NonNull ImageView moreLiveRight,
      @NonNull TextView orderMoreProductRecommend, @NonNull RecyclerView rvContent,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRecommendHeader = clRecommendHeader;
    this.container = container;
    this.ivBackground = ivBackground;
    this.moreLiveLeft = moreLiveLeft;
    this.moreLiveRight = moreLiveRight;
    this.orderMoreProductRecommend = orderMoreProductRecommend;
    this.rvContent = rvContent;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderMasonryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderMasonryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build fitting layout params; attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.viewbinder_masonry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderMasonryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_recommend_header;
      // Like the other lookups, this searches the root's descendants, so the header can be nested
      // at any depth.
      ConstraintLayout clRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendHeader == null) {
        break missingId;
      }

      // Two lookups precede this cast, so a missing cl_content or cl_recommend_header is reported
      // before the root's type is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.more_live_left;
      ImageView moreLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveLeft == null) {
        break missingId;
      }

      id = R.id.more_live_right;
      ImageView moreLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRight == null) {
        break missingId;
      }

      id = R.id.order_more_product_recommend;
      // Assigned as TextView, so the view with this id must be a TextView or a subclass.
      TextView orderMoreProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreProductRecommend == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderMasonryBinding((ConstraintLayout) rootView, clContent, clRecommendHeader,
          container, ivBackground, moreLiveLeft, moreLiveRight, orderMoreProductRecommend,
          rvContent, vBackground);
    }
    // Reports only the first missing view. If both more_live_right and rv_content are absent, id
    // stops at R.id.more_live_right, and rv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
