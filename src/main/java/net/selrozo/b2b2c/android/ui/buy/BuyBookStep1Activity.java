/*
 * Confirms a reservation (deposit) order: onCreate parses the step-one reply from the DATA extra
 * into the address, stores, deposit and item amount, fills the screen, picks pay type 1 and asks
 * the server for the full amount and the coupons. The shared commitBean is the single source of
 * the buyData that every request sends; showAddress, showStores, choosePayType and the coupon
 * handling each update their part of it before refresh or commit serialise it through params.
 * Address choice, the coupon dialog, coupon loading and the goods rows reuse BuyStep1Activity's
 * static helpers, and new addresses and coupon picks come back as BuyStepBus events.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.edittext.EditTextForDelete;
import net.selrozo.b2b2c.android.ui.order.OrderPayHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 预定商品确认订单：选择只付定金或全款，填写接收尾款通知的手机号。DATA 是预定确认订单请求
 * （/member/buy/book/step1）返回的内容：地址、商品、定金与尾款。
 */
public class BuyBookStep1Activity extends BaseActivity {

    /**
     * Intent extra key for the step-one reply; it must be put as a String, since onCreate reads it
     * with getStringExtra.
     */
    public static final String DATA = "data";

    /**
     * None of these view fields is assigned in this class, so they have to be bound to the layout
     * before onCreate's body, which uses them right after super.onCreate.
     */
    RelativeLayout rlNoAddressHint;
    TextView tvAddressMemberName;
    ImageView ivAddress;
    TextView tvDef;
    TextView tvAddressMemberArea;
    LinearLayout llArea;
    RelativeLayout rlAddressInfo;
    RelativeLayout rlAddress;
    LinearLayout llPhone;
    ImageView btnPreSelect;
    LinearLayout llPayPre;
    ImageView btnFinishSelect;
    LinearLayout llPayFinish;
    LinearLayout llStoreData;
    TextView tvCouponNum;
    TextView tvRPName;
    LinearLayout llRPName;
    RelativeLayout llRP;
    TextView tvShowOnpayID;
    LinearLayout llShowOnpayID;
    RadioButton ifshowOnpayID;
    RadioButton ifshowOffpayID;
    RadioGroup rgShowPayID;
    TextView tvNoGoodsWarning;
    TextView tvMoneyAll;
    Button btnCommitOrder;
    LinearLayout llCommit;
    TextView tvPhone;
    ImageView ivPhoneEdit;
    TextView tvPhoneContent;
    RelativeLayout rlPhoneShow;
    TextView btnSavePhone;
    EditTextForDelete etPhoneEdit;
    RelativeLayout rlPhoneEdit;
    XScrollView svBuyStep;
    TextView tvAddressWarning;
    View view;

    /**
     * buyData of the reservation order
     */
    static class BookCommitBean {
        /**
         * 0 means no address; commit refuses to submit while it is 0.
         */
        int addressId;
        /**
         * Set only in commit, from the shown phone text, so refresh sends it as null and Gson
         * leaves the key out until then.
         */
        String mobile;
        /**
         * 1 只付定金，2 全款
         */
        int payType = 1;
        /**
         * Holds at most one coupon id: takeCoupon clears it before adding, and the dialog and
         * coupon list read only index 0.
         */
        List<Integer> couponIdList = new ArrayList<>();
        /**
         * Built by showStores in the same order as the store views, so commit can pair
         * storeList.get(i) with messageViews.get(i).
         */
        List<BuyStep1Activity.StoreItem> storeList = new ArrayList<>();
    }

    private String data;
    private BuyStep1Activity.BuyAddress address;
    private List<BuyStep1Activity.BuyStore> stores = new ArrayList<>();
    private final BookCommitBean commitBean = new BookCommitBean();
    /**
     * Read from book.downPayment; when it is empty, choosePayType shows totalAmount even for pay
     * type 1.
     */
    private String downPayment;
    /**
     * Starts as buyItemAmount from the reply and is replaced by payAmount each time the calc
     * request answers.
     */
    private String totalAmount;
    /**
     * One message box per store view, appended in showStores' loop order.
     */
    private final List<EditText> messageViews = new ArrayList<>();
    /**
     * Filled by requestCouponList and passed to the coupon dialog by reference, so the dialog sees
     * the latest content.
     */
    private final List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();
    private final List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_buy_book_step1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("确认订单");
        data = getIntent().getStringExtra(DATA);
        // When buyStoreVoList cannot be read the initial empty list stays, so showStores draws
        // nothing instead of looping over null.
        List<BuyStep1Activity.BuyStore> list = JsonUtil.toBean(data, "buyStoreVoList", new TypeToken<ArrayList<BuyStep1Activity.BuyStore>>() {
        }.getType());
        if (list != null) {
            stores = list;
        }
        address = JsonUtil.toBean(data, "address", new TypeToken<BuyStep1Activity.BuyAddress>() {
        }.getType());
        // downPayment sits inside the book object, while the item amount and the mobile are read
        // from the top level.
        downPayment = JsonUtil.toString(data, "book", "downPayment");
        totalAmount = JsonUtil.toString(data, "buyItemAmount");
        String mobile = JsonUtil.toString(data, "mobile");
        tvPhoneContent.setText(mobile);
        // A known mobile shows the read-only row; with none the edit row opens so the member can
        // type one.
        rlPhoneShow.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        rlPhoneEdit.setVisibility(TextUtils.isEmpty(mobile) ? View.VISIBLE : View.GONE);
        tvNoGoodsWarning.setVisibility(View.GONE);
        // Only online payment is offered: the radio and label are set here and no other code in
        // this class changes them.
        ifshowOnpayID.setChecked(true);
        tvShowOnpayID.setText("在线支付");
        showAddress();
        showStores();
        // Pay type 1, deposit only, is the starting choice and matches BookCommitBean's default.
        choosePayType(1);
        // refresh comes last so the buyData it sends already has the address and the stores set
        // above.
        refresh();
    }

    private void showAddress() {
        // An address with id 0 or less counts as none; addressId then becomes 0 in buyData.
        boolean has = address != null && address.addressId > 0;
        rlNoAddressHint.setVisibility(has ? View.GONE : View.VISIBLE);
        rlAddressInfo.setVisibility(has ? View.VISIBLE : View.GONE);
        tvAddressWarning.setVisibility(has ? View.GONE : View.VISIBLE);
        tvAddressWarning.setText("请添加收货地址");
        tvAddressMemberName.setText(has ? address.realName + "  " + address.mobPhone : "");
        tvAddressMemberArea.setText(has ? address.areaInfo + " " + address.address : "");
        tvDef.setVisibility(has && address.isDefault == 1 ? View.VISIBLE : View.GONE);
        // showAddress is the only writer of addressId, so the address shown and the one submitted
        // stay the same.
        commitBean.addressId = has ? address.addressId : 0;
    }

    private void showStores() {
        // Store views and storeList are both cleared before the loop refills them.
        llStoreData.removeAllViews();
        commitBean.storeList.clear();
        for (BuyStep1Activity.BuyStore store : stores) {
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            holder.setText(R.id.tvStoreName, store.storeName);
            // Goods rows come from the shared helper, grouped under one header per commonId.
            BuyStep1Activity.bindSpuData(context, (LinearLayout) holder.getView(R.id.llSpu), store.buyGoodsItemVoList);
            // The delivery time and fee rows of the shared layout are hidden on this screen.
            holder.setVisible(R.id.rlDeliveryTime, false).setVisible(R.id.rlFee, false);
            messageViews.add((EditText) holder.getView(R.id.etStoreMsg));
            // The subtotal is the store's own buyItemAmount from the reply, not recomputed from
            // the goods.
            holder.setText(R.id.tvStoreAll, "小计：" + getString(R.string.monetary_unit) + ShopHelper.getPriceString(store.buyItemAmount));
            BuyStep1Activity.StoreItem item = new BuyStep1Activity.StoreItem();
            item.storeId = store.storeId;
            // A store without a goods list still gets a StoreItem, with an empty goodsList.
            if (store.buyGoodsItemVoList != null) {
                for (BuyStep1Activity.BuyGoods goods : store.buyGoodsItemVoList) {
                    BuyStep1Activity.GoodsItem g = new BuyStep1Activity.GoodsItem();
                    g.goodsId = goods.goodsId;
                    g.cartId = goods.cartId;
                    g.buyNum = goods.buyNum;
                    item.goodsList.add(g);
                }
            }
            llStoreData.addView(holder.getCustomView());
            commitBean.storeList.add(item);
        }
    }

    /**
     * 1 只付定金（尾款稍后支付），2 付全款
     */
    private void choosePayType(int payType) {
        commitBean.payType = payType;
        btnPreSelect.setSelected(payType == 1);
        btnFinishSelect.setSelected(payType == 2);
        // Example: payType 1 with downPayment "20.00" shows 20.00; payType 2, or an empty
        // downPayment, shows totalAmount.
        String amount = payType == 1 && !TextUtils.isEmpty(downPayment) ? downPayment : totalAmount;
        // The currency sign and amount are formatted into a string resource and rendered with
        // Html.fromHtml, so that resource may carry markup.
        tvMoneyAll.setText(Html.fromHtml(String.format(
                getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                getString(R.string.monetary_unit) + amount)));
    }

    /**
     * Only the two pay type buttons are handled; any other view id does nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btnPreSelect) {
            choosePayType(1);
        } else if (v.getId() == R.id.btnFinishSelect) {
            choosePayType(2);
        }
    }

    public void rlAddressClick() {
    }

    /**
     * Picking an existing address redraws it through the callback; adding a new one returns later
     * as a BuyStepBus ADDRESSID event.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rlAddress:
                BuyStep1Activity.chooseAddress(context, application.getToken(), a -> {
                    address = a;
                    showAddress();
                });
                break;
            case R.id.llRP:
                // The dialog gets the live coupon lists; the chosen coupon returns as a BuyStepBus
                // COUPON event.
                BuyStep1Activity.showCouponDialog(context, commitBean.couponIdList, usableCouponVoList, disableCouponVoList);
                break;
            case R.id.ivPhoneEdit:
                rlPhoneShow.setVisibility(View.GONE);
                rlPhoneEdit.setVisibility(View.VISIBLE);
                // The edit box starts out holding the number currently shown.
                etPhoneEdit.setText(tvPhoneContent.getText());
                break;
            case R.id.btnSavePhone:
                // The new number is kept only when CommonUtil.isMobile accepts it; otherwise a
                // toast shows and the edit row stays open.
                if (CommonUtil.isMobile(etPhoneEdit.getText().toString())) {
                    tvPhoneContent.setText(etPhoneEdit.getText().toString());
                    rlPhoneShow.setVisibility(View.VISIBLE);
                    rlPhoneEdit.setVisibility(View.GONE);
                } else {
                    TToast.showShort(context, getString(R.string.phone_format_error));
                }
                break;
            case R.id.btnCommitOrder:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the address the member has just added (AddAddressDialog).
     */
    private void loadAddress(final int wanted) {
        // Reloads the member's addresses and takes the one whose id equals wanted; if none matches
        // or the list cannot be read, the current address stays and is redrawn.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_ADDRESS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                List<BuyStep1Activity.BuyAddress> list = JsonUtil.toBean(result, "addressList",
                        new TypeToken<ArrayList<BuyStep1Activity.BuyAddress>>() {
                        }.getType());
                if (list != null) {
                    for (BuyStep1Activity.BuyAddress a : list) {
                        // Later matches overwrite earlier ones, so with duplicate ids the last one
                        // wins.
                        if (a.addressId == wanted) {
                            address = a;
                        }
                    }
                }
                showAddress();
            }
        }, params);
    }

    private void commit() {
        // Checks run in order, address then phone; the first failure shows a toast and stops the
        // submit.
        if (commitBean.addressId == 0) {
            TToast.showShort(context, "请添加收货地址");
            return;
        }
        // The number comes from the shown text, so a number typed in the edit box but not saved is
        // not used.
        commitBean.mobile = tvPhoneContent.getText().toString();
        if (!CommonUtil.isMobile(commitBean.mobile)) {
            TToast.showShort(context, getString(R.string.phone_format_error));
            return;
        }
        // Relies on messageViews having an entry for every storeList index; showStores adds one of
        // each per store.
        for (int i = 0; i < commitBean.storeList.size(); i++) {
            commitBean.storeList.get(i).receiverMessage = messageViews.get(i).getText().toString();
        }
        // Only a successful reply is handled here; its payId goes straight to the payment helper.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_BOOK_STEP2, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                new OrderPayHelper(BuyBookStep1Activity.this).showPayment(JsonUtil.toInteger(result, "payId"), true, "buystep");
            }
        }, params());
    }

    private HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        // The whole commitBean goes as JSON in one buyData field, so a field added to
        // BookCommitBean is sent with every request.
        params.put("buyData", new Gson().toJson(commitBean));
        return params;
    }

    /**
     * 全款金额（含所选优惠券）和可用优惠券，如 BuyStep1Activity.refresh
     */
    private void refresh() {
        // Two requests go out together; their replies can arrive in either order, and each updates
        // only its own views.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_CALC, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // payAmount replaces totalAmount, then choosePayType redraws with the current pay
                // type, so with type 1 the deposit is still what is shown.
                totalAmount = JsonUtil.toString(result, "payAmount");
                choosePayType(commitBean.payType);
            }
        }, params());
        BuyStep1Activity.requestCouponList(context, params(), commitBean.couponIdList, usableCouponVoList, disableCouponVoList, tvCouponNum, tvRPName);
    }

    /**
     * 优惠券选择（OrderCouponDialog）和新增地址（AddAddressDialog）
     */
    public void onEventMainThread(BuyStepBus buyStepBus) {
        // After a coupon pick, the amounts and the coupon list are requested again.
        if (BuyStepBus.COUPON.equals(buyStepBus.getMsg())) {
            BuyStep1Activity.takeCoupon(commitBean.couponIdList, (Integer) buyStepBus.getObj());
            refresh();
        } else if (BuyStepBus.ADDRESSID.equals(buyStepBus.getMsg())) {
            // The new address id is looked up in a freshly loaded address list before it is shown.
            loadAddress((Integer) buyStepBus.getObj());
        }
    }
}
