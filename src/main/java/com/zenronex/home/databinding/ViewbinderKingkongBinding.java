/*
 * Binds the kingkong layout, which pairs a rounded content container and background views with a
 * RecyclerView, to typed fields. inflate creates the view tree and hands it to bind. bind looks up
 * the four children in order, treats the root as both rootView and container, and throws on the
 * first id it cannot find.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

public final class ViewbinderKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  /**
   * Refers to the same view as rootView; bind never looks it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View vBackground;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private ViewbinderKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull RecyclerView rvContent,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.ivBackground = ivBackground;
    this.rvContent = rvContent;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params here; the addView below attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.viewbinder_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderKingkongBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; because the cast follows the cl_content check, that
      // check runs first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // If this lookup fails, the earlier views are dropped and no binding is returned.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderKingkongBinding((ConstraintLayout) rootView, clContent, container,
          ivBackground, rvContent, vBackground);
    }
    // For example, when only v_background is missing, the three earlier lookups pass, id stays at
    // R.id.v_background, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
