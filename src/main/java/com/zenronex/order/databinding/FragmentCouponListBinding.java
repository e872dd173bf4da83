/*
 * Holds typed references to the views of the coupon list layout, whose root is a FrameLayout. Both
 * inflate methods build the view tree and pass it to bind, and bind can also be called on a tree
 * that was inflated elsewhere. bind looks up eleven child ids in a fixed order and wraps the two
 * included layouts in their own binding classes. It throws as soon as one id is absent, so an
 * instance exists only with every reference set, and those references never change after
 * construction.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.order.R;

public final class FragmentCouponListBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, which returns it
     * typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView couponRv;

    @NonNull
    public final ZenronexClassicsFooter footerOrderList;

    @NonNull
    public final ImageView ivbg;

    @NonNull
    public final LinearLayout layoutCouponError;

    /**
     * Holds the binding object of the included empty-state layout rather than a bare view, so that
     * layout's children are reached through this wrapper.
     */
    @NonNull
    public final LayoutOrderEmptyBinding layoutOrderEmpty;

    /**
     * Holds the binding of the included error-state layout, built the same way as
     * layoutOrderEmpty.
     */
    @NonNull
    public final LayoutOrderErrorBinding layoutOrderError;

    @NonNull
    public final NestedScrollView nsOrderList;

    @NonNull
    public final ImageView orderListGoTop;

    @NonNull
    public final CrnmallRefreshLayout refreshOrderList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReload;

    /**
     * Private, so only bind can create an instance, and only after every lookup has succeeded; it
     * just stores the references it is given.
     */
    private FragmentCouponListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView couponRv,
            @NonNull ZenronexClassicsFooter footerOrderList, @NonNull ImageView ivbg,
            @NonNull LinearLayout layoutCouponError, @NonNull LayoutOrderEmptyBinding layoutOrderEmpty,
            @NonNull LayoutOrderErrorBinding layoutOrderError, @NonNull NestedScrollView nsOrderList,
            @NonNull ImageView orderListGoTop, @NonNull CrnmallRefreshLayout refreshOrderList,
            @NonNull TextView tvContent, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.couponRv = couponRv;
        this.footerOrderList = footerOrderList;
        this.ivbg = ivbg;
        this.layoutCouponError = layoutCouponError;
        this.layoutOrderEmpty = layoutOrderEmpty;
        this.layoutOrderError = layoutOrderError;
        this.nsOrderList = nsOrderList;
        this.orderListGoTop = orderListGoTop;
        this.refreshOrderList = refreshOrderList;
        this.tvContent = tvContent;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; use the
     * three-argument form when the root will sit in a known ViewGroup.
     */
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left false here and done by hand below, so a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout that loses one of the expected ids fails at
        // inflation rather than on first use of that view.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree, such as a fragment's view, but the root must be a
     * FrameLayout for the cast at the end to succeed.
     */
    @NonNull
    public static FragmentCouponListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return, so control
        // reaches the throw below only on failure.
        missingId: {
            // The lookups run in a fixed order and only the first absent id is reported. If
            // coupon_rv and tv_reload were both missing, the message would name coupon_rv.
            id = R.id.coupon_rv;
            RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
            if (couponRv == null) {
                break missingId;
            }

            id = R.id.footer_order_list;
            ZenronexClassicsFooter footerOrderList = ViewBindings.findChildViewById(rootView, id);
            if (footerOrderList == null) {
                break missingId;
            }

            id = R.id.ivbg;
            ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
            if (ivbg == null) {
                break missingId;
            }

            id = R.id.layout_coupon_error;
            LinearLayout layoutCouponError = ViewBindings.findChildViewById(rootView, id);
            if (layoutCouponError == null) {
                break missingId;
            }

            id = R.id.layout_order_empty;
            View layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderEmpty == null) {
                break missingId;
            }
            // The found include root goes to the nested binding's own bind, and that wrapper, not
            // the bare view, is what the field will hold.
            LayoutOrderEmptyBinding binding_layoutOrderEmpty = LayoutOrderEmptyBinding.bind(layoutOrderEmpty);

            id = R.id.layout_order_error;
            View layoutOrderError = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderError == null) {
                break missingId;
            }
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast throws
            // ClassCastException if the root is some other view type.
            return new FragmentCouponListBinding((FrameLayout) rootView, couponRv, footerOrderList, ivbg,
                    layoutCouponError, binding_layoutOrderEmpty, binding_layoutOrderError, nsOrderList, orderListGoTop,
                    refreshOrderList, tvContent, tvReload);
        }
        // Converts the numeric id left by the failed step into its resource name. For example, if
        // only tv_reload is absent, id still holds R.id.tv_reload and the message ends with a name
        // of the form package:id/tv_reload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
