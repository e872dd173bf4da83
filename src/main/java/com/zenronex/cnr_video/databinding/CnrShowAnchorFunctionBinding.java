/*
 * Binds the cnr_show_anchor_function view tree: a ConstraintLayout root with a Guideline, a
 * TextView and an included title layout. The title layout is exposed as a nested
 * CnrLiveTopTitleBinding rather than as a plain view. bind finds the title view by ID and then
 * hands it to CnrLiveTopTitleBinding.bind, which checks that layout's own seven children. A
 * failure there throws from the nested bind, so its message names an ID inside the title layout.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

public final class CnrShowAnchorFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical75;

  /**
   * A full binding for the included title layout, not just its root view.
   */
  @NonNull
  public final CnrLiveTopTitleBinding layoutTitle;

  @NonNull
  public final TextView tvViewNum;

  private CnrShowAnchorFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical75, @NonNull CnrLiveTopTitleBinding layoutTitle,
      @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.glVertical75 = glVertical75;
    this.layoutTitle = layoutTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrShowAnchorFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrShowAnchorFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cnr_show_anchor_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrShowAnchorFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the first missing view of
    // this layout.
    missingId: {
      id = R.id.gl_vertical75;
      Guideline glVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical75 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Checks the title layout's own children; if one is missing, its exception propagates
      // directly and never reaches the break below, so tv_view_num here is not searched.
      CnrLiveTopTitleBinding binding_layoutTitle = CnrLiveTopTitleBinding.bind(layoutTitle);

      id = R.id.tv_view_num;
      // Searched from the outer root, so this lookup is not limited to the title view, even though
      // the nested title layout also binds an ID of this name.
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      return new CnrShowAnchorFunctionBinding((ConstraintLayout) rootView, glVertical75,
          binding_layoutTitle, tvViewNum);
    }
    // getResourceName converts the stored ID, here gl_vertical75, layout_title or tv_view_num,
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
