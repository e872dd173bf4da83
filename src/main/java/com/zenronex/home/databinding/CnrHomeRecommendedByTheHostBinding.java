/*
 * Binds a section layout: a ConstraintLayout root with a DanmakuView, a RecyclerView and an
 * ImageView. Inflate and bind share one path: inflate builds the tree and bind resolves all three
 * children. bind fails with a NullPointerException that names the first absent child, so a built
 * binding holds only non-null views.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class CnrHomeRecommendedByTheHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DanmakuView hostRecommendGoodsEvaluate;

  @NonNull
  public final RecyclerView hostRecommendRv;

  @NonNull
  public final ImageView ivHostTop;

  private CnrHomeRecommendedByTheHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull DanmakuView hostRecommendGoodsEvaluate, @NonNull RecyclerView hostRecommendRv,
      @NonNull ImageView ivHostTop) {
    this.rootView = rootView;
    this.hostRecommendGoodsEvaluate = hostRecommendGoodsEvaluate;
    this.hostRecommendRv = hostRecommendRv;
    this.ivHostTop = ivHostTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeRecommendedByTheHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeRecommendedByTheHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflating unattached, so the value passed to
    // bind is this layout's own root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.cnr_home_recommended_by_the_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeRecommendedByTheHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The order is DanmakuView, RecyclerView, ImageView. A miss at any step skips the rest, so
    // only the first absent id appears in the message.
    missingId: {
      id = R.id.host_recommend_goods_evaluate;
      DanmakuView hostRecommendGoodsEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (hostRecommendGoodsEvaluate == null) {
        break missingId;
      }

      id = R.id.host_recommend_rv;
      RecyclerView hostRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (hostRecommendRv == null) {
        break missingId;
      }

      id = R.id.iv_host_top;
      ImageView ivHostTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTop == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Any other root type raises ClassCastException,
      // even after all children were found.
      return new CnrHomeRecommendedByTheHostBinding((ConstraintLayout) rootView,
          hostRecommendGoodsEvaluate, hostRecommendRv, ivHostTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
