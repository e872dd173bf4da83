/*
 * This is the code-entry step of the identification flow. It shows the masked phone number and the
 * code lifetime, and it lets the user type the received code and submit it through
 * CommunityPresenter.requestRelease. Once a resend countdown ends, it offers to go back to the
 * first step. initView reads the number and both times from the launching intent, builds the
 * presenter with a callback that only shows toasts, and starts a one-second countdown on the
 * handler. The runnable reschedules itself until the count reaches zero, and onDestroy removes any
 * pending run.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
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
import net.selrozo.b2b2c.android.ui.community.view.RequestReleaseView;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public class AuthorIdentifySecondActivity extends BaseActivity{

    /**
     * These view fields are filled in by the activity's view binding before initView reads them.
     */
    ImageView mIvBackFalse;
    EditText mEtNumber;
    TextView mTvRequest;
    LinearLayout mLlIdentifyNumber;
    TextView mTvSendNumber;
    TextView mTvTimer;
    LinearLayout mLlWaitSendNumber;
    Handler handler = new Handler();
    private String mobile;
    private CommunityPresenter mRequestReleasePresenter;
    private int authCodeValidTime;
    private int authCodeResendTime;
    private String SMSdynamiccode;
    TextView mTvShowCurrentPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        mobile = getIntent().getStringExtra("mobile");
        // Both times fall back to 0 when the intent lacks the extra.
        authCodeValidTime = getIntent().getIntExtra("authCodeValidTime",0);
        authCodeResendTime = getIntent().getIntExtra("authCodeResendTime",0);
        mRequestReleasePresenter = new CommunityPresenter(new RequestReleaseView() {
            @Override
            public void requestReleaseSuccess(OperationResultBean operationResultBean) {
                TToast.showShort(AuthorIdentifySecondActivity.this,"验证申请提交成功");
            }

            @Override
            public void requestReleaseFail(String result) {
                TToast.showShort(AuthorIdentifySecondActivity.this,"验证申请提交失败");
            }
        });
        // Keeps the first three characters and everything from index 7 onward. For example,
        // 12345678901 becomes 123****8901. This relies on the 11-character length checked in the
        // first step.
        mTvShowCurrentPhone.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity3) + mobile.substring(0, 3) + "****" + mobile.substring(7) + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity4) + authCodeValidTime + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity5));

        // Submit starts disabled; the text watcher enables it once the code field is non-empty.
        mTvRequest.setEnabled(false);//设置不可点击
        mTvRequest.setTextColor(getResources().getColor(R.color.nc_text));
        mTvRequest.setBackgroundColor(getResources().getColor(R.color.withdraw_btn_gray));
        //设置定时器
        mTvTimer.setText(Html.fromHtml(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity6) + authCodeResendTime + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity7)));
        // The first tick comes after one second. Until then, the text set just above shows the
        // full resend time.
        handler.postDelayed(runnable, 1000);


    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The count is decremented before it is shown. With a resend time of 60, the ticks
            // show 59, 58 and so on, and the 60th tick, 60 seconds in, shows 0 and ends the
            // countdown.
            authCodeResendTime--;
            mTvTimer.setText(Html.fromHtml(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity0) + authCodeResendTime + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity1)));

            // At zero the send-again text replaces the waiting row. Returning before postDelayed
            // is what stops the loop.
            if (authCodeResendTime == 0) {
                //显示获取验证码
                mTvSendNumber.setVisibility(View.VISIBLE);
                mLlWaitSendNumber.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    private void initListener() {
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SMSdynamiccode = editable.toString();
                setBtnRegisterPhoneSelected();
            }
        });

    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_author_identify_second);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_false:
                mSwipeBackHelper.backward();
                break;
            case R.id.tv_request:
                // Sends the token, the mobile number and the typed code. The outcome is reported
                // only by a toast, and the screen stays open either way.
                mRequestReleasePresenter.requestRelease(this, application.getToken(), mobile,SMSdynamiccode,11);
                break;
            case R.id.tv_send_number:
                // Starts the first step again for a new captcha and code. Finishing here leads to
                // onDestroy, which clears the countdown.
                startActivity(new Intent(this,AuthorIdentifyFirstActivity.class));
                finish();
                break;
        }
    }

    private void setBtnRegisterPhoneSelected() {
        if ( Common.isNotEmpty(SMSdynamiccode)){
            mTvRequest.setEnabled(true);
            mTvRequest.setTextColor(getResources().getColor(R.color.white));
            mTvRequest.setBackgroundColor(getResources().getColor(R.color.color_special_sale_tab_selected));
        }else {
            mTvRequest.setEnabled(false);
            mTvRequest.setTextColor(getResources().getColor(R.color.nc_text));
            mTvRequest.setBackgroundColor(getResources().getColor(R.color.withdraw_btn_gray));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a pending tick could still run after destruction and update the views of a
        // finished activity.
        handler.removeCallbacks(runnable);
    }

}
