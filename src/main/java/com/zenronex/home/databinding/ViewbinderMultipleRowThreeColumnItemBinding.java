/*
 * Holds typed references to the child views of the viewbinder_multiple_row_three_column_item
 * layout, whose root is a CardView. Both inflate overloads build the view tree and pass it to
 * bind, which looks up all four children and is the only caller of the private constructor. Every
 * field is final and non-null, so a binding never exists with a child missing; bind throws
 * instead.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ViewbinderMultipleRowThreeColumnItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final ImageView ivMultipleRowThreeColumn;

  @NonNull
  public final TextView tvMultipleRowThreeColumnName;

  @NonNull
  public final TextView tvMultipleRowThreeColumnPrice;

  private ViewbinderMultipleRowThreeColumnItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout homeConsLayout, @NonNull ImageView ivMultipleRowThreeColumn,
      @NonNull TextView tvMultipleRowThreeColumnName,
      @NonNull TextView tvMultipleRowThreeColumnPrice) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.ivMultipleRowThreeColumn = ivMultipleRowThreeColumn;
    this.tvMultipleRowThreeColumnName = tvMultipleRowThreeColumnName;
    this.tvMultipleRowThreeColumnPrice = tvMultipleRowThreeColumnPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderMultipleRowThreeColumnItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderMultipleRowThreeColumnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. If parent is given, it only supplies layout
    // parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.viewbinder_multiple_row_three_column_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderMultipleRowThreeColumnItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. id is reassigned
    // before each lookup, so it names the view that was missing.
    missingId: {
      id = R.id.home_cons_layout;
      // findChildViewById searches under the root, not the root itself. A found view of another
      // class fails the assignment with ClassCastException.
      ConstraintLayout homeConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConsLayout == null) {
        break missingId;
      }

      id = R.id.iv_multiple_row_three_column;
      ImageView ivMultipleRowThreeColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleRowThreeColumn == null) {
        break missingId;
      }

      id = R.id.tv_multiple_row_three_column_name;
      TextView tvMultipleRowThreeColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleRowThreeColumnName == null) {
        break missingId;
      }

      id = R.id.tv_multiple_row_three_column_price;
      TextView tvMultipleRowThreeColumnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleRowThreeColumnPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new ViewbinderMultipleRowThreeColumnItemBinding((CardView) rootView, homeConsLayout,
          ivMultipleRowThreeColumn, tvMultipleRowThreeColumnName, tvMultipleRowThreeColumnPrice);
    }
    // This is reached only by a break. For example, if tv_multiple_row_three_column_price is
    // absent, id still holds that ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
