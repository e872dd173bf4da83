/*
 * Binds an inflated layout whose ConstraintLayout root holds two parallel groups of required
 * views, each made of a ConstraintLayout, two ImageViews and a TextView. Both inflate overloads
 * end in bind, which resolves all eight ids in a fixed order and builds the immutable binding only
 * if every one is found. A missing id stops the lookups and raises NullPointerException with that
 * id's resource name.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderPayWayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two ConstraintLayouts are descendants found by their own ids, separate from rootView;
     * each field is non-null because bind builds an instance only after all lookups succeed.
     */
    @NonNull
    public final ConstraintLayout clAlipayPay;

    @NonNull
    public final ConstraintLayout clWxPay;

    @NonNull
    public final ImageView ivAlipayCheck;

    @NonNull
    public final ImageView ivAlipayPay;

    @NonNull
    public final ImageView ivWxPay;

    @NonNull
    public final ImageView ivWxPayCheck;

    @NonNull
    public final TextView tvAliPayName;

    @NonNull
    public final TextView tvWxPayName;

    /**
     * Private; bind is its only caller, and only after every view has been found.
     */
    private ViewbinderOrderPayWayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAlipayPay, @NonNull ConstraintLayout clWxPay,
            @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivAlipayPay, @NonNull ImageView ivWxPay,
            @NonNull ImageView ivWxPayCheck, @NonNull TextView tvAliPayName, @NonNull TextView tvWxPayName) {
        this.rootView = rootView;
        this.clAlipayPay = clAlipayPay;
        this.clWxPay = clWxPay;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivAlipayPay = ivAlipayPay;
        this.ivWxPay = ivWxPay;
        this.ivWxPayCheck = ivWxPayCheck;
        this.tvAliPayName = tvAliPayName;
        this.tvWxPayName = tvWxPayName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewbinderOrderPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewbinderOrderPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation and adds the view by hand instead, so bind always gets
        // the inflated root rather than the parent. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.viewbinder_order_pay_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewbinderOrderPayWayBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its lookup, and the first null breaks out: if iv_alipay_pay
        // is missing, three lookups have already succeeded, id holds R.id.iv_alipay_pay, and the
        // four later ids are never looked up.
        missingId: {
            id = R.id.cl_alipay_pay;
            ConstraintLayout clAlipayPay = ViewBindings.findChildViewById(rootView, id);
            if (clAlipayPay == null) {
                break missingId;
            }

            id = R.id.cl_wx_pay;
            ConstraintLayout clWxPay = ViewBindings.findChildViewById(rootView, id);
            if (clWxPay == null) {
                break missingId;
            }

            id = R.id.iv_alipay_check;
            ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipayCheck == null) {
                break missingId;
            }

            id = R.id.iv_alipay_pay;
            ImageView ivAlipayPay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipayPay == null) {
                break missingId;
            }

            id = R.id.iv_wx_pay;
            ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
            if (ivWxPay == null) {
                break missingId;
            }

            id = R.id.iv_wx_pay_check;
            ImageView ivWxPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivWxPayCheck == null) {
                break missingId;
            }

            id = R.id.tv_ali_pay_name;
            TextView tvAliPayName = ViewBindings.findChildViewById(rootView, id);
            if (tvAliPayName == null) {
                break missingId;
            }

            id = R.id.tv_wx_pay_name;
            TextView tvWxPayName = ViewBindings.findChildViewById(rootView, id);
            if (tvWxPayName == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException, even though every child was found.
            return new ViewbinderOrderPayWayBinding((ConstraintLayout) rootView, clAlipayPay, clWxPay,
                    ivAlipayCheck, ivAlipayPay, ivWxPay, ivWxPayCheck, tvAliPayName, tvWxPayName);
        }
        // Runs only after a break, turning the failed id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
