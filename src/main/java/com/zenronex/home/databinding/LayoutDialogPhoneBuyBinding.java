/*
 * Binds a dialog layout that holds a bottom ConstraintLayout and four TextViews, giving callers
 * typed references to those views. Both inflate methods inflate the layout resource and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all five are found; otherwise it throws an exception that names the first missing id. Every
 * field is set once in the constructor.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class LayoutDialogPhoneBuyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout
     * type.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clUpgradesBottom;

    public final TextView tvCancel;

    public final TextView tvPhone;

    public final TextView tvPhoneBuy;

    public final TextView tvPhoneContent;

    private LayoutDialogPhoneBuyBinding(ConstraintLayout rootView, ConstraintLayout clUpgradesBottom,
            TextView tvCancel, TextView tvPhone, TextView tvPhoneBuy, TextView tvPhoneContent) {
        this.rootView = rootView;
        this.clUpgradesBottom = clUpgradesBottom;
        this.tvCancel = tvCancel;
        this.tvPhone = tvPhone;
        this.tvPhoneBuy = tvPhoneBuy;
        this.tvPhoneContent = tvPhoneContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated view is not attached to anything and gets no parent to resolve
     * its layout params against.
     */
    public static LayoutDialogPhoneBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogPhoneBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, and the attach is done
        // below instead. When attachToParent is true, parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.layout_dialog_phone_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDialogPhoneBuyBinding bind(View rootView) {
        // On the first missing child view, 'id' holds its id for the error message.
        int id;
        // Any break leaves this labeled block, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.cl_upgrades_bottom;
            ConstraintLayout clUpgradesBottom = ViewBindings.findChildViewById(rootView, id);
            if (clUpgradesBottom == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_buy;
            TextView tvPhoneBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneBuy == null) {
                break missingId;
            }

            id = R.id.tv_phone_content;
            TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneContent == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout, as the layout's root is
            // expected to be.
            return new LayoutDialogPhoneBuyBinding((ConstraintLayout) rootView, clUpgradesBottom, tvCancel, tvPhone,
                    tvPhoneBuy, tvPhoneContent);
        }
        // For example, if tv_phone is missing, id still holds R.id.tv_phone, and the message ends
        // with its full resource name in the form package:id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
