/*
 * Binds the activity_web layout. inflate builds the view tree and passes it to bind. bind finds a
 * Banner, an ImageView and a WebView by id, in that order, and throws a NullPointerException
 * naming the first one that is absent. The root must be a LinearLayout, because bind casts it.
 */
package com.zenronex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zenronex.shop.R;

/**
 * Typed references to the views of activity_web. bind looks each one up once, so every field is set
 * and non-null.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView webview;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView image, @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.image = image;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // The parent only supplies layout params during inflation; the root is attached here, once,
    // and only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup the break jumps past the return to the code below. If, say, banner and
    // image are found but webview is not, id still equals R.id.webview and the message names
    // webview's resource.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, banner, image, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
