/*
 * Binds the pre-deposit screen's balance text and three buttons to their views by ID after the
 * base binding, and nulls the same four fields on unbind.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * 预存款
 */
public class PredipositActivity_ViewBinding<T extends PredipositActivity> extends BaseActivity_ViewBinding<T> {

    public PredipositActivity_ViewBinding(T target, View view) {
        super(target, view);
        // Each lookup fails with an error naming the field if its ID is missing or is not of the
        // given type.
        target.tvPredeposit = Utils.findRequiredViewAsType(view, R.id.tvPredeposit, "field 'tvPredeposit'", TextView.class);
        target.btnPredeposit = Utils.findRequiredViewAsType(view, R.id.btnPredeposit, "field 'btnPredeposit'", Button.class);
        target.btnPdrecharge = Utils.findRequiredViewAsType(view, R.id.btnPdrecharge, "field 'btnPdrecharge'", Button.class);
        target.btnPdcash = Utils.findRequiredViewAsType(view, R.id.btnPdcash, "field 'btnPdcash'", Button.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the four fields below can still be cleared on the
        // activity.
        PredipositActivity target = this.target;
        super.unbind();

        target.tvPredeposit = null;
        target.btnPredeposit = null;
        target.btnPdrecharge = null;
        target.btnPdcash = null;
    }
}
