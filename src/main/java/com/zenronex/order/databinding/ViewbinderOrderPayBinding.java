/*
 * Binds an inflated layout whose ConstraintLayout root carries a nested ConstraintLayout and six
 * TextViews, and also exposes the root a second time as a named field. The inflate overloads build
 * the view tree and hand it to bind. bind looks up each required descendant in order and builds
 * the immutable binding only when all are present. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clClickPay;

    /**
     * Set by bind to the same object as rootView, so getRoot() and this field refer to one view
     * and changes through either affect both.
     */
    @NonNull
    public final ConstraintLayout clOrderWaitPay;

    @NonNull
    public final TextView tvClickPay;

    @NonNull
    public final TextView tvClickPayPrice;

    @NonNull
    public final TextView tvOrderAllPrice;

    @NonNull
    public final TextView tvOrderPriceReduction;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalReduceAmount;

    /**
     * Private and called only from bind once every lookup has succeeded; the root is passed twice,
     * as rootView and as clOrderWaitPay.
     */
    private ViewbinderOrderPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clClickPay, @NonNull ConstraintLayout clOrderWaitPay,
            @NonNull TextView tvClickPay, @NonNull TextView tvClickPayPrice,
            @NonNull TextView tvOrderAllPrice, @NonNull TextView tvOrderPriceReduction,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalReduceAmount) {
        this.rootView = rootView;
        this.clClickPay = clClickPay;
        this.clOrderWaitPay = clOrderWaitPay;
        this.tvClickPay = tvClickPay;
        this.tvClickPayPrice = tvClickPayPrice;
        this.tvOrderAllPrice = tvOrderAllPrice;
        this.tvOrderPriceReduction = tvOrderPriceReduction;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalReduceAmount = tvTotalReduceAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewbinderOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewbinderOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflate call, with a manual addView below, so bind
        // receives the inflated root. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.viewbinder_order_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewbinderOrderPayBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that the break leaves it on the failing id; lookups
        // stop at the first miss, so if cl_click_pay is absent, none of the TextViews are looked
        // up.
        missingId: {
            id = R.id.cl_click_pay;
            ConstraintLayout clClickPay = ViewBindings.findChildViewById(rootView, id);
            if (clClickPay == null) {
                break missingId;
            }

            // The root layout itself is the wait-pay container.
            ConstraintLayout clOrderWaitPay = (ConstraintLayout) rootView;

            // Lookups resume after the root assignment; because the wait-pay field needs no
            // lookup, its id can never be the one reported as missing.
            id = R.id.tv_click_pay;
            TextView tvClickPay = ViewBindings.findChildViewById(rootView, id);
            if (tvClickPay == null) {
                break missingId;
            }

            id = R.id.tv_click_pay_price;
            TextView tvClickPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvClickPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_all_price;
            TextView tvOrderAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_price_reduction;
            TextView tvOrderPriceReduction = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPriceReduction == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_reduce_amount;
            TextView tvTotalReduceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalReduceAmount == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails with ClassCastException when
            // clOrderWaitPay is assigned, before this line.
            return new ViewbinderOrderPayBinding((ConstraintLayout) rootView, clClickPay, clOrderWaitPay,
                    tvClickPay, tvClickPayPrice, tvOrderAllPrice, tvOrderPriceReduction, tvTotalAmount,
                    tvTotalReduceAmount);
        }
        // Reached only through a break; names the failed id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
