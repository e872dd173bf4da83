/*
 * Looks up each display view of RechargeOrderDetail by id in the source view and assigns it to the
 * matching activity field. It also routes taps on jump_store and jump_store_1 to the activity's
 * single onClick. The activity's network callback writes to these fields, so they must be bound
 * before that callback runs. unbind nulls the fields and detaches both listeners.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class RechargeOrderDetail_ViewBinding<T extends RechargeOrderDetail> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public RechargeOrderDetail_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another class. A layout mismatch therefore shows up at bind time, not later as a null.
        target.dealStatus = Utils.findRequiredViewAsType(source, R.id.deal_status, "field 'dealStatus'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.realPrice = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'realPrice'", TextView.class);
        target.preferentialPrice = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPrice'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
        target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
        target.createOrderTime = Utils.findRequiredViewAsType(source, R.id.create_order_time, "field 'createOrderTime'", TextView.class);
        target.finishPayTime = Utils.findRequiredViewAsType(source, R.id.finish_pay_time, "field 'finishPayTime'", TextView.class);
        target.orderComplete = Utils.findRequiredViewAsType(source, R.id.order_complete, "field 'orderComplete'", TextView.class);
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
        target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class);
        View view;
        // The view is kept in a field only so that unbind can clear its listener; the activity
        // itself holds no reference to it.
        view = Utils.findRequiredView(source, R.id.jump_store, "method 'onClick'");
        jumpStoreView = view;
        // Both listeners are debounced and forward to the same onClick, so a quick repeated tap
        // opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jump_store_1, "method 'onClick'");
        jumpStore1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the fields below are still cleared on
        // it whatever the base class does to this.target.
        T target = this.target;
        super.unbind();

        target.dealStatus = null;
        target.mobile = null;
        target.storeName = null;
        target.goodsName = null;
        target.realPrice = null;
        target.preferentialPrice = null;
        target.orderPrice = null;
        target.orderSn = null;
        target.createOrderTime = null;
        target.finishPayTime = null;
        target.orderComplete = null;
        target.goodsImage = null;
        target.paymentType = null;

        // Clearing the listeners drops the anonymous classes, which hold the target, so the
        // buttons no longer keep the activity reachable.
        jumpStoreView.setOnClickListener(null);
        jumpStoreView = null;
        jumpStore1View.setOnClickListener(null);
        jumpStore1View = null;
    }

    private View jumpStoreView;
    private View jumpStore1View;
}
