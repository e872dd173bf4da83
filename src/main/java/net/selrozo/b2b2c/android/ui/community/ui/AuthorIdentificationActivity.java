/*
 * Author verification screen: the user enters a phone number, asks for a verification code, types
 * the code and submits both. A code request is allowed only for an 11-character number; after it
 * succeeds the send button is hidden and a one-second countdown shows the seconds left until it
 * comes back. The submit button is enabled only while both fields hold text. A successful submit
 * slides the form out to the left while the success panel slides in from the right.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.view.GetIdentifyCodeView;
import net.selrozo.b2b2c.android.ui.community.view.RequestReleaseView;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * 作者认证页面
 */
public class AuthorIdentificationActivity extends BaseActivity {

    ImageView mIvBackFalse;
    LinearLayout mLlIdentifyContent;
    LinearLayout mLlIdentifySuccess;
    LinearLayout mLlIdentifyNumber;
    TextView mTvIdentifySuccess;
    EditText mEtPhone;
    TextView mTvSendNumber;
    LinearLayout mLlWaitSendNumber;
    EditText mEtNumber;
    TextView mTvRequest;

    private CommunityPresenter mRequestReleasePresenter;

    private CommunityPresenter mGetIdentifyCodePresenter;

    /**
     * Trimmed copies of the two edit texts, kept up to date by the text watchers and read when a
     * code is requested or the form is submitted.
     */
    private String phoneNumber = "";
    private String identifyCode = "";
    /**
     * Seconds left before a new code can be requested; reset to 60 when the countdown ends.
     */
    private int authCodeResendTime = 60;

    TextView mTvTimer;

    Handler handler = new Handler();
    /**
     * Each tick lowers the count, shows it and reposts itself one second later. The first tick,
     * one second after the code is sent, shows 59; at 0 the send button comes back, the count is
     * reset to 60 and no further tick is posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            authCodeResendTime--;
            mTvTimer.setText(Html.fromHtml(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity0)
                    + authCodeResendTime
                    + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity1)));
            if (authCodeResendTime == 0) {
                mTvSendNumber.setVisibility(View.VISIBLE);
                mLlWaitSendNumber.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                authCodeResendTime = 60;
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // Submit starts disabled and grey, because both fields are empty at first.
        mTvRequest.setEnabled(false);
        mTvRequest.setTextColor(getResources().getColor(R.color.nc_text));
        mTvRequest.setBackgroundColor(getResources().getColor(R.color.withdraw_btn_gray));
        mRequestReleasePresenter = new CommunityPresenter(new RequestReleaseView() {
            @Override
            public void requestReleaseSuccess(OperationResultBean operationResultBean) {
                TToast.showShort(AuthorIdentificationActivity.this, "验证申请提交成功");
                startTranslateAnim();
            }

            @Override
            public void requestReleaseFail(String errorMessage) {
                TToast.showShort(AuthorIdentificationActivity.this, "验证申请提交失败");
            }
        });

        mGetIdentifyCodePresenter = new CommunityPresenter(new GetIdentifyCodeView() {
            @Override
            public void getIdentifyCodeSuccess(OperationResultBean operationResultBean) {
                TToast.showShort(AuthorIdentificationActivity.this, "验证码发送成功");
                mTvSendNumber.setVisibility(View.GONE);
                mLlWaitSendNumber.setVisibility(View.VISIBLE);
                // The send button is hidden until the countdown ends, so no second countdown can
                // be started while one is running.
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void getIdentifyCodeFail(String errorMessage) {
                TToast.showShort(AuthorIdentificationActivity.this, "验证码发送失败");
            }
        });
    }

    private void initListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means input made only of spaces counts as empty and cannot enable the
                // submit button.
                phoneNumber = editable.toString().trim();
                setBtnRegisterPhoneSelected();
            }
        });

        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                identifyCode = editable.toString().trim();
                setBtnRegisterPhoneSelected();
            }
        });
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_author_identification);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_false:
                mSwipeBackHelper.backward();
                break;
            case R.id.tv_identify_success:
                mSwipeBackHelper.backward();
                break;
            case R.id.tv_request:
                // The submit button can only be clicked when enabled, which needs both trimmed
                // values to be non-empty; the code itself is not checked here.
                mRequestReleasePresenter.requestRelease(
                        this,
                        application.getToken(),
                        phoneNumber,
                        identifyCode,
                        11);
                break;
            case R.id.tv_send_number:
                btnPhoneClick();
                break;
        }
    }

    private void startTranslateAnim() {
        // Posting to the view waits until layout is done, so getWidth returns the real width
        // rather than 0.
        mLlIdentifyContent.post(new Runnable() {
            @Override
            public void run() {
                int selfWidth = mLlIdentifyContent.getWidth();
                // The success panel is placed one full width to the right before it is made
                // visible, so it appears off screen. With a width of 1080, the form moves from 0
                // to -1080 while the panel moves from 1080 to 0, both over 500 ms.
                mLlIdentifySuccess.setTranslationX(selfWidth);
                mLlIdentifySuccess.setVisibility(View.VISIBLE);
                AnimatorSet translateSet = new AnimatorSet();
                ObjectAnimator translate1 = new ObjectAnimator();
                translate1 = ObjectAnimator.ofFloat(
                        mLlIdentifyContent,
                        "translationX",
                        0, -selfWidth);
                ObjectAnimator translate2 = new ObjectAnimator();
                translate2 = ObjectAnimator.ofFloat(
                        mLlIdentifySuccess,
                        "translationX",
                        selfWidth, 0);
                translateSet.playTogether(translate1, translate2);
                translateSet.setDuration(500);
                translateSet.start();
            }
        });
    }

    public void btnPhoneClick() {
        // Only the trimmed length is checked: anything other than exactly 11 characters shows a
        // toast and sends no request.
        if (phoneNumber.length() != 11) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8));
            return;
        }
        mGetIdentifyCodePresenter.getIdentifyCode(
                this,
                application.getToken(),
                phoneNumber
        );
    }

    private void setBtnRegisterPhoneSelected() {
        // Each edit in either field re-evaluates this check; the button's colors change together
        // with its enabled state.
        if (Common.isNotEmpty(phoneNumber, identifyCode)) {
            mTvRequest.setEnabled(true);
            mTvRequest.setTextColor(getResources().getColor(R.color.white));
            mTvRequest.setBackgroundColor(getResources().getColor(R.color.color_special_sale_tab_selected));
        } else {
            mTvRequest.setEnabled(false);
            mTvRequest.setTextColor(getResources().getColor(R.color.nc_text));
            mTvRequest.setBackgroundColor(getResources().getColor(R.color.withdraw_btn_gray));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown tick, so it cannot touch the views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

}
