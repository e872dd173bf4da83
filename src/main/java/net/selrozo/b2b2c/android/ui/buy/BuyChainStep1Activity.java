/*
 * Runs the order-filling step of a chain-store purchase. It parses a JSON string from the
 * launching intent, fills the contact rows, then builds one commit bean from the stores and their
 * cart ids. It posts that bean twice, once for the coupon list and once for the price calculation,
 * and the calculation response rebuilds the per-store rows. A coupon picked in the coupon dialog
 * returns as a BuyStepBus event, replaces couponIdList and triggers a rebuild that reuses the
 * per-store values kept in the shared Global.buyChainStepPrices list. Submitting copies each
 * store's take id and message from that list into the bean, posts it, and passes the returned
 * payId to OrderListAdapter for payment.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.BuyChainDataHelper;
import net.selrozo.b2b2c.android.adapter.OrderListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.BuyChainCalcVo;
import net.selrozo.b2b2c.android.bean.BuyChainGoodsVo;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTime;
import net.selrozo.b2b2c.android.bean.BuyChainVo;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.bean.CouponListVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.OrderCouponDialog;
import net.selrozo.b2b2c.android.event.BuyStep1Event;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

/**
 * 连锁门店购物第一步 填写订单
 */
public class BuyChainStep1Activity extends BaseActivity {
    @BindView(R.id.rl_order_hint)
    RelativeLayout rlOrderHint;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.rl_phone_show)
    RelativeLayout rlPhoneShow;
    @BindView(R.id.tv_phone_content)
    TextView tvPhoneContent;
    @BindView(R.id.iv_phone_edit)
    ImageView ivPhoneEdit;
    @BindView(R.id.et_phone_edit)
    EditText etPhoneEdit;
    @BindView(R.id.btn_save_phone)
    TextView btnSavePhone;
    @BindView(R.id.rl_phone_edit)
    RelativeLayout rlPhoneEdit;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.rl_name_show)
    RelativeLayout rlNameShow;
    @BindView(R.id.tv_name_content)
    TextView tvNameContent;
    @BindView(R.id.iv_name_edit)
    ImageView ivNameEdit;
    @BindView(R.id.et_name_edit)
    EditText etNameEdit;
    @BindView(R.id.btn_save_name)
    TextView btnSaveName;
    @BindView(R.id.rl_name_edit)
    RelativeLayout rlNameEdit;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.tv_no_goods_warning)
    TextView tvNoGoodsWarning;
    @BindView(R.id.ll_store_data)
    LinearLayout llStoreData;
    @BindView(R.id.ll_rp_name)
    LinearLayout llRPName;
    @BindView(R.id.tv_rp_name)
    TextView tvRPName;
    @BindView(R.id.ll_rp)
    RelativeLayout llRP;
    @BindView(R.id.tvTaxes)
    TextView tvTaxes;
    @BindView(R.id.rl_taxes)
    RelativeLayout rlTaxes;
    @BindView(R.id.tv_discount_stores)
    TextView tvDiscountStores;
    @BindView(R.id.rl_discount_stores)
    RelativeLayout rlDiscountStores;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_mall_preferential)
    TextView tvMallPreferential;
    @BindView(R.id.tv_goodsmount)
    TextView tvGoodsmount;
    @BindView(R.id.btnCommitOrder)
    Button btnCommitOrder;
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_show_onpayID)
    LinearLayout llShowOnpayID;
    @BindView(R.id.rg_show_payID)
    RadioGroup rgShowPayID;
    @BindView(R.id.ifshow_offpayID)
    RadioButton ifshowOffpayID;
    @BindView(R.id.ifshow_onpayID)
    RadioButton ifshowOnpayID;
    @BindView(R.id.tv_show_onpayID)
    TextView tvShowOnpayID;
    @BindView(R.id.rl_name)
    TextView tvName;
    @BindView(R.id.rl_phone)
    TextView tvPhone;

    /**
     * One entry per chain store, parsed from "buyChainVoList". Both refreshBuyStoreVoData and
     * bindStoreData iterate it, so it must be set before either runs.
     */
    private ArrayList<BuyChainVo> buyChainVos;
    private ArrayList<BuyChainTakeTime> takeTimeList = new ArrayList<>();//配送方式列表
    private ArrayList<String> invoiceContentList = new ArrayList<>();
    /**
     * buyItemAmount is handed to new BigDecimal in getData, so it must be a numeric string;
     * BigDecimal throws on null or on text it cannot parse.
     */
    private String mobile, realName, buyItemAmount;
    /**
     * A value of 1 disables the commit button in getData, and any other value enables it.
     */
    private int noSend;
    /**
     * Set from the "storeList" array of each calculation response and passed to BuyChainDataHelper
     * in bindStoreData.
     */
    private List<BuyChainCalcVo> buyChainCalcVos; //门店计算阶层

    /**
     * Refilled on every refresh. The same instance is also set on the commit bean, so clearing it
     * empties the bean's chain list too.
     */
    private ArrayList<Chain> chainList = new ArrayList<Chain>();
    /**
     * 优惠券id集合
     */
    private ArrayList<Integer> couponIdList = new ArrayList<Integer>();
    /**
     * Both lists are rebuilt from each coupon-list response and handed to OrderCouponDialog when
     * the coupon row is clicked.
     */
    List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();
    List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();
    /**
     * The raw JSON string taken from the intent extra keyed by DATA; getData reads every initial
     * value from it.
     */
    private String data;
    public static String DATA = "data";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_buy_chain_step1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity0));
        // Must be read before getData, which parses every initial field from this string.
        data = getIntent().getStringExtra(DATA);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Refresh and submit match entries in this shared list by chain id. Clearing it here keeps
        // this order's take ids and messages out of any later instance of this screen.
        Global.buyChainStepPrices.clear();
    }

    private void getData() {
        // Every value is parsed from the same intent JSON before any view is touched, because the
        // view setup and the first refresh depend on these fields.
        buyChainVos = (ArrayList<BuyChainVo>) JsonUtil.toBean(data, "buyChainVoList", new TypeToken<ArrayList<BuyChainVo>>() {
        }.getType());
        mobile = JsonUtil.toString(data, "mobile");
        realName = JsonUtil.toString(data, "realName");
        buyItemAmount = JsonUtil.toString(data, "buyItemAmount");
        takeTimeList = (ArrayList<BuyChainTakeTime>) JsonUtil.toBean(data, "takeTimeList", new TypeToken<ArrayList<BuyChainTakeTime>>() {
        }.getType());
        invoiceContentList = (ArrayList<String>) JsonUtil.toBean(data, "invoiceContentList", new TypeToken<ArrayList<String>>() {
        }.getType());
        noSend = JsonUtil.toInteger(data, "noSend");
        // These three rows start hidden, and no code in this class shows them again.
        rlTaxes.setVisibility(View.GONE);
        rlFreight.setVisibility(View.GONE);
        rlDiscountStores.setVisibility(View.GONE);

        rlOrderHint.setVisibility(View.VISIBLE);

        // With a known mobile the read-only row is shown. Otherwise the edit row opens and the
        // shown text is set to "", so an empty mobile is what refresh copies into the bean.
        if (!TextUtils.isEmpty(mobile)) {
            tvPhoneContent.setText(mobile);
            rlPhoneShow.setVisibility(View.VISIBLE);
            rlPhoneEdit.setVisibility(View.GONE);
        } else {
            tvPhoneContent.setText("");
            rlPhoneShow.setVisibility(View.GONE);
            rlPhoneEdit.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(realName)) {
            tvNameContent.setText(realName);
            rlNameShow.setVisibility(View.VISIBLE);
            rlNameEdit.setVisibility(View.GONE);
        } else {
            tvNameContent.setText("");
            rlNameShow.setVisibility(View.GONE);
            rlNameEdit.setVisibility(View.VISIBLE);
        }

        // Until the first calculation response arrives, the total shows buyItemAmount from the
        // intent; requestMemberBuyCalc later replaces it with the computed payable amount.
        tvMoneyAll.setText(Html.fromHtml
                (String.format(
                        context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                        monetary_unit + ShopHelper.getPriceString(new BigDecimal(buyItemAmount)))));
        if (noSend == 1) {
            btnCommitOrder.setEnabled(false);
        } else {
            btnCommitOrder.setEnabled(true);
        }
        // beforeTextChanged sees the text before the edit, so afterTextChanged makes the final
        // decision. Typing the 11th digit: before sees 10 characters and disables, after sees 11
        // and enables save. Only the length is checked here; the format is checked when save is
        // clicked.
        etPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }
        });
        // Same pattern as the phone watcher, but any non-empty name enables save. Clearing the
        // field to zero characters disables it again.
        etNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    btnSaveName.setEnabled(true);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSaveName.setEnabled(false);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnSaveName.setEnabled(true);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSaveName.setEnabled(false);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }

        });
        // The first build passes true, so no leftover Global values are read: each store starts
        // with take id -1, an empty message and no invoice fields.
        refreshBuyStoreVoData(true);
    }

    /**
     * Serialized by Gson into the "buyData" parameter of the coupon, calculation and submit
     * requests. Gson uses the field names as JSON keys, so renaming a field changes the request
     * body.
     */
    private class BuyChainStepCommitBean {
        private String mobile;
        private String realName;
        private List<Integer> couponIdList;
        private ArrayList<Chain> chainList;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public List<Integer> getCouponIdList() {
            return couponIdList;
        }

        public void setCouponIdList(List<Integer> couponIdList) {
            this.couponIdList = couponIdList;
        }

        public ArrayList<Chain> getChainList() {
            return chainList;
        }

        public void setChainList(ArrayList<Chain> chainList) {
            this.chainList = chainList;
        }
    }

    /**
     * One entry per store in the request. Invoice fields are set to null when empty, and Gson
     * leaves out null fields by default, so empty invoices are omitted from the JSON.
     */
    class Chain {
        private int chainId;
        private String invoiceTitle;
        private String invoiceContent;
        private String invoiceCode;
        private String receiverMessage;
        private int takeId;

        public int getChainId() {
            return chainId;
        }

        public void setChainId(int chainId) {
            this.chainId = chainId;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getReceiverMessage() {
            return receiverMessage;
        }

        public void setReceiverMessage(String receiverMessage) {
            this.receiverMessage = receiverMessage;
        }

        public int getTakeId() {
            return takeId;
        }

        public void setTakeId(int takeId) {
            this.takeId = takeId;
        }

        public ArrayList<Cart> getCartList() {
            return cartList;
        }

        public void setCartList(ArrayList<Cart> cartList) {
            this.cartList = cartList;
        }

        /**
         * Declared after its accessors but serialized like the other fields: one Cart per goods
         * row of the store.
         */
        private ArrayList<Cart> cartList;
    }

    /**
     * Carries only the cart id of one goods row. Gson writes it as {"cartId": n}.
     */
    class Cart {
        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public int cartId;
    }

    /**
     * Rebuilds chainList from buyChainVos and reloads coupons and prices. With isClear false, each
     * store takes the first Global entry with a matching chainId. If a store has no matching
     * entry, takeId keeps the int default 0 and the message stays null. Example: an entry with
     * title "", content "X", code "" gives invoiceTitle null, invoiceContent "X", invoiceCode
     * null.
     */
    private void refreshBuyStoreVoData(boolean isClear) {
        // Created once and then reused, so the coupon event and the commit click work on the same
        // object.
        if (buyChainStepCommitBean == null) {
            buyChainStepCommitBean = new BuyChainStepCommitBean();
        }

        // Cleared first, because the bean holds this same list and would otherwise carry duplicate
        // stores.
        chainList.clear();
        for (BuyChainVo b : buyChainVos) {
            int chainId = b.getChainId();
            b.getChainName();
            b.getBuyItemAmount();
            Chain vo = new Chain();
            vo.setChainId(chainId);
            // Stays "" when isClear is true or when no Global entry matches, which turns into null
            // below.
            String title = "", content = "", code = "";
            if (!isClear) {
                for (BuyChainStepPrice buyChainStepPrice : Global.buyChainStepPrices) {
                    if (buyChainStepPrice.getChainId() == b.getChainId()) {
                        title = buyChainStepPrice.getInvoiceTitle();
                        content = buyChainStepPrice.getInvoiceContent();
                        code = buyChainStepPrice.getInvoiceCode();
                        vo.setReceiverMessage(buyChainStepPrice.getReceiverMessage());
                        vo.setTakeId(buyChainStepPrice.getTakeId());
                        break;
                    }
                }
            } else {
                vo.setReceiverMessage("");
                vo.setTakeId(-1);
            }

            if (TextUtils.isEmpty(title)) {
                vo.setInvoiceTitle(null);
            } else {
                vo.setInvoiceTitle(title);
            }

            if (TextUtils.isEmpty(content)) {
                vo.setInvoiceContent(null);
            } else {
                vo.setInvoiceContent(content);
            }

            if (TextUtils.isEmpty(code)) {
                vo.setInvoiceCode(null);
            } else {
                vo.setInvoiceCode(code);
            }

            // A fresh cart list for each store, built from the store's goods in their listed
            // order.
            ArrayList<Cart> cartList = new ArrayList<>();
            for (BuyChainGoodsVo c : b.getBuyChainGoodsVoList()) {
                Cart cart = new Cart();
                cart.setCartId(c.getCartId());
                cartList.add(cart);
            }
            vo.setCartList(cartList);
            chainList.add(vo);
        }
        // Read from the shown TextViews rather than the edit fields, so text typed but not saved
        // is not sent.
        buyChainStepCommitBean.setMobile(tvPhoneContent.getText().toString());
        buyChainStepCommitBean.setRealName(tvNameContent.getText().toString());
        buyChainStepCommitBean.setCouponIdList(couponIdList);
        buyChainStepCommitBean.setChainList(chainList);


        // Both requests are sent with the same bean, and this code does not wait for one before
        // sending the other.
        requestBuyCouponList(buyChainStepCommitBean);
        requestMemberBuyCalc(buyChainStepCommitBean);
    }

    /**
     * 购物车第一步：计算订单价格
     */
    private void requestMemberBuyCalc(BuyChainStepCommitBean buyStepCalcVo) {
        // The payable total is buyGoodsItemAmount minus platTotalDiscountAmount, done in
        // BigDecimal. For example, 120.00 minus 20.00 shows as 100.00 once formatted by
        // ShopHelper.getPriceString.
        String url = ConstantUrl.URL_BUY_CHAIN_CALC;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        params.put("buyData", new Gson().toJson(buyStepCalcVo));

        LogHelper.d(params.get("buyData"));

        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                String platTotalDiscountAmount = JsonUtil.toString(result, "platTotalDiscountAmount"); //平台优惠券
                String buyGoodsItemAmount = JsonUtil.toString(result, "buyGoodsItemAmount"); //商品总金额

                // The per-store calculation results replace the previous ones before the rows are
                // rebuilt below.
                buyChainCalcVos = (List<BuyChainCalcVo>) JsonUtil.toBean(result, "storeList", new TypeToken<ArrayList<BuyChainCalcVo>>() {
                }.getType());

                tvGoodsmount.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(buyGoodsItemAmount))); //商品总额
                tvMallPreferential.setText("-" + context.getResources().getString(R.string.monetary_unit)
                        + ShopHelper.getPriceString(new BigDecimal(platTotalDiscountAmount)));//平台优惠券

                tvMoneyAll.setText(Html.fromHtml(String.format(
                        context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                        monetary_unit + ShopHelper.getPriceString(new BigDecimal(buyGoodsItemAmount).subtract(new BigDecimal(platTotalDiscountAmount))))));

                // Always rebuilds the rows with true, whatever flag the refresh that sent this
                // request was given.
                bindStoreData(true);
            }
        }, params);
    }

    /**
     * Created on the first refreshBuyStoreVoData, which getData calls from onCreate. Submit sends
     * what it held after the last refresh, with each store's current pick-up time and message.
     */
    BuyChainStepCommitBean buyChainStepCommitBean;

    /**
     * 用户可用优惠卷列表
     */
    private void requestBuyCouponList(BuyChainStepCommitBean buyChainStepCommitBean) {
        // Splits the returned coupons by couponIsAble into the usable and disabled lists, each
        // entry starting unselected. When a coupon is chosen, the label shows one selected and the
        // row shows the chosen coupon's price. If the chosen id is not among the usable coupons,
        // the row keeps its earlier text.
        String url = ConstantUrl.URL_BUY_CHAIN_COUPON_LIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        params.put("buyData", new Gson().toJson(buyChainStepCommitBean));
        LogHelper.e(params.get("buyData"));

        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                List<CouponListVo> couponList =
                        (List<CouponListVo>) JsonUtil.toBean(result, "couponList", new TypeToken<ArrayList<CouponListVo>>() {
                        }.getType());

                // Cleared before refilling, because the dialog is handed these same list
                // instances.
                usableCouponVoList.clear();
                disableCouponVoList.clear();

                for (CouponListVo vo : couponList) {
                    CouponListSelectBean select = new CouponListSelectBean();
                    select.setCouponListVo(vo);
                    select.setSelected(false);
                    if (vo.isCouponIsAble()) {
                        select.setAbleUse(true);
                        usableCouponVoList.add(select);
                    } else {
                        select.setAbleUse(false);
                        disableCouponVoList.add(select);
                    }
                }


                // The bean's list and couponIdList are the same instance, so get(0) below reads
                // the one chosen id.
                if (buyChainStepCommitBean.getCouponIdList().size() > 0) {
                    tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_selected), "1"));
                    tvCouponNum.setVisibility(View.VISIBLE);

                    // The chosen coupon keeps ableUse true. Every other usable entry is flagged
                    // false but stays in the usable list.
                    for (int i = 0; i < usableCouponVoList.size(); i++) {
                        CouponListSelectBean select = usableCouponVoList.get(i);
                        if (usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponId() == couponIdList.get(0)) {
                            tvRPName.setText("-" +context.getResources().getString(R.string.monetary_unit)+ ShopHelper.getPriceString(usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponPrice()));
                            select.setAbleUse(true);
                        } else {
                            select.setAbleUse(false);
                        }
                    }


                } else {
                    // With nothing chosen, the count of usable coupons is shown, or the label is
                    // hidden when there are none. The row falls back to its default text.
                    if (usableCouponVoList.size() == 0) {
                        tvCouponNum.setVisibility(View.GONE);
                    } else {
                        tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_usable), usableCouponVoList.size() + ""));
                        tvCouponNum.setVisibility(View.VISIBLE);
                    }
                    tvRPName.setText(context.getResources().getString(R.string.layout_buy_step1_view2));
                }
            }
        }, params);
    }

    @OnClick({R.id.ivClose, R.id.btnCommitOrder, R.id.btnSavePhone, R.id.ivPhoneEdit, R.id.ivNameEdit,
            R.id.btnSaveName, R.id.llRP})
    public void onViewClicked(View view) {
        // Saving the phone or name only updates the shown text. Nothing is recalculated; the
        // commit click reads both values again before sending.
        switch (view.getId()) {
            case R.id.ivClose:
                rlOrderHint.setVisibility(View.GONE);
                break;
            case R.id.btnSavePhone:
                // A failed format check only shows a toast and leaves the edit row open with the
                // typed text.
                if (CommonUtil.isMobile(etPhoneEdit.getText().toString())) {
                    rlPhoneShow.setVisibility(View.VISIBLE);
                    rlPhoneEdit.setVisibility(View.GONE);
                    tvPhoneContent.setText(etPhoneEdit.getText().toString());
                } else {
                    TToast.showShort(context, context.getResources().getString(R.string.phone_format_error));
                }

                break;
            // The edit field starts from the current shown value, so cancelling by saving again
            // unchanged keeps it.
            case R.id.ivPhoneEdit:
                rlPhoneShow.setVisibility(View.GONE);
                rlPhoneEdit.setVisibility(View.VISIBLE);
                etPhoneEdit.setText(tvPhoneContent.getText().toString());
                break;
            case R.id.ivNameEdit:
                rlNameShow.setVisibility(View.GONE);
                rlNameEdit.setVisibility(View.VISIBLE);
                etNameEdit.setText(tvNameContent.getText().toString());
                break;
            case R.id.btnSaveName:
                rlNameShow.setVisibility(View.VISIBLE);
                rlNameEdit.setVisibility(View.GONE);
                tvNameContent.setText(etNameEdit.getText().toString());
                break;


            // The dialog opens with the current coupon preselected, or with UNCHECKED when none is
            // chosen. This class takes the result back only through a BuyStepBus COUPON event.
            case R.id.llRP:
                OrderCouponDialog mDialog;
                if (couponIdList.size() > 0) {
                    mDialog = new OrderCouponDialog(context, couponIdList.get(0));
                } else {
                    mDialog = new OrderCouponDialog(context, OrderCouponDialog.UNCHECKED);
                }
                mDialog.show();
                // The lists are handed over after show(), using the instances filled by the latest
                // coupon response.
                mDialog.setUsbableCouponVolist(usableCouponVoList);
                mDialog.setDisableCouponVolist(disableCouponVoList);
                break;
            case R.id.btnCommitOrder:
                // The bean already exists here, because getData ran refresh from onCreate. Contact
                // values are taken again so that saves made after the last refresh are included.
                buyChainStepCommitBean.setMobile(tvPhoneContent.getText().toString());
                buyChainStepCommitBean.setRealName(tvNameContent.getText().toString());
                requestSaveOrder(buyChainStepCommitBean);
                break;
            default:
                break;

        }
    }

    /**
     * 绑定店铺数据
     */
    private void bindStoreData(boolean isClear) {
        llStoreData.removeAllViews();
        BuyChainDataHelper buyDataHelper = new BuyChainDataHelper(this, llStoreData);
        buyDataHelper.setDatas(buyChainVos);
        buyDataHelper.setBuyChainCalcVos(buyChainCalcVos);
        buyDataHelper.setTakeTimeList(takeTimeList);
        buyDataHelper.setInvoiceContentList(invoiceContentList);
        buyDataHelper.process(isClear);
    }

    /**
     * 提交连锁门店订单并进入支付
     */
    private void requestSaveOrder(BuyChainStepCommitBean buyChainStepCommitBean) {
        // The pick-up time and message chosen on the store rows since the last refresh.
        for (Chain chain : buyChainStepCommitBean.getChainList()) {
            for (BuyChainStepPrice buyChainStepPrice : Global.buyChainStepPrices) {
                if (buyChainStepPrice.getChainId() == chain.getChainId()) {
                    chain.setTakeId(buyChainStepPrice.getTakeId());
                    chain.setReceiverMessage(buyChainStepPrice.getReceiverMessage());
                    break;
                }
            }
        }
        // Unlike the coupon and calculation requests, nothing is logged here before sending.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("buyData", new Gson().toJson(buyChainStepCommitBean));
        params.put("clientType", "android");

        OkHttpUtil.postAsyn(this, ConstantUrl.URL_BUY_CHAIN_STEP2, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                OrderListAdapter adapter = new OrderListAdapter(context, application);
                // The payId from the response goes to OrderListAdapter, which handles the payment
                // step with the "buyChinaStep" tag.
                int payId = JsonUtil.toInteger(result, "payId");
                adapter.getAndShowPaymentChain(payId, true, "buyChinaStep");
            }
        }, params);
    }

    /**
     * The COUPON message carries an Integer id. UNCHECKED empties the selection, and any other id
     * becomes the only entry. The refresh with false then keeps each store's Global values while
     * coupons and prices are requested again.
     */
    public void onEventMainThread(BuyStepBus buyStepBus) {
        if (buyStepBus.getMsg().equals(BuyStepBus.COUPON)) {
            int couponId = (Integer) buyStepBus.getObj();
            couponIdList.clear();
            if (couponId != OrderCouponDialog.UNCHECKED) {
                couponIdList.add(couponId);
            }
            buyChainStepCommitBean.setCouponIdList(couponIdList);
            refreshBuyStoreVoData(false);
        } else if (buyStepBus.getMsg().equals(BuyStepBus.INVOICE)) {
        }
    }

    /**
     * Any Integer event, whatever its value, opens the order list with an empty STATE and closes
     * this screen.
     */
    public void onEventMainThread(Integer state) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(OrderListActivity.STATE, "");
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the store rows with false from the data already held, without a new network
     * request.
     */
    public void onEventMainThread(BuyStep1Event buyEvent) {
        bindStoreData(false);
    }
}
