/*
 * Builds a CnrProductDetailBean from product-detail JSON, driven by the module list of page
 * configuration "106000": in each entry index 0 is an id and index 1 is the top-level JSON key to
 * read. The "product_banner" and "product_property" keys fill their own nested objects. Every
 * other key first copies the shared detail fields such as sizetable and the video data, and then
 * "product_multidesc" or "product_recommend" also fill their nested objects. Array sections are
 * copied into helper arrays prepared by the bean's create methods, with JSON element i going to
 * helper slot i.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrBasePageBean;
import com.zenronex.bean.CnrProductDetailBean;
import com.zenronex.bean.CnrProductDetailSkusBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.ActivityModel;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CnrProductDetailParser implements IParser {    //商品详情

    @Override
    public Object parse(Application app, String sVal) throws JSONException,
            ServerCustomException, MyException {
        JSONObject jsonObj = new JSONObject(sVal);
        CnrBasePageBean basePageBean = ActivityModel.getPageConfig(app, "106000");
        CnrProductDetailBean productDetailBean = new CnrProductDetailBean();

        // Entries whose id or key is null are skipped before any comparison, so the equals calls
        // below never run on a null key.
        for (String[] modules : basePageBean.modulesId) {
            if (modules[0] == null) {
                continue;
            }
            if (modules[1] == null) {
                continue;
            }
            if (modules[1].equals("product_banner")) {
                JSONArray temp_array = null;
                // The banner object is created before the array is checked, so a listed banner
                // module leaves a non-null productBanner even when its key is missing or not an
                // array.
                productDetailBean.productBanner = productDetailBean.new ProductBanner();
                temp_array = jsonObj.optJSONArray(modules[1]);

                if (temp_array == null || temp_array.equals("")) {
                    continue;
                } else {
                        int product_banner_array_length = temp_array.length();
                        productDetailBean.productBanner.createObject(product_banner_array_length);
                        // Loops from the last index down to 0; each step writes only slot i, so
                        // the result matches a forward loop.
                        for (int i = product_banner_array_length - 1; i >= 0;i--){
                            JSONObject temp_object = temp_array.optJSONObject(i);
                            productDetailBean.productBanner.productBannerHelper[i].pic = temp_object.optString("pic");
                            productDetailBean.productBanner.productBannerHelper[i].pic2 = temp_object.optString("pic2");
                        }
                }

            } else if (modules[1].equals("product_property")) {
                // A missing or non-object property value skips the module and leaves
                // productProperty unassigned.
                JSONObject product_property_object = jsonObj.optJSONObject(modules[1]);
                if (product_property_object == null) {
                    continue;
                }
                productDetailBean.productProperty = productDetailBean.new ProductProperty();
                productDetailBean.productProperty.brandname = product_property_object.optString("brandname");
                // optBoolean gives false for a missing key and accepts either a JSON true or the
                // text "true".
                productDetailBean.productProperty.ishavecolor = product_property_object.optBoolean("ishavecolor");
                productDetailBean.productProperty.point = product_property_object.optString("point");
                productDetailBean.productProperty.number = product_property_object.optString("number");
                productDetailBean.productProperty.salenum = product_property_object.optString("salenum");
                productDetailBean.productProperty.id = product_property_object.optString("id");
                productDetailBean.productProperty.code = product_property_object.optString("code");
                productDetailBean.productProperty.title = product_property_object.optString("title");
                JSONArray temp_array = product_property_object.optJSONArray("size");          //色型 size
                if (temp_array != null) {
                    int size_array_length = temp_array.length();
                    // Helper slots are indexed by JSON position, so they are prepared for the full
                    // array length before any are filled.
                    productDetailBean.productProperty.createSizeObject(size_array_length);

                    for (int i = size_array_length - 1; i >= 0; i--) {
                        JSONObject temp_object = temp_array.optJSONObject(i);
                        // A non-object element is skipped, leaving its helper slot as
                        // createSizeObject left it.
                        if (temp_object == null) {
                            continue;
                        } else {
                            productDetailBean.productProperty.productPropertySizeHelper[i].id = temp_object.optString("id");
                            productDetailBean.productProperty.productPropertySizeHelper[i].value = temp_object.optString("value");
                        }
                    }
                }

                temp_array = product_property_object.optJSONArray("colors");       //颜色 color
                if (temp_array != null) {
                    int color_array_length = temp_array.length();
                    productDetailBean.productProperty.createColorObject(color_array_length);

                    for (int i = color_array_length - 1; i >= 0; i--) {
                        JSONObject temp_object = temp_array.optJSONObject(i);
                        // Same skip as for sizes: non-object color entries keep their slot
                        // untouched.
                        if (temp_object == null) {
                            continue;
                        }else {
                            productDetailBean.productProperty.productPropertyColorHelper[i].id = temp_object.optString("id");
                            productDetailBean.productProperty.productPropertyColorHelper[i].name = temp_object.optString("name");
                        }

                    }
                }

                // Each price is stored as a two-element array with name at index 0 and value at
                // index 1, e.g. {"name":"Price","value":"59"} becomes ["Price","59"]; a missing
                // price object leaves the field as it was.
                JSONObject temp_object = product_property_object.optJSONObject("price1");
                if (temp_object != null) {
                    productDetailBean.productProperty.price1 = new String[2];
                    productDetailBean.productProperty.price1[0] = temp_object.optString("name");
                    productDetailBean.productProperty.price1[1] = temp_object.optString("value");
                }
                temp_object = product_property_object.optJSONObject("price2");
                if (temp_object != null) {
                    productDetailBean.productProperty.price2 = new String[2];
                    productDetailBean.productProperty.price2[0] = temp_object.optString("name");
                    productDetailBean.productProperty.price2[1] = temp_object.optString("value");
                }
                temp_object = product_property_object.optJSONObject("price3");
                if (temp_object != null) {
                    productDetailBean.productProperty.price3 = new String[2];
                    productDetailBean.productProperty.price3[0] = temp_object.optString("name");
                    productDetailBean.productProperty.price3[1] = temp_object.optString("value");

                }

                // Every key of "skus" becomes one CnrProductDetailSkusBean holding that key and
                // the text form of its value.
                temp_object = product_property_object.optJSONObject("skus");
                if (temp_object != null) {
                    Iterator<String> iterator = temp_object.keys();
                    productDetailBean.productProperty.skus = new ArrayList<CnrProductDetailSkusBean>();

                    while (iterator.hasNext()) {
                        CnrProductDetailSkusBean sku = new CnrProductDetailSkusBean();
                        // The bean is added before its fields are set; this works because the list
                        // holds the same object that is filled next.
                        productDetailBean.productProperty.skus.add(sku);
                        String key = iterator.next();
                        // optString turns non-string values into text, so a number 12 is stored as
                        // "12".
                        String value = temp_object.optString(key);
                        sku.key = key;
                        sku.value = value;
                    }
                }
            } else {            //最后商品详情的数据部分
                // These shared fields are copied on every pass through this branch, so with
                // several such modules they are rewritten with identical values.
                productDetailBean.sizetable = jsonObj.optString("sizetable");                           //尺寸、模特数据
                productDetailBean.product_special = jsonObj.optString("product_special");
                productDetailBean.product_notice = jsonObj.optString("product_notice");
                productDetailBean.isexistvideo = jsonObj.optBoolean("isexistvideo");
                productDetailBean.videopic = jsonObj.optString("videopic");
                productDetailBean.videourl = jsonObj.optString("videourl");
                productDetailBean.gift = jsonObj.optString("gift");
                productDetailBean.shopcartype = jsonObj.optString("shopcartype");

                if (modules[1].equals("product_multidesc")) {
                    JSONArray temp_array = jsonObj.optJSONArray(modules[1]);
                    if (temp_array != null) {
                        productDetailBean.productMultidesc = productDetailBean.new ProductMultidesc();
                        int product_recommend_array_length = temp_array.length();
                        productDetailBean.productMultidesc.createObject(product_recommend_array_length);
                        for (int i = product_recommend_array_length - 1; i >= 0; i--) {
                            // Unlike the recommend loop, each element here must be an object;
                            // getJSONObject throws JSONException otherwise, ending the whole
                            // parse.
                            JSONObject temp_object = temp_array.getJSONObject(i);
                            productDetailBean.productMultidesc.productMultidescHelper[i].propertycontent = temp_object.optString("propertycontent");
                            productDetailBean.productMultidesc.productMultidescHelper[i].propertykey = temp_object.optString("propertykey");
                        }
                    }
                } else if (modules[1].equals("product_recommend")) {
                    // Reads the literal key, which equals modules[1] in this branch.
                    JSONArray temp_array = jsonObj.optJSONArray("product_recommend");
                    if (temp_array != null) {
                        productDetailBean.productRecommend = productDetailBean.new ProductRecommend();
                        int product_recommend_array_length = temp_array.length();
                        productDetailBean.productRecommend.createObject(product_recommend_array_length);
                        for (int i = product_recommend_array_length - 1; i >= 0; i--) {
                            JSONObject temp_object = temp_array.optJSONObject(i);
                            // Non-object recommendations are skipped, leaving their helper slots
                            // unfilled.
                            if (temp_object == null) {
                                continue;
                            }
                            productDetailBean.productRecommend.productRecommendHelper[i].id = temp_object.optString("id");
                            productDetailBean.productRecommend.productRecommendHelper[i].name = temp_object.optString("name");
                            productDetailBean.productRecommend.productRecommendHelper[i].pic = temp_object.optString("pic");
                            // The name and value of "price1" and "price2"; a missing price leaves
                            // both empty.
                            JSONObject price = temp_object.optJSONObject("price1");
                            if (price == null) {
                                price = new JSONObject();
                            }
                            productDetailBean.productRecommend.productRecommendHelper[i].price1Name = price.optString("name");
                            productDetailBean.productRecommend.productRecommendHelper[i].price1Value = price.optString("value");
                            price = temp_object.optJSONObject("price2");
                            if (price == null) {
                                price = new JSONObject();
                            }
                            productDetailBean.productRecommend.productRecommendHelper[i].price2Name = price.optString("name");
                            productDetailBean.productRecommend.productRecommendHelper[i].price2Value = price.optString("value");
                        }
                    }
                }
            }
        }
        // Sections whose modules are absent from the configuration are never assigned on the
        // returned bean.
        return productDetailBean;
    }

}
