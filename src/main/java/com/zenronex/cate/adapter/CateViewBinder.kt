/*
 * A MultiType binder that shows a top-level category as a rounded banner image above a
 * three-column grid of its second-level entries. Each holder builds its inner RecyclerView and
 * CateInnerAdapters once, in init. Every bind refills that adapter with the item's twoLevelData
 * and refreshes it, so recycled holders reuse the same nested adapter. Tapping a grid cell or the
 * banner opens the category detail route.
 */
package com.zenronex.cate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cate.R
import com.zenronex.cate.data.CateDataItem
import com.drakeet.multitype.ItemViewBinder

class CateViewBinder : ItemViewBinder<CateDataItem, CateViewBinder.CateHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CateHolder {
        val root = inflater.inflate(R.layout.item_cate_layout, parent, false)
        return CateHolder(root)
    }


    override fun onBindViewHolder(holder: CateHolder, item: CateDataItem) {
        val cateOneImage = ZenronexImageLoad(holder.itemView.context)
        cateOneImage.loadImage(item.oneCateImageSrc,holder.cateOneLevel, 12f)
        holder.innerAdapter.setData(item.twoLevelData)
        // A full refresh is needed because setData does not notify; without it, a recycled holder
        // would keep showing the previous category's cells.
        holder.innerAdapter.notifyDataSetChanged()

        holder.cateOneLevel.setOnClickListener{
            // Tapping the banner acts like tapping the first second-level entry at position "0".
            // If the list is empty, the tap does nothing.
            if (item.twoLevelData.size>0){
                val id = item.twoLevelData[0].id
                CommonRouteUtil.commonService.navigatePageWithObject("/category/categoryDetail",id,
                "0",item.twoLevelData)
            }
        }
    }


    class CateHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {

        private val innerRecyclerView: RecyclerView =
        itemView.findViewById(R.id.rv_cate_two_level)
                val innerAdapter: CateInnerAdapters
        var cateOneLevel: ImageView = itemView.findViewById(R.id.cate_one_level)

        /**
         * The layout manager and adapter are created once per holder, and the base library's init
         * extension is given the same pair.
         */
        init {
            val layoutManager = GridLayoutManager(itemView.context, 3)
            innerRecyclerView.layoutManager = layoutManager
            innerAdapter = CateInnerAdapters(ArrayList())
            innerRecyclerView.adapter = innerAdapter
            innerRecyclerView.init(layoutManager, innerAdapter, false)
        }
    }
}
