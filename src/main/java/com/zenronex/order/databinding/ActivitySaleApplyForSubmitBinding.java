/*
 * Holds typed references to the views of the activity_sale_apply_for_submit layout, so callers
 * reach them without looking each one up again. Both inflate overloads build the view tree from
 * that layout resource and pass its root to bind. bind looks up each required child by id and
 * hands all of them to the private constructor. An instance exists only if all 26 lookups find a
 * view, so every public field is set once one is returned; otherwise bind throws. All references
 * are final, so an instance stays tied to the single view tree it was bound to.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.uploadimage.UploadImageView;
import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.order.R;

public final class ActivitySaleApplyForSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout before
   * storing it here, so the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.content_layout. This is a child container, not the root, so it differs from
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The screen's only EditText. Text typed into it lives in this view, and the binding keeps no
   * copy.
   */
  @NonNull
  public final EditText etSupplementaryContent;

  /**
   * The binding holds only the RecyclerView itself and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView ivAddressTips;

  /**
   * The field's declared type is CustomOrderToolbar, so bind needs a view of that class under
   * R.id.layout_order_detail_toolbar.
   */
  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final ConstraintLayout reasonLayout;

  @NonNull
  public final ConstraintLayout supplementaryExplanationLayout;

  @NonNull
  public final TextView tvAddressPhoneNumber;

  @NonNull
  public final TextView tvAddressReason;

  @NonNull
  public final TextView tvAddressSymbol;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReturnMoneyReason;

  @NonNull
  public final TextView tvReturnMoneySymbol;

  @NonNull
  public final TextView tvReturnMoneyTitle;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSupplementary;

  @NonNull
  public final TextView tvWayReason;

  @NonNull
  public final TextView tvWaySymbol;

  @NonNull
  public final TextView tvWayTips;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * Found under R.id.uiv_content. It is the last of the 26 lookups in bind.
   */
  @NonNull
  public final UploadImageView uivContent;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every
   * argument has been checked against null.
   */
  private ActivitySaleApplyForSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etSupplementaryContent,
      @NonNull RecyclerView goodsRv, @NonNull ImageView ivAddressTips,
      @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull ConstraintLayout reasonLayout,
      @NonNull ConstraintLayout supplementaryExplanationLayout,
      @NonNull TextView tvAddressPhoneNumber, @NonNull TextView tvAddressReason,
      @NonNull TextView tvAddressSymbol, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvContentNum, @NonNull TextView tvOk,
      @NonNull TextView tvReason, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvReturnMoneyReason, @NonNull TextView tvReturnMoneySymbol,
      @NonNull TextView tvReturnMoneyTitle, @NonNull TextView tvSelected,
      @NonNull TextView tvSupplementary, @NonNull TextView tvWayReason, @NonNull TextView tvWaySymbol,
      @NonNull TextView tvWayTips, @NonNull TextView tvWayTitle, @NonNull UploadImageView uivContent) {
    // Each field is final, so these assignments are the only place the references are set.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etSupplementaryContent = etSupplementaryContent;
    this.goodsRv = goodsRv;
    this.ivAddressTips = ivAddressTips;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.reasonLayout = reasonLayout;
    this.supplementaryExplanationLayout = supplementaryExplanationLayout;
    this.tvAddressPhoneNumber = tvAddressPhoneNumber;
    this.tvAddressReason = tvAddressReason;
    this.tvAddressSymbol = tvAddressSymbol;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCancel = tvCancel;
    this.tvContentNum = tvContentNum;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReturnMoneyReason = tvReturnMoneyReason;
    this.tvReturnMoneySymbol = tvReturnMoneySymbol;
    this.tvReturnMoneyTitle = tvReturnMoneyTitle;
    this.tvSelected = tvSelected;
    this.tvSupplementary = tvSupplementary;
    this.tvWayReason = tvWayReason;
    this.tvWaySymbol = tvWaySymbol;
    this.tvWayTips = tvWayTips;
    this.tvWayTitle = tvWayTitle;
    this.uivContent = uivContent;
  }

  /**
   * Returns the same view object that bind received, not contentLayout or any other child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleApplyForSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_* attributes are not
    // applied against any parent, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleApplyForSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build layout params for
    // the root from the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_sale_apply_for_submit, parent, false);
    // A caller passing true must also pass a non-null parent, because the parent is used directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach. If a child is missing, bind throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only on a tree built by inflate.
   * The view itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySaleApplyForSubmitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the same order as the constructor arguments, so when several ids are missing,
    // the message names the first one in that order. For example, if both tv_cancel and tv_ok are
    // absent, the error reports tv_cancel.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the views beneath rootView, so a matching id on rootView itself
      // would not count.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_supplementary_content;
      EditText etSupplementaryContent = ViewBindings.findChildViewById(rootView, id);
      if (etSupplementaryContent == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.iv_address_tips;
      ImageView ivAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTips == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_toolbar;
      // The generic result is cast to the variable's type here. A view with this id but a
      // different class raises ClassCastException rather than the missing-view error.
      CustomOrderToolbar layoutOrderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      ConstraintLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.supplementary_explanation_layout;
      ConstraintLayout supplementaryExplanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementaryExplanationLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_phone_number;
      TextView tvAddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_address_reason;
      TextView tvAddressReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressReason == null) {
        break missingId;
      }

      id = R.id.tv_address_symbol;
      TextView tvAddressSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSymbol == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_money_reason;
      TextView tvReturnMoneyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoneyReason == null) {
        break missingId;
      }

      id = R.id.tv_return_money_symbol;
      TextView tvReturnMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_return_money_title;
      TextView tvReturnMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_supplementary;
      TextView tvSupplementary = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementary == null) {
        break missingId;
      }

      id = R.id.tv_way_reason;
      TextView tvWayReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWayReason == null) {
        break missingId;
      }

      id = R.id.tv_way_symbol;
      TextView tvWaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvWaySymbol == null) {
        break missingId;
      }

      id = R.id.tv_way_tips;
      TextView tvWayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTips == null) {
        break missingId;
      }

      id = R.id.tv_way_title;
      TextView tvWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTitle == null) {
        break missingId;
      }

      id = R.id.uiv_content;
      // Passing this last check means all 26 children were found.
      UploadImageView uivContent = ViewBindings.findChildViewById(rootView, id);
      if (uivContent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivitySaleApplyForSubmitBinding((ConstraintLayout) rootView, contentLayout,
          etSupplementaryContent, goodsRv, ivAddressTips, layoutOrderDetailToolbar, reasonLayout,
          supplementaryExplanationLayout, tvAddressPhoneNumber, tvAddressReason, tvAddressSymbol,
          tvAddressTitle, tvCancel, tvContentNum, tvOk, tvReason, tvReasonTitle,
          tvReturnMoneyReason, tvReturnMoneySymbol, tvReturnMoneyTitle, tvSelected,
          tvSupplementary, tvWayReason, tvWaySymbol, tvWayTips, tvWayTitle, uivContent);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
