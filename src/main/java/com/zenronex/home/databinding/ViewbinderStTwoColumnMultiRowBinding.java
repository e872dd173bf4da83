/*
 * Binds the viewbinder_st_two_column_multi_row layout, rooted at a ConstraintLayout, to its
 * rounded content container, a LinearLayout container and two background views. inflate builds the
 * view tree without attaching it and passes it to bind, and bind can also be called directly on a
 * view inflated elsewhere. bind checks four child ids in order and throws on the first absent one,
 * so a constructed instance never has a null field.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

public final class ViewbinderStTwoColumnMultiRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  /**
   * This is an alias of rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The field is typed as a plain View, so any widget carrying the id v_background satisfies bind.
   */
  @NonNull
  public final View vBackground;

  private ViewbinderStTwoColumnMultiRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerLayout, @NonNull ImageView ivBackground,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.containerLayout = containerLayout;
    this.ivBackground = ivBackground;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderStTwoColumnMultiRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderStTwoColumnMultiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only supplies layout parameters; addView
    // below then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewbinder_st_two_column_multi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderStTwoColumnMultiRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw.
    // Because id is written before every lookup, it names the view that was missing: if
    // containerLayout is absent, the message names containerLayout even when the background views
    // would also be missing.
    missingId: {
      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // This cast comes after the cl_content check, so with cl_content missing the missing-view
      // exception is thrown before a wrong root type is noticed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderStTwoColumnMultiRowBinding((ConstraintLayout) rootView, clContent,
          container, containerLayout, ivBackground, vBackground);
    }
    // The resource name makes the message readable, ending for example in id/iv_background instead
    // of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
