/*
 * Binds the item_gift_spu tree, rooted at a ConstraintLayout, to a RecyclerView, a RelativeLayout
 * title container and three text views. inflate creates the views and passes the root to bind.
 * bind resolves the children in the order they are declared, stopping at the first one absent and
 * reporting it by resource name. The binding holds references only; no adapter, layout manager or
 * text is set here.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGiftSpuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftSkuRv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvGiftSpuName;

  @NonNull
  public final TextView tvGiftSpuNum;

  @NonNull
  public final TextView tvGiftSpuTime;

  private ItemGiftSpuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftSkuRv, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvGiftSpuName, @NonNull TextView tvGiftSpuNum,
      @NonNull TextView tvGiftSpuTime) {
    this.rootView = rootView;
    this.giftSkuRv = giftSkuRv;
    this.titleLayout = titleLayout;
    this.tvGiftSpuName = tvGiftSpuName;
    this.tvGiftSpuNum = tvGiftSpuNum;
    this.tvGiftSpuTime = tvGiftSpuTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; the single attach happens in the
    // addView below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_spu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSpuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gift_sku_rv;
      // gift_sku_rv is resolved first; only the reference is stored, so configuring the list falls
      // to whoever uses this binding.
      RecyclerView giftSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (giftSkuRv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // titleLayout must be a RelativeLayout, because the generic lookup result is checked against
      // the field's type on assignment.
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_spu_name;
      TextView tvGiftSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSpuName == null) {
        break missingId;
      }

      id = R.id.tv_gift_spu_num;
      TextView tvGiftSpuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSpuNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_spu_time;
      TextView tvGiftSpuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSpuTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups pass.
      return new ItemGiftSpuBinding((ConstraintLayout) rootView, giftSkuRv, titleLayout,
          tvGiftSpuName, tvGiftSpuNum, tvGiftSpuTime);
    }
    // For example, if gift_sku_rv and title_layout exist but tv_gift_spu_name does not, id is
    // R.id.tv_gift_spu_name at the break, and the message ends in id/tv_gift_spu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
