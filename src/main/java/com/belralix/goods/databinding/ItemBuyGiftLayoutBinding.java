/*
 * Wraps the inflated item_buy_gift_layout tree, whose root is a NestedScrollView, and holds typed
 * references to its two required children. One child is wrapped in a nested ItemBuyGiftBinding
 * rather than kept as a bare view. Both inflate overloads end in bind, which resolves each child
 * once, so callers use the final fields instead of repeated lookups.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemBuyGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemBuyGiftBinding buyGiftLayout;

  @NonNull
  public final RecyclerView rvGiftSpu;

  private ItemBuyGiftLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemBuyGiftBinding buyGiftLayout, @NonNull RecyclerView rvGiftSpu) {
    this.rootView = rootView;
    this.buyGiftLayout = buyGiftLayout;
    this.rvGiftSpu = rvGiftSpu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_buy_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buy_gift_layout;
      View buyGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftLayout == null) {
        break missingId;
      }
      // The found view is handed to ItemBuyGiftBinding.bind, so this class exposes that subtree's
      // children through the nested binding.
      ItemBuyGiftBinding binding_buyGiftLayout = ItemBuyGiftBinding.bind(buyGiftLayout);

      id = R.id.rv_gift_spu;
      RecyclerView rvGiftSpu = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftSpu == null) {
        break missingId;
      }

      return new ItemBuyGiftLayoutBinding((NestedScrollView) rootView, binding_buyGiftLayout,
          rvGiftSpu);
    }
    // This line is reached only via break, so id still holds the lookup that failed, and its name
    // comes back in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
