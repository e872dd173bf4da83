/*
 * Shows the available pre-deposit balance with three buttons, for the balance details, recharge
 * and withdrawal. The balance is fetched on every onResume, so it updates after returning from
 * recharge or withdrawal. The activity itself listens to all three buttons, and onClick chooses
 * the screen by view id.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.recharge.RechargeActivity;

/**
 * 预存款: the available balance, with its details, recharge and withdrawal.
 */
public class PredipositActivity extends BaseActivity implements View.OnClickListener {

    TextView tvPredeposit;
    Button btnPredeposit;
    Button btnPdrecharge;
    Button btnPdcash;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_prediposit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button labels are set in code, before the listeners are attached.
        setCommonHeader("预存款");
        btnPredeposit.setText("余额明细");
        btnPdrecharge.setText("充值");
        btnPdcash.setText("提现");
        btnPredeposit.setOnClickListener(this);
        btnPdrecharge.setOnClickListener(this);
        btnPdcash.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                // The old text stays when the reply or its balance is null.
                if (bean != null && bean.getPredepositAvailable() != null) {
                    tvPredeposit.setText(ShopHelper.getPriceString(bean.getPredepositAvailable()));
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    @Override
    public void onClick(View v) {
        // Ids not listed reach default and do nothing.
        switch (v.getId()) {
            case R.id.btnPredeposit:
                startActivity(new Intent(context, MineDepositActivity.class));
                break;
            case R.id.btnPdrecharge:
                startActivity(new Intent(context, RechargeActivity.class));
                break;
            case R.id.btnPdcash:
                // Opens the same withdrawal request screen as the withdrawal list's button.
                startActivity(new Intent(context, RequestWithdrawal.class));
                break;
            default:
                break;
        }
    }
}
