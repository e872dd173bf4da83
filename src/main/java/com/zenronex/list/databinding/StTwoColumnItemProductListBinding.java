/*
 * Binds the st_two_column_item_product_list layout, whose ConstraintLayout root holds a product
 * image, name and price views, a price-type icon, a play icon and a player area. inflate inflates
 * without attaching, optionally adds the root to the parent and calls bind. bind casts the root
 * first, then looks up each child in order. For the player_live_prepare child it stores a nested
 * CnrListLivePrepareLayoutBinding instead of the raw view. Any missing id ends in a
 * NullPointerException that names it.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.databinding.CnrListLivePrepareLayoutBinding;
import com.zenronex.list.R;

public final class StTwoColumnItemProductListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, cast in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clSearchItemView;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final FrameLayout playerContainer;

    /**
     * Holds the binding of the nested layout found under player_live_prepare rather than the view,
     * so that layout's views are reached through this object.
     */
    @NonNull
    public final CnrListLivePrepareLayoutBinding playerLivePrepare;

    /**
     * Same id name as in the list-item binding, but typed ImageView here, so the two layouts
     * cannot share code that expects a PrepareView.
     */
    @NonNull
    public final ImageView playerPrepare;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productSalePrice;

    @NonNull
    public final ImageView productSalePriceType;

    @NonNull
    public final ImageView startPlay;

    private StTwoColumnItemProductListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearchItemView, @NonNull ImageView ivProductImg,
            @NonNull FrameLayout playerContainer,
            @NonNull CnrListLivePrepareLayoutBinding playerLivePrepare,
            @NonNull ImageView playerPrepare, @NonNull TextView productName,
            @NonNull TextView productSalePrice, @NonNull ImageView productSalePriceType,
            @NonNull ImageView startPlay) {
        this.rootView = rootView;
        this.clSearchItemView = clSearchItemView;
        this.ivProductImg = ivProductImg;
        this.playerContainer = playerContainer;
        this.playerLivePrepare = playerLivePrepare;
        this.playerPrepare = playerPrepare;
        this.productName = productName;
        this.productSalePrice = productSalePrice;
        this.productSalePriceType = productSalePriceType;
        this.startPlay = startPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StTwoColumnItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StTwoColumnItemProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; if attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.st_two_column_item_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StTwoColumnItemProductListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any missing child is reported.
            ConstraintLayout clSearchItemView = (ConstraintLayout) rootView;

            id = R.id.iv_product_img;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.player_container;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.player_live_prepare;
            // Fetched as a plain View because it is wrapped in the nested binding on the next step
            // rather than stored directly.
            View playerLivePrepare = ViewBindings.findChildViewById(rootView, id);
            if (playerLivePrepare == null) {
                break missingId;
            }
            // The nested binding's bind runs before the remaining lookups, so any failure it
            // raises surfaces ahead of a missing player_prepare or any later view.
            CnrListLivePrepareLayoutBinding binding_playerLivePrepare = CnrListLivePrepareLayoutBinding.bind(playerLivePrepare);

            id = R.id.player_prepare;
            ImageView playerPrepare = ViewBindings.findChildViewById(rootView, id);
            if (playerPrepare == null) {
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

            id = R.id.product_sale_price_type;
            ImageView productSalePriceType = ViewBindings.findChildViewById(rootView, id);
            if (productSalePriceType == null) {
                break missingId;
            }

            id = R.id.start_play;
            ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
            if (startPlay == null) {
                break missingId;
            }

            // The root is passed twice, as the private root and as clSearchItemView, and the
            // nested binding replaces the raw player_live_prepare view.
            return new StTwoColumnItemProductListBinding((ConstraintLayout) rootView,
                    clSearchItemView, ivProductImg, playerContainer, binding_playerLivePrepare,
                    playerPrepare, productName, productSalePrice, productSalePriceType, startPlay);
        }
        // Reached only by a break; id holds the id whose lookup returned null, and getResourceName
        // gives its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
