/*
 * Builds a coupon screen with three tabs, each backed by a CouponListFragment created with its own
 * index, paged in a ViewPager through FragmentAdapter and tied to the TabLayout by
 * TabLayoutMediator, which gives each tab a custom text view. The "args0" extra picks the starting
 * index, which drives both the page shown and the tab selected. A selection listener restyles the
 * tab text as the selection moves. The starting tab is styled by hand, since the mediator has
 * already selected it before the listener exists, and reselecting does nothing.
 */
package com.belralix.mine.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belralix.mine.R
import com.belralix.mine.adapter.FragmentAdapter
import com.belralix.mine.databinding.ActivityCouponBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    /**
     * Order matches the fragment indices 0..2 and is used by both the adapter and the mediator.
     */
    private val titles = arrayOf("待使用","已使用", "已过期")

    private var orderType: Int = 0
    /**
     * Kept as a string because it comes from a string extra; a non-numeric value makes the later
     * toInt calls throw NumberFormatException.
     */
    private var currentPosition = "0"

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.orderTabLayout.visibility = View.VISIBLE
        // A missing extra falls back to the first tab.
        currentPosition = intent.getStringExtra("args0") ?: "0"

        // 创建各Tab对应的Fragment
        val childFragmentCount = 3
        val fragmentList = ArrayList<Fragment>()
        for (i in 0 until childFragmentCount) {
            // The index becomes the fragment's orderState, which the fragment turns into a coupon
            // state.
            fragmentList.add(i,CouponListFragment.newInstance(i))
        }

        // 配置 ViewPager
        mViewBind.viewPager.offscreenPageLimit = fragmentList.size
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, lifecycle,fragmentList, titles)
        mViewBind.viewPager.adapter = fragmentAdapter

        // 将 TabLayout 与 ViewPager 连接起来
        TabLayoutMediator(mViewBind.orderTabLayout, mViewBind.viewPager) { tab, position ->
            val v: View = LayoutInflater.from(this).inflate(R.layout.coupon_tab_layout_text, null)
            val textView = v.findViewById<TextView>(R.id.tab_layout_text)
            // The position indexes titles, so titles needs at least as many entries as there are
            // fragments.
            textView.text = titles[position]
            tab.customView = v
        }.attach()

        // The page jumps without animation, and the already attached mediator moves the tab
        // selection to match.
        mViewBind.viewPager.setCurrentItem(currentPosition.toInt(), false)

        // 切换Tab加粗字体
        mViewBind.orderTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab gets colour font_222222, 19dp and fake bold; the null check covers
            // tabs without the custom layout.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.view.findViewById<TextView>(R.id.tab_layout_text)
                textView?.also {
                    val context = it.context
                    it.setTextColor(ContextCompat.getColor(context, R.color.font_222222))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
                    it.paint?.isFakeBoldText = true
                }
            }

            // Reverts to colour font_888888, 17dp and normal weight.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.view.findViewById<TextView>(R.id.tab_layout_text)
                textView?.also {
                    val context = it.context
                    it.setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    it.paint?.isFakeBoldText = false
                }
            }

            // Left empty, so calling select() on a tab that is already selected changes no
            // styling.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // 选中当前tab加粗字体
        val getTabAt = mViewBind.orderTabLayout.getTabAt(currentPosition.toInt())
        // The tab is usually already selected by the mediator after setCurrentItem, so this alone
        // would not fire onTabSelected.
        getTabAt?.select()

        // Applies the same styling as onTabSelected directly.
        getTabAt?.view?.also {
            val textView = it.findViewById<TextView>(R.id.tab_layout_text)
            textView?.also { view ->
                val context = view.context
                view.setTextColor(ContextCompat.getColor(context, R.color.font_222222))
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
                view.paint?.isFakeBoldText = true
            }
        }
    }

}
