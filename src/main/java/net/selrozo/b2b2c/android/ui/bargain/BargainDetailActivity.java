/*
 * Shows a bargain goods page for the bargainId in the launching intent. It answers
 * BrowseImagePageEvent by opening a full-size image dialog over the pictures named in the event,
 * starting at the chosen one.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import java.util.ArrayList;

import net.selrozo.b2b2c.android.custom.dialog.ClickBigImageDialog;
import net.selrozo.b2b2c.android.event.BrowseImagePageEvent;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 营销-砍价-商品详情
 */
public class BargainDetailActivity extends BaseBargainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the launcher put no bargainId extra.
        int bargainId = getIntent().getIntExtra("bargainId", 0);

        String url = ConstantUrl.URL_WAP + "/tmpl/bargain/bargain_goods.html?bargainId=" + bargainId;
        loadUrl(url);
    }

    /**
     * 浏览大图
     */
    public void onEventMainThread(BrowseImagePageEvent event) {
        Bundle bundle = event.getBundle();
        int page = bundle.getInt("page");
        String picList = bundle.getString("picList");

        ArrayList<String> list = new ArrayList<>();
        // picList is split on commas, so "a.jpg,b.jpg" yields two list entries; a null picList
        // would throw here.
        String [] pic = picList.split(",");
        for (int i = 0; i < pic.length; i++) {
            list.add(pic [i]);
        }
        // page is decremented before it reaches the dialog, so a page value of 2 opens index 1,
        // the second picture.
        new ClickBigImageDialog(context,list,--page).show();
    }
}
