/*
 * Binds the view_liveroom_buying layout. It exposes the ConstraintLayout root both through
 * getRoot() and as buyingLayout, plus the single text view tvcontent, which bind requires.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class ViewLiveroomBuyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyingLayout;

  @NonNull
  public final TextView tvcontent;

  private ViewLiveroomBuyingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyingLayout, @NonNull TextView tvcontent) {
    this.rootView = rootView;
    this.buyingLayout = buyingLayout;
    this.tvcontent = tvcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_liveroom_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomBuyingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is reused as this field without a lookup, so it cannot fail for lack of an id and
      // leaves id unset. A root of another type throws ClassCastException here.
      ConstraintLayout buyingLayout = (ConstraintLayout) rootView;

      id = R.id.tvcontent;
      // This is the only required lookup; a missing tvcontent makes bind throw a
      // NullPointerException naming it.
      TextView tvcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvcontent == null) {
        break missingId;
      }

      return new ViewLiveroomBuyingBinding((ConstraintLayout) rootView, buyingLayout, tvcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
