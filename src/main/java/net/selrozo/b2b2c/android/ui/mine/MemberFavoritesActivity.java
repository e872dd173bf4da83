/*
 * Opens the member favorites web page on its store tab or its goods tab, and passes activity
 * results on to the Umeng share API.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class MemberFavoritesActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String flag = getIntent().getStringExtra("flag");
        String url = ConstantUrl.URL_WAP + "/tmpl/member/favorites.html#/";
        // "store".equals is null-safe, so a missing flag or any other value opens the goods tab,
        // ending the URL in favorites.html#/goods.
        if("store".equals(flag)){
            url = url+"store";
        }else{
            url = url+"goods";
        }
        loadUrl(url);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }
}
