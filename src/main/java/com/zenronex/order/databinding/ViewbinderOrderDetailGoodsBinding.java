/*
 * Inflates the layout viewbinder_order_detail_goods and keeps its ConstraintLayout root and twelve
 * required child views: three layouts, four ImageViews and five TextViews. Callers get an instance
 * either through an inflate overload, which builds the tree and passes it on, or through bind on a
 * tree they already have. bind looks up the twelve ids in sequence and builds the object through
 * the private constructor only when none is null; otherwise it throws, naming the first missing
 * id. The references never change after construction.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderDetailGoodsBinding implements ViewBinding {
  /**
   * Same view instance that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clInvoice and clRemark are plain ConstraintLayout references; this class sets no listeners or
   * visibility on them.
   */
  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ImageView ivOrderStore;

  @NonNull
  public final ImageView ivOrderStoreLabel;

  /**
   * Its children are not touched here; filling it is left to whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final ImageView orderDetailInvoiceArrowIcon;

  @NonNull
  public final ImageView orderDetailRemarkArrowIcon;

  @NonNull
  public final TextView tvOrderInvoice;

  @NonNull
  public final TextView tvOrderInvoiceValue;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderRemarkValue;

  @NonNull
  public final TextView tvOrderStoreName;

  private ViewbinderOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clRemark,
      @NonNull ImageView ivOrderStore, @NonNull ImageView ivOrderStoreLabel,
      @NonNull LinearLayout llProductContainer, @NonNull ImageView orderDetailInvoiceArrowIcon,
      @NonNull ImageView orderDetailRemarkArrowIcon, @NonNull TextView tvOrderInvoice,
      @NonNull TextView tvOrderInvoiceValue, @NonNull TextView tvOrderRemark,
      @NonNull TextView tvOrderRemarkValue, @NonNull TextView tvOrderStoreName) {
    this.rootView = rootView;
    this.clInvoice = clInvoice;
    this.clRemark = clRemark;
    this.ivOrderStore = ivOrderStore;
    this.ivOrderStoreLabel = ivOrderStoreLabel;
    this.llProductContainer = llProductContainer;
    this.orderDetailInvoiceArrowIcon = orderDetailInvoiceArrowIcon;
    this.orderDetailRemarkArrowIcon = orderDetailRemarkArrowIcon;
    this.tvOrderInvoice = tvOrderInvoice;
    this.tvOrderInvoiceValue = tvOrderInvoiceValue;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderRemarkValue = tvOrderRemarkValue;
    this.tvOrderStoreName = tvOrderStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater derive layout params for the root; passing false keeps
    // the inflater from attaching it, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.viewbinder_order_detail_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // After a break this holds the id that failed, which is all the error path needs.
    int id;
    // The block label serves as a jump target: the first null lookup leaves the block, skipping
    // every lookup after it.
    missingId: {
      id = R.id.cl_invoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.iv_order_store;
      ImageView ivOrderStore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStore == null) {
        break missingId;
      }

      id = R.id.iv_order_store_label;
      ImageView ivOrderStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStoreLabel == null) {
        break missingId;
      }

      id = R.id.ll_product_container;
      LinearLayout llProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_invoice_arrow_icon;
      ImageView orderDetailInvoiceArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailInvoiceArrowIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_remark_arrow_icon;
      ImageView orderDetailRemarkArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRemarkArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice;
      TextView tvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice_value;
      TextView tvOrderInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_value;
      TextView tvOrderRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      TextView tvOrderStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after the lookups.
      return new ViewbinderOrderDetailGoodsBinding((ConstraintLayout) rootView, clInvoice, clRemark,
          ivOrderStore, ivOrderStoreLabel, llProductContainer, orderDetailInvoiceArrowIcon,
          orderDetailRemarkArrowIcon, tvOrderInvoice, tvOrderInvoiceValue, tvOrderRemark,
          tvOrderRemarkValue, tvOrderStoreName);
    }
    // Example: when both cl_remark and tv_order_remark are missing, only cl_remark is reported,
    // because it is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
