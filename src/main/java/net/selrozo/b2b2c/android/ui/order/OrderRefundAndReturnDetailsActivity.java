/*
 * Shows one refund or return application. onCreate reads the refund id and the list type from the
 * intent, sets the fixed headings, then posts a single request. The callback fills the text views
 * from the "refund" object of the reply. The launch type picks both the endpoint and whether the
 * return-shipping block is visible, and the same reply keys serve both cases.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 退款或退货详情：申请内容、商家处理、平台审核、退款去向，退货的还有寄回物流。启动时带 refundId 和
 * "type"（refund 或 return）。
 */
public class OrderRefundAndReturnDetailsActivity extends BaseActivity {

    TextView tvRefundSn;
    TextView tvReasonInfo;
    TextView tvMoney;
    TextView tvBuyerMessage;
    FlexboxLayout fblImages;
    TextView tvImageNone;
    TextView tvSellerState;
    TextView tvSellerMessage;
    TextView tvRefundState;
    TextView tvAdminMessage;
    TextView tvRefundDetails;
    TextView tvPaymentName;
    TextView tvPaymentAmount;
    TextView tvPdAmount;
    LinearLayout llRefundDetails;
    TextView tvRequestName;
    TextView tvSnName;
    TextView tvReasonName;
    TextView tvMessageName;
    TextView tvSnState;
    TextView tvRefundSnState;
    TextView tvReturnGoodsInfo;
    TextView tvShipTime;
    TextView tvLogistics;
    TextView tvReturnGoodsStatus;
    LinearLayout llReturnGoodsInfo;

    private int refundId;
    private boolean isReturn;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_refund_and_return_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, and that value is posted as refundId "0" as is.
        refundId = getIntent().getIntExtra("refundId", 0);
        // Only the exact string "return" (the list fragment's RETURN) selects the return view. A
        // null type or any other value, including "virtual", is handled as a refund.
        isReturn = OrderRefundAndReturnListFragment.RETURN.equals(getIntent().getStringExtra("type"));
        setCommonHeader(isReturn ? "退货详情" : "退款详情");
        tvRequestName.setText(isReturn ? "我的退货申请" : "我的退款申请");
        tvSnName.setText(isReturn ? "退货编号" : "退款编号");
        tvReasonName.setText("原因");
        tvMessageName.setText("说明");
        // The image strip is hidden on every launch, so only the no-image text remains in that
        // area.
        fblImages.setVisibility(View.GONE);
        tvImageNone.setText("无图片");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("refundId", refundId + "");
        // The endpoint follows isReturn. The callback gets the reply as a JSON string and reads
        // each field through JsonUtil with the path "refund" and then the key.
        OkHttpUtil.postAsyn(context, isReturn ? ConstantUrl.URL_RETURN_INFO : ConstantUrl.URL_REFUND_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                tvRefundSn.setText(JsonUtil.toString(data, "refund", "refundSn"));
                tvReasonInfo.setText(JsonUtil.toString(data, "refund", "reasonInfo"));
                // The amount string is appended to the currency prefix from R.string.monetary_unit
                // with no reformatting, so the figure appears exactly as the server sent it.
                tvMoney.setText(getString(R.string.monetary_unit) + JsonUtil.toString(data, "refund", "refundAmount"));
                tvBuyerMessage.setText(JsonUtil.toString(data, "refund", "buyerMessage"));
                tvSellerState.setText(JsonUtil.toString(data, "refund", "sellerStateText"));
                tvSellerMessage.setText(JsonUtil.toString(data, "refund", "sellerMessage"));
                tvRefundState.setText(JsonUtil.toString(data, "refund", "adminStateText"));
                tvAdminMessage.setText(JsonUtil.toString(data, "refund", "adminMessage"));
                tvSnState.setText(JsonUtil.toString(data, "refund", "refundStateText"));
                tvRefundSnState.setText(JsonUtil.toString(data, "refund", "refundStateText"));
                String paymentName = JsonUtil.toString(data, "refund", "paymentName");
                // The refund-destination block appears only when paymentName is non-empty.
                // TextUtils.isEmpty treats null and "" alike, so either one hides it.
                llRefundDetails.setVisibility(TextUtils.isEmpty(paymentName) ? View.GONE : View.VISIBLE);
                tvRefundDetails.setText("退款详情");
                tvPaymentName.setText(paymentName);
                tvPaymentAmount.setText(getString(R.string.monetary_unit) + JsonUtil.toString(data, "refund", "refundAmount"));
                // Cleared on each response, so this line is always blank.
                tvPdAmount.setText("");
                String shipSn = JsonUtil.toString(data, "refund", "shipSn");
                // Visibility depends on the launch type, not on the reply. A return with nothing
                // shipped yet still shows the block, with the placeholder set below.
                llReturnGoodsInfo.setVisibility(isReturn ? View.VISIBLE : View.GONE);
                tvReturnGoodsInfo.setText("退货物流");
                tvReturnGoodsStatus.setText(JsonUtil.toString(data, "refund", "goodsStateText"));
                // With no shipSn the line reads 尚未寄回. Otherwise it shows the carrier name and the
                // waybill joined by two spaces; for example, name A and waybill 123 give "A  123".
                tvLogistics.setText(TextUtils.isEmpty(shipSn) ? "尚未寄回"
                        : JsonUtil.toString(data, "refund", "shipName") + "  " + shipSn);
                // The ship-time text is taken from the "delayTime" key.
                tvShipTime.setText(JsonUtil.toString(data, "refund", "delayTime"));
            }
        }, params);
    }
}
