/*
 * Holds a typed reference to the single RecyclerView inside the viewbinder_multiple_row_two_column
 * layout, whose root is a ConstraintLayout. The inflate overloads build the tree and hand it to
 * bind, which creates the binding only when rv_multiple_row_two_column is found.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ViewbinderMultipleRowTwoColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMultipleRowTwoColumn;

  private ViewbinderMultipleRowTwoColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMultipleRowTwoColumn) {
    this.rootView = rootView;
    this.rvMultipleRowTwoColumn = rvMultipleRowTwoColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderMultipleRowTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderMultipleRowTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.viewbinder_multiple_row_two_column, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderMultipleRowTwoColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only way into the error path is a missing rv_multiple_row_two_column,
    // so the message always names that ID.
    missingId: {
      id = R.id.rv_multiple_row_two_column;
      RecyclerView rvMultipleRowTwoColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleRowTwoColumn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewbinderMultipleRowTwoColumnBinding((ConstraintLayout) rootView,
          rvMultipleRowTwoColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
