/*
 * Shows a bottom-anchored payment dialog for a PaymentBean: it prints the amount to pay, uses the
 * application's stored pay id to decide whether the prepaid-deposit and shop-fund rows may appear,
 * shows a WeChat or Alipay row for each matching payment code and preselects one. Row clicks
 * toggle the icons' selected state and the isPredepositPay and isShopPay flags. The pay button
 * reads those flags and calls back into PayChoosen with them, the typed shop amount and the shared
 * password, so setPayChoosen must be called before paying. When showPaylater is set, closing or
 * pressing back opens OrderListActivity with state "new" and finishes the host, which must
 * therefore be an Activity.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.OrdersVo;
import net.selrozo.b2b2c.android.bean.PaymentBean;
import net.selrozo.b2b2c.android.bean.PaymentListItem;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.DecimalInputTextWatcher;

public class PayChooseDialog extends Dialog {

    ImageView ivDialogClose;
    FrameLayout wxPayLayout;
    FrameLayout aliPayLayout;
    LinearLayout llPredeposit;
    LinearLayout llShop;
    TextView tvToPay;
    ImageView wxpayIcon;
    ImageView alipayIcon;
    TextView tvOnlineTotal;
    private Context context;
    ImageView ibUsePDpy;
    ImageView ib_useShop;
    TextView tv_useShop;
    EditText et_useShop;
    LinearLayout llPwd;
    TextView tvUsePDpy;
    EditText etPredepositPsw;
    private Unbinder mUnbinder;
    private OrdersVo ordersVo;
    private PaymentBean paymentBean;
    /**
     * These two flags mirror the selected state of ibUsePDpy and ib_useShop; only the row clicks
     * update them, and the pay button reads them.
     */
    private boolean isPredepositPay;
    private boolean isShopPay;
    LinearLayout llYck;
    private PayChoosen payChoosen;
    /**
     * When true, leaving the dialog by the close button or the back key goes to the order list as
     * well as closing.
     */
    private boolean showPaylater;
    /**
     * Source screen, compared with "buystep" and "unpay" to choose which analytics event is
     * logged.
     */
    private String mFrom;

    public PayChooseDialog(Context context) {
        super(context);
    }

    public PayChooseDialog(Context context, PaymentBean paymentBean, String from) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.paymentBean = paymentBean;
        this.mFrom = from;
    }

    public void setOrdersVo(OrdersVo ordersVo) {
        this.ordersVo = ordersVo;
    }

    public void setPayChoosen(PayChoosen payChoosen) {
        this.payChoosen = payChoosen;
    }

    public void setShowPaylater(boolean showPaylater) {
        this.showPaylater = showPaylater;
    }

    public boolean isShowPaylater() {
        return showPaylater;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_social_pay);
        mUnbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width, fits
        // its content height and sits at the bottom.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    /**
     * Exact string match of target against each element through TextUtils.equals; an empty array
     * gives false.
     */
    private boolean containsItem(String[] array, String target) {
        for (int i = 0; i < array.length; i++) {
            if (TextUtils.equals(array[i], target)) return true;
        }
        return false;
    }

    private void initView() {

        tvOnlineTotal.setText(Html.fromHtml(ShopHelper.getPriceString(paymentBean.getPayAmount())));
        tvUsePDpy.setText(ShopHelper.getPriceString(paymentBean.getPredepositAmount()));
        tv_useShop.setText(paymentBean.getShopAmount());
        tvToPay.setText("立即支付 ¥" + paymentBean.getPayAmount());

        // isContains is true when this bean's pay id is not in the stored value, and only then may
        // the deposit and shop rows show. Example: stored "12,34" with pay id 34 gives false and
        // hides both rows; stored "12" with pay id 34 gives true; an empty or null stored value
        // gives true.
        String payId_str = MyShopApplication.getInstance().getPayId();
        String paymentBean_payId_str = String.valueOf(paymentBean.getPayId());
        boolean isContains = false;
        if (!TextUtils.isEmpty(payId_str)) {
            if (payId_str.contains(",")) {
                String[] payId_s = payId_str.split(",");
                isContains = !containsItem(payId_s, paymentBean_payId_str);
            } else {
                isContains = !TextUtils.equals(payId_str, paymentBean_payId_str);
            }
        } else {
            isContains = true;
        }

        llPredeposit.setVisibility(paymentBean.getAllowPredeposit() == 1 && isContains ? View.VISIBLE : View.GONE);
        try {
            // The shop row also needs a shop amount that is neither null nor the string "0"; any
            // exception here is swallowed and leaves the row at its layout visibility.
            llShop.setVisibility(paymentBean.isAllowUseHappyGold() && isContains && paymentBean.getShopAmount()!=null && !TextUtils.equals("0", paymentBean.getShopAmount()) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }

        List<PaymentListItem> pList = paymentBean.getPaymentList();
        // Only the codes "wxpay" and "alipay" reveal a row; other payment codes are ignored here.
        for (PaymentListItem item : pList) {
            if ("wxpay".equals(item.getPaymentCode())) {
                wxPayLayout.setVisibility(View.VISIBLE);
            }
            if ("alipay".equals(item.getPaymentCode())) {
                aliPayLayout.setVisibility(View.VISIBLE);
            }
        }
        // WeChat is preselected whenever its row is visible; Alipay is preselected only when the
        // WeChat row is GONE and the Alipay row is visible.
        if (wxPayLayout.getVisibility() == View.VISIBLE) {
            wxpayIcon.setSelected(true);
        } else if (wxPayLayout.getVisibility() == View.GONE && aliPayLayout.getVisibility() == View.VISIBLE) {
            alipayIcon.setSelected(true);
        }

        //设置输入的只能是2位小数
        et_useShop.addTextChangedListener(new DecimalInputTextWatcher(et_useShop, 10,2));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event (repeat count 0) while pay-later is on: it unbinds the
        // views, opens the order list on "new" and finishes the activity, then still passes the
        // key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && showPaylater && event.getRepeatCount() == 0) {
            mUnbinder.unbind();
            Intent intent = new Intent(context, OrderListActivity.class);
            intent.putExtra(OrderListActivity.STATE, "new");
            context.startActivity(intent);
            ((Activity) context).finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivDialogClose) {
            if (TextUtils.equals("buystep", mFrom)) {
                MobclickAgent.onEvent(context, "Order_Pay_out");
            } else if (TextUtils.equals("unpay", mFrom)) {
                MobclickAgent.onEvent(context, "Unpaid_pay_out");
            }

            dismiss();
            // Navigation happens after dismiss, so the dialog is closed before the host activity
            // finishes.
            if (showPaylater) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra(OrderListActivity.STATE, "new");
                context.startActivity(intent);
                ((Activity) context).finish();
            }

        } else if (i == R.id.wx_pay_layout) {
            wxpayIcon.setSelected(true);
            alipayIcon.setSelected(false);

        } else if (i == R.id.alipay_layout) {
            alipayIcon.setSelected(true);
            wxpayIcon.setSelected(false);

        } else if (i == R.id.tv_toPay) {
            if (TextUtils.equals("buystep", mFrom)) {
                MobclickAgent.onEvent(context, "Order_Pay_sure");
            } else if (TextUtils.equals("unpay", mFrom)) {
                MobclickAgent.onEvent(context, "Unpaid_pay_sure");
            }

            // The payment branch runs only when CommonUtil.isFastClick() returns true; otherwise
            // the click ends after the analytics event.
            if (CommonUtil.isFastClick()) {
                // Deposit and shop-fund payment both read the same password field,
                // etPredepositPsw, and an empty value stops here with a toast.
                if(isPredepositPay && Common.getText(etPredepositPsw).equals("")){
                    TToast.showShort(context, "请输入预存款支付密码");
                    return;
                }
                if(isShopPay && Common.getText(etPredepositPsw).equals("")){
                    TToast.showShort(context, "请输入购物金支付密码");
                    return;
                }

                //是否是预存款
                if (isPredepositPay && paymentBean.getPredepositAmount().compareTo(paymentBean.getPayAmount()) != -1) {
                    // Reached when the deposit is chosen and compareTo of the deposit amount
                    // against the pay amount does not return -1; this uses requestAlipayUrl
                    // whatever icon is selected, e.g. a deposit of 100 against 80 due.
                    payChoosen.requestAlipayUrl(isPredepositPay,  isShopPay, Common.getText(et_useShop), Common.getText(etPredepositPsw));
                    return;
                } else if(wxpayIcon.isSelected()) {
                    payChoosen.requestWXpayUrl(isPredepositPay, isShopPay, Common.getText(et_useShop), Common.getText(etPredepositPsw));
                    return;
                }else if(alipayIcon.isSelected()){
                    payChoosen.requestAlipayUrl(isPredepositPay, isShopPay, Common.getText(et_useShop), Common.getText(etPredepositPsw));
                    return;
                }else {
                    TToast.showShort(context, "请选择一种支付方式");
                    return;
                }
            }

        } else if (i == R.id.llPredeposit) {
            // Toggles the deposit choice and, when the shop row is shown, clears the shop choice,
            // so the two are not on together.
            ibUsePDpy.setSelected(!ibUsePDpy.isSelected());
            if (llShop.getVisibility() == View.VISIBLE) {
                ib_useShop.setSelected(false);
            }
            // Both flags are reread from the icons after the change, and the password area shows
            // while either choice is on.
            isPredepositPay = ibUsePDpy.isSelected();
            isShopPay = ib_useShop.isSelected();
            //设置密码输入区域显示状态
            llPwd.setVisibility((ibUsePDpy.isSelected() || ib_useShop.isSelected()) ? View.VISIBLE : View.GONE);

        } else if (i == R.id.llShop) {
            ib_useShop.setSelected(!ib_useShop.isSelected());
            if (llPredeposit.getVisibility() == View.VISIBLE) {
                ibUsePDpy.setSelected(false);
            }
            // Example: deposit on, then the shop row clicked with the deposit row visible, leaves
            // isShopPay true and isPredepositPay false.
            isShopPay = ib_useShop.isSelected();
            isPredepositPay = ibUsePDpy.isSelected();
            //设置密码输入区域显示状态
            llPwd.setVisibility((ibUsePDpy.isSelected() || ib_useShop.isSelected()) ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Callbacks for the pay button: isPrepaid and isShop carry the two flags, shopAmount the text
     * of et_useShop and pwd the text of etPredepositPsw.
     */
    public interface PayChoosen {
        void requestAlipayUrl(boolean isPrepaid, boolean  isShop, String shopAmount,String pwd);

        void requestWXpayUrl(boolean isPrepaid, boolean isShop, String shopAmount,String pwd);
    }

}
