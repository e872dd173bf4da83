/*
 * Binds the children of the item_invoice layout to typed, final fields for code that fills in one
 * invoice row. The inflate methods create the view tree and hand its root to bind; bind can also
 * take a root that was inflated elsewhere. bind checks eight child ids in a fixed order and builds
 * the binding only if all of them are found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

public final class ItemInvoiceBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, so it and the binding's children belong
     * to one tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvInvoiceCode;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v;

    /**
     * Reached only from bind, after each child has been checked against null.
     */
    private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCode,
            @NonNull LinearLayout llTitle, @NonNull TextView tvDate, @NonNull TextView tvDownload,
            @NonNull TextView tvInvoiceCode, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
            @NonNull View v) {
        this.rootView = rootView;
        this.llCode = llCode;
        this.llTitle = llTitle;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvInvoiceCode = tvInvoiceCode;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout params from a container are applied and nothing is
     * attached.
     */
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded to the inflater, which would then return
        // the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.item_invoice, parent, false);
        // A true flag with a null parent fails here with NullPointerException, so callers pair
        // true only with a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout whose descendants carry every listed id, with views of
     * the declared classes.
     */
    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Setting id first means the break below leaves the id of this lookup for the error
            // message.
            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_invoice_code;
            TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceCode == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            return new ItemInvoiceBinding((ConstraintLayout) rootView, llCode, llTitle, tvDate,
                    tvDownload, tvInvoiceCode, tvPrice, tvTitle, v);
        }
        // getResourceName turns the numeric id into its package-qualified name, so the message
        // shows a readable name, for example one ending in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
