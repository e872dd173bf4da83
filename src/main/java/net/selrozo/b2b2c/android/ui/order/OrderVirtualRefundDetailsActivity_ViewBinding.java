/*
 * Binds twenty views from the inflated layout onto the target activity's fields by resource ID,
 * after the base binding has done its own lookups. Each lookup fails with an exception naming the
 * field if the view is missing or has the wrong type. There are no click handlers here, so unbind
 * only has to clear the fields, and it does so after the base class has unbound.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of the activity reuse this binding, with the fields assigned
 * on that subclass instance.
 */
public class OrderVirtualRefundDetailsActivity_ViewBinding<T extends OrderVirtualRefundDetailsActivity> extends BaseActivity_ViewBinding<T> {
  public OrderVirtualRefundDetailsActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so fields it owns are already set before these lookups.
    super(target, source);

    // The quoted text is used only in the exception message when the lookup fails, so it has to
    // match the field it describes.
    target.tvRequestName = Utils.findRequiredViewAsType(source, R.id.tvRequestName, "field 'tvRequestName'", TextView.class);
    target.tvRefundGoods = Utils.findRequiredViewAsType(source, R.id.tvRefundGoods, "field 'tvRefundGoods'", TextView.class);
    target.tvRefundGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvRefundGoodsContent, "field 'tvRefundGoodsContent'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tvRefundState, "field 'tvRefundState'", TextView.class);
    target.tvRefundStateContent = Utils.findRequiredViewAsType(source, R.id.tvRefundStateContent, "field 'tvRefundStateContent'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvApplyTimeContent = Utils.findRequiredViewAsType(source, R.id.tvApplyTimeContent, "field 'tvApplyTimeContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvReasonName = Utils.findRequiredViewAsType(source, R.id.tvReasonName, "field 'tvReasonName'", TextView.class);
    target.tvReasonInfo = Utils.findRequiredViewAsType(source, R.id.tvReasonInfo, "field 'tvReasonInfo'", TextView.class);
    target.tvVirtualCode = Utils.findRequiredViewAsType(source, R.id.tvVirtualCode, "field 'tvVirtualCode'", TextView.class);
    target.tvVirtualCodeContent = Utils.findRequiredViewAsType(source, R.id.tvVirtualCodeContent, "field 'tvVirtualCodeContent'", TextView.class);
    target.tvDisposeRemark = Utils.findRequiredViewAsType(source, R.id.tvDisposeRemark, "field 'tvDisposeRemark'", TextView.class);
    target.tvDisposeTime = Utils.findRequiredViewAsType(source, R.id.tvDisposeTime, "field 'tvDisposeTime'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundPrice, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundDetails = Utils.findRequiredViewAsType(source, R.id.tvRefundDetails, "field 'tvRefundDetails'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    target.tvPdAmount = Utils.findRequiredViewAsType(source, R.id.tvPdAmount, "field 'tvPdAmount'", TextView.class);
    // This is the only lookup that expects a LinearLayout; the nineteen before it all expect
    // TextView.
    target.llRefundDetails = Utils.findRequiredViewAsType(source, R.id.llRefundDetails, "field 'llRefundDetails'", LinearLayout.class);
  }

  @Override public void unbind() {
    // The target is copied into a local before super.unbind(), so the clearing below still reaches
    // the activity even if the base unbind drops its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the fields releases the views along with the layout. Activity code that touches
    // these fields after unbind will see null.
    target.tvRequestName = null;
    target.tvRefundGoods = null;
    target.tvRefundGoodsContent = null;
    target.tvRefundState = null;
    target.tvRefundStateContent = null;
    target.tvApplyTime = null;
    target.tvApplyTimeContent = null;
    target.tvMoney = null;
    target.tvReasonName = null;
    target.tvReasonInfo = null;
    target.tvVirtualCode = null;
    target.tvVirtualCodeContent = null;
    target.tvDisposeRemark = null;
    target.tvDisposeTime = null;
    target.tvRefundPrice = null;
    target.tvRefundDetails = null;
    target.tvPaymentName = null;
    target.tvPaymentAmount = null;
    target.tvPdAmount = null;
    target.llRefundDetails = null;
  }
}
