/*
 * Gives typed access to the two TextViews of the item_search_hot layout, search_hot_content and
 * search_hot_icon, under a ConstraintLayout root. inflate inflates the layout and passes its root
 * to bind. bind returns a binding only when both ids are found, and otherwise throws with the name
 * of the missing id.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.search.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchHotContent;

  /**
   * Declared as a TextView despite its name, so the view under search_hot_icon must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView searchHotIcon;

  private ItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchHotContent, @NonNull TextView searchHotIcon) {
    this.rootView = rootView;
    this.searchHotContent = searchHotContent;
    this.searchHotIcon = searchHotIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from the parent without attaching.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If search_hot_content is missing, the error names it and search_hot_icon is never checked,
    // because id still holds the first id at the break.
    missingId: {
      id = R.id.search_hot_content;
      TextView searchHotContent = ViewBindings.findChildViewById(rootView, id);
      if (searchHotContent == null) {
        break missingId;
      }

      id = R.id.search_hot_icon;
      TextView searchHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHotIcon == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemSearchHotBinding((ConstraintLayout) rootView, searchHotContent, searchHotIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
