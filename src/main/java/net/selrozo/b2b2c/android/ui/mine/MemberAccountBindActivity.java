/*
 * Shows whether the member's WeiXin account is bound and lets the member unbind it. Each onResume
 * asks the server for the bind state with the session token. The response, failure and error paths
 * all end in showBind or showUnBind, which set the label text and whether it is enabled. Because
 * the label is enabled only in the bound state, a tap opens the WxDialog only then. Confirming
 * posts the unbind request and, on response, fetches the state again.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.mine.dialog.WxDialog;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 账号绑定
 */

public class MemberAccountBindActivity extends BaseActivity {
    @BindView(R.id.bind_status)
    TextView bindStatus;
    @OnClick({R.id.bind_status}) public void unBindClickListener() {
        WxDialog wxDialog = new WxDialog(context);
        wxDialog.setOnEnterClickListener(new WxDialog.OnEnterClickListener() {
            @Override
            public void onEnterClick() {
                unBind();
            }
        });
        wxDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("\u767b\u5f55\u7ed1\u5b9a");
        // The label starts disabled so no unbind can be triggered before the first status reply
        // arrives.
        bindStatus.setEnabled(false);
        setBtnMoreVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWxBindStatus();
    }

    private void getWxBindStatus() {
        Map<String,String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_WX_BIND_DETAIL, new BeanCallback<String>() {

            @Override
            public void response(String str) {
                // The reply can arrive after the activity is gone, so each callback checks
                // isAcDestory before touching the label.
                if (isAcDestory()){return;}

                // Substring checks run before parsing: an empty body, or one lacking either key
                // such as {}, goes straight to the unbound state.
                if (TextUtils.isEmpty(str) || !str.contains("memberInfo") || !str.contains("weixinIsBind")) {
                    showUnBind();
                } else {
                    String isBind = JsonUtil.toString(str, "memberInfo", "weixinIsBind");
                    // Only the exact string 1 counts as bound; a 0 or a missing value shows
                    // unbound.
                    if ("1".equals(isBind)) {
                        showBind();
                    } else {
                        showUnBind();
                    }
                }
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                if (isAcDestory()){return;}

                showUnBind();
            }

            @Override
            public void error(Call call, Exception e,int id) {
                super.error(call, e, id);
                if (isAcDestory()){return;}

                showUnBind();
            }
        }, params);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_wx_bind);
    }

    private void showBind() {
        bindStatus.setText("\u5df2\u7ed1\u5b9a");
        bindStatus.setEnabled(true);
    }

    private void showUnBind() {
        bindStatus.setText("\u672a\u7ed1\u5b9a");
        bindStatus.setEnabled(false);
    }

    private void unBind() {
        Map<String,String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.WX_UNBIND, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                // The reply body is not checked; the state is fetched again and the label follows
                // whatever the server then reports.
                getWxBindStatus();
            }
        }, params);
    }
}
