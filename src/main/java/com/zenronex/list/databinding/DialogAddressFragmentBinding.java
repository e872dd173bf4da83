/*
 * Binds the dialog_address_fragment layout, exposing fifteen child views and the ConstraintLayout
 * root as final public fields. The children include a RecyclerView, a CardView, a ProgressBar and
 * several TextViews and ImageViews. Either inflate overload inflates the layout and routes its
 * root to bind, and bind may also be called on a root inflated elsewhere. bind resolves the ids
 * one by one in a fixed order and builds the binding only when every one is found, so a caller
 * never receives a binding with a null view. A layout lacking any listed id fails at bind time
 * with NullPointerException.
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

public final class DialogAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseAddress;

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
   * Typed as a plain View, so callers get only View methods unless they cast.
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
   * Private, so bind is the only caller. Its argument order must match this parameter list, so
   * adding or removing a view means editing both together.
   */
  private DialogAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseAddress, @NonNull ImageView ivbg, @NonNull ImageView ivbgNetNo,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutNetNo,
      @NonNull CardView loadingView, @NonNull ProgressBar progressBar,
      @NonNull TextView replayLoading, @NonNull RecyclerView rv, @NonNull View skuBg,
      @NonNull TextView tvOk, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleNetNo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLoading) {
    this.rootView = rootView;
    this.ivCloseAddress = ivCloseAddress;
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
  public static DialogAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the root
    // gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent, and that root
    // is what bind needs. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, while id
    // keeps the value last assigned.
    missingId: {
      id = R.id.iv_close_address;
      ImageView ivCloseAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddress == null) {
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

      // If tv_ok and tv_title_loading are both absent, the break here fires first, so only tv_ok
      // is reported.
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

      // The cast needs the root to be a ConstraintLayout.
      return new DialogAddressFragmentBinding((ConstraintLayout) rootView, ivCloseAddress, ivbg,
          ivbgNetNo, linearLayout, linearLayoutNetNo, loadingView, progressBar, replayLoading, rv,
          skuBg, tvOk, tvSubtitle, tvSubtitleNetNo, tvTitle, tvTitleLoading);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/tv_ok. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
