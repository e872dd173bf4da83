/*
 * Binds the item_join_order_search layout, a ConstraintLayout root with two TextViews and one
 * plain View, as final fields. Callers inflate or pass an existing root to bind. bind resolves the
 * three children in order and throws naming the first absent one.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemJoinOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchRelevanceContent;

  @NonNull
  public final TextView searchRelevanceIcon;

  /**
   * Declared as View, so any view class under search_relevance_line satisfies the lookup. Only its
   * absence makes bind fail.
   */
  @NonNull
  public final View searchRelevanceLine;

  private ItemJoinOrderSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemJoinOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attachToParent false; the method adds the view to parent
   * itself only when asked. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemJoinOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Content is checked first, then icon, then line. A missing icon leaves id at
    // R.id.search_relevance_icon when the block is left, so the line is never looked up.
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

      return new ItemJoinOrderSearchBinding((ConstraintLayout) rootView, searchRelevanceContent,
          searchRelevanceIcon, searchRelevanceLine);
    }
    // Any break out of the labeled block ends here. The exception carries the resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
