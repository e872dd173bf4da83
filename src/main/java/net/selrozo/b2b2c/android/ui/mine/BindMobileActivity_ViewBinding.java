/*
 * Binds the six views of the mobile-binding screen into the activity's fields after the base
 * binding. Each view is looked up by id and cast to its declared type, and binding fails if any is
 * absent. unbind() clears the same six fields after the base unbind.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class BindMobileActivity_ViewBinding<T extends BindMobileActivity> extends BaseActivity_ViewBinding<T> {

	public BindMobileActivity_ViewBinding(T t, View view) {
		super(t, view);
		t.etMobile = Utils.findRequiredViewAsType(view, R.id.etMobile,
				"field 'etMobile'",
				EditText.class);
		t.etCode = Utils.findRequiredViewAsType(view, R.id.etCode,
				"field 'etCode'",
				EditText.class);
		t.etSmsCaptcha = Utils.findRequiredViewAsType(view, R.id.etSmsCaptcha,
				"field 'etSmsCaptcha'",
				EditText.class);
		t.btnGetSmsCaptcha = Utils.findRequiredViewAsType(view, R.id.btnGetSmsCaptcha,
				"field 'btnGetSmsCaptcha'",
				Button.class);
		t.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btnSubmit,
				"field 'btnSubmit'",
				Button.class);
		t.ivCode = Utils.findRequiredViewAsType(view, R.id.ivCode,
				"field 'ivCode'",
				ImageView.class);
	}

	@Override
	public void unbind() {
		// The target is kept in a local so the fields can be nulled on the same object once
		// super.unbind() returns.
		final T t = this.target;

		super.unbind();

		t.etMobile = null;
		t.etCode = null;
		t.etSmsCaptcha = null;
		t.btnGetSmsCaptcha = null;
		t.btnSubmit = null;
		t.ivCode = null;
	}
}
