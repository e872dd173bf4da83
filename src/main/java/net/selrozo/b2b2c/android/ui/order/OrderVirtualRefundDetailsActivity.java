/*
 * Shows the details of one virtual-goods refund. onCreate reads refundId from the intent (0 if
 * missing), sets the header and the endpoint, and posts a request. The response is parsed into the
 * list of refunded codes and the refund bean, and then bindData copies their values into the text
 * views. The refund-details block is shown only when the refund state is 2.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.base.VirtualRefundBean;
import net.selrozo.b2b2c.android.bean.RefundVirtualCode;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * Description :虚拟退货/退款，订单虚拟退款详情页面
 */

public class OrderVirtualRefundDetailsActivity extends BaseActivity {


    TextView tvRefundState;
    TextView tvRefundStateContent;
    TextView tvRequestName;
    TextView tvApplyTimeContent;
    TextView tvRefundGoods;
    TextView tvRefundGoodsContent;
    TextView tvMoney;
    TextView tvReasonName;
    TextView tvReasonInfo;
    TextView tvVirtualCode;
    TextView tvVirtualCodeContent;
    TextView tvRefundDetails;
    TextView tvDisposeRemark;
    TextView tvDisposeTime;
    TextView tvPaymentName;
    TextView tvPaymentAmount;
    TextView tvPdAmount;
    LinearLayout llRefundDetails;
    TextView tvRefundPrice;
    TextView tvApplyTime;

    /**
     * Endpoint set in setViewName; requestRefundInfo reads it, so setViewName must run first.
     */
    private String url;
    private int refundId;
    private VirtualRefundBean virtualRefundBean;//虚拟退款申请单内容
    /**
     * Replaced by the parsed "codeList" on each response rather than appended to.
     */
    private List<RefundVirtualCode> refundVirtualCodes=new ArrayList<>();
    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_virtual_refund_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refundId = getIntent().getIntExtra("refundId", 0);
        // Must come before requestRefundInfo so that url is set when the request is built.
        setViewName();
        requestRefundInfo();
    }

    private void setViewName() {
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_order_orderrefundandreturndetailsactivity0));
        url = ConstantUrl.URL_MEMBER_VIRTUAL_REFUND_INFO;
    }

    /**
     * 退款详情
     */
    private void requestRefundInfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        // Sent as a decimal string, for example 57 becomes "57".
        params.put("refundId", refundId + "");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The TypeToken keeps the List element type, so Gson builds RefundVirtualCode
                // objects instead of generic maps.
                refundVirtualCodes = JsonUtil.toBean(data, "codeList", new TypeToken<List<RefundVirtualCode>>() {
                }.getType());
                virtualRefundBean = JsonUtil.toBean(data, "refund", VirtualRefundBean.class);
                // Runs only after both the codes and the refund bean are parsed, since bindData
                // reads both.
                bindData();
            }
        }, params);
    }


    private void bindData() {
        tvRefundGoodsContent.setText(virtualRefundBean.getGoodsName());
        tvRefundStateContent.setText(virtualRefundBean.getRefundStateName());
        tvApplyTimeContent.setText(virtualRefundBean.getAddTime());
        // Amounts are shown as the currency prefix followed by the formatted price.
        tvMoney.setText(monetary_unit + ShopHelper.getPriceString(virtualRefundBean.getRefundAmount()));
        tvReasonInfo.setText(virtualRefundBean.getBuyerContent());
        // Each code is followed by a newline, so two codes display on two lines with a trailing
        // newline; an empty list leaves the text empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i=0;i<refundVirtualCodes.size();i++){
            stringBuffer.append(refundVirtualCodes.get(i).getGoodsCodeFormat()+"\n");
        }
        tvVirtualCodeContent.setText(stringBuffer.toString());
        tvDisposeRemark.setText(virtualRefundBean.getAdminContent());
        tvDisposeTime.setText(virtualRefundBean.getAdminTime());
        tvPdAmount.setText(monetary_unit + ShopHelper.getPriceString(virtualRefundBean.getPredepositAmount()));
        //退款状态为2时显示退款明细
        if (virtualRefundBean.getRefundState() == 2) {
            tvRefundDetails.setVisibility(View.VISIBLE);
            llRefundDetails.setVisibility(View.VISIBLE);
        } else {
            tvRefundDetails.setVisibility(View.GONE);
            llRefundDetails.setVisibility(View.GONE);
        }
    }
}
