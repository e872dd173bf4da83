/*
 * Binds the share_poster_layout view tree, whose root is a RelativeLayout, to fourteen typed
 * fields covering text, image and container views. inflate builds the tree and delegates to bind.
 * bind looks each child up by id in a fixed order and throws NullPointerException naming the first
 * one it cannot find. The instance is created only after all fourteen lookups succeed, so the
 * fields are final and never null.
 */
package com.zenronex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.share.R;

public final class SharePosterLayoutBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings, the root here is a RelativeLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveQrGuide;

  @NonNull
  public final LinearLayout llSharePoster;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final TextView shareDayPrice;

  @NonNull
  public final TextView shareDesc;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView sharePhoto;

  @NonNull
  public final ConstraintLayout sharePosterCardBottom;

  @NonNull
  public final ConstraintLayout sharePosterCardTop;

  @NonNull
  public final ConstraintLayout sharePosterHead;

  @NonNull
  public final TextView shareProductPrice;

  @NonNull
  public final ImageView shareQr;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareUnLoginTitle;

  private SharePosterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveQrGuide, @NonNull LinearLayout llSharePoster,
      @NonNull TextView shareContent, @NonNull TextView shareDayPrice, @NonNull TextView shareDesc,
      @NonNull ImageView shareImg, @NonNull ImageView sharePhoto,
      @NonNull ConstraintLayout sharePosterCardBottom,
      @NonNull ConstraintLayout sharePosterCardTop, @NonNull ConstraintLayout sharePosterHead,
      @NonNull TextView shareProductPrice, @NonNull ImageView shareQr, @NonNull TextView shareTitle,
      @NonNull TextView shareUnLoginTitle) {
    this.rootView = rootView;
    this.liveQrGuide = liveQrGuide;
    this.llSharePoster = llSharePoster;
    this.shareContent = shareContent;
    this.shareDayPrice = shareDayPrice;
    this.shareDesc = shareDesc;
    this.shareImg = shareImg;
    this.sharePhoto = sharePhoto;
    this.sharePosterCardBottom = sharePosterCardBottom;
    this.sharePosterCardTop = sharePosterCardTop;
    this.sharePosterHead = sharePosterHead;
    this.shareProductPrice = shareProductPrice;
    this.shareQr = shareQr;
    this.shareTitle = shareTitle;
    this.shareUnLoginTitle = shareUnLoginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left detached; callers
    // place or measure getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind, while a non-null parent
    // still supplies layout params. Attaching is done explicitly afterwards, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching rootView's children, and the first null leaves the
    // labeled block without building the binding. For example, if only share_un_login_title is
    // absent, thirteen lookups succeed before the last one fails. That missing view is then the
    // one reported. When several views are missing, only the earliest in this order is named.
    missingId: {
      id = R.id.live_qr_guide;
      TextView liveQrGuide = ViewBindings.findChildViewById(rootView, id);
      if (liveQrGuide == null) {
        break missingId;
      }

      id = R.id.ll_share_poster;
      LinearLayout llSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (llSharePoster == null) {
        break missingId;
      }

      id = R.id.share_content;
      TextView shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_day_price;
      TextView shareDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (shareDayPrice == null) {
        break missingId;
      }

      id = R.id.share_desc;
      TextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_photo;
      ImageView sharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sharePhoto == null) {
        break missingId;
      }

      id = R.id.share_poster_card_bottom;
      ConstraintLayout sharePosterCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterCardBottom == null) {
        break missingId;
      }

      id = R.id.share_poster_card_top;
      ConstraintLayout sharePosterCardTop = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterCardTop == null) {
        break missingId;
      }

      id = R.id.share_poster_head;
      ConstraintLayout sharePosterHead = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterHead == null) {
        break missingId;
      }

      id = R.id.share_product_price;
      TextView shareProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (shareProductPrice == null) {
        break missingId;
      }

      id = R.id.share_qr;
      ImageView shareQr = ViewBindings.findChildViewById(rootView, id);
      if (shareQr == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_un_login_title;
      TextView shareUnLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareUnLoginTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; binding a view whose root is another type throws
      // ClassCastException even when every child was found.
      return new SharePosterLayoutBinding((RelativeLayout) rootView, liveQrGuide, llSharePoster,
          shareContent, shareDayPrice, shareDesc, shareImg, sharePhoto, sharePosterCardBottom,
          sharePosterCardTop, sharePosterHead, shareProductPrice, shareQr, shareTitle,
          shareUnLoginTitle);
    }
    // getResourceName turns the unresolved id into its package:id/entry name for the message. If
    // the id was not defined in the resources, that call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
