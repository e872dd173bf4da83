/*
 * Loads one goods record by its common id and builds a four-page detail screen around it: goods,
 * detail, evaluations and material. On create it sends the detail request and the cart-count
 * request. A good detail response fills goodDetailVo, goodsData and selectedGoods, sets the bottom
 * buttons by stock, and only then creates the pages. The pages read those activity fields when
 * their views are built, so they must be set first. The spec dialog gets selectedGoods,
 * allGoodsNum and preGoodsMap each time it opens, and sends its changes back as GoodBusBean events
 * handled in onEventMainThread.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.media.UMImage;
import com.zenronex.goods.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.bean.Goods;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.GoodDetailMoreDialog;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 商品详情：商品、详情、评价、素材四页，底部收藏、购物车、加入购物车、立即购买。
 * 启动时带 COMMONID（商品公共id），可带 DISTRIBUTION_ID（分销id）、"saleChannel"（销售渠道）。
 */
public class GoodDetailsActivity extends BaseActivity {

    /**
     * Read through readInt, so the caller may put the common id either as a number or as its text.
     */
    public static final String COMMONID = "commonId";
    public static final String DISTRIBUTION_ID = "distributionId";
    public static final String PATH = "path";
    /**
     * Optional name shown as the title until the detail response replaces it with the server's
     * goods name.
     */
    public static final String GOODSNAME = "goodsName";

    View tvShowStore;
    LinearLayout lvFav;
    LinearLayout showCartLayoutID;
    TextView title;
    ImageView ivMore;
    ImageView ivShare;
    TabLayout tabGoods;
    NoScrollViewPager vpFragment;
    TextView tvFav;
    ImageView imageFav;
    Button btnArrivalNotice;
    Button addCartId;
    Button buyStepID;
    LinearLayout ll_bottom_layout;
    ImageView ivBack;
    TextView tv_title;
    FrameLayout rl_new_buy_step;
    LinearLayout ll_buyStepID;
    TextView tv_buy_step_bottom;
    FrameLayout rl_add_cartID;
    LinearLayout ll_addCartID;
    TextView tv_add_cart_bottom;
    TextView tv_add_cart_top;
    RelativeLayout main_title_layout;
    ImageView iv_new_more;
    RelativeLayout top_layout;
    ImageView top_back;
    ImageView top_share;
    ImageView top_more;
    TextView tv_circle;
    TextView tv_top_click;
    RelativeLayout rl_show_bottom;
    ImageView iv_close_bottom;
    ImageView iv_share_text;
    FrameLayout rl_no_data;
    ImageView top_video_close;
    TextView mTvNoGoods;
    View vhintMenu2;

    /**
     * The goods as the detail request gave it; the material tab reads it.
     */
    public GoodDetailVo goodDetailVo;
    /**
     * The whole "datas" of the detail request, for the tabs that read more than GoodDetailVo.
     */
    String goodsData;
    /**
     * Starts as the first goods in the list that has stock, or the first goods if none has stock.
     * A SelectedGoods event replaces it. It is passed to the spec dialog, and GoodDetailsFragment
     * reads it for the price and spec line.
     */
    Goods selectedGoods;
    /**
     * Quantity carried from one opening of the spec dialog to the next. It starts at 1 and is
     * replaced only by a GoodNum event.
     */
    int allGoodsNum = 1;
    /**
     * Handed to each new spec dialog. A GoodPreHashMap event replaces the whole reference with the
     * dialog's own map rather than merging into it.
     */
    HashMap<Integer, PreGoods> preGoodsMap = new HashMap<>();
    /**
     * True only when the "luckyDrawGoods" value in the response reads exactly "true". It hides the
     * add-to-cart button and is passed to the spec dialog.
     */
    boolean luckyDrawGoods;
    /**
     * Taken from the detail response and flipped only after a favorite request succeeds, so a
     * failed request leaves the label unchanged.
     */
    boolean isFavorite;

    /**
     * Becomes 0 when the extra is missing or cannot be parsed, and is still sent as "0" in that
     * case.
     */
    private int commonId;
    private String distributionId;
    private String saleChannel;
    private final List<Fragment> fragments = new ArrayList<>();
    private GoodDetailsFragment goodDetailsFragment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_good_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonId = readInt(getIntent().getExtras(), COMMONID);
        distributionId = getIntent().getStringExtra(DISTRIBUTION_ID);
        // Not used on this screen beyond being forwarded to the spec dialog.
        saleChannel = getIntent().getStringExtra("saleChannel");
        String goodsName = getIntent().getStringExtra(GOODSNAME);
        // Placeholder title, used when no name was passed. Both title views show the same text
        // until showGoods overwrites them.
        title.setText(TextUtils.isEmpty(goodsName) ? "商品详情" : goodsName);
        tv_title.setText(title.getText());
        // The no-data panel and the bottom hint stay hidden until a result is known. showNoGoods
        // makes the panel visible on failure.
        rl_no_data.setVisibility(View.GONE);
        rl_show_bottom.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(distributionId)) {
            // Stored on the application only when present, so a distribution id set earlier is not
            // cleared by a launch without one.
            application.setDistribution(distributionId);
        }
        // The two requests run independently, and their responses may arrive in either order.
        loadGoodsDetail();
        loadCartCount();
    }

    /**
     * The id may come as an int or as its text, depending on the screen that opens this one.
     */
    private static int readInt(Bundle extras, String key) {
        // Yields 0 for a missing bundle or key. For example, Integer 42 or Long 42 gives 42
        // through intValue, the text " 42 " gives 42 after trim, and "abc" gives 0.
        if (extras == null || extras.get(key) == null) {
            return 0;
        }
        Object value = extras.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Every callback path dismisses the loading dialog before showing either the goods or the
     * no-goods panel, so the spinner never stays up after a response.
     */
    private void loadGoodsDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("commonId", commonId + "");
        params.put("token", application.getToken());
        params.put("clientType", "android");
        showLoadingDialog(context);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_GOOD_DETAILS, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                dissMissLoadingDialog();
                showGoods(data);
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                // An empty failure message falls back to the generic "not found or off the shelf"
                // text.
                showNoGoods(TextUtils.isEmpty(message) ? "商品不存在或已下架" : message);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                showNoGoods("网络连接失败，请稍后再试");
            }
        }, params);
    }

    /**
     * Hiding the bottom bar removes the cart, buy and favorite actions. The pages are never built
     * in this case, so the pager has no adapter.
     */
    private void showNoGoods(String message) {
        rl_no_data.setVisibility(View.VISIBLE);
        mTvNoGoods.setText(message);
        ll_bottom_layout.setVisibility(View.GONE);
    }

    private void showGoods(String data) {
        // Only the "goodsDetail" object of the response is mapped into GoodDetailVo. The rest of
        // the response is read field by field from goodsData later.
        goodDetailVo = JsonUtil.toBean(data, "goodsDetail", new TypeToken<GoodDetailVo>() {
        }.getType());
        // A missing object or an empty goods list counts as missing goods. The method returns
        // before goodsData is set or pages are built, so the fragments are never created.
        if (goodDetailVo == null || goodDetailVo.getGoodsList() == null || goodDetailVo.getGoodsList().isEmpty()) {
            showNoGoods("商品不存在或已下架");
            return;
        }
        // This must be set before initPages, because GoodDetailsFragment.showGoods returns without
        // filling anything when goodsData is null.
        goodsData = data;
        luckyDrawGoods = "true".equals(JsonUtil.toString(data, "luckyDrawGoods"));
        // Only the integer 1 counts as favorited. Any other value, including a missing one, shows
        // the plain label.
        isFavorite = JsonUtil.toInteger(data, "isFavorite") == 1;
        selectedGoods = goodDetailVo.getGoodsList().get(0);
        // Picks the first goods that has stock. For storages [0, 5, 3] the second goods is chosen,
        // and for [0, 0] the first goods stays selected.
        for (Goods goods : goodDetailVo.getGoodsList()) {
            if (goods.getGoodsStorage() > 0) {
                selectedGoods = goods;
                break;
            }
        }
        title.setText(goodDetailVo.getGoodsName());
        tv_title.setText(goodDetailVo.getGoodsName());
        showFavorite();
        // No goods in stock: the buy buttons give way to the arrival notice.
        boolean inStock = false;
        // inStock becomes true as soon as any goods has storage above 0. For example, [0, 0]
        // leaves it false, so only the arrival-notice button shows.
        for (Goods goods : goodDetailVo.getGoodsList()) {
            inStock |= goods.getGoodsStorage() > 0;
        }
        btnArrivalNotice.setVisibility(inStock ? View.GONE : View.VISIBLE);
        // Lucky-draw goods never show add-to-cart, even when in stock. Only buy remains.
        addCartId.setVisibility(inStock && !luckyDrawGoods ? View.VISIBLE : View.GONE);
        buyStepID.setVisibility(inStock ? View.VISIBLE : View.GONE);
        initPages();
    }

    private void initPages() {
        // Cleared so that a second call replaces the four pages instead of adding another four.
        fragments.clear();
        // Kept in its own field so that onEventMainThread can push spec changes to the goods page.
        goodDetailsFragment = new GoodDetailsFragment();
        fragments.add(goodDetailsFragment);
        fragments.add(new GoodDetailsBrowseFragment());
        fragments.add(new GoodDetailsEvaluateFragment());
        // The material page receives its values as arguments, while the other three pages read
        // goodDetailVo and goodsData from this activity when their views are created.
        fragments.add(GoodDetailsMaterialFragment.newInstance(goodDetailVo.getCommonId(), goodDetailVo.getGoodsName(),
                goodDetailVo.getImageSrc(), goodDetailVo.getJingle()));
        // The titles are indexed in the same order as fragments. Adding or moving a page needs the
        // matching title here, and the hard-coded page indices in GoodDetailsFragment and
        // onEventMainThread depend on this order too.
        final String[] titles = {"商品", "详情", "评价", "素材"};
        // With the limit equal to the page count, the pager keeps every page it has created alive
        // instead of destroying off-screen ones. This is why goodDetailsFragment stays the live
        // instance.
        vpFragment.setOffscreenPageLimit(fragments.size());
        // With this behavior only the page on screen reaches the resumed state. The others stay
        // started.
        vpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab labels come from getPageTitle, and selecting a tab moves the pager.
        tabGoods.setupWithViewPager(vpFragment);
    }

    private void showFavorite() {
        tvFav.setText(isFavorite ? "已收藏" : "收藏");
        imageFav.setSelected(isFavorite);
    }

    /**
     * 购物车数量
     */
    private void loadCartCount() {
        // Without a token the request is skipped, and the badge keeps whatever state the layout
        // gave it.
        if (TextUtils.isEmpty(application.getToken())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_CART_COUNT, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                int count = JsonUtil.toInteger(data, "cartCount");
                // A count of 0 hides the badge. Its text is still updated, so it is correct if it
                // is shown later.
                tv_circle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                tv_circle.setText(String.valueOf(count));
            }
        }, params);
    }

    /**
     * Opens the spec dialog on the goods chosen so far; the dialog adds to the cart, buys or asks
     * for an arrival notice.
     */
    public void showSpecDialog() {
        // Does nothing before the detail has loaded or after it failed, because the dialog needs
        // both the goods record and a chosen goods.
        if (goodDetailVo == null || selectedGoods == null) {
            return;
        }
        // The dialog starts from the current choice, quantity and map. Its changes come back as
        // GoodBusBean events, not through a return value.
        NewGoodDetailsSpecDialog dialog = new NewGoodDetailsSpecDialog(context, goodDetailVo, preGoodsMap,
                selectedGoods, allGoodsNum, luckyDrawGoods);
        dialog.setSaleChannel(saleChannel);
        dialog.show();
        // The gravity is set after show so the dialog sits at the bottom of the screen.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Several views share a branch: the three "more" buttons, the two share buttons and the five
     * buy-related views each lead to the same action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvShowStore:
                if (goodDetailVo != null) {
                    ShopHelper.gotoStoreActivity(context, goodDetailVo.getStoreId());
                }
                break;
            case R.id.lvFav:
                // The favorite request is sent only when ShopHelper.isLogin reports a logged-in
                // user.
                if (ShopHelper.isLogin(context)) {
                    changeFavorite();
                }
                break;
            case R.id.showCartLayoutID:
            case R.id.tv_circle:
                HomeLoadDataHelper.doClick(context, "cart", null, null);
                break;
            case R.id.ivMore:
            case R.id.iv_new_more:
            case R.id.top_more:
                // The dialog is constructed with the clicked view and the application. No further
                // call on it is made here.
                new GoodDetailMoreDialog(context, application, v);
                break;
            case R.id.ivShare:
            case R.id.top_share:
                share();
                break;
            // The arrival-notice, add-to-cart and buy views all open the same spec dialog. The
            // dialog itself decides which action follows.
            case R.id.btnArrivalNotice:
            case R.id.addCartID:
            case R.id.buyStepID:
            case R.id.ll_buyStepID:
            case R.id.ll_addCartID:
                showSpecDialog();
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.tv_top_click:
                vpFragment.setCurrentItem(0);
                break;
            case R.id.iv_close_bottom:
                rl_show_bottom.setVisibility(View.GONE);
                break;
            case R.id.top_video_close:
                top_layout.setVisibility(View.GONE);
                break;
            case R.id.imID:
                // Needs both the loaded goods and a logged-in user. It copies the goods web link,
                // URL_WEB_GOODS plus the common id, to the clipboard, then opens the chat screen
                // with the store id and the common id.
                if (goodDetailVo != null && ShopHelper.isLogin(context)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(ConstantUrl.URL_WEB_GOODS + goodDetailVo.getCommonId());
                    Intent intent = new Intent(context, IMDetailsActivity.class);
                    intent.putExtra("sid", goodDetailVo.getStoreId());
                    intent.putExtra("gid", goodDetailVo.getCommonId());
                    intent.putExtra("flag", "details");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    public void btnBack() {
        finish();
    }

    private void share() {
        if (goodDetailVo == null) {
            return;
        }
        // The link is WAP_GOODS_URL followed by the common id. When the goods has no image source,
        // the bundled share icon is used instead.
        String url = ConstantUrl.WAP_GOODS_URL + goodDetailVo.getCommonId();
        UMImage image = TextUtils.isEmpty(goodDetailVo.getImageSrc())
                ? new UMImage(context, R.mipmap.share_icon_shop) : new UMImage(context, goodDetailVo.getImageSrc());
        ShareDialog dialog = new ShareDialog(context, goodDetailVo.getGoodsName(), goodDetailVo.getJingle(), url,
                image, null, goodDetailVo.getCommonId() + "", false, "", false);
        dialog.show();
    }

    /**
     * 收藏或取消收藏商品
     */
    private void changeFavorite() {
        // Sends the common id from the launch intent, not the one in goodDetailVo.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("commonId", commonId + "");
        // The intended new state is captured before the request. The callback therefore sets
        // exactly that state, and the label changes only on success.
        final boolean add = !isFavorite;
        OkHttpUtil.postAsyn(context, add ? ConstantUrl.URL_GOODS_FAVORITE_ADD : ConstantUrl.URL_GOODS_FAVORITE_DEL,
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        isFavorite = add;
                        showFavorite();
                        TToast.showShort(context, add ? "收藏成功" : "已取消收藏");
                    }
                }, params);
    }

    /**
     * The spec dialog reports the goods, count and choices the user made, and a cart change.
     */
    public void onEventMainThread(GoodBusBean bean) {
        // A new selected goods updates both the activity field and the goods page. The page reads
        // host.selectedGoods for the price, so the field must be set first.
        if (GoodBusBean.SelectedGoods.equals(bean.getMsg()) && bean.getObj() instanceof Goods) {
            selectedGoods = (Goods) bean.getObj();
            if (goodDetailsFragment != null) {
                goodDetailsFragment.showSelectedSpec(selectedGoods.getGoodsSpecString());
            }
        } else if (GoodBusBean.GoodNum.equals(bean.getMsg()) && bean.getObj() instanceof Integer) {
            allGoodsNum = (Integer) bean.getObj();
        } else if (GoodBusBean.GoodPreHashMap.equals(bean.getMsg()) && bean.getObj() instanceof HashMap) {
            preGoodsMap = (HashMap<Integer, PreGoods>) bean.getObj();
        } else if (GoodBusBean.GoodMeterial.equals(bean.getMsg())) {
            // Index 3 is the material page in the order built by initPages.
            vpFragment.setCurrentItem(3);
        } else if ("refresh_cart_count".equals(bean.getMsg())) {
            loadCartCount();
        }
        // Logs every event, including ones that matched no branch.
        LogHelper.d("goods event " + bean.getMsg());
    }
}
