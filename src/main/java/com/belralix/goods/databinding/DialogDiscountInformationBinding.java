/*
 * Binds R.layout.dialog_discount_information to typed fields: sixteen views under a
 * ConstraintLayout root, one of which is an included layout exposed through its own binding.
 * inflate builds the tree and calls bind. bind resolves each id in order, wraps the included view
 * in ItemExpectedToReceiveLayoutBinding as soon as it is found, and then either constructs this
 * binding or throws a NullPointerException naming the first missing id. Callers reach the nested
 * layout's views through giftSpuSkuLayout, not through fields of this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class DialogDiscountInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buyNowLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView enjoyedRv;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * gift_spu_sku_layout, and its own fields lead to the views inside that include.
   */
  @NonNull
  public final ItemExpectedToReceiveLayoutBinding giftSpuSkuLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivmore;

  /**
   * Typed as ConstraintLayout, so the layout's ll_content view must have that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout moreRvLayout;

  @NonNull
  public final RecyclerView rvMoreDiscount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvEnjoyDiscount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNotice;

  /**
   * Also a ConstraintLayout, not a TextView, so text calls go to tvNotice inside it rather than to
   * this container.
   */
  @NonNull
  public final ConstraintLayout tvNoticeLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  /**
   * Takes the nested binding already built by bind, so construction does no lookups of its own and
   * cannot fail.
   */
  private DialogDiscountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buyNowLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView enjoyedRv, @NonNull ItemExpectedToReceiveLayoutBinding giftSpuSkuLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivmore, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout moreRvLayout, @NonNull RecyclerView rvMoreDiscount,
      @NonNull TextView tvBuyNow, @NonNull TextView tvEnjoyDiscount, @NonNull TextView tvExpand,
      @NonNull TextView tvNotice, @NonNull ConstraintLayout tvNoticeLayout,
      @NonNull TextView tvTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.buyNowLayout = buyNowLayout;
    this.contentLayout = contentLayout;
    this.enjoyedRv = enjoyedRv;
    this.giftSpuSkuLayout = giftSpuSkuLayout;
    this.ivClose = ivClose;
    this.ivmore = ivmore;
    this.llContent = llContent;
    this.moreRvLayout = moreRvLayout;
    this.rvMoreDiscount = rvMoreDiscount;
    this.tvBuyNow = tvBuyNow;
    this.tvEnjoyDiscount = tvEnjoyDiscount;
    this.tvExpand = tvExpand;
    this.tvNotice = tvNotice;
    this.tvNoticeLayout = tvNoticeLayout;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not taken from any container; a caller that
    // needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the tree is complete and unattached when bind runs,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_discount_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountInformationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set to the view that was not found; the nested
    // bind at the include runs only after every earlier lookup has passed.
    missingId: {
      id = R.id.buy_now_layout;
      FrameLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enjoyed_rv;
      RecyclerView enjoyedRv = ViewBindings.findChildViewById(rootView, id);
      if (enjoyedRv == null) {
        break missingId;
      }

      id = R.id.gift_spu_sku_layout;
      // Found as a plain View because its concrete type is handled by the nested binding, not
      // checked here.
      View giftSpuSkuLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSpuSkuLayout == null) {
        break missingId;
      }
      // Wrapping happens immediately after the null check, so the later lookups run only once the
      // include has been bound.
      ItemExpectedToReceiveLayoutBinding binding_giftSpuSkuLayout = ItemExpectedToReceiveLayoutBinding.bind(giftSpuSkuLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivmore;
      ImageView ivmore = ViewBindings.findChildViewById(rootView, id);
      if (ivmore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The generic lookup returns whatever type is assigned to, so a mismatch with
      // ConstraintLayout surfaces as ClassCastException here, not as a missing-view message.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.more_rv_layout;
      LinearLayout moreRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreRvLayout == null) {
        break missingId;
      }

      id = R.id.rv_more_discount;
      RecyclerView rvMoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreDiscount == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_discount;
      TextView tvEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_layout;
      ConstraintLayout tvNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // All sixteen child lookups have succeeded; only the cast of the root to ConstraintLayout
      // can still fail.
      return new DialogDiscountInformationBinding((ConstraintLayout) rootView, buyNowLayout,
          contentLayout, enjoyedRv, binding_giftSpuSkuLayout, ivClose, ivmore, llContent,
          moreRvLayout, rvMoreDiscount, tvBuyNow, tvEnjoyDiscount, tvExpand, tvNotice,
          tvNoticeLayout, tvTitle, vBackground);
    }
    // Turns the numeric id into a readable resource name, e.g. "com.belralix.goods:id/tv_notice",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name by concat, e.g. a missing
    // tv_expand gives the prefix followed by that view's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
