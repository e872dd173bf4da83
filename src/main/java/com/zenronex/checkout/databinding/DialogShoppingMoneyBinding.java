/*
 * Binds the shopping-money dialog layout's twenty-three required child views, plus its root, to
 * public final fields so calling code can work with them directly. inflate loads the layout and
 * forwards its root to bind. bind looks up every child by id in a fixed order inside one labeled
 * block and constructs the binding only when all lookups succeed. Otherwise it leaves the block
 * early and throws a NullPointerException carrying the resource name of the first missing id, so
 * no partly filled binding ever reaches a caller.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.checkout.R;

public final class DialogShoppingMoneyBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot as a ConstraintLayout. bind casts the view it
   * receives, so a different top-level element in the layout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShoppingAmount;

  @NonNull
  public final ConstraintLayout clShoppingAmountMax;

  @NonNull
  public final ConstraintLayout clShoppingAmountNoUse;

  @NonNull
  public final ConstraintLayout clShoppingAmountZdy;

  @NonNull
  public final ConstraintLayout clShoppingEdit;

  @NonNull
  public final ConstraintLayout clShoppingMoney;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivMaxAmountCheck;

  @NonNull
  public final ImageView ivNoUseCheck;

  @NonNull
  public final ImageView ivShoppingAmount;

  @NonNull
  public final ImageView ivZdyCheck;

  @NonNull
  public final LinearLayout llShoppingTips;

  @NonNull
  public final View shoppingMoneyBg;

  @NonNull
  public final TextView shoppingTips;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvShopping;

  /**
   * Declared as WeightPrinterTextView rather than TextView, so the view at tv_shopping_amount must
   * be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final WeightPrinterTextView tvShoppingAmount;

  @NonNull
  public final ImageView tvShoppingAmountClose;

  @NonNull
  public final TextView tvShoppingAmountContent;

  @NonNull
  public final TextView tvShoppingOk;

  @NonNull
  public final TextView tvShoppingTips;

  /**
   * The same typed-view requirement as tvShoppingAmount applies to tv_shopping_use_amount.
   */
  @NonNull
  public final WeightPrinterTextView tvShoppingUseAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind, which guarantees every argument was found.
   * The parameter order must stay aligned with the call at the end of bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private DialogShoppingMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShoppingAmount,
      @NonNull ConstraintLayout clShoppingAmountMax,
      @NonNull ConstraintLayout clShoppingAmountNoUse,
      @NonNull ConstraintLayout clShoppingAmountZdy,
      @NonNull ConstraintLayout clShoppingEdit,
      @NonNull ConstraintLayout clShoppingMoney,
      @NonNull EditText etAmount,
      @NonNull ImageView ivMaxAmountCheck,
      @NonNull ImageView ivNoUseCheck,
      @NonNull ImageView ivShoppingAmount,
      @NonNull ImageView ivZdyCheck,
      @NonNull LinearLayout llShoppingTips,
      @NonNull View shoppingMoneyBg,
      @NonNull TextView shoppingTips,
      @NonNull TextView tvMaxAmount,
      @NonNull TextView tvShopping,
      @NonNull WeightPrinterTextView tvShoppingAmount,
      @NonNull ImageView tvShoppingAmountClose,
      @NonNull TextView tvShoppingAmountContent,
      @NonNull TextView tvShoppingOk,
      @NonNull TextView tvShoppingTips,
      @NonNull WeightPrinterTextView tvShoppingUseAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShoppingAmount = clShoppingAmount;
    this.clShoppingAmountMax = clShoppingAmountMax;
    this.clShoppingAmountNoUse = clShoppingAmountNoUse;
    this.clShoppingAmountZdy = clShoppingAmountZdy;
    this.clShoppingEdit = clShoppingEdit;
    this.clShoppingMoney = clShoppingMoney;
    this.etAmount = etAmount;
    this.ivMaxAmountCheck = ivMaxAmountCheck;
    this.ivNoUseCheck = ivNoUseCheck;
    this.ivShoppingAmount = ivShoppingAmount;
    this.ivZdyCheck = ivZdyCheck;
    this.llShoppingTips = llShoppingTips;
    this.shoppingMoneyBg = shoppingMoneyBg;
    this.shoppingTips = shoppingTips;
    this.tvMaxAmount = tvMaxAmount;
    this.tvShopping = tvShopping;
    this.tvShoppingAmount = tvShoppingAmount;
    this.tvShoppingAmountClose = tvShoppingAmountClose;
    this.tvShoppingAmountContent = tvShoppingAmountContent;
    this.tvShoppingOk = tvShoppingOk;
    this.tvShoppingTips = tvShoppingTips;
    this.tvShoppingUseAmount = tvShoppingUseAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent shape the root's layout
    // params while the call still returns the inflated root, which is what bind expects; with
    // attach true it would return the parent.
    View root = inflater.inflate(R.layout.dialog_shopping_money, parent, false);
    // Adding happens after inflation and only when asked, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view whose
    // lookup returned null; lookups after that point are skipped.
    missingId: {
      // Lookups run in this order, so when several ids are absent only the earliest one here is
      // reported. For example, missing both cl_shopping_edit and et_amount yields the message for
      // cl_shopping_edit.
      id = R.id.cl_shopping_amount;
      ConstraintLayout clShoppingAmount = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingAmount == null) {
        break missingId;
      }

      id = R.id.cl_shopping_amount_max;
      ConstraintLayout clShoppingAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingAmountMax == null) {
        break missingId;
      }

      id = R.id.cl_shopping_amount_no_use;
      ConstraintLayout clShoppingAmountNoUse = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingAmountNoUse == null) {
        break missingId;
      }

      id = R.id.cl_shopping_amount_zdy;
      ConstraintLayout clShoppingAmountZdy = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingAmountZdy == null) {
        break missingId;
      }

      id = R.id.cl_shopping_edit;
      ConstraintLayout clShoppingEdit = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingEdit == null) {
        break missingId;
      }

      id = R.id.cl_shopping_money;
      ConstraintLayout clShoppingMoney = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingMoney == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_max_amount_check;
      ImageView ivMaxAmountCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxAmountCheck == null) {
        break missingId;
      }

      id = R.id.iv_no_use_check;
      ImageView ivNoUseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNoUseCheck == null) {
        break missingId;
      }

      id = R.id.iv_shopping_amount;
      ImageView ivShoppingAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingAmount == null) {
        break missingId;
      }

      id = R.id.iv_zdy_check;
      ImageView ivZdyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivZdyCheck == null) {
        break missingId;
      }

      id = R.id.ll_shopping_tips;
      LinearLayout llShoppingTips = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingTips == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class at shopping_money_bg satisfies this step.
      id = R.id.shopping_money_bg;
      View shoppingMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMoneyBg == null) {
        break missingId;
      }

      id = R.id.shopping_tips;
      TextView shoppingTips = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTips == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_shopping_amount;
      // findChildViewById is generic, so the assignment to this typed local carries an implicit
      // cast. A view of another class at this id throws ClassCastException here rather than taking
      // the missing-id path.
      WeightPrinterTextView tvShoppingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAmount == null) {
        break missingId;
      }

      id = R.id.tv_shopping_amount_close;
      ImageView tvShoppingAmountClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAmountClose == null) {
        break missingId;
      }

      id = R.id.tv_shopping_amount_content;
      TextView tvShoppingAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_shopping_ok;
      TextView tvShoppingOk = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingOk == null) {
        break missingId;
      }

      id = R.id.tv_shopping_tips;
      TextView tvShoppingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingTips == null) {
        break missingId;
      }

      id = R.id.tv_shopping_use_amount;
      WeightPrinterTextView tvShoppingUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; the arguments follow
      // the constructor's parameter order one for one.
      return new DialogShoppingMoneyBinding((ConstraintLayout) rootView, clShoppingAmount,
          clShoppingAmountMax, clShoppingAmountNoUse, clShoppingAmountZdy, clShoppingEdit,
          clShoppingMoney, etAmount, ivMaxAmountCheck, ivNoUseCheck, ivShoppingAmount,
          ivZdyCheck, llShoppingTips, shoppingMoneyBg, shoppingTips, tvMaxAmount, tvShopping,
          tvShoppingAmount, tvShoppingAmountClose, tvShoppingAmountContent, tvShoppingOk,
          tvShoppingTips, tvShoppingUseAmount, tvTitle);
    }
    // Turns the numeric id into its package:id/entry name so the exception message identifies the
    // layout element, for example ending in id/tv_shopping_ok when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
