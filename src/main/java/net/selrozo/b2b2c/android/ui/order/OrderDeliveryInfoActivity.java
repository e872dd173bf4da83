/*
 * Shows the courier name, waybill number and tracking entries for one order. onCreate posts token
 * and ordersId from the Intent and fills the views when the response arrives.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 物流信息：快递公司、运单号和物流轨迹（最新在上）。启动时带 ordersId。
 */
public class OrderDeliveryInfoActivity extends BaseActivity {

    TextView textShipCompany;
    TextView textShipId;
    MyListView lvShipPath;
    RelativeLayout topLayout;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_delivery_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("物流信息");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // A missing extra sends ordersId 0.
        params.put("ordersId", getIntent().getIntExtra("ordersId", 0) + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_ORDER_SHIP_SEARCH, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                textShipCompany.setText("物流公司：" + JsonUtil.toString(data, "shipName"));
                textShipId.setText("运单号：" + JsonUtil.toString(data, "shipSn"));
                // Each entry of "deliverList" becomes a string map. SimpleAdapter puts its
                // "context" value on the first line of android's two-line item and its "time"
                // value on the second.
                List<Map<String, String>> list = JsonUtil.toBean(data, "deliverList", new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType());
                // A missing list becomes an empty one, so the adapter is still set and the screen
                // shows no rows instead of failing.
                if (list == null) {
                    list = new ArrayList<>();
                }
                lvShipPath.setAdapter(new SimpleAdapter(context, list, android.R.layout.simple_list_item_2,
                        new String[]{"context", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
            }
        }, params);
    }
}
