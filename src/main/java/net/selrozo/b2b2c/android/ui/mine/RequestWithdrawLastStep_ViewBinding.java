/*
 * Binds the final withdrawal screen's layout to its activity. Six display and input views become
 * fields, and the submit view also gets a click listener that calls onSubmit(). unbind nulls those
 * fields and detaches the listener through submitClickedView.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class RequestWithdrawLastStep_ViewBinding<T extends RequestWithdrawLastStep> extends BaseActivity_ViewBinding<T> {
  private View submitClickedView;

  public RequestWithdrawLastStep_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.depositNum = Utils.findRequiredViewAsType(source, R.id.mine_deposit_num, "field 'depositNum'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.tv_last_step_request_withdraw_bankname, "field 'bankName'", TextView.class);
    target.bankId = Utils.findRequiredViewAsType(source, R.id.tv_last_step_request_withdraw_bankid, "field 'bankId'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_last_step_request_withdraw_name, "field 'name'", TextView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_request_withdraw_last_step_money, "field 'etInputMoney'", EditText.class);
    // submit is looked up once and stored both as a TextView field and as submitClickedView. Its
    // listener ignores the clicked view because onSubmit takes no argument.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.et_request_withdraw_last_step_password, "field 'etInputPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.depositNum = null;
    target.bankName = null;
    target.bankId = null;
    target.name = null;
    target.etInputMoney = null;
    target.submit = null;
    target.etInputPassword = null;

    // The listener is detached through the saved view, since target.submit was nulled just above.
    // Removing it drops the listener's captured reference to target.
    submitClickedView.setOnClickListener(null);
    submitClickedView = null;
  }
}
