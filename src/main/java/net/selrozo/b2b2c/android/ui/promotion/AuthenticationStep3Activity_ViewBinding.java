/*
 * Binds the third step's indicator, step label, distributor info text and apply-reset button to
 * the activity. It also makes that button and the step-1 and step-2 labels call the activity's
 * onClick. The two step labels are bound only for clicks and are not stored in activity fields.
 * References to all three clickable views are kept privately, so unbind can remove their listeners
 * after it clears the base bindings and the four view fields.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class AuthenticationStep3Activity_ViewBinding<T extends AuthenticationStep3Activity> extends BaseActivity_ViewBinding<T> {
    public AuthenticationStep3Activity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvIndicatorStep3 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep3, "field 'mTvIndicatorStep3'", TextView.class);
        target.mTvStep3 = Utils.findRequiredViewAsType(source, R.id.tvStep3, "field 'mTvStep3'", TextView.class);
        target.tvDistributorInfo = Utils.findRequiredViewAsType(source, R.id.tvDistributorInfo, "field 'tvDistributorInfo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnApplyReset, "field 'btnApplyReset' and method 'onClick'");
        target.btnApplyReset = Utils.castView(view, R.id.btnApplyReset, "field 'btnApplyReset'", Button.class);
        applyResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description names only the method because no field receives this view. The text is
        // used in the error thrown if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.tvStep1, "method 'onClick'");
        tvStep1View = view;
        // All three listeners forward to the same onClick, so the activity tells the taps apart by
        // the clicked view passed as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStep2, "method 'onClick'");
        tvStep2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind so the four field clears below still have it.
        // Like the step-2 binding, a second unbind would fail on the already nulled view fields.
        AuthenticationStep3Activity target = (AuthenticationStep3Activity) this.target;
        super.unbind();

        target.mTvIndicatorStep3 = null;
        target.mTvStep3 = null;
        target.tvDistributorInfo = null;
        target.btnApplyReset = null;

        applyResetView.setOnClickListener(null);
        applyResetView = null;
        tvStep1View.setOnClickListener(null);
        tvStep1View = null;
        tvStep2View.setOnClickListener(null);
        tvStep2View = null;
    }

    private View applyResetView;
    private View tvStep1View;
    private View tvStep2View;
}
