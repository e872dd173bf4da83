/*
 * Holds the shared service's route path and lazily fetches that service from ARouter on first use,
 * casting it to IBaseRouteService.
 */
package com.zenronex.baselibrary.route

import com.alibaba.android.arouter.launcher.ARouter

/**
 *
@描述: 基础服务路由
 **/
class CommonRouteUtil {
    companion object {
        /**
         * 公共服务的路由路径
         * */
        const val COMMON_SERVICE = "/Common/HomeService"
        val commonService: IBaseRouteService by lazy {
            ARouter.getInstance().build(COMMON_SERVICE).navigation() as IBaseRouteService
        }
    }
}
