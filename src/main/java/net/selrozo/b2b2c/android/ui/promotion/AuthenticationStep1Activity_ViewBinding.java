/*
 * Binds the views of an activity layout onto fields of the target activity and routes three views'
 * clicks to its onClick method. The step labels, the name, phone and ID inputs and three
 * AuthImageView fields are only looked up, while tvSwitch, tvAgreement and tvNextStep also get
 * click listeners. The constructor does all binding, and unbind undoes it in the same order.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class AuthenticationStep1Activity_ViewBinding<T extends AuthenticationStep1Activity> extends BaseActivity_ViewBinding<T> {
    /**
     * These three fields keep the clickable views so that unbind can detach their listeners; they
     * are set in the constructor and cleared in unbind.
     */
    private View view2131299804;
    private View view2131299385;
    private View view2131299616;

    /**
     * The superclass binds its own views first. Each required lookup throws if the id is absent
     * from source or the view has a different type, so a layout missing any of these ids fails at
     * binding time instead of later.
     */
    public AuthenticationStep1Activity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.tvStep1, "field 'mTvStep1'", TextView.class);
        target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.tvStep2, "field 'mTvStep2'", TextView.class);
        target.mTvStep3 = Utils.findRequiredViewAsType(source, R.id.tvStep3, "field 'mTvStep3'", TextView.class);
        target.mTvIndicatorStep1 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep1, "field 'mTvIndicatorStep1'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
        target.mEtID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'mEtID'", EditText.class);
        target.mAivFront = Utils.findRequiredViewAsType(source, R.id.aivFront, "field 'mAivFront'", AuthImageView.class);
        target.mAivBack = Utils.findRequiredViewAsType(source, R.id.aivBack, "field 'mAivBack'", AuthImageView.class);
        target.mAivHand = Utils.findRequiredViewAsType(source, R.id.aivHand, "field 'mAivHand'", AuthImageView.class);
        View view;
        // One lookup serves both the field and the listener, and the description names both so a
        // failure message points at the field and the method.
        view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'mTvSwitch' and method 'onClick'");
        target.mTvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'mTvSwitch'", TextView.class);
        view2131299804 = view;
        // The debouncing listener drops a further click that arrives before the previous one has
        // been handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three views call the same target.onClick, so that method must tell them
                // apart by the clicked view's id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'mTvAgreement' and method 'onClick'");
        target.mTvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'mTvAgreement'", TextView.class);
        view2131299385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'mTvNextStep' and method 'onClick'");
        target.mTvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'mTvNextStep'", TextView.class);
        view2131299616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() runs, so the fields below can still be
        // cleared through it.
        T target = this.target;
        super.unbind();

        // Nulling the fields lets the activity stop referring to views from a layout it no longer
        // uses.
        target.mTvStep1 = null;
        target.mTvStep2 = null;
        target.mTvStep3 = null;
        target.mTvIndicatorStep1 = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mEtID = null;
        target.mAivFront = null;
        target.mAivBack = null;
        target.mAivHand = null;
        target.mTvSwitch = null;
        target.mTvAgreement = null;
        target.mTvNextStep = null;

        // The listeners capture target, so they are removed as well. A second unbind would hit
        // these already-null fields and throw.
        view2131299804.setOnClickListener(null);
        view2131299804 = null;
        view2131299385.setOnClickListener(null);
        view2131299385 = null;
        view2131299616.setOnClickListener(null);
        view2131299616 = null;
    }
}
