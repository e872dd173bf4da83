/*
 * Binds the item_skeleton_product layout, a CardView with content, image, price and title
 * placeholder views, to final fields. It uses the same child ids as the grid skeleton binding but
 * inflates its own layout. inflate inflates without attaching, optionally adds the root to the
 * parent and calls bind. bind finds each placeholder in order and throws a NullPointerException
 * naming the first missing id, so an instance exists only when all four are present.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

public final class ItemSkeletonProductBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View itemSkeletonContent;

    @NonNull
    public final View itemSkeletonImg;

    /**
     * Holds the root CardView itself rather than a child, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final CardView itemSkeletonLayout;

    @NonNull
    public final View itemSkeletonPrice;

    @NonNull
    public final View itemSkeletonTitle;

    private ItemSkeletonProductBinding(@NonNull CardView rootView,
            @NonNull View itemSkeletonContent, @NonNull View itemSkeletonImg,
            @NonNull CardView itemSkeletonLayout, @NonNull View itemSkeletonPrice,
            @NonNull View itemSkeletonTitle) {
        this.rootView = rootView;
        this.itemSkeletonContent = itemSkeletonContent;
        this.itemSkeletonImg = itemSkeletonImg;
        this.itemSkeletonLayout = itemSkeletonLayout;
        this.itemSkeletonPrice = itemSkeletonPrice;
        this.itemSkeletonTitle = itemSkeletonTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkeletonProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without attaching;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_skeleton_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so on a break it names the view that was not
        // found; lookups after the failing one never run.
        missingId: {
            id = R.id.item_skeleton_content;
            View itemSkeletonContent = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonContent == null) {
                break missingId;
            }

            id = R.id.item_skeleton_img;
            View itemSkeletonImg = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonImg == null) {
                break missingId;
            }

            // Placed after the first two lookups, so a non-CardView root raises ClassCastException
            // only when content and image are present; a missing one of those ends in the
            // NullPointerException below instead.
            CardView itemSkeletonLayout = (CardView) rootView;

            id = R.id.item_skeleton_price;
            View itemSkeletonPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonPrice == null) {
                break missingId;
            }

            id = R.id.item_skeleton_title;
            View itemSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonTitle == null) {
                break missingId;
            }

            return new ItemSkeletonProductBinding((CardView) rootView, itemSkeletonContent,
                    itemSkeletonImg, itemSkeletonLayout, itemSkeletonPrice, itemSkeletonTitle);
        }
        // Turns the integer id into its package:type/entry resource name so the exception message
        // identifies the layout child that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
