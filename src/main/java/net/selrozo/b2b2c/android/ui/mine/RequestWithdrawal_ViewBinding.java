/*
 * Binds the first withdrawal screen. Four labels become activity fields, and the update-bank-card
 * and withdraw views get click listeners that both call onClick(View), which branches on the
 * view's id. unbind nulls the labels and detaches both listeners through the saved views.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class RequestWithdrawal_ViewBinding<T extends RequestWithdrawal> extends BaseActivity_ViewBinding<T> {
  private View updateBankcardClickedView;

  private View drawwithClickedView;

  public RequestWithdrawal_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.depositNum = Utils.findRequiredViewAsType(source, R.id.mine_deposit_num, "field 'depositNum'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.tv_request_withdraw_bankname, "field 'bankName'", TextView.class);
    target.bankId = Utils.findRequiredViewAsType(source, R.id.tv_request_withdraw_bankid, "field 'bankId'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_request_withdraw_name, "field 'name'", TextView.class);
    // Neither clickable view is assigned to an activity field, so the ClickedView fields are the
    // only references unbind has for detaching them. A missing id still fails binding, because the
    // lookup is required.
    view = Utils.findRequiredView(source, R.id.update_bankcard, "method 'onClick'");
    updateBankcardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drawwith, "method 'onClick'");
    drawwithClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.depositNum = null;
    target.bankName = null;
    target.bankId = null;
    target.name = null;

    updateBankcardClickedView.setOnClickListener(null);
    updateBankcardClickedView = null;
    drawwithClickedView.setOnClickListener(null);
    drawwithClickedView = null;
  }
}
