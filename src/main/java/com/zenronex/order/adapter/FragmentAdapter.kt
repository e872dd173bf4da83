/*
 * Feeds ViewPager2 from a fixed, pre-built list of fragments, with a parallel array of tab titles.
 */
package com.zenronex.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                      private val fragmentList: List<Fragment>,
                      private val tabList: Array<String>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }
    override fun createFragment(position: Int): Fragment {
        // Returns the pre-built instance rather than a new fragment.
        return fragmentList[position]
    }

    /**
     * Indexes tabList by the same position, so it needs at least as many titles as there are
     * fragments.
     */
    fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }
}
