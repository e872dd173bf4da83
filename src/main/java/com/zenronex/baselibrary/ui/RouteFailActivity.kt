/*
 * Screen for a failed route; initView adds no listeners or data to its binding.
 */
package com.zenronex.baselibrary.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.databinding.ActivityRouteFailBinding

/**
 * 跳转失败
 *
 * @property mViewBind ActivityRouteFailBinding
 */
class RouteFailActivity : BaseActivity<ActivityRouteFailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
        }
    }
}
