/*
 * A TabLayout that keeps the selected tab's label bold. Adding a selected tab and scroll updates
 * that move the selection both go through one helper, which resets every label to normal before
 * bolding the chosen one.
 */
package com.zenronex.shop.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class HomeTablayout : TabLayout {
    /**
     * A null context fails the non-null assertion with NullPointerException.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // 当tab被选中时设置字体粗体效果
        if (setSelected) {
            setSelectedTabBold(tab)
        }
    }

    override fun setScrollPosition(position: Int, positionOffset: Float, updateSelectedText: Boolean) {
        super.setScrollPosition(position, positionOffset, updateSelectedText)
        // 当滑动tab时更新选中tab的字体样式
        if (updateSelectedText) {
            val tab = getTabAt(position)
            if (tab != null) {
                setSelectedTabBold(tab)
            }
        }
    }

    /**
     * Relies on the tab views sitting in the first child and on each label being its tab view's
     * second child; the reset loop skips views that don't fit, but the final casts throw. With
     * four tabs and position 2, three labels go normal and one goes bold.
     */
    private fun setSelectedTabBold(tab: TabLayout.Tab) {
        val tabStrip = getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            ((tabStrip.getChildAt(i) as? ViewGroup)?.getChildAt(1) as? TextView)?.setTypeface(null, Typeface.NORMAL)
        }
        val tabView = tabStrip.getChildAt(tab.position) as ViewGroup
        val tabTextView = tabView.getChildAt(1) as TextView
        tabTextView.setTypeface(null, Typeface.BOLD)
    }
}
