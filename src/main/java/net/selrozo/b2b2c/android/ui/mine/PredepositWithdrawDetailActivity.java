/*
 * Shows one withdrawal: its number, amount, bank details, state, and a three-step progress for
 * request, approval and payment. onCreate needs the "cashId" extra and closes at once without it.
 * Otherwise it posts the token and id to URL_CASH_INFO behind a loading dialog. showCash fills the
 * fields from the reply's "cashInfo" object and dims the second and third step icons while their
 * times are empty.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.mine.bean.PredepositCashBean;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 提现详情 of the withdrawal "cashId" (a String extra): amount, bank account, state and the three
 * steps (asked for, checked, paid) with their times.
 */
public class PredepositWithdrawDetailActivity extends BaseActivity {

    /**
     * Endpoint that returns the withdrawal under the key "cashInfo".
     */
    public static final String URL_CASH_INFO = ConstantUrl.URL_API + "/member/predeposit/cash/info";

    TextView tvNo;
    TextView tvNum;
    TextView tvBankName;
    TextView tvAccount;
    TextView tvName;
    TextView tvCreateTime;
    TextView tvStatus;
    ImageView step1Img;
    ImageView step2Img;
    ImageView step3Img;
    TextView step1TopTv;
    TextView step2TopTv;
    TextView step3TopTv;
    TextView step1CreateTime;
    TextView step2CreateTime;
    TextView step3CreateTime;
    TextView stateTvText;
    ImageView stateIv;
    TextView money;
    TextView people;
    TextView way;
    TextView requestTime;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_predeposit_withdraw_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("提现详情");
        String cashId = getIntent().getStringExtra("cashId");
        // A missing or empty id closes the screen before any request is sent.
        if (TextUtils.isEmpty(cashId)) {
            finish();
            return;
        }
        step1TopTv.setText("申请提现");
        step2TopTv.setText("审核通过");
        step3TopTv.setText("到账成功");
        showLoadingDialog(this);
        OkHttpUtil.postAsyn(context, URL_CASH_INFO, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                dissMissLoadingDialog();
                PredepositCashBean bean = JsonUtil.toBean(datas, "cashInfo", new TypeToken<PredepositCashBean>() {
                }.getType());
                // A reply without "cashInfo" leaves only the fixed step labels on screen.
                if (bean != null) {
                    showCash(bean);
                }
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "提现信息获取失败" : message);
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("cashId", cashId));
    }

    private void showCash(PredepositCashBean bean) {
        // Formatted once and used for both the amount line and the large money field.
        String amount = ShopHelper.getPriceString(bean.getAmount());
        tvNo.setText("提现编号：" + bean.getCashSn());
        tvNum.setText("提现金额：" + amount);
        tvBankName.setText("收款银行：" + bean.getBankName());
        tvAccount.setText("收款账号：" + bean.getBankAccount());
        tvName.setText("开户名：" + bean.getBankUser());
        tvCreateTime.setText("申请时间：" + bean.getAddTime());
        tvStatus.setText("状态：" + bean.getStateText());
        stateTvText.setText(bean.getStateText());
        money.setText(amount);
        people.setText(bean.getBankUser());
        way.setText(bean.getBankName());
        requestTime.setText(bean.getAddTime());
        step1CreateTime.setText(bean.getAddTime());
        // Null times are shown as empty text, so a pending step shows its label with no time.
        step2CreateTime.setText(bean.getCheckTime() == null ? "" : bean.getCheckTime());
        step3CreateTime.setText(bean.getPaymentTime() == null ? "" : bean.getPaymentTime());
        // Steps without a time are drawn at 30% opacity: a withdrawal that is approved but not yet
        // paid shows step 2 fully and step 3 faded.
        step2Img.setAlpha(TextUtils.isEmpty(bean.getCheckTime()) ? 0.3f : 1f);
        step3Img.setAlpha(TextUtils.isEmpty(bean.getPaymentTime()) ? 0.3f : 1f);
    }
}
