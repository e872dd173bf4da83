/*
 * Binds the second mobile-binding screen's phone text, verify-code and code inputs, code image and
 * llSecCode container into a MobileBindStep2Activity. Taps on btnGetSmsCaptcha call getSMS and
 * taps on btnLogin call submit. unbind clears every stored field and detaches both listeners.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MobileBindStep2Activity_ViewBinding<T extends MobileBindStep2Activity> extends BaseActivity_ViewBinding<T> {

    /**
     * These hold the two views that carry click listeners, so unbind can remove them after the
     * target's typed fields are cleared.
     */
    private View btnGetSmsCaptchaView;
    private View btnLoginView;


    public MobileBindStep2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'mEtVerifyCode'", EditText.class);
        // The SMS button is fetched once as a View so it serves both as mBtnGetSmsCaptcha and as
        // the view whose listener unbind later removes.
        View view = Utils.findRequiredView(source, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha' and method 'getSMS'");
        target.mBtnGetSmsCaptcha = Utils.castView(view, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha'", Button.class);
        btnGetSmsCaptchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSMS();
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
        // Unlike the first step, ivCode here is only stored, and this binding attaches no click
        // handler to it.
        target.mIvCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'mIvCode'", ImageView.class);
        target.llSecCode = Utils.findRequiredViewAsType(source, R.id.llSecCode, "field 'llSecCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'submit'");
        target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // The target's fields are cleared first, then the listeners are detached; a second unbind
        // call would fail on the already-null views.
        MobileBindStep2Activity target = (MobileBindStep2Activity) this.target;
        super.unbind();

        target.mTvPhone = null;
        target.mEtVerifyCode = null;
        target.mBtnGetSmsCaptcha = null;
        target.mEtCode = null;
        target.mIvCode = null;
        target.llSecCode = null;
        target.mBtnLogin = null;

        btnGetSmsCaptchaView.setOnClickListener(null);
        btnGetSmsCaptchaView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
