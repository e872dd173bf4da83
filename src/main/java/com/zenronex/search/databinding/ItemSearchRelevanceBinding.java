/*
 * Gives typed access to the three views of the item_search_relevance layout under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind looks up
 * search_relevance_content, search_relevance_icon and search_relevance_line in that order. It
 * returns a binding when all three are found, and otherwise throws with the first missing id's
 * name.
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

public final class ItemSearchRelevanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchRelevanceContent;

  /**
   * Declared as a TextView, so the view under search_relevance_icon must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView searchRelevanceIcon;

  /**
   * Declared as a plain View, so any view class under search_relevance_line passes the lookup.
   */
  @NonNull
  public final View searchRelevanceLine;

  private ItemSearchRelevanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchRelevanceContent, @NonNull TextView searchRelevanceIcon,
      @NonNull View searchRelevanceLine) {
    this.rootView = rootView;
    this.searchRelevanceContent = searchRelevanceContent;
    this.searchRelevanceIcon = searchRelevanceIcon;
    this.searchRelevanceLine = searchRelevanceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from the parent while bind still gets the
    // layout's own root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_relevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRelevanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is set before each lookup and still holds it after a break. For example, if only
    // search_relevance_line is missing, the error names search_relevance_line.
    missingId: {
      id = R.id.search_relevance_content;
      TextView searchRelevanceContent = ViewBindings.findChildViewById(rootView, id);
      if (searchRelevanceContent == null) {
        break missingId;
      }

      id = R.id.search_relevance_icon;
      TextView searchRelevanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchRelevanceIcon == null) {
        break missingId;
      }

      id = R.id.search_relevance_line;
      View searchRelevanceLine = ViewBindings.findChildViewById(rootView, id);
      if (searchRelevanceLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemSearchRelevanceBinding((ConstraintLayout) rootView, searchRelevanceContent,
          searchRelevanceIcon, searchRelevanceLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
