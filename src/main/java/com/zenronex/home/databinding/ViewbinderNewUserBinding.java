/*
 * Holds typed references to the views of the viewbinder_new_user layout. The root is a
 * ConstraintLayout holding nested layouts, a background image and view, a buy row, a text view and
 * an AutoPollRecyclerView. Inflating routes through bind, which looks up six descendants in turn
 * and stops at the first one missing. The container field is not looked up but is the root itself,
 * so it and getRoot return the same object. All fields are final and non-null once bind returns.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;
import com.zenronex.home.view.AutoPollRecyclerView;

public final class ViewbinderNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNewPeople;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llNewUserBuy;

  @NonNull
  public final AutoPollRecyclerView rvNewPeopleProduct;

  @NonNull
  public final TextView tvNewPeopleAll;

  @NonNull
  public final View vBackground;

  private ViewbinderNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNewPeople,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llNewUserBuy, @NonNull AutoPollRecyclerView rvNewPeopleProduct,
      @NonNull TextView tvNewPeopleAll, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clNewPeople = clNewPeople;
    this.container = container;
    this.ivBackground = ivBackground;
    this.llNewUserBuy = llNewUserBuy;
    this.rvNewPeopleProduct = rvNewPeopleProduct;
    this.tvNewPeopleAll = tvNewPeopleAll;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewbinder_new_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderNewUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block, with id still set to the ID that was
    // tried last.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_new_people;
      ConstraintLayout clNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (clNewPeople == null) {
        break missingId;
      }

      // This is not looked up: findChildViewById searches only below the root, so the root is cast
      // directly. The step cannot break, but a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_new_user_buy;
      LinearLayout llNewUserBuy = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserBuy == null) {
        break missingId;
      }

      id = R.id.rv_new_people_product;
      // The found view must be an AutoPollRecyclerView; a view of another class with this ID fails
      // the assignment with ClassCastException.
      AutoPollRecyclerView rvNewPeopleProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvNewPeopleProduct == null) {
        break missingId;
      }

      id = R.id.tv_new_people_all;
      TextView tvNewPeopleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeopleAll == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderNewUserBinding((ConstraintLayout) rootView, clContent, clNewPeople,
          container, ivBackground, llNewUserBuy, rvNewPeopleProduct, tvNewPeopleAll, vBackground);
    }
    // Example: if v_background is absent, the first five lookups pass, id holds v_background's ID
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
