/*
 * Gives typed access to the dialog_goodsdetail_address layout: a ConstraintLayout root and fifteen
 * required children, including a RecyclerView, a CardView, a ProgressBar, ImageViews and
 * TextViews. Construction runs only through bind, reached from either inflate overload or called
 * directly on an existing root, and the fields never change afterwards. bind searches the ids in a
 * fixed order starting with iv_close and stops at the first that is not found, reporting it by
 * resource name in a NullPointerException. Once callers hold a binding, they can use every field
 * without null checks.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

/**
 * 选中地址
 */
public final class DialogGoodsdetailAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final ImageView ivbgNetNo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutNetNo;

  @NonNull
  public final CardView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView replayLoading;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as a plain View, so the sku_bg lookup accepts any view type.
   */
  @NonNull
  public final View skuBg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleNetNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLoading;

  /**
   * Only bind calls this, passing the views in the same order as these parameters. Several share a
   * type, such as the TextViews, so a swap would still compile.
   */
  private DialogGoodsdetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivbg, @NonNull ImageView ivbgNetNo,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutNetNo,
      @NonNull CardView loadingView, @NonNull ProgressBar progressBar,
      @NonNull TextView replayLoading, @NonNull RecyclerView rv, @NonNull View skuBg,
      @NonNull TextView tvOk, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleNetNo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLoading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivbg = ivbg;
    this.ivbgNetNo = ivbgNetNo;
    this.linearLayout = linearLayout;
    this.linearLayoutNetNo = linearLayoutNetNo;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.replayLoading = replayLoading;
    this.rv = rv;
    this.skuBg = skuBg;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleNetNo = tvSubtitleNetNo;
    this.tvTitle = tvTitle;
    this.tvTitleLoading = tvTitleLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsdetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsdetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind expects. The parent, when present, is used only for layout params here.
    View root = inflater.inflate(R.layout.dialog_goodsdetail_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsdetailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from inside jumps to the code after the block, with id still set to the id whose
    // lookup returned null.
    missingId: {
      // iv_close is checked first, so a layout missing it is reported as iv_close even if other
      // ids are missing too.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.ivbg_net_no;
      ImageView ivbgNetNo = ViewBindings.findChildViewById(rootView, id);
      if (ivbgNetNo == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_net_no;
      LinearLayout linearLayoutNetNo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNetNo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      CardView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replay_loading;
      TextView replayLoading = ViewBindings.findChildViewById(rootView, id);
      if (replayLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sku_bg;
      View skuBg = ViewBindings.findChildViewById(rootView, id);
      if (skuBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_net_no;
      TextView tvSubtitleNetNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNetNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_loading;
      TextView tvTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoading == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here, and the root cast requires a ConstraintLayout.
      return new DialogGoodsdetailAddressBinding((ConstraintLayout) rootView, ivClose, ivbg,
          ivbgNetNo, linearLayout, linearLayoutNetNo, loadingView, progressBar, replayLoading, rv,
          skuBg, tvOk, tvSubtitle, tvSubtitleNetNo, tvTitle, tvTitleLoading);
    }
    // For a missing tv_title, the message ends in the resource name of R.id.tv_title, in
    // package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
