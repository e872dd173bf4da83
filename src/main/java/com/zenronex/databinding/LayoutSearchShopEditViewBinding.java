/*
 * Binds the layout_search_shop_edit_view resource to typed fields: the same five search controls
 * as the plain search edit binding plus a separator view, vLine, under a ConstraintLayout root.
 * Each inflate overload creates the tree and hands it to bind. bind resolves six ids in order and
 * returns the filled binding or throws, naming the first missing id.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutSearchShopEditViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonSearch;

    @NonNull
    public final LinearLayout clSearchView;

    @NonNull
    public final EditText editTextSearch;

    @NonNull
    public final ImageView searchDelete;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Kept as a plain View, so any widget class under v_line passes bind without a cast failure.
     */
    @NonNull
    public final View vLine;

    private LayoutSearchShopEditViewBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView buttonSearch, @NonNull LinearLayout clSearchView,
                                            @NonNull EditText editTextSearch, @NonNull ImageView searchDelete,
                                            @NonNull ImageView searchIcon, @NonNull View vLine) {
        this.rootView = rootView;
        this.buttonSearch = buttonSearch;
        this.clSearchView = clSearchView;
        this.editTextSearch = editTextSearch;
        this.searchDelete = searchDelete;
        this.searchIcon = searchIcon;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchShopEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a parentless, unattached tree, leaving the caller to decide where getRoot() is
        // placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchShopEditViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource is fixed here. bind alone accepts a tree built elsewhere, but that tree
        // must still contain all six ids.
        View root = inflater.inflate(R.layout.layout_search_shop_edit_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The root is added before bind
            // checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchShopEditViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            id = R.id.button_search;
            TextView buttonSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch == null) {
                break missingId;
            }

            id = R.id.cl_search_view;
            LinearLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
            if (clSearchView == null) {
                break missingId;
            }

            id = R.id.editText_search;
            EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.search_delete;
            ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
            if (searchDelete == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // Checked last, so its name appears in the error only when the other five views were
            // all found.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new LayoutSearchShopEditViewBinding((ConstraintLayout) rootView, buttonSearch,
                    clSearchView, editTextSearch, searchDelete, searchIcon, vLine);
        }
        // getResourceName returns a name in package:type/entry form, for example one ending in
        // id/v_line when the separator is absent, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
