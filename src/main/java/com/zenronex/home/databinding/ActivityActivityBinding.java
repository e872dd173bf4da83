/*
 * Gives typed access to the views of the activity_activity layout. Either inflate method loads the
 * layout and passes its root to bind. bind looks up ten child views by id, in alphabetical order
 * of their id names, and takes clRoot from the root itself. It builds an instance only when every
 * lookup succeeds; otherwise the first id that found nothing is turned into its resource name and
 * thrown in a NullPointerException.
 */
package com.zenronex.home.databinding;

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

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.home.R;

public final class ActivityActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInvalid;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final ZenronexClassicsFooter fotter;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  /**
   * Private, so every instance comes from bind after all eleven public view fields have been found
   * or cast. The fields are set once and never reassigned.
   */
  private ActivityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInvalid, @NonNull ConstraintLayout clRoot,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull ZenronexClassicsFooter fotter,
      @NonNull ImageView icBack, @NonNull ImageView ivBackground, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent, @NonNull TextView tvTitle,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clInvalid = clInvalid;
    this.clRoot = clRoot;
    this.crlContent = crlContent;
    this.fotter = fotter;
    this.icBack = icBack;
    this.ivBackground = ivBackground;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    // The success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_invalid;
      ConstraintLayout clInvalid = ViewBindings.findChildViewById(rootView, id);
      if (clInvalid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. id is left
      // unchanged because no lookup happens here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ActivityActivityBinding((ConstraintLayout) rootView, clInvalid, clRoot, crlContent,
          fotter, icBack, ivBackground, ivShare, llContent, rvContent, tvTitle, vBackground);
    }
    // Example: if cl_invalid and crl_content are found but fotter is not, id still holds
    // R.id.fotter and the message ends with its name in package:id/fotter form. Only the first
    // missing id is reported, even when later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
