package com.zenronex.goods

import com.zenronex.order.loginSeedMember
import android.content.Intent
import android.net.Uri
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.ShopBackend

/** Goods detail from the deep link and its region picker; SKU and buy now; coupons on the detail page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class GoodsDetailJobTest : JobTestSupport() {

    /** A guest opens 1001's address dialog and picks 广东省 and 深圳市; the counties show. */
    private fun guestPicksShenzhen(): Pair<GoodsDetailActivity, android.view.View> {
        // The flags are set explicitly so that the address row behaves as it does for a guest.
        CacheUtil.setAgreePrivacy(false)
        CacheUtil.setIsLogin(false)
        val a = detail("1001")
        waitFor { find(root(a), "每日坚果礼盒") }
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_goods_detail)
        // Scrolling to position 2 binds the row that holds tv_address; waitFor retries
        // findViewById until that view exists.
        list.scrollToPosition(2)
        waitFor { a.findViewById<android.view.View>(com.belralix.goods.R.id.tv_address) }!!.performClick()
        // takeIf makes waitFor keep trying while there is no dialog or the latest dialog is
        // hidden.
        val d = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
        waitFor { find(d, "广东省") }
        click(d, "广东省")
        waitFor { find(d, "深圳市") }
        click(d, "深圳市")
        waitFor { find(d, "南山区") }
        // Both are returned so that callers can keep working in the dialog and then check the
        // page.
        return a to d
    }

    private fun detail(id: String): GoodsDetailActivity {
        // The goods id travels as the goodsId query parameter of an ACTION_VIEW deep link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/goodsDetail?goodsId=$id"))
        return Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun deepLinkShowsGoodsPriceAndPromotions() {
        CacheUtil.setAgreePrivacy(false)
        val a = detail("1001")
        waitFor { find(root(a), "每日坚果礼盒") }
        waitFor { find(root(a), "全场满99减10") }
        // ￥89.00 is the daily price; with the 69.90 below, 89.00 − 69.90 = 19.10 gives the 减
        // amount.
        assertTrue(shows(a, "￥89.00"))
        // the activity price with its 减 amount (daily price less activity price)
        assertTrue(shows(a, "69.90"))
        assertTrue(shows(a, "减19.10"))
        // the seed's "春季满50减5" ended in 2023: no label
        assertFalse(shows(a, "春季满50减5"))
        // 1/3 is the banner counter: picture one of three.
        assertTrue(shows(a, "1/3"))
    }

    @Test
    fun buyNowWithAChosenSkuPreOccupiesStockAndOpensCheckout() {
        loginSeedMember()
        val a = detail("1001")
        waitFor { find(root(a), "每日坚果礼盒") }
        settle()
        // 立即购买 opens the SKU dialog; choosing 375g(15袋) shows as 已选 before 去购买 is tapped.
        click(root(a), "立即购买")
        val d = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
        click(d, "375g(15袋)")
        waitFor { find(d, "已选： 375g(15袋)") }
        click(d, "去购买")
        waitFor { ShopBackend.received("/orders/preOccupancy").isNotEmpty() }
        // The reservation body must carry 100102, the SKU id expected for the chosen size.
        assertTrue(ShopBackend.received("/orders/preOccupancy")[0].body.contains("100102"))
        // Checkout is only checked by the class name in the started intent; it is never built.
        val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(next.component!!.className.endsWith("CheckoutActivity"))
    }

    /** The shop takes 1001's 375g size off while the panel is open: the failed reservation reloads the panel without it. */
    @Test
    fun skuPanelReloadedAfterAFailedReservationOffersOnlyTheServersGoods() {
        loginSeedMember()
        val a = detail("1001")
        waitFor { find(root(a), "每日坚果礼盒") }
        settle()
        click(root(a), "立即购买")
        val d = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
        click(d, "375g(15袋)")
        waitFor { find(d, "已选： 375g(15袋)") }
        // Reflection reads Store's private goods field, and the unchecked cast treats it as a list
        // of Gson objects.
        val goods = standin.backend.Store::class.java.getDeclaredField("goods").apply { isAccessible = true }
            .get(ShopBackend.store()) as List<com.google.gson.JsonObject>
        // Removing the second SKU of 1001 from the backend's data makes the reservation for the
        // chosen size fail.
        goods.first { it["commonId"].asString == "1001" }.getAsJsonArray("skus").remove(1)
        click(d, "去购买")
        // After the failure the panel asks /search/spec/goods again, its choice moves to
        // 750g(30袋), and the removed size no longer appears.
        waitFor { ShopBackend.received("/search/spec/goods").isNotEmpty() }
        waitFor { find(d, "已选： 750g(30袋)") }
        assertTrue(find(d, "375g(15袋)") == null)
    }

    @Test
    fun minusFromTheBuyLimitUnmarksPlus() {
        loginSeedMember()
        val a = detail("1012")
        waitFor { find(root(a), "声波电动牙刷") }
        settle()
        click(root(a), "立即购买")
        val d = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
        // The ids come from the list module's R, where the SKU dialog's counter views are
        // declared.
        val plus = d.findViewById<android.view.View>(com.zenronex.list.R.id.tv_plus)
        // The purchase-count answer has to arrive and settle before the first tap, so that the
        // limit is known.
        waitFor { ShopBackend.received("/purchase/count").isNotEmpty() }
        settle()
        // the seed limits 1012 to 2 a member: one tap reaches the limit and marks plus
        plus.performClick()
        settle()
        assertTrue(plus.isSelected)
        // The count shows 2, and plus is marked because the limit has been reached.
        assertEquals("2", d.findViewById<android.widget.TextView>(com.zenronex.list.R.id.tv_sku_num).text.toString())
        // One tap on minus brings the count down to 1, below the limit, so plus must no longer be
        // marked.
        d.findViewById<android.view.View>(com.zenronex.list.R.id.tv_minus_sign).performClick()
        settle()
        assertFalse(plus.isSelected)
    }

    @Test
    fun loggedInMemberCollectsTheGoodsCouponsOnOpening() {
        loginSeedMember()
        val a = detail("1007")
        waitFor { find(root(a), "新疆长绒棉四件套") }
        // For a logged-in member, opening the page alone sends /getAndReceiveCoupon.
        waitFor { ShopBackend.received("/getAndReceiveCoupon").isNotEmpty() }
        // the coupon dialog among those shown (an answer to an earlier test's request may show another)
        val d = waitFor {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
                .firstOrNull { find(it, "购买床品家纺满300元可用") != null }
        }
        // The coupon dialog must state that one coupon was received.
        assertTrue(find(d, "您已获得1张券") != null)
    }

    /** A rotation recreates the page: the coupon and 服务安心 dialogs, whose data stayed with the old page, close. */
    @Test
    fun detailDialogsCloseWhenThePageIsRecreated() {
        loginSeedMember()
        // The controller is kept so that page.recreate can rebuild the activity later.
        val page = Robolectric.buildActivity(GoodsDetailActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/goodsDetail?goodsId=1007"))).setup()
        // The helper looks at every shown dialog and counts only one that is still showing and
        // holds the text.
        fun showing(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && find(it.window!!.decorView, text) != null }
        waitFor { showing("您已获得1张券") }
        page.get().findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_goods_detail).scrollToPosition(2)
        // iv_service_arrow only exists once position 2 is bound, so waitFor retries until the view
        // appears.
        waitFor { page.get().findViewById<android.view.View>(com.belralix.goods.R.id.iv_service_arrow) }!!.performClick()
        waitFor { showing("服务安心保障") }
        page.recreate()
        settle()
        // After recreation neither a coupon dialog with zero coupons nor the service dialog may be
        // showing.
        assertFalse(showing("您已获得0张券"))
        assertFalse(showing("服务安心保障"))
    }

    @Test
    fun guestPicksProvinceCityAndCountyAndTheDetailShowsTheRegion() {
        val (a, d) = guestPicksShenzhen()
        click(d, "南山区")
        waitFor { find(root(a), "广东省深圳市南山区") }
        // The first county request must carry 440300 in its query.
        assertTrue(ShopBackend.received("/address/getCounty")[0].query.contains("440300"))
    }

    @Test
    fun anotherProvinceAfterACityOffersNoCountyOfTheOldCity() {
        val (a, d) = guestPicksShenzhen()
        // ll_province reopens the province tab while a city is still chosen.
        d.findViewById<android.view.View>(com.belralix.goods.R.id.ll_province).performClick()
        waitFor { find(d, "上海市") }
        click(d, "上海市")
        // Choosing 上海市 must trigger a city request whose query holds 310000.
        waitFor { ShopBackend.received("/address/getCity").any { it.query.contains("310000") } }
        settle()
        // the county tab offers no county of 深圳市 for 上海市
        d.findViewById<android.view.View>(com.belralix.goods.R.id.ll_country).performClick()
        settle()
        assertTrue(find(d, "南山区") == null)
    }

    @Test
    fun detailPicturesShowOnceAfterALoginReloadsTheDetail() {
        CacheUtil.setAgreePrivacy(false)
        CacheUtil.setIsLogin(false)
        val a = detail("1005")
        waitFor { find(root(a), "麦饭石不粘炒锅") }
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_goods_detail)
        // The list is scrolled to the index of the GoodsDetail item in the adapter's items, which
        // binds the pictures list ivrv.
        list.scrollToPosition((list.adapter as com.drakeet.multitype.MultiTypeAdapter).items.indexOfFirst { it is com.zenronex.goods.item.goodsdetail.GoodsDetail })
        // The pictures adapter is kept so that its count can be read again after the reload.
        val pictures = waitFor { a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.ivrv)?.adapter }!!
        loginSeedMember()
        // The request count before the reload lets waitFor notice the new /goods/detail call.
        val loads = ShopBackend.received("/goods/detail").size
        a.reflashGoodsDetail() // as the login's result does
        waitFor { ShopBackend.received("/goods/detail").size > loads }
        settle()
        // After the reload the adapter must hold exactly 2 pictures, so each picture shows once.
        assertEquals(2, pictures.itemCount)
    }

    /** The detail's top block bound again with other pictures, or onto another row, shows a banner of those pictures. */
    @Test
    fun bannerFollowsTheDetailBoundToTheTopBlock() {
        CacheUtil.setAgreePrivacy(false)
        val a = detail("1001")
        waitFor { find(root(a), "1/3") }
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_goods_detail)
        val adapter = list.adapter as com.drakeet.multitype.MultiTypeAdapter
        // The first adapter item is the top block that holds the base data and its image list.
        val top = adapter.items[0] as com.zenronex.goods.item.basetop.GoodsDetailBaseTop
        // The copy keeps only the first picture, so the banner should count 1.
        val onePicture = top.goodsDetailBaseData!!.copy(imageList = top.goodsDetailBaseData!!.imageList.take(1))
        // A fresh holder of row 0's view type is bound outside the RecyclerView's own layout.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        // The items are replaced before binding, so that position 0 resolves to the one-picture
        // block.
        adapter.items = listOf(com.zenronex.goods.item.basetop.GoodsDetailBaseTop(onePicture))
        adapter.bindViewHolder(row, 0)
        val pager = row.itemView.findViewById<androidx.viewpager2.widget.ViewPager2>(com.belralix.goods.R.id.viewpager2)!!
        // The banner must follow the new data: one page, with the counter reading 1/1.
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals("1/1", row.itemView.findViewById<android.widget.TextView>(com.belralix.goods.R.id.banner_num).text.toString())
    }

    /** A second goods page's full-screen banner plays its own video, not the one the first page left in the shared player. */
    @Test
    fun fullScreenVideoOfASecondGoodsPageHasItsOwnSource() {
        CacheUtil.setAgreePrivacy(false)
        // Each of the two pages in turn adds a full-screen banner with a video URL that holds its
        // own goods id.
        for (id in listOf("1001", "1002")) {
            val a = detail(id)
            waitFor { find(root(a), "1/") }
            com.zenronex.goods.widget.FullScreenUtil().addBanner(
                listOf(com.zenronex.goods.item.banner.GoodsBanner("p", "https://v.example/$id.mp4", 1)), a, false, null, 0)
            settle()
        }
        // The player is read from VideoViewManager under the bigvideo tag before that tag is
        // released, and is checked afterwards.
        val player = com.zenronex.cnr_video.video.controller.player.VideoViewManager.instance()["bigvideo"]!!
        com.zenronex.cnr_video.video.controller.player.VideoViewManager.instance().releaseByTag("bigvideo")
        // The shared player must hold the second page's URL.
        assertEquals("https://v.example/1002.mp4", player.url)
    }

    /** Scrolls the detail down to its first item of the given type, as a user scrolls, until it shows the text. */
    private fun scrollTo(a: GoodsDetailActivity, type: Class<*>, text: String) = waitFor {
        // On each retry the list is fetched again and scrolled to the first item of the type, and
        // find's result is returned so waitFor repeats until the text is bound.
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_goods_detail)
        list.scrollToPosition((list.adapter as com.drakeet.multitype.MultiTypeAdapter).items.indexOfFirst { type.isInstance(it) })
        find(root(a), text)
    }

    @Test
    fun shopCardOpensTheShopPageAndItsLicences() {
        CacheUtil.setAgreePrivacy(false)
        val a = detail("1002")
        waitFor { find(root(a), "手工牛轧糖") }
        scrollTo(a, com.zenronex.baselibrary.data.GoodsDetailShop::class.java, "好物小铺")
        click(root(a), "进店逛逛")
        // 进店逛逛 starts the shop page, which lists that shop's goods and not the nut box.
        val shop = startNext(com.zenronex.search.ui.ShopSearchResultActivity::class.java)
        waitFor { find(root(shop), "冻干咖啡粉") }
        assertFalse(shows(shop, "每日坚果礼盒"))
        click(root(shop), "证照信息")
        val l = startNext(com.zenronex.search.ui.LicensesActivity::class.java)
        // 证照信息 opens the licence page, which shows the company name.
        waitFor { find(root(l), "广州好物贸易有限公司") }
    }

    @Test
    fun questionsOnTheDetailOpenTheListAndAQuestion() {
        CacheUtil.setAgreePrivacy(false)
        val a = detail("1005")
        waitFor { find(root(a), "麦饭石不粘炒锅") }
        scrollTo(a, com.zenronex.goods.model.GoodsQuestionRes::class.java, "电磁炉能用吗？")
        // (1) is the question count on the detail.
        assertTrue(shows(a, "(1)"))
        // find locates the view through 个回答, and its whole text must read 1个回答.
        assertEquals("1个回答", find(root(a), "个回答")!!.text.toString())
        click(root(a), "问答")
        val list = startNext(com.zenronex.goods.ui.QAListActivity::class.java)
        waitFor { find(root(list), "电磁炉能用吗？") }
        // After the list page has opened, the detail is scrolled to the question again before the
        // question is tapped.
        scrollTo(a, com.zenronex.goods.model.GoodsQuestionRes::class.java, "电磁炉能用吗？")
        click(root(a), "电磁炉能用吗？")
        val question = startNext(com.zenronex.goods.ui.QADetailActivity::class.java)
        waitFor { find(root(question), "可以的，燃气和电磁炉都能用") }
    }
}
