/*
 * Gives typed, non-null access to the three views of the activity_recommend_big layout (a
 * CrnmallRefreshLayout, a ZenronexClassicsFooter and a RecyclerView) under a ConstraintLayout
 * root. Both inflate methods end in bind, and bind can also be handed a root inflated elsewhere.
 * bind looks up every required id before constructing anything, and the constructor is private, so
 * an instance exists only when all three views were found.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.list.R;

public final class ActivityRecommendBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 刷新
   */
  @NonNull
  public final CrnmallRefreshLayout crlContent;

  /**
   * footer
   */
  @NonNull
  public final ZenronexClassicsFooter fotter;

  /**
   * 主内容区域
   */
  @NonNull
  public final RecyclerView rvContent;

  private ActivityRecommendBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull ZenronexClassicsFooter fotter,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.crlContent = crlContent;
    this.fotter = fotter;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, so bind
    // below receives the layout's own root. The parent, if any, still supplies layout params, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_recommend_big, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; if
    // crl_content is found but fotter is not, the exception names R.id.fotter.
    missingId: {
      id = R.id.crl_content;
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.fotter;
      ZenronexClassicsFooter fotter = ViewBindings.findChildViewById(rootView, id);
      if (fotter == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityRecommendBigBinding((ConstraintLayout) rootView, crlContent, fotter,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
