/*
 * Fills LicensesActivity.shopId from the launching intent's "args0" string extra. inject first
 * fetches the router's SerializationService, but only the string extra is read.
 */
package com.zenronex.search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LicensesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as LicensesActivity
        val extras = target.intent.extras
        if (extras != null) {
            // A missing or null "args0" keeps the current value
            extras.getString("args0")?.let { target.shopId = it }
        }
    }
}
