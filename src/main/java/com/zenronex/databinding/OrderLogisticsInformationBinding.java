/*
 * Binds the order_logistics_information resource to typed fields for an image and four logistics
 * text views inside a ConstraintLayout root. Both inflate overloads produce the tree and pass it
 * to bind. bind can also be called directly on an inflated tree, provided all five ids exist below
 * it. It resolves them in order and either builds the binding or throws with the readable name of
 * the first missing id.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class OrderLogisticsInformationBinding implements ViewBinding {

    /**
     * This is the view bind received, cast to ConstraintLayout. getRoot returns this same object
     * on every call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final TextView tvOrderLogisticsInfo;

    @NonNull
    public final TextView tvOrderLogisticsLook;

    @NonNull
    public final TextView tvOrderLogisticsStatus;

    @NonNull
    public final TextView tvOrderLogisticsTime;

    private OrderLogisticsInformationBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView ivOrder, @NonNull TextView tvOrderLogisticsInfo,
                                             @NonNull TextView tvOrderLogisticsLook, @NonNull TextView tvOrderLogisticsStatus,
                                             @NonNull TextView tvOrderLogisticsTime) {
        this.rootView = rootView;
        this.ivOrder = ivOrder;
        this.tvOrderLogisticsInfo = tvOrderLogisticsInfo;
        this.tvOrderLogisticsLook = tvOrderLogisticsLook;
        this.tvOrderLogisticsStatus = tvOrderLogisticsStatus;
        this.tvOrderLogisticsTime = tvOrderLogisticsTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result has no container until the
        // caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed even when not attaching, so the inflater can build layout params suited
        // to it. Attaching is then done below by hand.
        View root = inflater.inflate(R.layout.order_logistics_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderLogisticsInformationBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            // This is the first lookup: if iv_order is missing, none of the four text views are
            // searched for.
            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_logistics_info;
            TextView tvOrderLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderLogisticsInfo == null) {
                break missingId;
            }

            id = R.id.tv_order_logistics_look;
            TextView tvOrderLogisticsLook = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderLogisticsLook == null) {
                break missingId;
            }

            id = R.id.tv_order_logistics_status;
            TextView tvOrderLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderLogisticsStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_logistics_time;
            TextView tvOrderLogisticsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderLogisticsTime == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded. The cast of rootView throws
            // ClassCastException if the top element is not a ConstraintLayout.
            return new OrderLogisticsInformationBinding((ConstraintLayout) rootView, ivOrder,
                    tvOrderLogisticsInfo, tvOrderLogisticsLook, tvOrderLogisticsStatus,
                    tvOrderLogisticsTime);
        }
        // For example, a tree with iv_order and tv_order_logistics_info but no
        // tv_order_logistics_look leaves id at R.id.tv_order_logistics_look. The message names
        // that id, and the last two are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
