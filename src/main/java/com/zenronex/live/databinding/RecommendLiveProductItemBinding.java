/*
 * Binds the recommend_live_product_item layout to its LinearLayout root and four typed views,
 * where listItemCardView is the root itself. bind looks up the three children in order. It either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class RecommendLiveProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveProductImg;

  /**
   * Same object as the root; bind takes it from rootView rather than searching by id.
   */
  @NonNull
  public final LinearLayout listItemCardView;

  @NonNull
  public final TextView liveProductRecommendName;

  @NonNull
  public final TextView liveProductRecommendPrice;

  private RecommendLiveProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveProductImg, @NonNull LinearLayout listItemCardView,
      @NonNull TextView liveProductRecommendName, @NonNull TextView liveProductRecommendPrice) {
    this.rootView = rootView;
    this.ivLiveProductImg = ivLiveProductImg;
    this.listItemCardView = listItemCardView;
    this.liveProductRecommendName = liveProductRecommendName;
    this.liveProductRecommendPrice = liveProductRecommendPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLiveProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLiveProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the result the new root, not parent. Attaching below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recommend_live_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLiveProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break reports exactly the view that failed. The
    // lines after the block run only on failure.
    missingId: {
      id = R.id.iv_live_product_img;
      ImageView ivLiveProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveProductImg == null) {
        break missingId;
      }

      // No lookup, no null check and no change to id. If live_product_recommend_name is missing
      // next, the message names it, not the root.
      LinearLayout listItemCardView = (LinearLayout) rootView;

      id = R.id.live_product_recommend_name;
      TextView liveProductRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (liveProductRecommendName == null) {
        break missingId;
      }

      id = R.id.live_product_recommend_price;
      TextView liveProductRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveProductRecommendPrice == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as listItemCardView, and must be a LinearLayout
      // for the casts.
      return new RecommendLiveProductItemBinding((LinearLayout) rootView, ivLiveProductImg,
          listItemCardView, liveProductRecommendName, liveProductRecommendPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
