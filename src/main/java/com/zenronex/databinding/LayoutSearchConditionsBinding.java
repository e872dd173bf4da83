/*
 * Maps the layout_search_conditions resource onto typed fields: a conditions container, two
 * images, two LinearLayouts and three texts under a ConstraintLayout root. Callers either use one
 * of the two inflate overloads or pass an existing tree to bind, and both ways end in bind. bind
 * resolves eight child ids in declaration order. If every lookup succeeds it returns a binding
 * holding all eight views; otherwise a NullPointerException names the first id that failed, and
 * later ids are never checked.
 */
package com.zenronex.databinding;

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

import com.zenronex.R;

public final class LayoutSearchConditionsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root, unlike rootView, which is the view passed to bind itself.
     */
    @NonNull
    public final ConstraintLayout clConditionsView;

    @NonNull
    public final ImageView ivPriceOrder;

    @NonNull
    public final ImageView ivSynthesis;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llSynthesis;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalesVolume;

    @NonNull
    public final TextView tvSynthesis;

    private LayoutSearchConditionsBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clConditionsView,
                                          @NonNull ImageView ivPriceOrder, @NonNull ImageView ivSynthesis,
                                          @NonNull LinearLayout llPrice, @NonNull LinearLayout llSynthesis, @NonNull TextView tvPrice,
                                          @NonNull TextView tvSalesVolume, @NonNull TextView tvSynthesis) {
        this.rootView = rootView;
        this.clConditionsView = clConditionsView;
        this.ivPriceOrder = ivPriceOrder;
        this.ivSynthesis = ivSynthesis;
        this.llPrice = llPrice;
        this.llSynthesis = llSynthesis;
        this.tvPrice = tvPrice;
        this.tvSalesVolume = tvSalesVolume;
        this.tvSynthesis = tvSynthesis;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a tree with no parent and no attaching, for callers that add the root
        // themselves later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater shape the root's layout params
        // for that container without adding the root yet.
        View root = inflater.inflate(R.layout.layout_search_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchConditionsBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            // Lookups run top to bottom. If iv_synthesis and tv_price are both missing, id is
            // R.id.iv_synthesis when the block is left, so only that name appears in the error.
            id = R.id.cl_conditions_view;
            ConstraintLayout clConditionsView = ViewBindings.findChildViewById(rootView, id);
            if (clConditionsView == null) {
                break missingId;
            }

            id = R.id.iv_price_order;
            ImageView ivPriceOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceOrder == null) {
                break missingId;
            }

            id = R.id.iv_synthesis;
            ImageView ivSynthesis = ViewBindings.findChildViewById(rootView, id);
            if (ivSynthesis == null) {
                break missingId;
            }

            id = R.id.ll_price;
            // Assigning to LinearLayout casts the found view, so a view of another class here
            // throws ClassCastException instead of the missing-view error.
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_synthesis;
            LinearLayout llSynthesis = ViewBindings.findChildViewById(rootView, id);
            if (llSynthesis == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sales_volume;
            TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvSalesVolume == null) {
                break missingId;
            }

            id = R.id.tv_synthesis;
            TextView tvSynthesis = ViewBindings.findChildViewById(rootView, id);
            if (tvSynthesis == null) {
                break missingId;
            }

            // All eight checks have passed. The root itself is cast to ConstraintLayout, which
            // throws if the layout's top element is any other class.
            return new LayoutSearchConditionsBinding((ConstraintLayout) rootView, clConditionsView,
                    ivPriceOrder, ivSynthesis, llPrice, llSynthesis, tvPrice, tvSalesVolume, tvSynthesis);
        }
        // Reached only by a break, with id left at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
