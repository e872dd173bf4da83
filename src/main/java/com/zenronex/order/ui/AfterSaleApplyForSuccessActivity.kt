/*
 * Confirmation screen with three exits: back to the main page, to the order list with the argument
 * "3", or to a WeChat profile link. Every exit, including the toolbar back arrow and the system
 * back key, sets result code 1 and then finishes. The calling screen therefore gets the same
 * result whichever way the user leaves.
 */
package com.zenronex.order.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.databinding.ActivityAfterSaleApplyForSuccessBinding

class AfterSaleApplyForSuccessActivity : BaseActivity<ActivityAfterSaleApplyForSuccessBinding>() {
    // 微信公众号 id
    var publicAccountId=""


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvCancel.setOnClickListener {
            CommonRouteUtil.commonService.navigatePage("/Main/MainActivity")
            // The result is set before finish() so that it is delivered to the caller.
            setResult(1)
            finish()
        }
        mViewBind.tvOk.setOnClickListener {
            CommonRouteUtil.commonService.navigatePageArgs("/order/orderListViewPage", "3")
            setResult(1)
            finish()
        }
        mViewBind.tvAttention.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("weixin://profile/$publicAccountId")
            // When no installed app handles the weixin scheme, the exception is swallowed and the
            // screen still closes below.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            setResult(1)
            finish()
        }
        mViewBind.layoutOrderDetailToolbar.onLeftViewClickListener = {
            setResult(1)
            finish()
        }
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed(), which finishes the activity, so the result is already
        // in place when it closes.
        setResult(1)
        super.onBackPressed()
        finish()
    }
}
