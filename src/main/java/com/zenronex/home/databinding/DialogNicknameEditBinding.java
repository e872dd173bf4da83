/*
 * Binds the dialog_nickname_edit layout, giving typed access to five children under a
 * ConstraintLayout root: an AppCompatImageButton, an ImageView, a TextView, an AppCompatEditText
 * and a LinearLayout. Either inflate overload feeds the inflated root to bind, which can also be
 * called on a root that already exists. bind resolves the five ids in order and stops at the first
 * missing one, naming it in the thrown exception. On success every field is non-null.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

/**
 * View Binding implementation class for the dialog_nickname_edit layout file.
 */
public final class DialogNicknameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Requires an AppCompatImageButton or a subclass of it under btn_back. A view of another class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as AppCompatEditText, so callers get EditText methods such as getText without a cast.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llContent;

  private DialogNicknameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ImageView btnDelete,
      @NonNull TextView btnSave, @NonNull AppCompatEditText etInput,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etInput = etInput;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_nickname_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A wrong root type throws
      // ClassCastException here.
      return new DialogNicknameEditBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnSave,
          etInput, llContent);
    }
    // Resolves the failed id to its full resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
