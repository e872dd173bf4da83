/*
 * Offers fragment and activity entry points that forward to LiveRoomJumpHelper, which runs the ban
 * check and then the room jump. The fragment version passes itself so the helper can observe
 * through its activity. The activity version passes itself as the context and, where possible, as
 * a FragmentActivity.
 */
@file:JvmName("LiveRoomExtensionsKt")

package com.zenronex.list

/**
 * Fragment 的扩展函数：检查封禁并跳转直播间
 */
fun androidx.fragment.app.Fragment.checkAndJumpToLiveRoom(
    roomId: Int,
    liveType: Int,
    onCheckFailed: ((String) -> Unit)? = null,
    onCheckSuccess: (() -> Unit)? = null
) {
    // requireContext throws if the fragment is not attached.
    val context = requireContext()
    
    LiveRoomJumpHelper.checkAndJumpToLiveRoom(
        context = context,
        fragment = this@checkAndJumpToLiveRoom,
        roomId = roomId,
        liveType = liveType,
        onCheckFailed = onCheckFailed,
        onCheckSuccess = onCheckSuccess
    )
}

/**
 * Activity 的扩展函数：检查封禁并跳转直播间
 */
fun android.app.Activity.checkAndJumpToLiveRoom(
    roomId: Int,
    liveType: Int,
    onCheckFailed: ((String) -> Unit)? = null,
    onCheckSuccess: (() -> Unit)? = null
) {
    // For an activity that is not a FragmentActivity, both this cast and the helper's own cast of
    // the context fail, so the helper returns without checking or navigating.
    LiveRoomJumpHelper.checkAndJumpToLiveRoom(
        context = this@checkAndJumpToLiveRoom,
        activity = this@checkAndJumpToLiveRoom as? androidx.fragment.app.FragmentActivity,
        roomId = roomId,
        liveType = liveType,
        onCheckFailed = onCheckFailed,
        onCheckSuccess = onCheckSuccess
    )
}
