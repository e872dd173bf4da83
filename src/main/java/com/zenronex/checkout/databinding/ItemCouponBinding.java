/*
 * Inflates the item_coupon layout, or wraps one that is already inflated, and exposes 27 of its
 * views as final public fields. Both inflate overloads end in bind. bind resolves 26 children by
 * id in a fixed order, reuses the root itself as clItemCoupon, and hands everything to the private
 * constructor. The root must be a ConstraintLayout and every listed id must exist under it, or
 * bind throws before any binding object exists. The field references never change after
 * construction, so one instance stays tied to one view tree.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.checkout.R;

/**
 * Instances come only from bind, so a caller holding one can rely on every field being non-null.
 */
public final class ItemCouponBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in clItemCoupon.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCouponHeader;

    @NonNull
    public final ConstraintLayout clCouponTail;

    /**
     * Not found by id: bind assigns the root view itself here, so this is the same object as
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout clItemCoupon;

    @NonNull
    public final ConstraintLayout clNoCouponTail;

    @NonNull
    public final ConstraintLayout clNoUseCoupon;

    @NonNull
    public final ConstraintLayout clNoUseCouponHeader;

    @NonNull
    public final ConstraintLayout clUseCoupon;

    @NonNull
    public final View couponNoVerticalLine;

    @NonNull
    public final View couponVerticalLine;

    /**
     * Guideline ids are required like any other, so removing one from the layout makes bind throw
     * even though nothing else here reads them.
     */
    @NonNull
    public final Guideline glHorizontal;

    @NonNull
    public final Guideline glVertical28;

    @NonNull
    public final Guideline glVertical29;

    @NonNull
    public final ImageView ivCouponCheck;

    @NonNull
    public final ImageView ivCouponTip;

    @NonNull
    public final ImageView ivGreyCouponArrow;

    @NonNull
    public final ImageView ivRedCouponArrow;

    @NonNull
    public final AppCompatTextView tvCouponContent;

    @NonNull
    public final TextView tvCouponDesc;

    /**
     * The lookup result is cast to this type at assignment, so the view at tv_coupon_money must be
     * this class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final WeightPrinterTextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponTime;

    @NonNull
    public final TextView tvCouponTips;

    @NonNull
    public final AppCompatTextView tvNoCouponContent;

    @NonNull
    public final TextView tvNoCouponDesc;

    @NonNull
    public final WeightPrinterTextView tvNoCouponMoney;

    @NonNull
    public final TextView tvNoCouponName;

    @NonNull
    public final TextView tvNoCouponTime;

    /**
     * Private so that the only caller is bind, which has already checked every argument; rootView
     * and clItemCoupon receive the same object.
     */
    private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCouponHeader,
            @NonNull ConstraintLayout clCouponTail, @NonNull ConstraintLayout clItemCoupon,
            @NonNull ConstraintLayout clNoCouponTail, @NonNull ConstraintLayout clNoUseCoupon,
            @NonNull ConstraintLayout clNoUseCouponHeader, @NonNull ConstraintLayout clUseCoupon,
            @NonNull View couponNoVerticalLine, @NonNull View couponVerticalLine,
            @NonNull Guideline glHorizontal, @NonNull Guideline glVertical28, @NonNull Guideline glVertical29,
            @NonNull ImageView ivCouponCheck, @NonNull ImageView ivCouponTip, @NonNull ImageView ivGreyCouponArrow,
            @NonNull ImageView ivRedCouponArrow, @NonNull AppCompatTextView tvCouponContent, @NonNull TextView tvCouponDesc,
            @NonNull WeightPrinterTextView tvCouponMoney, @NonNull TextView tvCouponName, @NonNull TextView tvCouponTime,
            @NonNull TextView tvCouponTips, @NonNull AppCompatTextView tvNoCouponContent, @NonNull TextView tvNoCouponDesc,
            @NonNull WeightPrinterTextView tvNoCouponMoney, @NonNull TextView tvNoCouponName,
            @NonNull TextView tvNoCouponTime) {
        this.rootView = rootView;
        this.clCouponHeader = clCouponHeader;
        this.clCouponTail = clCouponTail;
        this.clItemCoupon = clItemCoupon;
        this.clNoCouponTail = clNoCouponTail;
        this.clNoUseCoupon = clNoUseCoupon;
        this.clNoUseCouponHeader = clNoUseCouponHeader;
        this.clUseCoupon = clUseCoupon;
        this.couponNoVerticalLine = couponNoVerticalLine;
        this.couponVerticalLine = couponVerticalLine;
        this.glHorizontal = glHorizontal;
        this.glVertical28 = glVertical28;
        this.glVertical29 = glVertical29;
        this.ivCouponCheck = ivCouponCheck;
        this.ivCouponTip = ivCouponTip;
        this.ivGreyCouponArrow = ivGreyCouponArrow;
        this.ivRedCouponArrow = ivRedCouponArrow;
        this.tvCouponContent = tvCouponContent;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponName = tvCouponName;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponTips = tvCouponTips;
        this.tvNoCouponContent = tvNoCouponContent;
        this.tvNoCouponDesc = tvNoCouponDesc;
        this.tvNoCouponMoney = tvNoCouponMoney;
        this.tvNoCouponName = tvNoCouponName;
        this.tvNoCouponTime = tvNoCouponTime;
    }

    /**
     * Returns the view bind was given, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
     * and the view is left unattached.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build LayoutParams of that parent's type from the root's
     * layout_ attributes, while attaching stays a separate step. When attachToParent is true,
     * parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item's own root; with true it would return
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            // Adds the item as the parent's last child, using the LayoutParams the inflater built.
            parent.addView(root);
        }
        // Both overloads finish here, so freshly inflated views pass the same id checks as views
        // handed to bind directly.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose subtree holds all 26 required ids.
     */
    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // The block returns from inside when all lookups succeed, so the code after it runs only
        // when one has failed.
        missingId: {
            id = R.id.cl_coupon_header;
            // The target type comes from the assignment, so a view of another class under this id
            // raises ClassCastException rather than returning null.
            ConstraintLayout clCouponHeader = ViewBindings.findChildViewById(rootView, id);
            if (clCouponHeader == null) {
                break missingId;
            }

            id = R.id.cl_coupon_tail;
            ConstraintLayout clCouponTail = ViewBindings.findChildViewById(rootView, id);
            if (clCouponTail == null) {
                break missingId;
            }

            // The root fills this slot. The cast throws ClassCastException for a root that is not
            // a ConstraintLayout, but only after the header and tail lookups, so an absent one of
            // those is reported first.
            ConstraintLayout clItemCoupon = (ConstraintLayout) rootView;

            id = R.id.cl_no_coupon_tail;
            ConstraintLayout clNoCouponTail = ViewBindings.findChildViewById(rootView, id);
            if (clNoCouponTail == null) {
                break missingId;
            }

            id = R.id.cl_no_use_coupon;
            ConstraintLayout clNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clNoUseCoupon == null) {
                break missingId;
            }

            id = R.id.cl_no_use_coupon_header;
            ConstraintLayout clNoUseCouponHeader = ViewBindings.findChildViewById(rootView, id);
            if (clNoUseCouponHeader == null) {
                break missingId;
            }

            id = R.id.cl_use_coupon;
            ConstraintLayout clUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clUseCoupon == null) {
                break missingId;
            }

            id = R.id.coupon_no_vertical_line;
            View couponNoVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (couponNoVerticalLine == null) {
                break missingId;
            }

            id = R.id.coupon_vertical_line;
            View couponVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (couponVerticalLine == null) {
                break missingId;
            }

            id = R.id.gl_horizontal;
            Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal == null) {
                break missingId;
            }

            id = R.id.gl_vertical28;
            Guideline glVertical28 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical28 == null) {
                break missingId;
            }

            id = R.id.gl_vertical29;
            Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical29 == null) {
                break missingId;
            }

            id = R.id.iv_coupon_check;
            ImageView ivCouponCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponCheck == null) {
                break missingId;
            }

            id = R.id.iv_coupon_tip;
            ImageView ivCouponTip = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponTip == null) {
                break missingId;
            }

            id = R.id.iv_grey_coupon_arrow;
            ImageView ivGreyCouponArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGreyCouponArrow == null) {
                break missingId;
            }

            id = R.id.iv_red_coupon_arrow;
            ImageView ivRedCouponArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRedCouponArrow == null) {
                break missingId;
            }

            id = R.id.tv_coupon_content;
            AppCompatTextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponContent == null) {
                break missingId;
            }

            id = R.id.tv_coupon_desc;
            TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDesc == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money;
            WeightPrinterTextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoney == null) {
                break missingId;
            }

            // Lookups stop at the first null. If both tv_coupon_name and tv_coupon_time are
            // absent, id still holds R.id.tv_coupon_name when the block exits, so only that name
            // appears in the message.
            id = R.id.tv_coupon_name;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_time;
            TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tips;
            TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTips == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_content;
            AppCompatTextView tvNoCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponContent == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_desc;
            TextView tvNoCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponDesc == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_money;
            WeightPrinterTextView tvNoCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponMoney == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_name;
            TextView tvNoCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponName == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_time;
            TextView tvNoCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponTime == null) {
                break missingId;
            }

            // Reached only after all 26 lookups succeed; rootView is cast again for the root field
            // and is the same object as clItemCoupon.
            return new ItemCouponBinding((ConstraintLayout) rootView, clCouponHeader, clCouponTail, clItemCoupon,
                    clNoCouponTail, clNoUseCoupon, clNoUseCouponHeader, clUseCoupon, couponNoVerticalLine,
                    couponVerticalLine, glHorizontal, glVertical28, glVertical29, ivCouponCheck, ivCouponTip,
                    ivGreyCouponArrow, ivRedCouponArrow, tvCouponContent, tvCouponDesc, tvCouponMoney, tvCouponName,
                    tvCouponTime, tvCouponTips, tvNoCouponContent, tvNoCouponDesc, tvNoCouponMoney, tvNoCouponName,
                    tvNoCouponTime);
        }
        // getResourceName turns the numeric id into its full name, of the form package:type/entry,
        // so the message shows which id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is created on this path, so nothing is left half-bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
