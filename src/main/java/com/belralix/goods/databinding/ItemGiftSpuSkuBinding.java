/*
 * Binds the item_gift_spu_sku tree, rooted at a FrameLayout, to a count text, an inner
 * ConstraintLayout, add and reduce images, a divider view and two name texts. inflate builds the
 * tree and hands it to bind. bind checks the seven ids in a fixed order, returning the binding
 * only when every one resolves and otherwise throwing with the first missing name. Unlike siblings
 * that expose their root, here the inner ConstraintLayout is a separate child found by id.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGiftSpuSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final ConstraintLayout giftSpuSkuLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGiftSpuSkuName;

  @NonNull
  public final TextView tvGiftSpuSkuNameMore;

  private ItemGiftSpuSkuBinding(@NonNull FrameLayout rootView, @NonNull TextView etCount,
      @NonNull ConstraintLayout giftSpuSkuLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull View line, @NonNull TextView tvGiftSpuSkuName,
      @NonNull TextView tvGiftSpuSkuNameMore) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.giftSpuSkuLayout = giftSpuSkuLayout;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.line = line;
    this.tvGiftSpuSkuName = tvGiftSpuSkuName;
    this.tvGiftSpuSkuNameMore = tvGiftSpuSkuNameMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSpuSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSpuSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only by the addView below, so passing a null
    // parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.item_gift_spu_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSpuSkuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_count;
      // etCount is typed as TextView, so any TextView subclass at et_count, such as an EditText,
      // passes this check.
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.gift_spu_sku_layout;
      // giftSpuSkuLayout sits under the FrameLayout root and is looked up by id, so it can be
      // reported missing, unlike root-aliased fields in sibling bindings.
      ConstraintLayout giftSpuSkuLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSpuSkuLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any widget class at this id is accepted; only its absence
      // fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gift_spu_sku_name;
      TextView tvGiftSpuSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSpuSkuName == null) {
        break missingId;
      }

      id = R.id.tv_gift_spu_sku_name_more;
      TextView tvGiftSpuSkuNameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSpuSkuNameMore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root element is another type throws
      // ClassCastException here.
      return new ItemGiftSpuSkuBinding((FrameLayout) rootView, etCount, giftSpuSkuLayout, ivAdd,
          ivReduce, line, tvGiftSpuSkuName, tvGiftSpuSkuNameMore);
    }
    // For example, if et_count through line resolve but tv_gift_spu_sku_name is absent, id is
    // R.id.tv_gift_spu_sku_name at the break, and tv_gift_spu_sku_name_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
