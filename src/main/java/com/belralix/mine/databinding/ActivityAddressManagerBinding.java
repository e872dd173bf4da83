/*
 * Gives typed access to the six views with ids in activity_address_manager: two ConstraintLayouts,
 * an ImageView, two TextViews and a RecyclerView. inflate builds the layout, optionally attaches
 * it, and passes the root to bind. bind looks the views up in a fixed order and either returns a
 * binding with all six set or throws, naming the first id it does not find.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * Holds typed references to the views with IDs in activity_address_manager.
 */
public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyAddAddress;

  private ActivityAddressManagerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEmpty, @NonNull ImageView icBack, @NonNull TextView ivAdd, @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyAddAddress) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.icBack = icBack;
    this.ivAdd = ivAdd;
    this.rvContent = rvContent;
    this.tvEmptyAddAddress = tvEmptyAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it; addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Set before each of the six lookups, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // The field type is TextView, so the view under iv_add must be a TextView or a subclass, or
      // the assignment throws ClassCastException.
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The RecyclerView is only bound here; its adapter and layout manager are not set in this
      // class.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_add_address;
      TextView tvEmptyAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddAddress == null) {
        break missingId;
      }

      // All six views were found; rootView must be a LinearLayout for this cast.
      return new ActivityAddressManagerBinding((LinearLayout) rootView, clContent, clEmpty, icBack, ivAdd, rvContent, tvEmptyAddAddress);
    }
    // Converts the failed id into its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
