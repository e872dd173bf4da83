/*
 * Extends the base activity binding. super binds whatever BaseActivity_ViewBinding binds, then
 * this class finds nine views of AttentionAndFansActivity's layout and routes back-arrow clicks to
 * onViewClicked(). Each lookup throws if the id is missing or the view type differs. unbind
 * releases these fields and the click listener after calling the base unbind. The reload button's
 * listener is set by the activity itself, not here.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class AttentionAndFansActivity_ViewBinding<T extends AttentionAndFansActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Keeps the back-arrow view so unbind can remove its listener.
     */
    private View view2131297515;

    public AttentionAndFansActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back_false, "field 'mIvBack'", ImageView.class);
        view2131297515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvAfList = Utils.findRequiredViewAsType(source, R.id.rv_af_list, "field 'mRvAfList'", RecyclerView.class);
        target.mAfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.af_refresh_layout, "field 'mAfRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
        target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind() runs, and all the clearing below
        // uses only that local.
        T target = this.target;
        super.unbind();
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRvAfList = null;
        target.mAfRefreshLayout = null;
        target.mRightTv = null;
        target.mTvNoData = null;
        target.mRlEmptyLayout = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;

        // Removing the listener drops the anonymous listener that captures target, so the view
        // stops referencing the activity.
        view2131297515.setOnClickListener(null);
        view2131297515 = null;
    }
}
