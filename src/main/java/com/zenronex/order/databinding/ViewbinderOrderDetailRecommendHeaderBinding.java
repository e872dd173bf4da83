/*
 * Wraps an inflated header layout and exposes its two ImageViews and one TextView as final fields.
 * Both inflate overloads end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up each child by id in a fixed order and builds the object only when all
 * three are found; otherwise it throws with the name of the first missing id.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderOrderDetailRecommendHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with any
     * other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView moreLiveLeft;

    @NonNull
    public final ImageView moreLiveRight;

    @NonNull
    public final TextView orderMoreProductRecommend;

    private ViewbinderOrderDetailRecommendHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView moreLiveLeft, @NonNull ImageView moreLiveRight,
            @NonNull TextView orderMoreProductRecommend) {
        this.rootView = rootView;
        this.moreLiveLeft = moreLiveLeft;
        this.moreLiveRight = moreLiveRight;
        this.orderMoreProductRecommend = orderMoreProductRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewbinderOrderDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewbinderOrderDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand below, so the object built
        // always wraps the inflated view itself, while a non-null parent still supplies layout
        // params. When attachToParent is true the parent must be non-null, or the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.viewbinder_order_detail_recommend_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewbinderOrderDetailRecommendHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the break leaves
        // the block, id holds the id that failed. The lookups run in field order: with
        // more_live_left present and more_live_right absent, the error names more_live_right and
        // order_more_product_recommend is never looked up.
        missingId: {
            id = R.id.more_live_left;
            ImageView moreLiveLeft = ViewBindings.findChildViewById(rootView, id);
            if (moreLiveLeft == null) {
                break missingId;
            }

            id = R.id.more_live_right;
            ImageView moreLiveRight = ViewBindings.findChildViewById(rootView, id);
            if (moreLiveRight == null) {
                break missingId;
            }

            id = R.id.order_more_product_recommend;
            TextView orderMoreProductRecommend = ViewBindings.findChildViewById(rootView, id);
            if (orderMoreProductRecommend == null) {
                break missingId;
            }

            return new ViewbinderOrderDetailRecommendHeaderBinding((ConstraintLayout) rootView, moreLiveLeft,
                    moreLiveRight, orderMoreProductRecommend);
        }
        // Reached only through a break; turns the numeric id into its full resource name so the
        // exception text identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
