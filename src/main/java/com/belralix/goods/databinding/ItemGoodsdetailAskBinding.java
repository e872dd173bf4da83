/*
 * Binds the item_goodsdetail_ask layout, a ConstraintLayout root with two TextViews, so callers
 * use tvAskNum and tvContent as typed fields rather than looking them up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child and stops with an
 * exception at the first one that is absent.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

/**
 * 商品详情-我要提问的提示条目
 */
public final class ItemGoodsdetailAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvContent;

  private ItemGoodsdetailAskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAskNum,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAskNum = tvAskNum;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsdetailAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so parent only supplies layout params, then adds the view
   * itself when asked. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemGoodsdetailAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodsdetail_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsdetailAskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first missing
    // view. If tv_ask_num is absent, tv_content is never searched and the error names tv_ask_num.
    missingId: {
      id = R.id.tv_ask_num;
      TextView tvAskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAskNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemGoodsdetailAskBinding((ConstraintLayout) rootView, tvAskNum, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
