/*
 * Binds a waterfall floor of products into a nested RecyclerView through one adapter that the
 * binder creates once and reuses on every bind. The init block starts preloading the product card
 * layout, registers the product item binder for ProductItemData and forwards its live-entry clicks
 * to onLiveContainerClickListener. Each bind swaps in the floor's product list, then either
 * refreshes everything or reports only the appended range, based on the size remembered from the
 * previous bind.
 */
package com.zenronex.home.homepage.subfloor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.home.databinding.ViewbinderMasonryBinding
import com.zenronex.home.homepage.MasonryFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.list.productlist.viewbinder.MasonryPreloadViewManager
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.math.min

/**
 * 楼层：瀑布流
 */
internal class MasonryViewBinder(private val isHome: Boolean = true, private val context: Context) :
    BaseFloorViewBinder<MasonryFloor, ViewbinderMasonryBinding>() {

    /**
     * Size of the list given to recommendAdapter on the last bind, used to work out the inserted
     * range next time; starting at zero makes the first bind report every item as inserted.
     */
    private var currentCount: Int = 0
    private var sharedViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * 直播入口点击回调
     */
    var onLiveContainerClickListener: (String, String) -> Unit = { _, _ -> }

    /**
     * 瀑布流商品列表Adapter
     */
    val recommendAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * 单个商品关联ViewBinder
     */
    private val hotSaleProductItemViewBinder by lazy { HotSaleProductItemViewBinder() }

    init {
        // 预加载商品卡片布局
        MasonryPreloadViewManager.startPreload(context, viewType)

        recommendAdapter.register(ProductItemData::class.java, hotSaleProductItemViewBinder)

        // The lambda reads the property on each click, so a listener assigned after construction
        // still receives the room id and live type.
        hotSaleProductItemViewBinder.setOnLiveContainerClickListener { roomId, liveType ->
            onLiveContainerClickListener.invoke(roomId, liveType)
        }
    }

    override fun bindFloorData(
            holder: BaseViewBindingViewHolder<ViewbinderMasonryBinding>,
            position: Int,
            itemData: MasonryFloor,
            binding: ViewbinderMasonryBinding,
    ) {
        // 更新adapter数据
        val oldCount = currentCount
        currentCount = itemData.productList.size
        recommendAdapter.items = itemData.productList
        binding.rvContent.adapter = recommendAdapter

        // Example: 20 items before and 15 now gives a full refresh; 20 before and 30 now gives
        // notifyItemRangeInserted(20, 10); equal sizes give an empty range.
        if (currentCount < oldCount) {
            // 数量减少，整体刷新
            recommendAdapter.notifyDataSetChanged()
        } else {
            // The insert path assumes the first oldCount items are still the same and new items
            // are only appended.
            val start = oldCount
            // 局部插入
            recommendAdapter.notifyItemRangeInserted(start, currentCount - oldCount)
        }

        binding.rvContent.setHasFixedSize(true)
        // Keeps up to 30 off-screen product views ready to reattach without binding them again.
        binding.rvContent.setItemViewCacheSize(30)

        sharedViewPool?.let {
            binding.rvContent.apply {
                if (recycledViewPool != it) {
                    setRecycledViewPool(it)
                }
            }
        }

        // Sets 10dp of horizontal padding on each side, a top padding taken from the floor data
        // and converted with getDp, and no bottom padding.
        binding.container.setPadding(
                10.getDp(),
                itemData.getPadding().top.getDp(),
                10.getDp(),
                0
        )
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ViewbinderMasonryBinding {
        val binding = ViewbinderMasonryBinding.inflate(layoutInflater, root, false)

        // The decoration is added here rather than in bindFloorData, so each inflated list gets it
        // only once; adding it on every bind would stack the 7dp spacing, which also covers the
        // start edge.
        StaggeredGridItemDecoration.Builder().includeStartEdge()
                .spacingSize(ScreenUtils.dp2PxInt(binding.rvContent.context, 7f))
                .build()
                .addTo(binding.rvContent)

        // 若有共享缓存池，则应用到新 inflate 的 RecyclerView 上
        sharedViewPool?.let {
            binding.rvContent.setRecycledViewPool(it)
            it.setMaxRecycledViews(viewType, 30)
        }

        return binding
    }

    /**
     * The product card layout id, used as the view type for preloading.
     */
    private val viewType: Int
        get() = com.zenronex.list.R.layout.grid_item_product_list
}
