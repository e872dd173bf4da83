/*
 * Connects TvLiveViewBinder callbacks to HomePageFragment: timers, a delayed handler message,
 * recorded TV positions and a phone-purchase dialog.
 */
package com.zenronex.home.homepage

import androidx.fragment.app.FragmentActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ui.PhoneBuyDialog
import com.zenronex.home.homepage.subfloor.TvLiveViewBinder
import com.zenronex.home.viewmodel.HomeViewModel

/** HomePageFragment 的 TvLive ViewBinder */
class HomePageTvLiveViewBinder(
    private val fragment: HomePageFragment,
    activity: FragmentActivity,
    homeViewModel: HomeViewModel
) : TvLiveViewBinder(activity, homeViewModel) {

    override fun onUpdateLiveProduct(statusTime: Long) {
        LogUtils.debugInfo("lf---tv: 更新电视直播的商品信息倒计时： $statusTime")
        fragment.startCoroutineTimer(statusTime, true)
    }

    override fun onBackTime(backTime: Long) {
        fragment.mHandler.removeMessages(fragment.msgW)
        // The delay is 10 * 60 * 1000 = 600,000 ms; removing pending msgW first makes repeated
        // calls restart the wait instead of queuing more.
        fragment.mHandler.sendEmptyMessageDelayed(
            fragment.msgW,
            10 * 60 * 1000L
        )
    }

    override fun tvPosition(index: Int) {
        LogUtils.debugInfo("lf---tv  tvPosition  $index")
        // Each index is stored once, yet playAddTvView runs on every call.
        if (!fragment.tvPosition.contains(index)) {
            fragment.tvPosition.add(index)
        }
        fragment.playAddTvView()
    }

    override fun callPhoneBack() {
        val baseInfo = CacheUtil.getBaseInfo()
        // A fixed number is used when base info or global_phone is null.
        val phone = baseInfo?.global_phone ?: "400-000-0000"
        PhoneBuyDialog(fragment.requireContext(), phone).show()
    }
}
