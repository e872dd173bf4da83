/*
 * Inflates or wraps the item_full_reduce layout and exposes five of its children as fields. Each
 * inflate overload ends in bind. bind looks up the five ids in order and passes them with the root
 * to the private constructor, or throws naming the first absent id. The root must be a
 * ConstraintLayout.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

public final class ItemFullReduceBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFullReductionDialog;

    /**
     * Found and stored as is; bind attaches no adapter, so filling it is left to the caller.
     */
    @NonNull
    public final RecyclerView rvFullReduceProduct;

    @NonNull
    public final TextView tvFullReduceAmount;

    @NonNull
    public final TextView tvFullReduceContent;

    @NonNull
    public final TextView tvFullReduceTitle;

    /**
     * Private so that every instance comes from bind with all five views already checked non-null.
     */
    private ItemFullReduceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFullReductionDialog,
            @NonNull RecyclerView rvFullReduceProduct, @NonNull TextView tvFullReduceAmount,
            @NonNull TextView tvFullReduceContent, @NonNull TextView tvFullReduceTitle) {
        this.rootView = rootView;
        this.ivFullReductionDialog = ivFullReductionDialog;
        this.rvFullReduceProduct = rvFullReduceProduct;
        this.tvFullReduceAmount = tvFullReduceAmount;
        this.tvFullReduceContent = tvFullReduceContent;
        this.tvFullReduceTitle = tvFullReduceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFullReduceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullReduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the item's own root is returned and bound; attaching happens
        // below, and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.item_full_reduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullReduceBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Checked in order: icon, list, amount, content, title. If several are absent, the
        // earliest in that order is the one reported.
        missingId: {
            id = R.id.iv_full_reduction_dialog;
            ImageView ivFullReductionDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivFullReductionDialog == null) {
                break missingId;
            }

            id = R.id.rv_full_reduce_product;
            RecyclerView rvFullReduceProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvFullReduceProduct == null) {
                break missingId;
            }

            id = R.id.tv_full_reduce_amount;
            TextView tvFullReduceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFullReduceAmount == null) {
                break missingId;
            }

            id = R.id.tv_full_reduce_content;
            TextView tvFullReduceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFullReduceContent == null) {
                break missingId;
            }

            id = R.id.tv_full_reduce_title;
            TextView tvFullReduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFullReduceTitle == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups pass, so a non-ConstraintLayout root
            // surfaces as ClassCastException here rather than as a missing-id error.
            return new ItemFullReduceBinding((ConstraintLayout) rootView, ivFullReductionDialog, rvFullReduceProduct,
                    tvFullReduceAmount, tvFullReduceContent, tvFullReduceTitle);
        }
        // Converts the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
