/*
 * Binds the search header layout, rooted at a ConstraintLayout, to a CustomSearchView, a
 * LinearLayout and an ImageView. inflate builds the tree and passes the root to bind, which
 * resolves the three ids in order and throws on the first missing one. A returned binding
 * therefore has all three set.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomSearchView;
import com.zenronex.search.R;

public final class LayoutSearchHeaderViewBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSearchView commonSearchView;

    @NonNull
    public final LinearLayout searchHead;

    @NonNull
    public final ImageView searchHistoryBack;

    /**
     * Reached only from bind, after all three lookups have returned non-null.
     */
    private LayoutSearchHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomSearchView commonSearchView, @NonNull LinearLayout searchHead,
            @NonNull ImageView searchHistoryBack) {
        this.rootView = rootView;
        this.commonSearchView = commonSearchView;
        this.searchHead = searchHead;
        this.searchHistoryBack = searchHistoryBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching is done below, so the
        // root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.layout_search_header_view, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchHeaderViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the error.
        int id;
        // With search_head absent, common_search_view is found first. The break then leaves id at
        // search_head, and search_history_back is never checked.
        missingId: {
            id = R.id.common_search_view;
            CustomSearchView commonSearchView = ViewBindings.findChildViewById(rootView, id);
            if (commonSearchView == null) {
                break missingId;
            }

            id = R.id.search_head;
            LinearLayout searchHead = ViewBindings.findChildViewById(rootView, id);
            if (searchHead == null) {
                break missingId;
            }

            id = R.id.search_history_back;
            ImageView searchHistoryBack = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryBack == null) {
                break missingId;
            }

            // Assumes the inflated root is a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new LayoutSearchHeaderViewBinding((ConstraintLayout) rootView, commonSearchView, searchHead,
                    searchHistoryBack);
        }
        // id names the failed lookup, which is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
