/*
 * Exposes the four text views of the layout_switching_environment resource as typed fields under a
 * ConstraintLayout root. Whichever entry point a caller uses, the tree reaches bind. bind resolves
 * tv_debug_api, tv_now_env, tv_pre_api and tv_release_api in that order and either returns the
 * binding or throws, naming the first id it could not find.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutSwitchingEnvironmentBinding implements ViewBinding {

    /**
     * This is the root handed to bind and returned unchanged by getRoot. The four text fields are
     * views found below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDebugApi;

    @NonNull
    public final TextView tvNowEnv;

    @NonNull
    public final TextView tvPreApi;

    @NonNull
    public final TextView tvReleaseApi;

    private LayoutSwitchingEnvironmentBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView tvDebugApi, @NonNull TextView tvNowEnv, @NonNull TextView tvPreApi,
                                              @NonNull TextView tvReleaseApi) {
        this.rootView = rootView;
        this.tvDebugApi = tvDebugApi;
        this.tvNowEnv = tvNowEnv;
        this.tvPreApi = tvPreApi;
        this.tvReleaseApi = tvReleaseApi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwitchingEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent. The caller must add getRoot() to a container for it to
        // be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwitchingEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so the tree is
        // built the same way either way.
        View root = inflater.inflate(R.layout.layout_switching_environment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwitchingEnvironmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            id = R.id.tv_debug_api;
            TextView tvDebugApi = ViewBindings.findChildViewById(rootView, id);
            if (tvDebugApi == null) {
                break missingId;
            }

            // Every text view is required: a layout variant lacking tv_now_env makes bind throw
            // even if the other three exist.
            id = R.id.tv_now_env;
            TextView tvNowEnv = ViewBindings.findChildViewById(rootView, id);
            if (tvNowEnv == null) {
                break missingId;
            }

            id = R.id.tv_pre_api;
            TextView tvPreApi = ViewBindings.findChildViewById(rootView, id);
            if (tvPreApi == null) {
                break missingId;
            }

            id = R.id.tv_release_api;
            TextView tvReleaseApi = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseApi == null) {
                break missingId;
            }

            // The constructor arguments follow the lookup order. Casting the root to
            // ConstraintLayout throws for any other root class.
            return new LayoutSwitchingEnvironmentBinding((ConstraintLayout) rootView, tvDebugApi,
                    tvNowEnv, tvPreApi, tvReleaseApi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
