/*
 * Inflates or wraps the item_online_pay_discount_product layout and exposes its image, name and
 * reduction views. Both inflate overloads end in bind. bind checks the three ids in order, then
 * casts the root to ConstraintLayout and constructs the binding; an absent id causes a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

public final class ItemOnlinePayDiscountProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null for every instance, since bind throws before construction if iv_product_img is
     * absent.
     */
    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductReduce;

    /**
     * Only bind calls this, after each view has been found.
     */
    private ItemOnlinePayDiscountProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivProductImg, @NonNull TextView tvProductName,
            @NonNull TextView tvProductReduce) {
        this.rootView = rootView;
        this.ivProductImg = ivProductImg;
        this.tvProductName = tvProductName;
        this.tvProductReduce = tvProductReduce;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlinePayDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlinePayDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the item root rather than the parent;
        // attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_online_pay_discount_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlinePayDiscountProductBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Checked in order: image, name, reduce. If the name and reduce views are both absent, id
        // is left at tv_product_name.
        missingId: {
            id = R.id.iv_product_img;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_reduce;
            TextView tvProductReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvProductReduce == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemOnlinePayDiscountProductBinding((ConstraintLayout) rootView, ivProductImg,
                    tvProductName, tvProductReduce);
        }
        // Converts the numeric id to its full name so the message points at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
