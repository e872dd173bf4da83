/*
 * Binds layout_common_order_title, a LinearLayout root holding a Toolbar and two text views, to
 * final public fields. Both inflate overloads lead into bind, which looks up the three children in
 * a fixed order and constructs the binding only when every one is found. A missing child makes
 * bind throw a NullPointerException naming that child's resource, so a returned binding has
 * non-null fields.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutCommonOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonOrderToolbar;

  @NonNull
  public final TextView commonToolbarMenu;

  @NonNull
  public final TextView commonToolbarTitle;

  private LayoutCommonOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar commonOrderToolbar, @NonNull TextView commonToolbarMenu,
      @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonOrderToolbar = commonOrderToolbar;
    this.commonToolbarMenu = commonToolbarMenu;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_order_title, parent, false);
    if (attachToParent) {
      // The view is added here by hand rather than by the inflater, because it was inflated with
      // false; a caller passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonOrderTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id being searched, so
    // the code after the block reports the first missing view. For example, if the toolbar is
    // found but common_toolbar_menu is not, the message names common_toolbar_menu.
    missingId: {
      id = R.id.common_order_toolbar;
      Toolbar commonOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_menu;
      TextView commonToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarMenu == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      return new LayoutCommonOrderTitleBinding((LinearLayout) rootView, commonOrderToolbar,
          commonToolbarMenu, commonToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
