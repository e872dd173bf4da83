/*
 * Inflates or wraps the skeleton_checkout_detail layout and exposes only its LinearLayout root; no
 * child views are looked up.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.checkout.R;

public final class SkeletonCheckoutDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonCheckoutDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_checkout_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings, this checks no ids, so any LinearLayout is accepted.
     */
    @NonNull
    public static SkeletonCheckoutDetailBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument fails here with message
        // rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException.
        return new SkeletonCheckoutDetailBinding((LinearLayout) rootView);
    }
}
