/*
 * Connects the step-two activity's fields to views found by id in source and routes taps on submit
 * and the bank row to its onClick. The bank row gets a listener but no field, so only its stored
 * reference lets unbind detach it.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class UpdateBankcardStep2UpdateActivity_ViewBinding<T extends UpdateBankcardStep2UpdateActivity> extends BaseActivity_ViewBinding<T> {
    private View submitClickView;
    /**
     * The bank row's view, kept only so unbind can clear its listener.
     */
    private View chooseBankClickView;

    public UpdateBankcardStep2UpdateActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.depositNum = Utils.findRequiredViewAsType(source, R.id.mine_deposit_num, "field 'depositNum'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_bankcard_bankname, "field 'tvBankName'", TextView.class);
        target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bind_bankcard_bankid, "field 'etBankId'", EditText.class);
        View view;
        // The quoted text names both the field and the method in the error thrown when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.submit, "field 'tvSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The bank row is looked up only for its click listener and is not assigned to any
        // activity field.
        view = Utils.findRequiredView(source, R.id.ll_choose_bank, "method 'onClick'");
        chooseBankClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps target in a local before super.unbind() so its fields can still be nulled.
        T target = this.target;
        super.unbind();

        target.depositNum = null;
        target.tvBankName = null;
        target.etBankId = null;
        target.tvSubmit = null;

        // Both listeners are removed so the views no longer hold the activity after unbinding.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        chooseBankClickView.setOnClickListener(null);
        chooseBankClickView = null;
    }
}
