/*
 * Gives typed access to the seven required views of the dialog_input_logistics_number layout.
 * inflate builds the view tree and forwards its root to bind. bind finds each child by id in a
 * fixed order and passes them to the private constructor. If any lookup comes back empty, bind
 * throws with the name of that id. A returned instance therefore never holds a null field.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class DialogInputLogisticsNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; getRoot returns the outer view, not this one.
   */
  @NonNull
  public final ConstraintLayout clInputLogisticsNumber;

  /**
   * The layout's only EditText. The binding reads and writes none of its text.
   */
  @NonNull
  public final EditText etLogisticsNumber;

  /**
   * Declared as a plain View, so any view class placed under R.id.input_logistics_number_bg
   * satisfies bind.
   */
  @NonNull
  public final View inputLogisticsNumberBg;

  /**
   * Declared as an ImageView, so bind needs an ImageView under
   * R.id.tv_input_logistics_number_close.
   */
  @NonNull
  public final ImageView tvInputLogisticsNumberClose;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvRemarkOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind, after checking all seven lookups, is the only way to build an instance.
   */
  private DialogInputLogisticsNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputLogisticsNumber, @NonNull EditText etLogisticsNumber,
      @NonNull View inputLogisticsNumberBg, @NonNull ImageView tvInputLogisticsNumberClose,
      @NonNull TextView tvLogistics, @NonNull TextView tvRemarkOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInputLogisticsNumber = clInputLogisticsNumber;
    this.etLogisticsNumber = etLogisticsNumber;
    this.inputLogisticsNumberBg = inputLogisticsNumberBg;
    this.tvInputLogisticsNumberClose = tvInputLogisticsNumberClose;
    this.tvLogistics = tvLogistics;
    this.tvRemarkOk = tvRemarkOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below does any attaching, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_input_logistics_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputLogisticsNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each miss leaves id set to the lookup that failed, and the first miss in this order wins. If
    // both et_logistics_number and tv_title are missing, et_logistics_number is reported.
    missingId: {
      id = R.id.cl_input_logistics_number;
      ConstraintLayout clInputLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (clInputLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.et_logistics_number;
      EditText etLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.input_logistics_number_bg;
      // The target type is View, so this lookup can fail only when the id is absent, never on a
      // class mismatch.
      View inputLogisticsNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (inputLogisticsNumberBg == null) {
        break missingId;
      }

      id = R.id.tv_input_logistics_number_close;
      ImageView tvInputLogisticsNumberClose = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLogisticsNumberClose == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_remark_ok;
      TextView tvRemarkOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogInputLogisticsNumberBinding((ConstraintLayout) rootView,
          clInputLogisticsNumber, etLogisticsNumber, inputLogisticsNumberBg,
          tvInputLogisticsNumberClose, tvLogistics, tvRemarkOk, tvTitle);
    }
    // Resolves the id of the failed lookup into its full resource name for the message thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
