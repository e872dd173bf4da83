/*
 * Opens the member true name edit web page and sets result code 4096 with the launching intent,
 * once in onCreate and again in onStop, so that code is in place whenever the page closes.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class MemberTrueNameEditActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(4096, this.getIntent());
        String url = ConstantUrl.URL_WAP + "/tmpl/member/member_true_name_edit.html";
        loadUrl(url);
    }
    @Override
    protected void onStop() {
        super.onStop();
        Intent intent = this.getIntent();
        setResult(4096, intent);
    }
}
