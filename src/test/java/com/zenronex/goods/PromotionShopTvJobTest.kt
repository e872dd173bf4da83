package com.zenronex.goods

import com.zenronex.order.loginSeedMember
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.zenronex.baselibrary.data.JoinOrderInputParams
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.goods.ui.CouponPromotionActivity
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.goods.ui.JoinOrderActivity
import com.zenronex.goods.ui.TvGoodsListActivity
import com.zenronex.search.ui.LicensesActivity
import com.zenronex.search.ui.ShopSearchResultActivity
import com.zenronex.shop.JobTestSupport
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.ShopBackend

/** Add-on page of a promotion; a coupon's goods; shop page, its search and licences; the TV channel's goods list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PromotionShopTvJobTest : JobTestSupport() {

    @Before
    fun agree() {
        CacheUtil.setAgreePrivacy(false)
    }

    @Test
    fun couponGoodsPageListsOnlyTheGoodsTheCouponAppliesTo() {
        val a = start(CouponPromotionActivity::class.java, "C103", "P103")
        waitFor { find(root(a), "天然乳胶枕") }
        assertTrue(shows(a, "新疆长绒棉四件套"))
        assertFalse(shows(a, "每日坚果礼盒"))
    }

    @Test
    fun couponSearchFindingNoGoodsLeavesNoSuggestionsOverTheEmptyPage() {
        val a = start(CouponPromotionActivity::class.java, "C103", "P103")
        waitFor { find(root(a), "天然乳胶枕") }
        val edit = firstEdit(root(a))!!
        edit.setText("坚果")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        waitFor { find(root(a), "每日坚果礼盒") }
        val searches = ShopBackend.received().size
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { !shows(a, "天然乳胶枕") && ShopBackend.received().size > searches }
        settle()
        assertFalse(shows(a, "每日坚果礼盒"))
    }

    /** Two more units of the main goods: one stock reservation id per unit, so the package reaches checkout. */
    @Test
    fun addOnPageShowsThePromotionAndTwoMoreUnitsReachCheckout() {
        loginSeedMember()
        val params = JoinOrderInputParams("1007", "100701", "1007", "100701", "P103", 1, mutableListOf(), "", "",
            "新疆长绒棉四件套", 0, "299.00", "雾霾蓝 1.5m床", mutableListOf(), "C103")
        val a = start(JoinOrderActivity::class.java, Gson().toJson(params))
        waitFor { find(root(a), "再凑单1元，可省30元") }
        assertTrue(shows(a, "购买床品家纺满300元可用"))
        waitFor { find(root(a), "天然乳胶枕") }
        assertTrue(shows(a, "￥129.00"))
        assertTrue(ShopBackend.received("/bundle/goods")[0].body.contains("P103"))
        // the joined page's pay button pulses without end; frames stop here so the looper can idle
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        a.findViewById<android.view.View>(com.belralix.goods.R.id.iv_add).performClick()
        val sku = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
        sku.findViewById<android.view.View>(com.belralix.goods.R.id.tv_plus).performClick()
        click(sku, "添加凑单")
        waitFor { find(root(a), "￥897.00") }
        // above the threshold the banner tells the saving
        waitFor { find(root(a), "凑单成功，立省30元") }
        click(root(a), "去结算")
        val next = waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(next.component!!.className.endsWith("CheckoutActivity"))
        assertTrue(next.getStringExtra("args0")!!.contains("\"count\":3"))
    }

    /** 凑单 from the goods page of a goods with a time-limited price counts the main goods at that price. */
    @Test
    fun addOnPageFromTheGoodsPageCountsTheTimeLimitedPrice() {
        val j = addOnPageFromGoodsPage("1012", "电动牙刷专享券", "去看看", "去看看")
        waitFor { find(root(j), "￥169.00") }
    }

    /** Below the threshold the goods page's coupon row tells what its time-limited price lacks, as the add-on page does. */
    @Test
    fun theCouponRowTellsWhatTheTimeLimitedPriceLacks() {
        val j = addOnPageFromGoodsPage("1001", "全场满99减10", "还差29.10元", "去凑单")
        waitFor { find(root(j), "再凑单29.1元，可省10元") }
    }

    /** Logs in, opens the goods page, taps its coupon row, waits for the dialog showing [shown] and taps [button]. */
    private fun addOnPageFromGoodsPage(goodsId: String, row: String, shown: String, button: String): JoinOrderActivity {
        loginSeedMember()
        val d = Robolectric.buildActivity(GoodsDetailActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/goodsDetail?goodsId=$goodsId"))).setup().get()
        click(waitFor { find(root(d), row) }!!, row)
        val dlg = waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .firstOrNull { it.isShowing && find(it.window!!.decorView, shown) != null } }!!.window!!.decorView
        // the joined page's pay button pulses without end; frames stop here so the looper can idle
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        click(dlg, button)
        return startNext(JoinOrderActivity::class.java)
    }

    /** Below the coupon's threshold 去结算 asks first; 确认 reaches a checkout priced without the coupon. */
    @Test
    fun checkoutBelowTheCouponThresholdIsPricedWithoutIt() {
        loginSeedMember()
        val params = JoinOrderInputParams("1002", "100201", "1002", "100201", "P101", 1, mutableListOf(), "", "",
            "手工牛轧糖", 0, "25.80", "原味 250g", mutableListOf(), "C101")
        val a = start(JoinOrderActivity::class.java, Gson().toJson(params))
        waitFor { find(root(a), "再凑单73.2元，可省10元") }
        click(root(a), "去结算")
        click(waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView, "确认")
        val co = startNext(com.zenronex.checkout.ui.CheckoutActivity::class.java)
        // 25.80 and the shop's 6.00 freight, no coupon off
        waitFor { find(root(co), "￥31.80") }
        assertTrue(ShopBackend.received("/settlementOrder").last().body.contains("C101"))
    }

    @Test
    fun shopPageSearchesItsGoodsAndShowsLicences() {
        val shop = "{\"shopId\":\"2\",\"shopName\":\"好物小铺\"}"
        val a = start(ShopSearchResultActivity::class.java, shop)
        waitFor { find(root(a), "手工牛轧糖") }
        assertFalse(shows(a, "每日坚果礼盒"))
        click(root(a), "证照信息")
        val l = startNext(LicensesActivity::class.java)
        waitFor { find(root(l), "营业执照") }
        assertTrue(shows(l, "广州好物贸易有限公司"))
        assertTrue(shows(l, "证照编号：91440100MA00000000"))
    }

    @Test
    fun tvChannelListsTheOnAirProgrammeGoods() {
        val a = Robolectric.buildActivity(TvGoodsListActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/tvGoodsList"))).setup().get()
        // the stand-in's programmes take turns hour by hour: health, home, snacks
        val programmes = listOf(listOf("云南普洱熟茶饼", "氨基酸洁面乳"), listOf("麦饭石不粘炒锅", "新疆长绒棉四件套"),
            listOf("每日坚果礼盒", "手工牛轧糖"))
        val onAir = programmes[Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % programmes.size]
        waitFor { find(root(a), onAir[0]) }
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_content).scrollToPosition(1)
        waitFor { find(root(a), onAir[1]) }
        assertFalse(programmes.filter { it != onAir }.flatten().any { shows(a, it) })
    }

    @Test
    fun oldTvScheduleLoadsTheFirstDayWhenItsTabIsTapped() {
        val a = Robolectric.buildActivity(net.selrozo.b2b2c.android.ui.tvlive.NewTVLivingListActivity::class.java).setup().get()
        waitFor { ShopBackend.received("/cnr/tv/dayMenu").size == 1 }
        // the strip runs from three days back to three days ahead and starts on today
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(net.selrozo.b2b2c.R.id.tb_date)
        tabs.getTabAt(0)!!.view.performClick()
        waitFor { ShopBackend.received("/cnr/tv/dayMenu").size == 2 }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        val asked = ShopBackend.received("/cnr/tv/dayMenu")[1].body()
        assertTrue(asked, asked.contains("bdBTime=" + java.text.SimpleDateFormat("yyyy-MM-dd").format(day.time)))
    }
}
