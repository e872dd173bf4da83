/*
 * Payment takes two requests. showPayment fetches the pay methods for a payId and opens
 * PayChooseDialog. The dialog's choice then calls pay with the Alipay or WeChat url. pay sends
 * whether the predeposit balance is used, and sends the pay password only in that case. The
 * response either reports the order fully paid, which closes the dialog and opens
 * PaySuccessActivity, or carries the parameters used to launch WeChat or Alipay.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.pay.PayDemoActivity;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import net.selrozo.b2b2c.android.bean.PaymentBean;
import net.selrozo.b2b2c.android.bean.WXPayReq;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.PayChooseDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 订单支付：取支付单的可用支付方式，弹出支付选择，再按所选方式向服务器要支付参数并拉起支付宝或微信。
 * 服务器回 isPayed=1（余额已付清）时直接进入支付成功页。
 */
public class OrderPayHelper {

    private final Activity activity;
    /**
     * Read from the application singleton once, when the helper is built. The token itself is
     * fetched fresh for each request.
     */
    private final MyShopApplication application = MyShopApplication.getInstance();

    public OrderPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * showPaylater: closing the choice opens the order list (to pay) and leaves the host screen.
     * from names the host for the pay dialog ("buystep", "unpay").
     */
    public void showPayment(final int payId, final boolean showPaylater, final String from) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("payId", payId + "");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(activity, ConstantUrl.URL_BUY_SHOW_PAYMENT, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                PaymentBean paymentBean = JsonUtil.toBean(data, new TypeToken<PaymentBean>() {
                }.getType());
                // An unparsable response opens no dialog and shows nothing.
                if (paymentBean == null) {
                    return;
                }
                // from is passed straight to the dialog, and later to the Alipay screen,
                // unchanged.
                final PayChooseDialog dialog = new PayChooseDialog(activity, paymentBean, from);
                dialog.setShowPaylater(showPaylater);
                dialog.setPayChoosen(new PayChooseDialog.PayChoosen() {
                    @Override
                    public void requestAlipayUrl(boolean isPrepaid, boolean isShop, String shopAmount, String pwd) {
                        // Both choices share pay() and differ only in the url. That url later
                        // decides which payment app is launched.
                        pay(ConstantUrl.NEW_URL_PAY_ALIBABA, payId, isPrepaid, pwd, dialog, from);
                    }

                    @Override
                    public void requestWXpayUrl(boolean isPrepaid, boolean isShop, String shopAmount, String pwd) {
                        pay(ConstantUrl.URL_BUY_PAY_WX, payId, isPrepaid, pwd, dialog, from);
                    }
                });
                dialog.show();
            }
        }, params);
    }

    /**
     * The response branch is chosen by comparing url with URL_BUY_PAY_WX. Any other url, including
     * the Alipay one, takes the Alipay path.
     */
    private void pay(final String url, final int payId, boolean isPrepaid, String pwd, final PayChooseDialog dialog,
                     final String from) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("payId", payId + "");
        params.put("payOrdersType", "order");
        // When the balance is chosen, the password goes along as payPwd. Otherwise predepositPay
        // is 0 and no payPwd key is sent.
        if (isPrepaid) {
            params.put("predepositPay", "1");
            params.put("payPwd", pwd);
        } else {
            params.put("predepositPay", "0");
        }
        OkHttpUtil.postAsyn(activity, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // An isPayed of 1 means nothing is left to pay online: the dialog closes, the
                // success page opens with pay_type 0 and the payId, and no payment app is started.
                if (JsonUtil.toInteger(result, "isPayed") == 1) {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, PaySuccessActivity.class);
                    intent.putExtra("pay_type", 0);
                    intent.putExtra("payId", payId);
                    activity.startActivity(intent);
                    return;
                }
                if (ConstantUrl.URL_BUY_PAY_WX.equals(url)) {
                    WXPayReq wxPayReq = JsonUtil.toBean(result, "payParam", new TypeToken<WXPayReq>() {
                    }.getType());
                    // A missing payParam stops here with no message, and the dialog stays open.
                    if (wxPayReq == null) {
                        return;
                    }
                    // The WeChat API is created with the appid returned by the server, and the
                    // same appid goes into the request.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPayReq.getAppid());
                    PayReq request = new PayReq();
                    request.appId = wxPayReq.getAppid();
                    request.partnerId = wxPayReq.getPartnerid();
                    request.prepayId = wxPayReq.getPrepayid();
                    request.nonceStr = wxPayReq.getNoncestr();
                    request.timeStamp = wxPayReq.getTimestamp();
                    // packageValue is read from payParam by key path instead of from wxPayReq.
                    request.packageValue = JsonUtil.toString(result, "payParam", "package");
                    request.sign = wxPayReq.getSign();
                    api.sendReq(request);
                } else {
                    // The Alipay order string comes from payParamString; a null or empty value is
                    // passed on as an empty string.
                    String sign = JsonUtil.toString(result, "payParamString");
                    // PayDemoActivity is built as a plain object with the host activity and from,
                    // given the payId as text, then asked to pay.
                    PayDemoActivity payActivity = new PayDemoActivity(activity, TextUtils.isEmpty(sign) ? "" : sign, from);
                    payActivity.setPayId(payId + "");
                    payActivity.doPay();
                }
            }
        }, params);
    }
}
