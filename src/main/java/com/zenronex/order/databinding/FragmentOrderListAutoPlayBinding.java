/*
 * Gives typed access to the views of the auto-play order list layout, whose root is a FrameLayout.
 * Either inflate method builds the tree and hands it to bind. bind finds seven child ids in a
 * fixed order and throws with the name of the first one that is absent. Three of the seven are
 * included layouts, so their fields hold binding objects instead of bare views. The constructor is
 * private and is called only from bind, so every instance has all of its references filled.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.order.R;

public final class FragmentOrderListAutoPlayBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZenronexClassicsFooter footerOrderList;

    @NonNull
    public final LayoutOrderEmptyBinding layoutOrderEmpty;

    @NonNull
    public final LayoutOrderErrorBinding layoutOrderError;

    /**
     * Wrapper binding for the included recommend-header layout. The children of that layout are
     * reached through it, not through this class.
     */
    @NonNull
    public final ViewbinderOrderDetailRecommendHeaderBinding layoutRecommendHeader;

    @NonNull
    public final ImageView orderListGoTop;

    @NonNull
    public final CrnmallRefreshLayout refreshOrderList;

    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * Only bind calls this, after all seven lookups have succeeded; it copies the references into
     * final fields.
     */
    private FragmentOrderListAutoPlayBinding(@NonNull FrameLayout rootView,
            @NonNull ZenronexClassicsFooter footerOrderList, @NonNull LayoutOrderEmptyBinding layoutOrderEmpty,
            @NonNull LayoutOrderErrorBinding layoutOrderError,
            @NonNull ViewbinderOrderDetailRecommendHeaderBinding layoutRecommendHeader,
            @NonNull ImageView orderListGoTop, @NonNull CrnmallRefreshLayout refreshOrderList,
            @NonNull RecyclerView rvOrderList) {
        this.rootView = rootView;
        this.footerOrderList = footerOrderList;
        this.layoutOrderEmpty = layoutOrderEmpty;
        this.layoutOrderError = layoutOrderError;
        this.layoutRecommendHeader = layoutRecommendHeader;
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
     * Passes a null parent and false, so the root is inflated without container layout params and
     * left unattached.
     */
    @NonNull
    public static FragmentOrderListAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListAutoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens by hand below, so
        // attachToParent true needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.fragment_order_list_auto_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree that was inflated elsewhere, as long as the root is a FrameLayout and all
     * seven ids are present beneath it.
     */
    @NonNull
    public static FragmentOrderListAutoPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each failed check leaves this labeled block early, so the constructor call runs only
        // after a full pass.
        missingId: {
            // Order matters for the error message: if both layout_recommend_header and
            // rv_order_list were missing, only layout_recommend_header would be named.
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
            // The include root is wrapped by the nested binding's bind before the next lookup, and
            // that wrapper is what gets stored.
            LayoutOrderEmptyBinding binding_layoutOrderEmpty = LayoutOrderEmptyBinding.bind(layoutOrderEmpty);

            id = R.id.layout_order_error;
            View layoutOrderError = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderError == null) {
                break missingId;
            }
            LayoutOrderErrorBinding binding_layoutOrderError = LayoutOrderErrorBinding.bind(layoutOrderError);

            id = R.id.layout_recommend_header;
            View layoutRecommendHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendHeader == null) {
                break missingId;
            }
            ViewbinderOrderDetailRecommendHeaderBinding binding_layoutRecommendHeader = ViewbinderOrderDetailRecommendHeaderBinding.bind(layoutRecommendHeader);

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

            // The cast to FrameLayout throws ClassCastException if bind was given a root of
            // another type.
            return new FragmentOrderListAutoPlayBinding((FrameLayout) rootView, footerOrderList,
                    binding_layoutOrderEmpty, binding_layoutOrderError, binding_layoutRecommendHeader, orderListGoTop,
                    refreshOrderList, rvOrderList);
        }
        // id still holds the value from the step that failed, so getResourceName yields that
        // view's name, for example package:id/rv_order_list when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
