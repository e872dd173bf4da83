/*
 * Binds nine TextView fields of the target activity to views looked up by id in the source layout,
 * after the base activity binding has made its own bindings, and sets those fields back to null on
 * unbind.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class WithdrawDetailActivity_ViewBinding<T extends WithdrawDetailActivity> extends BaseActivity_ViewBinding<T> {
  public WithdrawDetailActivity_ViewBinding(T target, View source) {
    // The base constructor runs first so its bindings exist before these. Each lookup throws
    // IllegalStateException, naming the field in its message, if the id is missing or the view is
    // not a TextView, so a layout change fails on binding.
    super(target, source);

    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'mTvNo'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mTvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'mTvAccountType'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'mTvAccount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'mTvBankName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'mTvPayTime'", TextView.class);
  }

  @Override public void unbind() {
    // The target is kept in a local before super.unbind() so the fields below can still be cleared
    // even if the base unbind resets the shared target reference.
    T target = this.target;
    super.unbind();

    // Nulling each view reference stops the activity from holding views after unbind.
    target.mTvNo = null;
    target.mTvNum = null;
    target.mTvAccountType = null;
    target.mTvAccount = null;
    target.mTvName = null;
    target.mTvBankName = null;
    target.mTvCreateTime = null;
    target.mTvStatus = null;
    target.mTvPayTime = null;
  }
}
