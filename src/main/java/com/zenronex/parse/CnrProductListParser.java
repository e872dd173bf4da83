/*
 * Parses a product-list JSON response into a CnrProductListBean. Module "105031" from page
 * configuration "105000" fills three views, pictext, box and large, from the same
 * "productlist_pictext" array through getItemValue, while the other listed module ids read
 * nothing. The "list_filter" array is read whenever present, independent of the configuration. At
 * the end box is pointed at the pictext items when it has none of its own.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrBasePageBean;
import com.zenronex.bean.CnrImageBean;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.bean.CnrValuesBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.ActivityModel;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CnrProductListParser implements IParser {

    @Override
    public Object parse(Application app, String sVal) throws JSONException,
            ServerCustomException, MyException {
        CnrBasePageBean mBasePageBean = ActivityModel
                .getPageConfig(app, "105000");
        CnrProductListBean productListBean = new CnrProductListBean();
        // An empty, null or "null" body returns an empty bean at once, before any JSON parsing;
        // the page configuration is still loaded first.
        if (sVal == null || "".equals(sVal) || "null".equals(sVal)) {
            return productListBean;
        }
        sVal = sVal.trim();
        JSONObject jsonObject;

        jsonObject = new JSONObject(sVal);
        for (String[] modules : mBasePageBean.modulesId) {
            String modelId = modules[0];

            // These module ids are recognised but read nothing from the response.
            if (modelId.equals("105011")) {
            } else if (modelId.equals("105021")) {
            } else if (modelId.equals("105022")) {
            } else if (modelId.equals("105031")) {
                // productlist_pictext fills the pictext, box and large lists
                JSONArray jsonArrayPicText = jsonObject.optJSONArray("productlist_pictext");
                productListBean.pictext = productListBean.new ProductListPictext();
                productListBean.box = productListBean.new ProductListBox();
                productListBean.large = productListBean.new ProductListLarge();

                // The three view objects exist even without the array; only their item arrays
                // depend on it.
                if (jsonArrayPicText != null) {
                    int size = jsonArrayPicText.length();
                    productListBean.pictext.createObject(size);
                    productListBean.box.createObject(size);
                    productListBean.large.createObject(size);

                    // Only the first element is checked; when it is an object, getItemValue casts
                    // every element to one, and an empty array (opt(0) is null) fills nothing.
                    if (jsonArrayPicText.opt(0) instanceof JSONObject) {
                        getItemValue(productListBean.pictext.list, jsonArrayPicText);
                        getItemValue(productListBean.box.list, jsonArrayPicText);
                        getItemValue(productListBean.large.list, jsonArrayPicText);
                    }
                    // pagecount is read only when the product array is present.
                    productListBean.pagecount = jsonObject.optString("pagecount");
                }
            } else if (modelId.equals("105041")) {
            }
        }
        if (jsonObject.has("list_filter")) {

            JSONArray jsonArrayFilter = jsonObject.getJSONArray("list_filter");

            int size = jsonArrayFilter.length();
            productListBean.listFilter2 = productListBean.new ListFilter();
            productListBean.listFilter2.createObject(size);

            JSONObject item;
            JSONArray value;
            for (int i = 0; i < jsonArrayFilter.length(); i++) {
                // Each filter entry is cast to JSONObject, so entries must be objects; its "title"
                // becomes the name and each "value" element becomes a CnrValuesBean with id and
                // text.
                item = (JSONObject) jsonArrayFilter.opt(i);
                productListBean.listFilter2.list[i].key = item.optString("key");
                productListBean.listFilter2.list[i].name = item.optString("title");
                value = item.optJSONArray("value");
                if (value != null) {
                    int valueLength = value.length();
                    productListBean.listFilter2.list[i].values = new ArrayList<CnrValuesBean>();
                    for (int q = 0; q < value.length(); q++) {
                        JSONObject item1 = (JSONObject) value.opt(q);
                        CnrValuesBean v = new CnrValuesBean();
                        productListBean.listFilter2.list[i].values.add(v);
                        v.setId(item1.optString("id"));
                        v.setText(item1.optString("text"));
                    }
                }
            }
            productListBean.listFilter2.newList();
        }

        // When box has no items of its own it shares the pictext array object, so changes to one
        // view's items show in the other.
        if (productListBean.box.list == null && productListBean.pictext.list != null) {
            productListBean.box.list = productListBean.pictext.list;
        }

        return productListBean;
    }

    /**
     * Copies each JSON item into the slot with the same index, so list needs at least
     * jsonArray.length() slots; each pic field gets a new CnrImageBean holding its URL, and a
     * missing price1 or price2 yields "" for both its name and value.
     */
    private void getItemValue(
            CnrProductListBean.ProductListItemBean list[], JSONArray jsonArray) {
        JSONObject item;
        JSONObject jsonObjectPrice1 = null;
        JSONObject jsonObjectPrice2 = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            item = (JSONObject) jsonArray.opt(i);
            list[i].id = item.optString("id");
            list[i].name = item.optString("name");
            list[i].pic = new CnrImageBean();
            list[i].pic.setImageUrl(item.optString("pic"));
            list[i].pic2 = new CnrImageBean();
            list[i].pic2.setImageUrl(item.optString("pic2"));
            list[i].pic1 = new CnrImageBean();
            list[i].pic1.setImageUrl(item.optString("pic1"));
            list[i].recommend = item.optString("recommend");
            jsonObjectPrice1 = item.optJSONObject("price1");
            if (jsonObjectPrice1 == null) {
                jsonObjectPrice1 = new JSONObject();
            }
            list[i].price1Name = jsonObjectPrice1.optString("name");
            list[i].price1Value = jsonObjectPrice1.optString("value");
            jsonObjectPrice2 = item.optJSONObject("price2");
            if (jsonObjectPrice2 == null) {
                jsonObjectPrice2 = new JSONObject();
            }
            list[i].price2Name = jsonObjectPrice2.optString("name");
            list[i].price2Value = jsonObjectPrice2.optString("value");
        }
    }

}
