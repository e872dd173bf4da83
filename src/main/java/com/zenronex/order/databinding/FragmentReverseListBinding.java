/*
 * Provides typed access to the reverse list layout, whose root is a FrameLayout. Both inflate
 * paths end in bind, which looks up five ids in a fixed order and throws with the resource name of
 * the first one absent. None of the views is an include, so each field holds a plain view.
 * Instances come only from bind, so every field is non-null once one exists.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.order.R;

public final class FragmentReverseListBinding implements ViewBinding {
    /**
     * Root FrameLayout of the tree, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZenronexClassicsFooter footerOrderList;

    @NonNull
    public final LinearLayout llReverseSkeleton;

    @NonNull
    public final ImageView orderListGoTop;

    @NonNull
    public final CrnmallRefreshLayout refreshOrderList;

    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * Private so instances are built only by bind, after all five lookups succeed.
     */
    private FragmentReverseListBinding(@NonNull FrameLayout rootView,
            @NonNull ZenronexClassicsFooter footerOrderList, @NonNull LinearLayout llReverseSkeleton,
            @NonNull ImageView orderListGoTop, @NonNull CrnmallRefreshLayout refreshOrderList,
            @NonNull RecyclerView rvOrderList) {
        this.rootView = rootView;
        this.footerOrderList = footerOrderList;
        this.llReverseSkeleton = llReverseSkeleton;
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
     * Inflates with a null parent and no attaching, so no container layout params are applied to
     * the root.
     */
    @NonNull
    public static FragmentReverseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. It is attached by hand when asked, so a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_reverse_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated elsewhere if its root is a FrameLayout holding all five ids.
     */
    @NonNull
    public static FragmentReverseListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Sequential checks mean only the first gap is reported: with footer_order_list and
            // ll_reverse_skeleton both absent, the message names footer_order_list.
            id = R.id.footer_order_list;
            ZenronexClassicsFooter footerOrderList = ViewBindings.findChildViewById(rootView, id);
            if (footerOrderList == null) {
                break missingId;
            }

            id = R.id.ll_reverse_skeleton;
            LinearLayout llReverseSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (llReverseSkeleton == null) {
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

            // Runs only when every lookup found its view; the cast throws ClassCastException for a
            // non-FrameLayout root.
            return new FragmentReverseListBinding((FrameLayout) rootView, footerOrderList,
                    llReverseSkeleton, orderListGoTop, refreshOrderList, rvOrderList);
        }
        // Converts the id from the failed step into a name of the form
        // package:id/ll_reverse_skeleton for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
