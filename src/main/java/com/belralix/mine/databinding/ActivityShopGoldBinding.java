/*
 * Holds typed references to thirty-two views of the activity_shop_gold layout plus its
 * ConstraintLayout root. inflate turns the layout into a view tree and hands it to bind. bind
 * looks up each view by resource ID in a fixed order, stops at the first one that is absent and
 * reports it, and otherwise passes the root and all views to the private constructor. The
 * resulting binding has only final fields, so each field keeps pointing at the same view object
 * for as long as the binding is used. Nothing here sets any view's content or visibility.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;

public final class ActivityShopGoldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as TextView even though the neighbouring fields with the same prefix are
   * ConstraintLayouts; bind casts whatever view carries cl_detail to TextView, so changing that
   * view's class in the layout means changing this field too.
   */
  @NonNull
  public final TextView clDetail;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clExpired;

  @NonNull
  public final ConstraintLayout clServerError;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * These two library widgets are found like any other view; if the layout's widget class is not
   * this type or a subclass of it, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final ZenronexClassicsFooter fotter;

  @NonNull
  public final ImageView icEmpty;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final ImageView icServerError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgWhite;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivMoney2;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ImageView orderListGoTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  /**
   * Declared as plain View, so any widget type carrying tv_money_line is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View tvMoneyLine;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvMoneyTips2;

  @NonNull
  public final TextView tvPriceExpired;

  @NonNull
  public final TextView tvPriceSave;

  @NonNull
  public final TextView tvServerError;

  @NonNull
  public final TextView tvTips1;

  /**
   * An ImageView despite the tv prefix; bind expects tv_tips_3 to be an image view.
   */
  @NonNull
  public final ImageView tvTips3;

  @NonNull
  public final View vLine;

  /**
   * Arguments are assigned by position, and many share a type, so passing two ConstraintLayouts or
   * TextViews in swapped order still compiles but wires fields to the wrong views.
   */
  private ActivityShopGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView clDetail,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clExpired, @NonNull ConstraintLayout clServerError,
      @NonNull ConstraintLayout clTitle, @NonNull CrnmallRefreshLayout crlContent,
      @NonNull ZenronexClassicsFooter fotter, @NonNull ImageView icEmpty,
      @NonNull ImageView icError, @NonNull ImageView icServerError, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgWhite, @NonNull ImageView ivCoin, @NonNull ImageView ivMoney,
      @NonNull ImageView ivMoney2, @NonNull NestedScrollView nsvContent,
      @NonNull ImageView orderListGoTop, @NonNull RecyclerView rvContent, @NonNull TextView tvError,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull View tvMoneyLine,
      @NonNull TextView tvMoneyTips, @NonNull TextView tvMoneyTips2,
      @NonNull TextView tvPriceExpired, @NonNull TextView tvPriceSave,
      @NonNull TextView tvServerError, @NonNull TextView tvTips1, @NonNull ImageView tvTips3,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDetail = clDetail;
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.clExpired = clExpired;
    this.clServerError = clServerError;
    this.clTitle = clTitle;
    this.crlContent = crlContent;
    this.fotter = fotter;
    this.icEmpty = icEmpty;
    this.icError = icError;
    this.icServerError = icServerError;
    this.ivBack = ivBack;
    this.ivBgWhite = ivBgWhite;
    this.ivCoin = ivCoin;
    this.ivMoney = ivMoney;
    this.ivMoney2 = ivMoney2;
    this.nsvContent = nsvContent;
    this.orderListGoTop = orderListGoTop;
    this.rvContent = rvContent;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoneyLine = tvMoneyLine;
    this.tvMoneyTips = tvMoneyTips;
    this.tvMoneyTips2 = tvMoneyTips2;
    this.tvPriceExpired = tvPriceExpired;
    this.tvPriceSave = tvPriceSave;
    this.tvServerError = tvServerError;
    this.tvTips1 = tvTips1;
    this.tvTips3 = tvTips3;
    this.vLine = vLine;
  }

  /**
   * Returns the tree bind received, cast to ConstraintLayout; every other field points to a view
   * inside it, so this root is what gets shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the view is added by addView below, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_shop_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as it has all thirty-two IDs below a
   * ConstraintLayout root; any other tree ends in NullPointerException or ClassCastException.
   */
  @NonNull
  public static ActivityShopGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break id names the first missing view in this
    // order and later views go unchecked; for example, a layout lacking both cl_empty and tv_error
    // reports cl_empty.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic and its result is cast to the variable's type on assignment,
      // so a view with the right ID but the wrong class throws ClassCastException here rather than
      // breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      // The search covers the descendants of rootView, not just its direct children, so views
      // nested inside other containers of the layout are found as well.
      TextView clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_expired;
      ConstraintLayout clExpired = ViewBindings.findChildViewById(rootView, id);
      if (clExpired == null) {
        break missingId;
      }

      id = R.id.cl_server_error;
      ConstraintLayout clServerError = ViewBindings.findChildViewById(rootView, id);
      if (clServerError == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.crl_content;
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.fotter;
      ZenronexClassicsFooter fotter = ViewBindings.findChildViewById(rootView, id);
      if (fotter == null) {
        break missingId;
      }

      id = R.id.ic_empty;
      ImageView icEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icEmpty == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.ic_server_error;
      ImageView icServerError = ViewBindings.findChildViewById(rootView, id);
      if (icServerError == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_white;
      ImageView ivBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBgWhite == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_money_2;
      ImageView ivMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney2 == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.order_list_go_top;
      ImageView orderListGoTop = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money_line;
      View tvMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLine == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_money_tips_2;
      TextView tvMoneyTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips2 == null) {
        break missingId;
      }

      id = R.id.tv_price_expired;
      TextView tvPriceExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExpired == null) {
        break missingId;
      }

      id = R.id.tv_price_save;
      TextView tvPriceSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSave == null) {
        break missingId;
      }

      id = R.id.tv_server_error;
      TextView tvServerError = ViewBindings.findChildViewById(rootView, id);
      if (tvServerError == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      ImageView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Last in the sequence, so a missing v_line is reported only when every earlier ID is
      // present.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded; the root cast throws
      // ClassCastException if the tree passed to bind does not have a ConstraintLayout at its top.
      return new ActivityShopGoldBinding((ConstraintLayout) rootView, clContent, clDetail, clEmpty,
          clError, clExpired, clServerError, clTitle, crlContent, fotter, icEmpty, icError,
          icServerError, ivBack, ivBgWhite, ivCoin, ivMoney, ivMoney2, nsvContent, orderListGoTop,
          rvContent, tvError, tvMoney, tvMoney2, tvMoneyLine, tvMoneyTips, tvMoneyTips2,
          tvPriceExpired, tvPriceSave, tvServerError, tvTips1, tvTips3, vLine);
    }
    // getResourceName gives the full name in package:type/entry form, so the NullPointerException
    // message shows which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
