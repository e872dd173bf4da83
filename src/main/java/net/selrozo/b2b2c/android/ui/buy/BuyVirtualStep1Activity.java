/*
 * Runs the first checkout step for virtual goods. It parses the order JSON passed in the intent,
 * shows the buyer's mobile and real name either for viewing or for editing, and draws the goods of
 * each store through BuyVirtualDataHelper. Each refresh rebuilds one BuyVirtualStepCommitBean from
 * the parsed stores, the contact fields on screen and the chosen platform coupon. It posts that
 * bean as JSON to a coupon-list endpoint and to a price-calculation endpoint, whose replies fill
 * the coupon label and the price rows. Coupon and voucher choices arrive as BuyStepBus events and
 * trigger a refresh that reads each store's message and voucher from the shared
 * Global.buyStepPrices. Committing posts the same bean to the step-two endpoint and hands the
 * returned payId to OrderListAdapter for payment.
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
import net.selrozo.b2b2c.android.adapter.BuyVirtualDataHelper;
import net.selrozo.b2b2c.android.adapter.OrderListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.BuyData;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreFreightVo;
import net.selrozo.b2b2c.android.bean.BuyVirtualVo;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.bean.CouponListVo;
import net.selrozo.b2b2c.android.bean.VoucherVo;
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
 * Holds the parsed stores, the coupon choice and one commit bean that every refresh and the final
 * commit reuse. The onEventMainThread methods receive bus events for coupon, voucher, store-view
 * and payment changes.
 */
public class BuyVirtualStep1Activity extends BaseActivity {
    /**
     * Container for the per-store views; bindStoreData empties and refills it after each price
     * calculation.
     */
    @BindView(R.id.llStoreData)
    LinearLayout llStoreData;
    @BindView(R.id.ivNameEdit)
    ImageView ivNameEdit;
    @BindView(R.id.et_name_edit)
    EditText etNameEdit;
    @BindView(R.id.btnSaveName)
    TextView btnSaveName;
    @BindView(R.id.rl_name_edit)
    RelativeLayout rlNameEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_content)
    TextView tvNameContent;
    @BindView(R.id.rl_name_show)
    RelativeLayout rlNameShow;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ivPhoneEdit)
    ImageView ivPhoneEdit;
    @BindView(R.id.et_phone_edit)
    EditText etPhoneEdit;
    @BindView(R.id.btnSavePhone)
    TextView btnSavePhone;
    @BindView(R.id.rl_phone_edit)
    RelativeLayout rlPhoneEdit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_content)
    TextView tvPhoneContent;
    @BindView(R.id.rl_phone_show)
    RelativeLayout rlPhoneShow;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_rp_name)
    LinearLayout llRPName;
    @BindView(R.id.ll_show_onpay_id)
    LinearLayout llShowOnpayID;
    @BindView(R.id.tv_show_onpay_id)
    TextView tvShowOnpayID;
    @BindView(R.id.ivHint)
    ImageView ivHint;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.rl_order_hint)
    RelativeLayout rlOrderHint;
    @BindView(R.id.tvGoodsmount)
    TextView tvGoodsmount;
    @BindView(R.id.rl_discount_stores)
    RelativeLayout rlDiscountStores;
    @BindView(R.id.tvMallPreferential)
    TextView tvMallPreferential;
    @BindView(R.id.tvDiscountStores)
    TextView tvDiscountStores;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_rp_name)
    TextView tvRPName;
    @BindView(R.id.llRP)
    RelativeLayout llRP;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tvTaxes)
    TextView tvTaxes;
    @BindView(R.id.rl_taxes)
    RelativeLayout rlTaxes;
    @BindView(R.id.ifshowOnpayID)
    RadioButton ifshowOnpayID;
    @BindView(R.id.ifshowOffpayID)
    RadioButton ifshowOffpayID;
    @BindView(R.id.rg_show_pay_id)
    RadioGroup rgShowPayID;
    /**
     * Shows the payable total, computed in requestMemberBuyCalc as goods amount minus platform and
     * store discounts.
     */
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.btnCommitOrder)
    Button btnCommitOrder;
    @BindView(R.id.llCommit)
    LinearLayout llCommit;
    @BindView(R.id.tvNoGoodsWarning)
    TextView tvNoGoodsWarning;

    /**
     * Stores parsed from the "buyStoreVoList" key of the intent JSON; each refresh turns them into
     * StoreListItem entries.
     */
    private ArrayList<BuyVirtualVo> buyVirtualVos;
    /**
     * Raw JSON string from the DATA extra; getData reads all of its keys.
     */
    private String data;
    private String mobile;
    private String realName;
    /**
     * A value of 1 disables the commit button. Any other value enables it.
     */
    private int noSend;
    /**
     * Read from the ISCART extra, with a default of 0, and copied into the commit bean on every
     * refresh.
     */
    private int isCart;
    /**
     * Replaced by the "storeList" array of each calc reply and passed to BuyVirtualDataHelper.
     */
    private List<BuyStoreFreightVo> storeList = new ArrayList<BuyStoreFreightVo>();
    /**
     * Same list object as the commit bean's couponIdList. It holds at most one id, because the
     * COUPON event clears it before adding.
     */
    private ArrayList<Integer> couponIdList = new ArrayList<>();
    List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();          //可用优惠券列表
    List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();          //不可用优惠券列表

    /**
     * Cleared and refilled by every refresh. The commit bean keeps a reference to this same list,
     * so the bean always sees the latest entries.
     */
    private List<StoreListItem> storeListItems = new ArrayList<>();
    BuyVirtualStepCommitBean buyVirtualStepCommitBean;
    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    public static String DATA = "data";
    public static String ISCART = "isCart";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_buy_virtual_step1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity0));
        // The DATA extra must be JSON containing buyStoreVoList, mobile, realName and noSend,
        // because getData reads all of them.
        data = getIntent().getStringExtra(DATA);
        isCart = getIntent().getIntExtra(ISCART, 0);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Global.buyStepPrices is static, shared state that refreshBuyStoreVoData(false) reads.
        // Clearing it here stops a later checkout from picking up this order's messages and
        // vouchers.
        Global.buyStepPrices.clear();
    }

    private void getData() {
        buyVirtualVos = JsonUtil.toBean(data, "buyStoreVoList", new TypeToken<ArrayList<BuyVirtualVo>>() {
        }.getType());
        mobile = JsonUtil.toString(data, "mobile");
        realName = JsonUtil.toString(data, "realName");
        noSend = JsonUtil.toInteger(data, "noSend");
        // Taxes and freight rows stay hidden on this screen. The hint banner shows until ivClose
        // hides it.
        rlTaxes.setVisibility(View.GONE);
        rlFreight.setVisibility(View.GONE);
        rlOrderHint.setVisibility(View.VISIBLE);
        // A known mobile starts in show mode. An empty one opens the edit row so the buyer must
        // type it, and the same rule applies to the name below.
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
        if (noSend == 1) {
            btnCommitOrder.setEnabled(false);
        } else {
            btnCommitOrder.setEnabled(true);
        }

        // Only the length gates the save button; the phone format is checked on save by
        // CommonUtil.isMobile. beforeTextChanged sees the old text and afterTextChanged the new,
        // and the latter runs last, so its state stands. Example: typing the 11th digit disables
        // the button first (old length 10) and then enables it (new length 11).
        etPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_text));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_text));
                }
            }
        });
        // The name save button turns on for any non-empty text. Nothing else about the name is
        // checked.
        etNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    btnSaveName.setEnabled(true);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_red));
                } else {
                    btnSaveName.setEnabled(false);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_text));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnSaveName.setEnabled(true);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_red));
                } else {
                    btnSaveName.setEnabled(false);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(BuyVirtualStep1Activity.this.context,R.color.nc_text));
                }
            }
        });
        // Passing true sets default per-store values: an empty message and the first offered
        // voucher.
        refreshBuyStoreVoData(true);

    }

    /**
     * Rebuilds the request bean from buyVirtualVos and sends it to both the coupon and the calc
     * endpoints. With needRefreshUI false, each store's message and voucher come from
     * Global.buyStepPrices instead of the defaults.
     */
    private void refreshBuyStoreVoData(boolean needRefreshUI) {
        // The bean is created once and then mutated, so the commit button always sends the state
        // left by the last refresh.
        if (buyVirtualStepCommitBean == null) {
            buyVirtualStepCommitBean = new BuyVirtualStepCommitBean();
        }

        // Clearing in place also empties the bean's store list, because the bean refers to this
        // same list object until the loop refills it.
        storeListItems.clear();
        for (BuyVirtualVo buyVirtualVo : buyVirtualVos) {
            List<BuyData> buyDatas = new ArrayList<>();
            int storeId = buyVirtualVo.getStoreId();
            buyVirtualVo.getStoreName();
            buyVirtualVo.getBuyItemAmount();
            List<BuyGoodsItemVo> par = buyVirtualVo.getBuyGoodsItemVoList();
            for (BuyGoodsItemVo goodsItemVo : par) {
                buyDatas.add(new BuyData(goodsItemVo.getGoodsId(), goodsItemVo.getCartId(), goodsItemVo.getBuyNum()));
            }

            StoreListItem storeListItem = new StoreListItem();
            storeListItem.setStoreId(storeId);
            // Without a conform, conformId keeps the int default of 0 in the JSON.
            if (buyVirtualVo.getConform() != null) {
                storeListItem.setConformId(buyVirtualVo.getConform().getConformId());
            }

            // Takes the first Global.buyStepPrices entry with the same storeId. If none matches,
            // the message stays null and voucherId stays 0.
            if (!needRefreshUI) {
                for (BuyStepPrice buyStepPrice : Global.buyStepPrices) {      //留言
                    if (buyStepPrice.getStoreId() == buyVirtualVo.getStoreId()) {
                        storeListItem.setReceiverMessage(buyStepPrice.getReceiverMessage());
                        storeListItem.setVoucherId(buyStepPrice.getVoucherId());
                        break;
                    }
                }
            } else {
                // Defaults: an empty message and the first voucher in the store's list. If the
                // list is empty, voucherId stays 0.
                storeListItem.setReceiverMessage("");                       //留言
                if (buyVirtualVo.getVoucherVoList().size() > 0) {
                    storeListItem.setVoucherId(buyVirtualVo.getVoucherVoList().get(0).getVoucherId());
                }
            }
            storeListItem.setGoodsList(buyDatas);
            storeListItems.add(storeListItem);
        }
        // The contact values come from the display TextViews, not the edit fields, so text that
        // has not been saved is not sent.
        buyVirtualStepCommitBean.setMobile(tvPhoneContent.getText().toString());
        buyVirtualStepCommitBean.setRealName(tvNameContent.getText().toString());
        buyVirtualStepCommitBean.setCouponIdList(couponIdList);
        buyVirtualStepCommitBean.setIsCart(isCart);
        buyVirtualStepCommitBean.setStoreList(storeListItems);

        // Both posts carry the same bean and run asynchronously. Their replies may arrive in
        // either order, and each one updates different views.
        requestBuyCouponList(buyVirtualStepCommitBean);
        requestMemberBuyCalc(buyVirtualStepCommitBean);
    }

    /**
     * Posts the bean, then splits the returned "couponList" into usable and unusable entries for
     * OrderCouponDialog. It also updates the coupon count and the discount label.
     */
    private void requestBuyCouponList(final BuyVirtualStepCommitBean buyVirtualStepCommitBean) {
        final String url = ConstantUrl.URL_BUY_VIRTUAL_COUPON_LIST;
        HashMap<String, String> param = new HashMap<>();
        param.put("token", application.getToken());
        param.put("clientType", "android");
        Gson gson = new Gson();
        String jsonBuyData = gson.toJson(buyVirtualStepCommitBean);
        param.put("buyData", jsonBuyData);

        LogHelper.e(jsonBuyData);

        OkHttpUtil.postAsyn(BuyVirtualStep1Activity.this, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                List<CouponListVo> couponListVos = JsonUtil.toBean(response, "couponList", new TypeToken<ArrayList<CouponListVo>>() {
                }.getType());
                usableCouponVoList.clear();
                disableCouponVoList.clear();
                // Every entry starts unselected. The server's couponIsAble flag alone decides
                // which list it joins.
                for (CouponListVo couponListVo : couponListVos) {
                    CouponListSelectBean bean = new CouponListSelectBean();
                    bean.setCouponListVo(couponListVo);
                    bean.setSelected(false);
                    if (couponListVo.isCouponIsAble()) {
                        bean.setAbleUse(true);
                        usableCouponVoList.add(bean);
                    } else {
                        bean.setAbleUse(false);
                        disableCouponVoList.add(bean);
                    }
                }

                // When a coupon is chosen, the count text always shows "1" and only the usable
                // coupon whose id equals couponIdList.get(0) keeps ableUse true. If none matches,
                // tvRPName keeps its previous text.
                if (buyVirtualStepCommitBean.getCouponIdList().size() > 0) {
                    tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_selected), "1"));
                    tvCouponNum.setVisibility(View.VISIBLE);
                    for (int i = 0; i < usableCouponVoList.size(); i++) {
                        CouponListSelectBean bean = usableCouponVoList.get(i);
                        if (usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponId() == couponIdList.get(0)) {
                            tvRPName.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponPrice()));
                            bean.setAbleUse(true);
                        } else {
                            bean.setAbleUse(false);
                        }
                    }
                } else {
                    // With nothing chosen, the label shows how many coupons are usable, and it is
                    // hidden when that number is zero.
                    if (usableCouponVoList.size() == 0) {
                        tvCouponNum.setVisibility(View.GONE);
                    } else {
                        tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_usable), "" + usableCouponVoList.size()));
                        tvCouponNum.setVisibility(View.VISIBLE);
                    }
                    tvRPName.setText(context.getResources().getString(R.string.layout_buy_step1_view2));
                }

            }
        }, param);
    }

    /**
     * Posts the bean for price calculation and fills the goods, store-discount, platform-discount
     * and total rows. It then redraws the store views with the returned storeList.
     */
    private void requestMemberBuyCalc(BuyVirtualStepCommitBean buyVirtualStepCommitBean) {
        final String url = ConstantUrl.URL_BUY_VIRTUAL_CALC;

        HashMap<String, String> param = new HashMap<>();
        param.put("token", application.getToken());
        param.put("clientType", "android");
        Gson gson = new Gson();
        String jsonBuyData = gson.toJson(buyVirtualStepCommitBean);
        param.put("buyData", jsonBuyData);
        LogHelper.d(jsonBuyData);

        OkHttpUtil.postAsyn(BuyVirtualStep1Activity.this, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                // The amounts arrive as strings and are parsed into BigDecimal, so the subtraction
                // below is exact decimal arithmetic.
                String storePrice = JsonUtil.toString(response, "storeTotalDiscountAmount");
                String mallPrice = JsonUtil.toString(response, "platTotalDiscountAmount");
                String goodsAmount = JsonUtil.toString(response, "buyGoodsItemAmount");
                storeList = JsonUtil.toBean(response, "storeList", new TypeToken<ArrayList<BuyStoreFreightVo>>() {
                }.getType());
                tvGoodsmount.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(goodsAmount)));
                tvDiscountStores.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(storePrice)));
                tvMallPreferential.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(mallPrice)));
                // Total = goods − platform − store. For example, 100.00 − 10.00 − 5.00 gives
                // 85.00, shown through the HTML format string.
                tvMoneyAll.setText(Html.fromHtml(String.format(
                        context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                        monetary_unit + ShopHelper.getPriceString(new BigDecimal(goodsAmount).subtract(new BigDecimal(mallPrice)).subtract(new BigDecimal(storePrice))))));
                bindStoreData(true);
            }
        }, param);

    }


    /**
     * Handles the edit and save toggles for name and phone, the coupon dialog, order commit and
     * the hint close button.
     */
    @OnClick({R.id.ivNameEdit, R.id.ivPhoneEdit, R.id.btnSaveName, R.id.btnSavePhone, R.id.llRP, R.id.btnCommitOrder, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llRP:
                // The dialog preselects the current coupon id, or OrderCouponDialog.UNCHECKED when
                // none is chosen. The coupon lists are set after show().
                OrderCouponDialog orderCouponDialog = null;
                if (couponIdList.size() > 0) {
                    orderCouponDialog = new OrderCouponDialog(context, couponIdList.get(0));
                } else {
                    orderCouponDialog = new OrderCouponDialog(context, OrderCouponDialog.UNCHECKED);
                }
                orderCouponDialog.show();
                orderCouponDialog.setUsbableCouponVolist(usableCouponVoList);
                orderCouponDialog.setDisableCouponVolist(disableCouponVoList);

                break;

            case R.id.ivNameEdit:
                rlNameShow.setVisibility(View.GONE);
                rlNameEdit.setVisibility(View.VISIBLE);
                // Edit mode is pre-filled with the shown value. The watcher then sets the save
                // button's state for that text.
                etNameEdit.setText(tvNameContent.getText().toString());
                break;
            case R.id.ivPhoneEdit:
                rlPhoneShow.setVisibility(View.GONE);
                rlPhoneEdit.setVisibility(View.VISIBLE);
                etPhoneEdit.setText(tvPhoneContent.getText().toString());
                break;
            case R.id.btnSaveName:
                rlNameShow.setVisibility(View.VISIBLE);
                rlNameEdit.setVisibility(View.GONE);
                // The saved name reaches the bean only on the next refresh or on commit, both of
                // which read tvNameContent.
                tvNameContent.setText(etNameEdit.getText().toString());
                break;
            case R.id.btnSavePhone:
                // An invalid number shows a toast and leaves the edit row open, so the shown phone
                // stays unchanged.
                if (!CommonUtil.isMobile(etPhoneEdit.getText().toString())) {
                    TToast.showShort(context, context.getResources().getString(R.string.phone_format_error));
                    break;
                }
                rlPhoneShow.setVisibility(View.VISIBLE);
                rlPhoneEdit.setVisibility(View.GONE);
                tvPhoneContent.setText(etPhoneEdit.getText().toString());
                break;
            case R.id.btnCommitOrder:
                // The order is submitted with the bean as built by the last refresh, with the
                // currently shown mobile and name.
                if (CommonUtil.isFastClick()) {
                    buyVirtualStepCommitBean.setMobile(tvPhoneContent.getText().toString());
                    buyVirtualStepCommitBean.setRealName(tvNameContent.getText().toString());
                    requestSaveOrder(buyVirtualStepCommitBean);
                }
                break;
            case R.id.ivClose:
                // The hint stays hidden for the rest of this activity's life.
                rlOrderHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Rebuilds every store view from scratch from buyVirtualVos and the last calc storeList.
     * isReload is passed on to the helper.
     */
    private void bindStoreData(boolean isReload) {
        llStoreData.removeAllViews();
        BuyVirtualDataHelper bindViewHelper = new BuyVirtualDataHelper(this, llStoreData);
        bindViewHelper.setDatas(buyVirtualVos);
        bindViewHelper.setBuyStoreVos(storeList);
        bindViewHelper.process(isReload);
    }

    /**
     * Posts the final bean to the step-two endpoint. The reply's payId goes to OrderListAdapter,
     * which starts the payment step marked "buyVirtualStep".
     */
    private void requestSaveOrder(BuyVirtualStepCommitBean buyVirtualStepCommitBean) {
        String url = ConstantUrl.URL_BUY_VIRTUAL_STEP2;
        HashMap<String, String> param = new HashMap<>();
        param.put("token", application.getToken());
        Gson gson = new Gson();
        String jsonBuyData = gson.toJson(buyVirtualStepCommitBean);
        param.put("buyData", jsonBuyData);
        param.put("clientType", "android");
        OkHttpUtil.postAsyn(BuyVirtualStep1Activity.this, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                OrderListAdapter adapter = new OrderListAdapter(BuyVirtualStep1Activity.this.context,
                        BuyVirtualStep1Activity.this.application);
                adapter.getAndShowPaymentVirtual(JsonUtil.toInteger(response, "payId"), true, "buyVirtualStep");
            }
        }, param);
    }

    /**
     * COUPON events carry the chosen coupon id and VOUCHER events carry no data. Both end in
     * refreshBuyStoreVoData(false), so per-store values come from Global.buyStepPrices.
     */
    public void onEventMainThread(BuyStepBus stepBus) {
        if (stepBus.getMsg().equals(BuyStepBus.COUPON)) {
            // getObj() must hold an Integer; any other type fails this cast.
            int couponId = (int) stepBus.getObj();
            couponIdList.clear();
            // UNCHECKED leaves the list empty, which removes the platform coupon from the next
            // request.
            if (couponId != OrderCouponDialog.UNCHECKED) {
                couponIdList.add(couponId);
            }
            buyVirtualStepCommitBean.setCouponIdList(couponIdList);
            refreshBuyStoreVoData(false);
        } else if (stepBus.getMsg().equals(BuyStepBus.VOUCHER)) {
            // A voucher change drops the platform coupon. Because the bean and the field share one
            // list, couponIdList is emptied as well.
            buyVirtualStepCommitBean.getCouponIdList().clear();
            refreshBuyStoreVoData(false);
        }
    }

    /**
     * On this event, the order list opens with an empty STATE and this screen finishes, so the
     * buyer cannot go back to it.
     */
    public void onEventMainThread(Integer payId) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(OrderListActivity.STATE, "");
        startActivity(intent);
        finish();
    }

    /**
     * Redraws the store views from the data already held, without a network request.
     */
    public void onEventMainThread(BuyStep1Event buyStep1Event) {
        bindStoreData(false);
    }


    /**
     * One store entry of the buyData JSON: goods lines plus per-store conform, voucher and
     * message. Gson serializes it by field name.
     */
    class StoreListItem {
        /**
         * storeId : 3
         * receiverMessage : 留言信息
         * goodsList : [{"goodsId":643188,"cartId":0,"buyNum":1}]
         */

        private int storeId;
        private String receiverMessage;    //留言
        private List<BuyData> goodsList;
        /**
         * Both ids stay 0 when no conform or voucher is set.
         */
        private int conformId;
        private int voucherId;


        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getReceiverMessage() {
            return receiverMessage;
        }

        public void setReceiverMessage(String receiverMessage) {
            this.receiverMessage = receiverMessage;
        }

        public int getConformId() {
            return conformId;
        }

        public void setConformId(int conformId) {
            this.conformId = conformId;
        }

        public int getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(int voucherId) {
            this.voucherId = voucherId;
        }

        public List<BuyData> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<BuyData> goodsList) {
            this.goodsList = goodsList;
        }
    }

    /**
     * Request body for the coupon, calc and step-two endpoints. Gson turns it into the "buyData"
     * form parameter.
     */
    private class BuyVirtualStepCommitBean {
        /**
         * isCart : 0
         * couponIdList : []
         * storeList : [{"storeId":3,"receiverMessage":"留言信息","goodsList":[{"goodsId":643188,"cartId":0,"buyNum":1}]}]
         * mobile:""
         * realName:""
         */

        private String mobile;                  //购买者手机号
        private String realName;                //真实姓名
        private int isCart;                     //购物车购买，1，是；0，否
        private List<Integer> couponIdList;     //平台优惠券Id集合
        private List<StoreListItem> storeList;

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

        public int getIsCart() {
            return isCart;
        }

        public void setIsCart(int isCart) {
            this.isCart = isCart;
        }

        public List<Integer> getCouponIdList() {
            return couponIdList;
        }

        public void setCouponIdList(List<Integer> couponIdList) {
            this.couponIdList = couponIdList;
        }

        public List<StoreListItem> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListItem> storeList) {
            this.storeList = storeList;
        }
    }


}
