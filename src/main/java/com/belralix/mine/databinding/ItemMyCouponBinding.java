/*
 * Holds typed references to the 26 views of the item_my_coupon layout for code that fills in one
 * coupon row. Instances come only from bind, which the inflate methods call after creating the
 * tree, and which also accepts a root inflated elsewhere. bind looks up 25 children by id in a
 * fixed order and takes one more field, couponItemLayout, directly from the root. The first child
 * that cannot be found ends bind with a NullPointerException that names its id. Every field is
 * final and set once, so a binding never has a view that was not checked.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * 优惠券Item布局
 */
public final class ItemMyCouponBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to couponItemLayout, since bind passes the same cast root
     * into both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The header, tail and content fields come in two parallel sets, names with Coupon and names
     * with NoCoupon or NoUse, each bound to its own id.
     */
    @NonNull
    public final ConstraintLayout clCouponHeader;

    @NonNull
    public final ConstraintLayout clCouponTail;

    @NonNull
    public final ConstraintLayout clNoCouponTail;

    @NonNull
    public final ConstraintLayout clNoUseCoupon;

    @NonNull
    public final ConstraintLayout clNoUseCouponHeader;

    @NonNull
    public final ConstraintLayout clUseCoupon;

    @NonNull
    public final ImageView couponDue;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field cannot be reported as
     * missing.
     */
    @NonNull
    public final ConstraintLayout couponItemLayout;

    @NonNull
    public final View couponNoVerticalLine;

    @NonNull
    public final View couponVerticalLine;

    /**
     * Guideline is a View subclass, so the two guidelines are found by the same child lookup as
     * any other view and must exist under their ids.
     */
    @NonNull
    public final Guideline glVertical29;

    @NonNull
    public final Guideline glVertical30;

    /**
     * Declared as TextView despite its prefix, so the view under iv_coupon_check must be a
     * TextView or subclass, or the lookup throws ClassCastException.
     */
    @NonNull
    public final TextView ivCouponCheck;

    @NonNull
    public final ImageView ivGreyCouponArrow;

    @NonNull
    public final ImageView ivRedCouponArrow;

    @NonNull
    public final ImageView ivUseState;

    @NonNull
    public final TextView tvCouponContent;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponTime;

    @NonNull
    public final TextView tvNoCouponContent;

    @NonNull
    public final TextView tvNoCouponDesc;

    @NonNull
    public final TextView tvNoCouponMoney;

    @NonNull
    public final TextView tvNoCouponName;

    @NonNull
    public final TextView tvNoCouponTime;

    /**
     * Takes 26 views; bind passes them in the order the fields are declared, with couponItemLayout
     * as the ninth argument and the cast root repeated as the first.
     */
    private ItemMyCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCouponHeader, @NonNull ConstraintLayout clCouponTail,
            @NonNull ConstraintLayout clNoCouponTail, @NonNull ConstraintLayout clNoUseCoupon,
            @NonNull ConstraintLayout clNoUseCouponHeader, @NonNull ConstraintLayout clUseCoupon,
            @NonNull ImageView couponDue, @NonNull ConstraintLayout couponItemLayout,
            @NonNull View couponNoVerticalLine, @NonNull View couponVerticalLine,
            @NonNull Guideline glVertical29, @NonNull Guideline glVertical30,
            @NonNull TextView ivCouponCheck, @NonNull ImageView ivGreyCouponArrow,
            @NonNull ImageView ivRedCouponArrow, @NonNull ImageView ivUseState,
            @NonNull TextView tvCouponContent, @NonNull TextView tvCouponDesc,
            @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponName,
            @NonNull TextView tvCouponTime, @NonNull TextView tvNoCouponContent,
            @NonNull TextView tvNoCouponDesc, @NonNull TextView tvNoCouponMoney,
            @NonNull TextView tvNoCouponName, @NonNull TextView tvNoCouponTime) {
        this.rootView = rootView;
        this.clCouponHeader = clCouponHeader;
        this.clCouponTail = clCouponTail;
        this.clNoCouponTail = clNoCouponTail;
        this.clNoUseCoupon = clNoUseCoupon;
        this.clNoUseCouponHeader = clNoUseCouponHeader;
        this.clUseCoupon = clUseCoupon;
        this.couponDue = couponDue;
        this.couponItemLayout = couponItemLayout;
        this.couponNoVerticalLine = couponNoVerticalLine;
        this.couponVerticalLine = couponVerticalLine;
        this.glVertical29 = glVertical29;
        this.glVertical30 = glVertical30;
        this.ivCouponCheck = ivCouponCheck;
        this.ivGreyCouponArrow = ivGreyCouponArrow;
        this.ivRedCouponArrow = ivRedCouponArrow;
        this.ivUseState = ivUseState;
        this.tvCouponContent = tvCouponContent;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponName = tvCouponName;
        this.tvCouponTime = tvCouponTime;
        this.tvNoCouponContent = tvNoCouponContent;
        this.tvNoCouponDesc = tvNoCouponDesc;
        this.tvNoCouponMoney = tvNoCouponMoney;
        this.tvNoCouponName = tvNoCouponName;
        this.tvNoCouponTime = tvNoCouponTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent but attachToParent false gives the root params suited to that
     * parent, which list containers typically need for their item views.
     */
    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the returned view is the layout root; with true the
        // inflater would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
        // When true, parent must be non-null, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run strictly in the listed order, so with three absent ids only the earliest of them
     * is named in the exception.
     */
    @NonNull
    public static ItemMyCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is assigned before each lookup so the code after the block can report it; the
            // existing comment explains the break.
            id = R.id.cl_coupon_header;
            // The lookup searches the root's descendants only; the declared variable type fixes
            // the class the view must have.
            ConstraintLayout clCouponHeader = ViewBindings.findChildViewById(rootView, id);
            if (clCouponHeader == null) {
                break missingId;
            }

            id = R.id.cl_coupon_tail;
            ConstraintLayout clCouponTail = ViewBindings.findChildViewById(rootView, id);
            if (clCouponTail == null) {
                break missingId;
            }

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

            // couponDue is the first ImageView looked up; a view of another class under coupon_due
            // throws ClassCastException rather than taking the missing-id path.
            id = R.id.coupon_due;
            ImageView couponDue = ViewBindings.findChildViewById(rootView, id);
            if (couponDue == null) {
                break missingId;
            }

            // Cast without a check, unlike the lookups; a ViewGroup root that is not a
            // ConstraintLayout throws ClassCastException here, after the first seven lookups have
            // passed.
            ConstraintLayout couponItemLayout = (ConstraintLayout) rootView;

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

            // The two guideline lookups follow the vertical lines, so when a guideline and a later
            // text view are both absent, the guideline's id is reported.
            id = R.id.gl_vertical29;
            Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical29 == null) {
                break missingId;
            }

            id = R.id.gl_vertical30;
            Guideline glVertical30 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical30 == null) {
                break missingId;
            }

            // Whatever its prefix, this lookup needs a TextView, matching the field type.
            id = R.id.iv_coupon_check;
            TextView ivCouponCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponCheck == null) {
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

            id = R.id.iv_use_state;
            ImageView ivUseState = ViewBindings.findChildViewById(rootView, id);
            if (ivUseState == null) {
                break missingId;
            }

            id = R.id.tv_coupon_content;
            TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponContent == null) {
                break missingId;
            }

            id = R.id.tv_coupon_desc;
            TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDesc == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money;
            TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoney == null) {
                break missingId;
            }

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

            id = R.id.tv_no_coupon_content;
            TextView tvNoCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponContent == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_desc;
            TextView tvNoCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponDesc == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_money;
            TextView tvNoCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponMoney == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_name;
            TextView tvNoCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponName == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor below means all 25 ids were found.
            id = R.id.tv_no_coupon_time;
            TextView tvNoCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponTime == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as couponItemLayout, so getRoot and
            // couponItemLayout return the same view.
            return new ItemMyCouponBinding((ConstraintLayout) rootView, clCouponHeader, clCouponTail,
                    clNoCouponTail, clNoUseCoupon, clNoUseCouponHeader, clUseCoupon, couponDue,
                    couponItemLayout, couponNoVerticalLine, couponVerticalLine, glVertical29,
                    glVertical30, ivCouponCheck, ivGreyCouponArrow, ivRedCouponArrow, ivUseState,
                    tvCouponContent, tvCouponDesc, tvCouponMoney, tvCouponName, tvCouponTime,
                    tvNoCouponContent, tvNoCouponDesc, tvNoCouponMoney, tvNoCouponName,
                    tvNoCouponTime);
        }
        // Reached only by a break; if, say, tv_coupon_money is absent, id still holds that id and
        // the message ends with its full resource name, id/tv_coupon_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
