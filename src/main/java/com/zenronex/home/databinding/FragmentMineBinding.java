/*
 * Connects the views of the fragment_mine layout to typed fields so callers can use them without
 * looking up ids themselves. A caller either inflates the layout through one of the inflate
 * overloads or passes an already-inflated view to bind. Both paths end in bind, which resolves
 * every required child by id and then hands all of them to the private constructor at once. A
 * binding therefore exists only when every listed view was found, and its fields never change
 * afterwards. If any lookup fails, bind throws and names the resource that was missing instead of
 * returning a partly filled binding.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.AutoRollView;
import com.zenronex.home.R;

/**
 * Holds one final reference per required view, plus the root. Instances come only from bind, so
 * every field is non-null from construction on.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and it is kept apart
   * from the child fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterNumBg;

  @NonNull
  public final LinearLayoutCompat clAfterSell;

  @NonNull
  public final ConstraintLayout clAllOrder;

  @NonNull
  public final ConstraintLayout clOrderDynamic;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout clSetting;

  @NonNull
  public final LinearLayoutCompat couponList;

  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final LinearLayout cvContent2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarEdit;

  @NonNull
  public final ImageView ivClient;

  @NonNull
  public final ImageView ivEditNickname;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as a TextView despite its prefix, so callers set text or compound drawables on it,
   * not an image.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final LinearLayoutCompat llInvoice;

  @NonNull
  public final LinearLayout llMineSkeleton;

  @NonNull
  public final LinearLayoutCompat llShopGold;

  @NonNull
  public final TextView receiptNumBg;

  @NonNull
  public final TextView tvAfterNum;

  /**
   * Uses the base library's AutoRollView type rather than a platform widget. The cast in bind only
   * succeeds if the layout declares that class at this id.
   */
  @NonNull
  public final AutoRollView tvBannerOrderInfo;

  @NonNull
  public final TextView tvChangeEnvironment;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView tvShoppingMoney;

  @NonNull
  public final TextView tvUsePrepay;

  @NonNull
  public final TextView tvWaitPayNum;

  @NonNull
  public final LinearLayoutCompat waitDelivery;

  @NonNull
  public final LinearLayoutCompat waitPay;

  @NonNull
  public final TextView waitPayNumBg;

  /**
   * Private so that bind is the only way in, which keeps the rule that every argument was already
   * checked for null. The parameter order must match the call in bind, because many arguments
   * share a type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView afterNumBg,
      @NonNull LinearLayoutCompat clAfterSell, @NonNull ConstraintLayout clAllOrder,
      @NonNull ConstraintLayout clOrderDynamic, @NonNull ConstraintLayout clRoot,
      @NonNull LinearLayout clSetting, @NonNull LinearLayoutCompat couponList,
      @NonNull ConstraintLayout cvContent, @NonNull LinearLayout cvContent2,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarEdit,
      @NonNull ImageView ivClient, @NonNull ImageView ivEditNickname, @NonNull ImageView ivHead,
      @NonNull TextView ivSetting, @NonNull ImageView ivSettingIcon,
      @NonNull LinearLayoutCompat llInvoice, @NonNull LinearLayout llMineSkeleton,
      @NonNull LinearLayoutCompat llShopGold, @NonNull TextView receiptNumBg,
      @NonNull TextView tvAfterNum, @NonNull AutoRollView tvBannerOrderInfo,
      @NonNull TextView tvChangeEnvironment, @NonNull TextView tvCoupon, @NonNull TextView tvInvoice,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderAll, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvReceiptNum, @NonNull TextView tvShoppingMoney,
      @NonNull TextView tvUsePrepay, @NonNull TextView tvWaitPayNum,
      @NonNull LinearLayoutCompat waitDelivery, @NonNull LinearLayoutCompat waitPay,
      @NonNull TextView waitPayNumBg) {
    this.rootView = rootView;
    this.afterNumBg = afterNumBg;
    this.clAfterSell = clAfterSell;
    this.clAllOrder = clAllOrder;
    this.clOrderDynamic = clOrderDynamic;
    this.clRoot = clRoot;
    this.clSetting = clSetting;
    this.couponList = couponList;
    this.cvContent = cvContent;
    this.cvContent2 = cvContent2;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivAvatarEdit = ivAvatarEdit;
    this.ivClient = ivClient;
    this.ivEditNickname = ivEditNickname;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.ivSettingIcon = ivSettingIcon;
    this.llInvoice = llInvoice;
    this.llMineSkeleton = llMineSkeleton;
    this.llShopGold = llShopGold;
    this.receiptNumBg = receiptNumBg;
    this.tvAfterNum = tvAfterNum;
    this.tvBannerOrderInfo = tvBannerOrderInfo;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.tvCoupon = tvCoupon;
    this.tvInvoice = tvInvoice;
    this.tvNickname = tvNickname;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderTitle = tvOrderTitle;
    this.tvReceiptNum = tvReceiptNum;
    this.tvShoppingMoney = tvShoppingMoney;
    this.tvUsePrepay = tvUsePrepay;
    this.tvWaitPayNum = tvWaitPayNum;
    this.waitDelivery = waitDelivery;
    this.waitPay = waitPay;
    this.waitPayNumBg = waitPayNumBg;
  }

  /**
   * Returns the same root instance on every call. Fragment code usually hands this to the
   * framework as the fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until something later adds
   * it to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built for that container, but always with
    // attach false. Attaching is done by hand on the next lines, so the choice stays with the
    // caller's flag.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. When the flag is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends freshly inflated views through the same checks as externally supplied ones, so both
    // paths fail the same way on a missing id.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id if any required view is absent, and
   * a ClassCastException if the root or a found view has a different type than declared.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. When a lookup fails, this id is still set after the
    // jump and tells which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only the return
    // at the end of the block can avoid that path.
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. For example, if iv_head
      // is missing, id holds R.id.iv_head when the block is left. Earlier views were found, later
      // ones are never looked up, and the message names iv_head.
      id = R.id.after_num_bg;
      TextView afterNumBg = ViewBindings.findChildViewById(rootView, id);
      if (afterNumBg == null) {
        break missingId;
      }

      id = R.id.cl_after_sell;
      LinearLayoutCompat clAfterSell = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSell == null) {
        break missingId;
      }

      id = R.id.cl_all_order;
      ConstraintLayout clAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (clAllOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_dynamic;
      ConstraintLayout clOrderDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDynamic == null) {
        break missingId;
      }

      // cl_root is resolved by id under the root like every other child and stored apart from
      // rootView, so code must not assume the two fields refer to the same view.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      LinearLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      LinearLayoutCompat couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.cv_content;
      ConstraintLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.cv_content_2;
      LinearLayout cvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (cvContent2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_edit;
      ImageView ivAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarEdit == null) {
        break missingId;
      }

      id = R.id.iv_client;
      ImageView ivClient = ViewBindings.findChildViewById(rootView, id);
      if (ivClient == null) {
        break missingId;
      }

      id = R.id.iv_edit_nickname;
      ImageView ivEditNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNickname == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayoutCompat llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_mine_skeleton;
      LinearLayout llMineSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (llMineSkeleton == null) {
        break missingId;
      }

      id = R.id.ll_shop_gold;
      LinearLayoutCompat llShopGold = ViewBindings.findChildViewById(rootView, id);
      if (llShopGold == null) {
        break missingId;
      }

      id = R.id.receipt_num_bg;
      TextView receiptNumBg = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumBg == null) {
        break missingId;
      }

      id = R.id.tv_after_num;
      TextView tvAfterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterNum == null) {
        break missingId;
      }

      id = R.id.tv_banner_order_info;
      AutoRollView tvBannerOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerOrderInfo == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, so the field name and the id
      // spelling do not follow the same pattern.
      id = R.id.tvChangeEnvironment;
      TextView tvChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_num;
      TextView tvReceiptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNum == null) {
        break missingId;
      }

      id = R.id.tv_shoppingMoney;
      TextView tvShoppingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingMoney == null) {
        break missingId;
      }

      id = R.id.tv_usePrepay;
      TextView tvUsePrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePrepay == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_num;
      TextView tvWaitPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayNum == null) {
        break missingId;
      }

      id = R.id.wait_delivery;
      LinearLayoutCompat waitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (waitDelivery == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      LinearLayoutCompat waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.wait_pay_num_bg;
      TextView waitPayNumBg = ViewBindings.findChildViewById(rootView, id);
      if (waitPayNumBg == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups succeeded. A root that is not a
      // ConstraintLayout therefore fails late, with a ClassCastException rather than the
      // missing-view message.
      return new FragmentMineBinding((ConstraintLayout) rootView, afterNumBg, clAfterSell,
          clAllOrder, clOrderDynamic, clRoot, clSetting, couponList, cvContent, cvContent2, ivArrow,
          ivAvatar, ivAvatarEdit, ivClient, ivEditNickname, ivHead, ivSetting, ivSettingIcon,
          llInvoice, llMineSkeleton, llShopGold, receiptNumBg, tvAfterNum, tvBannerOrderInfo,
          tvChangeEnvironment, tvCoupon, tvInvoice, tvNickname, tvOrderAll, tvOrderTitle,
          tvReceiptNum, tvShoppingMoney, tvUsePrepay, tvWaitPayNum, waitDelivery, waitPay,
          waitPayNumBg);
    }
    // Turns the numeric id left by the failed lookup into its full resource name so the error is
    // readable. This needs the id to exist in the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers see it as an unchecked error
    // and not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
