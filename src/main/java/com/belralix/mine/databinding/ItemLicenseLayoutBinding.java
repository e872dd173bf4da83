/*
 * Gives typed access to the item_license_layout views, a ConstraintLayout root holding two text
 * views. inflate creates the tree and passes its root to bind, which looks up icp_remark and
 * icp_remark_content in that order and throws a NullPointerException naming the first one missing.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

public final class ItemLicenseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLicenseInfo;

    @NonNull
    public final TextView icpRemark;

    @NonNull
    public final TextView icpRemarkContent;

    /**
     * clLicenseInfo and rootView receive the same object from bind, so both fields refer to the
     * layout root.
     */
    private ItemLicenseLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLicenseInfo, @NonNull TextView icpRemark,
            @NonNull TextView icpRemarkContent) {
        this.rootView = rootView;
        this.clLicenseInfo = clLicenseInfo;
        this.icpRemark = icpRemark;
        this.icpRemarkContent = icpRemarkContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only for layout params; attaching happens afterwards, and
        // only when the flag asks for it.
        View root = inflater.inflate(R.layout.item_license_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLicenseLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Taken from the root by cast rather than by lookup, since the child search never
            // matches the root itself; this field can therefore never send bind to the missing-id
            // path.
            ConstraintLayout clLicenseInfo = (ConstraintLayout) rootView;

            id = R.id.icp_remark;
            TextView icpRemark = ViewBindings.findChildViewById(rootView, id);
            if (icpRemark == null) {
                break missingId;
            }

            // Checked after icp_remark, so when both are absent the message names icp_remark.
            id = R.id.icp_remark_content;
            TextView icpRemarkContent = ViewBindings.findChildViewById(rootView, id);
            if (icpRemarkContent == null) {
                break missingId;
            }

            return new ItemLicenseLayoutBinding((ConstraintLayout) rootView, clLicenseInfo, icpRemark,
                    icpRemarkContent);
        }
        // id always holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
