/*
 * Binds a TryGoodShowActivity's layout views to its fields with ButterKnife and wires four bottom
 * radio buttons to the same click handler. The constructor looks up each view by id in the source
 * view and assigns it to the target. It also keeps the clickable views in private fields so that
 * unbind can later detach their listeners.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TryGoodShowActivity_ViewBinding<T extends TryGoodShowActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Hold the four clickable views so unbind can remove their listeners. Each is cleared to null
     * by unbind.
     */
    private View view146;
    private View view147;
    private View view148;
    private View view149;

    public TryGoodShowActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        View view;
        // A required lookup fails with the quoted description if the layout lacks this id, so a
        // layout change that drops a button stops binding here.
        view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'onBottomClick'");
        target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", RadioButton.class);
        view146 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a quick double tap reaches onBottomClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four buttons share onBottomClick, which tells them apart by the view it is
                // passed.
                target.onBottomClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnFee, "field 'btnFee' and method 'onBottomClick'");
        target.btnFee = Utils.castView(view, R.id.btnFee, "field 'btnFee'", RadioButton.class);
        view147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnVoucher, "field 'btnVoucher' and method 'onBottomClick'");
        target.btnVoucher = Utils.castView(view, R.id.btnVoucher, "field 'btnVoucher'", RadioButton.class);
        view148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport' and method 'onBottomClick'");
        target.btnReport = Utils.castView(view, R.id.btnReport, "field 'btnReport'", RadioButton.class);
        view149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomClick(v);
            }
        });

        // The group is bound only as a field and gets no listener, so unbind has no listener to
        // remove for it.
        target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rgBottom, "field 'rgBottom'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and the clearing below uses
        // that local.
        T target = this.target;

        super.unbind();

        target.content = null;
        target.btnHome = null;
        target.btnFee = null;
        target.btnVoucher = null;
        target.btnReport = null;
        target.rgBottom = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view146.setOnClickListener(null);
        view146 = null;
        view147.setOnClickListener(null);
        view147 = null;
        view148.setOnClickListener(null);
        view148 = null;
        view149.setOnClickListener(null);
        view149 = null;
    }
}
