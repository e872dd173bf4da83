/*
 * Binds the widget_counter layout, a ConstraintLayout root holding an editable count field between
 * an add image and a reduce image. bind resolves et_count, iv_add and iv_reduce in that order. It
 * builds the instance only when all three exist and otherwise throws, naming the first one
 * missing.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class WidgetCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so bind fails with ClassCastException if the view under et_count is a plain
   * TextView.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  private WidgetCounterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // The three children, plus the root cast to ConstraintLayout, go straight to the private
      // constructor.
      return new WidgetCounterBinding((ConstraintLayout) rootView, etCount, ivAdd, ivReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
