/*
 * Binds the seven views of the activity_preview_real_name_auth layout to final fields. The views
 * under et_id and et_name are bound as TextView here, unlike the EditText fields in
 * ActivityRealNameAuthBinding. inflate turns the layout into views and hands the root to bind.
 * bind resolves each id in a fixed order and builds the binding only when all are found; otherwise
 * it throws, naming the first absent id.
 */
package com.belralix.mine.databinding;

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

import com.belralix.mine.R;

public final class ActivityPreviewRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  /**
   * Bound as TextView, so a view of any TextView subclass under et_id passes the lookup, but
   * callers get only TextView methods.
   */
  @NonNull
  public final TextView etId;

  @NonNull
  public final TextView etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * Reached only from bind, after all seven lookups succeed.
   */
  private ActivityPreviewRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull TextView etId, @NonNull TextView etName,
      @NonNull ImageView ivBack, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.etId = etId;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_preview_real_name_auth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewRealNameAuthBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after the block can name the missing one.
    int id;
    missingId: {
      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.et_id;
      // The generic result is cast to TextView at this assignment, so a view under et_id that is
      // not a TextView throws ClassCastException.
      TextView etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPreviewRealNameAuthBinding((ConstraintLayout) rootView, clTips, etId,
          etName, ivBack, tvId, tvName, tvNext);
    }
    // For example, if cl_tips is missing, the first lookup breaks at once, and the message names
    // cl_tips even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
