/*
 * Binds VipInviteVipListActivity's summary text views, refresh layout, list, divider and empty
 * view from the inflated layout. Taps on the empty view go to onEmptyClick and taps on go_master
 * go to onGoVip. unbind clears the fields and detaches both listeners.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class VipInviteVipListActivity_ViewBinding<T extends VipInviteVipListActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131296875;
    private View view2131297147;

    public VipInviteVipListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Layout ids and field names differ here: R.id.num fills number and R.id.invite_number
        // fills inviteNumber.
        target.number = Utils.findRequiredViewAsType(source, R.id.num, "field 'number'", TextView.class);
        target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
        target.inviteNumber = Utils.findRequiredViewAsType(source, R.id.invite_number,"field 'inviteNumber'",TextView.class);
        target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        View view;
        // empty_view is both a field and a click target, so one lookup serves both and the view is
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onEmptyClick'");
        target.emptyView = view;
        view2131296875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmptyClick();
            }
        });
        // go_master only has a click handler; no activity field holds it, so only the private
        // reference here keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.go_master, "method 'onGoVip'");
        view2131297147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoVip();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied first so the fields can still be reached after super.unbind runs.
        T target = this.target;
        super.unbind();

        target.number = null;
        target.sale = null;
        target.inviteNumber = null;
        target.tRefresh = null;
        target.recyclerView = null;
        target.line = null;
        target.emptyView = null;

        // Listeners are removed from both views so they stop calling into the unbound activity.
        view2131296875.setOnClickListener(null);
        view2131296875 = null;
        view2131297147.setOnClickListener(null);
        view2131297147 = null;
    }
}
