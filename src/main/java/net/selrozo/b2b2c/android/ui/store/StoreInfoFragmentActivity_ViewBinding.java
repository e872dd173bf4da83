/*
 * Binds four required views of a list screen into a StoreInfoFragmentActivity target: a
 * TwinklingRefreshLayout, a RecyclerView, an empty-state view and a FrameLayout. No listeners are
 * attached, so unbind only clears these fields after the base unbind has run.
 */
package net.selrozo.b2b2c.android.ui.store;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class StoreInfoFragmentActivity_ViewBinding<T extends StoreInfoFragmentActivity> extends BaseActivity_ViewBinding<T> {

    public StoreInfoFragmentActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        // emptyView is kept as a plain View, so the layout may use any widget type for it.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.staticView = Utils.findRequiredViewAsType(source, R.id.static_view, "field 'staticView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy taken before super.unbind() so the clearing below does not read this.target
        // afterwards.
        StoreInfoFragmentActivity target = this.target;
        super.unbind();

        target.tRefresh = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.staticView = null;
    }
}
