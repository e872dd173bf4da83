/*
 * Wraps one inflated search-result item layout, rooted at a CardView, and keeps typed references
 * to its nine named child views so callers avoid repeated lookups. Both inflate overloads build
 * the view tree and hand the root to bind. bind resolves each child by id and is the only path to
 * the private constructor. A binding is therefore either complete, with every field non-null, or
 * never created because bind throws. Callers read the public fields and use getRoot to place or
 * return the card.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.search.R;

public final class ItemSearchResultBinding implements ViewBinding {
    /**
     * Root card, kept private so callers reach it through getRoot, the method the ViewBinding
     * interface requires.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clPriceView;

    @NonNull
    public final ConstraintLayout clSearchItemView;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final TextView productDefaultGoBuy;

    @NonNull
    public final FrameLayout productImg;

    @NonNull
    public final TextView productMarketPrice;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productSalePrice;

    @NonNull
    public final CardView videoCard;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument here is null.
     */
    private ItemSearchResultBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clPriceView,
            @NonNull ConstraintLayout clSearchItemView, @NonNull ImageView ivProductImg,
            @NonNull TextView productDefaultGoBuy, @NonNull FrameLayout productImg,
            @NonNull TextView productMarketPrice, @NonNull TextView productName,
            @NonNull TextView productSalePrice, @NonNull CardView videoCard) {
        this.rootView = rootView;
        this.clPriceView = clPriceView;
        this.clSearchItemView = clSearchItemView;
        this.ivProductImg = ivProductImg;
        this.productDefaultGoBuy = productDefaultGoBuy;
        this.productImg = productImg;
        this.productMarketPrice = productMarketPrice;
        this.productName = productName;
        this.productSalePrice = productSalePrice;
        this.videoCard = videoCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built for it. Attaching is
        // left to the explicit addView below, so the value handed to bind is always the inflated
        // card rather than the parent.
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the error.
        int id;
        // Lookups run in a fixed order, and the first missing view breaks out of this block. For
        // example, if iv_product_img is absent, the two ConstraintLayout lookups succeed, id is
        // left at iv_product_img, and the six later ids are never checked.
        missingId: {
            id = R.id.cl_price_view;
            ConstraintLayout clPriceView = ViewBindings.findChildViewById(rootView, id);
            if (clPriceView == null) {
                break missingId;
            }

            id = R.id.cl_search_item_view;
            ConstraintLayout clSearchItemView = ViewBindings.findChildViewById(rootView, id);
            if (clSearchItemView == null) {
                break missingId;
            }

            id = R.id.iv_product_img;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.product_default_go_buy;
            TextView productDefaultGoBuy = ViewBindings.findChildViewById(rootView, id);
            if (productDefaultGoBuy == null) {
                break missingId;
            }

            id = R.id.product_img;
            FrameLayout productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.product_market_price;
            TextView productMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (productMarketPrice == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_sale_price;
            TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (productSalePrice == null) {
                break missingId;
            }

            id = R.id.video_card;
            CardView videoCard = ViewBindings.findChildViewById(rootView, id);
            if (videoCard == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView. Any other root type fails here
            // with a ClassCastException rather than the missing-view error.
            return new ItemSearchResultBinding((CardView) rootView, clPriceView, clSearchItemView, ivProductImg,
                    productDefaultGoBuy, productImg, productMarketPrice, productName, productSalePrice, videoCard);
        }
        // Reached only through a break, so id names the view that was not found, and its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
