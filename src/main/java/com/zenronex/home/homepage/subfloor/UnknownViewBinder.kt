/*
 * Binds the placeholder floor for UnknownFloor data. It inflates ViewbinderUnknownBinding and
 * reads nothing from the item; its only work is to make the row span the full width when isHome is
 * true.
 */
package com.zenronex.home.homepage.subfloor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.home.databinding.ViewbinderUnknownBinding
import com.zenronex.home.homepage.UnknownFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder

class UnknownViewBinder( private val isHome: Boolean = true): BaseFloorViewBinder<UnknownFloor, ViewbinderUnknownBinding>() {

    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderUnknownBinding>,
        position: Int,
        itemData: UnknownFloor,
        binding: ViewbinderUnknownBinding
    ) {
        if (isHome) {
            // isHome assumes the outer list uses a StaggeredGridLayoutManager, or this cast
            // throws.
            val params =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan =
                true // 通过将 isFullSpan 设置为 true，可以确保该 ViewHolder 在瀑布流中占据整行（即占满所有列的宽度）
            // Setting the params again makes the view request a new layout, so the span change
            // applies.
            holder.itemView.layoutParams = params
        }
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderUnknownBinding {
      // Passes false because the RecyclerView attaches the item view itself.
      return ViewbinderUnknownBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }
}
