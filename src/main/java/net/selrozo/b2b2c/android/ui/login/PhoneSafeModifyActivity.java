/*
 * Screen that requires the user to pass a slide check in IdentifyCodeView before moving on to a
 * phone-related flow. An int extra "index" sets the mode. With 2, the user types a new number and
 * its validity drives the check's input state. With any other value, the stored mobile is shown
 * masked and locked. Once the check unlocks, the phone vibrates and the activity starts either
 * BindNewPhoneActivity or ChangePwdActivity, passing the number as "mobile", and then finishes
 * itself.
 */
package net.selrozo.b2b2c.android.ui.login;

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

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

/**
 * The package-private view fields are filled in by PhoneSafeModifyActivity_ViewBinding.
 */
public class PhoneSafeModifyActivity extends BaseActivity {

    TextView mBaseLine;
    TextView mRightTv;
    ImageView mViewBack;
    EditText mEtPhone;
    IdentifyCodeView mIcView;
    TextView mTvInfo;
    TextView mTvHeader;
    /**
     * 验证方式，2：绑定新手机，其他：修改密码
     */
    private int mIndex;
    private Vibrator vibrator;
    /**
     * Starts as the application's stored mobile. In mode 2 the text watcher overwrites it with
     * whatever the user types, so if the user never types, the stored number is what gets
     * forwarded.
     */
    private String mPhone;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_phone_safe_modify);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default is 0 when the extra is absent, which takes the non-2 path.
        mIndex = getIntent().getIntExtra("index", 0);
        // initView runs only after mIndex is read, because each branch inside it depends on the
        // mode.
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        if (mIndex == 2) {
            mTvInfo.setText("请填写未绑定过的手机号");
            mTvInfo.setVisibility(View.VISIBLE);
            mTvHeader.setText("绑定新手机号");
        }else {
            mTvInfo.setVisibility(View.INVISIBLE);
        }
        // The vibrator is fetched here and used only in onUnlocked.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The check starts in input state 0. The lines below move it to 3 once a usable number is
        // present.
        mIcView.setIsInputPhone(0);
        mPhone = application.getMobile();
        if (mIndex != 2){
            // Only an 11-digit number starting with "1" is masked and locked. Any other stored
            // value leaves the field empty, editable and in state 0.
            if (!TextUtils.isEmpty(mPhone)
                    && mPhone.startsWith("1")
                    && mPhone.length() == 11) {
                //显示时隐藏手机号中间四位
                CharSequence oldChar = mPhone.subSequence(0, 3);
                // For example, "13812345678" gives "138" from 0..3 and "5678" from 7..11, so the
                // field shows "138****5678".
                CharSequence newChar = mPhone.subSequence(7, mPhone.length());
                String maskedPhone = oldChar + "****" + newChar;
                mEtPhone.setText(maskedPhone);
                // The field is disabled so the masked text can't be edited. mPhone keeps the full
                // unmasked number.
                mEtPhone.setEnabled(false);
                mIcView.setIsInputPhone(3);
            }
        }

        // The callback decides what happens once the slide check completes or reports missing
        // input.
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {
            @Override
            public void onUnlocked() {
                //振动一下
                vibrator.vibrate(200);
                //解锁成功后跳转
                if (mIndex != 2){
                    //传入index区分修改类型
                    Intent intent = new Intent(PhoneSafeModifyActivity.this, ChangePwdActivity.class);
                    // The full number in mPhone is passed as "mobile", never the masked text. The
                    // mode is forwarded as "index".
                    intent.putExtra("mobile", mPhone);
                    intent.putExtra("index",mIndex);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PhoneSafeModifyActivity.this, BindNewPhoneActivity.class);
                    intent.putExtra("mobile", mPhone);
                    startActivity(intent);
                }
                // finish() runs after either startActivity, so Back from the next screen does not
                // return here.
                finish();
            }

            @Override
            public void onSlide(int i) {

            }

            @Override
            public void onNoInput(int resId) {
                // Shows the string resource id that the check reports when it is slid without
                // valid input.
                CommonHelper.showToast(PhoneSafeModifyActivity.this, resId);
            }
        });

        // The watcher only reacts in mode 2. In any other mode, typing changes neither mPhone nor
        // the check's state.
        mEtPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mIndex == 2){
                    // The text is trimmed, so " 13812345678 " counts as 11 digits starting with 1
                    // and sets state 3. Empty input gives state 0, and any other non-empty text
                    // gives state 2.
                    mPhone = mEtPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(mPhone)) {
                        // 没有填写账号
                        mIcView.setIsInputPhone(0);
                    } else if (mPhone.length() == 11
                            && mPhone.startsWith("1")) {
                        // 填写的账号是手机号
                        mIcView.setIsInputPhone(3);
                    } else {
                        // 填写的不是有效手机号
                        mIcView.setIsInputPhone(2);
                    }
                }

            }
        });
    }

    /**
     * Bound to the back image by the view binding, and closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
