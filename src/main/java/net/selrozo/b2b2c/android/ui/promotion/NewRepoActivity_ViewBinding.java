/*
 * Binds NewRepoActivity's views with ButterKnife: the constructor finds the name EditText and the
 * save button in the source view, stores them on the activity and sends debounced button taps to
 * its save method; unbind clears both fields and removes the listener.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class NewRepoActivity_ViewBinding<T extends NewRepoActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131296546;

    public NewRepoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'save'");
        target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", Button.class);
        view2131296546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before super.unbind() so the field clears below still reach the
        // activity whatever the base does with this.target.
        T target = this.target;
        super.unbind();

        target.mEtName = null;
        target.mBtnSave = null;

        view2131296546.setOnClickListener(null);
        view2131296546 = null;
    }
}
