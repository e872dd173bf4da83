package com.zenronex.order

import android.content.Intent
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.checkout.ui.CheckoutActivity
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.order.ui.OrderListViewPageActivity
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.ShopBackend

/** Confirm and place an order from a goods detail; pay it (WeChat missing: it stays to pay). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CheckoutJobTest : JobTestSupport() {

    @Test
    fun buyNowShowsSettledAmountsAndPlacesAnUnpaidOrder() {
        loginSeedMember()
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java,
            Intent().putExtra("args0", "1001").putExtra("args1", "")).setup().get()
        waitFor { find(detail.window.decorView, "立即购买") }
        // the detail asks for the default address; 去购买 does nothing until it has come
        waitFor { CacheUtil.getDefaultAddress() }
        click(detail.window.decorView, "立即购买")
        val sku = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        click(sku!!.window!!.decorView, "去购买")
        val next = waitFor { shadowOf(detail).nextStartedActivity }
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, next).setup().get()
        val root = checkout.window.decorView
        // 89.00 list price, 69.90 limited-time price: the stand-in's sums
        waitFor { find(root, "共减¥19.10") }
        // the payment row, bound on the list's next layout, ticks its first way
        waitFor { find(root, "支付宝") }
        assertNotNull(find(root, "建国路88号1号楼101室"))
        assertNotNull(find(root, "￥69.90"))
        click(root, "提交订单")
        val list = waitFor { shadowOf(checkout).nextStartedActivity }
        assertEquals(OrderListViewPageActivity::class.java.name, list.component!!.className)
        val order = ShopBackend.store().ordersOf("M10001")[0]
        assertEquals("01", order.get("appOrderStatus").asString)
        assertEquals("69.90", order.get("payable").asString)
        // the payment row ticks the stand-in's first way (alipay): that way is asked to pay
        assertTrue(waitFor { ShopBackend.received("/queryOrderAndPay").lastOrNull() }!!.body.contains("alipay"))
        assertTrue(checkout.isFinishing)
    }

    /** A member with no address is refused at checkout: nothing is placed. */
    @Test
    fun checkoutWithoutAddressIsRefused() {
        loginSeedMember("13900000009")
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1002", "100201", 1)).setup().get()
        waitFor { find(co.window.decorView, "￥25.80") }
        click(co.window.decorView, "提交订单")
        assertEquals("请填写收货地址", latestToast())
        assertTrue(ShopBackend.received("/placeOrder").isEmpty())
    }

    /** The coupon and 购物金 panels: a coupon row tapped and 最多使用 chosen, 确定 applies each to the settlement. */
    @Test
    fun chosenCouponAndMaxShoppingGoldAreApplied() {
        loginSeedMember()
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1001", "100101", 2)).setup().get()
        val root = co.window.decorView
        waitFor { find(root, "1张可用") }
        click(root, "1张可用")
        val coupons = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }!!.window!!.decorView
        click(coupons, "有效期至")
        click(coupons, "确定")
        waitFor { find(root, "￥129.80") }
        click(root, "选择使用数量")
        val gold = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "最多使用") != null } }!!.window!!.decorView
        click(gold, "最多使用")
        click(gold, "确定")
        waitFor { find(root, "￥109.80") }
        assertTrue(ShopBackend.received("/settlementOrder").last().body.contains("C101"))
    }

    /** 32cm (stock 5) at 1: each "+" holds one unit more, so three taps reach 4 with 3 units held and 2 left. */
    @Test
    fun eachPlusHoldsOneUnitMore() {
        loginSeedMember()
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1005", "100502", 1)).setup().get()
        val root = co.window.decorView
        val count = { root.findViewById<android.widget.EditText>(com.zenronex.checkout.R.id.et_count)?.text?.toString() }
        for (n in 1..3) {
            waitFor { count() == "$n" }
            root.findViewById<android.view.View>(com.zenronex.checkout.R.id.iv_add).performClick()
        }
        waitFor { count() == "4" }
        assertEquals(2, ShopBackend.store().stock("100502"))
    }

    /** 预付款 自定义金额 with a ¥50 balance on a ¥189 order: 80 is more than the balance, not more than the order needs. */
    @Test
    fun customPrepaymentIsCheckedAgainstBalanceAndAmountDue() {
        loginSeedMember()
        ShopBackend.store().member("M10001")!!.addProperty("prepay", "50.00")
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1005", "100502", 1)).setup().get()
        waitFor { find(co.window.decorView, "余额¥50.00") }
        click(co.window.decorView, "预付款")
        val pre = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "自定义金额") != null } }!!.window!!.decorView
        click(pre, "自定义金额")
        pre.findViewById<android.widget.EditText>(com.zenronex.checkout.R.id.et_pre_amount).setText("80")
        assertEquals("操作失败，预付款余额为50.00", latestToast())
    }

    /** A payment list of Alipay alone: its row is ticked, and Alipay (not the hidden WeChat) is asked to pay. */
    @Test
    fun onlyAlipayOfferedIsTheWayAskedToPay() {
        loginSeedMember()
        val data = standin.backend.Store::class.java.getDeclaredField("data").apply { isAccessible = true }
            .get(ShopBackend.store()) as com.google.gson.JsonObject
        data.getAsJsonArray("payments").removeAll { it.asJsonObject.get("paymentWay").asString == "wechat" }
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1002", "100201", 1)).setup().get()
        val root = co.window.decorView
        waitFor { find(root, "支付宝") }
        waitFor { find(root, "建国路88号1号楼101室") }
        click(root, "提交订单")
        assertTrue(waitFor { ShopBackend.received("/queryOrderAndPay").lastOrNull() }!!.body.contains("alipay"))
    }

    /** 自定义使用数量 with a decimal amount: 确定 applies the whole part instead of crashing. */
    @Test
    fun decimalCustomShoppingGoldIsApplied() {
        loginSeedMember()
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1001", "100101", 2)).setup().get()
        val root = co.window.decorView
        waitFor { find(root, "选择使用数量") }
        click(root, "选择使用数量")
        val gold = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "自定义使用数量") != null } }!!
        click(gold.window!!.decorView, "自定义使用数量")
        val asked = ShopBackend.received("/settlementOrder").size
        gold.window!!.decorView.findViewById<android.widget.EditText>(com.zenronex.checkout.R.id.et_amount).setText("1.5")
        click(gold.window!!.decorView, "确定")
        assertTrue(!gold.isShowing)
        waitFor { ShopBackend.received("/settlementOrder").size > asked }
    }
}
