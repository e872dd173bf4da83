/*
 * Declares the outcome callbacks for receiving a coupon: a ReceiveCouponBean on success, a failure
 * message string otherwise.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.ReceiveCouponBean;

/**
 * Desc 领券的视图层
 */
public interface ReceiveCouponView extends BaseMaterialView {

    void receiveCouponSuccess(ReceiveCouponBean receiveCouponBean);

    void receiveCouponFail(String failMessage);

}
