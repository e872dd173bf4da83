/*
 * Binds the commission setting fragment's views without a base binding, implementing Unbinder
 * directly and keeping the target itself. Ten required views are found by id in the source and
 * assigned to the fragment's fields. Clicks on the bank-name field and on the apply text both go
 * to the target's onViewClicked. unbind clears the fields and listeners, then nulls the target, so
 * a second unbind is refused.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class CommissionSettingFragment_ViewBinding<T extends CommissionSettingFragment> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  private View bankNameView;

  private View applyView;

  public CommissionSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvIDCard = Utils.findRequiredViewAsType(source, R.id.tvIDCard, "field 'mTvIDCard'", TextView.class);
    target.mEtPayPerson = Utils.findRequiredViewAsType(source, R.id.etPayPerson, "field 'mEtPayPerson'", EditText.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'mEtAccount'", EditText.class);
    // The bank-name EditText is also clickable. Its clicks share onViewClicked with the apply
    // text, so the handler must distinguish the two by view.
    view = Utils.findRequiredView(source, R.id.etBankName, "field 'mEtBankName' and method 'onViewClicked'");
    target.mEtBankName = Utils.castView(view, R.id.etBankName, "field 'mEtBankName'", EditText.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.tvApply, "field 'mTvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRbBank = Utils.findRequiredViewAsType(source, R.id.rbBank, "field 'mRbBank'", RadioButton.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rbAlipay, "field 'mRbAlipay'", RadioButton.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.llBank, "field 'llBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the last step of a successful call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvIDCard = null;
    target.mEtPayPerson = null;
    target.mEtAccount = null;
    target.mEtBankName = null;
    target.mTvApply = null;
    target.mRbBank = null;
    target.mRbAlipay = null;
    target.llBank = null;

    // Listeners are detached through the saved views, since the matching target fields were nulled
    // just above.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    applyView.setOnClickListener(null);
    applyView = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
