/*
 * Binds a province-picker dialog layout to typed final fields under a ConstraintLayout root. The
 * layout holds three tab rows, each with a container, a label and an indicator, plus a content
 * container, a RecyclerView and a background view. The inflate overloads load the layout and pass
 * its root to bind. bind resolves twelve ids one after another and constructs the binding only
 * when every view is found. The first missing id stops the search, and its resource name goes into
 * the NullPointerException. Callers read the public fields directly, so each one is non-null for
 * the life of a binding.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

public final class DialogProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three indicator fields are typed as plain View, so callers reach only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View ivCityIndicator;

  @NonNull
  public final View ivCountryIndicator;

  @NonNull
  public final View ivProvinceIndicator;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llProvince;

  /**
   * The one list view in the layout; this binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final View vBackground;

  private DialogProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivCityIndicator, @NonNull View ivCountryIndicator,
      @NonNull View ivProvinceIndicator, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llProvince, @NonNull RecyclerView rvContent, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvProvince, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivCityIndicator = ivCityIndicator;
    this.ivCountryIndicator = ivCountryIndicator;
    this.ivProvinceIndicator = ivProvinceIndicator;
    this.llCity = llCity;
    this.llContent = llContent;
    this.llCountry = llCountry;
    this.llProvince = llProvince;
    this.rvContent = rvContent;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, which keeps the parent's layout parameters. It is
   * added to parent only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static DialogProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProvinceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, with id updated before each, so the thrown message names the
    // earliest missing view. If llCity and tvProvince were both absent, only ll_city would be
    // reported, since the block exits at that check.
    missingId: {
      id = R.id.iv_city_indicator;
      View ivCityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCityIndicator == null) {
        break missingId;
      }

      id = R.id.iv_country_indicator;
      View ivCountryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIndicator == null) {
        break missingId;
      }

      id = R.id.iv_province_indicator;
      View ivProvinceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivProvinceIndicator == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // All twelve children are non-null at this point. The cast still requires the root view to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new DialogProvinceBinding((ConstraintLayout) rootView, ivCityIndicator,
          ivCountryIndicator, ivProvinceIndicator, llCity, llContent, llCountry, llProvince,
          rvContent, tvCity, tvCountry, tvProvince, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
