/*
 * Home entry activity in which tapping the home view routes to "/Main/MainActivity" through the
 * shared route service. The HomeViewModel is created lazily on first access and is scoped to this
 * activity.
 */
package com.zenronex.home.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.home.databinding.ActivityHomeBinding
import com.zenronex.home.viewmodel.HomeViewModel

/**
 * 主入口首页
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * 延迟初始化 viewmodel,lazy函数默认情况下的锁是同步锁synchronized
     */
    private val viewModel : HomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
        // mViewBind comes from BaseActivity and must be bound before initView runs.
        mViewBind.home.setOnClickListener {
            CommonRouteUtil.commonService.navigatePage("/Main/MainActivity")
        }
    }
}
