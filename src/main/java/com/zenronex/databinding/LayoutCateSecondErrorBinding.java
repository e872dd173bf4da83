/*
 * Binds the layout layout_cate_second_error to typed fields: its LinearLayout root, two text views
 * and an image view. Both inflate overloads end in bind, and bind can also be given a view
 * inflated elsewhere. bind resolves each child by id once, so later reads through the public
 * fields need no further lookups. If any required view is absent, bind throws instead of returning
 * a partly filled object.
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

public final class LayoutCateSecondErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateSecondErrorText;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loadingErrorimg;

  @NonNull
  public final TextView tvReload;

  private LayoutCateSecondErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cateSecondErrorText, @NonNull LinearLayout llError,
      @NonNull ImageView loadingErrorimg, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.cateSecondErrorText = cateSecondErrorText;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCateSecondErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCateSecondErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when the caller asks for attachment, so
    // parent only supplies layout parameters. The attachment itself happens on the next lines
    // through addView, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_cate_second_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCateSecondErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cate_second_error_text;
      TextView cateSecondErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cateSecondErrorText == null) {
        break missingId;
      }

      // llError takes the root itself rather than a lookup. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, before the remaining lookups run.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new LayoutCateSecondErrorBinding((LinearLayout) rootView, cateSecondErrorText, llError,
          loadingErrorimg, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
