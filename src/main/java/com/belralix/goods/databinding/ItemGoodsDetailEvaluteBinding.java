/*
 * Binds the item_goods_detail_evalute layout and keeps typed references to nine of its child
 * views: one image, one plain View and seven text views. Inflating goes through the three-argument
 * inflate, which builds the tree and passes its root to bind. bind resolves each child by ID in
 * field order and constructs the holder only if every lookup succeeds; otherwise it throws, naming
 * the missing ID. All references are final and fixed at construction, so a holder always points at
 * one view tree.
 */
package com.belralix.goods.databinding;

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

import com.belralix.goods.R;

public final class ItemGoodsDetailEvaluteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvalutePeople;

  /**
   * Typed as plain View, so only View methods are reachable through this field; callers must cast
   * if they need more.
   */
  @NonNull
  public final View layoutVideoPic;

  @NonNull
  public final TextView tvAnyoneArrow;

  @NonNull
  public final TextView tvEvalute;

  @NonNull
  public final TextView tvEvaluteNum;

  @NonNull
  public final TextView tvEvalutePeopleName;

  @NonNull
  public final TextView tvEvaluteTime;

  @NonNull
  public final TextView tvPeopleEvalute;

  @NonNull
  public final TextView viewAllReviews;

  private ItemGoodsDetailEvaluteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEvalutePeople, @NonNull View layoutVideoPic,
      @NonNull TextView tvAnyoneArrow, @NonNull TextView tvEvalute, @NonNull TextView tvEvaluteNum,
      @NonNull TextView tvEvalutePeopleName, @NonNull TextView tvEvaluteTime,
      @NonNull TextView tvPeopleEvalute, @NonNull TextView viewAllReviews) {
    this.rootView = rootView;
    this.ivEvalutePeople = ivEvalutePeople;
    this.layoutVideoPic = layoutVideoPic;
    this.tvAnyoneArrow = tvAnyoneArrow;
    this.tvEvalute = tvEvalute;
    this.tvEvaluteNum = tvEvaluteNum;
    this.tvEvalutePeopleName = tvEvalutePeopleName;
    this.tvEvaluteTime = tvEvaluteTime;
    this.tvPeopleEvalute = tvPeopleEvalute;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached, which leaves the caller to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Attaching is done explicitly below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailEvaluteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and the first null jumps past the return to the
    // throw with id left at the failing ID. If, say, tv_evalute_num is absent, the four earlier
    // lookups succeed, the message reports tv_evalute_num, and the later views are never searched.
    missingId: {
      id = R.id.iv_evalute_people;
      ImageView ivEvalutePeople = ViewBindings.findChildViewById(rootView, id);
      if (ivEvalutePeople == null) {
        break missingId;
      }

      id = R.id.layout_video_pic;
      View layoutVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_anyone_arrow;
      TextView tvAnyoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyoneArrow == null) {
        break missingId;
      }

      id = R.id.tv_evalute;
      TextView tvEvalute = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalute == null) {
        break missingId;
      }

      id = R.id.tv_evalute_num;
      TextView tvEvaluteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluteNum == null) {
        break missingId;
      }

      id = R.id.tv_evalute_people_name;
      TextView tvEvalutePeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalutePeopleName == null) {
        break missingId;
      }

      id = R.id.tv_evalute_time;
      TextView tvEvaluteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluteTime == null) {
        break missingId;
      }

      id = R.id.tv_people_evalute;
      TextView tvPeopleEvalute = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleEvalute == null) {
        break missingId;
      }

      id = R.id.view_all_reviews;
      TextView viewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviews == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemGoodsDetailEvaluteBinding((ConstraintLayout) rootView, ivEvalutePeople,
          layoutVideoPic, tvAnyoneArrow, tvEvalute, tvEvaluteNum, tvEvalutePeopleName,
          tvEvaluteTime, tvPeopleEvalute, viewAllReviews);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for a readable
    // message. An NPE is thrown so that a layout missing a required view fails at bind time rather
    // than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
