package net.selrozo.b2b2c.android.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 营销-拼团活动列表
 */
public class GroupListActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/group/group_list.html");
    }

    /**
     * 跳转拼团商品详情页
     */
    @JavascriptInterface
    public void navigateToGroupDetail(int commonId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("commonId", commonId);
        startActivity(intent);
    }
}
