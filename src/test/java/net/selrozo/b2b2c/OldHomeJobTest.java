/*
 * Exercises the older home screens under Robolectric on a fixed 360 × 740 dp xhdpi screen. Tests
 * start an activity by Intent or host a fragment through host. They wait for seeded text, tap it,
 * and then check the next started Intent, mostly its GoodDetailsActivity.COMMONID extra.
 * Utils.init runs before each test and settle after each. Some tests call screen or helper methods
 * directly with edge-case input: the web page's bridge methods, HomeLoadDataHelper.doClick and the
 * material adapter. Those tests then assert that no activity starts.
 */
package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeAdvertisingActivity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.TodayFaddishActivity;
import net.selrozo.b2b2c.android.newcnr.beancnr.AdvertisingBean;
import net.selrozo.b2b2c.android.newcnr.fragmentcnr.FirstHomeFragment;
import net.selrozo.b2b2c.android.newcnr.fragmentcnr.NewHomeFragment;
import net.selrozo.b2b2c.android.ui.community.ui.H5HomeFragment;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.home.CategoryActivity;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.ui.home.ProjectMessageSettingActivity;
import net.selrozo.b2b2c.android.ui.home.SpecialActivity;
import net.selrozo.b2b2c.android.ui.material.MaterialGroupItemAdapter;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.ui.tvlive.NewTVLivingListActivity;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.newcnr.ui.ActivityGoodMarket;
import net.selrozo.b2b2c.newcnr.util.FragmentFactory;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.ShopBackend;

/**
 * The older version's home specials, each started as its callers start it: a special page and
 * the home's special tab list the goods of the store's page and open one; today's best sellers;
 * the TV week's top goods; the full-screen ad; the home's tabs (over the main screen); a message setting turned off;
 * and the home web page's calls into the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OldHomeJobTest extends OldJobTestSupport {

    /** utilcodex's file provider does this in an installed app; its ActivityUtils then starts screens from this one. */
    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void specialPageListsItsGoodsAndOpensOne() {
        // The special page takes its web address in the url extra, and specialId=2 selects the
        // store's page whose goods are listed.
        Activity special = start(new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class)
                .putExtra("url", ConstantUrl.URL_INDEX_SPECIAL + "?specialId=2"));
        waitFor(() -> find(root(special), "麦饭石不粘炒锅"));
        assertNotNull(find(root(special), "夏日焕新季"));
        click(root(special), "麦饭石不粘炒锅");
        assertEquals(1005, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void homeSpecialTabListsTheHomePageGoods() {
        // FragmentFactory.instance(1, false) gives the home's special tab, hosted on its own.
        FragmentActivity host = host(FragmentFactory.instance(1, false));
        waitFor(() -> find(root(host), "每日坚果礼盒"));
        click(root(host), "每日坚果礼盒");
        assertEquals(1001, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void homeTabsFollowTheStoresSpecials() {
        // over the main screen, as its 首页 page needs
        FragmentActivity main = Robolectric.buildActivity(MainFragmentManager.class, new Intent()).setup().get();
        // settle lets the main screen finish its startup before NewHomeFragment is added over it.
        settle();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewHomeFragment()).commitNow();
        TabLayout tabs = main.findViewById(R.id.new_home_tab_tag);
        waitFor(() -> find(tabs, "夏日焕新"));
        // Exactly two tabs follow from the store's specials, one of them 夏日焕新.
        assertEquals(2, tabs.getTabCount());
        // the 首页 page from /index: the TV live module (its goods follow the hour), and 直播 opens the channels
        waitFor(() -> !ShopBackend.received("/index").isEmpty());
        settle();
        // the page applies the answer 70 ms after it
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // getMData is read statically, and awaited until the page holds the applied /index data.
        waitFor(FirstHomeFragment::getMData);
        assertNotNull(find(root(main), "电视直播"));
        // new_llScanDed is the 直播 entry, and it starts NewTVLivingListActivity.
        main.findViewById(R.id.new_llScanDed).performClick();
        assertEquals(NewTVLivingListActivity.class.getName(), startedIntent().getComponent().getClassName());
        // a menu entry opens its category's goods
        click(root(main), "食品饮料");
        Activity food = next();
        waitFor(() -> find(root(food), "云南普洱熟茶饼"));
    }

    @Test
    public void aMessageSettingTurnedOffShowsOffWhenTheSettingsOpenAgain() {
        login("13800000001");
        // The Intent is reused, so the second start builds a new settings screen that must read
        // the turned-off state back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectMessageSettingActivity.class);
        Activity settings = start(intent);
        // The coupon reminder starts on, which shows as its check being selected.
        assertTrue(check(settings, "优惠券到账提醒").isSelected());
        check(settings, "优惠券到账提醒").performClick();
        // The click's effect is awaited instead of being checked at once.
        waitFor(() -> !check(settings, "优惠券到账提醒").isSelected());
        assertFalse(check(start(intent), "优惠券到账提醒").isSelected());
    }

    @Test
    public void todaysBestSellersOpenTheGoods() {
        Activity today = start(new Intent(RuntimeEnvironment.getApplication(), TodayFaddishActivity.class).putExtra("scheduleId", "1"));
        waitFor(() -> find(root(today), "氨基酸洁面乳"));
        // At least one detail request was made for scheduleId 1, which is passed as a String.
        assertFalse(ShopBackend.received("/cnr/todayExplosions/detail").isEmpty());
        click(root(today), "氨基酸洁面乳");
        assertEquals(1009, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void tvWeekTopOpensTheGoods() {
        Activity market = start(new Intent(RuntimeEnvironment.getApplication(), ActivityGoodMarket.class));
        waitFor(() -> find(root(market), "TV价 ¥89.00"));
        click(root(market), "每日坚果礼盒");
        assertEquals(1001, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void fullScreenAdOpensItsTargetAndSkips() {
        // Gson builds the ad bean from JSON. A type of goods with data 1007 makes a tap open goods
        // 1007.
        AdvertisingBean.DatasBean ads = new Gson().fromJson(
                "{\"fullScreen\":[{\"imageUrl\":\"" + ShopBackend.base() + "img/ad.png\",\"type\":\"goods\",\"data\":\"1007\",\"enableEveryTime\":1}]}",
                AdvertisingBean.DatasBean.class);
        // The same Intent is started twice, once for the tap and once for the skip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAdvertisingActivity.class).putExtra("advertisinglist", ads);
        Activity ad = start(intent);
        ad.findViewById(R.id.one_page_advertising).performClick();
        assertEquals(1007, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
        // The ad screen finishes itself after opening its target.
        assertTrue(ad.isFinishing());

        Activity again = start(intent);
        again.findViewById(R.id.advertising_skip).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void fullScreenAdBannerPageOpensItsOwnTarget() {
        String img = ShopBackend.base() + "img/ad.png";
        // There are two pages: the first has no type or data, and the second targets goods 1007.
        AdvertisingBean.DatasBean ads = new Gson().fromJson("{\"fullScreen\":["
                + "{\"imageUrl\":\"" + img + "\",\"enableEveryTime\":1},"
                + "{\"imageUrl\":\"" + img + "\",\"type\":\"goods\",\"data\":\"1007\",\"enableEveryTime\":1}]}",
                AdvertisingBean.DatasBean.class);
        Activity ad = start(new Intent(RuntimeEnvironment.getApplication(), HomeAdvertisingActivity.class).putExtra("advertisinglist", ads));
        // The banner view's first child is its ViewPager.
        ViewPager pages = (ViewPager) ((ViewGroup) ad.findViewById(R.id.circular_banner)).getChildAt(0);
        // Page 1 is shown without animation, and settle lays it out before the tap.
        pages.setCurrentItem(1, false);
        settle();
        // The tap on the second page must open that page's own target, 1007.
        pages.getChildAt(1).performClick();
        assertEquals(1007, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void homeWebPageCallsOpenTheAppsScreens() {
        // The web fragment is built with the home template's address and hosted like any tab.
        H5HomeFragment page = new H5HomeFragment(ShopBackend.base() + "tmpl/home");
        host(page);
        page.navigateToGoodsDetail("1003");
        assertEquals(1003, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
        // A goods id of 0 starts nothing.
        page.navigateToGoodsDetail("0");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The store id arrives as an int extra, storeId = 2.
        page.navigateToStore(2);
        Intent store = startedIntent();
        assertEquals(StoreInfoFragmentActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getIntExtra("storeId", 0));
        page.navigateToCategory();
        assertEquals(CategoryActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void homeWebPageShareOpensTheShareSheet() throws Exception {
        H5HomeFragment page = new H5HomeFragment(ShopBackend.base() + "tmpl/home");
        host(page);
        // the page's script calls in on the WebView's bridge thread, not the main one
        Thread bridge = new Thread(() -> page.navigateToSharePicPriceUrl("每日坚果礼盒", "", "好吃不贵",
                ShopBackend.base() + "tmpl/goods?commonId=1003&client=android"));
        Throwable[] failed = new Throwable[1];
        bridge.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
        bridge.start();
        bridge.join();
        // null means the call threw nothing off the main thread.
        assertEquals(null, failed[0]);
        // settle runs whatever the call posted to the main looper, and only then is the share
        // sheet checked.
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        assertTrue(sheet.isShowing());
    }

    /** A ButterKnife click turns clicks off until the main looper runs its turn-on again. */
    @After
    public void letClicksThrough() {
        settle();
    }

    /** The check beside a message setting's name. */
    private static View check(Activity settings, String name) {
        // The check is found from the setting name's parent view by the id mIvCheck.
        return ((View) waitFor(() -> find(root(settings), name)).getParent()).findViewById(R.id.mIvCheck);
    }

    /** A tab or page fragment, in the activity Android gives it. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, and settle then runs its pending main-looper
        // work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    @Test
    public void aHomeArticleItemWithoutDataOpensNothing() {
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The article type with null data must start nothing.
        HomeLoadDataHelper.doClick(home, "article", null, null);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aMaterialRowOfSeveralImagesDoesNotOpenTheRowBeforeIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MaterialGroupItemAdapter adapter = new MaterialGroupItemAdapter(host);
        // Row 0 has one image and row 1 has two; both are in category 2.
        List<MaterialItemBean> rows = new Gson().fromJson("[{\"categoryId\":2,\"materialImageList\":[{\"url\":\"a.png\"}]},"
                + "{\"categoryId\":2,\"materialImageList\":[{\"url\":\"b.png\"},{\"url\":\"c.png\"}]}]",
                new TypeToken<List<MaterialItemBean>>() {}.getType());
        adapter.setMaterialCategoryList(rows, false);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The raw RecyclerView.Adapter type is used to call createViewHolder and bindViewHolder
        // directly.
        RecyclerView.Adapter rowAdapter = adapter;
        RecyclerView.ViewHolder row = rowAdapter.createViewHolder(list, 0);
        // Binding row 0 and then row 1 to the same holder acts like a recycled view. The click
        // then belongs to row 1.
        rowAdapter.bindViewHolder(row, 0);
        rowAdapter.bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.current_layout).performClick();
        // The click on row 1's layout must start no screen at all, so row 0's material is not
        // opened.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
