/*
 * Third step of the application: it fetches the applicant's join record with the token and shows
 * the review state, which is 10 pending, 20 rejected with the server's message and a reapply
 * button, or 30 approved with a button to the promotion list. Any other value, including missing
 * data, shows that no application has been made. The state is kept in a field so onClick can pick
 * where the button leads. The step labels let the user go back to step one or two.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.DistributorInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 推广员申请第三步：审核结果（10待审核 20审核失败 30审核通过）
 */
public class AuthenticationStep3Activity extends BaseActivity {

    TextView mTvIndicatorStep3;
    TextView mTvStep3;
    TextView tvDistributorInfo;
    Button btnApplyReset;

    /**
     * Stays 0 until the response arrives, and also when the record is missing.
     */
    private int state;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_authentication_step3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity0));
        mTvStep3.setSelected(true);
        // Hidden until a state of 20 or 30 makes it meaningful, so onClick only sees the button in
        // those states.
        btnApplyReset.setVisibility(View.GONE);
        OkHttpUtil.postAsyn(context, ConstantUrl.DISTRIBUTOR_JOIN_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                DistributorInfo info = JsonUtil.toBean(data, DistributorInfo.class);
                DistributorInfo.DistributorJoinBean join = info == null ? null : info.getDistributorJoin();
                // A missing body or join record gives 0, which falls to the default branch.
                state = join == null ? 0 : join.getState();
                switch (state) {
                    case 10:
                        tvDistributorInfo.setText(R.string.audit_platform);
                        break;
                    case 20:
                        // join cannot be null here, since a null join would have given state 0.
                        tvDistributorInfo.setText(getString(R.string.layout_activity_setting16) + "\n\n" + join.getJoininMessage());
                        btnApplyReset.setText(R.string.layout_activity_authentication_step31);
                        btnApplyReset.setVisibility(View.VISIBLE);
                        break;
                    case 30:
                        tvDistributorInfo.setText(R.string.audit_finish);
                        btnApplyReset.setText(R.string.applyfor_promotion);
                        btnApplyReset.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvDistributorInfo.setText("尚未提交申请");
                        break;
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApplyReset:
                // Approved goes to the promotion list; a rejection goes back to step one to apply
                // again.
                if (state == 30) {
                    startActivity(new Intent(context, PromotionListActivity.class));
                } else {
                    startActivity(new Intent(context, AuthenticationStep1Activity.class));
                }
                finish();
                break;
            case R.id.tvStep1:
                startActivity(new Intent(context, AuthenticationStep1Activity.class));
                finish();
                break;
            case R.id.tvStep2:
                startActivity(new Intent(context, AuthenticationStep2Activity.class));
                finish();
                break;
        }
    }
}
