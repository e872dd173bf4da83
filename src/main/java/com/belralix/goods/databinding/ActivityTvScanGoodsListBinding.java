/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_tv_scan_goods_list and
 * twelve descendant views, with the root also published as clRoot. inflate produces the tree and
 * calls bind. bind resolves the ids in a fixed order, stops at the first one that is absent, and
 * otherwise creates the instance through the private constructor. No field changes after that, and
 * each public field refers to a view of that single tree.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ActivityTvScanGoodsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clErrorFour;

    /**
     * Refers to the root itself, the object getRoot returns, and not to a child found by id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivErrorFour;

    @NonNull
    public final TextView notMore;

    @NonNull
    public final ConstraintLayout notMoreLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvCallPhone;

    @NonNull
    public final TextView tvJumpHome;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final NestedScrollView tvScanLayout;

    @NonNull
    public final ConstraintLayout verticalLin;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private ActivityTvScanGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clErrorFour, @NonNull ConstraintLayout clRoot,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
            @NonNull ImageView ivErrorFour, @NonNull TextView notMore,
            @NonNull ConstraintLayout notMoreLayout, @NonNull RecyclerView rvContent,
            @NonNull TextView tvCallPhone, @NonNull TextView tvJumpHome, @NonNull TextView tvNoData,
            @NonNull NestedScrollView tvScanLayout, @NonNull ConstraintLayout verticalLin) {
        this.rootView = rootView;
        this.clErrorFour = clErrorFour;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivErrorFour = ivErrorFour;
        this.notMore = notMore;
        this.notMoreLayout = notMoreLayout;
        this.rvContent = rvContent;
        this.tvCallPhone = tvCallPhone;
        this.tvJumpHome = tvJumpHome;
        this.tvNoData = tvNoData;
        this.tvScanLayout = tvScanLayout;
        this.verticalLin = verticalLin;
    }

    /**
     * Returns the root passed to bind, which is also clRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is left unattached.
     */
    @NonNull
    public static ActivityTvScanGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvScanGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets LayoutInflater attach, so the value returned is this layout's root; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_tv_scan_goods_list, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvScanGoodsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each absent view breaks to the throw below, with id holding the id that failed.
        missingId: {
            id = R.id.cl_error_four;
            ConstraintLayout clErrorFour = ViewBindings.findChildViewById(rootView, id);
            if (clErrorFour == null) {
                break missingId;
            }

            // clRoot is the root itself, cast after only cl_error_four has been found; a root that
            // is not a ConstraintLayout throws a ClassCastException here, before the remaining ids
            // are checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_error_four;
            ImageView ivErrorFour = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorFour == null) {
                break missingId;
            }

            id = R.id.not_more;
            TextView notMore = ViewBindings.findChildViewById(rootView, id);
            if (notMore == null) {
                break missingId;
            }

            id = R.id.not_more_layout;
            ConstraintLayout notMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (notMoreLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_call_phone;
            TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPhone == null) {
                break missingId;
            }

            id = R.id.tv_jump_home;
            TextView tvJumpHome = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpHome == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_scan_layout;
            NestedScrollView tvScanLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvScanLayout == null) {
                break missingId;
            }

            id = R.id.vertical_lin;
            ConstraintLayout verticalLin = ViewBindings.findChildViewById(rootView, id);
            if (verticalLin == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as clRoot, both the same reference.
            return new ActivityTvScanGoodsListBinding((ConstraintLayout) rootView, clErrorFour, clRoot,
                    clTitle, ivBack, ivErrorFour, notMore, notMoreLayout, rvContent, tvCallPhone,
                    tvJumpHome, tvNoData, tvScanLayout, verticalLin);
        }
        // Reports the first missing id. For example, with cl_error_four, cl_title and iv_back
        // found but iv_error_four absent, the message ends with id/iv_error_four and is raised as
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
