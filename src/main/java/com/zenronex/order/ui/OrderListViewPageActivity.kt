/*
 * Shows orders as four swipeable pages in a ViewPager2, each page a fragment bound to one
 * OrderTabType code, with a hand-built tab header above it. initView reads the start page and the
 * exit behaviour from the launch intent, builds the fragments in header order, and wires both
 * directions. A swipe reports the new page through onPageSelected, which restyles the header and
 * passes the page its type code. A header tap restyles the header and moves the pager. Page index
 * is the shared key throughout, so the fragment list, the header click handlers and the
 * updateTabSelection branches must all keep the same order 0 to 3.
 */
package com.zenronex.order.ui

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.R
import com.zenronex.order.adapter.FragmentAdapter
import com.zenronex.order.databinding.ActivityOrderListVpBinding
import com.zenronex.order.model.OrderTabType
import com.zenronex.share.showWxChatDialog

class OrderListViewPageActivity : BaseActivity<ActivityOrderListVpBinding>() {
    private var orderType: Int = 0
    /**
     * Only the length and order of this array are used here: its entries drive how many fragments
     * are built, and it is handed to FragmentAdapter next to them. A fifth entry would match no
     * when branch and leave fragments shorter than titles.
     */
    private val titles = arrayOf("全部", "待支付", "待收货", "退换/售后")
    /**
     * Start page index as a decimal string, taken from the extra args0 and defaulting to "0" when
     * absent. It is parsed with toInt before use, so it must hold an integer.
     */
    private var currentPosition: String =
        "0" // 0:全部订单 1：待支付 2：待收货 3：退换/售后
    /**
     * Read from the extra args1. Any value other than "0" makes back and the toolbar's left button
     * simply close this screen.
     */
    private var jumpType: String = "0" // "0": return to the main page when leaving
    /**
     * Follows the same exit rule as the toolbar's left button. With jumpType "0" it first routes
     * to /Main/MainActivity with getTabFragmentId() as argument, then lets the default back
     * handling close this activity.
     */
    override fun onBackPressed() {
        if (jumpType == "0") {
            CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", getTabFragmentId())
            // Passing 0 for both animations suppresses the transition into the main screen.
            overridePendingTransition(0, 0)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        Log.d("OrderListViewPageActivity", "lf-onResume")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // currentPosition must be set here, before the pager is positioned further down.
        currentPosition = intent.getStringExtra("args0") ?: "0" // 0:全部订单 1：待支付 2：待收货 3：退换/售后
        jumpType = intent.getStringExtra("args1") ?: "0"
        // Same exit path as onBackPressed, but it ends with finish() directly instead of the
        // default back handling.
        mViewBind.layoutOrderToolbar.onLeftViewClickListener = {
            if (jumpType == "0") {
                CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", getTabFragmentId())
                overridePendingTransition(0, 0)
            }
            finish()
        }
        mViewBind.layoutOrderToolbar.onRightViewClickListener = {
            showWxChatDialog(this)
        }


        // Fragments are built in title order, so index i of this list is page i of the pager and
        // tab i of the header. Pages 0 to 2 share OrderListUserFragment and differ only by type
        // code, while page 3 uses OrderListAfterSaleFragment.
        val fragments = mutableListOf<Fragment>()
        titles.forEachIndexed { index, _ ->
            when (index) {
                0 -> {
                    fragments.add(
                        OrderListUserFragment.newInstance(
                            OrderTabType.ALL.code, index
                        )
                    )
                }

                1 -> {
                    fragments.add(
                        OrderListUserFragment.newInstance(
                            OrderTabType.WAIT_PAY.code, index
                        )
                    )
                }

                2 -> {
                    fragments.add(
                        OrderListUserFragment.newInstance(
                            OrderTabType.WAIT_SHIP.code, index
                        )
                    )
                }

                3 -> {
                    fragments.add(
                        OrderListAfterSaleFragment.newInstance(
                            OrderTabType.AFTER_SALE.code, index
                        )
                    )
                }
            }

        }
        // With four pages, a limit of 4 keeps every page's fragment attached on either side of the
        // current one, so switching tabs does not recreate a page.
        mViewBind.viewPager.offscreenPageLimit = fragments.size
        val adapter =
            FragmentAdapter(supportFragmentManager, lifecycle, fragments, titles)
        mViewBind.viewPager.adapter = adapter
        // Registered before the initial setCurrentItem, so that programmatic jump can reach this
        // callback too.
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //更改选中tab样式
                updateTabSelection(position)

                Log.d("OrderListUserFragment", "position" + position)
                // Pages that do not implement OnTabChangedListener are skipped. For those that do,
                // the position is mapped back to the same OrderTabType code the page was created
                // with; for example, position 2 sends WAIT_SHIP.code.
                if (fragments[position] is OnTabChangedListener) {
                    when(position){
                        0->{
                            (fragments[position] as OnTabChangedListener).onTabChanged(OrderTabType.ALL.code)
                        }
                        1->{
                            (fragments[position] as OnTabChangedListener).onTabChanged(OrderTabType.WAIT_PAY.code)
                        }
                        2->{
                            (fragments[position] as OnTabChangedListener).onTabChanged(OrderTabType.WAIT_SHIP.code)
                        }
                        3->{
                            (fragments[position] as OnTabChangedListener).onTabChanged(OrderTabType.AFTER_SALE.code)
                        }
                        else->{
                            (fragments[position] as OnTabChangedListener).onTabChanged(OrderTabType.ALL.code)
                        }
                    }
                }
            }
        })

        // false jumps without a scroll animation. The header is also styled directly.
        // updateTabSelection only sets fixed styles, so a second run from onPageSelected gives the
        // same result. A position outside 0 to 3 matches no branch there and leaves the header as
        // laid out.
        mViewBind.viewPager.setCurrentItem(currentPosition.toInt(), false);
        updateTabSelection(currentPosition.toInt())
        // Header click handlers are attached last, after the pager has its adapter and start page.
        onClickTab()

    }


    /**
     * Each header cell restyles the header at once and then moves the pager without animation. The
     * index used must equal that fragment's position in the list built in initView.
     */
    private fun onClickTab() {
        mViewBind.includeOrderTabLayout.clAll.setOnClickListener {
            updateTabSelection(0)
            mViewBind.viewPager.setCurrentItem(0, false)
        }
        mViewBind.includeOrderTabLayout.clWaitPay.setOnClickListener {
            updateTabSelection(1)
            mViewBind.viewPager.setCurrentItem(1, false)
        }
        mViewBind.includeOrderTabLayout.clReceiveGoods.setOnClickListener {
            updateTabSelection(2)
            mViewBind.viewPager.setCurrentItem(2, false)
        }
        mViewBind.includeOrderTabLayout.clAfterSale.setOnClickListener {
            updateTabSelection(3)
            mViewBind.viewPager.setCurrentItem(3, false)
        }
    }

    /**
     * Marks exactly one header tab as selected. The chosen label gets color font_222222, size 19
     * and fake bold, and its indicator image becomes VISIBLE. The other three labels get
     * font_888888, size 17 and no bold, and their images become GONE. For example, position 2
     * bolds tvReceiveGoods and shows only ivReceiveGoods. Sizes use COMPLEX_UNIT_DIP, so they do
     * not follow the system font scale. Any position other than 0 to 3 changes nothing.
     */
    private fun updateTabSelection(position: Int) {
        when (position) {
            0 -> {
                mViewBind.includeOrderTabLayout.tvAll.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_222222))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
                    // setFakeBoldText makes the paint draw a synthetic bold, so the weight changes
                    // without swapping the typeface.
                    paint?.setFakeBoldText(true)
                }
                mViewBind.includeOrderTabLayout.tvWaitPay.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvReceiveGoods.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvAfterSale.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                // Hidden indicators use GONE rather than INVISIBLE, so they take no layout space.
                mViewBind.includeOrderTabLayout.ivAll.visibility = View.VISIBLE
                mViewBind.includeOrderTabLayout.ivWaitPay.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivReceiveGoods.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivAfterSale.visibility = View.GONE
            }

            1 -> {
                mViewBind.includeOrderTabLayout.tvAll.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvWaitPay.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_222222))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
                    paint?.setFakeBoldText(true)
                }
                mViewBind.includeOrderTabLayout.tvReceiveGoods.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvAfterSale.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.ivAll.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivWaitPay.visibility = View.VISIBLE
                mViewBind.includeOrderTabLayout.ivReceiveGoods.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivAfterSale.visibility = View.GONE
            }

            2 -> {
                mViewBind.includeOrderTabLayout.tvAll.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvWaitPay.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvReceiveGoods.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_222222))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
                    paint?.setFakeBoldText(true)
                }
                mViewBind.includeOrderTabLayout.tvAfterSale.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.ivAll.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivWaitPay.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivReceiveGoods.visibility = View.VISIBLE
                mViewBind.includeOrderTabLayout.ivAfterSale.visibility = View.GONE
            }

            // Styles the header for page 3, the one backed by OrderListAfterSaleFragment.
            3 -> {
                mViewBind.includeOrderTabLayout.tvAll.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvWaitPay.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvReceiveGoods.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_888888))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    paint?.setFakeBoldText(false)
                }
                mViewBind.includeOrderTabLayout.tvAfterSale.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_222222))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
                    paint?.setFakeBoldText(true)
                }
                mViewBind.includeOrderTabLayout.ivAll.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivWaitPay.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivReceiveGoods.visibility = View.GONE
                mViewBind.includeOrderTabLayout.ivAfterSale.visibility = View.VISIBLE
            }
        }
    }


}
