/*
 * Opens the prize acceptance update web page for one id taken from the intent.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 中奖信息维护界面 .
 *
 */
public class MemberAcceptPrizeUpdateActivity extends BaseMemberAcceptPrizeUpdateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orderId = getIntent().getIntExtra("id", 0);
        // getIntExtra gives 0 when the id extra is absent, so 0 means no id and the page closes
        // without loading.
        if (orderId == 0){
            finish();
            return;
        }
        String url = ConstantUrl.URL_WAP + "/tmpl/member/member_accept_prize_update.html?id=" + orderId;
        loadUrl(url);
    }
}
