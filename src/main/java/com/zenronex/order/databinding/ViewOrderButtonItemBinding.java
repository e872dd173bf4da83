/*
 * Binds a ConstraintLayout-rooted button item with one required TextView. inflate creates the tree
 * from its layout resource. bind then finds the TextView by id and returns a binding holding both
 * views, or throws a NullPointerException with the resource name if the TextView is absent.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewOrderButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderButton;

  private ViewOrderButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderButton) {
    this.rootView = rootView;
    this.tvOrderButton = tvOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching gives the root layout params that match that parent's
    // type; without a parent, its width and height attributes would be ignored.
    View root = inflater.inflate(R.layout.view_order_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderButtonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_order_button;
      TextView tvOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderButton == null) {
        break missingId;
      }

      return new ViewOrderButtonItemBinding((ConstraintLayout) rootView, tvOrderButton);
    }
    // Runs only when the single lookup fails, so the message always names tv_order_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
