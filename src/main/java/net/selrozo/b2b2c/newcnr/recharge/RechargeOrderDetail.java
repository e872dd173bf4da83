/*
 * Shows one recharge order. onCreate reads the order id from the "KET_TAG" intent extra and posts
 * it, with the user token, to the order-detail endpoint. The asynchronous callback parses the
 * reply and fills the bound text and image views; only the first goods entry of the order is
 * displayed. The store id from the reply is kept in storeId, so the jump_store tap can open that
 * store's page. Until a valid id has arrived, that tap does nothing.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.bean.RechargeOrderDetailsBean;

import okhttp3.Call;

/**
 * 充值订单详情界面
 */
public class RechargeOrderDetail extends BaseActivity {
    TextView dealStatus;      //交易状态
    TextView mobile;      //手机号
    TextView storeName; //店铺名称
    TextView goodsName; //商品名称
    TextView realPrice; //充值面额
    TextView preferentialPrice; // 优惠
    TextView orderPrice; // 商品价格
    TextView orderSn; // 订单编号
    TextView createOrderTime; // 创建订单时间
    TextView finishPayTime; // 完成付款时间
    TextView orderComplete; // 订单完成时间
    ImageView goodsImage; // 商品图片
    TextView paymentType; //支付方式
    /**
     * -100 means no store id is known yet; onClick checks for it. It stays -100 if the reply never
     * arrives or its store id is not an integer.
     */
    private int storeId = -100;

    @Override
    protected void setView() {
        setContentView(R.layout.recharge_order_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("订单详情");
        setBtnMoreVisible(false);
        // A missing extra gives -1, which is still sent to the server as "-1".
        int orderId = getIntent().getIntExtra("KET_TAG", -1);
        getData(orderId);
    }

    private void getData(int orderId) {
        // The dialog is dismissed in response, fail and error alike, but not when the activity is
        // already destroyed by the time the callback runs.
        showLoadingDialog(context);
        Map<String, String> params = new HashMap<>();
        params.put("ordersId", orderId + "");
        params.put("token", application.getToken());
        OkHttpUtil
                .postAsyn(context, LXConstanUrl.CHARGE_ORDER_DETAIL, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        // The reply can arrive after the activity is gone. Returning here keeps
                        // the code from writing to views that may already be unbound.
                        if (isAcDestory()) {
                            return;
                        }
                        dissMissLoadingDialog();
                        // For an empty body the dialog is already closed, and every view keeps its
                        // layout default.
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        RechargeOrderDetailsBean rodBean = (RechargeOrderDetailsBean) JsonUtil.toBean(result, new TypeToken<RechargeOrderDetailsBean>() {
                        }.getType());

                        Log.e("0000000", new Gson().toJson(rodBean));

                        if (rodBean != null) {
                            RechargeOrderDetailsBean.OrdersVoBean ordersVo = rodBean.getOrdersVo();
                            if (ordersVo != null) {
                                dealStatus.setText(ordersVo.getOrdersStateName());
                                mobile.setText(String.format("电话   %s", ordersVo.getReceiverPhone()));
                                storeName.setText(ordersVo.getStoreName());
                                // A null, empty or non-numeric store id throws here and is
                                // ignored. storeId then keeps its previous value (-100 on first
                                // load), so jump_store stays inert.
                                try {
                                    storeId = Integer.parseInt(ordersVo.getStoreId());
                                } catch (Exception e) {
                                }
                                List<RechargeOrderDetailsBean.OrdersVoBean.OrdersGoodsVoListBean> goodsList = ordersVo.getOrdersGoodsVoList();
                                // Only the first entry is read. An order with three goods shows
                                // just goods 0, and an empty list leaves the goods views
                                // untouched.
                                if (goodsList != null && goodsList.size() > 0) {
                                    RechargeOrderDetailsBean.OrdersVoBean.OrdersGoodsVoListBean goods = goodsList.get(0);
                                    if (goods != null) {
                                        goodsName.setText(goods.getGoodsName());
                                        orderPrice.setText(String.format("¥%s", goods.getGoodsPrice()));
                                        // The discount view gets the same text as the price view,
                                        // so a goods price of 30 shows "¥30" in both.
                                        preferentialPrice.setText(orderPrice.getText().toString());
                                        // The image is requested only for a non-empty URL;
                                        // otherwise the ImageView keeps whatever the layout gives
                                        // it.
                                        if (!TextUtils.isEmpty(goods.getImageSrc())) {
                                            Glide.with(context).load(goods.getImageSrc()).fitCenter().into(goodsImage);
                                        }
                                        realPrice.setText(String.format("充值面额：%s元", goods.getRechargeDeno()));
                                    }
                                }
                                // Each optional line below is hidden when its value is null or
                                // empty and shown otherwise. For example, an order with no payment
                                // time hides finishPayTime while the other lines still appear.
                                if (TextUtils.isEmpty(ordersVo.getOrdersSnStr())) {
                                    orderSn.setVisibility(View.GONE);
                                } else {
                                    orderSn.setVisibility(View.VISIBLE);
                                    orderSn.setText(String.format("订单编号：%s", ordersVo.getOrdersSnStr()));
                                }
                                if (TextUtils.isEmpty(ordersVo.getCreateTime())) {
                                    createOrderTime.setVisibility(View.GONE);
                                } else {
                                    createOrderTime.setVisibility(View.VISIBLE);
                                    createOrderTime.setText(String.format("生成订单：%s", ordersVo.getCreateTime()));
                                }
                                if (TextUtils.isEmpty(ordersVo.getPaymentTime())) {
                                    finishPayTime.setVisibility(View.GONE);
                                } else {
                                    finishPayTime.setVisibility(View.VISIBLE);
                                    finishPayTime.setText(String.format("完成付款：%s", ordersVo.getPaymentTime()));
                                }
                                if (TextUtils.isEmpty(ordersVo.getFinishTime())) {
                                    orderComplete.setVisibility(View.GONE);
                                } else {
                                    orderComplete.setVisibility(View.VISIBLE);
                                    orderComplete.setText(String.format("订单完成：%s", ordersVo.getFinishTime()));
                                }
                                paymentType.setText(ordersVo.getPaymentName());
                            }
                        }
                    }

                    @Override
                    public void fail(String error) {
                        // The base callback runs first, then the dialog is closed unless the
                        // activity has been destroyed.
                        super.fail(error);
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
                }, params);
    }

    /**
     * The binding class attaches this to both jump_store and jump_store_1; the two are told apart
     * by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jump_store:
                if (storeId == -100) {
                    return;
                }
                Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
                // The store page receives the id as an int extra under "storeId".
                intent.putExtra("storeId", storeId);
                context.startActivity(intent);
                break;
            case R.id.jump_store_1:
                // Unlike jump_store, this tap does not depend on storeId. It always opens
                // RechargeActivity.
                startActivity(new Intent(context, RechargeActivity.class));
                break;
        }
    }
}
