/*
 * Reads the args0 string extra from the activity's intent into isHiddenDefault, which initView
 * then parses with toBoolean.
 */
package com.belralix.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * AddressEditActivity 的 ARouter 参数注入类：将 Intent 中的 args0 赋给 isHiddenDefault
 */
open class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not an AddressEditActivity.
        val substitute =
            target as AddressEditActivity
        // 无 extras 或无 args0 时保持原值
        substitute.getIntent()
            .getExtras()?.getString("args0")?.let { substitute.isHiddenDefault = it }

    }
}
