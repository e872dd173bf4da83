/*
 * A single confirm button posts the member's token to the logout URL while a loading dialog shows.
 * On success the screen clears the local member info and VIP level, finishes the open screens
 * through AppManager and starts WXLoginActivity. On failure it hides the dialog and toasts the
 * server's message, or a default text when there is none.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.AppManager;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 确认注销账号: reached from LogOffAccountActivity once the account has no orders or refunds in
 * progress. Confirming ends the session on the server, as the settings screen does when the
 * cancellation is agreed to, clears the member and opens the login screen.
 */
public class LogOutSureActivity extends BaseActivity {

    TextView tvSure;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_log_out_sure);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("注销账号");
        tvSure = (TextView) findViewById(R.id.tvSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();
            }
        });
    }

    private void logOut() {
        showLoadingDialog(this);
        HashMap<String, String> params = new HashMap<>();
        // The token is read when the button is pressed, so it is the session being ended at that
        // moment.
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_LOGOUT, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                // The dialog is dismissed first on both paths, so it never outlives the request.
                dissMissLoadingDialog();
                // Member data is cleared before the screens are finished, so anything started
                // later finds no logged-in member.
                application.setMemberInfo(null);
                application.setMemberVip(0);
                TToast.showShort(context, "账号注销申请已提交");
                // The other screens are finished before the login screen starts, so none of them
                // stays behind it holding the old member's data.
                AppManager.getAppManager().finishAllActivity();
                startActivity(new Intent(context, WXLoginActivity.class));
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                // A null or empty server message falls back to the default failure text.
                TToast.showShort(context, TextUtils.isEmpty(message) ? "注销失败，请稍后重试" : message);
            }
        }, params);
    }
}
