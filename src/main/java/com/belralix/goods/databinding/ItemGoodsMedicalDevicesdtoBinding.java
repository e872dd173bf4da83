/*
 * Binds the item_goods_medical_devicesdto layout to typed references under a ConstraintLayout
 * root: a nested ConstraintLayout, an image, a RecyclerView, two LinearLayouts and a text view.
 * The inflate overloads create the tree and call bind. bind verifies each of the six children by
 * id before constructing the binding. Any missing child stops binding with a NullPointerException
 * that gives the resource name of that id. All fields are final, so the binding always points at
 * the views found when bind ran.
 */
package com.belralix.goods.databinding;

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

import com.belralix.goods.R;

public final class ItemGoodsMedicalDevicesdtoBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; getRoot returns it, and it is distinct from
   * firstImageLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, looked up by id like the other children rather than taken
   * from the root itself.
   */
  @NonNull
  public final ConstraintLayout firstImageLayout;

  @NonNull
  public final ImageView ivSymbol;

  /**
   * Typed as RecyclerView, so the view with id ivrv must be one, or the lookup's cast throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView ivrv;

  @NonNull
  public final LinearLayout medicalLinearExpand;

  @NonNull
  public final LinearLayout medicalLl;

  @NonNull
  public final TextView tvGoodsdetail;

  private ItemGoodsMedicalDevicesdtoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstImageLayout, @NonNull ImageView ivSymbol,
      @NonNull RecyclerView ivrv, @NonNull LinearLayout medicalLinearExpand,
      @NonNull LinearLayout medicalLl, @NonNull TextView tvGoodsdetail) {
    this.rootView = rootView;
    this.firstImageLayout = firstImageLayout;
    this.ivSymbol = ivSymbol;
    this.ivrv = ivrv;
    this.medicalLinearExpand = medicalLinearExpand;
    this.medicalLl = medicalLl;
    this.tvGoodsdetail = tvGoodsdetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMedicalDevicesdtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the result has no LayoutParams from the XML root until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMedicalDevicesdtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false for attach makes inflate return this layout's root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_goods_medical_devicesdto, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMedicalDevicesdtoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so it is the id reported when this child and later ones are all absent.
      id = R.id.first_image_layout;
      ConstraintLayout firstImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.ivrv;
      RecyclerView ivrv = ViewBindings.findChildViewById(rootView, id);
      if (ivrv == null) {
        break missingId;
      }

      id = R.id.medical_linear_expand;
      // LinearLayout is required here; a view with this id of another type throws
      // ClassCastException on assignment.
      LinearLayout medicalLinearExpand = ViewBindings.findChildViewById(rootView, id);
      if (medicalLinearExpand == null) {
        break missingId;
      }

      id = R.id.medical_ll;
      LinearLayout medicalLl = ViewBindings.findChildViewById(rootView, id);
      if (medicalLl == null) {
        break missingId;
      }

      id = R.id.tv_goodsdetail;
      TextView tvGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsdetail == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root itself to be a
      // ConstraintLayout.
      return new ItemGoodsMedicalDevicesdtoBinding((ConstraintLayout) rootView, firstImageLayout,
          ivSymbol, ivrv, medicalLinearExpand, medicalLl, tvGoodsdetail);
    }
    // Example: when medical_ll is missing, id holds R.id.medical_ll, and tv_goodsdetail is never
    // checked before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
