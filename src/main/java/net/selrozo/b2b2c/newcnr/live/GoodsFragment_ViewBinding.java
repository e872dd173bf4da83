/*
 * ButterKnife binding for GoodsFragment: the constructor finds the list and refresh layout in the
 * inflated view by id and stores them in the fragment's fields, and unbind clears those fields
 * again.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class GoodsFragment_ViewBinding<T extends GoodsFragment> implements Unbinder {
    public GoodsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted field name goes into that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_list, "field 'recyclerView'", RecyclerView.class);
        target.txLiveGoodsRefresh = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_refresh, "field 'txLiveGoodsRefresh'", TwinklingRefreshLayout.class);
    }

    protected T target;
    public void unbind() {
        final T target = this.target;
        // target is null after the first unbind, so unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target.txLiveGoodsRefresh = null;
        this.target = null;
    }
}
