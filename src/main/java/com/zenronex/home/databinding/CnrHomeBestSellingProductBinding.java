/*
 * Gives typed access to the cnr_home_best_selling_product layout: three CardViews, six ImageViews
 * and three TextViews. inflate loads the layout and passes its root to bind. bind looks up all
 * twelve views by id and builds an instance only when every one is found. Lookups run in
 * alphabetical order of id names rather than by numeric suffix, so the cards are checked as one,
 * three, two. The first id that finds nothing is resolved to its resource name and thrown in a
 * NullPointerException.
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

public final class CnrHomeBestSellingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView consLayoutOne;

  @NonNull
  public final CardView consLayoutThree;

  @NonNull
  public final CardView consLayoutTwo;

  @NonNull
  public final ImageView ivProductsOne;

  @NonNull
  public final ImageView ivProductsSymal;

  @NonNull
  public final ImageView ivProductsSymalThree;

  @NonNull
  public final ImageView ivProductsSymalTwo;

  @NonNull
  public final ImageView ivProductsThree;

  @NonNull
  public final ImageView ivProductsTwo;

  /**
   * Unlike consLayoutOne and ivProductsOne, this field carries no One suffix, while its siblings
   * end in Three and Two.
   */
  @NonNull
  public final TextView tvProductsName;

  @NonNull
  public final TextView tvProductsNameThree;

  @NonNull
  public final TextView tvProductsNameTwo;

  /**
   * Parameters follow the same alphabetical id order bind uses, so consLayoutThree comes before
   * consLayoutTwo. Many neighbouring parameters share a type, so two swapped arguments still
   * compile.
   */
  private CnrHomeBestSellingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView consLayoutOne, @NonNull CardView consLayoutThree,
      @NonNull CardView consLayoutTwo, @NonNull ImageView ivProductsOne,
      @NonNull ImageView ivProductsSymal, @NonNull ImageView ivProductsSymalThree,
      @NonNull ImageView ivProductsSymalTwo, @NonNull ImageView ivProductsThree,
      @NonNull ImageView ivProductsTwo, @NonNull TextView tvProductsName,
      @NonNull TextView tvProductsNameThree, @NonNull TextView tvProductsNameTwo) {
    this.rootView = rootView;
    this.consLayoutOne = consLayoutOne;
    this.consLayoutThree = consLayoutThree;
    this.consLayoutTwo = consLayoutTwo;
    this.ivProductsOne = ivProductsOne;
    this.ivProductsSymal = ivProductsSymal;
    this.ivProductsSymalThree = ivProductsSymalThree;
    this.ivProductsSymalTwo = ivProductsSymalTwo;
    this.ivProductsThree = ivProductsThree;
    this.ivProductsTwo = ivProductsTwo;
    this.tvProductsName = tvProductsName;
    this.tvProductsNameThree = tvProductsNameThree;
    this.tvProductsNameTwo = tvProductsNameTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeBestSellingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeBestSellingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root. A given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.cnr_home_best_selling_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeBestSellingProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check leaves id on the view that was not found and jumps to the throw after the
    // block. Only a complete set of twelve views reaches the return.
    missingId: {
      id = R.id.cons_layout_one;
      CardView consLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutOne == null) {
        break missingId;
      }

      // Checked before cons_layout_two because the order is alphabetical; with both absent,
      // cons_layout_three is the one reported.
      id = R.id.cons_layout_three;
      CardView consLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutThree == null) {
        break missingId;
      }

      id = R.id.cons_layout_two;
      CardView consLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutTwo == null) {
        break missingId;
      }

      id = R.id.iv_products_one;
      ImageView ivProductsOne = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsOne == null) {
        break missingId;
      }

      id = R.id.iv_products_symal;
      // findChildViewById casts to the declared type on assignment. A view with this id that is
      // not an ImageView therefore throws ClassCastException rather than breaking out.
      ImageView ivProductsSymal = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsSymal == null) {
        break missingId;
      }

      id = R.id.iv_products_symal_three;
      ImageView ivProductsSymalThree = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsSymalThree == null) {
        break missingId;
      }

      id = R.id.iv_products_symal_two;
      ImageView ivProductsSymalTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsSymalTwo == null) {
        break missingId;
      }

      id = R.id.iv_products_three;
      ImageView ivProductsThree = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsThree == null) {
        break missingId;
      }

      id = R.id.iv_products_two;
      ImageView ivProductsTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsTwo == null) {
        break missingId;
      }

      id = R.id.tv_products_name;
      TextView tvProductsName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsName == null) {
        break missingId;
      }

      id = R.id.tv_products_name_three;
      TextView tvProductsNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsNameThree == null) {
        break missingId;
      }

      id = R.id.tv_products_name_two;
      TextView tvProductsNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsNameTwo == null) {
        break missingId;
      }

      // The root is the only view not found by id. Its cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CnrHomeBestSellingProductBinding((ConstraintLayout) rootView, consLayoutOne,
          consLayoutThree, consLayoutTwo, ivProductsOne, ivProductsSymal, ivProductsSymalThree,
          ivProductsSymalTwo, ivProductsThree, ivProductsTwo, tvProductsName, tvProductsNameThree,
          tvProductsNameTwo);
    }
    // Example: with the three CardViews and iv_products_one present but iv_products_symal absent,
    // id holds R.id.iv_products_symal and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
