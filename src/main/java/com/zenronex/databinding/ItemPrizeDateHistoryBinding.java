/*
 * Binds the item_prize_date_history layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a nested RecyclerView and a TextView. inflate creates the tree and hands it to
 * bind, which resolves the four ids in declaration order. It constructs the binding only when all
 * are found. The resulting fields are final and non-null, and the instance keeps the root for
 * getRoot.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class ItemPrizeDateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrizeHistorySwitch;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView rvPrizeHistory;

  @NonNull
  public final TextView tvPrizeHistoryDate;

  private ItemPrizeDateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrizeHistorySwitch, @NonNull LinearLayout llSwitch,
      @NonNull RecyclerView rvPrizeHistory, @NonNull TextView tvPrizeHistoryDate) {
    this.rootView = rootView;
    this.ivPrizeHistorySwitch = ivPrizeHistorySwitch;
    this.llSwitch = llSwitch;
    this.rvPrizeHistory = rvPrizeHistory;
    this.tvPrizeHistoryDate = tvPrizeHistoryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeDateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeDateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent. Attachment happens
    // only through the explicit addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_prize_date_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeDateHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both ll_switch and rv_prize_history are absent, the
      // label breaks at ll_switch, so the message names ll_switch and rv_prize_history is never
      // searched.
      ImageView ivPrizeHistorySwitch = ViewBindings.findChildViewById(rootView, R.id.iv_prize_history_switch);
      if (ivPrizeHistorySwitch == null) {
        id = R.id.iv_prize_history_switch;
        break missingId;
      }

      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, R.id.ll_switch);
      if (llSwitch == null) {
        id = R.id.ll_switch;
        break missingId;
      }

      RecyclerView rvPrizeHistory = ViewBindings.findChildViewById(rootView, R.id.rv_prize_history);
      if (rvPrizeHistory == null) {
        id = R.id.rv_prize_history;
        break missingId;
      }

      TextView tvPrizeHistoryDate = ViewBindings.findChildViewById(rootView, R.id.tv_prize_history_date);
      if (tvPrizeHistoryDate == null) {
        id = R.id.tv_prize_history_date;
        break missingId;
      }

      // All four children have been found at this point. The root is cast to ConstraintLayout, so
      // any other root type throws ClassCastException.
      return new ItemPrizeDateHistoryBinding((ConstraintLayout) rootView, ivPrizeHistorySwitch,
          llSwitch, rvPrizeHistory, tvPrizeHistoryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
