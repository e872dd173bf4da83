/*
 * Butter Knife view binding for OrderAllowOfflineDialog. The constructor first lets the base
 * binding do its work. It then looks up the pay text view and the online and offline pay check
 * boxes and stores them on the dialog. It wires those two boxes and the back button to the
 * dialog's onViewClicked through debouncing listeners. unbind reverses this: it clears the
 * dialog's view fields and detaches every listener it set.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog_ViewBinding;

public class OrderAllowOfflineDialog_ViewBinding<T extends OrderAllowOfflineDialog> extends BaseAnimationRightDialog_ViewBinding<T> {
    /**
     * Keeps each view that got a click listener, so unbind can remove that listener later.
     */
    private View view2131296684;
    private View view2131296683;
    private View view2131296450;

    /**
     * Utils.findRequiredView and castView throw if an id is missing or has the wrong type, and the
     * quoted description names the field or method in that error.
     */
    public OrderAllowOfflineDialog_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cbShowOnlinePay, "field 'cbShowOnlinePay' and method 'onViewClicked'");
        target.cbShowOnlinePay = Utils.castView(view, R.id.cbShowOnlinePay, "field 'cbShowOnlinePay'", CheckBox.class);
        view2131296684 = view;
        // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive before the
        // first one has been handled, so onViewClicked runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbShowOfflinePay, "field 'cbShowOfflinePay' and method 'onViewClicked'");
        target.cbShowOfflinePay = Utils.castView(view, R.id.cbShowOfflinePay, "field 'cbShowOfflinePay'", CheckBox.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is not stored on the dialog; only its click is routed, so it exists here
        // only as a listener holder.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        view2131296450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before super.unbind(), so the field clears below still reach
        // the dialog after the base class has run its own unbind.
        T target = this.target;

        super.unbind();

        target.tvPay = null;
        target.cbShowOnlinePay = null;
        target.cbShowOfflinePay = null;

        view2131296684.setOnClickListener(null);
        view2131296684 = null;

        view2131296683.setOnClickListener(null);
        view2131296683 = null;

        view2131296450.setOnClickListener(null);
        view2131296450 = null;

    }
}
