/*
 * Wraps the children of the item_address layout in typed, final fields so callers reach each view
 * without their own lookups. Both inflate methods end in bind, and a caller may also pass an
 * already inflated root straight to bind. bind looks up ten children by id in a fixed order, casts
 * the root to ConstraintLayout, and passes everything to the private constructor, so an instance
 * exists only when every field is set. If a child is absent, bind stops and throws a
 * NullPointerException naming the first missing id.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

/**
 * 地址Item布局
 */
public final class ItemAddressBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same object that was given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDefault;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDefault,
            @NonNull ConstraintLayout llContent, @NonNull TextView tvAddress,
            @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View vBottom,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.cbDefault = cbDefault;
        this.llContent = llContent;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.vBottom = vBottom;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root comes back
     * without parent-generated params.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done separately so that the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also serves roots inflated elsewhere; a ViewGroup root of another type passes the lookups
     * and then fails the final cast with ClassCastException.
     */
    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break it names exactly that view;
            // this order decides which id is reported when several are absent.
            id = R.id.cb_default;
            // Searches the root's children and their descendants, not the root itself; the result
            // type is inferred from the variable, so a view of another class under this id throws
            // ClassCastException here.
            CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
            if (cbDefault == null) {
                break missingId;
            }

            id = R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemAddressBinding((ConstraintLayout) rootView, cbDefault, llContent,
                    tvAddress, tvDefault, tvDelete, tvEdit, tvName, tvPhone, vBottom, vLine);
        }
        // Reached only after a break; for example, a missing tv_delete gives a message ending in
        // its full resource name, id/tv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
