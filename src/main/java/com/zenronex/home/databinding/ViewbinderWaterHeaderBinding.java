/*
 * Binds the viewbinder_water_header layout, rooted at a ConstraintLayout, to a rounded content
 * container, a recommendation header, background views, two side images and a text view. Both
 * inflate overloads inflate the layout without attaching it and pass the result to bind, and bind
 * also serves a view inflated elsewhere. bind searches for seven child ids in a fixed order and
 * throws on the first absent one, so a returned instance has every field set. The root itself is
 * exposed twice, as getRoot and as container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

/**
 * 瀑布流列表头部
 *
 */
public final class ViewbinderWaterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRecommendHeader;

  /**
   * This is an alias of rootView, assigned from a cast of the root in bind rather than looked up
   * by id.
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

  /**
   * The field is declared as a plain View, so the v_background check passes for any widget type
   * with that id.
   */
  @NonNull
  public final View vBackground;

  private ViewbinderWaterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent,
      @NonNull ConstraintLayout clRecommendHeader, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull ImageView moreLiveLeft,
      @NonNull ImageView moreLiveRight,
      @NonNull TextView orderMoreProductRecommend, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRecommendHeader = clRecommendHeader;
    this.container = container;
    this.ivBackground = ivBackground;
    this.moreLiveLeft = moreLiveLeft;
    this.moreLiveRight = moreLiveRight;
    this.orderMoreProductRecommend = orderMoreProductRecommend;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderWaterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderWaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; the manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewbinder_water_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderWaterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is cl_content, cl_recommend_header, iv_background, more_live_left,
    // more_live_right, order_more_product_recommend, v_background. If more_live_left and
    // more_live_right are both missing, only more_live_left is reported, because id is set just
    // before each lookup and the first failure leaves the block.
    missingId: {
      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_recommend_header;
      ConstraintLayout clRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendHeader == null) {
        break missingId;
      }

      // The root is cast only after both ConstraintLayout children are found, so a root of the
      // wrong type is reported by ClassCastException only when they exist.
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
      TextView orderMoreProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreProductRecommend == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is not the lookup order:
      // container is passed right after clRecommendHeader, and the root is cast a second time for
      // rootView.
      return new ViewbinderWaterHeaderBinding((ConstraintLayout) rootView, clContent,
          clRecommendHeader, container, ivBackground, moreLiveLeft, moreLiveRight,
          orderMoreProductRecommend, vBackground);
    }
    // getResourceName turns the integer into a readable name, ending for example in
    // id/more_live_left, so the message names the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
