/*
 * Shows one store's page. onCreate reads the store id, fills the fixed labels and requests the
 * store info. The response fills the header, the favorite buttons and the fan count, then shows
 * the current tab. showTab puts a fresh fragment of the chosen tab in the content area and, once
 * store data has arrived, posts the raw response on EventBus. storeData also serves as the loaded
 * flag, so tab clicks are ignored until it is set. The favorite buttons post add or delete and
 * adjust the local fan count without reloading the store.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ypy.eventbus.EventBus;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.GoodDetailMoreDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店铺（分页版）：店招、收藏，以及首页、全部商品、新品、活动四个分页；底部店铺介绍、领券、联系卖家。
 * 启动时带 storeId。店铺信息请求的内容以 StoreBusBaen 交给各分页。
 */
public class StoreInfoFragmentActivity1 extends BaseActivity {

    ImageView btnSearchBack;
    ImageView titleBarSearch;
    TextView etSearchText;
    ImageView imgClassify;
    ImageView imgMenu;
    ImageView storeInFoPic;
    ImageView storePic;
    TextView storeNameID;
    Button favoritesAddID;
    Button favoritesDeleteID;
    TextView textFanCount;
    LinearLayout relFan;
    RelativeLayout linearLayout1;
    RelativeLayout topView;
    ImageView imgHome;
    TextView homeBtn;
    RelativeLayout rStoreHome;
    ImageView imgGoods;
    TextView goodsBtn;
    RelativeLayout rStoreGoods;
    ImageView imgNew;
    TextView newBtn;
    RelativeLayout rStoreNew;
    ImageView imgActivity;
    TextView activeBtn;
    RelativeLayout rStoreActivity;
    LinearLayout llSort;
    LinearLayout llContent;
    RelativeLayout bottomView;
    TextView textIntroduce;
    TextView textGetQuan;
    TextView textCall;

    /**
     * Read as an int extra, 0 when missing. It is passed on as an int to the introduction and
     * voucher screens, but as a String to the store search screen and to the goods tab.
     */
    private int storeId;
    /**
     * Raw JSON of the store info response. It stays null until the first response, which keeps tab
     * clicks inert and skips the EventBus post in showTab.
     */
    private String storeData;
    private String storePhone;
    /**
     * Local copy of the server's collect count; each successful favorite toggle changes it by one
     * instead of fetching the store again.
     */
    private int fansCount;
    /**
     * Selected tab, held as a view id; it starts at the home tab, so the first response shows the
     * index fragment.
     */
    private int tab = R.id.rStoreHome;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_store_info_fragment_activity1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getIntExtra("storeId", 0);
        homeBtn.setText("店铺首页");
        goodsBtn.setText("全部商品");
        newBtn.setText("新品上架");
        activeBtn.setText("店铺活动");
        textIntroduce.setText("店铺介绍");
        textGetQuan.setText("领取优惠券");
        textCall.setText("联系卖家");
        etSearchText.setText("搜索店铺内商品");
        loadStore();
    }

    private void loadStore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("storeId", storeId + "");
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_STORE_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                storeData = data;
                storeNameID.setText(JsonUtil.toString(data, "storeInfo", "storeName"));
                storePhone = JsonUtil.toString(data, "storeInfo", "storePhone");
                String collect = JsonUtil.toString(data, "storeInfo", "storeCollect");
                // An empty or missing storeCollect counts as 0 fans.
                fansCount = TextUtils.isEmpty(collect) ? 0 : Integer.parseInt(collect);
                // Only an isFavorite of exactly 1 shows the store as favorited.
                showFavorite(JsonUtil.toInteger(data, "isFavorite") == 1);
                LoadImage.loadRemoteImg(context, storePic, JsonUtil.toString(data, "storeInfo", "storeAvatarUrl"));
                // The first tab is built only after data arrives, so the post inside showTab has
                // the data to send.
                showTab(tab);
            }
        }, params);
    }

    /**
     * Exactly one of the two buttons is visible: the add button when not favorited, the delete
     * button when favorited. The fan count text is rebuilt from fansCount on every call.
     */
    private void showFavorite(boolean favorite) {
        favoritesAddID.setVisibility(favorite ? View.GONE : View.VISIBLE);
        favoritesDeleteID.setVisibility(favorite ? View.VISIBLE : View.GONE);
        favoritesAddID.setText("收藏");
        favoritesDeleteID.setText("已收藏");
        textFanCount.setText(fansCount + "人收藏");
    }

    private void showTab(int id) {
        tab = id;
        homeBtn.setSelected(id == R.id.rStoreHome);
        goodsBtn.setSelected(id == R.id.rStoreGoods);
        newBtn.setSelected(id == R.id.rStoreNew);
        activeBtn.setSelected(id == R.id.rStoreActivity);
        // Every call builds a new fragment, so clicking the selected tab again rebuilds it. Only
        // the goods tab gets arguments, and those hold the store id as a String.
        Fragment fragment;
        if (id == R.id.rStoreGoods) {
            fragment = new StoreSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("storeId", storeId + "");
            fragment.setArguments(bundle);
        } else if (id == R.id.rStoreNew) {
            fragment = new StoreNewGoodsFragment();
        } else if (id == R.id.rStoreActivity) {
            fragment = new StoreActivitiesFragment();
        } else {
            fragment = new StoreIndexFragment();
        }
        // commitNow runs the transaction synchronously, so the new fragment is already in place
        // when the store data is posted below.
        getSupportFragmentManager().beginTransaction().replace(R.id.llContent, fragment).commitNow();
        if (storeData != null) {
            EventBus.getDefault().post(new StoreBusBaen(storeData));
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearchBack:
                finish();
                break;
            case R.id.etSearchText:
            case R.id.imgClassify:
                Intent search = new Intent(context, StoreSearchActivity.class);
                search.putExtra("storeId", storeId + "");
                startActivity(search);
                break;
            case R.id.imgMenu:
                new GoodDetailMoreDialog(context, application, imgMenu);
                break;
            case R.id.rStoreHome:
            case R.id.rStoreGoods:
            case R.id.rStoreNew:
            case R.id.rStoreActivity:
                // Tab switches wait for the first store response; before it a click does nothing.
                if (storeData != null) {
                    showTab(v.getId());
                }
                break;
            case R.id.textIntroduce:
                Intent introduce = new Intent(context, StoreIntroduceActivity.class);
                introduce.putExtra("storeId", storeId);
                startActivity(introduce);
                break;
            case R.id.textGetQuan:
                Intent vouchers = new Intent(context, VoucherListActivity.class);
                vouchers.putExtra("storeId", storeId);
                startActivity(vouchers);
                break;
            case R.id.textCall:
                // An empty or missing phone shows a hint instead of calling.
                if (TextUtils.isEmpty(storePhone)) {
                    TToast.showShort(context, "店铺未留联系电话");
                } else {
                    ShopHelper.call(context, storePhone);
                }
                break;
            default:
                break;
        }
    }

    public void onFavoritesAdd(View v) {
        favorite(ConstantUrl.URL_STORE_FAVORITE_ADD, true);
    }

    public void onFavoritesDelete(View v) {
        favorite(ConstantUrl.URL_STORE_FAVORITE_DEL, false);
    }

    /**
     * Posts to the add or delete URL; a user who is not logged in gets no request. On success the
     * fan count moves by one and the buttons swap.
     */
    private void favorite(String url, final boolean add) {
        if (!ShopHelper.isLogin(context)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("storeId", storeId + "");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Clamped at zero: with fansCount 0 a cancel leaves 0 rather than -1, and with 5
                // an add gives 6.
                fansCount = Math.max(0, fansCount + (add ? 1 : -1));
                showFavorite(add);
                TToast.showShort(context, add ? "收藏成功" : "已取消收藏");
            }
        }, params);
    }
}
