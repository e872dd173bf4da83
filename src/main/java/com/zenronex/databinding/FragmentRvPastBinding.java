/*
 * Binds the fragment_rv_past layout, a ConstraintLayout root with a single RecyclerView. inflate
 * builds the tree and calls bind, which looks up rv_prize_past and constructs the binding only if
 * it is present; otherwise it throws with the id's resource name.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class FragmentRvPastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrizePast;

  private FragmentRvPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPrizePast) {
    this.rootView = rootView;
    this.rvPrizePast = rvPrizePast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself. The optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rv_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvPastBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      RecyclerView rvPrizePast = ViewBindings.findChildViewById(rootView, R.id.rv_prize_past);
      if (rvPrizePast == null) {
        id = R.id.rv_prize_past;
        break missingId;
      }

      return new FragmentRvPastBinding((ConstraintLayout) rootView, rvPrizePast);
    }
    // Runs only when the lookup breaks out, turning the numeric id into its readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
