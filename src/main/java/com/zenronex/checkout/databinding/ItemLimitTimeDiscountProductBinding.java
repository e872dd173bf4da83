/*
 * Inflates or wraps the item_limit_time_discount_product layout and exposes four children: an
 * icon, a LinearLayout container and two TextViews. Inflation always ends in bind. bind checks the
 * four ids in order and builds the binding only when all are found under a ConstraintLayout root,
 * otherwise throwing with the first absent id.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.checkout.R;

public final class ItemLimitTimeDiscountProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLimitTimeDiscountDialog;

    /**
     * Bound as a plain LinearLayout; this class adds no children to it.
     */
    @NonNull
    public final LinearLayout llProductContainer;

    @NonNull
    public final TextView tvDiscountAmount;

    /**
     * Looked up with R.id.tv_full_reduce_content, the same constant ItemFullReduceBinding uses.
     * Each lookup searches only its own root's subtree, so each layout's own view is found.
     */
    @NonNull
    public final TextView tvFullReduceContent;

    /**
     * Private so that construction goes through bind, which has already checked each view.
     */
    private ItemLimitTimeDiscountProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLimitTimeDiscountDialog, @NonNull LinearLayout llProductContainer,
            @NonNull TextView tvDiscountAmount, @NonNull TextView tvFullReduceContent) {
        this.rootView = rootView;
        this.ivLimitTimeDiscountDialog = ivLimitTimeDiscountDialog;
        this.llProductContainer = llProductContainer;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvFullReduceContent = tvFullReduceContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLimitTimeDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLimitTimeDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root is returned and bound; attaching, when asked for,
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_limit_time_discount_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLimitTimeDiscountProductBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Order of checks: icon, container, amount, content. The first absent id in that order is
        // the one named.
        missingId: {
            id = R.id.iv_limit_time_discount_dialog;
            ImageView ivLimitTimeDiscountDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivLimitTimeDiscountDialog == null) {
                break missingId;
            }

            id = R.id.ll_product_container;
            LinearLayout llProductContainer = ViewBindings.findChildViewById(rootView, id);
            if (llProductContainer == null) {
                break missingId;
            }

            id = R.id.tv_discount_amount;
            TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tv_full_reduce_content;
            TextView tvFullReduceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFullReduceContent == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed.
            return new ItemLimitTimeDiscountProductBinding((ConstraintLayout) rootView, ivLimitTimeDiscountDialog,
                    llProductContainer, tvDiscountAmount, tvFullReduceContent);
        }
        // Turns the id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
