/*
 * Binds a cnr_live_chat_rv view tree: a ConstraintLayout root holding a Guideline, a RecyclerView
 * and two TextViews, each exposed as a final field. Inflation goes through the two inflate
 * overloads, which end in bind. bind searches for the children in a fixed order and either returns
 * a fully filled binding or throws. The thrown NullPointerException carries the resource name of
 * the first child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

public final class CnrLiveChatRvBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvWelcome;

  private CnrLiveChatRvBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glHorizontal,
      @NonNull RecyclerView liveRv, @NonNull TextView tvBuyText, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.glHorizontal = glHorizontal;
    this.liveRv = liveRv;
    this.tvBuyText = tvBuyText;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrLiveChatRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLiveChatRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given; the parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.cnr_live_chat_rv, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLiveChatRvBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so the break leaves id at the first child that was
    // absent.
    missingId: {
      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.live_rv;
      RecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.tv_buy_text;
      TextView tvBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, which is what makes the @NonNull fields hold.
      return new CnrLiveChatRvBinding((ConstraintLayout) rootView, glHorizontal, liveRv, tvBuyText,
          tvWelcome);
    }
    // The message uses getResourceName, so a missing live_rv shows up as a name ending in
    // id/live_rv rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
