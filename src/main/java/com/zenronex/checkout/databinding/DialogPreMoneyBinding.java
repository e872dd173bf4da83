/*
 * Binds the dialog_pre_money layout to twenty typed view fields: six ConstraintLayouts, an
 * EditText, five ImageViews, a plain View, six TextViews and one WeightPrinterTextView. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id in field order, and
 * the first miss ends the search with a NullPointerException naming that id. Otherwise it returns
 * one object of final references, with getRoot exposing the root ConstraintLayout. None of the
 * methods read or change what the views show; all of that is left to callers.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.checkout.R;

public final class DialogPreMoneyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreAmount;

  @NonNull
  public final ConstraintLayout clPreAmountMax;

  @NonNull
  public final ConstraintLayout clPreAmountNoUse;

  @NonNull
  public final ConstraintLayout clPreAmountZdy;

  @NonNull
  public final ConstraintLayout clPreEdit;

  @NonNull
  public final ConstraintLayout clPreMoney;

  /**
   * The only editable view bound here. This class neither reads, filters nor validates what is
   * typed into it, so any amount checks belong to its callers.
   */
  @NonNull
  public final EditText etPreAmount;

  /**
   * ivMaxAmountCheck, ivNoUseCheck and ivZdyCheck are separate ImageViews with no link between
   * them here; keeping one of them marked at a time would be up to callers.
   */
  @NonNull
  public final ImageView ivMaxAmountCheck;

  @NonNull
  public final ImageView ivNoUseCheck;

  @NonNull
  public final ImageView ivPreAmount;

  @NonNull
  public final ImageView ivZdyCheck;

  @NonNull
  public final View preMoneyBg;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPreAmount;

  /**
   * Typed as ImageView although its name starts with tv, so it takes image calls, not setText.
   */
  @NonNull
  public final ImageView tvPreAmountClose;

  @NonNull
  public final TextView tvPreAmountContent;

  @NonNull
  public final TextView tvPreOk;

  /**
   * The lookup result is assigned to this type, so the view with id tv_pre_use_amount must be a
   * WeightPrinterTextView or bind fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final WeightPrinterTextView tvPreUseAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the twenty views in the order bind finds them. Many share a type (six
   * ConstraintLayouts, six TextViews), so swapping two such arguments would still compile but wire
   * fields to the wrong views.
   */
  private DialogPreMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreAmount, @NonNull ConstraintLayout clPreAmountMax,
      @NonNull ConstraintLayout clPreAmountNoUse, @NonNull ConstraintLayout clPreAmountZdy,
      @NonNull ConstraintLayout clPreEdit, @NonNull ConstraintLayout clPreMoney,
      @NonNull EditText etPreAmount, @NonNull ImageView ivMaxAmountCheck,
      @NonNull ImageView ivNoUseCheck, @NonNull ImageView ivPreAmount,
      @NonNull ImageView ivZdyCheck, @NonNull View preMoneyBg, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvPre, @NonNull TextView tvPreAmount, @NonNull ImageView tvPreAmountClose,
      @NonNull TextView tvPreAmountContent, @NonNull TextView tvPreOk,
      @NonNull WeightPrinterTextView tvPreUseAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPreAmount = clPreAmount;
    this.clPreAmountMax = clPreAmountMax;
    this.clPreAmountNoUse = clPreAmountNoUse;
    this.clPreAmountZdy = clPreAmountZdy;
    this.clPreEdit = clPreEdit;
    this.clPreMoney = clPreMoney;
    this.etPreAmount = etPreAmount;
    this.ivMaxAmountCheck = ivMaxAmountCheck;
    this.ivNoUseCheck = ivNoUseCheck;
    this.ivPreAmount = ivPreAmount;
    this.ivZdyCheck = ivZdyCheck;
    this.preMoneyBg = preMoneyBg;
    this.tvMaxAmount = tvMaxAmount;
    this.tvPre = tvPre;
    this.tvPreAmount = tvPreAmount;
    this.tvPreAmountClose = tvPreAmountClose;
    this.tvPreAmountContent = tvPreAmountContent;
    this.tvPreOk = tvPreOk;
    this.tvPreUseAmount = tvPreUseAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; without a parent the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params of the parent's
    // type and returns the root itself, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pre_money, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreMoneyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Twenty lookups run in field order and stop at the first miss. A layout lacking cl_pre_edit
    // and tv_title throws for cl_pre_edit, and tv_title is never checked. Fixing one missing view
    // can therefore reveal another on the next run.
    missingId: {
      id = R.id.cl_pre_amount;
      ConstraintLayout clPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPreAmount == null) {
        break missingId;
      }

      id = R.id.cl_pre_amount_max;
      ConstraintLayout clPreAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (clPreAmountMax == null) {
        break missingId;
      }

      id = R.id.cl_pre_amount_no_use;
      ConstraintLayout clPreAmountNoUse = ViewBindings.findChildViewById(rootView, id);
      if (clPreAmountNoUse == null) {
        break missingId;
      }

      id = R.id.cl_pre_amount_zdy;
      ConstraintLayout clPreAmountZdy = ViewBindings.findChildViewById(rootView, id);
      if (clPreAmountZdy == null) {
        break missingId;
      }

      id = R.id.cl_pre_edit;
      ConstraintLayout clPreEdit = ViewBindings.findChildViewById(rootView, id);
      if (clPreEdit == null) {
        break missingId;
      }

      id = R.id.cl_pre_money;
      ConstraintLayout clPreMoney = ViewBindings.findChildViewById(rootView, id);
      if (clPreMoney == null) {
        break missingId;
      }

      // Assigning to EditText means a view with this id of any other type fails with a
      // ClassCastException rather than being reported as missing.
      id = R.id.et_pre_amount;
      EditText etPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPreAmount == null) {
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

      id = R.id.iv_pre_amount;
      ImageView ivPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivPreAmount == null) {
        break missingId;
      }

      id = R.id.iv_zdy_check;
      ImageView ivZdyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivZdyCheck == null) {
        break missingId;
      }

      id = R.id.pre_money_bg;
      View preMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (preMoneyBg == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount;
      TextView tvPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount_close;
      ImageView tvPreAmountClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmountClose == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount_content;
      TextView tvPreAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_pre_ok;
      TextView tvPreOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPreOk == null) {
        break missingId;
      }

      // Matched by id and assigned to the subtype; a plain TextView carrying this id would pass
      // the null check's lookup but break at this assignment.
      id = R.id.tv_pre_use_amount;
      WeightPrinterTextView tvPreUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast to ConstraintLayout also requires the
      // layout's top element to be one.
      return new DialogPreMoneyBinding((ConstraintLayout) rootView, clPreAmount, clPreAmountMax,
          clPreAmountNoUse, clPreAmountZdy, clPreEdit, clPreMoney, etPreAmount, ivMaxAmountCheck,
          ivNoUseCheck, ivPreAmount, ivZdyCheck, preMoneyBg, tvMaxAmount, tvPre, tvPreAmount,
          tvPreAmountClose, tvPreAmountContent, tvPreOk, tvPreUseAmount, tvTitle);
    }
    // The id left by the failing step is converted to its full resource name so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
