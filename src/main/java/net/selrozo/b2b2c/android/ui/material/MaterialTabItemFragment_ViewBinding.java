/*
 * Binds MaterialTabItemFragment's list, refresh layout, empty and no-network views to its fields
 * and routes clicks on the reload text to onViewClicked(). It implements Unbinder itself and keeps
 * its own target reference, which unbind() clears last, so a second unbind() call is rejected with
 * an IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.material;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class MaterialTabItemFragment_ViewBinding<T extends MaterialTabItemFragment> implements Unbinder {
    protected T target;

    private View tvReloadView;

    public MaterialTabItemFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRvMaterialLayout = Utils.findRequiredViewAsType(source, R.id.rv_material_layout, "field 'mRvMaterialLayout'", RecyclerView.class);
        target.mMaterialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.material_refresh_layout, "field 'mMaterialRefreshLayout'", TwinklingRefreshLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
        // Required lookup: a missing tvReload makes Utils raise an error quoting this description,
        // failing the bind rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tvReload, "field 'mTvReload' and method 'onViewClicked'");
        target.mTvReload = Utils.castView(view, R.id.tvReload, "field 'mTvReload'", TextView.class);
        tvReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvMaterialLayout = null;
        target.mMaterialRefreshLayout = null;
        target.mTvNoData = null;
        target.mRlEmptyLayout = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;

        // The reload view is reached through its own field because target.mTvReload was just
        // nulled; detaching the listener drops its reference to the fragment.
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;

        this.target = null;
    }
}
