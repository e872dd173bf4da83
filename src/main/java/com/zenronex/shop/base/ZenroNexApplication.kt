/*
 * Sets up the process at start: MMKV storage first, then the base class, the older set-up code,
 * ARouter and XRouter, and finally one router object in each feature slot of Router so that
 * navigation between modules can find them. The companion holds two flags that live only as long
 * as the process, so both start false again after a restart.
 */
package com.zenronex.shop.base

import com.alibaba.android.arouter.launcher.ARouter
import com.belralix.mine.MineRouter
import com.tencent.mmkv.MMKV
import com.zenronex.CnrApplication
import com.zenronex.ShareRouter
import com.zenronex.baselibrary.BaseRouter
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.router.Router
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.cate.CateRouter
import com.zenronex.checkout.CheckoutRouter
import com.zenronex.goods.GoodsRouter
import com.zenronex.list.ListRouter
import com.zenronex.live.LiveRouter
import com.zenronex.login.LoginRouter
import com.zenronex.order.OrderRouter
import com.zenronex.payment.PaymentRouter
import com.zenronex.search.SearchRouter
import net.selrozo.b2b2c.android.common.MyShopApplication

/**
 * 应用入口: 路由、存储的初始化
 */
class ZenroNexApplication : BaseApp() {

    companion object {
        // 隐私弹窗本进程内只弹一次
        @JvmField
        var isDialogShown = false

        // 通知权限弹窗本进程内只弹一次
        @JvmField
        var notificationShow = false

        /**
         * JvmStatic lets Java code call these as static methods on the class.
         */
        @JvmStatic
        fun getNotificationShow() = notificationShow

        @JvmStatic
        fun setNotificationShow(show: Boolean) {
            notificationShow = show
        }
    }

    override fun onCreate() {
        // Runs ahead of super.onCreate so that MMKV is already initialized for any code that runs
        // inside it.
        MMKV.initialize(this)
        super.onCreate()
        // the older versions' set-up, in this one process
        CnrApplication.setUp(this)
        MyShopApplication.getInstance()
        ARouter.init(this)
        XRouter.setup(this)
        Router.baseRouter = BaseRouter()
        Router.goodRouter = GoodsRouter()
        Router.shareRouter = ShareRouter()
        Router.mineRouter = MineRouter()
        Router.loginRouter = LoginRouter()
        Router.checkoutRouter = CheckoutRouter()
        Router.cateRouter = CateRouter()
        Router.paymentRouter = PaymentRouter()
        Router.listRouter = ListRouter()
        Router.searchRouter = SearchRouter()
        Router.orderRouter = OrderRouter()
        Router.liveRouter = LiveRouter()
    }
}
