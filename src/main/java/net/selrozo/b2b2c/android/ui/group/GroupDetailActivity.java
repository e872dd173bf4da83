package net.selrozo.b2b2c.android.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.ui.buy.BuyStep1Activity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 营销-拼团商品详情
 */
public class GroupDetailActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int commonId = getIntent().getIntExtra("commonId", 0);
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/group/group_detail.html?commonId=" + commonId);
    }

    /**
     * 开团或参团，发起购买流程
     *
     * @param goId    拼团活动id
     * @param groupId 要参加的团id，开新团为0
     * @param buyData 购买数据
     */
    @JavascriptInterface
    public void navigateToGroupBuy(final int goId, final int groupId, String buyData) {
        if (!ShopHelper.isLogin(context)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("buyData", buyData);
        params.put("isCart", String.valueOf(0));
        params.put("isGroup", String.valueOf(1));
        params.put("goId", String.valueOf(goId));
        params.put("groupId", String.valueOf(groupId));
        params.put("isExistBundling", String.valueOf(0));
        params.put("clientType", "android");

        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_STEP1, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogHelper.d("group buy data:" + data);
                Intent intent = new Intent(context, BuyStep1Activity.class);
                intent.putExtra("data", data);
                intent.putExtra("isGroup", 1);
                intent.putExtra("groupId", groupId);
                intent.putExtra("goId", goId);
                intent.putExtra("isExistBundling", 0);
                context.startActivity(intent);
            }
        }, params);
    }
}
