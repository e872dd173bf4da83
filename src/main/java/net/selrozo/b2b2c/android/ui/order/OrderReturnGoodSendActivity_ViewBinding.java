/*
 * Binds the views of the activity's layout to the activity's fields, and sends clicks on the
 * llShip row and the commit button to the activity's onClick. The constructor finds each required
 * view in the source, casts it to its widget type, and keeps the two clickable views in its own
 * fields. unbind runs after the constructor and undoes this: it clears the activity's fields and
 * removes both click listeners.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class OrderReturnGoodSendActivity_ViewBinding<T extends OrderReturnGoodSendActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View llShipView;
    private View btnCommitView;

    public OrderReturnGoodSendActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Required fields, and methods for injection
        target.tvShowInfo = Utils.findRequiredViewAsType(source, R.id.tvShowInfo, "field 'tvShowInfo'", TextView.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tvShipName, "field 'tvShipName'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.llShip, "field 'llShip' and method 'onClick'");
        target.llShip = Utils.castView(view, R.id.llShip, "field 'llShip'", LinearLayout.class);
        llShipView = view;
        // DebouncingOnClickListener ignores a click that comes right after an earlier one, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etBuyerMessage = Utils.findRequiredViewAsType(source, R.id.etBuyerMessage, "field 'etBuyerMessage'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view1, R.id.btnCommit, "field 'btnCommit'", Button.class);
        btnCommitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }


    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so this method still has it after
        // the base class unbinds.
        OrderReturnGoodSendActivity target = (OrderReturnGoodSendActivity) this.target;
        super.unbind();

        target.tvShowInfo = null;
        target.tvShipName = null;
        target.llShip = null;
        target.etBuyerMessage = null;
        target.btnCommit = null;

        // Removing the listeners drops the anonymous listeners, and with them their references to
        // the activity.
        llShipView.setOnClickListener(null);
        llShipView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
