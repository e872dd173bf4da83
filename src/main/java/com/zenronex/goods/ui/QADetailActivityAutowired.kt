/*
 * Fills a QADetailActivity's questionId and commonId from the string extras "args0" and "args1" of
 * its launching intent, matching the @Autowired names, through ARouter's ISyringe inject hook.
 */
package com.zenronex.goods.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QADetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the object is not a QADetailActivity. A property left unset stays
        // uninitialised and throws when read.
        val substitute: QADetailActivity = `object` as QADetailActivity

        substitute.run {
            // A missing extra leaves the current value untouched
            intent.extras?.getString("args0")?.let { questionId = it }
            intent.extras?.getString("args1")?.let { commonId = it }
        }

    }
}
