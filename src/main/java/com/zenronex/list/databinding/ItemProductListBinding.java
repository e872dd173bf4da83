/*
 * Binds the item_product_list layout, a CardView that holds price blocks, buy buttons, name and
 * status texts, an image and a player area, to one final field per view. Either inflate overload
 * inflates the layout without attaching it, optionally adds it to the parent, and passes the root
 * to bind. bind runs seventeen child lookups in a fixed order, takes the root itself as
 * listItemCardView, and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.video.component.PrepareView;
import com.zenronex.list.R;

public final class ItemProductListBinding implements ViewBinding {
    /**
     * The CardView that getRoot returns; bind also stores this same object in listItemCardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayoutCompat clActivePriceView;

    @NonNull
    public final ConstraintLayout clPriceView;

    @NonNull
    public final ConstraintLayout clSearchItemView;

    @NonNull
    public final ImageView ivProductImg;

    /**
     * Not found among the children: bind casts the root into this field, so it is the same object
     * as the private root.
     */
    @NonNull
    public final CardView listItemCardView;

    @NonNull
    public final FrameLayout playerContainer;

    /**
     * Typed as PrepareView from the video module; the value from findChildViewById is cast to this
     * type on assignment, so a view of another class under player_prepare throws
     * ClassCastException instead of taking the missing-id path.
     */
    @NonNull
    public final PrepareView playerPrepare;

    @NonNull
    public final TextView productActiveGoBuy;

    @NonNull
    public final TextView productActiveSalePrice;

    @NonNull
    public final TextView productActiveSalePriceLine;

    @NonNull
    public final TextView productBuyNum;

    @NonNull
    public final TextView productDefaultGoBuy;

    /**
     * product_img is a FrameLayout id separate from iv_product_img, which is an ImageView; bind
     * requires both to exist.
     */
    @NonNull
    public final FrameLayout productImg;

    @NonNull
    public final TextView productMarketPrice;

    @NonNull
    public final TextView productMarketPriceLine;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productSalePrice;

    @NonNull
    public final TextView productStatus;

    /**
     * Private, so instances come only from bind, which null-checks each looked-up view before
     * calling this; the arguments are assigned in the same order the fields are declared.
     */
    private ItemProductListBinding(@NonNull CardView rootView,
            @NonNull LinearLayoutCompat clActivePriceView, @NonNull ConstraintLayout clPriceView,
            @NonNull ConstraintLayout clSearchItemView, @NonNull ImageView ivProductImg,
            @NonNull CardView listItemCardView, @NonNull FrameLayout playerContainer,
            @NonNull PrepareView playerPrepare, @NonNull TextView productActiveGoBuy,
            @NonNull TextView productActiveSalePrice,
            @NonNull TextView productActiveSalePriceLine, @NonNull TextView productBuyNum,
            @NonNull TextView productDefaultGoBuy, @NonNull FrameLayout productImg,
            @NonNull TextView productMarketPrice, @NonNull TextView productMarketPriceLine,
            @NonNull TextView productName, @NonNull TextView productSalePrice,
            @NonNull TextView productStatus) {
        this.rootView = rootView;
        this.clActivePriceView = clActivePriceView;
        this.clPriceView = clPriceView;
        this.clSearchItemView = clSearchItemView;
        this.ivProductImg = ivProductImg;
        this.listItemCardView = listItemCardView;
        this.playerContainer = playerContainer;
        this.playerPrepare = playerPrepare;
        this.productActiveGoBuy = productActiveGoBuy;
        this.productActiveSalePrice = productActiveSalePrice;
        this.productActiveSalePriceLine = productActiveSalePriceLine;
        this.productBuyNum = productBuyNum;
        this.productDefaultGoBuy = productDefaultGoBuy;
        this.productImg = productImg;
        this.productMarketPrice = productMarketPrice;
        this.productMarketPriceLine = productMarketPriceLine;
        this.productName = productName;
        this.productSalePrice = productSalePrice;
        this.productStatus = productStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; when attachToParent is true, parent
        // must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run top to bottom, and each sets id before searching. For example, if only
        // product_status were missing, all sixteen earlier lookups succeed, id ends as
        // R.id.product_status, the break skips the constructor, and the message names
        // product_status.
        missingId: {
            id = R.id.cl_active_price_view;
            LinearLayoutCompat clActivePriceView = ViewBindings.findChildViewById(rootView, id);
            if (clActivePriceView == null) {
                break missingId;
            }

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

            // The root cast sits after four lookups, so a root that is not a CardView raises
            // ClassCastException only when those four views exist; if an earlier one is missing,
            // the missing-id exception comes first.
            CardView listItemCardView = (CardView) rootView;

            id = R.id.player_container;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.player_prepare;
            // As with every lookup here, the result is cast to the variable's declared type when
            // it is assigned, so the id must refer to a PrepareView and not merely to some View.
            PrepareView playerPrepare = ViewBindings.findChildViewById(rootView, id);
            if (playerPrepare == null) {
                break missingId;
            }

            id = R.id.product_active_go_buy;
            TextView productActiveGoBuy = ViewBindings.findChildViewById(rootView, id);
            if (productActiveGoBuy == null) {
                break missingId;
            }

            id = R.id.product_active_sale_price;
            TextView productActiveSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (productActiveSalePrice == null) {
                break missingId;
            }

            id = R.id.product_active_sale_price_line;
            TextView productActiveSalePriceLine = ViewBindings.findChildViewById(rootView, id);
            if (productActiveSalePriceLine == null) {
                break missingId;
            }

            id = R.id.product_buy_num;
            TextView productBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (productBuyNum == null) {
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

            id = R.id.product_market_price_line;
            TextView productMarketPriceLine = ViewBindings.findChildViewById(rootView, id);
            if (productMarketPriceLine == null) {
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

            id = R.id.product_status;
            TextView productStatus = ViewBindings.findChildViewById(rootView, id);
            if (productStatus == null) {
                break missingId;
            }

            // The root appears here both as the private root and, through listItemCardView, as a
            // public field; the argument order must match the constructor's parameters one to one.
            return new ItemProductListBinding((CardView) rootView, clActivePriceView, clPriceView,
                    clSearchItemView, ivProductImg, listItemCardView, playerContainer,
                    playerPrepare, productActiveGoBuy, productActiveSalePrice,
                    productActiveSalePriceLine, productBuyNum, productDefaultGoBuy, productImg,
                    productMarketPrice, productMarketPriceLine, productName, productSalePrice,
                    productStatus);
        }
        // Reached only through a break, when id holds the failing lookup's id; getResourceName
        // turns that integer into package:type/entry text so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
