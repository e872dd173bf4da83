/*
 * Binds the withdrawal screen's views into an activity of type T after the base binding. Eight
 * required views are looked up by id and stored in the target's fields. Only the apply text gets a
 * click listener, which forwards to the target's onClick. unbind clears those fields and detaches
 * that one listener.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class CommissionWithdrawActivity_ViewBinding<T extends CommissionWithdrawActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the apply listener.
   */
  private View applyView;

  public CommissionWithdrawActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mTvBalance'", TextView.class);
    target.mTvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'mTvAccountType'", TextView.class);
    target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'mTvAccountName'", TextView.class);
    target.mTvAccountNum = Utils.findRequiredViewAsType(source, R.id.tvAccountNum, "field 'mTvAccountNum'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'mEtNum'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    // Fails fast if tvApply is absent or is not a TextView, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'mTvApply' and method 'onClick'");
    target.mTvApply = Utils.castView(view, R.id.tvApply, "field 'mTvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivMoneyBag = Utils.findRequiredViewAsType(source, R.id.ivMoneyBag, "field 'ivMoneyBag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field clears below still reach the activity.
    T target = this.target;
    super.unbind();

    target.mTvBalance = null;
    target.mTvAccountType = null;
    target.mTvAccountName = null;
    target.mTvAccountNum = null;
    target.mEtNum = null;
    target.mEtPwd = null;
    target.mTvApply = null;
    target.ivMoneyBag = null;

    // Removing the listener means the view no longer reaches the activity through the anonymous
    // class that captured target.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
