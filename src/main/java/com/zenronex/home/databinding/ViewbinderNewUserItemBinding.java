/*
 * Holds typed references to the views of the viewbinder_new_user_item layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind looks up six
 * descendants in order and builds the binding only if every one is found. itemNewUser is the root
 * itself, cast rather than looked up, so it is the same object getRoot returns.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ViewbinderNewUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNewPeopleProduct;

  @NonNull
  public final ConstraintLayout itemNewUser;

  /**
   * This is a TextView despite the iv prefix. The view with this ID must be a TextView, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivNewPeopleEconomy;

  @NonNull
  public final ImageView ivNewPeopleLightning;

  @NonNull
  public final ImageView ivNewPeopleProduct;

  /**
   * This is also a TextView, not an ImageView, despite its prefix.
   */
  @NonNull
  public final TextView ivNewPeopleProductName;

  @NonNull
  public final TextView tvNewPeopleExclusivePrice;

  @NonNull
  public final TextView tvNewPeoplePrice;

  private ViewbinderNewUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNewPeopleProduct, @NonNull ConstraintLayout itemNewUser,
      @NonNull TextView ivNewPeopleEconomy, @NonNull ImageView ivNewPeopleLightning,
      @NonNull ImageView ivNewPeopleProduct, @NonNull TextView ivNewPeopleProductName,
      @NonNull TextView tvNewPeopleExclusivePrice, @NonNull TextView tvNewPeoplePrice) {
    this.rootView = rootView;
    this.flNewPeopleProduct = flNewPeopleProduct;
    this.itemNewUser = itemNewUser;
    this.ivNewPeopleEconomy = ivNewPeopleEconomy;
    this.ivNewPeopleLightning = ivNewPeopleLightning;
    this.ivNewPeopleProduct = ivNewPeopleProduct;
    this.ivNewPeopleProductName = ivNewPeopleProductName;
    this.tvNewPeopleExclusivePrice = tvNewPeopleExclusivePrice;
    this.tvNewPeoplePrice = tvNewPeoplePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderNewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderNewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, and parent only supplies layout parameters. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewbinder_new_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderNewUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this block skips the constructor and reaches the error path, with
    // id holding the ID that failed.
    missingId: {
      id = R.id.fl_new_people_product;
      FrameLayout flNewPeopleProduct = ViewBindings.findChildViewById(rootView, id);
      if (flNewPeopleProduct == null) {
        break missingId;
      }

      // This step cannot fail a null check since it is the root itself, but it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemNewUser = (ConstraintLayout) rootView;

      id = R.id.iv_new_people_economy;
      TextView ivNewPeopleEconomy = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleEconomy == null) {
        break missingId;
      }

      id = R.id.iv_new_people_lightning;
      ImageView ivNewPeopleLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleLightning == null) {
        break missingId;
      }

      id = R.id.iv_new_people_product;
      ImageView ivNewPeopleProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleProduct == null) {
        break missingId;
      }

      id = R.id.iv_new_people_product_name;
      TextView ivNewPeopleProductName = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleProductName == null) {
        break missingId;
      }

      id = R.id.tv_new_people_exclusive_price;
      TextView tvNewPeopleExclusivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeopleExclusivePrice == null) {
        break missingId;
      }

      id = R.id.tv_new_people_price;
      TextView tvNewPeoplePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeoplePrice == null) {
        break missingId;
      }

      return new ViewbinderNewUserItemBinding((ConstraintLayout) rootView, flNewPeopleProduct,
          itemNewUser, ivNewPeopleEconomy, ivNewPeopleLightning, ivNewPeopleProduct,
          ivNewPeopleProductName, tvNewPeopleExclusivePrice, tvNewPeoplePrice);
    }
    // Example: if iv_new_people_lightning is missing, the first two lookups succeed, id holds that
    // ID and the message ends with its resource name; later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
