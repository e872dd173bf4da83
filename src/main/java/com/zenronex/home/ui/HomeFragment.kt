/*
 * Hosts the home tabs in a ViewPager linked to a TabLayout. One page is built for each title in
 * tabArr, and tapping the search bar routes to the search history screen. The search bar is pushed
 * below the system bar through a window-insets listener.
 */
package com.zenronex.home.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.home.adapter.FragmentAdapter
import com.zenronex.home.databinding.CnrHomeFragmentHomeBinding
import com.zenronex.home.viewmodel.HomeViewModel

class HomeFragment : BaseFragment<CnrHomeFragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares the HomeViewModel instance with the
     * activity and its other fragments.
     */
    private val viewModel : HomeViewModel by lazy { ViewModelProvider(requireActivity()).get(HomeViewModel::class.java) }

    /**
     * The single title yields exactly one page, a HomeRecommendFragment.
     */
    private var tabArr = mutableListOf("首页")

    override fun initView(savedInstanceState: Bundle?) {

        init()
        adjustTop()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun adjustTop() {
        // Sets the search bar's top margin to the top system-window inset, for example 72 px, and
        // returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBind.homeSearch) { v, insets -> (v.layoutParams as ConstraintLayout.LayoutParams).topMargin = insets.systemWindowInsetTop; insets }
    }
    private fun init() {
        // Child manager, so the pages follow this fragment's lifecycle rather than the activity's.
        val fragmentManager = childFragmentManager
        val fragmentTags = mutableListOf<Fragment>()
        tabArr.forEachIndexed { index,item ->
            if (index == 0) {
                fragmentTags.add(HomeRecommendFragment())
            }else{
                val fragment = FragmentContent()
                fragmentTags.add(fragment)
            }
        }
        val adapter = FragmentAdapter(fragmentManager,fragmentTags,tabArr)
        mViewBind.viewpager.adapter = adapter
        // Runs after the adapter is set, so the TabLayout has pages to build its tabs from.
        mViewBind.tablayout.setupWithViewPager(mViewBind.viewpager)
        mViewBind.homeSearch.setOnClickListener {
            CommonRouteUtil.commonService.navigatePage("/Search/SearchHistoryActivity")
        }
    }
}
