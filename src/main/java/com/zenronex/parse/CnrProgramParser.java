/*
 * Parses a program-schedule JSON response into a CnrProgramBean with two parts: the "date" object,
 * giving today and a list of date strings, and the "productlist_pictext" array of products. Both
 * nested objects are created even when their keys are missing, so callers get non-null dataList
 * and productlistPictext.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrProgramBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CnrProgramParser implements IParser {

    @Override
    public Object parse(Application app, String sVal) throws JSONException,
            ServerCustomException, MyException {
        JSONObject jsonObj = new JSONObject(sVal);

        CnrProgramBean cnrProgramBean = new CnrProgramBean();
        cnrProgramBean.dataList = cnrProgramBean.new DataList();
        JSONObject program_datalist_object = jsonObj.optJSONObject("date");
        if (program_datalist_object != null) {
            cnrProgramBean.dataList.today = program_datalist_object.optString("today");
            JSONArray datalist_array = program_datalist_object.optJSONArray("datelist");
            if (datalist_array != null) {
                int datalist_array_length = datalist_array.length();
                cnrProgramBean.dataList.createDataListObject(datalist_array_length);
                // Each datelist element is cast to String, so elements must be JSON strings; slot
                // i receives element i.
                for (int i = datalist_array_length - 1; i >= 0; i--) {
                    cnrProgramBean.dataList.dataHelper[i].datatime = (String) datalist_array.opt(i);
                }
            }

        }

        cnrProgramBean.productlistPictext = cnrProgramBean.new ProductlistPictext();
        JSONArray productlist_pictext_array = jsonObj.optJSONArray("productlist_pictext");
        if (productlist_pictext_array != null) {
            int productlist_length = productlist_pictext_array.length();
            cnrProgramBean.productlistPictext.createPoctextListObject(productlist_length);
            for (int i = productlist_length - 1; i >= 0; i--) {
                // Products must be JSON objects for this cast; each fills the helper slot with the
                // same index.
                JSONObject poctext_object = (JSONObject) productlist_pictext_array.opt(i);
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].id = poctext_object.optString("id");
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].imgurl = poctext_object.optString("imgurl");
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].name = poctext_object.optString("name");
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].number = poctext_object.optString("number");
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].time = poctext_object.optString("time");

                // The price is stored as [name, value]; a missing price1 gives ["", ""] because an
                // empty JSONObject is read instead, and a non-object value fails the cast.
                JSONObject price1_object = (JSONObject) poctext_object.opt("price1");
                if (price1_object == null) {
                    price1_object = new JSONObject();
                }
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].price1Helper = new String[2];
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].price1Helper[0] = price1_object.optString("name");
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].price1Helper[1] = price1_object.optString("value");

                // Same layout for price2, e.g. {"name":"Now","value":"30"} becomes ["Now","30"].
                JSONObject price2_object = (JSONObject) poctext_object.opt("price2");
                if (price2_object == null) {
                    price2_object = new JSONObject();
                }
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].price2Helper = new String[2];
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].price2Helper[0] = price2_object.optString("name");
                cnrProgramBean.productlistPictext.productlistPictextHelper[i].price2Helper[1] = price2_object.optString("value");

            }
        }
        return cnrProgramBean;
    }
}
