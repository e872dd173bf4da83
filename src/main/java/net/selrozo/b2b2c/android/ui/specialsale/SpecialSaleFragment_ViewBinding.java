/*
 * Assigns the fragment's list, reload text and no-network layout from its inflated view by id and
 * type, and clears them again on unbind.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class SpecialSaleFragment_ViewBinding<T extends SpecialSaleFragment> implements Unbinder {
    protected T target;

    public SpecialSaleFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws IllegalStateException if x_recycler_view is missing from source or is not an
        // XRecyclerView.
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.x_recycler_view, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls the target reference at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mXRecyclerView = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;

        this.target = null;
    }
}
