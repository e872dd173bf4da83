/*
 * Feeds a ViewPager2 from a fixed fragment list: the page count is the list size and each position
 * returns its entry.
 */
package com.talriria.fb_common.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VPAdapter(context: Fragment, private val f: List<Fragment>) : FragmentStateAdapter(context) {
    override fun getItemCount(): Int = f.size

    override fun createFragment(position: Int): Fragment = f[position]
}
