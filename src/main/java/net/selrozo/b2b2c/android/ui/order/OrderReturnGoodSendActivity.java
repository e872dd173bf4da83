/*
 * Collects the carrier and waybill number for a goods return. onCreate posts the refund id to
 * fetch the carrier list and the return address. Tapping llShip opens a dialog built from ships
 * and stores the pick in ship. Tapping btnCommit checks both inputs, posts them and closes the
 * screen on success.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 退货发货：商家同意退货后，填写寄回商品的物流公司和运单号。启动时带 refundId。
 */
public class OrderReturnGoodSendActivity extends BaseActivity {

    TextView tvShowInfo;
    TextView tvShipName;
    LinearLayout llShip;
    EditText etBuyerMessage;
    Button btnCommit;

    /**
     * 物流公司
     */
    static class Ship {
        int shipId;
        String shipName;
    }

    private int refundId;
    /**
     * Replaced by the server's shipList when the reply has one. Otherwise it stays empty and the
     * picker dialog has no items.
     */
    private List<Ship> ships = new ArrayList<>();
    /**
     * Null until a carrier is chosen; submitting is refused while it is null.
     */
    private Ship ship;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_return_good_send);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("退货发货");
        refundId = getIntent().getIntExtra("refundId", 0);
        tvShipName.setText("请选择物流公司");
        // etBuyerMessage holds the waybill number on this screen, and commit reads it as shipSn.
        etBuyerMessage.setHint("请填写运单号");
        btnCommit.setText("提交");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("refundId", refundId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_RETURN_SHIP, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<Ship> list = JsonUtil.toBean(data, "shipList", new TypeToken<ArrayList<Ship>>() {
                }.getType());
                if (list != null) {
                    ships = list;
                }
                // The return address text is shown exactly as the reply gives it.
                tvShowInfo.setText(JsonUtil.toString(data, "returnAddress"));
            }
        }, params);
    }

    public void onClick(View clicked) {
        if (clicked.getId() == R.id.llShip) {
            String[] items = new String[ships.size()];
            // Labels follow ships by index, so which maps directly to the chosen carrier.
            for (int i = 0; i < items.length; i++) {
                items[i] = ships.get(i).shipName;
            }
            new AlertDialog.Builder(context).setTitle("物流公司").setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ship = ships.get(which);
                    tvShipName.setText(ship.shipName);
                }
            }).show();
        } else if (clicked.getId() == R.id.btnCommit) {
            String shipSn = etBuyerMessage.getText().toString().trim();
            // The carrier is checked before the waybill, so when both are missing only the carrier
            // hint appears.
            if (ship == null) {
                TToast.showShort(context, "请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(shipSn)) {
                TToast.showShort(context, "请填写运单号");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("token", application.getToken());
            params.put("refundId", refundId + "");
            params.put("shipId", ship.shipId + "");
            params.put("shipSn", shipSn);
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_RETURN_SHIP_SAVE, new BeanCallback<String>() {
                @Override
                public void response(String data) {
                    TToast.showShort(context, "发货信息已提交");
                    // Finishing returns to the list, whose fragment reloads in onResume and so
                    // picks up the new state.
                    finish();
                }
            }, params);
        }
    }
}
