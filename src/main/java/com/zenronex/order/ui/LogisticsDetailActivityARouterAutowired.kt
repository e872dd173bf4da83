/*
 * Autowired injector for LogisticsDetailActivity: inject copies three string extras from the
 * activity's intent into its orderId, afterSaleType and pickUpType fields.
 */
package com.zenronex.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `LogisticsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The target must be a LogisticsDetailActivity; any other object fails the cast and throws.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as LogisticsDetailActivity
        // With no extras bundle, or no value under the key, the field keeps its current value,
        // because getString returns the default passed in.
        activity.orderId = if (activity.intent.extras == null) activity.orderId else activity.intent.extras!!.getString(
            "args0",
            activity.orderId
        )
        activity.afterSaleType = if (activity.intent.extras == null) activity.afterSaleType else activity.intent.extras!!.getString(
            "args1",
            activity.afterSaleType
        )
        // Keys follow position: args0 feeds orderId, args1 afterSaleType and args2 pickUpType.
        activity.pickUpType = if (activity.intent.extras == null) activity.pickUpType else activity.intent.extras!!.getString(
            "args2",
            activity.pickUpType
        )
    }
}
