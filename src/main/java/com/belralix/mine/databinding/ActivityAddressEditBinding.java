/*
 * Binds the address edit layout to typed fields, including two library text inputs and a library
 * switch. inflate builds the tree from R.layout.activity_address_edit and passes its root to bind.
 * bind looks up fifteen child views by id in a fixed order, and each must exist and have its
 * field's type before the private constructor runs. A missing id ends bind with a
 * NullPointerException naming it; a view of the wrong type surfaces as ClassCastException at its
 * lookup.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.xw.repo.XEditText;

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final XEditText etAddress;

  @NonNull
  public final XEditText etName;

  /**
   * A plain EditText, unlike etAddress and etName, so methods specific to the library input class
   * are not available on it.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView icBack;

  /**
   * Typed as TextView although its id is iv_save, so the layout must put a TextView or subclass
   * under that id. An ImageView there would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view under sb_default must be this library switch class or a subclass, or its lookup
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDefault,
      @NonNull ConstraintLayout clLoading, @NonNull XEditText etAddress, @NonNull XEditText etName,
      @NonNull EditText etPhone, @NonNull EditText etTel, @NonNull ImageView icBack,
      @NonNull TextView ivSave, @NonNull LinearLayout llContent, @NonNull LinearLayout llProvince,
      @NonNull ProgressBar progressBar, @NonNull SwitchButton sbDefault, @NonNull TextView tvArea,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDefault = clDefault;
    this.clLoading = clLoading;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTel = etTel;
    this.icBack = icBack;
    this.ivSave = ivSave;
    this.llContent = llContent;
    this.llProvince = llProvince;
    this.progressBar = progressBar;
    this.sbDefault = sbDefault;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from a parent at inflation; the root's layout_*
    // attributes apply only once it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching is left to addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the first absent view. For
    // instance, a layout without progressBar and without sb_default reports only progressBar,
    // because the search stops at the first failure.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_default;
      ConstraintLayout clDefault = ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.et_address;
      XEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      // This id is camel case, unlike the ids around it, and is looked up under exactly that name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sb_default;
      SwitchButton sbDefault = ViewBindings.findChildViewById(rootView, id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityAddressEditBinding((ConstraintLayout) rootView, clContent, clDefault,
          clLoading, etAddress, etName, etPhone, etTel, icBack, ivSave, llContent, llProvince,
          progressBar, sbDefault, tvArea, tvTitle);
    }
    // The numeric id becomes its resource name so the error identifies the absent view by its id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
