/*
 * Binds the layout_cate_second_empty layout, whose LinearLayout root holds an ImageView and a
 * TextView. inflate builds the tree and calls bind. bind takes llEmpty from the root and then
 * looks up loading_emptyimg and tv_cate_second_empty_content in that order. It constructs the
 * binding only when both are found.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutCateSecondEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  @NonNull
  public final TextView tvCateSecondEmptyContent;

  private LayoutCateSecondEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ImageView loadingEmptyimg,
      @NonNull TextView tvCateSecondEmptyContent) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
    this.tvCateSecondEmptyContent = tvCateSecondEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCateSecondEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCateSecondEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root that bind casts. Attaching to parent
    // afterwards is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cate_second_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCateSecondEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // llEmpty comes from casting the root, not from a lookup. It can never be missing, and
      // llEmpty and getRoot return the same object. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // Child lookups start here. When both children are absent, the break at loading_emptyimg
      // means only that id appears in the error.
      ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, R.id.loading_emptyimg);
      if (loadingEmptyimg == null) {
        id = R.id.loading_emptyimg;
        break missingId;
      }

      TextView tvCateSecondEmptyContent = ViewBindings.findChildViewById(rootView, R.id.tv_cate_second_empty_content);
      if (tvCateSecondEmptyContent == null) {
        id = R.id.tv_cate_second_empty_content;
        break missingId;
      }

      return new LayoutCateSecondEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmptyimg,
          tvCateSecondEmptyContent);
    }
    // Reached only when a child lookup broke out. It converts that id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
