/*
 * Binds the layout_loading resource to typed fields for its loading message text, an image and a
 * MaterialProgress indicator. Each inflate overload creates the tree and passes it to bind. bind
 * resolves the three child ids in a fixed order and fails with a NullPointerException naming the
 * first one absent. The binding keeps no state beyond the final view references, all set once by
 * the private constructor.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;
import com.zenronex.baselibrary.widget.MaterialProgress;

public final class LayoutLoadingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView idTvLoadingmsg;

    @NonNull
    public final ImageView loadingImageView;

    /**
     * bind's generic lookup is assigned straight to MaterialProgress. A view of another class
     * under this id would fail with ClassCastException rather than with the missing-id error.
     */
    @NonNull
    public final MaterialProgress progressBar;

    private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView idTvLoadingmsg,
                                 @NonNull ImageView loadingImageView,
                                 @NonNull MaterialProgress progressBar) {
        this.rootView = rootView;
        this.idTvLoadingmsg = idTvLoadingmsg;
        this.loadingImageView = loadingImageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        // Adding happens after inflating rather than through the inflater's own attach flag, so
        // the same bind path runs whichever way the caller chooses.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            id = R.id.id_tv_loadingmsg;
            TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
            if (idTvLoadingmsg == null) {
                break missingId;
            }

            id = R.id.loadingImageView;
            ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (loadingImageView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            MaterialProgress progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null. The root is cast to
            // FrameLayout, so a root of any other class throws ClassCastException here.
            return new LayoutLoadingBinding((FrameLayout) rootView, idTvLoadingmsg, loadingImageView,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
