/*
 * Gives typed references to the views of the activity_main layout. Both inflate overloads end in
 * bind. bind looks up ten views by id in a fixed order, stops at the first one it cannot find and
 * throws a NullPointerException naming that id. Otherwise it wraps the root, which must be a
 * FrameLayout, together with the views it found.
 */
package com.zenronex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.shop.R;

/**
 * Typed references to the views of activity_main. bind looks each one up once, so every field is
 * set and non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemTab;

  @NonNull
  public final LinearLayout itemTab1;

  @NonNull
  public final LinearLayout itemTab3;

  @NonNull
  public final ImageView lavTabGif;

  @NonNull
  public final ImageView lavTabImg;

  @NonNull
  public final ImageView lavTabImg1;

  @NonNull
  public final ImageView lavTabImg3;

  @NonNull
  public final LinearLayout llPermissionDescription;

  @NonNull
  public final FrameLayout mainframelayout;

  @NonNull
  public final TextView tvPermissionDescriptionMessage;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemTab,
      @NonNull LinearLayout itemTab1, @NonNull LinearLayout itemTab3, @NonNull ImageView lavTabGif,
      @NonNull ImageView lavTabImg, @NonNull ImageView lavTabImg1, @NonNull ImageView lavTabImg3,
      @NonNull LinearLayout llPermissionDescription, @NonNull FrameLayout mainframelayout,
      @NonNull TextView tvPermissionDescriptionMessage) {
    this.rootView = rootView;
    this.itemTab = itemTab;
    this.itemTab1 = itemTab1;
    this.itemTab3 = itemTab3;
    this.lavTabGif = lavTabGif;
    this.lavTabImg = lavTabImg;
    this.lavTabImg1 = lavTabImg1;
    this.lavTabImg3 = lavTabImg3;
    this.llPermissionDescription = llPermissionDescription;
    this.mainframelayout = mainframelayout;
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are not resolved against any
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params even though nothing is attached
   * during inflation. addView then attaches the root only when attachToParent is true, so it is
   * added once.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return and lands on the error code below, with id still
    // holding the lookup that failed. For example, if item_tab and item_tab1 are found but
    // item_tab3 is not, the exception reads "Missing required view with ID: " followed by
    // item_tab3's resource name in package:type/entry form.
    missingId: {
      id = R.id.item_tab;
      LinearLayout itemTab = ViewBindings.findChildViewById(rootView, id);
      if (itemTab == null) {
        break missingId;
      }

      id = R.id.item_tab1;
      LinearLayout itemTab1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTab1 == null) {
        break missingId;
      }

      id = R.id.item_tab3;
      LinearLayout itemTab3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTab3 == null) {
        break missingId;
      }

      id = R.id.lav_tab_gif;
      ImageView lavTabGif = ViewBindings.findChildViewById(rootView, id);
      if (lavTabGif == null) {
        break missingId;
      }

      id = R.id.lav_tab_img;
      ImageView lavTabImg = ViewBindings.findChildViewById(rootView, id);
      if (lavTabImg == null) {
        break missingId;
      }

      id = R.id.lav_tab_img1;
      ImageView lavTabImg1 = ViewBindings.findChildViewById(rootView, id);
      if (lavTabImg1 == null) {
        break missingId;
      }

      id = R.id.lav_tab_img3;
      ImageView lavTabImg3 = ViewBindings.findChildViewById(rootView, id);
      if (lavTabImg3 == null) {
        break missingId;
      }

      id = R.id.ll_permission_description;
      LinearLayout llPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionDescription == null) {
        break missingId;
      }

      id = R.id.mainframelayout;
      FrameLayout mainframelayout = ViewBindings.findChildViewById(rootView, id);
      if (mainframelayout == null) {
        break missingId;
      }

      id = R.id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityMainBinding((FrameLayout) rootView, itemTab, itemTab1, itemTab3, lavTabGif,
          lavTabImg, lavTabImg1, lavTabImg3, llPermissionDescription, mainframelayout,
          tvPermissionDescriptionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
