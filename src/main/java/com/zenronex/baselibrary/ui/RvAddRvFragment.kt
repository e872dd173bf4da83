/*
 * Tab container that reads boxId and topHeight from its arguments and pages between two
 * RvTesFragment instances for the same boxId. TabLayoutMediator labels each tab from tabList by
 * position, so tabList and fragmentList must stay the same length.
 */
package com.zenronex.baselibrary.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.databinding.FragmentRvBinding
import com.talriria.fb_common.adapter.VPAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 外层rv包裹的tab
 *
 * @property mViewBind FragmentRvBinding
 */
class RvAddRvFragment : BaseFragment<FragmentRvBinding>() {
    private var boxId = 0
    private var topHeight = 0
    private val tabList: MutableList<String> = ArrayList()
    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Both reads throw if the fragment has no arguments; a missing key yields 0.
        boxId = this.arguments?.getInt("boxId")!!
        topHeight = this.arguments?.getInt("topHeight")!!
        initTab(listOf("tab1", "tab2"))
    }

    /**
     * 初始化Tab
     *
     * @param tagList List<String>
     */
    private fun initTab(tagList: List<String>) {
        for (i in tagList.indices) {
            tabList.add(tagList[i])
        }
        fragmentList.add(RvTesFragment.newInstance(boxId))
        fragmentList.add(RvTesFragment.newInstance(boxId))
        mViewBind.prizeViewPager.adapter = VPAdapter(this, fragmentList)
        // With two tabs this keeps both pages alive; an empty tag list would pass 0, which
        // ViewPager2 rejects.
        mViewBind.prizeViewPager.offscreenPageLimit = tagList.size
        TabLayoutMediator(mViewBind.prizeTabLayout, mViewBind.prizeViewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position]
        }.attach()
    }
}
