/*
 * Connects the step-one activity's fields to views found by id in source and routes taps on the
 * send-code and submit views to its OnClick. The constructor assigns every field and keeps both
 * clickable views, so unbind can null the fields and detach the listeners it added.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class UpdateBankcardStep1VerifyActivity_ViewBinding<T extends UpdateBankcardStep1VerifyActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the listener set in the constructor.
     */
    private View sendCodeClickView;
    private View submitClickView;

    public UpdateBankcardStep1VerifyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Butter Knife's required lookup throws when the id is missing or the view is of another
        // type; the quoted text names the field in that error.
        target.mineDepositNum = Utils.findRequiredViewAsType(source, R.id.mine_deposit_num, "field 'mineDepositNum'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_update_verify_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_update_verify_idcard, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_update_verify_phone, "field 'etPhone'", EditText.class);
        target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_update_verify_code, "field 'etVerCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_update_verify_sendverify, "field 'sendCode' and method 'OnClick'");
        target.sendCode = Utils.castView(view, R.id.tv_update_verify_sendverify, "field 'sendCode'", TextView.class);
        sendCodeClickView = view;
        // Butter Knife's debouncing listener ignores a second tap arriving before the first has
        // been dispatched, so quick double taps reach OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'tvSubmit' and method 'OnClick'");
        target.tvSubmit = Utils.castView(view, R.id.submit, "field 'tvSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps target in a local before super.unbind() so the fields below can still be cleared
        // through it.
        T target = this.target;
        super.unbind();

        target.mineDepositNum = null;
        target.etName = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.etVerCode = null;
        target.sendCode = null;
        target.tvSubmit = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbinding.
        sendCodeClickView.setOnClickListener(null);
        sendCodeClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
