/*
 * Opens the member consultation list web page by loading a fixed path under ConstantUrl.URL_WAP
 * after the base onCreate has run.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 我的咨询列表
 */

public class MemberConsultListActivity  extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = ConstantUrl.URL_WAP + "/tmpl/member/member_consult_list.html";
        loadUrl(url);
    }
}
