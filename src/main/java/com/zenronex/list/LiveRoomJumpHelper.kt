package com.zenronex.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.BanDetail
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.router.XRouter

/**
 * 直播间跳转辅助类
 */
object LiveRoomJumpHelper {
    
    /**
     * 检查用户封禁状态并跳转到直播间
     * 
     * 逻辑：
     * 1. 调用 getEventViewModel().fetchBanDetail()
     * 2. 在 Activity/Fragment 中观察 ViewModel 的 homeBanDetailLiveData
     * 3. 如果请求成功，检查封禁和踢出列表
     * 4. 如果通过检查，跳转到直播间
     * 5. 如果未通过检查，显示相应的提示Toast
     * 6. 如果请求失败，显示错误提示
     *
     * @param context 上下文
     * @param activity 用于观察的 Activity
     * @param fragment 未提供 activity 时取其 activity 用于观察
     * @param roomId 直播间ID
     * @param liveType 直播类型
     * @param onCheckFailed 检查失败回调 (reason: String)
     * @param onCheckSuccess 检查成功回调，如果提供则不自动跳转
     */
    fun checkAndJumpToLiveRoom(
        context: Context,
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        roomId: Int,
        liveType: Int,
        onCheckFailed: ((String) -> Unit)? = null,
        onCheckSuccess: (() -> Unit)? = null
    ) {
        // 1. 获取 Activity 用于观察（Fragment 优先使用其 activity）
        val targetActivity = activity ?: fragment?.activity ?: (context as? FragmentActivity) ?: return
        
        // 3. 调用 getEventViewModel().fetchBanDetail()
        eventViewModel.fetchBanDetail()
        
        // 4. 在 Activity 中观察 ViewModel 的 homeBanDetailLiveData
        val activity = targetActivity
        // Handles one delivery. Afterwards every observer this activity has on
        // homeBanDetailLiveData is removed, including ones registered elsewhere. A failed request
        // never navigates and shows the same toast as a ban.
        eventViewModel.homeBanDetailLiveData.observe(activity) { banDetailResult ->
            banDetailResult.onSuccess { banDetail ->
                "封禁详情: banList=${banDetail.banList}, kickOutList=${banDetail.kickOutList}, forbiddenList=${banDetail.forbiddenList}".loge()
                // 5. 如果请求成功，执行检查逻辑
                performCheck(context, banDetail, roomId, liveType, onCheckFailed, onCheckSuccess)
            }.onFailure { exception ->
                // 6. 如果请求失败，显示错误提示
                "获取封禁详情失败: ${exception.message}".loge()
                // 请求失败不跳转，也提示不能进入
                "当前直播间人数较多，去看看其他主播吧".showToast(context)
            }
            
            // 移除观察者
            eventViewModel.homeBanDetailLiveData.removeObservers(activity)
        }
    }
    
    /**
     * 执行实际的检查逻辑
     */
    private fun performCheck(
        context: Context,
        banDetail: BanDetail?,
        roomId: Int,
        liveType: Int,
        onCheckFailed: ((String) -> Unit)?,
        onCheckSuccess: (() -> Unit)?
    ) {
        // 5. 检查当前 liveType 是否在 banList 中
        val isBanned = banDetail?.banList?.contains(liveType) ?: false
        // The liveType ban is checked before the room kick-out, so a banned type blocks all of its
        // rooms. A null detail or null list counts as allowed.
        if (isBanned) {
            // 封禁逻辑：提示不能进入
            "当前直播间人数较多，去看看其他主播吧".showToast(context)
            // Callers receive the exact strings "banned" or "kicked_out".
            onCheckFailed?.invoke("banned")
            return
        }
        
        // 6. 检查当前 roomId 是否在 kickOutList 中
        val isKickedOut = banDetail?.kickOutList?.contains(roomId) ?: false
        if (isKickedOut) {
            // 踢出逻辑：提示不能进入
            "暂时无法进入直播间".showToast(context)
            onCheckFailed?.invoke("kicked_out")
            return
        }
        
        // 7. 如果通过检查，按照原逻辑进行跳转
        // 如果提供了 onCheckSuccess 回调，则由外部决定如何跳转
        if (onCheckSuccess != null) {
            // With a success callback, no navigation happens here and the caller must navigate.
            onCheckSuccess.invoke()
        } else {
            jumpToLiveRoom(context, roomId, liveType)
        }
    }
    
    /**
     * 跳转到直播间
     * 通过 XRouter 进行路由导航
     */
    private fun jumpToLiveRoom(
        context: Context,
        roomId: Int,
        liveType: Int
    ) {
        // 使用 XRouter 直接路由跳转
        try {
            // Only roomId is passed, as a string, for example 1024 becomes "1024". liveType is not
            // passed to the route.
            XRouter.navigatePageArgs(context, "/live/liveRoom", roomId.toString())
        } catch (e: Exception) {
            // A navigation failure is only printed. The user sees nothing and no callback fires.
            e.printStackTrace()
        }
    }
}
