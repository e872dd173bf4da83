/*
 * ButterKnife binding for BindUserBankcard. The constructor looks up each required view by id into
 * the activity's fields and routes clicks on submit and ll_choose_bank to the activity's onClick
 * through debouncing listeners. unbind then nulls those fields and detaches both listeners.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class BindUserBankcard_ViewBinding<T extends BindUserBankcard> extends BaseActivity_ViewBinding<T> {
  /**
   * Both clickable views are kept so that unbind can remove their listeners later.
   */
  private View submitView;
  private View chooseBankView;

  public BindUserBankcard_ViewBinding(final T target, View source) {
    super(target, source);

    // The findRequired helpers throw if the layout lacks the id or the view has another type, so a
    // layout change surfaces right here.
    target.depositNum = Utils.findRequiredViewAsType(source, R.id.mine_deposit_num, "field 'depositNum'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_bind_bankcard_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_bind_bankcard_idcard, "field 'etIdCard'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_bankcard_bankname, "field 'tvBankName'", TextView.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bind_bankcard_bankid, "field 'etBankId'", EditText.class);
    View view;
    // The submit view is both the tvSubmit field and a click target; only the id lookup and the
    // cast are split.
    view = Utils.findRequiredView(source, R.id.submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then forwards
    // one click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank-picker row has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_choose_bank, "method 'onClick'");
    chooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the field nulling below still
    // reaches the activity.
    T target = this.target;
    super.unbind();

    target.depositNum = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvBankName = null;
    target.etBankId = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
  }
}
