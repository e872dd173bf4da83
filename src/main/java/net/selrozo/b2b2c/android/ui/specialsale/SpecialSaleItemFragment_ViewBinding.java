/*
 * Binds the item fragment's list and share image by id and routes debounced share-image clicks to
 * the fragment's onViewClicked(). unbind nulls both fields, detaches the listener and throws if it
 * is called twice.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class SpecialSaleItemFragment_ViewBinding<T extends SpecialSaleItemFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the share view apart from the target field, so its listener can still be removed after
     * that field is nulled.
     */
    private View ivShareView;

    public SpecialSaleItemFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSsItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.ss_item_recycler_view, "field 'mSsItemRecyclerView'", RecyclerView.class);
        View view;
        target.mIvShare = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'"), R.id.iv_share, "field 'mIvShare'", ImageView.class);
        ivShareView = view;
        // Clicks that arrive before the debounce is reset are dropped, so one tap gives a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSsItemRecyclerView = null;
        target.mIvShare = null;

        ivShareView.setOnClickListener(null);
        ivShareView = null;

        this.target = null;
    }
}
