/*
 * Gives typed access to the layout_progress_dialog_view resource, whose root is a CardView holding
 * a tips text and a ProgressBar. The inflate overloads produce the tree and delegate to bind. bind
 * finds the two children in order and either builds the binding or throws with the name of the
 * first missing id.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class LayoutProgressDialogViewBinding implements ViewBinding {

    /**
     * This is the card root passed through bind. getRoot returns it with its CardView type, so
     * callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView loadingTips;

    @NonNull
    public final ProgressBar progressBar;

    private LayoutProgressDialogViewBinding(@NonNull CardView rootView, @NonNull TextView loadingTips,
                                            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.loadingTips = loadingTips;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent is used below without a check, so a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_progress_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressDialogViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        missingId: {
            id = R.id.loading_tips;
            TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
            if (loadingTips == null) {
                break missingId;
            }

            // This id is checked only after loading_tips resolved, so when both views are missing
            // the error names loading_tips.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root itself is cast to CardView, so bind throws ClassCastException for a tree
            // whose top element is another class.
            return new LayoutProgressDialogViewBinding((CardView) rootView, loadingTips, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
