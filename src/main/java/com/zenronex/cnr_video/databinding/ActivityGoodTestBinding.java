/*
 * Binds the activity_good_test layout: a ConstraintLayout root holding a FloatLikeView and two
 * Buttons, exposed as public final fields. Either inflate overload passes control to bind. bind
 * resolves the three children in declaration order and either returns a fully populated binding or
 * throws.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.view.FloatLikeView;

public final class ActivityGoodTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout id like_btn_01 maps to this camel-cased field name, and praise_01 and praise_02 map the
   * same way.
   */
  @NonNull
  public final FloatLikeView likeBtn01;

  @NonNull
  public final Button praise01;

  @NonNull
  public final Button praise02;

  private ActivityGoodTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatLikeView likeBtn01, @NonNull Button praise01, @NonNull Button praise02) {
    this.rootView = rootView;
    this.likeBtn01 = likeBtn01;
    this.praise01 = praise01;
    this.praise02 = praise02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run like_btn_01, then praise_01, then praise_02. id is overwritten before each
    // lookup. So if like_btn_01 exists but praise_01 is missing, the thrown message names
    // praise_01 and praise_02 is never looked up.
    missingId: {
      id = R.id.like_btn_01;
      FloatLikeView likeBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn01 == null) {
        break missingId;
      }

      id = R.id.praise_01;
      Button praise01 = ViewBindings.findChildViewById(rootView, id);
      if (praise01 == null) {
        break missingId;
      }

      id = R.id.praise_02;
      Button praise02 = ViewBindings.findChildViewById(rootView, id);
      if (praise02 == null) {
        break missingId;
      }

      return new ActivityGoodTestBinding((ConstraintLayout) rootView, likeBtn01, praise01,
          praise02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps the NonNull contract
    // of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
