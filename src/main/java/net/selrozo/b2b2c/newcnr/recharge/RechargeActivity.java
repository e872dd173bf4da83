/*
 * Runs a phone recharge screen. It loads recharge amounts into a three-column grid, checks the
 * typed phone number, and turns a chosen amount into an order, then a payment sheet, then a WeChat
 * or Alipay payment, optionally using the stored balance. getData fills the adapter. onPayClick
 * posts the buyData from getBuyString to the pay-step URL and passes the returned payId to the
 * show-payment URL, and showDialog fills the sheet from the resulting PaymentBean. The sheet's
 * selections and payTypeBean then drive requestWXpayVirtual or newRequestAlipayVirtual. Every
 * network callback returns early once isAcDestory is true, before touching any view.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.pay.PayDemoActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.PaymentBean;
import net.selrozo.b2b2c.android.bean.PaymentListItem;
import net.selrozo.b2b2c.android.bean.WXPayReq;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.order.PaySuccessActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.adapter.RechargeValueListAdapter;
import net.selrozo.b2b2c.newcnr.bean.BuyData;
import net.selrozo.b2b2c.newcnr.bean.RechargeBean;
import net.selrozo.b2b2c.newcnr.bean.UsePreferentialWay;
import net.selrozo.b2b2c.newcnr.bean.VoucherBean;
import net.selrozo.b2b2c.newcnr.widget.RechargeItemDecoration;
import net.selrozo.b2b2c.newcnr.widget.ZpPhoneEditText;

import okhttp3.Call;

/**
 * 充值中心
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.value_list)
    RecyclerView valueList;
    @BindView(R.id.placeholder_view)
    TextView placeholderView;
    @BindView(R.id.phone_edit)
    ZpPhoneEditText phoneEdit;
    @BindView(R.id.clean_input)
    View cleanInput;
    @BindView(R.id.bottom_hint)
    TextView bottomHint;
    @BindView(R.id.icon_voucher)
    ImageView iconVoucher;
    @BindView(R.id.tv_voucher)
    TextView tvVoucher;
    @BindView(R.id.alipayIcon)
    ImageView alipayIcon;
    @BindView(R.id.alipay_layout)
    View alipayLayout;
    @BindView(R.id.wxpayIcon)
    ImageView wxpayIcon;
    @BindView(R.id.wx_pay_layout)
    View wxpayLayout;
    @BindView(R.id.btnSwitch_layout)
    View btnSwitchLayout;

    /**
     * Filled by getData and told about phone validity through error and right. Its selection
     * position and isInputError both gate onPayClick.
     */
    private RechargeValueListAdapter adapter;
    String myPhone = "";
    /**
     * Parsed from the recharge detail response. When parsing fails the previous value stays, so
     * getBuyString sends 0 as the store id until a numeric id arrives.
     */
    private int storeId=0;//店铺id
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.btn_switch)
    ImageView btnSwitch;
    @BindView(R.id.myBalance)
    TextView myBalance;
    @BindView(R.id.balance_layout)
    LinearLayout balanceLayout;
    @BindView(R.id.inputPwd)
    EditText inputPwd;
    @BindView(R.id.now_pay_layout_dialog)
    LinearLayout nowPayLayoutDialog;
    @BindView(R.id.dialog_now_pay)
    TextView dialogNowPay;
    /**
     * PaymentBean from the latest non-null showDialog call. dialog_now_pay refuses to pay while
     * this is null.
     */
    private PaymentBean payTypeBean;
    /**
     * Preferential choice returned through onActivityResult. It is cleared whenever another amount
     * is tapped, so a choice made for one amount never carries over to another.
     */
    private UsePreferentialWay usePreferentialWay;
    /**
     * Assigned by the voucher callback class, which parses the coupon response into it.
     */
    VoucherBean voucherBean;
    /**
     * Amount last tapped in the grid. onPayClick requires it to be non-null and builds the order
     * from it.
     */
    private RechargeBean.GoodsDetailBean.GoodsListBean goodsBean;
    private Handler handler = new Handler();
    private String storeName;
    /**
     * Duration in milliseconds of both the reveal that opens the payment sheet and the shrink and
     * fade that close it.
     */
    private static final int HIDE_TIME = 1300;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_recharge);
    }

    /**
     * onActivityResult matches this request code, together with result code 2, before it reads the
     * preferential choice.
     */
    public static final int RECHARGE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("充值中心");
        setBtnMoreVisible(false);
        // The adapter must exist before getData runs, because its response calls adapter.setData;
        // the text listener also calls into the adapter.
        initRecycleView();
        initListener();
        getData();
    }

    private void getData() {
        // The placeholder covers the grid until a non-empty response hides it. On fail or error it
        // stays and shows the load-failed text instead.
        placeholderView.setVisibility(View.VISIBLE);
        showLoadingDialog(context);
        OkHttpUtil.postAsyn(context, LXConstanUrl.RECHARGE_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (isAcDestory()) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                dissMissLoadingDialog();
                placeholderView.setVisibility(View.GONE);
                RechargeBean rechargeBean = JsonUtil.toBean(result, new TypeToken<RechargeBean>() {
                }.getType());
                if (rechargeBean != null) {
                    RechargeBean.GoodsDetailBean goodsDetail = rechargeBean.getGoodsDetail();
                    if (goodsDetail != null) {
                        List<RechargeBean.GoodsDetailBean.GoodsListBean> goodsList = goodsDetail.getGoodsList();
                        // A null or empty goods list leaves the adapter's current data untouched.
                        if (goodsList != null && goodsList.size() > 0) {
                            adapter.setData(goodsList);
                        }
                        String storeId = goodsDetail.getStoreId();
                        storeName = goodsDetail.getStoreName();
                        // A null or non-numeric store id makes parseInt throw; the exception is
                        // swallowed and the prior storeId is kept.
                        try {
                            RechargeActivity.this.storeId = Integer.parseInt(storeId);
                        } catch (Exception e) {
                        }
                    }
                }

            }

            @Override
            public void fail(String message) {
                super.fail(message);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
                placeholderView.setText("获取充值品类失败");
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
                placeholderView.setText("获取充值品类失败");
            }
        });

    }

    private void initListener() {
        phoneEdit.setOnTextChangeListener(new ZpPhoneEditText.OnTextChangeListener() {
            @Override
            public void error() {
                // Marks the adapter's input as invalid, which makes onPayClick refuse to continue.
                // The error hint appears only when the text is exactly 13 characters long; shorter
                // input clears it. The clear button is kept visible.
                adapter.error();
                if (phoneEdit.getText().length() == 13) {
                    bottomHint.setText("手机号码有误");
                } else {
                    bottomHint.setText("");
                }
                phoneEdit.setCursorVisible(true);
                if (cleanInput.getVisibility() == View.GONE) {
                    cleanInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void empty() {
                bottomHint.setText("");
                cleanInput.setVisibility(View.GONE);
                phoneEdit.setCursorVisible(true);
            }

            @Override
            public void complete(String phoneNumber) {
                // A complete number marks the adapter input as valid, clears the hint, hides the
                // cursor and closes the soft keyboard.
                adapter.right();
                bottomHint.setText("");
                phoneEdit.setCursorVisible(false);
                if (cleanInput.getVisibility() == View.GONE) {
                    cleanInput.setVisibility(View.VISIBLE);
                }
                KeyboardUtils.hideSoftInput(RechargeActivity.this);
            }
        });
    }

    private void initRecycleView() {
        adapter = new RechargeValueListAdapter(context);
        adapter.setOnValueClickListener(new RechargeValueListAdapter.OnValueClickListener() {
            @Override
            public void onValueClick(int position, RechargeBean.GoodsDetailBean.GoodsListBean bean) {
                // A previously picked coupon belongs to the old amount, so it is dropped when a
                // new amount is tapped.
                usePreferentialWay = null;
                goodsBean = bean;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        valueList.setNestedScrollingEnabled(false);
        valueList.setLayoutManager(layoutManager);
        valueList.addItemDecoration(new RechargeItemDecoration());
        valueList.setAdapter(adapter);
    }

    /**
     * Builds the order JSON for a single purchase: not from the cart, one store carrying storeId,
     * and one goods line with quantity 1 and cart id 0.
     */
    private String getBuyString(RechargeBean.GoodsDetailBean.GoodsListBean bean) {
        String phoneText = phoneEdit.getPhoneText();
        BuyData buyData = new BuyData();
        buyData.setIsCart(0);
        // Only an 11-character text starting with "1" is sent as the mobile. A 10-character text,
        // or one starting with "0", becomes an empty mobile instead.
        if (!TextUtils.isEmpty(phoneText) && phoneText.length() == 11 && phoneText.startsWith("1")) {
            buyData.setMobile(phoneText);
        } else {
            buyData.setMobile("");
        }
        buyData.setRealName("");
        List<BuyData.StoreListBean> listStore = new ArrayList<>();
        BuyData.StoreListBean storeListBean = new BuyData.StoreListBean();
        storeListBean.setStoreId(storeId);
        storeListBean.setConformId(null);
        storeListBean.setReceiverMessage("");
        List<BuyData.StoreListBean.GoodsListBean> goodsList = new ArrayList<>();
        BuyData.StoreListBean.GoodsListBean goodsListBean = new BuyData.StoreListBean.GoodsListBean();
        goodsListBean.setBuyNum(1);
        goodsListBean.setCartId(0);
        // A goods id that does not parse as an int is sent as 0 rather than stopping the order.
        try {
            goodsListBean.setGoodsId(Integer.parseInt(bean.getGoodsId()));
        } catch (Exception e) {
            goodsListBean.setGoodsId(0);
        }
        goodsList.add(goodsListBean);
        storeListBean.setGoodsList(goodsList);
        listStore.add(storeListBean);
        buyData.setStoreList(listStore);
        String json = new Gson().toJson(buyData);
        return json;
    }

    @OnClick({R.id.alipay_layout, R.id.btn_switch, R.id.close, R.id.now_pay_top_layout, R.id.dialog_now_pay,
            R.id.wx_pay_layout})
    public void onDialogViewClick(View view) {
        switch (view.getId()) {
            case R.id.alipay_layout:
                // The two payment icons act as one radio choice: selecting one always clears the
                // other.
                alipayIcon.setSelected(true);
                wxpayIcon.setSelected(false);
                break;
            case R.id.btn_switch:
                // The balance switch toggles independently of the payment icons. INVISIBLE rather
                // than GONE keeps the password row's space in the layout.
                btnSwitch.setSelected(!btnSwitch.isSelected());
                if (btnSwitch.isSelected()) {
                    balanceLayout.setVisibility(View.VISIBLE);
                } else {
                    balanceLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.wx_pay_layout:
                alipayIcon.setSelected(false);
                wxpayIcon.setSelected(true);
                break;
            case R.id.now_pay_top_layout:
            case R.id.close:
                hideDialog();
                break;
            case R.id.dialog_now_pay:
                // The checks run in order: some method must be chosen, a password is required when
                // the balance is used, and payment data must be present.
                if (!alipayIcon.isSelected() && !wxpayIcon.isSelected() && !btnSwitch.isSelected()) {
                    TToast.showShort(context, "请至少选择一种支付方式");
                    return;
                }
                if (btnSwitch.isSelected() && TextUtils.isEmpty(inputPwd.getText().toString().trim())) {
                    TToast.showShort(context, "请输入预存款支付密码");
                    return;
                }
                if (payTypeBean == null) {
                    TToast.showShort(context, "支付数据未获取到");
                    return;
                }

                // WeChat is used when its icon is selected, then Alipay. With only the balance
                // switch on, the request goes through the Alipay endpoint when its row is shown
                // and through WeChat otherwise. For example, balance only with the Alipay row
                // hidden calls requestWXpayVirtual(payTypeBean, true, password).
                if (wxpayIcon.isSelected()) {
                    requestWXpayVirtual(payTypeBean, btnSwitch.isSelected(), inputPwd.getText().toString()
                            .trim());
                } else if (alipayIcon.isSelected()) {
                    newRequestAlipayVirtual(payTypeBean, btnSwitch.isSelected(), inputPwd.getText()
                            .toString()
                            .trim());
                } else if (btnSwitch.isSelected()) {
                    if (isAlipayEnable()) {
                        newRequestAlipayVirtual(payTypeBean, btnSwitch.isSelected(), inputPwd.getText()
                                .toString()
                                .trim());
                    } else {
                        requestWXpayVirtual(payTypeBean, btnSwitch.isSelected(), inputPwd.getText().toString().trim());
                    }
                }

                break;
        }
    }

    public void selectCoupon() {
    }

    @OnClick(R.id.now_pay_layout)
    public void onPayClick(){
        if (TextUtils.isEmpty(phoneEdit.getPhoneText())) {
            TToast.showShort(context, "请输入手机号码");
            return;
        }
        if (adapter.isInputError()) {
            TToast.showShort(context, "手机号码有误");
            return;
        }
        if (adapter.getSelectPosition() == -1) {
            TToast.showShort(context, "请选择充值面额");
            return;
        }
        if (goodsBean == null) {
            TToast.showShort(context, "请选择充值面额");
            return;
        }
        // The loading dialog opened here is closed only by the second request's response or by a
        // fail or error in either request.
        showLoadingDialog(context);
        String buyString = getBuyString(goodsBean);
        String goodsSpecs = goodsBean.getGoodsSpecs();
        Map<String, String> map = new HashMap<>();
        map.put("buyData", buyString);
        map.put("deno", goodsSpecs);
        map.put("token", application.getToken());
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, LXConstanUrl.RECHARGE_PAY_STEP, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (isAcDestory()) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                String payId = JsonUtil.toString(result, "payId");
                // A response without a payId still continues, sending an empty payId to the
                // show-payment request.
                if (payId == null) {
                    payId = "";
                }
                Map<String, String> map = new HashMap<>();
                map.put("token", application.getToken());
                map.put("clientType", "android");
                map.put("payId", payId);

                OkHttpUtil.postAsyn(context, LXConstanUrl.RECHARGE_SHOW_PAYMENT, new
                        BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        if (isAcDestory()) {
                            return;
                        }
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        dissMissLoadingDialog();
                        PaymentBean paymentBean = JsonUtil.toBean(result, new TypeToken<PaymentBean>() {
                        }.getType());
                        showDialog(paymentBean);
                    }

                    @Override
                    public void fail(String message) {
                        super.fail(message);
                        if (isAcDestory()) {
                            return;
                        }
                        dissMissLoadingDialog();
                    }

                    @Override
                    public void error(Call call, Exception e, int id) {
                        super.error(call, e, id);
                        if (isAcDestory()) {
                            return;
                        }
                        dissMissLoadingDialog();
                    }
                }, map);

            }

            @Override
            public void fail(String message) {
                super.fail(message);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
            }

        }, map);
    }

    private void showDialog(PaymentBean bean) {
        // All three method rows are hidden first so rows from an earlier PaymentBean do not
        // remain. A null bean returns here with the rows hidden, the sheet not shown and
        // payTypeBean unchanged.
        alipayLayout.setVisibility(View.GONE);
        wxpayLayout.setVisibility(View.GONE);
        btnSwitchLayout.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        payTypeBean = bean;
        tvPayPrice.setText(String.format("%s ", bean.getPayAmount()));
        List<PaymentListItem> paymentList = bean.getPaymentList();
        if (paymentList != null) {
            for (PaymentListItem item : paymentList) {
                if (item == null) {
                    continue;
                }
                // A row is shown for each payment code equal to "alipay" or "wxpay". Other codes
                // and null items show nothing.
                if ("alipay".equals(item.getPaymentCode())) {
                    alipayLayout.setVisibility(View.VISIBLE);
                }
                if ("wxpay".equals(item.getPaymentCode())) {
                    wxpayLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // String.valueOf lets the predeposit flag match "1" whatever type the bean returns it as.
        if ("1".equals(String.valueOf(bean.getAllowPredeposit()))) {
            btnSwitchLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getPredepositAmount()
                .toString())) {
            myBalance.setText(String.format("¥%s", bean.getPredepositAmount()
                    .toString()));
        }
        dialogNowPay.setText(String.format("立即支付 ¥%s", bean.getPayAmount()));
        // Each opening resets the balance switch, hides the password row and clears the password,
        // so an earlier entry is not reused.
        btnSwitch.setSelected(false);
        balanceLayout.setVisibility(View.INVISIBLE);
        inputPwd.setText("");

        alipayIcon.setSelected(false);
        wxpayIcon.setSelected(false);
        // Alipay is preselected when offered, otherwise WeChat. With neither offered, no icon is
        // selected and only the balance switch can pass the check in onDialogViewClick.
        if (alipayLayout.getVisibility() == View.VISIBLE) {
            alipayIcon.setSelected(true);
            wxpayIcon.setSelected(false);
        } else if (wxpayLayout.getVisibility() == View.VISIBLE) {
            wxpayIcon.setSelected(true);
            alipayIcon.setSelected(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nowPayLayoutDialog.setVisibility(View.VISIBLE);

            // The reveal grows from the bottom center of the screen out to the far corners. On a
            // 1080x1920 screen the center is (540, 1920) and the radius is hypot(540, 1920), about
            // 1994.5 pixels.
            int centerX = ScreenUtils.getScreenWidth() / 2;
            int centerY = ScreenUtils.getScreenHeight();
            float startRadius = 0f;
            float endRadius = (float) Math.hypot(centerX, centerY);

            Animator animator = ViewAnimationUtils.createCircularReveal(nowPayLayoutDialog,
                    centerX, centerY, startRadius, endRadius);
            animator.setDuration(HIDE_TIME).start();
            // hideDialog fades the pay button's alpha to 0, so full scale and alpha are restored
            // here before the sheet is shown again.
            dialogNowPay.setScaleX(1);
            dialogNowPay.setScaleY(1);
            dialogNowPay.setAlpha(1f);
        } else {
            nowPayLayoutDialog.setVisibility(View.VISIBLE);
        }
    }

    private void hideDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // isAnimRunning is set when the fade starts and cleared when it ends, so repeated
            // close clicks or back presses during the 1300 ms run are ignored.
            if (isAnimRunning) return;
            int centerX = ScreenUtils.getScreenWidth() / 2;
            int centerY = ScreenUtils.getScreenHeight();
            float endRadius = (float) Math.hypot(centerX, centerY);
            float startRadius = 0f;
            // Uses the same center and radius as showDialog with start and end swapped, so the
            // circle shrinks to nothing.
            Animator animator = ViewAnimationUtils.createCircularReveal(nowPayLayoutDialog,
                    centerX, centerY, endRadius,
                    startRadius);

            animator.setDuration(HIDE_TIME).start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            // The fade from 1 to 0 runs alongside the shrink. The fade's end, not the reveal's,
            // sets the layout to GONE and clears the flag.
            ValueAnimator objectAnimator = ValueAnimator.ofFloat(1F, 0f);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimRunning = false;
                    nowPayLayoutDialog.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isAnimRunning = true;
                }
            });
            objectAnimator.setDuration(HIDE_TIME);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    dialogNowPay.setAlpha(value);

                }
            });
            objectAnimator.start();
        } else {
            // Without the circular reveal the sheet is hidden immediately.
            nowPayLayoutDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Read by hideDialog and written only by the fade listener it installs.
     */
    private boolean isAnimRunning;

    @OnClick(R.id.clean_input)
    public void cleanInputText() {
        if (adapter != null) {
            // Clearing the text also puts the adapter into its error state, as the text listener
            // does for invalid input.
            adapter.error();
        }
        phoneEdit.setText("");
        bottomHint.setText("");
        cleanInput.setVisibility(View.GONE);
        phoneEdit.setCursorVisible(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RECHARGE_REQUEST_CODE with result code 2 and a non-null intent is handled; the
        // choice is read as the serializable extra "KET_TAG".
        if (requestCode == RECHARGE_REQUEST_CODE && resultCode == 2 && data != null) {
            UsePreferentialWay way =
                    (UsePreferentialWay) data.getSerializableExtra("KET_TAG");
            if (way != null) {
                usePreferentialWay = way;
                int totalPreferential = 0;
                // A value of -1 means no item of that kind was chosen, so the count is 0 to 2. For
                // example, a coupon value of 5 with a voucher id of -1 shows "已选1张".
                if (way.getCouponIntValue() != -1) {
                    ++totalPreferential;
                }
                if (way.getVouchersIdIntValue() != -1) {
                    ++totalPreferential;
                }
                iconVoucher.setVisibility(View.VISIBLE);
                tvVoucher.setText(String.format("已选%s张", totalPreferential));

                tvVoucher.setTextColor(ContextCompat.getColor(context, R.color.c333));


                // With an amount selected, the same order JSON is posted with the token to the
                // calculation URL. fail and error close the loading dialog.
                if (goodsBean != null) {
                    String buyString = getBuyString(goodsBean);
                    Map<String, String> map = new HashMap<>();
                    map.put("token", application.getToken());
                    map.put("buyData", buyString);

                    OkHttpUtil.postAsyn(context, LXConstanUrl.BUY_RECHARGE_CALC, new BeanCallback<String>() {
                        @Override
                        public void response(String result) {
                            if (isAcDestory()) {
                                return;
                            }
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                        }

                        @Override
                        public void fail(String message) {
                            super.fail(message);
                            if (isAcDestory()) {
                                return;
                            }
                            dissMissLoadingDialog();
                        }

                        @Override
                        public void error(Call call, Exception e, int id) {
                            super.error(call, e, id);
                            if (isAcDestory()) {
                                return;
                            }
                            dissMissLoadingDialog();
                        }
                    }, map);
                }
            }
        }
    }


    /**
     * 微信支付
     */
    private void requestWXpayVirtual(final PaymentBean bean, boolean tiyocashState, final String inputPwd) {

        showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        final int payId = bean.getPayId();
        // payId is sent as text. predepositPay is "1" together with the payment password when the
        // balance is used, and "0" with no password otherwise.
        map.put("payId", payId + "");
        if (tiyocashState) {
            map.put("predepositPay", "1");
            map.put("payPwd", inputPwd);
        } else {
            map.put("predepositPay", "0");
        }
        OkHttpUtil.postAsyn(context, LXConstanUrl.WX_PAY, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (isAcDestory()) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                dissMissLoadingDialog();
                hideDialog();
                Integer isPayed = JsonUtil.toInteger(result, "isPayed");
                // When isPayed is 1, the success screen opens with pay_type 1, payStyle 3 and the
                // int payId taken from the bean, and no WeChat request is made. Any other value
                // builds a PayReq instead.
                if (isPayed == 1) {
                    Intent intent1 = new Intent(context, PaySuccessActivity.class);
                    intent1.putExtra("pay_type", 1);
                    intent1.putExtra("payId", payId);
                    intent1.putExtra("payStyle", 3);
                    context.startActivity(intent1);
                } else {
                    // The PayReq fields come from the payParam object. package is read through the
                    // path payParam.package rather than from WXPayReq, and extData is a fixed
                    // label.
                    final WXPayReq wxPayReq = JsonUtil.toBean(result, "payParam", new TypeToken<WXPayReq>() {
                    }.getType());
                    // The WeChat API object is created with the appid from this response and then
                    // used to send the request.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, wxPayReq.getAppid());
                    PayReq request = new PayReq();
                    request.appId = wxPayReq.getAppid();
                    request.partnerId = wxPayReq.getPartnerid();
                    request.prepayId = wxPayReq.getPrepayid();
                    request.nonceStr = wxPayReq.getNoncestr();
                    request.timeStamp = wxPayReq.getTimestamp();
                    String aPackage = JsonUtil.toString(result, "payParam", "package");
                    request.packageValue = aPackage;
                    request.sign = wxPayReq.getSign();
                    request.extData = "app data";
                    api.sendReq(request);
                }

            }

            @Override
            public void fail(String message) {
                super.fail(message);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
            }
        }, map);
    }

    //支付宝支付
    private void newRequestAlipayVirtual(final PaymentBean bean, boolean tiyocashState, final String
            inputPwd) {
        showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        // Takes the same parameters as the WeChat request, plus payOrdersType set to "recharge".
        map.put("payId", "" + bean.getPayId());
        map.put("payOrdersType", "recharge");
        if (tiyocashState) {
            map.put("predepositPay", "1");
            map.put("payPwd", inputPwd);
        } else {
            map.put("predepositPay", "0");
        }
        OkHttpUtil.postAsyn(context, WJConstantUrl.NEW_URL_PAY_ALIBABA, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (isAcDestory()) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                dissMissLoadingDialog();
                hideDialog();

                // Unlike the WeChat path, the payId given to the success screen is the String read
                // from this response, not the bean's int.
                String payId = JsonUtil.toString(result, "payId");
                Integer isPayed = JsonUtil.toInteger(result, "isPayed");
                if (isPayed == 1) {
                    Intent intent = new Intent(context, PaySuccessActivity.class);
                    intent.putExtra("pay_type", 1);
                    intent.putExtra("payId", payId);
                    intent.putExtra("payStyle", 3);
                    context.startActivity(intent);
                } else {
                    // payParamString goes to PayDemoActivity with the tag "buyVirtualStep"; the
                    // payId is set on it before doPay is called.
                    String sign = JsonUtil.toString(result, "payParamString");

                    PayDemoActivity payActivity = new PayDemoActivity(context, sign, "buyVirtualStep");
                    payActivity.setPayId(payId);
                    payActivity.doPay();
                }
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
            }
        }, map);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open payment sheet first and leaves the screen only when the sheet is not
        // visible. During the close animation the sheet is still VISIBLE, so a second back press
        // reaches hideDialog, which the isAnimRunning guard ignores.
        if (nowPayLayoutDialog.getVisibility() == View.VISIBLE) {
            hideDialog();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isAlipayEnable() {
        // showDialog sets this row's visibility from the server's payment list, so visibility
        // stands for whether Alipay is offered.
        return alipayLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isWxpayEnable() {
        return wxpayLayout.getVisibility() == View.VISIBLE;
    }
}
