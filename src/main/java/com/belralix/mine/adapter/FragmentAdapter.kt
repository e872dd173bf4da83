/*
 * Supplies ViewPager2 pages from a fixed, prebuilt fragment list, with titles held in a parallel
 * array.
 */
package com.belralix.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentList: List<Fragment>,
    private val tabList: Array<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * tabList must have at least as many entries as fragmentList, or this throws for the extra
     * positions.
     */
    fun getPageTitle(position: Int): CharSequence? {
        return tabList[position]
    }

}
