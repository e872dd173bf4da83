/*
 * Binds the seven required views of the activity_order_receipt layout, among them a PDFView from
 * the barteksc PDF viewer library, to public final fields. Both inflate overloads build the tree
 * and pass its root to bind, which looks up each view by id and either builds the binding or
 * throws, naming the first missing id. A returned instance therefore holds only non-null
 * references, fixed when it is built.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityOrderReceiptBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout clEvaluationSkeletonScreen;

  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  /**
   * If the layout declares a class other than PDFView under the pdfView id, bind fails with
   * ClassCastException at that lookup instead of returning.
   */
  public final PDFView pdfView;

  public final TextView tvPageIndicator;

  public final TextView tvPdfDownload;

  public final TextView tvPdfDownloadTips;

  private ActivityOrderReceiptBinding(
      ConstraintLayout rootView,
      ConstraintLayout clEvaluationSkeletonScreen,
      ConstraintLayout clTitle,
      ImageView ivBack,
      PDFView pdfView,
      TextView tvPageIndicator,
      TextView tvPdfDownload,
      TextView tvPdfDownloadTips) {
    this.rootView = rootView;
    this.clEvaluationSkeletonScreen = clEvaluationSkeletonScreen;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.tvPageIndicator = tvPageIndicator;
    this.tvPdfDownload = tvPdfDownload;
    this.tvPdfDownloadTips = tvPdfDownloadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, then attaches it
    // by hand when asked; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last value tried, so the error always names the
      // first missing view in this list, starting with cl_evaluation_skeleton_screen and ending
      // with tv_pdf_download_tips.
      id = R.id.cl_evaluation_skeleton_screen;
      ConstraintLayout clEvaluationSkeletonScreen = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationSkeletonScreen == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvPageIndicator;
      TextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_pdf_download;
      TextView tvPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfDownload == null) {
        break missingId;
      }

      id = R.id.tv_pdf_download_tips;
      TextView tvPdfDownloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfDownloadTips == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityOrderReceiptBinding((ConstraintLayout) rootView,
          clEvaluationSkeletonScreen, clTitle, ivBack, pdfView, tvPageIndicator, tvPdfDownload,
          tvPdfDownloadTips);
    }
    // Reached only through a break; the resource name in package:id/entry form lets the message
    // identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
