/*
 * Inflates or wraps the item_full_reduce_product layout, whose one required child is an ImageView
 * exposed as itemProduct. Both inflate overloads end in bind, which needs that id under a
 * ConstraintLayout root.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

public final class ItemFullReduceProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.item_product; non-null for every instance, since bind throws otherwise.
     */
    @NonNull
    public final ImageView itemProduct;

    private ItemFullReduceProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemProduct) {
        this.rootView = rootView;
        this.itemProduct = itemProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFullReduceProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullReduceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_full_reduce_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullReduceProductBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the missing view.
        int id;
        // Only one id is checked, so the error, if any, always names item_product.
        missingId: {
            id = R.id.item_product;
            ImageView itemProduct = ViewBindings.findChildViewById(rootView, id);
            if (itemProduct == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ItemFullReduceProductBinding((ConstraintLayout) rootView, itemProduct);
        }
        // Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
