/*
 * Holds typed references to the views of the viewbinder_no_more_data layout. The root is a
 * ConstraintLayout holding a RoundedConstraintLayout, a background image and view, and the
 * srlClassicsTitle text view. Inflating goes through bind, which looks up four descendants and
 * throws on the first one missing. container is the root itself, so it and getRoot return the same
 * object.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;

public final class ViewbinderNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final View vBackground;

  private ViewbinderNoMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull TextView srlClassicsTitle,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.ivBackground = ivBackground;
    this.srlClassicsTitle = srlClassicsTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the next line adds the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderNoMoreDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The view with cl_content must be a RoundedConstraintLayout; a view of another class with
      // this ID fails the assignment with ClassCastException.
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below the root.
      // This can throw ClassCastException but never breaks.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderNoMoreDataBinding((ConstraintLayout) rootView, clContent, container,
          ivBackground, srlClassicsTitle, vBackground);
    }
    // Example: with srl_classics_title absent, id still holds that ID after the third lookup, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
