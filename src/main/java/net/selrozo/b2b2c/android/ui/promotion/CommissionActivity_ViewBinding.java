/*
 * Wires the commission screen's views into an activity of type T. The base binding runs first.
 * Each required view is then found by id in the source view and stored in the matching target
 * field, and clicks on the three radio buttons are routed to the target's onClick. unbind undoes
 * this: it clears the same target fields and detaches the three listeners, so the activity keeps
 * no references to views after teardown.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class CommissionActivity_ViewBinding<T extends CommissionActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach this button's listener; the target's own field is cleared
   * separately.
   */
  private View depositBtnRemainView;

  private View depositBtnWithDrawView;

  private View rbSettingsView;

  public CommissionActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // Throws if the id is absent from the source layout, with the message naming the field and
    // method; castView then fails if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.deposit_btnRemain, "field 'deposit_btnRemain' and method 'onClick'");
    target.deposit_btnRemain = Utils.castView(view, R.id.deposit_btnRemain, "field 'deposit_btnRemain'", RadioButton.class);
    depositBtnRemainView = view;
    // The debouncing listener drops rapid repeat clicks. All three buttons share the target's
    // single onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_btnWithDraw, "field 'deposit_btnWithDraw' and method 'onClick'");
    target.deposit_btnWithDraw = Utils.castView(view, R.id.deposit_btnWithDraw, "field 'deposit_btnWithDraw'", RadioButton.class);
    depositBtnWithDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSettings, "field 'rbSettings' and method 'onClick'");
    target.rbSettings = Utils.castView(view, R.id.rbSettings, "field 'rbSettings'", RadioButton.class);
    rbSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mTvBalance'", TextView.class);
    target.mFlFragment = Utils.findRequiredViewAsType(source, R.id.flFragment, "field 'mFlFragment'", FrameLayout.class);
    target.ivMoneyBag = Utils.findRequiredViewAsType(source, R.id.ivMoneyBag, "field 'ivMoneyBag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the field clears below still reach the activity,
    // whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.deposit_btnRemain = null;
    target.deposit_btnWithDraw = null;
    target.rbSettings = null;
    target.mTvBalance = null;
    target.mFlFragment = null;
    target.ivMoneyBag = null;

    // The listeners are removed through the saved views, because the target fields were already
    // nulled above.
    depositBtnRemainView.setOnClickListener(null);
    depositBtnRemainView = null;
    depositBtnWithDrawView.setOnClickListener(null);
    depositBtnWithDrawView = null;
    rbSettingsView.setOnClickListener(null);
    rbSettingsView = null;
  }
}
