/*
 * Binds the app_view_flaotwindow layout: a RelativeLayout root with an ImageView whose id is
 * iv_close_float_window, exposed as ivCloseFloatWindow. Both inflate overloads lead into bind,
 * which performs the single id lookup and constructs the binding.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

public final class AppViewFlaotwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseFloatWindow;

  private AppViewFlaotwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseFloatWindow) {
    this.rootView = rootView;
    this.ivCloseFloatWindow = ivCloseFloatWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return, so callers get a RelativeLayout without casting, while ViewBinding only
    // promises a View.
    return rootView;
  }

  @NonNull
  public static AppViewFlaotwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewFlaotwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_flaotwindow, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewFlaotwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single required child, so any break here means iv_close_float_window is absent
    // from the inflated tree.
    missingId: {
      id = R.id.iv_close_float_window;
      ImageView ivCloseFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFloatWindow == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given some other root type.
      return new AppViewFlaotwindowBinding((RelativeLayout) rootView, ivCloseFloatWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
