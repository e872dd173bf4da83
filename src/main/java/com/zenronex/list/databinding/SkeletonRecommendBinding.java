/*
 * Binds the skeleton_recommend layout, a ConstraintLayout root with no child fields, so the
 * binding only exposes the root through getRoot. inflate inflates without attaching, optionally
 * adds the root to the parent and calls bind, which checks for null and casts.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.list.R;

public final class SkeletonRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SkeletonRecommendBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the addView call below
        // uses it.
        View root = inflater.inflate(R.layout.skeleton_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonRecommendBinding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime, and a null cast would pass silently, so null
        // is rejected here with a rootView message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new SkeletonRecommendBinding((ConstraintLayout) rootView);
    }
}
