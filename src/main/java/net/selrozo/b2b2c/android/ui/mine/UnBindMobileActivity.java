/*
 * Screen for unbinding a phone number. It shows the number passed in the intent, loads an image
 * verify code, and marks the submit button active once both the image code and the SMS captcha
 * fields hold text.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

/**
 * 解绑手机号
 */
public class UnBindMobileActivity extends MobileMessionActivity implements TextWatcher, View.OnClickListener {

    TextView tvMobile;
    EditText etCode;
    EditText etSmsCaptcha;
    Button btnGetSmsCaptcha;
    Button btnSubmit;
    TextView tvUnbind;
    ImageView ivCode;
    private String mobile = "";
    private String title = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_unbind_mobile);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        mobile = getIntent().getStringExtra("mobile");
        title = getIntent().getStringExtra("title");
        setCommonHeader(title);
        loadVerifyCode(etCode, ivCode);

        tvMobile.setText(mobile);
        // tvUnbind and ivCode share this as their listener, and onClick does not check which view
        // was tapped, so either one reloads the verify code.
        tvUnbind.setOnClickListener(this);
        ivCode.setOnClickListener(this);
        etCode.addTextChangedListener(this);
        etSmsCaptcha.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        loadVerifyCode(etCode, ivCode);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // One watcher is attached to both fields, so both are read again on every edit. For
        // example, code "ab" with an empty captcha gives false.
        String code = etCode.getText().toString();
        String captcha = etSmsCaptcha.getText().toString();
        if (code.length() > 0 && captcha.length() > 0) {
            // Only the activated state changes here; the button's enabled state is left untouched.
            btnSubmit.setActivated(true);
        } else {
            btnSubmit.setActivated(false);
        }
    }
}
