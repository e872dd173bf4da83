/*
 * Wraps the search-change layout, rooted at a ConstraintLayout, holding a CnrLabelsView, two text
 * views and a plain View. inflate builds the tree and passes it to bind, which finds each child by
 * id and throws on the first one missing. An instance therefore exists only with all four
 * references set.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.search.R;

public final class LayoutSearchChangeBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as the ViewBinding contract needs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CnrLabelsView clvSearchChange;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSearchChange;

    @NonNull
    public final View viewNoDataLeftLine;

    /**
     * Called only from bind, once every child has been found.
     */
    private LayoutSearchChangeBinding(@NonNull ConstraintLayout rootView, @NonNull CnrLabelsView clvSearchChange,
            @NonNull TextView tvNoData, @NonNull TextView tvSearchChange, @NonNull View viewNoDataLeftLine) {
        this.rootView = rootView;
        this.clvSearchChange = clvSearchChange;
        this.tvNoData = tvNoData;
        this.tvSearchChange = tvSearchChange;
        this.viewNoDataLeftLine = viewNoDataLeftLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params for the root without attaching it, so the inflated root,
        // not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.layout_search_change, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchChangeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the error.
        int id;
        // The four ids are checked in this order. A layout missing both tv_no_data and
        // view_no_data_left_line reports tv_no_data, since the break happens at the first gap.
        missingId: {
            id = R.id.clv_search_change;
            CnrLabelsView clvSearchChange = ViewBindings.findChildViewById(rootView, id);
            if (clvSearchChange == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_search_change;
            TextView tvSearchChange = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchChange == null) {
                break missingId;
            }

            id = R.id.view_no_data_left_line;
            // Typed as a bare View, so any view class carrying this id passes the lookup.
            View viewNoDataLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (viewNoDataLeftLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new LayoutSearchChangeBinding((ConstraintLayout) rootView, clvSearchChange, tvNoData, tvSearchChange,
                    viewNoDataLeftLine);
        }
        // id still holds the failed lookup's value here, and it is turned into the resource name
        // in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
