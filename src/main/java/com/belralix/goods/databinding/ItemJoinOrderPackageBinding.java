/*
 * Binds the item_join_order_package layout: a ConstraintLayout root holding a CnrCounterView, an
 * ImageView and five TextViews, exposed as final fields. inflate creates the tree and calls bind.
 * bind checks the seven children in declaration order and builds the binding only when all are
 * present. Otherwise it throws with the resource name of the first one missing.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.widget.view.CnrCounterView;

public final class ItemJoinOrderPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type drives the lookup's generic return type. A view with id cv_content that is not
   * a CnrCounterView fails with ClassCastException at assignment rather than returning null.
   */
  @NonNull
  public final CnrCounterView cvContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemJoinOrderPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CnrCounterView cvContent, @NonNull ImageView ivCover, @NonNull TextView tvBorder,
      @NonNull TextView tvCategory, @NonNull TextView tvLimit, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivCover = ivCover;
    this.tvBorder = tvBorder;
    this.tvCategory = tvCategory;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, not by the inflater, so the returned binding's
   * root is always the inflated view itself. Calling with attachToParent true and a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ItemJoinOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_order_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinOrderPackageBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id is reported. With tv_border and tv_limit both missing, the
    // break happens at tv_border and tv_limit is never looked up.
    missingId: {
      id = R.id.cv_content;
      CnrCounterView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_border;
      TextView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast requires a ConstraintLayout
      // root element.
      return new ItemJoinOrderPackageBinding((ConstraintLayout) rootView, cvContent, ivCover,
          tvBorder, tvCategory, tvLimit, tvName, tvPrice);
    }
    // Resolves the id stored at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
