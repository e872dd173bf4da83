/*
 * A ViewPager whose swipe paging can be switched off. noScroll starts true. While it is true, both
 * touch handlers return false and the pager ignores drags. Calls to setCurrentItem still change
 * the page.
 */
package com.zenronex.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * describe: 不能左右滑动的ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs:
AttributeSet? = null) : ViewPager(context, attrs) {
    //是否开启限制滑动
    private var noScroll = true
    /**
     * Passing false brings back normal ViewPager swiping through the super calls below.
     */
    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) {
            // Lets ancestors intercept the gesture again, so a scrolling parent can take it over.
            parent.requestDisallowInterceptTouchEvent(false)
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item)
    }
}
