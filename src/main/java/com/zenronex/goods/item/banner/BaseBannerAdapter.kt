package com.zenronex.goods.item.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a banner pager over a list of pages. Subclasses create the page holders and bind one
 * page with its data, its index in the list, the list size and the pager position.
 */
abstract class BaseBannerAdapter<T, VH : RecyclerView.ViewHolder>(private val mDatas: List<T>) :
    RecyclerView.Adapter<VH>() {

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindView(holder: VH, data: T, position: Int, size: Int, adapterPosition: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val realPosition = getRealPosition(position)
        onBindView(holder, mDatas[realPosition], realPosition, mDatas.size, position)
    }

    override fun getItemCount(): Int = mDatas.size

    /**
     * The page at this index of the list, or null outside it.
     */
    fun getData(position: Int): T? = mDatas.getOrNull(position)

    /**
     * Index in the list of the page at this pager position.
     */
    fun getRealPosition(position: Int): Int = if (mDatas.isEmpty()) 0 else position % mDatas.size
}
