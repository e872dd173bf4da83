/*
 * Binds the voucher activity's two tab headers and fragment container from an inflated view tree
 * onto the activity's fields after the base binding runs. It also wires both tab rows to the
 * activity's single click handler. Unbind reverses this: it nulls the fields and detaches both
 * listeners through the views kept in this binding's own fields.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MineVoucherActivity_ViewBinding<T extends MineVoucherActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listener, because the target's rlTabLeft field is nulled
     * before the listeners are detached.
     */
    private View tabLeftClickView;
    private View tabRightClickView;

    public MineVoucherActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft, "field 'tvTabLeft'", TextView.class);
        target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
        // A required lookup throws if the id is absent from the layout, so a missing view fails
        // here at bind time and not later as a null field.
        View viewtabLeftClickView = Utils.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
        target.rlTabLeft = Utils.castView(viewtabLeftClickView, R.id.rlTabLeft, "field 'rlTabLeft'", RelativeLayout.class);
        tabLeftClickView = viewtabLeftClickView;
        viewtabLeftClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both tabs call the same handler with the clicked view, so telling left from
                // right depends on that argument.
                target.onViewClicked(clicked);
            }
        });
        target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tvTabRight, "field 'tvTabRight'", TextView.class);
        target.vTabRight = Utils.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
        View viewtabRightClickView = Utils.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
        target.rlTabRight = Utils.castView(viewtabRightClickView, R.id.rlTabRight, "field 'rlTabRight'", RelativeLayout.class);
        tabRightClickView = viewtabRightClickView;
        viewtabRightClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.discountFragmentContainer = Utils.findRequiredViewAsType(source, R.id.discount_fragment_container, "field 'discountFragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the local reference stays usable for the nulling below.
        T target = this.target;

        super.unbind();
        target.tvTabLeft = null;
        target.vTabLeft = null;
        target.rlTabLeft = null;
        target.tvTabRight = null;
        target.vTabRight = null;
        target.rlTabRight = null;
        target.discountFragmentContainer = null;

        tabLeftClickView.setOnClickListener(null);
        tabLeftClickView = null;
        tabRightClickView.setOnClickListener(null);
        tabRightClickView = null;
    }
}
