/*
 * Shows a purchase notice in the live room. At construction a listener is registered on timHelper,
 * and each BUYING message reveals the buying layout with the buyer's name. One shared handler then
 * hides the layout five seconds later, so only the newest notice's hide stays pending.
 */
package com.zenronex.live.logic.notice

import android.os.Handler
import android.view.View
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.live.core.BaseProcessor
import com.zenronex.live.core.TimListener
import com.zenronex.live.model.TimMessage

abstract class LiveRoomBuyingProcessor(internal val view: LiveRoomBuyingView) : BaseProcessor() {

    /**
     * A Handler built with no looper binds to the constructing thread's looper, so the delayed
     * hide runs on that thread.
     */
    private val handler = Handler()

    init {
        timHelper.addTimListener(object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                if (timMessage.action == TimMessage.Action.BUYING) {
                    logi("buying: ${timMessage.explain}")
                    view.binding.buyingLayout.visibility = View.VISIBLE
                    // If explain is null, the template still builds text, with "null" in place of
                    // the name.
                    view.binding.tvcontent.text = "${timMessage.explain?.userName}支付成功"
                    // Hide the purchase notice again after five seconds; an earlier notice's hide is dropped
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({ view.binding.buyingLayout.visibility = View.GONE }, 5000)
                }
            }
        })
    }

    fun install() {
    }

}
