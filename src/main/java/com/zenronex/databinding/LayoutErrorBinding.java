/*
 * Holds typed references to the views of the layout_error resource, so callers can reach the error
 * text, the image and the reload text without repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind checks each required child id in turn and either returns a
 * filled binding or throws, naming the first id it could not find. The root is cast to
 * LinearLayout, so the layout's top element has to be one.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    /**
     * This is not a looked-up child: bind fills it with the root view itself, so llError and
     * getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ImageView loadingErrorimg;

    @NonNull
    public final TextView tvReload;

    private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
                               @NonNull LinearLayout llError, @NonNull ImageView loadingErrorimg,
                               @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.llError = llError;
        this.loadingErrorimg = loadingErrorimg;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // The view is added below instead, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The cast runs before the later lookups, so a root that is not a LinearLayout throws
            // ClassCastException even if the image or reload view is also absent.
            LinearLayout llError = (LinearLayout) rootView;

            id = R.id.loading_errorimg;
            ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorimg == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            return new LayoutErrorBinding((LinearLayout) rootView, errorText, llError, loadingErrorimg,
                    tvReload);
        }
        // id still holds the lookup that failed, for example R.id.tv_reload when only the reload
        // text is absent. getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
