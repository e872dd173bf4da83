package com.zenronex.goods.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QAListActivity$$ARouter$$Autowired` : ISyringe{
	private var serializationService: SerializationService? = null

	/**
	 * Copies the route extras into the target's autowired fields.
	 */
	override fun inject(obj: Any?){
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// Throws ClassCastException for anything other than a QAListActivity.
		val target : QAListActivity = obj as QAListActivity
		// keeps the current value when there are no extras or no "args0" entry
		target.intent.extras?.getString("args0")?.let { target.commonId = it }
	}
}
