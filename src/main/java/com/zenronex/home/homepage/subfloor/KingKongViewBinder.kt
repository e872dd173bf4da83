/*
 * Binds a row of shortcut icons. Each bind builds a fresh nested adapter over at most MAX_COUNT
 * items and places it in a grid with that many columns, so all the icons fit on one row. A tap on
 * an icon goes from KingKongAdapter.onSubItemClick up to this binder's onItemClick, which
 * subclasses implement.
 */
package com.zenronex.home.homepage.subfloor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenronex.R
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Item
import com.zenronex.home.databinding.ItemKingkongBinding
import com.zenronex.home.databinding.ViewbinderKingkongBinding
import com.zenronex.home.homepage.KingKongFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder

/**
 *
 * 金刚区
 */
abstract class KingKongViewBinder(private val isHome:Boolean = true) :
        BaseFloorViewBinder<KingKongFloor, ViewbinderKingkongBinding>() {
    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderKingkongBinding>,
        position: Int,
        itemData: KingKongFloor,
        binding: ViewbinderKingkongBinding
    ) {
        // Home list only: the cast requires a StaggeredGridLayoutManager parent so that the row
        // spans the full width.
        if(isHome) {
            // 设置全span
            val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.isFullSpan = true
            holder.itemView.layoutParams = lp
        }

        // A new adapter on each bind holds only this floor's items, so a recycled row shows no
        // icons from another floor.
        val adapter = object : KingKongAdapter(){
            override fun onSubItemClick(item: Item) {
                onItemClick(item)
            }
        }
        binding.rvContent.layoutManager = GridLayoutManager(binding.root.context,MAX_COUNT)
        // With 6 items, the first 4 are kept and fill the 4 columns of a single row; fewer items
        // leave columns empty.
        adapter.data = itemData.floor.data.list.take(MAX_COUNT).toMutableList()
        binding.rvContent.adapter = adapter
    }

    abstract fun onItemClick(item: Item)

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderKingkongBinding {
        return ViewbinderKingkongBinding.inflate(layoutInflater,root,false)
    }

    /**
     * The nested list adapter draws one icon per item and reports taps on it through
     * onSubItemClick.
     */
    abstract class KingKongAdapter : BaseViewBindingAdapter<Item,ItemKingkongBinding>(){

        abstract fun onSubItemClick(item: Item)

        override fun inflateViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup
        ): ItemKingkongBinding {
            return ItemKingkongBinding.inflate(layoutInflater,root,false)
        }

        override fun bindData(
            holder: BaseViewBindingViewHolder<ItemKingkongBinding>,
            position: Int,
            itemData: Item,
            binding: ItemKingkongBinding
        ) {

            // The same placeholder image shows while the icon loads and stays if the load fails.
            Glide.with(binding.root.context)
                .load(itemData.img)
                .placeholder(R.mipmap.grid_list_placehold_bg)
                .error(R.mipmap.grid_list_placehold_bg)
                .into(binding.ivKingkong)
            binding.ivKingkong.setOnClickListener {
                onSubItemClick(itemData)
            }
        }
    }

    companion object {
        const val MAX_COUNT = 4
    }
}
