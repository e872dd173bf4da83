/*
 * Binds the user order list layout, whose root is a FrameLayout, to four typed fields. The inflate
 * methods create the tree and hand it to bind, which checks four ids in a fixed order and throws
 * with the first missing one. There are no included layouts here, so every field is a plain view,
 * and the private constructor runs only after all four lookups succeed.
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
import com.zenronex.order.R;

public final class FragmentOrderListUserBinding implements ViewBinding {
    /**
     * Root FrameLayout of the tree, exposed only by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Skeleton container, required like the other views, so its absence makes bind throw.
     */
    @NonNull
    public final LinearLayout llOrderListSkeleton;

    @NonNull
    public final ImageView orderListGoTop;

    @NonNull
    public final CrnmallRefreshLayout refreshOrderList;

    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * Called only from bind, once all four views have been found; it just stores them.
     */
    private FragmentOrderListUserBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llOrderListSkeleton, @NonNull ImageView orderListGoTop,
            @NonNull CrnmallRefreshLayout refreshOrderList, @NonNull RecyclerView rvOrderList) {
        this.rootView = rootView;
        this.llOrderListSkeleton = llOrderListSkeleton;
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
     * Inflates with a null parent, leaving the root without container layout params and
     * unattached.
     */
    @NonNull
    public static FragmentOrderListUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params; attaching is done below by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order_list_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a FrameLayout root that contains all four ids, or it throws.
     */
    @NonNull
    public static FragmentOrderListUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Checked first, so if ll_order_list_skeleton and rv_order_list are both absent, the
            // error names ll_order_list_skeleton.
            id = R.id.ll_order_list_skeleton;
            LinearLayout llOrderListSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (llOrderListSkeleton == null) {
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

            // Reached only after all four checks pass; the cast fails with ClassCastException for
            // a root of another type.
            return new FragmentOrderListUserBinding((FrameLayout) rootView, llOrderListSkeleton,
                    orderListGoTop, refreshOrderList, rvOrderList);
        }
        // Uses the id left by the failed step, for example giving package:id/rv_order_list when
        // only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
