package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;
import com.zenronex.baselibrary.widget.view.CnrCounterView;

/**
 * Typed references to the views of activity_counter. bind looks each one up once, so every field is
 * set and non-null.
 */
public final class ActivityCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLimit;

  @NonNull
  public final CnrCounterView ccvContent;

  private ActivityCounterBinding(@NonNull LinearLayout rootView, @NonNull Button btnLimit,
      @NonNull CnrCounterView ccvContent) {
    this.rootView = rootView;
    this.btnLimit = btnLimit;
    this.ccvContent = ccvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_limit;
      Button btnLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnLimit == null) {
        break missingId;
      }

      id = R.id.ccv_content;
      CnrCounterView ccvContent = ViewBindings.findChildViewById(rootView, id);
      if (ccvContent == null) {
        break missingId;
      }

      return new ActivityCounterBinding((LinearLayout) rootView, btnLimit, ccvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
