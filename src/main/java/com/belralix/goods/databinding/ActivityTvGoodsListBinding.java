/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_tv_goods_list and
 * eleven descendant views, with the root exposed twice: privately as rootView for getRoot and
 * publicly as clRoot. inflate creates the tree and hands it to bind. bind looks up each descendant
 * id in a fixed order, throws on the first absent one, and otherwise builds the instance through
 * the private constructor. Every public field is non-null afterwards, and none is looked up again.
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

public final class ActivityTvGoodsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final ConstraintLayout clError;

    /**
     * The same object as rootView and getRoot(), not a separate child; bind takes it from the root
     * rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView notMore;

    @NonNull
    public final ConstraintLayout notMoreLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final NestedScrollView tvScanLayout;

    @NonNull
    public final ConstraintLayout verticalLin;

    /**
     * Private, so bind is the only source of instances.
     */
    private ActivityTvGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clError,
            @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
            @NonNull ImageView ivBack, @NonNull ImageView ivError, @NonNull TextView notMore,
            @NonNull ConstraintLayout notMoreLayout, @NonNull RecyclerView rvContent,
            @NonNull TextView tvFinish, @NonNull NestedScrollView tvScanLayout,
            @NonNull ConstraintLayout verticalLin) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.clError = clError;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivError = ivError;
        this.notMore = notMore;
        this.notMoreLayout = notMoreLayout;
        this.rvContent = rvContent;
        this.tvFinish = tvFinish;
        this.tvScanLayout = tvScanLayout;
        this.verticalLin = verticalLin;
    }

    /**
     * Returns the root given to bind, the same reference as clRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is not attached.
     */
    @NonNull
    public static ActivityTvGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns this layout's root, with layout
        // params taken from parent when one is given.
        View root = inflater.inflate(R.layout.activity_tv_goods_list, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvGoodsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any missing view breaks out of this block to the throw, leaving id set to the lookup
        // that failed.
        missingId: {
            id = R.id.cl_empty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.cl_error;
            ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
            if (clError == null) {
                break missingId;
            }

            // No lookup for clRoot, because it is the root itself. The cast throws a
            // ClassCastException if the root is not a ConstraintLayout, and it runs only after
            // cl_empty and cl_error have been found, so a tree missing either of those reports
            // that id first.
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

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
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

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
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

            // The root goes in twice, as rootView and as clRoot, both the same reference.
            return new ActivityTvGoodsListBinding((ConstraintLayout) rootView, clEmpty, clError,
                    clRoot, clTitle, ivBack, ivError, notMore, notMoreLayout, rvContent, tvFinish,
                    tvScanLayout, verticalLin);
        }
        // Names the first id that failed. For example, if cl_empty is found but cl_error is not,
        // the message ends with id/cl_error; the error is a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
