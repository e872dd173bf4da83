/*
 * Maps the remark dialog layout's child views (its EditText, image and text views) to public final
 * fields, so callers need no id lookups of their own. Both inflate overloads load the layout and
 * pass its root to bind. bind checks each required child in a fixed order and either builds the
 * binding or throws with the first missing id, so a binding never exists with a null field.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

public final class DialogRemarkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind obtains it by casting its argument, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View remarkBg;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final ImageView tvRemarkClose;

  @NonNull
  public final TextView tvRemarkOk;

  @NonNull
  public final TextView tvTitle;

  private DialogRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemark, @NonNull EditText etRemark, @NonNull View remarkBg,
      @NonNull TextView tvMaxCount, @NonNull ImageView tvRemarkClose,
      @NonNull TextView tvRemarkOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRemark = clRemark;
    this.etRemark = etRemark;
    this.remarkBg = remarkBg;
    this.tvMaxCount = tvMaxCount;
    this.tvRemarkClose = tvRemarkClose;
    this.tvRemarkOk = tvRemarkOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater can still use the parent for layout params while
    // returning the inflated root, which bind needs; attaching here would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_remark, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found. For
    // example, a layout lacking et_remark exits with id equal to R.id.et_remark, and the five
    // later lookups never run.
    missingId: {
      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.remark_bg;
      View remarkBg = ViewBindings.findChildViewById(rootView, id);
      if (remarkBg == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_close;
      ImageView tvRemarkClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClose == null) {
        break missingId;
      }

      id = R.id.tv_remark_ok;
      TextView tvRemarkOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRemarkBinding((ConstraintLayout) rootView, clRemark, etRemark, remarkBg,
          tvMaxCount, tvRemarkClose, tvRemarkOk, tvTitle);
    }
    // getResourceName yields a package:id/entry name, so that case reads as Missing required view
    // with ID: <package>:id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
