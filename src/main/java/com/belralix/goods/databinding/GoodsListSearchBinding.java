/*
 * Binds goods_list_search, a LinearLayout root containing a relative search container, a search
 * icon and two text views. bind treats the root itself as homeConsLayout and then looks up the
 * other four ids in order, so getRoot() and homeConsLayout return the same object. The first id
 * not found ends the lookup and is named in a NullPointerException.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class GoodsListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout homeConsLayout;

  @NonNull
  public final RelativeLayout homeSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  private GoodsListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeConsLayout, @NonNull RelativeLayout homeSearch,
      @NonNull ImageView ivSearch, @NonNull TextView tvHotSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.homeSearch = homeSearch;
    this.ivSearch = ivSearch;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root instead of searching means this view never reaches the missing-id path; a
      // root of any other type throws ClassCastException here, before any id is checked.
      LinearLayout homeConsLayout = (LinearLayout) rootView;

      // id is first assigned here, ahead of the first break, so it is always set when the
      // exception path reads it; with only tv_search absent, the message names tv_search.
      id = R.id.home_search;
      RelativeLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new GoodsListSearchBinding((LinearLayout) rootView, homeConsLayout, homeSearch,
          ivSearch, tvHotSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
