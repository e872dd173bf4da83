/*
 * Binds the views of the second authentication step to the activity's fields, and sends taps on
 * the step-1 label and the next-step button to the activity's onClick. The constructor looks up
 * each view by id in source. Butter Knife's lookup throws if an id is missing or if a view is of
 * the wrong class. The two clickable views are also kept in private fields, so that unbind can
 * later remove their listeners. unbind clears the base bindings first, then nulls every field set
 * here, then detaches the listeners.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class AuthenticationStep2Activity_ViewBinding<T extends AuthenticationStep2Activity> extends BaseActivity_ViewBinding<T> {
    public AuthenticationStep2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvIndicatorStep2 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep2, "field 'mTvIndicatorStep2'", TextView.class);
        View view;
        // This view is both the mTvStep1 field and a click source, so it is found once as a plain
        // View and then cast. The untyped reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvStep1, "field 'mTvStep1' and method 'onClick'");
        target.mTvStep1 = Utils.castView(view, R.id.tvStep1, "field 'mTvStep1'", TextView.class);
        tvStep1View = view;
        // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.tvStep2, "field 'mTvStep2'", TextView.class);
        target.mRbBank = Utils.findRequiredViewAsType(source, R.id.rbBank, "field 'mRbBank'", RadioButton.class);
        target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rbAlipay, "field 'mRbAlipay'", RadioButton.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'mEtAccount'", EditText.class);
        target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'mEtBankName'", EditText.class);
        // llBank is bound as a plain View with no cast, so its field only needs to hold a View.
        target.llBank = Utils.findRequiredView(source, R.id.llBank, "field 'llBank'");
        view = Utils.findRequiredView(source, R.id.tvToStep3, "field 'mTvNextStep' and method 'onClick'");
        target.mTvNextStep = Utils.castView(view, R.id.tvToStep3, "field 'mTvNextStep'", TextView.class);
        tvToStep3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, so the field clears below use
        // this reference whatever the base class does with its own.
        AuthenticationStep2Activity target = (AuthenticationStep2Activity) this.target;
        super.unbind();

        target.mTvIndicatorStep2 = null;
        target.mTvStep1 = null;
        target.mTvStep2 = null;
        target.mRbBank = null;
        target.mRbAlipay = null;
        target.mEtName = null;
        target.mEtAccount = null;
        target.mEtBankName = null;
        target.llBank = null;
        target.mTvNextStep = null;

        // Removing the listeners drops the anonymous objects that capture target. Because these
        // fields are nulled right after, unbind must run only once per binding.
        tvStep1View.setOnClickListener(null);
        tvStep1View = null;
        tvToStep3View.setOnClickListener(null);
        tvToStep3View = null;
    }

    private View tvStep1View;
    private View tvToStep3View;
}
