/*
 * Shows withdrawal tips in a web page: sets the header title, hides the more button and the
 * header, then loads URL_WITH_DRAW_HELP.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class WithdrawHelp extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCommonHeader("提现小贴士");
        setBtnMoreVisible(false);
        hideHeader();
        loadUrl(ConstantUrl.URL_WITH_DRAW_HELP);
    }
}
