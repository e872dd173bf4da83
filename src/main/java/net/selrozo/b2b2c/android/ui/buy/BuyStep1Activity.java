/*
 * Runs the order confirmation screen: onCreate reads the step-one reply from the "data" extra, and
 * group, bargain and bundling ids from other extras, into commitBean, then draws the address and
 * one block per store before calling refresh. refresh rebuilds commitBean.storeList from the
 * stores, message boxes, chosen shop vouchers, payment type and ID card and sends it to the calc
 * and coupon-list urls; each change of address, coupon, shop voucher or payment type goes through
 * it again. Coupon, voucher and new-address choices come back from dialogs as BuyStepBus events in
 * onEventMainThread. The static helpers and the nested data classes are also used by
 * BuyBookStep1Activity.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.bean.CouponListVo;
import net.selrozo.b2b2c.android.bean.VoucherVo;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.OrderCouponDialog;
import net.selrozo.b2b2c.android.custom.dialog.OrderVouchersDialog;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.order.OrderPayHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.AddAddressDialog;

/**
 * 购物第一步：确认订单。"data" 是确认订单请求（/member/buy/step1）返回的内容：收货地址、按店铺分组的商品。
 * 每次改地址或优惠券都重新计算金额；提交后在线支付的订单进入支付，货到付款的进入订单列表。
 */
public class BuyStep1Activity extends BaseActivity {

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
    LinearLayout llAddress;
    LinearLayout llStoreData;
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
    TextView tvGoodsmount;
    TextView tvFreight;
    TextView tvDiscountStores;
    TextView tvMallPreferential;
    TextView tvCouponNum;
    ImageView ivHint;
    ImageView ivClose;
    RelativeLayout rlOrderHint;
    TextView tvTaxes;
    RelativeLayout rlTaxes;
    TextView tvIDCard;
    ImageView ivIDCardEdit;
    TextView tvIDCardContent;
    RelativeLayout rlIDCardShow;
    TextView btnSaveIDCard;
    EditText etIDCardEdit;
    RelativeLayout rlIDCardEdit;
    LinearLayout llIDCard;
    ScrollView svBuyStep;
    TextView tvAddressWarning;
    ImageView ivShowOnpayID;
    RelativeLayout rlDiscountStores;
    RelativeLayout rlDiscountMarket;
    View view;

    /**
     * 收货地址
     */
    static class BuyAddress {
        /**
         * 0 counts as no address in showAddress.
         */
        int addressId;
        String realName;
        String mobPhone;
        String areaInfo;
        String address;
        /**
         * 1 marks the default address, which shows the 默认 tag.
         */
        int isDefault;
    }

    /**
     * 一个店铺的商品
     */
    static class BuyStore {
        int storeId;
        String storeName;
        /**
         * Subtotal from the reply, shown as is in the store block.
         */
        BigDecimal buyItemAmount;
        List<BuyGoods> buyGoodsItemVoList;
        /**
         * Shop vouchers the store offers; with a null or empty list no voucher row is added for
         * the store.
         */
        List<VoucherVo> voucherVoList;
        /** 店铺券选择（OrderVouchersDialog）写入的 voucherId */
        transient BuyStepPrice buyStepPrice = new BuyStepPrice();
    }

    static class BuyGoods {
        int goodsId;
        int cartId;
        int buyNum;
        /**
         * commonId groups rows under one goods header in bindSpuData and is the id used to open
         * the goods page.
         */
        int commonId;
        String imageSrc;
        String goodsName;
        String goodsFullSpecs;
        /**
         * Multiplied by buyNum for the row total, e.g. 12.50 x 3 gives 37.50.
         */
        BigDecimal goodsPrice;
    }

    /**
     * 提交给计算、优惠券和下单请求的 buyData
     */
    static class CommitBean {
        /**
         * 0 while no address is chosen; showAddress is the only writer.
         */
        int addressId;
        /**
         * isCart comes from the reply; the group, bargain and bundling ids come from intent extras
         * and default to 0 when absent.
         */
        int isCart;
        int isGroup;
        int groupId;
        int goId;
        int isExistBundling;
        int bargainOpenId;
        /**
         * Either "online" or "offline": refresh sets it from the radio button, and the step-two
         * reply handling checks it.
         */
        String paymentTypeCode = "online";
        /**
         * Starts as an empty string rather than null, so Gson writes the key even before refresh
         * copies in the shown ID card text.
         */
        String idCard = "";
        /**
         * At most one id, see takeCoupon; index 0 is the selected coupon.
         */
        List<Integer> couponIdList = new ArrayList<>();
        /**
         * Rebuilt by refresh in stores order, which is also the order of messageViews.
         */
        List<StoreItem> storeList = new ArrayList<>();
    }

    static class StoreItem {
        int storeId;
        /**
         * Copied from the store's buyStepPrice on each refresh.
         */
        int voucherId;
        /**
         * Defaults to an empty string so an untouched store sends "" rather than null.
         */
        String receiverMessage = "";
        List<GoodsItem> goodsList = new ArrayList<>();
    }

    static class GoodsItem {
        int goodsId;
        int cartId;
        int buyNum;
    }

    private String data;
    private BuyAddress address;
    /**
     * Keeps the empty list when the reply has no readable buyStoreVoList.
     */
    private List<BuyStore> stores = new ArrayList<>();
    private final CommitBean commitBean = new CommitBean();
    /**
     * One EditText per store block, in stores order; bindStoreData clears and refills it together
     * with the views.
     */
    private final List<EditText> messageViews = new ArrayList<>();
    /** 正在选店铺券的店铺 */
    private BuyStore voucherStore;
    /**
     * Filled by requestCouponList and passed to the coupon dialog by reference, so the dialog sees
     * the latest content.
     */
    private final List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();
    private final List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_buy_step1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("确认订单");
        // Missing int extras below read as 0, the no-group, no-bargain default.
        data = getIntent().getStringExtra("data");
        commitBean.isGroup = getIntent().getIntExtra("isGroup", 0);
        commitBean.groupId = getIntent().getIntExtra("groupId", 0);
        commitBean.goId = getIntent().getIntExtra("goId", 0);
        commitBean.isExistBundling = getIntent().getIntExtra("isExistBundling", 0);
        commitBean.bargainOpenId = getIntent().getIntExtra("bargainOpenId", 0);
        commitBean.isCart = JsonUtil.toInteger(data, "isCart");
        List<BuyStore> list = JsonUtil.toBean(data, "buyStoreVoList", new TypeToken<ArrayList<BuyStore>>() {
        }.getType());
        if (list != null) {
            stores = list;
        }
        address = JsonUtil.toBean(data, "address", new TypeToken<BuyAddress>() {
        }.getType());
        // needIdCard 1 shows the ID card block, and commitOrder then refuses to submit without a
        // card number.
        boolean needIdCard = JsonUtil.toInteger(data, "needIdCard") == 1;
        llIDCard.setVisibility(needIdCard ? View.VISIBLE : View.GONE);
        // The saved-card row stays hidden until btnSaveIDCard accepts a number.
        rlIDCardShow.setVisibility(View.GONE);
        // The taxes row is hidden here and no other code in this class shows it.
        rlTaxes.setVisibility(View.GONE);
        tvNoGoodsWarning.setVisibility(View.GONE);
        // Online payment is the starting choice, matching commitBean's "online" default.
        ifshowOnpayID.setChecked(true);
        tvShowOnpayID.setText("在线支付");
        showAddress();
        bindStoreData();
        // refresh runs after bindStoreData so the message boxes it reads already exist.
        refresh();
    }

    private void showAddress() {
        // With no address or id 0, the add hint shows, the texts are cleared and addressId goes to
        // 0, which blocks commitOrder and keeps the commit button disabled after the next calc.
        if (address == null || address.addressId == 0) {
            rlNoAddressHint.setVisibility(View.VISIBLE);
            rlAddressInfo.setVisibility(View.GONE);
            tvAddressWarning.setVisibility(View.VISIBLE);
            tvAddressWarning.setText("请添加收货地址");
            tvAddressMemberName.setText("");
            tvAddressMemberArea.setText("");
            tvDef.setVisibility(View.GONE);
            commitBean.addressId = 0;
            return;
        }
        rlNoAddressHint.setVisibility(View.GONE);
        rlAddressInfo.setVisibility(View.VISIBLE);
        tvAddressWarning.setVisibility(View.GONE);
        tvAddressMemberName.setText(address.realName + "  " + address.mobPhone);
        tvAddressMemberArea.setText(address.areaInfo + " " + address.address);
        tvDef.setVisibility(address.isDefault == 1 ? View.VISIBLE : View.GONE);
        tvDef.setText("默认");
        // Written last, after the views, so buyData carries the address now on screen.
        commitBean.addressId = address.addressId;
    }

    /**
     * 每个店铺一块：店名、商品、店铺优惠（有店铺券时）、留言、小计
     */
    private void bindStoreData() {
        // Views and messageViews are cleared together so their indexes keep matching stores.
        llStoreData.removeAllViews();
        messageViews.clear();
        // 10dp in pixels, used as the voucher row's top and bottom padding.
        int padding = CommonUtil.dip2px(context, 10);
        for (BuyStore store : stores) {
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            holder.setText(R.id.tvStoreName, store.storeName);
            bindSpuData(context, (LinearLayout) holder.getView(R.id.llSpu), store.buyGoodsItemVoList);
            holder.setVisible(R.id.rlDeliveryTime, false);
            holder.setVisible(R.id.rlFee, false);
            // The voucher row is added only when the store offers at least one shop voucher.
            if (store.voucherVoList != null && !store.voucherVoList.isEmpty()) {
                final BuyStore s = store;
                TextView voucher = new TextView(context);
                // The store object is the view's tag, so onEventMainThread can find this TextView
                // again with findViewWithTag(voucherStore).
                voucher.setTag(s);
                voucher.setText(voucherText(s));
                voucher.setTextColor(0xFF333333);
                voucher.setPadding(0, padding, 0, padding);
                voucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which store's voucher is being chosen; the VOUCHER event reads
                        // it later.
                        voucherStore = s;
                        List<VoucherVoSelectBean> usable = new ArrayList<>();
                        for (VoucherVo vo : s.voucherVoList) {
                            VoucherVoSelectBean select = new VoucherVoSelectBean();
                            select.setVoucherVo(vo);
                            // Marks the voucher whose id equals the one in the store's
                            // buyStepPrice, so reopening the dialog shows the current choice.
                            select.setSelected(vo.getVoucherId() == s.buyStepPrice.getVoucherId());
                            usable.add(select);
                        }
                        // The dialog gets the store's own buyStepPrice object, where the chosen
                        // voucherId is written.
                        OrderVouchersDialog dialog = new OrderVouchersDialog(context, s.storeName, s.buyStepPrice);
                        dialog.show();
                        dialog.setUsbableVoucherVolist(usable);
                    }
                });
                ((RelativeLayout) holder.getView(R.id.rlStoreDiscount)).addView(voucher);
            }
            EditText message = holder.getView(R.id.etStoreMsg);
            message.setHint("选填：给商家留言");
            messageViews.add(message);
            // The subtotal is the store's buyItemAmount from the reply, not a sum of the rows.
            holder.setText(R.id.tvStoreAll, "小计：" + monetary() + ShopHelper.getPriceString(store.buyItemAmount));
            llStoreData.addView(holder.getCustomView());
        }
    }

    /**
     * 商品：同一商品（commonId）一行图片和名称，其下每个规格一行规格、数量、单价和金额，如 BuyChainDataHelper
     */
    static void bindSpuData(final Context context, LinearLayout llSpu, List<BuyGoods> buyGoodsList) {
        // llSkuItem is the spec container under the current goods header, and commonId is that
        // header's goods id.
        LinearLayout llSkuItem = null;
        int commonId = 0;
        // A null goods list draws nothing.
        for (final BuyGoods goods : buyGoodsList == null ? new ArrayList<BuyGoods>() : buyGoodsList) {
            // A new header is made for the first goods and whenever commonId changes; only
            // neighbours are grouped, so commonIds 5, 5, 7, 5 give three headers (5, 7, 5).
            if (llSkuItem == null || goods.commonId != commonId) {
                AddViewHolder addViewHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_spu_item);
                addViewHolder.setImage(R.id.ivSpuImage, goods.imageSrc)
                        .setText(R.id.tvSpuName, goods.goodsName);
                // The listener captures the first goods of the group and opens that goods page
                // from both the image and the name.
                View.OnClickListener openGoods = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopHelper.gotoGoodDetailsActivity(context, goods.commonId);
                    }
                };
                addViewHolder.setOnClickListener(R.id.ivSpuImage, openGoods).setOnClickListener(R.id.tvSpuName, openGoods);
                llSkuItem = addViewHolder.getView(R.id.llSkuItem);
                commonId = goods.commonId;
                llSpu.addView(addViewHolder.getCustomView());
            }
            AddViewHolder skuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_sku_item);
            // Empty specs fall back to a string resource; the row total is price times buyNum,
            // e.g. 12.50 x 3 gives 37.50.
            skuHolder.setText(R.id.tvSkuSpec, TextUtils.isEmpty(goods.goodsFullSpecs)
                    ? context.getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper22)
                    : goods.goodsFullSpecs).setText(R.id.tvSkuNum, "x" + goods.buyNum)
                    .setText(R.id.tvSkuPrice, context.getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper23) + ShopHelper.getPriceStringUnit(goods.goodsPrice))
                    .setText(R.id.tvAllPrice, ShopHelper.getPriceStringUnit(goods.goodsPrice.multiply(new BigDecimal(goods.buyNum))));
            // Each spec row goes under the latest header, which the check above ensures is never
            // null here.
            llSkuItem.addView(skuHolder.getCustomView());
        }
    }

    /**
     * 店铺优惠：选中的店铺券，未选时是可用张数
     */
    private String voucherText(BuyStore store) {
        // Returns the chosen voucher's title and amount when an offered voucher's id matches the
        // store's buyStepPrice; otherwise the offered count, so 3 vouchers with none chosen fill
        // num_usable with "3".
        for (VoucherVo vo : store.voucherVoList) {
            if (vo.getVoucherId() == store.buyStepPrice.getVoucherId()) {
                return "店铺优惠：" + vo.getVoucherTitle() + "  -" + monetary() + ShopHelper.getPriceString(vo.getPrice());
            }
        }
        return "店铺优惠：" + String.format(getString(R.string.num_usable), store.voucherVoList.size() + "");
    }

    private String monetary() {
        return getString(R.string.monetary_unit);
    }

    /**
     * Rebuilds buyData from the stores, messages, address and coupon, then asks for the amounts
     * and the usable coupons again.
     */
    private void refresh() {
        // storeList is rebuilt from scratch on each call, so no old voucher or message is left
        // behind.
        commitBean.storeList.clear();
        for (int i = 0; i < stores.size(); i++) {
            BuyStore store = stores.get(i);
            StoreItem item = new StoreItem();
            item.storeId = store.storeId;
            item.voucherId = store.buyStepPrice.getVoucherId();
            // Guards against a call before the message boxes exist; the message is then empty.
            item.receiverMessage = i < messageViews.size() ? messageViews.get(i).getText().toString() : "";
            if (store.buyGoodsItemVoList != null) {
                for (BuyGoods goods : store.buyGoodsItemVoList) {
                    GoodsItem g = new GoodsItem();
                    g.goodsId = goods.goodsId;
                    g.cartId = goods.cartId;
                    g.buyNum = goods.buyNum;
                    item.goodsList.add(g);
                }
            }
            commitBean.storeList.add(item);
        }
        // The payment code follows the offline radio button; any other state counts as online.
        commitBean.paymentTypeCode = ifshowOffpayID.isChecked() ? "offline" : "online";
        // The ID card is the shown text, which stays empty until a number is saved.
        commitBean.idCard = tvIDCardContent.getText().toString();
        // Each request builds its own params from the same commitBean state; the replies come back
        // asynchronously in any order.
        requestCalc();
        requestCouponList(context, params(), commitBean.couponIdList, usableCouponVoList, disableCouponVoList, tvCouponNum, tvRPName);
    }

    private HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        // commitBean is serialised anew on each call, so the params reflect its state at that
        // moment.
        params.put("buyData", new Gson().toJson(commitBean));
        return params;
    }

    /**
     * 计算订单金额
     */
    private void requestCalc() {
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_CALC, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // Amounts are read as strings and shown as sent, after the currency sign.
                String goodsAmount = JsonUtil.toString(result, "buyGoodsItemAmount");
                String freight = JsonUtil.toString(result, "freightAmount");
                String storeDiscount = JsonUtil.toString(result, "storeTotalDiscountAmount");
                String platDiscount = JsonUtil.toString(result, "platTotalDiscountAmount");
                String payAmount = JsonUtil.toString(result, "payAmount");
                tvGoodsmount.setText(monetary() + goodsAmount);
                tvFreight.setText("+" + monetary() + freight);
                tvDiscountStores.setText("-" + monetary() + storeDiscount);
                tvMallPreferential.setText("-" + monetary() + platDiscount);
                // The store discount row shows only for an amount above zero, so "0.00" hides it
                // and "5.00" shows it.
                rlDiscountStores.setVisibility(new BigDecimal(storeDiscount).signum() > 0 ? View.VISIBLE : View.GONE);
                tvMoneyAll.setText(Html.fromHtml(String.format(
                        getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                        monetary() + payAmount)));
                // Each calc reply enables the button only when an address is set, so it stays off
                // while addressId is 0.
                btnCommitOrder.setEnabled(commitBean.addressId > 0);
            }
        }, params());
    }

    /**
     * 可用优惠券：数出可用张数，选中的显示其金额（预定确认订单同用）
     */
    static void requestCouponList(final Context context, HashMap<String, String> params, final List<Integer> couponIdList,
                                  final List<CouponListSelectBean> usableCouponVoList, final List<CouponListSelectBean> disableCouponVoList,
                                  final TextView tvCouponNum, final TextView tvRPName) {
        // The usable and disabled lists are cleared and refilled in place, so the references held
        // by the coupon dialog see the new content.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_COUPON_LIST, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                List<CouponListVo> couponList = JsonUtil.toBean(result, "couponList", new TypeToken<ArrayList<CouponListVo>>() {
                }.getType());
                usableCouponVoList.clear();
                disableCouponVoList.clear();
                if (couponList != null) {
                    for (CouponListVo vo : couponList) {
                        CouponListSelectBean select = new CouponListSelectBean();
                        select.setCouponListVo(vo);
                        // Every entry starts unselected; the choice lives in couponIdList instead.
                        select.setSelected(false);
                        select.setAbleUse(vo.isCouponIsAble());
                        (vo.isCouponIsAble() ? usableCouponVoList : disableCouponVoList).add(select);
                    }
                }
                // With a coupon chosen the count reads one selected, and tvRPName shows the amount
                // of the usable coupon whose id equals index 0; if none matches, tvRPName keeps
                // its old text.
                if (!couponIdList.isEmpty()) {
                    tvCouponNum.setText(String.format(context.getString(R.string.num_selected), "1"));
                    tvCouponNum.setVisibility(View.VISIBLE);
                    for (CouponListSelectBean select : usableCouponVoList) {
                        if (select.getCouponListVo().getCoupon().getCouponId() == couponIdList.get(0)) {
                            tvRPName.setText("-" + context.getString(R.string.monetary_unit) + ShopHelper.getPriceString(select.getCouponListVo().getCoupon().getCouponPrice()));
                        }
                    }
                } else {
                    // With no coupon chosen the count is hidden when none is usable, or else shows
                    // how many, e.g. 2 usable fill num_usable with "2"; tvRPName then shows the
                    // layout_buy_step1_view2 text.
                    if (usableCouponVoList.isEmpty()) {
                        tvCouponNum.setVisibility(View.GONE);
                    } else {
                        tvCouponNum.setText(String.format(context.getString(R.string.num_usable), usableCouponVoList.size() + ""));
                        tvCouponNum.setVisibility(View.VISIBLE);
                    }
                    tvRPName.setText(context.getString(R.string.layout_buy_step1_view2));
                }
            }
        }, params);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llAddress:
                // Picking an existing address redraws it and recalculates; a newly added one
                // returns later as an ADDRESSID event.
                chooseAddress(context, application.getToken(), a -> {
                    address = a;
                    showAddress();
                    refresh();
                });
                break;
            case R.id.llRP:
                showCouponDialog(context, commitBean.couponIdList, usableCouponVoList, disableCouponVoList);
                break;
            case R.id.llShowOnpayID:
                // Tapping the row flips between online and offline and recalculates, because the
                // payment type is part of buyData.
                if (ifshowOnpayID.isChecked()) {
                    ifshowOffpayID.setChecked(true);
                    tvShowOnpayID.setText("货到付款");
                } else {
                    ifshowOnpayID.setChecked(true);
                    tvShowOnpayID.setText("在线支付");
                }
                refresh();
                break;
            case R.id.ivClose:
                rlOrderHint.setVisibility(View.GONE);
                break;
            case R.id.ivIDCardEdit:
                rlIDCardShow.setVisibility(View.GONE);
                rlIDCardEdit.setVisibility(View.VISIBLE);
                // The edit box starts out holding the number currently shown.
                etIDCardEdit.setText(tvIDCardContent.getText());
                break;
            case R.id.btnSaveIDCard:
                // Only a number accepted by CommonUtil.isIdNum is kept; otherwise a toast shows
                // and the edit row stays open.
                if (CommonUtil.isIdNum(etIDCardEdit.getText().toString())) {
                    tvIDCardContent.setText(etIDCardEdit.getText().toString());
                    rlIDCardShow.setVisibility(View.VISIBLE);
                    rlIDCardEdit.setVisibility(View.GONE);
                } else {
                    TToast.showShort(context, "身份证号格式不正确");
                }
                break;
            case R.id.btnCommitOrder:
                commitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 优惠券选择（预定确认订单同用），选中的由 BuyStepBus.COUPON 带回
     */
    static void showCouponDialog(Context context, List<Integer> couponIdList, List<CouponListSelectBean> usableCouponVoList,
                                 List<CouponListSelectBean> disableCouponVoList) {
        // The dialog opens on the chosen coupon id, or on UNCHECKED when none is chosen.
        OrderCouponDialog dialog = new OrderCouponDialog(context, couponIdList.isEmpty() ? OrderCouponDialog.UNCHECKED : couponIdList.get(0));
        dialog.show();
        dialog.setUsbableCouponVolist(usableCouponVoList);
        dialog.setDisableCouponVolist(disableCouponVoList);
    }

    /**
     * 所选优惠券（OrderCouponDialog 带回；UNCHECKED 为不用券）
     */
    static void takeCoupon(List<Integer> couponIdList, int couponId) {
        // Clearing first keeps at most one coupon, and UNCHECKED leaves the list empty, meaning no
        // coupon.
        couponIdList.clear();
        if (couponId != OrderCouponDialog.UNCHECKED) {
            couponIdList.add(couponId);
        }
    }

    /**
     * 选择收货地址：会员的地址列表，或新增一个（新增的地址由 BuyStepBus.ADDRESSID 带回）
     */
    static void chooseAddress(final Context context, String token, final java.util.function.Consumer<BuyAddress> chosen) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_ADDRESS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                final List<BuyAddress> list = JsonUtil.toBean(result, "addressList", new TypeToken<ArrayList<BuyAddress>>() {
                }.getType());
                // A failed parse gives an empty list, so the dialog then offers only the add
                // entry.
                final List<BuyAddress> addresses = list == null ? new ArrayList<BuyAddress>() : list;
                // One slot more than the addresses, for the trailing add entry: 2 addresses give 3
                // items, with index 2 the add entry.
                String[] items = new String[addresses.size() + 1];
                for (int i = 0; i < addresses.size(); i++) {
                    BuyAddress a = addresses.get(i);
                    items[i] = a.realName + " " + a.mobPhone + "\n" + a.areaInfo + " " + a.address;
                }
                items[addresses.size()] = "新增收货地址";
                new AlertDialog.Builder(context).setTitle("选择收货地址").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes below the address count pass that address to chosen; the last
                        // index opens AddAddressDialog, whose result does not go through chosen.
                        if (which < addresses.size()) {
                            chosen.accept(addresses.get(which));
                        } else {
                            new AddAddressDialog(context).show();
                        }
                    }
                }).show();
            }
        }, params);
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // Checks run in order, address then ID card; the first failure shows a toast and stops the
        // submit.
        if (commitBean.addressId == 0) {
            TToast.showShort(context, "请添加收货地址");
            return;
        }
        // The ID card is required only while its block is visible, which is when needIdCard was 1.
        if (llIDCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvIDCardContent.getText())) {
            TToast.showShort(context, "请填写收货人身份证号");
            return;
        }
        // Messages and the ID card are copied in right before sending, since they can change after
        // the last refresh.
        refreshCommitBean();
        // The button stays disabled during the request so a second tap cannot submit again; fail
        // enables it again.
        btnCommitOrder.setEnabled(false);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_STEP2, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                int payId = JsonUtil.toInteger(result, "payId");
                // Payment opens only for an online order with a positive payId; otherwise the
                // order list opens and this screen finishes.
                if ("online".equals(commitBean.paymentTypeCode) && payId > 0) {
                    new OrderPayHelper(BuyStep1Activity.this).showPayment(payId, true, "buystep");
                } else {
                    Intent intent = new Intent(context, OrderListActivity.class);
                    intent.putExtra(OrderListActivity.STATE, "");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void fail(String message) {
                // The base failure handling runs first, then the button is enabled so the member
                // can try again.
                super.fail(message);
                btnCommitOrder.setEnabled(true);
            }
        }, params());
    }

    private void refreshCommitBean() {
        // Stops at the shorter of the two lists, so a size mismatch cannot index past either.
        for (int i = 0; i < commitBean.storeList.size() && i < messageViews.size(); i++) {
            commitBean.storeList.get(i).receiverMessage = messageViews.get(i).getText().toString();
        }
        commitBean.idCard = tvIDCardContent.getText().toString();
    }

    /**
     * 优惠券选择（OrderCouponDialog）、店铺券选择（OrderVouchersDialog）和新增地址（AddAddressDialog）
     */
    public void onEventMainThread(BuyStepBus buyStepBus) {
        // Coupon: store the id and recalculate.
        if (BuyStepBus.COUPON.equals(buyStepBus.getMsg())) {
            takeCoupon(commitBean.couponIdList, (Integer) buyStepBus.getObj());
            refresh();
        } else if (BuyStepBus.VOUCHER.equals(buyStepBus.getMsg())) {
            ((TextView) llStoreData.findViewWithTag(voucherStore)).setText(voucherText(voucherStore));
            // After the store's voucher row is found by its tag and redrawn, refresh reads the
            // store's buyStepPrice, so the new voucherId goes into storeList and the calc.
            refresh();
        } else if (BuyStepBus.ADDRESSID.equals(buyStepBus.getMsg())) {
            // The new address id is matched against a freshly loaded address list; if it is
            // missing, the current address stays.
            int addressId = (Integer) buyStepBus.getObj();
            HashMap<String, String> params = new HashMap<>();
            params.put("token", application.getToken());
            final int wanted = addressId;
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_ADDRESS_LIST, new BeanCallback<String>() {
                @Override
                public void response(String result) {
                    List<BuyAddress> list = JsonUtil.toBean(result, "addressList", new TypeToken<ArrayList<BuyAddress>>() {
                    }.getType());
                    if (list != null) {
                        for (BuyAddress a : list) {
                            // Later matches overwrite earlier ones, so with duplicate ids the last
                            // one wins.
                            if (a.addressId == wanted) {
                                address = a;
                            }
                        }
                    }
                    // showAddress runs before refresh so the buyData it sends carries the new
                    // addressId.
                    showAddress();
                    refresh();
                }
            }, params);
        }
    }
}
