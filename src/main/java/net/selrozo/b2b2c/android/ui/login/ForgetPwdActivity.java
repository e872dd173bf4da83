/*
 * Collects a phone number and, once IdentifyCodeView reports an unlock, hands it in the "mobile"
 * extra to ForgetPwdSecondActivity and closes. The number may arrive prefilled from the same
 * extra. Both the prefill and later edits classify the text and pass a state code to mIcView
 * through setIsInputPhone. mPhone holds the prefill until the first edit and the trimmed text
 * afterwards, and the unlock and dialog callbacks read it when they fire.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;
import net.selrozo.b2b2c.android.widget.SendPhoneCodeDialog;

/**
 * <pre>
 *     desc   : 忘记密码第一步，通过输入手机号，验证成功后跳转
 * </pre>
 */

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.view_back)
    ImageView mViewBack;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ic_view)
    IdentifyCodeView mIcView;

    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    private String mPhone;
    /**
     * Fetched in initView and used for a 200 ms buzz when the unlock succeeds.
     */
    private Vibrator vibrator;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_forget_pwd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhone = getIntent().getStringExtra("mobile");
        initView();
    }

    private void initView() {
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // State 0 is set first, so without a "mobile" extra the view stays at 0 until the user
        // types.
        mIcView.setIsInputPhone(0);
        if (!TextUtils.isEmpty(mPhone)) {
            mEtPhone.setText(mPhone);
            mEtPhone.requestFocus();
            // Eleven characters starting with "1" give state 3, and any other non-empty text gives
            // 2: "12345678901" gives 3, "2345678901" gives 2.
            if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                mIcView.setIsInputPhone(3);
            } else {
                mIcView.setIsInputPhone(2);
            }
        }
        // Unlocking hands the current mPhone to ForgetPwdSecondActivity and finishes, so back from
        // the next step does not return here.
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {

            @Override
            public void onUnlocked() {
                vibrator.vibrate(200);
                Intent intent = new Intent(ForgetPwdActivity.this, ForgetPwdSecondActivity.class);
                intent.putExtra("mobile", mPhone);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNoInput(int errorType) {
                // onNoInput only forwards the error type to CommonHelper.showToast.
                CommonHelper.showToast(ForgetPwdActivity.this, errorType);
            }

            @Override
            public void onSlide(int slidLengthPercent) {

            }

        });

        // Added after the prefill, so setText above does not fire it. From then on each edit
        // updates mPhone and reapplies the same rule, with empty text returning the state to 0.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPhone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    mIcView.setIsInputPhone(0);
                } else {
                    if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                        mIcView.setIsInputPhone(3);
                    } else {
                        mIcView.setIsInputPhone(2);
                    }
                }
            }
        });
    }

    /**
     * Confirm goes to ForgetPwdSecondActivity like onUnlocked but without vibrating; cancel resets
     * mIcView for another try.
     */
    private void showTipDialog() {
        mSendPhoneCodeDialog = new SendPhoneCodeDialog(ForgetPwdActivity.this);
        mSendPhoneCodeDialog.setContent("我们将发送短信验证码至" + mPhone);
        mSendPhoneCodeDialog.setOnDialogClickSureListener(new SendPhoneCodeDialog.OnDialogClickSureListener() {
            @Override
            public void clickSure() {
                Intent intent = new Intent(ForgetPwdActivity.this, ForgetPwdSecondActivity.class);
                intent.putExtra("mobile", mPhone);
                startActivity(intent);
                finish();
            }

            @Override
            public void clickCancel() {
                mIcView.resetView();
            }
        });
        mSendPhoneCodeDialog.show();
    }

    /**
     * Back only finishes, with no forwarding, unlike ChangePwdActivity.
     */
    @OnClick({R.id.view_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
        }
    }
}
