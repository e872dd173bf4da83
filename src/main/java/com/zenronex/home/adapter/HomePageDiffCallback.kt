/*
 * Lets DiffUtil keep home floors in place: a floor whose model keeps its id counts as the same
 * item even when its data changed, and it is rebound only when equals differs.
 */
package com.zenronex.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenronex.home.homepage.core.BaseFloor

/**
 * 首页楼层 Diff：同类型、同楼层 id 视为同一项，内容按 equals 比较
 */
class HomePageDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem is BaseFloor && newItem is BaseFloor) {
            return oldItem::class == newItem::class && oldItem.model.id == newItem.model.id
        }
        // Items that are not both floors match only when equal, so a changed one is removed and
        // inserted.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
