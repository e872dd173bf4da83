/*
 * Binds the fourteen views of R.layout.dialog_goodsdetail_address to typed final fields under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds each id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * that is absent. The fields include separate groups with NetNo and Loading in their names, and
 * bind requires every one of them to be present.
 */
package com.belralix.goods.databinding;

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

import com.belralix.goods.R;

public final class DialogGoodsdetailAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; every view in the fields below lies beneath
   * it.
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

  /**
   * Declared as CardView, so the loading_view id in the layout must belong to a CardView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView replayLoading;

  @NonNull
  public final RecyclerView rv;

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
   * Only bind calls this, after checking all fourteen lookups for null, so no field here can be
   * null.
   */
  private DialogGoodsdetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivbg, @NonNull ImageView ivbgNetNo,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutNetNo,
      @NonNull CardView loadingView, @NonNull ProgressBar progressBar,
      @NonNull TextView replayLoading, @NonNull RecyclerView rv, @NonNull TextView tvOk,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleNetNo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLoading) {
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
    // Delegates with a null parent and no attach; the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsdetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below rather than by the inflater; passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_goodsdetail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsdetailAddressBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups ignore visibility, so a view set to GONE still counts as present; only removing it
    // from the layout makes bind fail. The first missing id in this order is the one reported.
    missingId: {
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

      // The id here is camelCase R.id.progressBar, while most ids in this method use snake_case;
      // the binding follows whichever name the layout declares.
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

      // The short id rv is matched anywhere under the root; if two views share it, the first one
      // found is bound.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Every child was found; the cast throws ClassCastException if the root passed to bind is
      // not a ConstraintLayout.
      return new DialogGoodsdetailAddressBinding((ConstraintLayout) rootView, ivClose, ivbg,
          ivbgNetNo, linearLayout, linearLayoutNetNo, loadingView, progressBar, replayLoading, rv,
          tvOk, tvSubtitle, tvSubtitleNetNo, tvTitle, tvTitleLoading);
    }
    // Maps the id to its resource name for the message, e.g. "com.belralix.goods:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
