/*
 * Hands the ViewPager the fragment instances of fragmentList as they are, creating none, and the
 * titles of tabList; only the current page's fragment is moved to resumed.
 */
package com.zenronex.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的页面适配器，fragmentList 与 tabList 按下标对应
 */
class FragmentAdapter(
    fragmentManager: FragmentManager,
    private val fragmentList: List<Fragment>,
    private val tabList: List<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Throws IndexOutOfBoundsException when tabList is shorter than fragmentList.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }
}
