/*
 * Binds the item_province layout's two children, a selection image and a text view, to final
 * fields. inflate creates the tree and calls bind, which finds iv_selected and then tv_province,
 * and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * 省Item布局
 */
public final class ItemProvinceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvProvince;

    /**
     * Private, so a binding is created only through bind once both views have been found.
     */
    private ItemProvinceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelected,
            @NonNull TextView tvProvince) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvProvince = tvProvince;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root without attaching
        // it, so the root, not the parent, is returned to bind.
        View root = inflater.inflate(R.layout.item_province, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProvinceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Looked up first, so if both views are absent the exception names iv_selected.
            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            return new ItemProvinceBinding((ConstraintLayout) rootView, ivSelected, tvProvince);
        }
        // Converts the stored numeric id into its resource name, for example one ending in
        // id/tv_province, so the message names the view, not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
