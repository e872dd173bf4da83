/*
 * Binds the item_goods_detail_product_qualification layout. Its ConstraintLayout root doubles as
 * the consLayoutQualification reference, and a RecyclerView, an ImageView and a TextView are found
 * beneath it. inflate builds the tree and passes its root to bind, which looks up the three
 * children in order and constructs the holder only when all of them exist.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsDetailProductQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayoutQualification;

  @NonNull
  public final RecyclerView pqRv;

  @NonNull
  public final ImageView tvAskNum;

  @NonNull
  public final TextView tvContent;

  private ItemGoodsDetailProductQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayoutQualification, @NonNull RecyclerView pqRv,
      @NonNull ImageView tvAskNum, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.consLayoutQualification = consLayoutQualification;
    this.pqRv = pqRv;
    this.tvAskNum = tvAskNum;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailProductQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailProductQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_product_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailProductQualificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this view, so it is cast rather than looked up; consLayoutQualification
      // and getRoot return the same object. This cast runs before the block's first lookup, so a
      // wrong root type fails with ClassCastException ahead of any missing-ID check.
      ConstraintLayout consLayoutQualification = (ConstraintLayout) rootView;

      // id is only set from here on, so every break below leaves it at the ID that just failed;
      // for example, it holds tv_ask_num when pq_rv was found but tv_ask_num was not.
      id = R.id.pq_rv;
      RecyclerView pqRv = ViewBindings.findChildViewById(rootView, id);
      if (pqRv == null) {
        break missingId;
      }

      id = R.id.tv_ask_num;
      ImageView tvAskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAskNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemGoodsDetailProductQualificationBinding((ConstraintLayout) rootView,
          consLayoutQualification, pqRv, tvAskNum, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
