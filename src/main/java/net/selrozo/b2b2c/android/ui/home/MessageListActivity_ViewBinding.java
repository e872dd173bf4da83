/*
 * Fills MessageListActivity's back button, title, refresh layout, list and empty layout from its
 * layout on top of the base bindings, and clears them again in unbind.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> extends BaseActivity_ViewBinding<T> {

    public MessageListActivity_ViewBinding(T activity, View source) {
        super(activity, source);

        // Each lookup throws if the id is absent or the view is of another type, so the layout
        // must contain all five views.
        activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        activity.mMTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mMTvTitle'", TextView.class);
        activity.mAfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.af_refresh_layout, "field 'mAfRefreshLayout'", TwinklingRefreshLayout.class);
        activity.mRvAfList = Utils.findRequiredViewAsType(source, R.id.rv_af_list, "field 'mRvAfList'", RecyclerView.class);
        activity.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and the five fields are
        // cleared through that local afterwards.
        MessageListActivity target = (MessageListActivity) this.target;

        super.unbind();

        target.mIvBack = null;
        target.mMTvTitle = null;
        target.mAfRefreshLayout = null;
        target.mRvAfList = null;
        target.mRlEmptyLayout = null;
    }
}
