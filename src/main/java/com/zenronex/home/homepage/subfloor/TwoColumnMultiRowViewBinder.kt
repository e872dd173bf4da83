/*
 * Shows one home-page floor as a two-column grid of products nested inside the outer feed.
 * Inflation adds the grid spacing once and attaches the shared recycled view pool if one is set.
 * Each bind then builds a fresh MultiTypeAdapter and GridLayoutManager, registers the one
 * TwoColumnProductItemViewBinder instance for ProductItemData, and loads at most MAX_COUNT
 * products. Live-container clicks from items are forwarded to onLiveContainerClickListener. When
 * isHome is true, the floor is stretched across every column of the staggered outer list.
 */
package com.zenronex.home.homepage.subfloor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.dp
import com.zenronex.home.databinding.ViewbinderTwoColumnMultiRowBinding
import com.zenronex.home.homepage.TwoColumnMultiRowFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder
import com.zenronex.home.homepage.core.GridSpacingItemDecoration
import com.zenronex.list.productlist.viewbinder.PreloadViewManager
import com.zenronex.list.productlist.viewbinder.TwoColumnProductItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class TwoColumnMultiRowViewBinder(
    private val context: Context,
    private val isHome: Boolean = true
) :
    BaseFloorViewBinder<TwoColumnMultiRowFloor, ViewbinderTwoColumnMultiRowBinding>() {

    /**
     * 每个双列楼层的最大展示数量
     */
    companion object {
        /**
         * Used three ways: it caps the products shown, the item view cache size, and the pool
         * limit for the item type.
         */
        const val MAX_COUNT = 30
    }

    /**
     * Starts as null, so both pool steps below run only after a pool has been set.
     */
    private var sharedViewPool: RecyclerView.RecycledViewPool? = null

    init {
        // Runs once per binder instance, handing the item layout to PreloadViewManager before any
        // floor is inflated.
        PreloadViewManager.startPreload(
            context,
            com.zenronex.list.R.layout.two_column_item_product_list
        )
    }

    // 添加点击事件监听器
    var onLiveContainerClickListener: (String, String) -> Unit = { _, _ -> }


    // 复用内部的双列商品Item适配器
    private val twoColumnProductItemViewBinder = TwoColumnProductItemViewBinder()

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderTwoColumnMultiRowBinding {
        val binding = ViewbinderTwoColumnMultiRowBinding.inflate(
            layoutInflater,
            root,
            false
        )

        // Added here rather than in bindFloorData, so rebinding the same holder does not stack
        // another spacing decoration.
        binding.twoColumnRvContent.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                7.dp,
                false
            )
        ) // 列数为 2

        sharedViewPool?.let { pool ->
            binding.twoColumnRvContent.setRecycledViewPool(pool)
            // Lets the pool hold up to 30 spare views of the item type from getViewType.
            pool.setMaxRecycledViews(getViewType(), MAX_COUNT)
        }
        return binding
    }

    private fun getViewType(): Int {
        return com.zenronex.list.R.layout.two_column_item_product_list
    }

    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderTwoColumnMultiRowBinding>,
        position: Int,
        itemData: TwoColumnMultiRowFloor,
        binding: ViewbinderTwoColumnMultiRowBinding
    ) {
        if (isHome) {

            // With isHome true, the outer list must use a StaggeredGridLayoutManager, or this cast
            // throws ClassCastException.
            val params =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan =
                true // 通过将 isFullSpan 设置为 true，可以确保该 ViewHolder 在瀑布流中占据整行（即占满所有列的宽度）
            holder.itemView.layoutParams = params
        }

        // A new adapter is made on every bind, so no item state carries over from the floor this
        // holder showed before.
        val adapter = MultiTypeAdapter()
        val layoutManager =
            GridLayoutManager(
                binding.root.context,
                2
            )

        // 预加载商品列表的前3个item
        layoutManager.apply {
            // Tells the outer list how many inner items to build ahead when it prefetches this
            // nested grid.
            this.initialPrefetchItemCount = 3  // 预加载前3个item
            this.isItemPrefetchEnabled = true  // 启用预取功能
        }

        adapter.register(ProductItemData::class.java, twoColumnProductItemViewBinder)

        // 设置点击事件监听器
        twoColumnProductItemViewBinder.setOnLiveContainerClickListener { roomId, liveType ->
            onLiveContainerClickListener.invoke(roomId, liveType)
        }

        twoColumnProductItemViewBinder.setActivityContext(context)

        // For example, 45 products show the first 30, 10 show all 10, and an empty list leaves the
        // grid empty.
        adapter.items = itemData.productList.take(MAX_COUNT)


        binding.twoColumnRvContent.layoutManager = layoutManager
        binding.twoColumnRvContent.adapter = adapter


        // 优化配置
        binding.twoColumnRvContent.setItemViewCacheSize(MAX_COUNT)
        binding.twoColumnRvContent.apply {
            setHasFixedSize(true)

            // Skips the call when no shared pool exists or it is already attached.
            if (recycledViewPool != sharedViewPool && sharedViewPool != null) {
                setRecycledViewPool(sharedViewPool!!)
            }
        }

        // Reports every item as inserted from position 0, so the count matches adapter.items after
        // the cap.
        adapter.notifyItemRangeInserted(0, adapter.items.size)


    }

}
