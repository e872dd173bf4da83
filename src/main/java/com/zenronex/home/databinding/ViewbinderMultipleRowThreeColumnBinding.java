/*
 * Binds the multiple-row, three-column layout: a LinearLayout and a RecyclerView found by id, plus
 * the ConstraintLayout root, which also fills homeConsLayout. inflate builds the tree and passes
 * it to bind. bind casts the root before any lookup, then checks the two children in order and
 * throws if either is absent.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ViewbinderMultipleRowThreeColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root; bind never searches for it, since the lookups search only the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final LinearLayout llMultipleRowThreeColumn;

  @NonNull
  public final RecyclerView rvMultipleRowThreeColumn;

  private ViewbinderMultipleRowThreeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeConsLayout, @NonNull LinearLayout llMultipleRowThreeColumn,
      @NonNull RecyclerView rvMultipleRowThreeColumn) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.llMultipleRowThreeColumn = llMultipleRowThreeColumn;
    this.rvMultipleRowThreeColumn = rvMultipleRowThreeColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderMultipleRowThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderMultipleRowThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done below, only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_multiple_row_three_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderMultipleRowThreeColumnBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The cast runs first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before either child is checked, and id is still unassigned at that
      // point.
      ConstraintLayout home_cons_layout = (ConstraintLayout) rootView;

      id = R.id.ll_multiple_row_three_column;
      LinearLayout llMultipleRowThreeColumn = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleRowThreeColumn == null) {
        break missingId;
      }

      id = R.id.rv_multiple_row_three_column;
      RecyclerView rvMultipleRowThreeColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleRowThreeColumn == null) {
        // Reached only after the LinearLayout is found. If the list is absent, id is left at
        // R.id.rv_multiple_row_three_column, and the LinearLayout already found is discarded.
        break missingId;
      }

      return new ViewbinderMultipleRowThreeColumnBinding((ConstraintLayout) rootView,
          home_cons_layout, llMultipleRowThreeColumn, rvMultipleRowThreeColumn);
    }
    // The break can only happen after id has been set by a lookup, so id always holds a real
    // resource id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
