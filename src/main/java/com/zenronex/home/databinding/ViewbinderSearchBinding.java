/*
 * Binds the viewbinder_search layout, whose root is a LinearLayout, to typed references for its
 * search container, its icon and its two text views. Both inflate overloads inflate the layout
 * without attaching it and then hand it to bind, which is also the entry point for a view inflated
 * some other way. bind resolves the children in a fixed order. It either returns an instance with
 * every field set or throws, naming the first id it could not find.
 */
package com.zenronex.home.databinding;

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

import com.zenronex.home.R;

/**
 * 搜索框挂件
 *
 */
public final class ViewbinderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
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

  private ViewbinderSearchBinding(@NonNull LinearLayout rootView,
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
  public static ViewbinderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout parameters from a parent, and it stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewbinder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order home_search, iv_search, tv_hot_search, tv_search. If the first two
    // resolve but tv_hot_search does not, id still holds R.id.tv_hot_search when the block is
    // left, and tv_search is never looked up.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout homeConsLayout = (LinearLayout) rootView;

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

      return new ViewbinderSearchBinding((LinearLayout) rootView, homeConsLayout, homeSearch,
          ivSearch, tvHotSearch, tvSearch);
    }
    // getResourceName gives the readable name of the id, ending for example in id/tv_hot_search,
    // so the message does not show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
