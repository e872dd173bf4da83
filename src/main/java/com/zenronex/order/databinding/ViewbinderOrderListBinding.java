/*
 * Binds an inflated layout with a LinearLayout root and nine required descendant views:
 * LinearLayouts, ImageViews, a ConstraintLayout, a RelativeLayout and TextViews. The inflate
 * overloads create the view tree and pass it to bind. bind checks every id in a fixed order and
 * only then calls the private constructor, so a returned binding always has all fields set. A
 * missing id ends in a NullPointerException carrying that id's resource name.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderListBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout; bind casts to it,
     * so inflating a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clOrderDynamic;

    @NonNull
    public final ImageView ivOrderNote;

    @NonNull
    public final LinearLayout llOrderButton;

    @NonNull
    public final LinearLayout llOrderStoreContainer;

    @NonNull
    public final ImageView orderMoreButton;

    @NonNull
    public final RelativeLayout rlOrderButton;

    @NonNull
    public final TextView tvOrderNote;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderPrice;

    /**
     * Private, so instances come only from bind, which calls it only once all nine views are
     * found.
     */
    private ViewbinderOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clOrderDynamic, @NonNull ImageView ivOrderNote,
            @NonNull LinearLayout llOrderButton, @NonNull LinearLayout llOrderStoreContainer,
            @NonNull ImageView orderMoreButton, @NonNull RelativeLayout rlOrderButton,
            @NonNull TextView tvOrderNote, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice) {
        this.rootView = rootView;
        this.clOrderDynamic = clOrderDynamic;
        this.ivOrderNote = ivOrderNote;
        this.llOrderButton = llOrderButton;
        this.llOrderStoreContainer = llOrderStoreContainer;
        this.orderMoreButton = orderMoreButton;
        this.rlOrderButton = rlOrderButton;
        this.tvOrderNote = tvOrderNote;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewbinderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the root then has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewbinderOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually, so bind always gets the inflated
        // root rather than the parent. With attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.viewbinder_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewbinderOrderListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so that a break reports exactly the missing view. For
        // example, if ll_order_button is absent, the first two lookups have succeeded, id equals
        // R.id.ll_order_button at the break, and the remaining six are skipped.
        missingId: {
            id = R.id.cl_order_dynamic;
            ConstraintLayout clOrderDynamic = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDynamic == null) {
                break missingId;
            }

            id = R.id.iv_order_note;
            ImageView ivOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderNote == null) {
                break missingId;
            }

            id = R.id.ll_order_button;
            LinearLayout llOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (llOrderButton == null) {
                break missingId;
            }

            id = R.id.ll_order_store_container;
            LinearLayout llOrderStoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOrderStoreContainer == null) {
                break missingId;
            }

            id = R.id.order_more_button;
            ImageView orderMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (orderMoreButton == null) {
                break missingId;
            }

            id = R.id.rl_order_button;
            RelativeLayout rlOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderButton == null) {
                break missingId;
            }

            id = R.id.tv_order_note;
            TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNote == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            // Casting here rather than at entry means a layout missing a child fails with the
            // clearer missing-id error before any root-type mismatch is seen.
            return new ViewbinderOrderListBinding((LinearLayout) rootView, clOrderDynamic, ivOrderNote,
                    llOrderButton, llOrderStoreContainer, orderMoreButton, rlOrderButton, tvOrderNote,
                    tvOrderNum, tvOrderPrice);
        }
        // Only reachable through a break; resolves the failed id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
