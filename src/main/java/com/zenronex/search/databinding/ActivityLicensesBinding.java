/*
 * Binds the activity_licenses screen: a ConstraintLayout root with a back icon, a title and its
 * RelativeLayout, a divider view and a RecyclerView. bind resolves each by id in a fixed order and
 * throws on the first one missing. Both inflate overloads end in bind.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.search.R;

public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvLicenses;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout titleNameLayout;

  /**
   * Held as a plain View, so any widget type under top_line passes the lookup.
   */
  @NonNull
  public final View topLine;

  private ActivityLicensesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rvLicenses, @NonNull TextView titleName,
      @NonNull RelativeLayout titleNameLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.back = back;
    this.rvLicenses = rvLicenses;
    this.titleName = titleName;
    this.titleNameLayout = titleNameLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below so the returned root is
    // the layout's own. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_licenses;
      RecyclerView rvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (rvLicenses == null) {
        break missingId;
      }

      id = R.id.title_name;
      // Each lookup starts from rootView, so nesting between title_name and title_name_layout does
      // not change how either is found.
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_name_layout;
      RelativeLayout titleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleNameLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityLicensesBinding((ConstraintLayout) rootView, back, rvLicenses, titleName,
          titleNameLayout, topLine);
    }
    // A break leaves id at the failed lookup. For example, a tree lacking rv_licenses reports
    // rv_licenses even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
