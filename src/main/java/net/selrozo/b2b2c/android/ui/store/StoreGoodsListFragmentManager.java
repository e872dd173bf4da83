/*
 * Hosts a single StoreSearchFragment for a store's goods. storeId, labelId and keyword come from
 * the launching intent and are forwarded as fragment arguments. Clicks on the search box, classify
 * and back views close the activity, and the menu icon opens a GoodDetailMoreDialog. Views and
 * click handling are wired by StoreGoodsListFragmentManager_ViewBinding.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.StorePopWindow;
import net.selrozo.b2b2c.android.custom.dialog.GoodDetailMoreDialog;

public class StoreGoodsListFragmentManager extends BaseActivity {
    /**
     * Assigned by the view binding; used as the anchor for the more dialog.
     */
    ImageView imgMenu;//菜单

    private FragmentManager fragmentManager;//Fragment管理类的实例化
    /**
     * These empty defaults are replaced in onCreate by getStringExtra, which returns null for a
     * missing extra.
     */
    private String keyword = "";//进行搜索的				关键词
    private String labelId = "";
    private String storeId = "";

    protected StorePopWindow popWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        popWindow = new StorePopWindow(this);
        labelId = getIntent().getStringExtra("labelId");
        storeId = getIntent().getStringExtra("storeId");
        keyword = getIntent().getStringExtra("keyword");
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            loadGoods();
        }
    }

    @Override
    protected void setView() {
        setContentView(R.layout.store_goods_fragmentmanager_view);
    }


    /**
     * 初始化Fragment
     */
    private void loadGoods() {
        // Adds one StoreSearchFragment into R.id.content, carrying storeId, labelId and keyword
        // as arguments.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        StoreSearchFragment fragment = new StoreSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("labelId", labelId);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        // The fragment is added into R.id.content of the store_goods_fragmentmanager_view layout
        // set in setView.
        ft.add(R.id.content, fragment);//把fragment添加到Activity布局中
        ft.show(fragment);
        ft.commit();//提交
    }


    /**
     * Called through the debouncing listeners set up by the view binding; the search box, classify
     * icon and back button all just finish, so searching returns to the previous screen.
     */
    public void doClick(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        switch (view.getId()) {
            case R.id.imgClassify:
            case R.id.btnSearchBack:
            case R.id.etSearchText:
                finish();
                break;
            case R.id.imgMenu:
                new GoodDetailMoreDialog(context, application, imgMenu);
                break;
        }
    }
}
