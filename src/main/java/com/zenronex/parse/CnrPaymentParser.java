/*
 * Turns a checkout JSON response into a CnrPaymentBean, reading only the sections whose module ids
 * appear in the page configuration loaded for "107000". The payment-type, coupon-card and product
 * lists are created empty before any JSON is read, so callers get those lists even for an error
 * response or an absent section. The consignee and statistics objects stay unset unless their data
 * arrives. An error response sets only errorText; otherwise the configured modules are walked in
 * order and each recognised id copies one top-level key into the bean.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrBasePageBean;
import com.zenronex.bean.CnrCouponsCardBean;
import com.zenronex.bean.CnrPaymentBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.ActivityModel;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CnrPaymentParser implements IParser {
    /**
     * Holds the bean of the most recent parse; each call replaces it at its first line and returns
     * that same object, so a parser instance carries state from one call to the next.
     */
    private CnrPaymentBean paymentBean = null;

    @Override
    public Object parse(Application app, String sVal) throws JSONException, ServerCustomException, MyException {
        paymentBean = new CnrPaymentBean();
        paymentBean.paymentTypeList = new ArrayList<CnrPaymentBean.PaymentPaymentType>();
        paymentBean.couponsCardList = new ArrayList<CnrCouponsCardBean>();
        paymentBean.productList = new ArrayList<CnrPaymentBean.PaymentProduct>();
        // The page configuration decides which sections get parsed: each entry of modulesId
        // carries a module id at index 0, and an id that matches none of the branches below is
        // skipped.
        CnrBasePageBean mBasePageBean = ActivityModel
                .getPageConfig(app, "107000");
        JSONObject jsonObj = new JSONObject(sVal);


        // Enters the error branch only when "response" is exactly "error"; optString yields "" for
        // a missing key, so a response without that key is parsed as a normal checkout.
        if (!(jsonObj.optString("response") == null || !jsonObj.optString("response").equals("error"))) {
            JSONObject errorObj = jsonObj.optJSONObject("error");
            // With an "error" object its "text" becomes the message ("" if it has none); without
            // one the message is the literal "error".
            paymentBean.errorText = errorObj != null ? errorObj.optString("text") : "error";
        } else {
            paymentBean.invoicetext = jsonObj.optString("invoicetext");
            // Modules are handled in config order; an id listed twice runs its branch twice, which
            // appends payment types and coupons again, while products are replaced because their
            // list is recreated.
            for (String[] modules : mBasePageBean.modulesId) {
                String modelId = modules[0];
                if (modelId.equals("107011")) {
                    // The instanceof check means a consignee value that is not an object, such as
                    // a string, is ignored instead of making getJSONObject throw.
                    if (jsonObj.has("checkout_consigneeinfo")
                            && jsonObj.get("checkout_consigneeinfo") instanceof JSONObject) {
                        JSONObject tempObj = jsonObj
                                .getJSONObject("checkout_consigneeinfo");
                        if (tempObj != null) {
                            paymentBean.consigneeinfo = paymentBean.new PaymentConsigneeinfo();
                            paymentBean.consigneeinfo.id = tempObj.optString("id");
                            paymentBean.consigneeinfo.name = tempObj
                                    .optString("name");
                            paymentBean.consigneeinfo.province = tempObj
                                    .optString("province");
                            paymentBean.consigneeinfo.city = tempObj
                                    .optString("city");
                            paymentBean.consigneeinfo.area = tempObj
                                    .optString("area");
                            paymentBean.consigneeinfo.detail = tempObj
                                    .optString("detail");
                            paymentBean.consigneeinfo.mobilephone = tempObj
                                    .optString("mobilephone");
                        }
                    }
                } else if (modelId.equals("107021")) {
                    // Only presence is checked here; if the value is not an array, getJSONArray
                    // throws JSONException out of parse.
                    if (jsonObj.has("checkout_payway")) {
                        JSONArray tempArray = jsonObj
                                .getJSONArray("checkout_payway");
                        int length = tempArray.length();
                        CnrPaymentBean.PaymentPaymentType paymentPaymentType = null;
                        for (int i = 0; i < length; i++) {
                            JSONObject tempObj = tempArray.getJSONObject(i);
                            // PaymentPaymentType and Group are inner classes, so each instance is
                            // created through the bean that will hold it.
                            paymentPaymentType = Objects.requireNonNull(paymentBean).new PaymentPaymentType();
                            paymentPaymentType.title = tempObj.optString("title");
                            JSONArray groupArray = new JSONArray();
                            groupArray = tempObj.optJSONArray("group");
                            // A payway entry without a "group" array is dropped entirely, because
                            // the add to paymentTypeList sits inside this check.
                            if (groupArray != null) {
                                int grouplength = groupArray.length();
                                paymentPaymentType.groupList = new ArrayList<CnrPaymentBean.Group>();
                                for (int j = 0; j < grouplength; j++) {
                                    JSONObject groupObj = new JSONObject();
                                    groupObj = groupArray.getJSONObject(j);
                                    if (groupObj != null) {
                                        CnrPaymentBean.Group group = Objects.requireNonNull(paymentBean).new Group();
                                        group.id = groupObj.optString("id");
                                        group.desc = groupObj.optString("desc");
                                        String isSelect = groupObj
                                                .optString("isSelect");
                                        // Only the text "true" marks the group as selected;
                                        // optString also turns a JSON boolean true into "true",
                                        // while "false", "1" or a missing key leave isSelect
                                        // untouched.
                                        if ("true".equals(isSelect)) {
                                            group.isSelect = true;
                                        }
                                        paymentPaymentType.groupList.add(group);
                                    }
                                }
                                paymentBean.paymentTypeList.add(paymentPaymentType);
                            }
                        }
                    }
                } else if (modelId.equals("107031")) {
                    if (jsonObj.has("checkout_couponcard")) {
                        // optJSONArray returns null when the value is not an array, so such a
                        // value adds no coupons rather than failing.
                        JSONArray tempArray = jsonObj
                                .optJSONArray("checkout_couponcard");
                        if (tempArray != null) {
                            int length = tempArray.length();
                            for (int i = 0; i < length; i++) {
                                // Each coupon element must be a JSON object; getJSONObject throws
                                // JSONException otherwise.
                                JSONObject tempObj = tempArray.getJSONObject(i);
                                CnrCouponsCardBean couponsCard = new CnrCouponsCardBean();
                                couponsCard.id = tempObj.optString("id");
                                couponsCard.name = tempObj.optString("name");
                                couponsCard.price = tempObj.optString("price");
                                couponsCard.desc = tempObj.optString("desc");
                                paymentBean.couponsCardList.add(couponsCard);
                            }
                        }
                    }

                } else if (modelId.equals("107041")) {
                    // Without the key, buycard keeps whatever value the bean already had.
                    if (jsonObj.has("buycard")) {
                        paymentBean.buycard = jsonObj.optString("buycard");
                    }
                } else if (modelId.equals("107051")) {
                    // Each of the five sub-objects is a name/value pair: "name" goes to the
                    // matching _laber field and "value" to the field beside it, e.g.
                    // {"name":"Total","value":"99"} under total_price sets totalprice_laber to
                    // "Total" and totalprice to "99".
                    JSONObject statistic = jsonObj
                            .optJSONObject("checkout_statistics");
                    if (statistic != null) {
                        paymentBean.statistics = paymentBean.new PaymentStatistics();
                        JSONObject tempObj = statistic
                                .optJSONObject("total_number");
                        paymentBean.statistics.totalnumber_laber = tempObj
                                .optString("name");
                        paymentBean.statistics.totalnumber = tempObj
                                .optString("value");
                        tempObj = statistic.optJSONObject("point");
                        paymentBean.statistics.point_laber = tempObj
                                .optString("name");
                        paymentBean.statistics.point = tempObj.optString("value");
                        tempObj = statistic.optJSONObject("price1");
                        paymentBean.statistics.price1_laber = tempObj
                                .optString("name");
                        paymentBean.statistics.price1 = tempObj.optString("value");
                        tempObj = statistic.optJSONObject("price2");
                        paymentBean.statistics.price2_laber = tempObj
                                .optString("name");
                        paymentBean.statistics.price2 = tempObj.optString("value");
                        tempObj = statistic.optJSONObject("total_price");
                        paymentBean.statistics.totalprice_laber = tempObj
                                .optString("name");
                        paymentBean.statistics.totalprice = tempObj
                                .optString("value");
                    }
                } else if (modelId.equals("107061")) {
                    // Unlike the other sections this key is read without a presence check, so a
                    // configuration listing 107061 needs checkout_productlist as an array in the
                    // response or parse fails with JSONException.
                    JSONArray tempArray = jsonObj
                            .getJSONArray("checkout_productlist");
                    int length = tempArray.length();
                    // A new list replaces the one created at the start, so products from an
                    // earlier pass of this module are discarded.
                    paymentBean.productList = new ArrayList<CnrPaymentBean.PaymentProduct>();
                    for (int i = 0; i < length; i++) {
                        CnrPaymentBean.PaymentProduct product = Objects.requireNonNull(paymentBean).new PaymentProduct();
                        JSONObject productlist = tempArray.getJSONObject(i);
                        product.name = productlist.optString("name");
                        JSONObject tempObj = productlist.optJSONObject("price1");
                        // A product without a price object reads from an empty JSONObject instead,
                        // so both its label and value become "".
                        if (tempObj == null) {
                            tempObj = new JSONObject();
                        }
                        product.price1_laber = tempObj.optString("name");
                        product.price1 = tempObj.optString("value");
                        tempObj = productlist.optJSONObject("price2");
                        if (tempObj == null) {
                            tempObj = new JSONObject();
                        }
                        product.price2_laber = tempObj.optString("name");
                        product.price2 = tempObj.optString("value");
                        String isGift = productlist.optString("isGift");
                        // Same rule as isSelect: only "true", from a string or a boolean, sets
                        // isGift.
                        if ("true".equals(isGift)) {
                            product.isGift = true;
                        }

                        product.productid = productlist.optString("productid");
                        product.number = productlist.optString("number");
                        product.size = productlist.optString("size");
                        product.color = productlist.optString("color");
                        product.pic = productlist.optString("pic");
                        product.store = productlist.optString("store");
                        paymentBean.productList.add(product);
                    }
                }

            }
        }

        // The returned object also stays in paymentBean until the next call.
        return paymentBean;
    }

}
