/*
 * Holds typed references to the views of the item_choose_content layout so callers skip repeated
 * view lookups. Either inflate overload inflates the layout and passes the new root to bind. bind
 * finds the out-of-stock and content text views below that root, stops at the first one that is
 * absent by throwing a NullPointerException that names it, and otherwise builds an instance whose
 * final fields and getRoot result never change.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

public final class ItemChooseContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOutOfStock;

    @NonNull
    public final TextView tvcontent;

    private ItemChooseContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOutOfStock,
                @NonNull TextView tvcontent) {
        this.rootView = rootView;
        this.tvOutOfStock = tvOutOfStock;
        this.tvcontent = tvcontent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // parent but leaves attaching to the next step; if attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_choose_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the latest lookup, so a break here lets the code below report
        // exactly which view was absent; for example, if tv_out_of_stock is found but tvcontent is
        // not, the message names tvcontent in package:id/entry form.
        missingId: {
            id = R.id.tv_out_of_stock;
            TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfStock == null) {
                break missingId;
            }

            id = R.id.tvcontent;
            TextView tvcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvcontent == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view given to bind is not a
            // ConstraintLayout, even if both children were found.
            return new ItemChooseContentBinding((ConstraintLayout) rootView, tvOutOfStock,
                    tvcontent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
