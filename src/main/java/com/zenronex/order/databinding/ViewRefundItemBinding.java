/*
 * Binds the four text views of the view_refund_item layout under a ConstraintLayout root. inflate
 * creates the layout and always ends in bind, which can also take a root inflated elsewhere. bind
 * looks up each ID in order and either returns a binding with all four fields set or throws,
 * naming the first ID it could not find.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewRefundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRefundAccount;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundName;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Private: instances exist only after bind has found all four views.
   */
  private ViewRefundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRefundAccount, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvRefundName, @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.tvRefundAccount = tvRefundAccount;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundName = tvRefundName;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; addView below attaches on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; for example, if tv_refund_account and tv_refund_money are found
    // but tv_refund_name is not, the break leaves id as R.id.tv_refund_name, and the lookup for
    // tv_refund_time never runs.
    missingId: {
      id = R.id.tv_refund_account;
      TextView tvRefundAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAccount == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_name;
      TextView tvRefundName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundName == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewRefundItemBinding((ConstraintLayout) rootView, tvRefundAccount, tvRefundMoney,
          tvRefundName, tvRefundTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a null field or a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
