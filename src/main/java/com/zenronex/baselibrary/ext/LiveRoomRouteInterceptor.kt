/*
 * Gates route jumps: paths other than the live room continue immediately. A live-room jump needs a
 * non-empty first argument. It then asks for ban details and waits for them through a LiveData
 * observer bound to the lifecycle owner found behind the context. The callback runs only when
 * neither ban nor kick-out applies; a fetch failure or a missing owner blocks the jump with a
 * toast.
 */
package com.zenronex.baselibrary.ext

import android.content.Context

import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast

/**
 * 描述：路由拦截工具类, 拦截直播间跳转
 */

object LiveRoomRouteInterceptor {
    fun interceptLiveRoomJump(
        context: Context,
        path: String,
        vararg args: String?,
        onCheckPassed: () -> Unit
    ) {
        if (path != "/live/liveRoom") {
            onCheckPassed()
            return
        }
        if (args.isEmpty() || args[0].isNullOrEmpty()) {
            showToast("直播间ID不能为空", context)
            return
        }

        // The fetch starts before the observer attaches, so the decision happens only when the
        // LiveData delivers a result.
        eventViewModel.fetchBanDetail()
        val lifecycleOwner = getLifecycleOwnerFromContext(context)
        lifecycleOwner?.let { owner ->
            eventViewModel.homeBanDetailLiveData.observe(owner) { result ->
                result.onSuccess { detail ->
                    loge("封禁详情: banList=${detail.banList}, kickOutList=${detail.kickOutList}, forbiddenList=${detail.forbiddenList}")
                    // An unparseable room id becomes 0, so "abc" is looked up as room 0 in the
                    // kick-out list.
                    val roomId = args[0]?.toIntOrNull() ?: 0
                    // The user id is null when there is no second argument or it is not numeric;
                    // contains(null) then matches only a null entry in the ban list.
                    val uId = if (args.size > 1) args[1]?.toIntOrNull() else null
                    val isBanned = detail.banList.contains(uId)
                    val isKickedOut = detail.kickOutList.contains(roomId)
                    when {
                        isBanned -> showToast("当前直播间人数较多，去看看其他主播吧", context)
                        isKickedOut -> showToast("暂时无法进入直播间", context)
                        else -> onCheckPassed()
                    }
                }
                result.onFailure { e ->
                    loge("获取封禁详情失败: ${e.message}")
                    showToast("当前直播间人数较多，去看看其他主播吧", context)
                }
                // Removing every observer on this LiveData for the owner after the first delivery
                // makes each call act on one result.
                eventViewModel.homeBanDetailLiveData.removeObservers(owner)
            }
        } ?: run {
            // With no lifecycle owner the result could not be observed, so the jump is refused.
            showToast("当前直播间人数较多，去看看其他主播吧", context)
        }
    }
}
