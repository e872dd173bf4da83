/*
 * Binds an inflated layout whose ConstraintLayout root holds nine required descendants: two
 * parallel groups, each made of a ConstraintLayout, an ImageView and two TextViews, plus one
 * LinearLayout. Both inflate overloads funnel into bind, which resolves the nine ids in a fixed
 * order and either returns a fully populated, immutable binding or throws NullPointerException
 * naming the first id it could not find. Callers must not keep the object if bind fails, since no
 * partial instance is ever created.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderDetailStoreBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the passed view to
     * ConstraintLayout, so a layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found with a lookup distinct from the root, so this is a descendant ConstraintLayout and
     * never the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clInvoice;

    @NonNull
    public final ConstraintLayout clRemark;

    /**
     * A child LinearLayout found by its own id; like every field here, it is guaranteed non-null
     * because bind returns only after every lookup succeeds.
     */
    @NonNull
    public final LinearLayout llOrderDetailStoreContainer;

    @NonNull
    public final ImageView orderDetailInvoiceArrowIcon;

    @NonNull
    public final ImageView orderDetailRemarkArrowIcon;

    @NonNull
    public final TextView tvOrderInvoice;

    @NonNull
    public final TextView tvOrderInvoiceValue;

    @NonNull
    public final TextView tvOrderRemark;

    @NonNull
    public final TextView tvOrderRemarkValue;

    /**
     * Private, and called only from bind after all nine lookups have returned views, so no
     * instance exists with a missing child.
     */
    private ViewbinderOrderDetailStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clRemark,
            @NonNull LinearLayout llOrderDetailStoreContainer, @NonNull ImageView orderDetailInvoiceArrowIcon,
            @NonNull ImageView orderDetailRemarkArrowIcon, @NonNull TextView tvOrderInvoice,
            @NonNull TextView tvOrderInvoiceValue, @NonNull TextView tvOrderRemark,
            @NonNull TextView tvOrderRemarkValue) {
        this.rootView = rootView;
        this.clInvoice = clInvoice;
        this.clRemark = clRemark;
        this.llOrderDetailStoreContainer = llOrderDetailStoreContainer;
        this.orderDetailInvoiceArrowIcon = orderDetailInvoiceArrowIcon;
        this.orderDetailRemarkArrowIcon = orderDetailRemarkArrowIcon;
        this.tvOrderInvoice = tvOrderInvoice;
        this.tvOrderInvoiceValue = tvOrderInvoiceValue;
        this.tvOrderRemark = tvOrderRemark;
        this.tvOrderRemarkValue = tvOrderRemarkValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewbinderOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewbinderOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here and the view is added below instead, so bind always
        // receives the inflated view rather than the parent. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.viewbinder_order_detail_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewbinderOrderDetailStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored just before its lookup, so a break leaves id pointing at the view that
        // was not found. The nine lookups run in the listed order, and the first miss stops the
        // rest: if cl_remark is absent, cl_invoice has already been found and the seven later ids
        // are never looked up.
        missingId: {
            id = R.id.cl_invoice;
            ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
            if (clInvoice == null) {
                break missingId;
            }

            id = R.id.cl_remark;
            ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
            if (clRemark == null) {
                break missingId;
            }

            id = R.id.ll_order_detail_store_container;
            LinearLayout llOrderDetailStoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOrderDetailStoreContainer == null) {
                break missingId;
            }

            id = R.id.order_detail_invoice_arrow_icon;
            ImageView orderDetailInvoiceArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailInvoiceArrowIcon == null) {
                break missingId;
            }

            id = R.id.order_detail_remark_arrow_icon;
            ImageView orderDetailRemarkArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailRemarkArrowIcon == null) {
                break missingId;
            }

            id = R.id.tv_order_invoice;
            TextView tvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInvoice == null) {
                break missingId;
            }

            id = R.id.tv_order_invoice_value;
            TextView tvOrderInvoiceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInvoiceValue == null) {
                break missingId;
            }

            id = R.id.tv_order_remark;
            TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRemark == null) {
                break missingId;
            }

            id = R.id.tv_order_remark_value;
            TextView tvOrderRemarkValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRemarkValue == null) {
                break missingId;
            }

            return new ViewbinderOrderDetailStoreBinding((ConstraintLayout) rootView, clInvoice, clRemark,
                    llOrderDetailStoreContainer, orderDetailInvoiceArrowIcon, orderDetailRemarkArrowIcon,
                    tvOrderInvoice, tvOrderInvoiceValue, tvOrderRemark, tvOrderRemarkValue);
        }
        // Executed only after a break; the numeric id becomes its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
