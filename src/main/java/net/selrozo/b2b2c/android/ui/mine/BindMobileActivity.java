/*
 * Screen for binding a mobile number. It shows number, image-code and SMS-code fields and watches
 * all three, so every edit re-runs the checks. The checks set the activated state of the get-SMS
 * button and the submit button, and show toasts for bad input. Tapping the code image repeats the
 * inherited loadVerifyCode call made at setup.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.TToast;

public class BindMobileActivity extends MobileMessionActivity
        implements TextWatcher, View.OnClickListener {

    /**
     * These fields are package-private so the binding class in the same package can assign them.
     * They stay null until it does.
     */
    EditText etMobile;

    EditText etCode;

    EditText etSmsCaptcha;

    Button btnGetSmsCaptcha;

    Button btnSubmit;

    ImageView ivCode;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_bind_mobile);
        setCommonHeader(this.context.getResources()
                .getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0));

        // These listener calls dereference the bound fields, so the views must already be assigned
        // when setView runs.
        etMobile.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etSmsCaptcha.addTextChangedListener(this);
        ivCode.setOnClickListener(this);
        loadVerifyCode(etCode, ivCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The button is deactivated before every edit, so it ends up activated only if the prefix
        // check in afterTextChanged passes.
        btnGetSmsCaptcha.setActivated(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        String mobileNum = etMobile.getText().toString();
        String securityCode = etCode.getText().toString();
        String smsCaptcha = etSmsCaptcha.getText().toString();

        // Example: 13812345678 has 11 characters and prefix 138, so the button is activated.
        // 17012345678 fails the prefix check and shows the format-error toast instead.
        if (mobileNum.length() == 11) {
            if (!checkTel(mobileNum)) {
                TToast.showLong(this, this.context.getResources()
                        .getString(R.string.phone_format_error));
            } else {
                btnGetSmsCaptcha.setActivated(true);
            }
        } else {
            TToast.showLong(this, this.context.getResources()
                    .getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity2));
        }

        if (etCode.length() != 4) {
            TToast.showLong(this, this.context.getResources()
                    .getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity3));
        }

        // Submit depends only on lengths: an 11-character number, a 4-character code and any
        // non-empty SMS code. The prefix check is not applied here.
        if (mobileNum.length() == 11 && securityCode.length() == 4 && smsCaptcha.length() > 0) {
            btnSubmit.setActivated(true);
        } else {
            btnSubmit.setActivated(false);
        }
    }

    @Override
    public void onClick(View v) {
        loadVerifyCode(etCode, ivCode);
    }

    // True when the number starts with a 13x, 15x or 18x prefix.
    private boolean checkTel(String arg) {
        boolean b = false;
        String str = arg.substring(0, 3);
        if ((Integer.parseInt(str) >= 130 && Integer.parseInt(str) <= 139)
                || (Integer.parseInt(str) >= 150 && Integer.parseInt(str) <= 159)
                || (Integer.parseInt(str) >= 180 && Integer.parseInt(str) <= 189)) {
            b= true;
        }
        return b;
    }
}
