/*
 * Account-cancellation screen. The confirm button posts the token and mobile to check for open
 * orders, with a loading dialog shown during the request and dismissed on both success and
 * failure. If both the in-progress and refund counts come back as "0", it opens LogOutSureActivity
 * and finishes. Otherwise it shows a failure overlay, which the overlay's own button hides again.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.CancelAccountBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class LogOffAccountActivity extends BaseActivity {


    /**
     * These views are not bound in the code shown here, yet onCreate uses them directly.
     */
    TextView mTvSureZx;
    FrameLayout mFlFailLayout;
    TextView mTvFailSure;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_log_off_account);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("注销账号");
        setBtnMoreVisible(false);
        // Each confirm tap starts a new request; nothing stops repeat taps while one is still
        // pending.
        mTvSureZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canLogOffAccount();

            }
        });
        mTvFailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlFailLayout.setVisibility(View.GONE);
            }
        });
    }

    private void canLogOffAccount() {
            // The loading dialog stays up until response or fail dismisses it.
            showLoadingDialog(this);
        String url = ConstantUrl.URL_REFOUNDINGCOUNT;
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("mobile", application.getMobile());
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                dissMissLoadingDialog();
                Log.e("返回数据：", response);
                CancelAccountBean bean = JsonUtil.toBean(response, new TypeToken<CancelAccountBean>() {
                }.getType());
                if (bean != null) {
                    // Counts are compared as strings. Example: "0" and "0" go on to the confirm
                    // screen, while "1" and "0" show the overlay; "00" would also show the
                    // overlay.
                    if (TextUtils.equals("0", bean.getProgressingCount()) && TextUtils.equals("0", bean.getRefundindCount())) {
                        startActivity(new Intent(context, LogOutSureActivity.class));
                        finish();
                    } else {
                        mFlFailLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A response that parses to null gets a toast, and the screen stays as it is.
                    TToast.showShort(LogOffAccountActivity.this, "订单数据返回为空");
                }
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                dissMissLoadingDialog();
                // The server's message is shown when present; otherwise a fixed fallback text is
                // used.
                TToast.showShort(LogOffAccountActivity.this, TextUtils.isEmpty(msg) ? "查看订单数据异常" : msg);
            }
        }, params);
    }


}
