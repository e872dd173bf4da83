/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_zenronex and hands its root to bind. bind looks up eighteen child views
 * by id in a fixed order and passes them, with the root, to the private constructor. The first id
 * that finds nothing stops the search and is reported in a NullPointerException. The instance only
 * holds references; it adds no listeners or state of its own.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;
import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;

/**
 * Holds the views of R.layout.activity_about_zenronex that this class binds. Every field is
 * non-null, because bind refuses to build an instance while any of them is absent.
 */
public final class ActivityAboutZenronexBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout only after every child lookup succeeds, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clCnrInfo;

  @NonNull
  public final ConstraintLayout clLicense;

  @NonNull
  public final ConstraintLayout clUpgrade;

  @NonNull
  public final ImageView ivCnrLogo;

  @NonNull
  public final ImageView ivCopyright;

  /**
   * The view under layout_about_toolbar must be this toolbar class or a subclass. Any other type
   * throws ClassCastException at its lookup in bind, not the missing-view error.
   */
  @NonNull
  public final CustomOrderToolbar layoutAboutToolbar;

  @NonNull
  public final TextView licenseInfo;

  @NonNull
  public final ImageView licenseInfoOpen;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBusinessLicenses;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCopyrightTime;

  @NonNull
  public final TextView tvIcpRecord;

  /**
   * Held as a plain View, so any widget type may carry the upgrade_line id without breaking the
   * lookup.
   */
  @NonNull
  public final View upgradeLine;

  /**
   * Only bind calls this, after every lookup has returned a view. Arguments map one-to-one onto
   * the fields and are not checked again here.
   */
  private ActivityAboutZenronexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clCnrInfo, @NonNull ConstraintLayout clLicense,
      @NonNull ConstraintLayout clUpgrade, @NonNull ImageView ivCnrLogo,
      @NonNull ImageView ivCopyright, @NonNull CustomOrderToolbar layoutAboutToolbar,
      @NonNull TextView licenseInfo, @NonNull ImageView licenseInfoOpen,
      @NonNull LinearLayout llLicense, @NonNull RecyclerView rvLicense,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBusinessLicenses,
      @NonNull TextView tvCopyright, @NonNull TextView tvCopyrightTime,
      @NonNull TextView tvIcpRecord, @NonNull View upgradeLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clCenter = clCenter;
    this.clCnrInfo = clCnrInfo;
    this.clLicense = clLicense;
    this.clUpgrade = clUpgrade;
    this.ivCnrLogo = ivCnrLogo;
    this.ivCopyright = ivCopyright;
    this.layoutAboutToolbar = layoutAboutToolbar;
    this.licenseInfo = licenseInfo;
    this.licenseInfoOpen = licenseInfoOpen;
    this.llLicense = llLicense;
    this.rvLicense = rvLicense;
    this.tvAppVersion = tvAppVersion;
    this.tvBusinessLicenses = tvBusinessLicenses;
    this.tvCopyright = tvCopyright;
    this.tvCopyrightTime = tvCopyrightTime;
    this.tvIcpRecord = tvIcpRecord;
    this.upgradeLine = upgradeLine;
  }

  /**
   * This is the view to place on screen when inflate did not attach it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes produce no LayoutParams until it is
   * attached elsewhere.
   */
  @NonNull
  public static ActivityAboutZenronexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutZenronexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams and the
    // returned view is the layout's root rather than the parent. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_about_zenronex, parent, false);
    // A true attachToParent requires a non-null parent; inflate(inflater, null, true) throws
    // NullPointerException here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutZenronexBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first id that was not found.
    // Views later in the order are never searched.
    int id;
    // The labelled block gives every missing view one exit: a break jumps to the error after the
    // block, and the only normal way out is the return inside.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById returns null when no descendant carries the id. The target type comes
      // from the assignment, so a view of the wrong type throws ClassCastException here.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_cnr_info;
      ConstraintLayout clCnrInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCnrInfo == null) {
        break missingId;
      }

      id = R.id.cl_license;
      ConstraintLayout clLicense = ViewBindings.findChildViewById(rootView, id);
      if (clLicense == null) {
        break missingId;
      }

      id = R.id.cl_upgrade;
      ConstraintLayout clUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (clUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_cnr_logo;
      ImageView ivCnrLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCnrLogo == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      ImageView ivCopyright = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.layout_about_toolbar;
      CustomOrderToolbar layoutAboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutToolbar == null) {
        break missingId;
      }

      id = R.id.license_info;
      TextView licenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfo == null) {
        break missingId;
      }

      id = R.id.license_info_open;
      ImageView licenseInfoOpen = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfoOpen == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.rv_license;
      RecyclerView rvLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvLicense == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_business_licenses;
      TextView tvBusinessLicenses = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenses == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_copyright_time;
      TextView tvCopyrightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightTime == null) {
        break missingId;
      }

      id = R.id.tv_icp_record;
      TextView tvIcpRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpRecord == null) {
        break missingId;
      }

      id = R.id.upgrade_line;
      View upgradeLine = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLine == null) {
        break missingId;
      }

      return new ActivityAboutZenronexBinding((ConstraintLayout) rootView, bottomLayout, clCenter,
          clCnrInfo, clLicense, clUpgrade, ivCnrLogo, ivCopyright, layoutAboutToolbar, licenseInfo,
          licenseInfoOpen, llLicense, rvLicense, tvAppVersion, tvBusinessLicenses, tvCopyright,
          tvCopyrightTime, tvIcpRecord, upgradeLine);
    }
    // Turns the numeric id into its package-qualified resource name for the message. For example,
    // a layout missing only tv_icp_record reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
