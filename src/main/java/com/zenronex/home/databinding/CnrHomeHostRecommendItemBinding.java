/*
 * Binds one card item: a CardView root holding an ImageView, a TextView and a NoPaddingTextView.
 * Both inflate overloads delegate to bind. bind finds the three children in order and only then
 * builds the binding, so an instance never holds a null view.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.NoPaddingTextView;
import com.zenronex.home.R;

public final class CnrHomeHostRecommendItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHostRecommend;

  @NonNull
  public final TextView tvHostRecommendName;

  @NonNull
  public final NoPaddingTextView tvHostRecommendPrice;

  private CnrHomeHostRecommendItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHostRecommend, @NonNull TextView tvHostRecommendName,
      @NonNull NoPaddingTextView tvHostRecommendPrice) {
    this.rootView = rootView;
    this.ivHostRecommend = ivHostRecommend;
    this.tvHostRecommendName = tvHostRecommendName;
    this.tvHostRecommendPrice = tvHostRecommendPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeHostRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeHostRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the card itself. When attachToParent
    // is true the card is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cnr_home_host_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeHostRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run image, name, price, and the block is left at the first null. If both name and
    // price views are absent, the error names tv_host_recommend_name and the price view is never
    // searched.
    missingId: {
      id = R.id.iv_host_recommend;
      ImageView ivHostRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivHostRecommend == null) {
        break missingId;
      }

      id = R.id.tv_host_recommend_name;
      TextView tvHostRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_host_recommend_price;
      NoPaddingTextView tvHostRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHostRecommendPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new CnrHomeHostRecommendItemBinding((CardView) rootView, ivHostRecommend,
          tvHostRecommendName, tvHostRecommendPrice);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message. It
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
