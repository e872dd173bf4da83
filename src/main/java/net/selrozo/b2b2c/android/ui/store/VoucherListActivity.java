/*
 * Lists a store's voucher templates and claims one on tap. onCreate reads the store id, installs
 * an adapter that renders each template as one padded three-line TextView, and loads the list. A
 * tap calls receive, which posts the template id. On success it marks that template as received in
 * place instead of reloading.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店铺优惠券：店铺发放的优惠券，点一张领取。启动时带 storeId。
 */
public class VoucherListActivity extends BaseActivity {

    ListView listView;

    /**
     * 店铺优惠券模板
     */
    static class VoucherTemplate {
        /**
         * Sent as templateId to claim the voucher, and also used as the list item id.
         */
        int templateId;
        String templateTitle;
        BigDecimal templatePrice;
        String limitAmountText;
        String useEndTime;
        /**
         * A value of 1 marks a template the member already holds; such rows read as received and
         * ignore taps.
         */
        int memberIsReceive;
    }

    private int storeId;
    private final List<VoucherTemplate> vouchers = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_voucher_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("领取优惠券");
        // 0 when the extra is missing.
        storeId = getIntent().getIntExtra("storeId", 0);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return vouchers.size();
            }

            @Override
            public Object getItem(int position) {
                return vouchers.get(position);
            }

            @Override
            public long getItemId(int position) {
                return vouchers.get(position).templateId;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row only when it is a TextView, since every row is a plain
                // TextView.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                VoucherTemplate v = vouchers.get(position);
                // Padding is given in pixels.
                tv.setPadding(30, 30, 30, 30);
                tv.setText(getString(R.string.monetary_unit) + ShopHelper.getPriceString(v.templatePrice) + "  " + v.templateTitle
                        + "\n" + v.limitAmountText + "  有效期至" + v.useEndTime
                        + "\n" + (v.memberIsReceive == 1 ? "已领取" : "点击领取"));
                return tv;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                receive(vouchers.get(position));
            }
        });
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("storeId", storeId + "");
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_STORE_VOUCHER_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<VoucherTemplate> list = JsonUtil.toBean(data, "voucherTemplateList", new TypeToken<ArrayList<VoucherTemplate>>() {
                }.getType());
                // Each load replaces the whole list; a missing list leaves it empty and shows the
                // hint toast.
                vouchers.clear();
                if (list != null) {
                    vouchers.addAll(list);
                }
                adapter.notifyDataSetChanged();
                if (vouchers.isEmpty()) {
                    TToast.showShort(context, "店铺暂无可领取的优惠券");
                }
            }
        }, params);
    }

    private void receive(final VoucherTemplate voucher) {
        // Templates already claimed, and users who are not logged in, send no request.
        if (voucher.memberIsReceive == 1 || !ShopHelper.isLogin(context)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("templateId", voucher.templateId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_GET_COUPON_URL, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The template is changed in place, so the next bind of that row shows it as
                // claimed without a reload.
                voucher.memberIsReceive = 1;
                adapter.notifyDataSetChanged();
                TToast.showShort(context, "领取成功");
            }
        }, params);
    }
}
