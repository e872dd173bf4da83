/*
 * Result screen that, as soon as its view is set up, asks the common routing service to open the
 * after-sale detail route with one fixed argument.
 */
package com.zenronex.order.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.databinding.ActivityAfterSalesResultBinding

class AfterSalesResultActivity : BaseActivity<ActivityAfterSalesResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val vb = mViewBind
        CommonRouteUtil.commonService
            .navigatePageArgs("/order/orderAfterSaleDetail", "售后id")
    }

}
