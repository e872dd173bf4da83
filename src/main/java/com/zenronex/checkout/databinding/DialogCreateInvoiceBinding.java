/*
 * Binds the dialog_create_invoice layout to a set of typed fields, one per required child view,
 * plus the root ConstraintLayout. Inflation goes through one of two inflate methods, which both
 * call bind, or bind is called directly on a root already inflated elsewhere. bind looks up
 * twenty-seven children one after another and either constructs the binding with all of them or
 * throws a NullPointerException carrying the resource name of the first id it could not find. The
 * fields are final and public, so callers read and drive the views directly while the binding
 * itself keeps no other state.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.checkout.R;

/**
 * A final class whose only constructor is private, so every instance comes from bind and therefore
 * has all twenty-seven child references set.
 */
public final class DialogCreateInvoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind is what lets the root be stored and returned as
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShj;

  @NonNull
  public final ConstraintLayout clCreateInvoice;

  @NonNull
  public final View createInvoiceBg;

  @NonNull
  public final EditText etCompanyEmail;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etInvoiceCode;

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

  @NonNull
  public final ImageView ivCreateInvoiceClose;

  @NonNull
  public final LinearLayout llCreateInvoiceInfo;

  @NonNull
  public final LinearLayout llInvoiceCompany;

  @NonNull
  public final LinearLayout llInvoicePerson;

  @NonNull
  public final RadioButton rbCreateInvoice;

  @NonNull
  public final RadioButton rbCreateInvoiceCompany;

  @NonNull
  public final RadioButton rbCreateInvoicePerson;

  @NonNull
  public final RadioButton rbNoCreateInvoice;

  @NonNull
  public final RadioGroup rgCreateInvoice;

  @NonNull
  public final RadioGroup rgCreateInvoiceType;

  @NonNull
  public final TextView tvCreateInvoiceOk;

  /**
   * A custom TextView subclass from the base library; bind's lookup for it fails with
   * ClassCastException if the layout places a view of another class at that id.
   */
  @NonNull
  public final WeightPrinterTextView tvCreateInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceUnderTip;

  /**
   * Takes the root first and then the children in the same order bind finds them; bind passes each
   * one only after checking it for null.
   */
  private DialogCreateInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbShj,
      @NonNull ConstraintLayout clCreateInvoice, @NonNull View createInvoiceBg,
      @NonNull EditText etCompanyEmail, @NonNull EditText etCompanyName,
      @NonNull EditText etInvoiceCode, @NonNull EditText etPersonEmail,
      @NonNull EditText etPersonName, @NonNull EditText etSpecialAddress,
      @NonNull EditText etSpecialBank, @NonNull EditText etSpecialBankAccount,
      @NonNull EditText etSpecialCode, @NonNull EditText etSpecialEmail,
      @NonNull EditText etSpecialTitle, @NonNull ImageView ivCreateInvoiceClose,
      @NonNull LinearLayout llCreateInvoiceInfo, @NonNull LinearLayout llInvoiceCompany,
      @NonNull LinearLayout llInvoicePerson, @NonNull RadioButton rbCreateInvoice,
      @NonNull RadioButton rbCreateInvoiceCompany, @NonNull RadioButton rbCreateInvoicePerson,
      @NonNull RadioButton rbNoCreateInvoice, @NonNull RadioGroup rgCreateInvoice,
      @NonNull RadioGroup rgCreateInvoiceType, @NonNull TextView tvCreateInvoiceOk,
      @NonNull WeightPrinterTextView tvCreateInvoiceTitle, @NonNull TextView tvInvoiceUnderTip) {
    this.rootView = rootView;
    this.cbShj = cbShj;
    this.clCreateInvoice = clCreateInvoice;
    this.createInvoiceBg = createInvoiceBg;
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyName = etCompanyName;
    this.etInvoiceCode = etInvoiceCode;
    this.etPersonEmail = etPersonEmail;
    this.etPersonName = etPersonName;
    this.etSpecialAddress = etSpecialAddress;
    this.etSpecialBank = etSpecialBank;
    this.etSpecialBankAccount = etSpecialBankAccount;
    this.etSpecialCode = etSpecialCode;
    this.etSpecialEmail = etSpecialEmail;
    this.etSpecialTitle = etSpecialTitle;
    this.ivCreateInvoiceClose = ivCreateInvoiceClose;
    this.llCreateInvoiceInfo = llCreateInvoiceInfo;
    this.llInvoiceCompany = llInvoiceCompany;
    this.llInvoicePerson = llInvoicePerson;
    this.rbCreateInvoice = rbCreateInvoice;
    this.rbCreateInvoiceCompany = rbCreateInvoiceCompany;
    this.rbCreateInvoicePerson = rbCreateInvoicePerson;
    this.rbNoCreateInvoice = rbNoCreateInvoice;
    this.rgCreateInvoice = rgCreateInvoice;
    this.rgCreateInvoiceType = rgCreateInvoiceType;
    this.tvCreateInvoiceOk = tvCreateInvoiceOk;
    this.tvCreateInvoiceTitle = tvCreateInvoiceTitle;
    this.tvInvoiceUnderTip = tvInvoiceUnderTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance every time, the one bind received and cast.
    return rootView;
  }

  @NonNull
  public static DialogCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent makes the inflater ignore the root's layout attributes, so sizing
    // comes from whatever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given here so the root's layout attributes are resolved against it,
    // while false keeps the inflater from attaching and makes it return the layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.dialog_create_invoice, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; with attachToParent true the parent must be
      // non-null, or addView throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCreateInvoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still in "id".
    int id;
    // Every lookup stores its id before searching, so when any of them breaks out of this block,
    // id is definitely assigned and holds the id of the view that was not found; the checks run in
    // id-name order and stop at the first absent one.
    missingId: {
      id = R.id.cb_shj;
      // Each lookup searches below the root; its generic result is cast to the declared type on
      // assignment, so a wrong-class view fails here with ClassCastException rather than as a
      // missing id.
      CheckBox cbShj = ViewBindings.findChildViewById(rootView, id);
      if (cbShj == null) {
        break missingId;
      }

      id = R.id.cl_create_invoice;
      ConstraintLayout clCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clCreateInvoice == null) {
        break missingId;
      }

      id = R.id.create_invoice_bg;
      View createInvoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (createInvoiceBg == null) {
        break missingId;
      }

      id = R.id.et_company_email;
      EditText etCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyEmail == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_invoice_code;
      EditText etInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceCode == null) {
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

      id = R.id.iv_create_invoice_close;
      ImageView ivCreateInvoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateInvoiceClose == null) {
        break missingId;
      }

      id = R.id.ll_create_invoice_info;
      LinearLayout llCreateInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCreateInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.ll_invoice_company;
      LinearLayout llInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.ll_invoice_person;
      LinearLayout llInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePerson == null) {
        break missingId;
      }

      id = R.id.rb_create_invoice;
      RadioButton rbCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbCreateInvoice == null) {
        break missingId;
      }

      id = R.id.rb_create_invoice_company;
      RadioButton rbCreateInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCreateInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.rb_create_invoice_person;
      RadioButton rbCreateInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (rbCreateInvoicePerson == null) {
        break missingId;
      }

      id = R.id.rb_no_create_invoice;
      RadioButton rbNoCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbNoCreateInvoice == null) {
        break missingId;
      }

      id = R.id.rg_create_invoice;
      RadioGroup rgCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rgCreateInvoice == null) {
        break missingId;
      }

      id = R.id.rg_create_invoice_type;
      RadioGroup rgCreateInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rgCreateInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_create_invoice_ok;
      TextView tvCreateInvoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInvoiceOk == null) {
        break missingId;
      }

      id = R.id.tv_create_invoice_title;
      // Found the same way as the others; it is the only lookup here whose declared type comes
      // from outside the platform and AndroidX widget classes.
      WeightPrinterTextView tvCreateInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_under_tip;
      TextView tvInvoiceUnderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceUnderTip == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the ConstraintLayout cast here
      // throws ClassCastException if the root is some other kind of view.
      return new DialogCreateInvoiceBinding((ConstraintLayout) rootView, cbShj, clCreateInvoice,
          createInvoiceBg, etCompanyEmail, etCompanyName, etInvoiceCode, etPersonEmail, etPersonName,
          etSpecialAddress, etSpecialBank, etSpecialBankAccount, etSpecialCode, etSpecialEmail,
          etSpecialTitle, ivCreateInvoiceClose, llCreateInvoiceInfo, llInvoiceCompany,
          llInvoicePerson, rbCreateInvoice, rbCreateInvoiceCompany, rbCreateInvoicePerson,
          rbNoCreateInvoice, rgCreateInvoice, rgCreateInvoiceType, tvCreateInvoiceOk,
          tvCreateInvoiceTitle, tvInvoiceUnderTip);
    }
    // For example, if the layout lacked both et_person_name and rg_create_invoice, the loop would
    // stop at et_person_name, and the message would end with that entry's full
    // "package:id/et_person_name" resource name, not the later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
