/*
 * Maps the order list layout to typed fields so callers work with views directly. Each inflate
 * method builds the tree from the layout resource and passes it to bind. bind checks seven ids in
 * a fixed order, wraps the empty-state and error-state includes in their own bindings, and throws
 * on the first absent id. Because the private constructor runs only after every check passes, a
 * returned instance never has a missing reference.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.order.R;

public final class FragmentOrderListBinding implements ViewBinding {
    /**
     * Root FrameLayout of the tree, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZenronexClassicsFooter footerOrderList;

    /**
     * Binding object for the included empty-state layout, not the bare include view.
     */
    @NonNull
    public final LayoutOrderEmptyBinding layoutOrderEmpty;

    @NonNull
    public final LayoutOrderErrorBinding layoutOrderError;

    /**
     * Scroll container held next to rvOrderList. Both are required, so removing either id from the
     * layout makes bind throw.
     */
    @NonNull
    public final NestedScrollView nsOrderList;

    @NonNull
    public final ImageView orderListGoTop;

    @NonNull
    public final CrnmallRefreshLayout refreshOrderList;

    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * Private so instances come only from bind, once all lookups have succeeded.
     */
    private FragmentOrderListBinding(@NonNull FrameLayout rootView,
            @NonNull ZenronexClassicsFooter footerOrderList, @NonNull LayoutOrderEmptyBinding layoutOrderEmpty,
            @NonNull LayoutOrderErrorBinding layoutOrderError, @NonNull NestedScrollView nsOrderList,
            @NonNull ImageView orderListGoTop, @NonNull CrnmallRefreshLayout refreshOrderList,
            @NonNull RecyclerView rvOrderList) {
        this.rootView = rootView;
        this.footerOrderList = footerOrderList;
        this.layoutOrderEmpty = layoutOrderEmpty;
        this.layoutOrderError = layoutOrderError;
        this.nsOrderList = nsOrderList;
        this.orderListGoTop = orderListGoTop;
        this.refreshOrderList = refreshOrderList;
        this.rvOrderList = rvOrderList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params only, then attaches by hand when asked. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere; the root must be a FrameLayout because of the cast in
     * the return.
     */
    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any null lookup breaks out here with id unchanged, which skips the return and falls
        // through to the throw.
        missingId: {
            // Because the checks are sequential, a layout missing both footer_order_list and
            // rv_order_list reports only footer_order_list.
            id = R.id.footer_order_list;
            ZenronexClassicsFooter footerOrderList = ViewBindings.findChildViewById(rootView, id);
            if (footerOrderList == null) {
                break missingId;
            }

            id = R.id.layout_order_empty;
            View layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderEmpty == null) {
                break missingId;
            }
            LayoutOrderEmptyBinding binding_layoutOrderEmpty = LayoutOrderEmptyBinding.bind(layoutOrderEmpty);

            id = R.id.layout_order_error;
            View layoutOrderError = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderError == null) {
                break missingId;
            }
            // Wraps the found error include in its binding before moving on to ns_order_list.
            LayoutOrderErrorBinding binding_layoutOrderError = LayoutOrderErrorBinding.bind(layoutOrderError);

            id = R.id.ns_order_list;
            NestedScrollView nsOrderList = ViewBindings.findChildViewById(rootView, id);
            if (nsOrderList == null) {
                break missingId;
            }

            id = R.id.order_list_go_top;
            ImageView orderListGoTop = ViewBindings.findChildViewById(rootView, id);
            if (orderListGoTop == null) {
                break missingId;
            }

            id = R.id.refresh_order_list;
            CrnmallRefreshLayout refreshOrderList = ViewBindings.findChildViewById(rootView, id);
            if (refreshOrderList == null) {
                break missingId;
            }

            id = R.id.rv_order_list;
            RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) {
                break missingId;
            }

            // Runs only after all seven lookups are non-null; a non-FrameLayout root throws
            // ClassCastException here.
            return new FragmentOrderListBinding((FrameLayout) rootView, footerOrderList,
                    binding_layoutOrderEmpty, binding_layoutOrderError, nsOrderList, orderListGoTop,
                    refreshOrderList, rvOrderList);
        }
        // Turns the id of the failed step into a resource name of the form
        // package:id/ns_order_list, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
