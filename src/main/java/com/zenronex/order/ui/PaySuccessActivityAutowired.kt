/*
 * Copies the args0 string from the activity's intent extras into PaySuccessActivity.orderId when
 * routing injects into that activity.
 */
package com.zenronex.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * target must be a PaySuccessActivity, or the cast throws; serializationService is looked up
     * again on each call.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaySuccessActivity
        // Keep the current orderId unless the extras carry a value for it
        substitute.intent.extras?.getString("args0")?.let {
            substitute.orderId = it
        }
    }
}
