/*
 * Holds typed references to the views of the item_goods_detail_ask_everyone layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up seven children by id in field order and builds the holder only when all of them are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that was
 * missing.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsDetailAskEveryoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout askFramelayout;

  /**
   * bind only locates this RecyclerView and sets no adapter on it, so the caller has to attach one
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView askRv;

  @NonNull
  public final ImageView ivGoodsdetailQa;

  @NonNull
  public final TextView tvAnyone;

  @NonNull
  public final TextView tvAnyoneArrow;

  @NonNull
  public final TextView tvAnyoneNum;

  @NonNull
  public final TextView tvGoodsdetailQa;

  private ItemGoodsDetailAskEveryoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout askFramelayout, @NonNull RecyclerView askRv,
      @NonNull ImageView ivGoodsdetailQa, @NonNull TextView tvAnyone,
      @NonNull TextView tvAnyoneArrow, @NonNull TextView tvAnyoneNum,
      @NonNull TextView tvGoodsdetailQa) {
    this.rootView = rootView;
    this.askFramelayout = askFramelayout;
    this.askRv = askRv;
    this.ivGoodsdetailQa = ivGoodsdetailQa;
    this.tvAnyone = tvAnyone;
    this.tvAnyoneArrow = tvAnyoneArrow;
    this.tvAnyoneNum = tvAnyoneNum;
    this.tvGoodsdetailQa = tvGoodsdetailQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailAskEveryoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout params declared on the root are not resolved against a
    // parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailAskEveryoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent,
    // and bind needs that root. Attaching, when requested, is done by addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_ask_everyone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailAskEveryoneBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ask_framelayout;
      // Each lookup searches beneath rootView only, so a view with the same id elsewhere in the
      // window is not picked up.
      FrameLayout askFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (askFramelayout == null) {
        break missingId;
      }

      id = R.id.ask_rv;
      RecyclerView askRv = ViewBindings.findChildViewById(rootView, id);
      if (askRv == null) {
        break missingId;
      }

      id = R.id.iv_goodsdetail_qa;
      ImageView ivGoodsdetailQa = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsdetailQa == null) {
        break missingId;
      }

      id = R.id.tv_anyone;
      TextView tvAnyone = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyone == null) {
        break missingId;
      }

      id = R.id.tv_anyone_arrow;
      TextView tvAnyoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyoneArrow == null) {
        break missingId;
      }

      id = R.id.tv_anyone_num;
      TextView tvAnyoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyoneNum == null) {
        break missingId;
      }

      id = R.id.tv_goodsdetail_qa;
      TextView tvGoodsdetailQa = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsdetailQa == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type passes all seven lookups and
      // then fails here with ClassCastException.
      return new ItemGoodsDetailAskEveryoneBinding((LinearLayout) rootView, askFramelayout, askRv,
          ivGoodsdetailQa, tvAnyone, tvAnyoneArrow, tvAnyoneNum, tvGoodsdetailQa);
    }
    // For example, if ask_rv is absent, the later lookups never run and the message names ask_rv,
    // even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
