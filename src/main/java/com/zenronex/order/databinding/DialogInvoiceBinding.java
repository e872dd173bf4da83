/*
 * Binds the twelve required views of the dialog_invoice layout, eleven EditTexts and one TextView,
 * to typed fields. inflate creates the tree from that resource and hands its root to bind. bind
 * looks up each id in turn and builds the instance only if every lookup succeeds. On the first
 * missing id, it throws a NullPointerException naming that id. The binding stores references only;
 * any text entered stays in the EditText views.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class DialogInvoiceBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the incoming view to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eleven EditText fields are all held the same way: bound once, final, and never read or
   * written by this class.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPersonEmail;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etSpecialAddress;

  @NonNull
  public final EditText etSpecialBank;

  @NonNull
  public final EditText etSpecialBankAccount;

  @NonNull
  public final EditText etSpecialCode;

  @NonNull
  public final EditText etSpecialEmail;

  @NonNull
  public final EditText etSpecialTitle;

  /**
   * The only field that is not an EditText.
   */
  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind calls it with twelve checked child references plus the root.
   */
  private DialogInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPersonEmail,
      @NonNull EditText etPersonName, @NonNull EditText etSpecialAddress,
      @NonNull EditText etSpecialBank, @NonNull EditText etSpecialBankAccount,
      @NonNull EditText etSpecialCode, @NonNull EditText etSpecialEmail,
      @NonNull EditText etSpecialTitle, @NonNull TextView tvNext) {
    // Final fields, so these assignments in the constructor are the only place each reference is
    // set.
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPersonEmail = etPersonEmail;
    this.etPersonName = etPersonName;
    this.etSpecialAddress = etSpecialAddress;
    this.etSpecialBank = etSpecialBank;
    this.etSpecialBankAccount = etSpecialBankAccount;
    this.etSpecialCode = etSpecialCode;
    this.etSpecialEmail = etSpecialEmail;
    this.etSpecialTitle = etSpecialTitle;
    this.tvNext = tvNext;
  }

  /**
   * Returns the exact view passed to bind, which is the parent of all twelve children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The lookup order decides the id reported. For example, if et_email and tv_next are both
    // missing, the message names et_email.
    missingId: {
      id = R.id.et_code;
      // findChildViewById searches beneath rootView, so an id carried by the root itself does not
      // satisfy this lookup.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_person_email;
      EditText etPersonEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPersonEmail == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.et_special_address;
      EditText etSpecialAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialAddress == null) {
        break missingId;
      }

      id = R.id.et_special_bank;
      EditText etSpecialBank = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialBank == null) {
        break missingId;
      }

      id = R.id.et_special_bank_account;
      // The generic result is cast to EditText at this assignment. A different view class under
      // this id raises ClassCastException instead of the missing-view error.
      EditText etSpecialBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialBankAccount == null) {
        break missingId;
      }

      id = R.id.et_special_code;
      EditText etSpecialCode = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialCode == null) {
        break missingId;
      }

      id = R.id.et_special_email;
      EditText etSpecialEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialEmail == null) {
        break missingId;
      }

      id = R.id.et_special_title;
      EditText etSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reaching this line means all twelve children were found. The cast of the root can still
      // fail with ClassCastException.
      return new DialogInvoiceBinding((ConstraintLayout) rootView, etCode, etEmail, etName,
          etPersonEmail, etPersonName, etSpecialAddress, etSpecialBank, etSpecialBankAccount,
          etSpecialCode, etSpecialEmail, etSpecialTitle, tvNext);
    }
    // Turns the id left by the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no partly bound dialog binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
