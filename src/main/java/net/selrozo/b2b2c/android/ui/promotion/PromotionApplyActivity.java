/*
 * Shows a member's promotion application progress as a four-step indicator. On create it posts the
 * login token to the distributor join info endpoint. The callback fills the member name, real name
 * and ID card views, maps the join record's state code to one of the step constants in tabState,
 * and passes that with the join message to initView. initView clears all step highlights through
 * resetState, then shows either the info-entry panel or the audit result panel, with the text and
 * button that match the step.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.DistributorInfo;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class PromotionApplyActivity extends BaseActivity {

    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.ll_companyLicense)
    LinearLayout llCompleteInfo;
    @BindView(R.id.ll_authenticationAudit)
    LinearLayout llAuthenticationAudit;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.tv_indicator_step1)
    TextView tvIndicatorStep1;
    @BindView(R.id.tv_step3)
    TextView tvStep3;
    @BindView(R.id.tv_indicator_step2)
    TextView tvIndicatorStep2;
    @BindView(R.id.tv_step4)
    TextView tvStep4;
    @BindView(R.id.tv_indicator_step3)
    TextView tvIndicatorStep3;
    @BindView(R.id.tv_indicator_step4)
    TextView tvIndicatorStep4;
    @BindView(R.id.tv_toStep3)
    TextView tvToStep3;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_IDCard)
    TextView tvIDCard;
    @BindView(R.id.tv_distributorInfo)
    TextView tvDistributorInfo;
    @BindView(R.id.btn_applyReset)
    Button btnApplyReset;
    /**
     * Real-name auth record parsed from the same response as the join record; it feeds the three
     * identity text views.
     */
    private MemberDetail.DatasBean.MemberRealNameAuth memberRealNameAuth;
    /**
     * Current step, one of the constants below; 0 matches none of them, so rendering with 0 would
     * only clear the step highlights.
     */
    private int tabState = 0;
    /**
     * Step constants used as switch labels in initView; CERTIFICATION and UNBIND both highlight
     * step one and differ only in the heading shown above the message.
     */
    public static final int CERTIFICATION = 1;
    public static final int COMPLET_INFORMATION = 2;
    public static final int AUDIT_PLATFORM = 3;
    public static final int FINISH = 4;
    public static final int UNBIND = 5;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_bankName)
    EditText etBankName;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_promotion_apply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity0));

        // The step display stays as laid out in the XML until the request's callback calls
        // initView.
        requestDistrbutorInfo();
    }

    //根据状态渲染出面的样式
    private void initView(int state, String message) {
        // Clears every step highlight first so only the step chosen below is marked; panel
        // visibility is not reset here, so each case sets both panels itself.
        resetState();
        switch (state) {
            //尚无申请记录
            case COMPLET_INFORMATION:
                // No join record, so show the info-entry panel and hide the audit panel; the audit
                // text and apply button are left as they were.
                tvStep2.setSelected(true);
                tvIndicatorStep2.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.VISIBLE);
                llAuthenticationAudit.setVisibility(View.GONE);
                break;
            //10:待平台审核
            case AUDIT_PLATFORM:
                tvStep3.setSelected(true);
                tvIndicatorStep3.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.audit_platform));
                // The button is hidden because no action is offered while the platform review is
                // pending.
                btnApplyReset.setVisibility(View.GONE);
                break;
            //20:实名认证没有通过
            case CERTIFICATION:
                tvStep1.setSelected(true);
                tvIndicatorStep1.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                // Puts the server's join message after a blank line as heading + "\n\n" + message;
                // with the empty default only the heading and the two line breaks remain.
                tvDistributorInfo.setText(context.getResources().getString(R.string.layout_activity_setting16) + "\n\n" + message);
                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.layout_activity_authentication_step31));
                break;
            //30:审核完成
            case FINISH:
                tvStep4.setSelected(true);
                tvIndicatorStep4.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.audit_finish));
                btnApplyReset.setVisibility(View.VISIBLE);
                // A finished audit offers the promotion application button in place of the retry
                // text used for steps one.
                btnApplyReset.setText(context.getResources().getString(R.string.applyfor_promotion));
                break;
            //90:认证已解绑
            case UNBIND:
                tvStep1.setSelected(true);
                tvIndicatorStep1.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.certificates_unbind) + "\n\n" + message);
                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.layout_activity_authentication_step31));
                break;
        }
    }

    private void resetState() {
        tvStep1.setSelected(false);
        tvStep2.setSelected(false);
        tvStep3.setSelected(false);
        tvStep4.setSelected(false);
        // INVISIBLE rather than GONE keeps each indicator's space, so the step row does not shift
        // when a different one is shown.
        tvIndicatorStep1.setVisibility(View.INVISIBLE);
        tvIndicatorStep2.setVisibility(View.INVISIBLE);
        tvIndicatorStep3.setVisibility(View.INVISIBLE);
        tvIndicatorStep4.setVisibility(View.INVISIBLE);
    }

    private void requestDistrbutorInfo() {
        String token = application.getToken();
        // Posts the application's token as the single "token" parameter; the result arrives as a
        // raw JSON string in response.
        OkHttpUtil.postAsyn(context, ConstantUrl.DISTRIBUTOR_JOIN_INFO, new BeanCallback<String>() {
            @Override
            public void response(String strResult) {
                DistributorInfo infoBean = JsonUtil.toBean(strResult, DistributorInfo.class);

                // A null join record means the member has never applied, which selects
                // COMPLET_INFORMATION below.
                DistributorInfo.DistributorJoinBean bean = infoBean.getDistributorJoin();
                // Empty default when there is no join record; only the CERTIFICATION and UNBIND
                // texts use it.
                String message = "";
                // Parses the memberRealNameAuth member of the same JSON result into its own bean,
                // separately from the join record.
                memberRealNameAuth = JsonUtil.toBean(strResult, "memberRealNameAuth", MemberDetail.DatasBean.MemberRealNameAuth.class);
                tvUsername.setText(memberRealNameAuth.getMemberName());
                tvRealName.setText(memberRealNameAuth.getAuthRealNameEncrypt());
                tvIDCard.setText(memberRealNameAuth.getIdCartNumberEncrypt());

                if (bean != null) {
                    message = bean.getJoininMessage();
                    // Any code other than 10, 20, 30 or 90 leaves tabState unchanged, 0 on first
                    // load, so initView then matches no case and only clears the highlights; for
                    // example 20 selects CERTIFICATION and shows the rejection heading with the
                    // join message.
                    switch (bean.getState()) {
                        //认证状态：10:待平台审核，20:实名认证没有通过，30:审核完成，90:认证已解绑
                        case 10:
                            tabState = AUDIT_PLATFORM;
                            break;
                        case 20:
                            tabState = CERTIFICATION;
                            break;
                        case 30:
                            tabState = FINISH;
                            break;
                        case 90:
                            tabState = UNBIND;
                            break;
                    }
                } else {
                    tabState = COMPLET_INFORMATION;
                }
                // Renders once per response, after the identity fields are filled, so both panels
                // reflect the same result.
                initView(tabState, message);
            }
        }, new OkHttpUtil.Param("token", token));
    }

}
