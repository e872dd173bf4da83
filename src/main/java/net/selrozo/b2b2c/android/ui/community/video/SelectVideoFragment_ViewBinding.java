/*
 * Connects six views from a fragment's layout to the matching fields of a SelectVideoFragment, and
 * later clears those fields. The constructor finds each view by resource id under the given source
 * view. unbind sets every field back to null and drops the target, so the binding works only once.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class SelectVideoFragment_ViewBinding<T extends SelectVideoFragment> implements Unbinder {
    /**
     * Holds the fragment being bound. unbind sets it to null, which marks the binding as spent.
     */
    protected T target;

    /**
     * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is
     * missing under source or the view is of another class. The quoted field name is used in that
     * error message.
     */
    public SelectVideoFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRvGoodsVideo = Utils.findRequiredViewAsType(source, R.id.rv_goods_video, "field 'mRvGoodsVideo'", RecyclerView.class);
        target.mGoodsVideoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsVideo_refresh_layout, "field 'mGoodsVideoRefreshLayout'", TwinklingRefreshLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
        target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call lands here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvGoodsVideo = null;
        target.mGoodsVideoRefreshLayout = null;
        target.mTvNoData = null;
        target.mRlEmptyLayout = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;

        this.target = null;
    }
}
