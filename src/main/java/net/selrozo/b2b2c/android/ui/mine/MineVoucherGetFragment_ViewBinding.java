/*
 * Looks up the voucher-claim form's two text inputs, two images and submit button in the inflated
 * view and stores them on the fragment. Unbind clears these fields and marks the binding as spent.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MineVoucherGetFragment_ViewBinding<T extends MineVoucherGetFragment> implements Unbinder {

    protected T target;

    public MineVoucherGetFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.etPwdCode = Utils.findRequiredViewAsType(source, R.id.etPwdCode, "field 'etPwdCode'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        // The field is named button but is bound to the btnSubmit id.
        target.button = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'button'", Button.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here and does not
        // silently pass.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etPwdCode = null;
        target.etCode = null;
        target.ivCode = null;
        target.button = null;
        target.ivPhoto = null;

        this.target = null;
    }
}
