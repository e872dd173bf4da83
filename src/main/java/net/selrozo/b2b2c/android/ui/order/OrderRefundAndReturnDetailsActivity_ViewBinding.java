/*
 * Binds 26 views of a refund and return details layout into fields of the activity through
 * ButterKnife, and later clears them. The constructor first lets the base binding do its part,
 * then looks up each view by resource id inside the source view and stores it on the target.
 * Unbind runs the base unbind first and then sets the same 26 fields back to null, so the activity
 * keeps no view references after unbinding.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets this binding serve the activity or any subclass of it, while passing the
 * same target type on to the base binding.
 */
public class OrderRefundAndReturnDetailsActivity_ViewBinding<T extends OrderRefundAndReturnDetailsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The source is the root view that every lookup below searches, so each id must exist
     * somewhere under it when this constructor runs.
     */
    public OrderRefundAndReturnDetailsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class; the quoted field name is used in that error message, so a layout
        // change fails here rather than later as a null field.
        target.tvRefundSn = Utils.findRequiredViewAsType(source, R.id.tvRefundSn, "field 'tvRefundSn'", TextView.class);
        target.tvReasonInfo = Utils.findRequiredViewAsType(source, R.id.tvReasonInfo, "field 'tvReasonInfo'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvBuyerMessage = Utils.findRequiredViewAsType(source, R.id.tvBuyerMessage, "field 'tvBuyerMessage'", TextView.class);
        // Unlike the TextView and LinearLayout fields, this one is cast to FlexboxLayout, so the
        // layout element with this id must be that class.
        target.fblImages = Utils.findRequiredViewAsType(source, R.id.fblImages, "field 'fblImages'", FlexboxLayout.class);
        target.tvImageNone = Utils.findRequiredViewAsType(source, R.id.tvImageNone, "field 'tvImageNone'", TextView.class);
        target.tvSellerState = Utils.findRequiredViewAsType(source, R.id.tvSellerState, "field 'tvSellerState'", TextView.class);
        target.tvSellerMessage = Utils.findRequiredViewAsType(source, R.id.tvSellerMessage, "field 'tvSellerMessage'", TextView.class);
        target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tvRefundState, "field 'tvRefundState'", TextView.class);
        target.tvAdminMessage = Utils.findRequiredViewAsType(source, R.id.tvAdminMessage, "field 'tvAdminMessage'", TextView.class);
        target.tvRefundDetails = Utils.findRequiredViewAsType(source, R.id.tvRefundDetails, "field 'tvRefundDetails'", TextView.class);
        target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
        target.tvPdAmount = Utils.findRequiredViewAsType(source, R.id.tvPdAmount, "field 'tvPdAmount'", TextView.class);
        target.llRefundDetails = Utils.findRequiredViewAsType(source, R.id.llRefundDetails, "field 'llRefundDetails'", LinearLayout.class);
        target.tvRequestName = Utils.findRequiredViewAsType(source, R.id.tvRequestName, "field 'tvRequestName'", TextView.class);
        target.tvSnName = Utils.findRequiredViewAsType(source, R.id.tvSnName, "field 'tvSnName'", TextView.class);
        target.tvReasonName = Utils.findRequiredViewAsType(source, R.id.tvReasonName, "field 'tvReasonName'", TextView.class);
        target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tvMessageName, "field 'tvMessageName'", TextView.class);
        target.tvSnState = Utils.findRequiredViewAsType(source, R.id.tvSnState, "field 'tvSnState'", TextView.class);
        target.tvRefundSnState = Utils.findRequiredViewAsType(source, R.id.tvRefundSnState, "field 'tvRefundSnState'", TextView.class);
        target.tvReturnGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tvReturnGoodsInfo, "field 'tvReturnGoodsInfo'", TextView.class);
        target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tvShipTime, "field 'tvShipTime'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tvLogistics, "field 'tvLogistics'", TextView.class);
        target.tvReturnGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tvReturnGoodsStatus, "field 'tvReturnGoodsStatus'", TextView.class);
        target.llReturnGoodsInfo = Utils.findRequiredViewAsType(source, R.id.llReturnGoodsInfo, "field 'llReturnGoodsInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the base unbind runs, so the clearing below
        // does not depend on the base binding's own reference after that call.
        T target = this.target;

        super.unbind();

        // Each field set in the constructor is nulled here; a view added to the constructor needs
        // a matching line in this list, or its reference stays on the activity after unbinding.
        target.tvRefundSn = null;
        target.tvReasonInfo = null;
        target.tvMoney = null;
        target.tvBuyerMessage = null;
        target.fblImages = null;
        target.tvImageNone = null;
        target.tvSellerState = null;
        target.tvSellerMessage = null;
        target.tvRefundState = null;
        target.tvAdminMessage = null;
        target.tvRefundDetails = null;
        target.tvPaymentName = null;
        target.tvPaymentAmount = null;
        target.tvPdAmount = null;
        target.llRefundDetails = null;
        target.tvRequestName = null;
        target.tvSnName = null;
        target.tvReasonName = null;
        target.tvMessageName = null;
        target.tvSnState = null;
        target.tvRefundSnState = null;
        target.tvReturnGoodsInfo = null;
        target.tvShipTime = null;
        target.tvLogistics = null;
        target.tvReturnGoodsStatus = null;
        target.llReturnGoodsInfo = null;
    }
}
