/*
 * Holds typed references to the five text views of layout_dialog_custom and to its
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind, which may
 * also be used on a view produced elsewhere from this layout. bind performs five lookups in field
 * order and calls the private constructor only once all of them are non-null, so no instance
 * exists with a missing view.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Looked up separately from content by its own id, multiple_lines_content, so both text views
   * are present in every bound instance.
   */
  @NonNull
  public final TextView multipleLinesContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutDialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView multipleLinesContent, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.content = content;
    this.multipleLinesContent = multipleLinesContent;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here together with false lets the inflater derive layout parameters from it
    // without adding the view. The explicit addView below is the only place where the view joins
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.multiple_lines_content;
      TextView multipleLinesContent = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      // Reaching a null here means the first four lookups succeeded, and id still holds R.id.tv_ok
      // when control reaches the throw.
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutDialogCustomBinding((ConstraintLayout) rootView, content,
          multipleLinesContent, title, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
