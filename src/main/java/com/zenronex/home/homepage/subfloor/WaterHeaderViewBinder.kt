/*
 * Binds the header row for a MasonryFloor section. It ignores the item's fields, logs a fixed
 * message through loge on every bind, and, when isHome is true, makes the header span all columns
 * of the staggered list.
 */
package com.zenronex.home.homepage.subfloor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.home.databinding.ViewbinderWaterHeaderBinding
import com.zenronex.home.homepage.MasonryFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder

class WaterHeaderViewBinder(private val isHome: Boolean = true) :
    BaseFloorViewBinder<MasonryFloor, ViewbinderWaterHeaderBinding>() {

    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderWaterHeaderBinding>,
        position: Int,
        itemData: MasonryFloor,
        binding: ViewbinderWaterHeaderBinding
    ) {
        if (isHome) {
            // With isHome true, the outer list must use a StaggeredGridLayoutManager, or this cast
            // throws.
            val params =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan =
                true // 通过将 isFullSpan 设置为 true，可以确保该 ViewHolder 在瀑布流中占据整行（即占满所有列的宽度）
            // Assigning the params again makes the view request a new layout, so the full span
            // takes effect.
            holder.itemView.layoutParams = params
        }
        "瀑布流header".loge()
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderWaterHeaderBinding {
       // Passes false because the RecyclerView attaches the header view itself.
       return ViewbinderWaterHeaderBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }
}
