/*
 * Binds the item_sku_content layout, whose root is itself a CnrLabelsSkuView, so bind needs no
 * child lookups. inflate inflates without attaching, optionally adds the root to the parent and
 * calls bind. bind rejects a null root, casts it and stores it in both fields.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.list.R;
import com.zenronex.list.productlist.selectsku.CnrLabelsSkuView;

public final class ItemSkuContentBinding implements ViewBinding {
    @NonNull
    private final CnrLabelsSkuView rootView;

    /**
     * Same object as the private root; the layout has no separate child for this field.
     */
    @NonNull
    public final CnrLabelsSkuView tvtitlename;

    private ItemSkuContentBinding(@NonNull CnrLabelsSkuView rootView,
            @NonNull CnrLabelsSkuView tvtitlename) {
        this.rootView = rootView;
        this.tvtitlename = tvtitlename;
    }

    @Override
    @NonNull
    public CnrLabelsSkuView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkuContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkuContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sku_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkuContentBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, and casting null would succeed and
        // leave both fields null, so this check fails fast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        CnrLabelsSkuView tvtitlename = (CnrLabelsSkuView) rootView;

        return new ItemSkuContentBinding((CnrLabelsSkuView) rootView, tvtitlename);
    }
}
