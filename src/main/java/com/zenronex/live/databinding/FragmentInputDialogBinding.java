/*
 * Gives typed access to the fragment_input_dialog layout: four children found by id, plus the
 * FrameLayout root, which is exposed both through getRoot and as viewContainer. Both inflate
 * methods end in bind, which either builds the binding or throws, naming the first required id it
 * could not find.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class FragmentInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvSend;

  /**
   * Same object as the root; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout viewContainer;

  private FragmentInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etContent, @NonNull ImageView ivVoice,
      @NonNull TextView tvSend, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etContent = etContent;
    this.ivVoice = ivVoice;
    this.tvSend = tvSend;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the manual attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failing view. If
    // et_content is absent, cl_content was found and the message names et_content.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Taken from the root by cast because the lookups search only its descendants; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout viewContainer = (FrameLayout) rootView;

      return new FragmentInputDialogBinding((FrameLayout) rootView, clContent, etContent, ivVoice,
          tvSend, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
