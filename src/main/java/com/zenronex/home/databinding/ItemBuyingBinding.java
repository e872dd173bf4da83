/*
 * Binds the item_buying layout: a ConstraintLayout root with one required ImageView found by the
 * iv_content id. The inflate overloads create the layout and pass it to bind, so both paths check
 * the child. If that view is missing, bind throws a NullPointerException naming the id, and no
 * binding is built.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ItemBuyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  private ItemBuyingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only if attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is looked up, so when the error path runs, id always holds iv_content.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root is cast only after the child was found. A root of another type raises a
      // ClassCastException here rather than the missing-view message.
      return new ItemBuyingBinding((ConstraintLayout) rootView, ivContent);
    }
    // Resolves the failed id to its resource name for the message. This uses the resources of the
    // view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
