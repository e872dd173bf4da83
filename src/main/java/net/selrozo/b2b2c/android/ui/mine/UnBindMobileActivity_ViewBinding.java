/*
 * Looks up seven views in the UnBindMobileActivity layout and stores them in the activity's
 * fields, then sets them to null in unbind. No click listeners are set here, so any click handling
 * is done by the activity. This is why unbind has no listener fields to clear.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class UnBindMobileActivity_ViewBinding<T extends UnBindMobileActivity> extends BaseActivity_ViewBinding<T> {
    public UnBindMobileActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType stops binding with an error naming the field when the id is
        // missing or the view is not of the given type.
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.etSmsCaptcha = Utils.findRequiredViewAsType(source, R.id.etSmsCaptcha, "field 'etSmsCaptcha'", EditText.class);
        target.btnGetSmsCaptcha = Utils.findRequiredViewAsType(source, R.id.btnGetSmsCaptcha, "field 'btnGetSmsCaptcha'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.tvUnbind = Utils.findRequiredViewAsType(source, R.id.tvUnbind, "field 'tvUnbind'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // through that local.
        T target = this.target;
        super.unbind();

        target.tvMobile = null;
        target.etCode = null;
        target.etSmsCaptcha = null;
        target.btnGetSmsCaptcha = null;
        target.btnSubmit = null;
        target.tvUnbind = null;
        target.ivCode = null;
    }
}
