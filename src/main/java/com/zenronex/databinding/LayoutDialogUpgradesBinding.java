/*
 * Binds layout_dialog_upgrades to an object holding its ConstraintLayout root, a nested
 * ConstraintLayout and five text views. The two inflate overloads inflate the layout and hand the
 * root to bind. bind checks six ids one after another and builds the binding through the private
 * constructor only when all are found. Because the fields are final and set once, a binding refers
 * to one fixed view tree for its lifetime.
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

public final class LayoutDialogUpgradesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id resource as the bottom container in LayoutDialogPhoneBuyBinding, so both
   * layouts are searched for R.id.cl_upgrades_bottom.
   */
  @NonNull
  public final ConstraintLayout clUpgradesBottom;

  @NonNull
  public final TextView findNewVersion;

  /**
   * tv_cancel is also resolved by LayoutDialogCustomBinding and LayoutDialogPhoneBuyBinding. Each
   * binding searches only under its own root view.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradesContent;

  @NonNull
  public final TextView upgradesNewVersion;

  private LayoutDialogUpgradesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradesBottom, @NonNull TextView findNewVersion,
      @NonNull TextView tvCancel, @NonNull TextView tvUpgrade, @NonNull TextView tvUpgradesContent,
      @NonNull TextView upgradesNewVersion) {
    this.rootView = rootView;
    this.clUpgradesBottom = clUpgradesBottom;
    this.findNewVersion = findNewVersion;
    this.tvCancel = tvCancel;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradesContent = tvUpgradesContent;
    this.upgradesNewVersion = upgradesNewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUpgradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUpgradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_upgrades, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating with false, so passing true requires a non-null
      // parent or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUpgradesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With six lookups, the reported id is the first one missing in this order:
    // cl_upgrades_bottom, find_new_version, tv_cancel, tv_upgrade, tv_upgrades_content,
    // upgrades_new_version.
    missingId: {
      id = R.id.cl_upgrades_bottom;
      ConstraintLayout clUpgradesBottom = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradesBottom == null) {
        break missingId;
      }

      id = R.id.find_new_version;
      TextView findNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (findNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrades_content;
      TextView tvUpgradesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradesContent == null) {
        break missingId;
      }

      id = R.id.upgrades_new_version;
      TextView upgradesNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (upgradesNewVersion == null) {
        break missingId;
      }

      return new LayoutDialogUpgradesBinding((ConstraintLayout) rootView, clUpgradesBottom,
          findNewVersion, tvCancel, tvUpgrade, tvUpgradesContent, upgradesNewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
