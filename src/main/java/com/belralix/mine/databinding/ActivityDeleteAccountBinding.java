/*
 * Gives typed access to the thirteen views of the activity_delete_account layout, so callers use
 * fields instead of repeated id lookups. Callers get an instance either from inflate, which builds
 * the layout and hands its root to bind, or from bind on a tree that is already inflated. The
 * constructor is private, so every instance has passed bind's checks and all its public fields are
 * non-null. bind looks the views up in a fixed order and throws on the first id it cannot find.
 * getRoot returns the outer ConstraintLayout that was passed to bind.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view handed to bind and cast to ConstraintLayout; it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOk;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clSuccessBtn;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogoSuccess;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Found under the webview id; like every public field it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of these arguments
   * arrive null.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clOk,
      @NonNull ConstraintLayout clSuccess, @NonNull ConstraintLayout clSuccessBtn,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogoSuccess, @NonNull TextView tvSend, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCancel = clCancel;
    this.clContent = clContent;
    this.clOk = clOk;
    this.clSuccess = clSuccess;
    this.clSuccessBtn = clSuccessBtn;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivLogoSuccess = ivLogoSuccess;
    this.tvSend = tvSend;
    this.tvSuccess = tvSuccess;
    this.tvSuccessTitle = tvSuccessTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true inflate would return
    // the parent instead of the layout root; the parent here only supplies layout params, and
    // attaching is done by hand below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so after a break it holds exactly the id of the
    // view that was missing.
    int id;
    // Labelled block: a failed lookup breaks out to the error code after it, while the success
    // path returns from inside and never reaches that code.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // view has this id.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the error names the
      // first; with both cl_ok and webview absent, the message names cl_ok.
      id = R.id.cl_ok;
      ConstraintLayout clOk = ViewBindings.findChildViewById(rootView, id);
      if (clOk == null) {
        break missingId;
      }

      id = R.id.cl_success;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.cl_success_btn;
      ConstraintLayout clSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (clSuccessBtn == null) {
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

      id = R.id.iv_logo_success;
      ImageView ivLogoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSuccess == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // Last lookup; getting past it means all thirteen views exist.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, a case
      // the id checks do not cover.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, clBottom, clCancel,
          clContent, clOk, clSuccess, clSuccessBtn, clTitle, ivBack, ivLogoSuccess, tvSend,
          tvSuccess, tvSuccessTitle, webview);
    }
    // Turns the failed id back into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a constructed binding never holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
