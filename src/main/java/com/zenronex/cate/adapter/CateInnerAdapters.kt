/*
 * A plain RecyclerView adapter that shows a list of CateSecondData as name-and-image cells from
 * item_cate_second_level_layout. onBindViewHolder looks up the item at the given position and
 * passes it to the holder's bind. bind sets the text, loads the image with Glide and attaches a
 * click handler. Tapping a cell opens the category detail route with the item's id, its position
 * as a string and the whole current list.
 */
package com.zenronex.cate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.cate.R
import com.zenronex.cate.data.CateSecondData

class CateInnerAdapters(private var innerDataList: List<CateSecondData>) :
    RecyclerView.Adapter<CateInnerAdapters.InnerViewHolder>() {

    inner class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.item_tv_cate_two_level)
        private val imageView: ImageView = itemView.findViewById(R.id.item_iv_cate_two_level)

        fun bind(innerItem: CateSecondData,position: Int) {
            textView.text = innerItem.itemName
            Glide.with(itemView.context).load(innerItem.imageUrl).into(imageView)
            // Because the holder is an inner class, the listener reads the adapter's innerDataList
            // at tap time, so it sees any list swapped in by setData. Tapping the third cell sends
            // "2".
            itemView.setOnClickListener {
                CommonRouteUtil.commonService.navigatePageWithObject("/category/categoryDetail",innerItem.id,
                    position.toString(),innerDataList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_cate_second_level_layout, parent, false)
        return InnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        val innerItem = innerDataList[position]
        holder.bind(innerItem,position)
    }

    override fun getItemCount(): Int {
        return innerDataList.size
    }

    /**
     * Replaces the backing list without notifying RecyclerView, so callers must call a notify
     * method afterwards, as CateViewBinder does.
     */
    fun setData(innerDataList: List<CateSecondData>) {
        this.innerDataList = innerDataList
    }
}
