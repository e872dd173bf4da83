/*
 * Keeps one nullable, mutable slot per feature sub-router interface in a process-wide singleton.
 * Every slot starts null and holds whatever implementation is assigned to it, and nothing here
 * sets them. Readers must cope with null: RouterFragment.startLogin uses a safe call on
 * loginRouter, so while that slot is unset a login request launches nothing and its callback never
 * runs.
 */
package com.zenronex.baselibrary.router

import com.zenronex.baselibrary.router.sub.IBaseRouter
import com.zenronex.baselibrary.router.sub.ICateRouter
import com.zenronex.baselibrary.router.sub.ICheckoutRouter
import com.zenronex.baselibrary.router.sub.IGoodsRouter
import com.zenronex.baselibrary.router.sub.IHomeRouter
import com.zenronex.baselibrary.router.sub.IListRouter
import com.zenronex.baselibrary.router.sub.ILiveRouter
import com.zenronex.baselibrary.router.sub.ILoginRouter
import com.zenronex.baselibrary.router.sub.IMineRouter
import com.zenronex.baselibrary.router.sub.IOrderRouter
import com.zenronex.baselibrary.router.sub.IPaymentRouter
import com.zenronex.baselibrary.router.sub.ISearchRouter
import com.zenronex.baselibrary.router.sub.IShareRouter

/**
 * 路由初始化类
 */
object Router {
    var goodRouter: IGoodsRouter? = null
    var shareRouter: IShareRouter? = null
    var mineRouter: IMineRouter? = null
    var loginRouter: ILoginRouter? = null
    var baseRouter: IBaseRouter? = null
    var checkoutRouter: ICheckoutRouter? = null
    var cateRouter: ICateRouter? = null
    var paymentRouter: IPaymentRouter? = null
    var listRouter: IListRouter? = null
    var searchRouter: ISearchRouter? = null
    var orderRouter: IOrderRouter? = null
    var liveRouter: ILiveRouter? = null
    var homeRouter: IHomeRouter? = null
}
