/*
 * Binds the item_sku_title layout, whose root is a single TextView, so no child lookups happen.
 * inflate inflates without attaching, optionally adds the root to the parent and calls bind. bind
 * rejects null, casts the root and stores it as both the root and skuTitleName.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.list.R;

public final class ItemSkuTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The root TextView itself, so this field and getRoot return the same object.
     */
    @NonNull
    public final TextView skuTitleName;

    private ItemSkuTitleBinding(@NonNull TextView rootView, @NonNull TextView skuTitleName) {
        this.rootView = rootView;
        this.skuTitleName = skuTitleName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkuTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkuTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sku_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkuTitleBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java; without this check, a null root would
        // produce a binding whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView skuTitleName = (TextView) rootView;

        return new ItemSkuTitleBinding((TextView) rootView, skuTitleName);
    }
}
