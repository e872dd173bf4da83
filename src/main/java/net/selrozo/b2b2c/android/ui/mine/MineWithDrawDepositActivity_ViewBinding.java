/*
 * Connects a withdrawal activity's layout views to its fields and routes taps on the submit button
 * to the activity's onViewClicked, then undoes both on unbind. The constructor lets the base
 * binding run first, then looks up each view by resource id and keeps the button view so unbind
 * can later detach its listener. unbind lets the base class clear its part first, then nulls every
 * field it set here so the activity no longer holds the views.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MineWithDrawDepositActivity_ViewBinding<T extends MineWithDrawDepositActivity> extends BaseActivity_ViewBinding<T> {
  private View btnSubmitViewClickListener;

  public MineWithDrawDepositActivity_ViewBinding(final T target, View view) {
    super(target, view);

    // Each required lookup throws if the id is missing from the layout or the view is not the
    // stated type; the quoted text names the field in that error.
    target.ivMoneyBag = Utils.findRequiredViewAsType(view, R.id.ivMoneyBag, "field 'ivMoneyBag'", ImageView.class);
    target.mineDepositNum = Utils.findRequiredViewAsType(view, R.id.mine_deposit_num, "field 'mineDepositNum'", TextView.class);
    target.etCashWithdrawalAmount = Utils.findRequiredViewAsType(view, R.id.etCashWithdrawalAmount, "field 'etCashWithdrawalAmount'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(view, R.id.etBankName, "field 'etBankName'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(view, R.id.etBankAccount, "field 'etBankAccount'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(view, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(view, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.llCashWithdrawalAmount = Utils.findRequiredViewAsType(view, R.id.llCashWithdrawalAmount, "field 'llCashWithdrawalAmount'", LinearLayout.class);
    View view1 = Utils.findRequiredView(view, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view1, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitViewClickListener = view1;
    // The debouncing listener ignores further taps until the main thread next runs its queue, so a
    // fast double tap calls onViewClicked only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cast into a local before super.unbind() runs, so the fields below are cleared
    // through that local.
    MineWithDrawDepositActivity target = (MineWithDrawDepositActivity) this.target;
    super.unbind();

    target.ivMoneyBag = null;
    target.mineDepositNum = null;
    target.etCashWithdrawalAmount = null;
    target.etBankName = null;
    target.etBankAccount = null;
    target.etUsername = null;
    target.etPassword = null;
    target.llCashWithdrawalAmount = null;
    target.btnSubmit = null;

    // Detaching the listener drops the button's reference to the anonymous class, which itself
    // holds the activity.
    btnSubmitViewClickListener.setOnClickListener(null);
    (btnSubmitViewClickListener) = null;
  }
}
