/*
 * When ARouter injects a GoodsDetailActivity, fills its videoUrl and commonId from the launch
 * intent extras. It also looks up the serialization service again on each inject call.
 */
package com.zenronex.goods.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the injected object is not a GoodsDetailActivity, and also
        // when it is null.
        val target: GoodsDetailActivity = `object` as GoodsDetailActivity
        // "args1" feeds videoUrl and "args0" feeds commonId.
        target.videoUrl = target.intent.extras?.getString("args1") ?: ""
        target.commonId = target.intent.extras?.getString("args0") ?: ""
    }
}
