/*
 * Binds the activity's views and clicks in Butter Knife style. The constructor looks each id up in
 * the source view, casts it and assigns it to the matching activity field. For the reload button,
 * the five tab containers and the back button it also attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. Those seven clickable views are kept in this object's own fields so
 * unbind can detach their listeners after nulling every activity field. A missing id or wrong view
 * type fails in the constructor with a message naming the field.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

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

/**
 * Extends the base activity binding, whose constructor runs first with the same target and source.
 */
public class VIPOrderListActivity_ViewBinding<T extends VIPOrderListActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * References to the seven views that got click listeners, held only so unbind can remove them.
     */
    private View viewTvReload;
    private View viewRlAll;
    private View viewRlGoing;
    private View viewRlTui;
    private View viewRlCancel;
    private View viewRlOver;
    private View viewBack;

    public VIPOrderListActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType finds by id and casts in one step; it is used for views that need
        // no listener.
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
        target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
        target.mOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_refresh_layout, "field 'mOrderRefreshLayout'", TwinklingRefreshLayout.class);
        // Each clickable view is found once as a plain View, cast separately for the field, kept
        // in a field and given a listener; the description string names both the field and the
        // method for error messages.
        View view = Utils.findRequiredView(source, R.id.tvReload, "field 'mTvReload' and method 'onViewClicked'");
        target.mTvReload = Utils.castView(view, R.id.tvReload, "field 'mTvReload'", TextView.class);
        this.viewTvReload = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
        // Underline views are bound as plain View because the activity only changes their
        // visibility.
        target.mVAll = Utils.findRequiredView(source, R.id.v_all, "field 'mVAll'");
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll' and method 'onViewClicked'");
        target.mRlAll = Utils.castView(view, R.id.rl_all, "field 'mRlAll'", RelativeLayout.class);
        this.viewRlAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvGoing = Utils.findRequiredViewAsType(source, R.id.tv_going, "field 'mTvGoing'", TextView.class);
        target.mVGoing = Utils.findRequiredView(source, R.id.v_going, "field 'mVGoing'");
        view = Utils.findRequiredView(source, R.id.rl_going, "field 'mRlGoing' and method 'onViewClicked'");
        target.mRlGoing = Utils.castView(view, R.id.rl_going, "field 'mRlGoing'", RelativeLayout.class);
        this.viewRlGoing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'mTvTui'", TextView.class);
        target.mVTui = Utils.findRequiredView(source, R.id.v_tui, "field 'mVTui'");
        view = Utils.findRequiredView(source, R.id.rl_tui, "field 'mRlTui' and method 'onViewClicked'");
        target.mRlTui = Utils.castView(view, R.id.rl_tui, "field 'mRlTui'", RelativeLayout.class);
        this.viewRlTui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mVCancel = Utils.findRequiredView(source, R.id.v_cancel, "field 'mVCancel'");
        view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'mRlCancel' and method 'onViewClicked'");
        target.mRlCancel = Utils.castView(view, R.id.rl_cancel, "field 'mRlCancel'", RelativeLayout.class);
        this.viewRlCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'mTvOver'", TextView.class);
        target.mVOver = Utils.findRequiredView(source, R.id.v_over, "field 'mVOver'");
        view = Utils.findRequiredView(source, R.id.rl_over, "field 'mRlOver' and method 'onViewClicked'");
        target.mRlOver = Utils.castView(view, R.id.rl_over, "field 'mRlOver'", RelativeLayout.class);
        this.viewRlOver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow gets the same debounced dispatch, and onViewClicked finishes the activity
        // for it.
        view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
        target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title-bar views are bound without listeners.
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
        target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    }

    /**
     * Tears down in three steps: base unbind, then every activity field set to null, then
     * listeners removed and the kept view references dropped.
     */
    public void unbind() {
        // Reads the target into a local before super.unbind runs, so the activity stays reachable
        // here whatever the base class does with its own reference.
        VIPOrderListActivity target = (VIPOrderListActivity) this.target;
        super.unbind();
        // With these set to null, the activity's showStateLayout does nothing instead of touching
        // released views.
        target.mTvNoData = null;
        target.mRlEmptyLayout = null;
        target.mRvOrder = null;
        target.mOrderRefreshLayout = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;
        target.mTvAll = null;
        target.mVAll = null;
        target.mRlAll = null;
        target.mTvGoing = null;
        target.mVGoing = null;
        target.mRlGoing = null;
        target.mTvTui = null;
        target.mVTui = null;
        target.mRlTui = null;
        target.mTvCancel = null;
        target.mVCancel = null;
        target.mRlCancel = null;
        target.mTvOver = null;
        target.mVOver = null;
        target.mRlOver = null;
        target.mViewBack = null;
        target.mTvHeader = null;
        target.mBaseLine = null;
        target.mRightTv = null;
        // Each listener captures the activity as target, so it is removed before the view
        // reference is dropped, which keeps the view from holding the activity.
        this.viewTvReload.setOnClickListener(null);
        this.viewTvReload = null;
        this.viewRlAll.setOnClickListener(null);
        this.viewRlAll = null;
        this.viewRlGoing.setOnClickListener(null);
        this.viewRlGoing = null;
        this.viewRlTui.setOnClickListener(null);
        this.viewRlTui = null;
        this.viewRlCancel.setOnClickListener(null);
        this.viewRlCancel = null;
        this.viewRlOver.setOnClickListener(null);
        this.viewRlOver = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
