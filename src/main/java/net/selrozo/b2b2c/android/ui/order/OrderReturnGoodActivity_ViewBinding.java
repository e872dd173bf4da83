/*
 * Binds the views of an order return screen to fields of the target activity with ButterKnife's
 * lookup helpers, and routes clicks on the reason row and the commit button to the activity's
 * onClick. The constructor first lets the base binding run. It then resolves each view from the
 * source view and fails if a required id is missing or has the wrong type. unbind reverses this by
 * clearing every field and detaching both click listeners. It relies on the two stored views that
 * the constructor sets.
 */
package net.selrozo.b2b2c.android.ui.order;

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
import net.selrozo.b2b2c.android.custom.MyGridView;

public class OrderReturnGoodActivity_ViewBinding<T extends OrderReturnGoodActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener from this exact view, since target.llReason is set to
   * null before the listeners are detached.
   */
  private View llReasonView;

  private View btnCommitView;

  public OrderReturnGoodActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.ivGoodPic, "field 'ivGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvGoodsSPec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSPec, "field 'tvGoodsSPec'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodPrice, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.btnOrderMoney = Utils.findRequiredViewAsType(source, R.id.btnOrderMoney, "field 'btnOrderMoney'", TextView.class);
    target.btnOrderGood = Utils.findRequiredViewAsType(source, R.id.btnOrderGood, "field 'btnOrderGood'", TextView.class);
    target.llOrderRefund = Utils.findRequiredViewAsType(source, R.id.llOrderRefund, "field 'llOrderRefund'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    // Looked up as a plain View first so the same object can both be cast into the field and
    // receive the listener. The message names the field and the method for the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.llReason, "field 'llReason' and method 'onClick'");
    target.llReason = Utils.castView(view, R.id.llReason, "field 'llReason'", LinearLayout.class);
    llReasonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, so the activity has to tell the two sources apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.etRefundPrice, "field 'etRefundPrice'", EditText.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
    target.etRefundNum = Utils.findRequiredViewAsType(source, R.id.etRefundNum, "field 'etRefundNum'", EditText.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tvMaxNum, "field 'tvMaxNum'", TextView.class);
    target.etBuyerMessage = Utils.findRequiredViewAsType(source, R.id.etBuyerMessage, "field 'etBuyerMessage'", EditText.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() runs, so the clearing below does not depend on
    // this.target afterward.
    T target = this.target;

    super.unbind();

    target.tvStoreName = null;
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.tvGoodsSPec = null;
    target.tvGoodPrice = null;
    target.tvGoodsNum = null;
    target.btnOrderMoney = null;
    target.btnOrderGood = null;
    target.llOrderRefund = null;
    target.tvReason = null;
    target.llReason = null;
    target.etRefundPrice = null;
    target.tvMaxPrice = null;
    target.etRefundNum = null;
    target.tvMaxNum = null;
    target.etBuyerMessage = null;
    target.gvPhoto = null;
    target.btnCommit = null;

    // The listeners are detached and the stored views dropped so neither keeps the activity
    // reachable after unbinding.
    llReasonView.setOnClickListener(null);
    llReasonView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
