/*
 * Binds the refund variant of the after-sale goods row, which has the same children as the plain
 * goods row but no separate public field for the root layout. Callers reach it through inflate,
 * which inflates the refund layout and hands the root to bind, or by calling bind directly with a
 * view they inflated themselves. bind looks up 23 required children in a fixed order, and the
 * private constructor runs only when all of them were found. Otherwise a NullPointerException
 * names the first missing ID. Instances only hold final references to views.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

public final class ItemAfterSaleGoodsRefundBinding implements ViewBinding {
    /**
     * The inflated root, exposed through getRoot. Unlike the children, it has no public field of
     * its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView checkoutGiftArrowIcon;

    @NonNull
    public final TextView checkoutGiftNum;

    @NonNull
    public final ConstraintLayout clCheckoutGift;

    @NonNull
    public final ImageView icCover;

    @NonNull
    public final ImageView ivCheckoutGift;

    @NonNull
    public final ImageView ivafterSaleGift;

    @NonNull
    public final TextView tvApplyfor;

    @NonNull
    public final TextView tvCheckoutGiftName;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGift;

    /**
     * An ImageView despite the tv prefix, like tvPlus, so code treating it as text would not
     * compile against this field.
     */
    @NonNull
    public final ImageView tvMinusSign;

    @NonNull
    public final TagTextView tvName;

    @NonNull
    public final TextView tvOrderProductPayPrice;

    @NonNull
    public final TextView tvOrderProductPayPriceContent;

    @NonNull
    public final ImageView tvPlus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceAfter;

    @NonNull
    public final TextView tvPriceBefore;

    @NonNull
    public final TextView tvSkuNum;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvSubTitlePrice;

    /**
     * Private, with bind as its only caller. bind passes the root cast to ConstraintLayout along
     * with children it has already null-checked.
     */
    private ItemAfterSaleGoodsRefundBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull CheckBox cbSelect, @NonNull ImageView checkoutGiftArrowIcon,
                                            @NonNull TextView checkoutGiftNum, @NonNull ConstraintLayout clCheckoutGift,
                                            @NonNull ImageView icCover, @NonNull ImageView ivCheckoutGift,
                                            @NonNull ImageView ivafterSaleGift, @NonNull TextView tvApplyfor,
                                            @NonNull TextView tvCheckoutGiftName, @NonNull TextView tvCount,
                                            @NonNull TextView tvDesc, @NonNull TextView tvGift,
                                            @NonNull ImageView tvMinusSign, @NonNull TagTextView tvName,
                                            @NonNull TextView tvOrderProductPayPrice, @NonNull TextView tvOrderProductPayPriceContent,
                                            @NonNull ImageView tvPlus, @NonNull TextView tvPrice,
                                            @NonNull TextView tvPriceAfter, @NonNull TextView tvPriceBefore,
                                            @NonNull TextView tvSkuNum, @NonNull TextView tvSubTitle,
                                            @NonNull TextView tvSubTitlePrice) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.checkoutGiftArrowIcon = checkoutGiftArrowIcon;
        this.checkoutGiftNum = checkoutGiftNum;
        this.clCheckoutGift = clCheckoutGift;
        this.icCover = icCover;
        this.ivCheckoutGift = ivCheckoutGift;
        this.ivafterSaleGift = ivafterSaleGift;
        this.tvApplyfor = tvApplyfor;
        this.tvCheckoutGiftName = tvCheckoutGiftName;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvGift = tvGift;
        this.tvMinusSign = tvMinusSign;
        this.tvName = tvName;
        this.tvOrderProductPayPrice = tvOrderProductPayPrice;
        this.tvOrderProductPayPriceContent = tvOrderProductPayPriceContent;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvPriceAfter = tvPriceAfter;
        this.tvPriceBefore = tvPriceBefore;
        this.tvSkuNum = tvSkuNum;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitlePrice = tvSubTitlePrice;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific API without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * until it is added to one.
     */
    @NonNull
    public static ItemAfterSaleGoodsRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ItemAfterSaleGoodsRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent. The call still returns the item root, not the parent.
        View root = inflater.inflate(R.layout.item_after_sale_goods_refund, parent, false);
        // Attaching happens by hand after inflation. bind only searches under root, so binding
        // gives the same result whether or not the view was added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere, as long as it holds every required child. The cast of
     * the root to ConstraintLayout happens only at construction. A root of another ViewGroup class
     * that contains all the children therefore fails with ClassCastException only after every
     * lookup has run.
     */
    @NonNull
    public static ItemAfterSaleGoodsRefundBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the throw after the block can report which ID was absent.
        int id;
        // Any break leaves the block and skips the return, so the code following the block runs
        // only after a failed lookup.
        missingId: {
            // The order matters for error reporting: when several children are absent, only the
            // first one in this sequence appears in the message.
            id = R.id.cb_select;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.checkout_gift_arrow_icon;
            ImageView checkoutGiftArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkoutGiftArrowIcon == null) {
                break missingId;
            }

            id = R.id.checkout_gift_num;
            TextView checkoutGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (checkoutGiftNum == null) {
                break missingId;
            }

            id = R.id.cl_checkout_gift;
            ConstraintLayout clCheckoutGift = ViewBindings.findChildViewById(rootView, id);
            if (clCheckoutGift == null) {
                break missingId;
            }

            id = R.id.ic_cover;
            ImageView icCover = ViewBindings.findChildViewById(rootView, id);
            if (icCover == null) {
                break missingId;
            }

            id = R.id.iv_checkout_gift;
            ImageView ivCheckoutGift = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckoutGift == null) {
                break missingId;
            }

            id = R.id.ivafter_sale_gift;
            ImageView ivafterSaleGift = ViewBindings.findChildViewById(rootView, id);
            if (ivafterSaleGift == null) {
                break missingId;
            }

            id = R.id.tv_applyfor;
            TextView tvApplyfor = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyfor == null) {
                break missingId;
            }

            id = R.id.tv_checkout_gift_name;
            TextView tvCheckoutGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutGiftName == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_minus_sign;
            ImageView tvMinusSign = ViewBindings.findChildViewById(rootView, id);
            if (tvMinusSign == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // The target type comes from the declaration. A view under this ID whose class is not
            // TagTextView throws ClassCastException here rather than the missing-view error.
            TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_product_pay_price;
            TextView tvOrderProductPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderProductPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_product_pay_price_content;
            TextView tvOrderProductPayPriceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderProductPayPriceContent == null) {
                break missingId;
            }

            id = R.id.tv_plus;
            ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_after;
            TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAfter == null) {
                break missingId;
            }

            id = R.id.tv_price_before;
            TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceBefore == null) {
                break missingId;
            }

            id = R.id.tv_sku_num;
            TextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuNum == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_price;
            TextView tvSubTitlePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitlePrice == null) {
                break missingId;
            }

            // Every child argument has been null-checked above. The root's cast to
            // ConstraintLayout is the last check made before construction.
            return new ItemAfterSaleGoodsRefundBinding((ConstraintLayout) rootView, cbSelect,
                    checkoutGiftArrowIcon, checkoutGiftNum, clCheckoutGift, icCover, ivCheckoutGift,
                    ivafterSaleGift, tvApplyfor, tvCheckoutGiftName, tvCount, tvDesc, tvGift,
                    tvMinusSign, tvName, tvOrderProductPayPrice, tvOrderProductPayPriceContent, tvPlus,
                    tvPrice, tvPriceAfter, tvPriceBefore, tvSkuNum, tvSubTitle, tvSubTitlePrice);
        }
        // Converts the failing numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound instance and
        // every @NonNull field holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
