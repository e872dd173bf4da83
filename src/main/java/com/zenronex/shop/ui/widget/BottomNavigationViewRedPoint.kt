/*
 * Shows a numeric badge on one item of a Material bottom navigation bar by reaching into its
 * internal child views. The badge layout is inflated once per item and then reused, and the count
 * decides whether it is visible and what it says.
 */
package com.zenronex.shop.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenronex.shop.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 功能描述：底部导航对应itemView上面红点提示
 */
class BottomNavigationViewRedPoint {

    companion object {
        fun displayItemNum(mBottomNavigationView: BottomNavigationView, mPosition: Int, mCount: Int) {
            try {
                if (mPosition > mBottomNavigationView.itemIconSize || mPosition < 0) return

                // Assumes the menu view is the bar's first child; any other structure throws here,
                // and the catch swallows it.
                val itemViewGroup = mBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
                val iconView = itemViewGroup.getChildAt(mPosition) as BottomNavigationItemView
                // 红点布局添加在itemView的第4个子View位置
                var badgeLayout = iconView.getChildAt(3)

                // Missing on the first call for an item, so it is inflated and attached once;
                // later calls find it at index 3 and only update it.
                if (badgeLayout == null) {
                    badgeLayout = LayoutInflater.from(mBottomNavigationView.context).inflate(R.layout.menu_badge, itemViewGroup, false)
                    iconView.addView(badgeLayout)
                }

                val text = badgeLayout.findViewById<TextView>(R.id.tv_badge)
                if (mCount <= 0) {
                    text.visibility = View.GONE
                    text.text = String.format("%s", mCount)
                } else {
                    text.visibility = View.VISIBLE
                    // Counts above 99 are capped, so 150 shows 99+ while 42 shows 42.
                    if (mCount > 99) {
                        text.text = String.format("%s+", 99)
                    } else {
                        text.text = String.format("%s", mCount)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
