/*
 * Binds the search-conditions layout, rooted at a ConstraintLayout, to typed fields for its eight
 * children: a nested container, two image views, two linear layouts and three text views. Creation
 * goes from inflate to bind to the private constructor. bind looks up each id in order and throws
 * a NullPointerException naming the first absent view. Since no other path reaches the
 * constructor, every public field of a returned binding refers to a found view. The root itself is
 * kept private and handed out by getRoot.
 */
package com.zenronex.search.databinding;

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

import com.zenronex.search.R;

public final class LayoutSearchConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    /**
     * Stores the references bind has already checked. Parameter order must match the call in bind:
     * several parameters share a type, so a swap would still compile.
     */
    private LayoutSearchConditionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConditionsView,
            @NonNull ImageView ivPriceOrder,
            @NonNull ImageView ivSynthesis,
            @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llSynthesis,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSalesVolume,
            @NonNull TextView tvSynthesis
    ) {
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
        // No parent is given, so the root's own layout attributes have no container to resolve
        // against, and the caller must attach it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. Attaching, when asked, happens separately, so the root itself is what
        // gets returned to bind.
        View root = inflater.inflate(R.layout.layout_search_conditions, parent, false);
        // attachToParent true with a null parent is not allowed, as addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchConditionsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the error.
        int id;
        // If, say, ll_price is missing, the three earlier lookups succeed and the break leaves id
        // at ll_price. tv_price through tv_synthesis are then not looked up.
        missingId:
        {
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

            // The root cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException follows.
            return new LayoutSearchConditionsBinding((ConstraintLayout) rootView, clConditionsView, ivPriceOrder, ivSynthesis, llPrice, llSynthesis, tvPrice, tvSalesVolume, tvSynthesis);
        }
        // Builds the message from the resource name of whichever id failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
