/*
 * Holds typed references to the views of the dialog_province layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twelve child views by id in a fixed order. It either returns an instance with every public
 * field filled, or throws before any instance exists. The root itself must be a ConstraintLayout,
 * since bind casts it to that type.
 */
package com.belralix.goods.databinding;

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

import com.belralix.goods.R;

public final class DialogProvinceBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot; every public field below is a descendant
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private DialogProvinceBinding(@NonNull ConstraintLayout rootView, @NonNull View ivCityIndicator,
      @NonNull View ivCountryIndicator, @NonNull View ivProvinceIndicator,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llContent, @NonNull LinearLayout llCountry,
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

  /**
   * Returns the layout root rather than any child; this is the view a caller attaches to show the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // while still returning the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_province, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProvinceBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // absent.
    int id;
    // A failed lookup breaks out of this labeled block and skips the remaining lookups and the
    // constructor; reaching the code after the block therefore means a required view is missing.
    // Example: if both ll_city and tv_country are absent, the break at ll_city comes first and
    // only ll_city is reported.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all twelve lookups have succeeded.
      return new DialogProvinceBinding((ConstraintLayout) rootView, ivCityIndicator,
          ivCountryIndicator, ivProvinceIndicator, llCity, llContent, llCountry, llProvince,
          rvContent, tvCity, tvCountry, tvProvince, vBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
