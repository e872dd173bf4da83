/*
 * Wraps the more-gift dialog layout, which has seven child views under a ConstraintLayout root:
 * two ConstraintLayouts, a LinearLayout header, a RecyclerView, an ImageView and two TextViews.
 * inflate builds the view tree and hands it to bind. bind resolves every child by id and only then
 * calls the private constructor. A binding therefore always carries all seven views, and callers
 * reach them through public final fields.
 */
package com.zenronex.list.databinding;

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

import com.zenronex.list.R;

public final class DialogOrderMoreGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderGiftList;

  /**
   * Typed as ConstraintLayout, so the view at ll_gift_ok must be one for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout llGiftOk;

  @NonNull
  public final LinearLayout llMoreGiftHeader;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Holds an ImageView, not a TextView. The layout must place an ImageView at tv_gift_close.
   */
  @NonNull
  public final ImageView tvGiftClose;

  @NonNull
  public final TextView tvGiftOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every child lookup has returned non-null.
   */
  private DialogOrderMoreGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderGiftList, @NonNull ConstraintLayout llGiftOk,
      @NonNull LinearLayout llMoreGiftHeader, @NonNull RecyclerView rvGift,
      @NonNull ImageView tvGiftClose, @NonNull TextView tvGiftOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOrderGiftList = clOrderGiftList;
    this.llGiftOk = llGiftOk;
    this.llMoreGiftHeader = llMoreGiftHeader;
    this.rvGift = rvGift;
    this.tvGiftClose = tvGiftClose;
    this.tvGiftOk = tvGiftOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMoreGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMoreGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added manually
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_order_more_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMoreGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this order: list container, ok area, header, recycler, close, ok text, title.
    // If both rv_gift and tv_title are missing, only rv_gift is reported because it is checked
    // first.
    missingId: {
      id = R.id.cl_order_gift_list;
      ConstraintLayout clOrderGiftList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGiftList == null) {
        break missingId;
      }

      id = R.id.ll_gift_ok;
      ConstraintLayout llGiftOk = ViewBindings.findChildViewById(rootView, id);
      if (llGiftOk == null) {
        break missingId;
      }

      id = R.id.ll_more_gift_header;
      LinearLayout llMoreGiftHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGiftHeader == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_close;
      ImageView tvGiftClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftClose == null) {
        break missingId;
      }

      id = R.id.tv_gift_ok;
      TextView tvGiftOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast fails if the top view is not
      // a ConstraintLayout.
      return new DialogOrderMoreGiftBinding((ConstraintLayout) rootView, clOrderGiftList, llGiftOk,
          llMoreGiftHeader, rvGift, tvGiftClose, tvGiftOk, tvTitle);
    }
    // id still holds the failed lookup, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
