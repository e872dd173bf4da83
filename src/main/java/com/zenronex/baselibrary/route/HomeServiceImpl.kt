package com.zenronex.baselibrary.route

import android.content.Context

/**
 *
@描述: 首页路由服务实现
 **/
class HomeServiceImpl : IBaseRouteService {

    /**
     * 初始化的时候
     * 第一次通过路由，调用这个服务实现类的时候，init接口会被调用
     */
    override fun init(context: Context) {
    }
}
