/*
 * Reacts to a global layout of rvContent's view tree by unregistering itself and then calling
 * fragment.isPlayTv().
 */
package com.zenronex.home.homepage

import android.view.ViewTreeObserver
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.home.databinding.FragmentHomepageBinding

/** HomePageFragment 的全局布局监听器 */
class HomePageGlobalLayoutListener(
    private val binding: FragmentHomepageBinding,
    private val fragment: HomePageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // 移除监听
        binding.rvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        LogUtils.debugInfo("lf---tv  RecyclerView", "RecyclerView 所有 item 渲染完成")
        fragment.isPlayTv()
    }
}
